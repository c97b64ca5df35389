/*
 * Drives the camera screen with synthetic frames against the stub API server and checks what each
 * outcome shows and sends. Frames go in through viewfinder.sensorPicture. face() draws a coloured
 * oval, and registerFace gives the server a PNG for a user id before punch frames are sent. The
 * tests cover the profile photo with its confirm sheet, a frame with no face, camera switching,
 * online in and out punches, refusals, a missing location, and the offline queue that the
 * launcher's sync later uploads. Replies come from other threads, so waitUntil guards every dialog
 * that depends on one.
 */
package com.velvolia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.otaliastudios.cameraview.Facing
import com.velvolia.activity.CheckDevice
import com.velvolia.activity.CommonCameraActivity
import com.velvolia.activity.StaffList

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/** The camera screen rotates each frame, which needs Robolectric's native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonCameraActivityTest : KioskTestBase() {
    /**
     * Starts the camera screen with the extras it reads. isFromWhere "profile" selects the
     * photo-update flow and an empty value selects the punch flow; the defaults supply a fixed
     * location and address.
     */
    private fun open(isFromWhere: String, userId: String = "", latitude: String = "28.6139"): CommonCameraActivity {
        val intent = Intent(app, CommonCameraActivity::class.java)
            .putExtra("isFromWhere", isFromWhere).putExtra("userId", userId)
            .putExtra("latitude", latitude).putExtra("longitude", "77.209").putExtra("address", "Main gate")
        return Robolectric.buildActivity(CommonCameraActivity::class.java, intent).setup().get()
    }

    /**
     * Reads a TextView's text from a sheet that may be absent, returning null instead of throwing
     * when the sheet or the view is missing.
     */
    private fun BottomSheetDialog?.text(id: Int) = this?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun profilePhotoIsConfirmedUploadedAndVerified() {
        logIn()
        val camera = open("profile", userId = "3", latitude = "")
        camera.viewfinder.sensorPicture(face(Color.RED))
        idle()
        val first = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Declining the first sheet must send nothing and let the next frame raise a new sheet.
        // assertNotSame and the empty faces map below check this.
        first.findViewById<Button>(R.id.noBtn)!!.performClick()
        camera.viewfinder.sensorPicture(face(Color.RED))
        idle()
        val second = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertNotSame(first, second)
        assertTrue(server.faces.isEmpty())

        second.findViewById<Button>(R.id.yesBtn)!!.performClick()
        waitUntil { camera.dialog?.isShowing == true }
        // Only the yes button uploads; the server then holds a face under user id 3, which comes
        // from the userId extra.
        assertTrue(server.faces.containsKey(3))
        assertEquals("Face updated successfully", camera.dialog!!.findViewById<TextView>(R.id.txMessage).text.toString())
        camera.dialog!!.findViewById<ImageView>(R.id.iv_close).performClick()
        // Closing the success dialog of the profile flow leads to the staff list.
        assertEquals(StaffList::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun aPictureWithNoFaceUploadsNothing() {
        logIn()
        val sent = server.requestCount
        val camera = open("profile", userId = "3")
        // An all-white frame of camera size contains no face shape, so neither a sheet nor a
        // request may follow.
        val plain = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        camera.viewfinder.sensorPicture(plain)
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(sent, server.requestCount)
    }

    @Test
    fun switchCameraTogglesTheFacing() {
        val camera = open("")
        // The screen starts on the front camera; each click flips the facing and shows a toast
        // naming the new camera.
        assertEquals(Facing.FRONT, camera.viewfinder.facing)
        camera.flip_camera.performClick()
        assertEquals(Facing.BACK, camera.viewfinder.facing)
        assertEquals("Switched to back camera!", latestToast())
        camera.flip_camera.performClick()
        assertEquals("Switched to front camera!", latestToast())
    }

    @Test
    fun onlinePunchMarksInThenOut() {
        logIn()
        server.registerFace(1, png(face(Color.RED)))
        val camera = open("")
        camera.viewfinder.sensorPicture(face(Color.RED))
        waitUntil { camera.succesdialog?.isShowing == true }
        val punch = server.punches.single()
        // The punch must carry the intent's location and address, the online flag and the kiosk
        // device name. Its deviceId field is compared with the stored access token.
        assertEquals(listOf(1, "online", "28.6139", "77.209", "Main gate", "kiosk", prefs.accessToken),
            listOf(punch.userId, punch.connection, punch.latitude, punch.longitude, punch.geoAddress,
                punch.deviceName, punch.deviceId))
        val sheet = camera.succesdialog
        // After this first punch the sheet shows the server's time as punch-in and an empty
        // punch-out.
        assertEquals(listOf("Ravi Sharma", "EMP001", punch.date, punch.time, ""),
            listOf(R.id.emp_name, R.id.emp_id, R.id.tv_date, R.id.tv_punch_in, R.id.tv_punch_out).map { sheet.text(it) })

        // The gate reopens three seconds after a punch; the next frame punches out.
        waitUntil {
            // A frame is fed on every poll, so the first one accepted after the gate reopens makes
            // the second punch. The loop ends only when a new sheet, not the first one, is
            // showing.
            camera.viewfinder.sensorPicture(face(Color.RED))
            server.punches.size == 2 && camera.succesdialog !== sheet && camera.succesdialog?.isShowing == true
        }
        // The second sheet repeats the first punch's time as punch-in and shows the second punch's
        // time as punch-out.
        assertEquals(punch.time, camera.succesdialog.text(R.id.tv_punch_in))
        assertEquals(server.punches[1].time, camera.succesdialog.text(R.id.tv_punch_out))
    }

    @Test
    fun anUnknownFaceIsRefusedAndNoLocationSendsNothing() {
        logIn()
        server.registerFace(1, png(face(Color.RED)))
        val camera = open("")
        // A blue oval, unlike the red face registered for user 1, must be refused, and the failure
        // sheet shows the refusal text.
        camera.viewfinder.sensorPicture(face(Color.BLUE))
        waitUntil { camera.failureDialoq?.isShowing == true }
        assertEquals("Face not recognised", camera.failureDialoq.text(R.id.errorTxt))

        val sent = server.requestCount
        // With latitude "0.0" the screen must show a toast and stop before any request, so the
        // request count and the punch list stay the same.
        open("", latitude = "0.0").viewfinder.sensorPicture(face(Color.RED))
        idle()
        assertEquals("Try again Location Not Available", latestToast())
        assertEquals(sent, server.requestCount)
        assertTrue(server.punches.isEmpty())
    }

    @Test
    fun aRefusalInTheBodyIsShownForAPhotoAndAPunchAndTheNextFaceIsTried() {
        val refusing = MockWebServer()
        // Three refusals are queued: one for the profile upload, one for the first punch and one
        // for a later punch. Each reply has the default 200 status with 409 only in the body, so
        // the screen must read the body to show the message.
        repeat(3) { refusing.enqueue(MockResponse().setBody("""{"status":409,"message":"Refused"}""")) }
        // Points the API at this server for activities started from here on, replacing the address
        // the base class set.
        System.setProperty("kiosk.api.url", refusing.url("/api/").toString())
        val profile = open("profile", userId = "3")
        profile.viewfinder.sensorPicture(face(Color.RED))
        idle()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<Button>(R.id.yesBtn)!!.performClick()
        waitUntil { profile.failureDialoq?.isShowing == true }
        assertEquals("Refused", profile.failureDialoq.text(R.id.errorTxt))

        val camera = open("")
        camera.viewfinder.sensorPicture(face(Color.RED))
        waitUntil { camera.failureDialoq?.isShowing == true }
        assertEquals("Refused", camera.failureDialoq.text(R.id.errorTxt))
        // Feeding frames until the third request arrives shows that after a refusal the screen
        // goes on trying new faces.
        waitUntil { camera.viewfinder.sensorPicture(face(Color.RED)); refusing.requestCount == 3 }
        // The base class does not stop this server, so it is shut down here.
        refusing.shutdown()
    }

    @Test
    fun offlinePunchIsQueuedAndTheScheduledSyncUploadsIt() {
        logIn()
        server.registerFace(1, png(face(Color.RED)))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // Clearing the active network makes the screen treat the punch as offline. The previous
        // value is kept so it can be restored later.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val camera = open("")
        camera.viewfinder.sensorPicture(face(Color.RED))
        // The offline punch must be saved as one local row. The failure sheet must open with a
        // Device Offline message.
        waitUntil { rows().size == 1 }
        assertTrue(camera.failureDialoq.text(R.id.errorTxt)!!.startsWith("Device Offline"))
        assertEquals("offline", rows().single().connection)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // A fresh WorkManager on a validated network lets the sync that launching CheckDevice
        // schedules run here. The row disappears once it is uploaded.
        freshWorkManager()
        Robolectric.buildActivity(CheckDevice::class.java).setup()
        waitUntil { rows().isEmpty() }
        // The upload keeps the offline flag, so the server records user 1 with connection
        // "offline".
        assertEquals(listOf(1, "offline"), server.punches.map { it.userId }.plus(server.punches.map { it.connection }))
    }
}
