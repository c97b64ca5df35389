/*
 * Wraps the fused location client to deliver position fixes to a function the caller supplies.
 * requestLocationUpdates builds a callback that forwards every location in each batch. It
 * registers that callback at balanced accuracy and keeps it so stopLocationUpdates can unregister
 * it.
 */
package com.velvolia.utils

import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationProvider(private val context: Context) {
    /**
     * Each request replaces this, so stopLocationUpdates removes only the callback registered
     * last.
     */
    private var locationCallback: LocationCallback? = null
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    fun requestLocationUpdates(listener: (Location) -> Unit) {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                 for (location in locationResult.locations){
                   listener(location)
                }
            }
        }

        val locationRequest =
            LocationRequest.create().apply {
                // Values are milliseconds: updates about every 10 s, never faster than every 5 s.
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }

        // Without location permission the request throws and the exception is swallowed, so the
        // listener is never called.
        try {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback!!,
                null
            )
        } catch (e: SecurityException) {
            // Without location permission no updates are requested
        }
    }

    fun stopLocationUpdates() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }


}
