package com.velvolia

import android.app.Application

import androidx.work.Configuration

/**
 * Gives WorkManager its configuration on first use, so the sync worker can be scheduled.
 */
class KioskApp : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
