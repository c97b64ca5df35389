/*
 * Tests the login screen against the stub server by filling the binding's fields and pressing its
 * buttons. A correct password must store the session and school details and open the staff list,
 * and a wrong one must show the server's message. Local checks on email, password, network,
 * location permission and mobile number must stop any request from being sent.
 */
package com.velvolia

import android.view.View

import com.velvolia.activity.LoginPage
import com.velvolia.activity.StaffList

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginPageTest : KioskTestBase() {
    private fun open(): LoginPage = Robolectric.buildActivity(LoginPage::class.java).setup().get()

    /**
     * Sets both fields and clicks login; each call overwrites the earlier text, so one page can
     * serve several attempts.
     */
    private fun LoginPage.submit(email: String, password: String) {
        binding.edUsername.setText(email)
        binding.edPassword.setText(password)
        binding.loginBtn.performClick()
    }

    @Test
    fun rightPasswordStoresTheSessionAndOpensStaffList() {
        grantLocation()
        val page = open()
        page.submit(ADMIN, PASSWORD)
        // The page finishes itself after a successful login, so that is the point at which the
        // prefs can be read.
        waitUntil { page.isFinishing }
        assertTrue(prefs.isLoggedIn)
        assertTrue(prefs.accessToken!!.isNotEmpty())
        assertEquals("VS001", prefs.schoolCode)
        assertEquals("Velvolia Public School", prefs.schoolName)
        assertEquals(StaffList::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        grantLocation()
        val page = open()
        page.submit(ADMIN, "wrong")
        waitUntil { latestToast() == "Invalid email or password" }
        assertFalse(prefs.isLoggedIn)
        assertFalse(page.isFinishing)
    }

    @Test
    fun eachFormCheckShowsItsToastAndSendsNothing() {
        grantLocation()
        val page = open()
        page.submit("", PASSWORD)
        assertEquals("Please Enter Email", latestToast())
        page.submit(ADMIN, "")
        assertEquals("Please Enter Password", latestToast())
        page.submit("admin.velvolia.school", PASSWORD)
        assertEquals("Please Enter Valid Email", latestToast())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun noNetworkOrNoLocationPermissionSendsNothing() {
        // The first submit, without location permission, ends with no toast. After the network is
        // cleared, the same submit shows Check Internet, and neither submit reaches the server.
        val page = open()
        page.submit(ADMIN, PASSWORD)
        assertNull(latestToast())
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        page.submit(ADMIN, PASSWORD)
        assertEquals("Check Internet", latestToast())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun otpIsAskedForOnlyWithAMobileOfSixToTwelveDigits() {
        val page = open()
        // Tapping centerAlign switches the form to mobile entry, showing the phone field and
        // hiding the login button.
        page.binding.centerAlign.performClick()
        assertEquals(View.VISIBLE, page.binding.phoneTextInputL.visibility)
        assertEquals(View.GONE, page.binding.loginBtn.visibility)
        page.binding.continueBtn.performClick()
        assertEquals("Enter Mobile Number", latestToast())
        // Five digits is under the six-digit minimum, so the number is refused before any request.
        // Ten digits passes, and the server then records an OTP for that number.
        page.binding.edMobileNo.setText("98765")
        page.binding.continueBtn.performClick()
        assertEquals("Please Enter Valid Mobile Number", latestToast())
        assertEquals(0, server.requestCount)
        page.binding.edMobileNo.setText("9876543210")
        page.binding.continueBtn.performClick()
        waitUntil { server.otps.containsKey("9876543210") && latestToast() == "OTP sent to 9876543210" }
    }
}
