/*
 * On each connectivity broadcast, reads the connection state once and calls the matching callback
 * on every registered listener.
 */
package com.velvolia.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Tells each listener whether the device is online whenever connectivity changes.
 */
class NetworkStateReceiver : BroadcastReceiver() {
    /**
     * Because this is a set, adding the same listener twice still gives it only one call per
     * broadcast.
     */
    private val listeners = mutableSetOf<NetworkStateReceiverListener>()

    override fun onReceive(context: Context, intent: Intent) {
        val online = NetworkConnection.isOnline(context)
        for (listener in listeners) {
            if (online) listener.networkAvailable() else listener.networkUnavailable()
        }
    }

    fun addListener(listener: NetworkStateReceiverListener) {
        listeners.add(listener)
    }

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }
}
