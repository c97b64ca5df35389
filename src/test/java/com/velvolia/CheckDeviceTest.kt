/*
 * Robolectric tests of the launcher screen and of LocationProvider; each test starts with a fresh
 * WorkManager and a fixed Android ID. A logged-out launch must show the ID and version, enqueue
 * the unique offline-punch sync, and open login. A logged-in launch must pass on only the location
 * fix received after permission is granted. The provider must stop forwarding fixes once stopped.
 */
package com.velvolia

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import androidx.work.WorkManager

import com.velvolia.activity.CheckDevice
import com.velvolia.activity.CommonCameraActivity
import com.velvolia.activity.LoginPage
import com.velvolia.utils.LocationProvider

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CheckDeviceTest : KioskTestBase() {
    @Before
    fun device() {
        freshWorkManager()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    }

    /**
     * Feeds one network-provider location to the shadow LocationManager, then runs the main looper
     * so registered listeners receive it before the test goes on.
     */
    private fun fix(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        })
        idle()
    }

    @Test
    fun showsTheDeviceSchedulesTheSyncAndOpensLoginWhenLoggedOut() {
        val launcher = Robolectric.buildActivity(CheckDevice::class.java).setup().get()
        assertEquals("9774d56d682e549c", launcher.binding.deviceId.text.toString())
        assertEquals("1.0", launcher.binding.versionName.text.toString())
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_offline_punches").get().size)
        launcher.binding.button.performClick()
        assertEquals(LoginPage::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun loggedInOpensThePunchCameraWithTheFixThatFollowsTheGrantedPermission() {
        prefs.isLoggedIn = true
        val launcher = Robolectric.buildActivity(CheckDevice::class.java).setup().get()
        val asked = shadowOf(launcher).lastRequestedPermission
        // This fix arrives before permission is granted, so the screen's latitude must stay at its
        // starting 0.0.
        fix(12.9716, 77.5946)
        assertEquals("0.0", launcher.latitude)
        grantLocation()
        // Replays the screen's own permission request as granted for both permissions it asked
        // for.
        launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        fix(28.6139, 77.209)
        launcher.binding.button.performClick()
        val camera = nextActivity()!!
        assertEquals(CommonCameraActivity::class.java.name, camera.component?.className)
        assertEquals("", camera.getStringExtra("isFromWhere"))
        assertEquals("28.6139", camera.getStringExtra("latitude"))
        assertEquals("77.209", camera.getStringExtra("longitude"))
    }

    @Test
    fun locationProviderForwardsEachFixUntilStopped() {
        grantLocation()
        val fixes = mutableListOf<Location>()
        val provider = LocationProvider(app)
        provider.requestLocationUpdates { fixes.add(it) }
        fix(12.9716, 77.5946)
        assertEquals(listOf(12.9716), fixes.map { it.latitude })
        provider.stopLocationUpdates()
        // A fix sent after stopLocationUpdates must not reach the callback, so the list still
        // holds only the first fix.
        fix(13.0, 77.6)
        assertEquals(1, fixes.size)
    }
}
