/*
 * Reports whether the active network is connected, through an instance that holds a Context or
 * through the static call. A null active network counts as offline.
 */
package com.velvolia.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkConnection(private val context: Context) {

    fun isConnectingToInternet(): Boolean = isOnline(context)

    companion object {
        @Suppress("DEPRECATION")
        fun isOnline(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
