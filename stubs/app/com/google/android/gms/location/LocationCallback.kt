// Stand-in for Google Play services' fused location; FusedLocationProviderClient hands on to LocationManager.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}
