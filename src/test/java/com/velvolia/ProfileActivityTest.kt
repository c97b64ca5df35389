/*
 * Tests the staff profile screen against the local kiosk server. A staff record is fetched from
 * the first staff page, as the list would pass it, and handed to the activity in the "STAFF"
 * extra. The screen is then checked for its text fields, its photo and the screens its two buttons
 * start. The photo check waits on the drawn bitmap, because the picture is served by the server
 * after setup.
 */
package com.velvolia

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View

import com.google.gson.Gson
import com.velvolia.Modal.staff_list_response.DataX
import com.velvolia.Modal.staff_list_response.StaffListResponse
import com.velvolia.activity.CommonCameraActivity
import com.velvolia.activity.ProfileActivity
import com.velvolia.activity.SupportActivity
import com.velvolia.controller.MyRetrofit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileActivityTest : KioskTestBase() {
    /** A staff record as the list hands it on. */
    private fun staff(id: Int): DataX {
        // The staff route answers 401 without a known bearer token, so the session has to exist
        // before the call; an error response has no body, and the !! then throws.
        logIn()
        // Page 1 with an empty search holds only the first eight records by id, so first throws
        // for any id outside them.
        val page = MyRetrofit.getInstance(app).apiInterface.callStaffList(1, "").execute().body()!!.string()
        return Gson().fromJson(page, StaffListResponse::class.java).data.data.first { it.id == id }
    }

    private fun open(staff: DataX): ProfileActivity = Robolectric.buildActivity(
        ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra("STAFF", staff)
    ).setup().get()

    @Test
    fun showsTheRecordAndLeadsToSupportAndToANewPhoto() {
        // A stored face makes the server's staff record carry a photos URL for id 1, and that URL
        // serves this red PNG.
        server.registerFace(1, png(face(Color.RED)))
        val profile = open(staff(1))
        // Samples the centre pixel, so the wait ends only once the served red picture is on
        // screen, not merely once any bitmap is drawn.
        waitUntil { (profile.binding.profilePic.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true }
        with(profile.binding) {
            assertEquals("Ravi Sharma", tvName.text.toString())
            assertEquals("Teacher", tvDesignation.text.toString())
            assertEquals("Velvolia Public School", tvSchoolName.text.toString())
            assertEquals("STF001", udsie.text.toString())
            assertEquals("EMP001", tvEmployid.text.toString())
            assertEquals("ravi.sharma@velvolia.school", tvEmail.text.toString())
            assertEquals("9800000001", tvPhone.text.toString())
            assertEquals("2020-06-01", tvDateOfJoining.text.toString())
            assertEquals(View.VISIBLE, updateImageBtn.visibility)

            raiseIssue.performClick()
            // The support intent is checked here, before the update click starts another screen.
            assertEquals(SupportActivity::class.java.name, nextActivity()?.component?.className)
            updateImageBtn.performClick()
        }
        val camera = nextActivity()!!
        assertEquals(CommonCameraActivity::class.java.name, camera.component?.className)
        assertEquals("profile", camera.getStringExtra("isFromWhere"))
        assertEquals("1", camera.getStringExtra("userId"))
        assertTrue(profile.isFinishing)
    }

    @Test
    fun photoUpdateIsOfferedOnlyWhenTheServerAsksForANewFace() {
        // Follows the same path with record 4, which also sits on page one; only the update
        // button's visibility is checked.
        assertEquals(View.GONE, open(staff(4)).binding.updateImageBtn.visibility)
    }
}
