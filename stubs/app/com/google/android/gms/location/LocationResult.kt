// Stand-in for Google Play services' fused location; FusedLocationProviderClient hands on to LocationManager.
package com.google.android.gms.location

import android.location.Location

class LocationResult(val locations: List<Location>)
