/*
 * Checks the reset-link screen. A known address gets a token and returns to login. A malformed
 * address is stopped before any request. An unknown address shows the server's message and stays
 * on the screen.
 */
package com.velvolia

import com.google.android.material.textfield.TextInputEditText
import com.velvolia.activity.ForgotPasswordActivity
import com.velvolia.activity.LoginPage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class ForgotPasswordActivityTest : KioskTestBase() {
    /**
     * Launches a new screen on each call, types the address and presses send, then returns the
     * screen for further checks.
     */
    private fun request(email: String): ForgotPasswordActivity {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.findViewById<TextInputEditText>(R.id.ed_username).setText(email)
        activity.binding.cvSendotp.performClick()
        return activity
    }

    @Test
    fun knownEmailGetsTheLinkAndReturnsToLogin() {
        request(ADMIN)
        waitUntil { latestToast() == "Password reset link sent to $ADMIN" }
        assertEquals(setOf(ADMIN), server.resetTokens.keys)
        assertEquals(LoginPage::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun unknownOrMalformedEmailIsRefused() {
        request("nobody")
        assertEquals("Please Enter Valid Email", latestToast())
        // A request count of zero shows that the format check runs before any call is made.
        assertEquals(0, server.requestCount)
        request("nobody@velvolia.school")
        waitUntil { latestToast() == "We can't find a user with that email address." }
        assertNull(nextActivity())
    }
}
