/*
 * Launcher screen. It shows the device id and app version, keeps the latest location and its first
 * address line in fields, and registers the periodic offline-punch sync. Its button opens the
 * camera screen with the stored location when preferences say logged in, else the login page.
 * Location updates start in onCreate if permission is already held, or after a granted permission
 * result, and stop in onDestroy.
 */
package com.velvolia.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.talnodor.utils.AppPrefrences
import com.velvolia.databinding.NewValidateScreenBinding
import com.velvolia.utils.LocationProvider
import com.velvolia.utils.Utility
import com.velvolia.work_manager.SyncDataWorker

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The launcher: shows the device id and version, follows the location, schedules the offline
 * sync, and opens the kiosk camera when an admin is logged in, else the login screen.
 */
class CheckDevice : BaseActivity() {
    lateinit var binding: NewValidateScreenBinding
    private lateinit var locationProvider: LocationProvider
    // "0.0" until a fix arrives, which the camera screen refuses as no location.
    var latitude = "0.0"
    var longitude = "0.0"
    /**
     * Empty until geocoding finds an address; stays empty when none is found or the lookup throws
     * IOException.
     */
    var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewValidateScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.deviceId.text = Utility.AndroidId(this)
        binding.versionName.text = packageManager.getPackageInfo(packageName, 0).versionName

        locationProvider = LocationProvider(this)
        // Without permission nothing starts here; updates then wait for
        // onRequestPermissionsResult.
        if (Utility.checkLocationPermission(this)) followLocation()

        // Repeats every 15 minutes, WorkManager's minimum period, and runs only while a network
        // connection is available.
        val sync = PeriodicWorkRequest.Builder(SyncDataWorker::class.java, 15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP under a fixed unique name means reopening this screen leaves an already scheduled
        // sync in place instead of queueing a second one.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("sync_offline_punches", ExistingPeriodicWorkPolicy.KEEP, sync)

        binding.button.setOnClickListener {
            if (AppPrefrences.Data.getInstance(this).isLoggedIn) {
                val intent = Intent(this, CommonCameraActivity::class.java)
                // The extras carry whatever location was last stored, which may still be the
                // defaults.
                intent.putExtra("isFromWhere", "")
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("address", address)
                startActivity(intent)
            } else {
                startActivity(Intent(this, LoginPage::class.java))
            }
        }
    }

    /** Location updates start once the permission is there, at once or when it is granted. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read, whatever the requestCode.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) followLocation()
    }

    private fun followLocation() {
        locationProvider.requestLocationUpdates { location ->
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            // This Geocoder call blocks inside the location callback, and an IOException yields an
            // empty address.
            address = try {
                @Suppress("DEPRECATION")
                Geocoder(this).getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0) ?: ""
            } catch (e: IOException) {
                ""
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationProvider.stopLocationUpdates()
    }
}
