/*
 * Runs the sync worker through WorkManager three times. With an empty table it only shows a toast.
 * With one stored row and no registered face, the server refuses the upload and the row stays.
 * Once the face is registered, the upload is accepted and the row is deleted before the run
 * finishes.
 */
package com.velvolia

import android.graphics.Color
import android.util.Base64

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.velvolia.database.DatabaseClient
import com.velvolia.database.Task
import com.velvolia.work_manager.SyncDataWorker

import java.util.concurrent.Executors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncDataWorkerTest : KioskTestBase() {
    /**
     * Returns the request so its id can be watched until the run ends.
     */
    private fun sync() = OneTimeWorkRequest.from(SyncDataWorker::class.java).also { WorkManager.getInstance(app).enqueue(it) }

    @Test
    fun withNoRowsItSaysSoARowTheServerRefusesStaysAndAnAcceptedOneIsGoneWhenTheRunEnds() {
        logIn()
        freshWorkManager()
        sync()
        waitUntil { latestToast() == "No Data for syncing" }

        val task = Task().apply {
            // A green face that is not yet registered: the server matches punches by colour
            // histogram, so this upload finds no face and gets a 404.
            profile = Base64.encodeToString(png(face(Color.GREEN)), Base64.DEFAULT)
            latitude = "28.6139"
            longitude = "77.209"
            geo_address = "Main gate"
            device_name = "kiosk"
            device_id = prefs.accessToken
            date = "2026-12-17"
            time = "09:00:00"
            connection = "offline"
        }
        Executors.newSingleThreadExecutor()
            .submit { DatabaseClient.getInstance(app).appDatabase.taskDao().insert(task) }.get()
        val sent = server.requestCount
        sync()
        // One request for the one row; the 404 shows up as the client-error toast.
        waitUntil { server.requestCount == sent + 1 && latestToast() == "Client Error" }
        assertEquals(1, rows().size)
        assertTrue(server.punches.isEmpty())

        // The run ends only once its uploads are done.
        server.registerFace(1, png(face(Color.GREEN)))
        // Registering the same green picture gives a histogram distance of 0, within the server's
        // 0.25 tolerance.
        val run = sync()
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(run.id).get().state.isFinished }
        // Zero rows are left and one punch is stored.
        assertEquals(listOf(0, 1), listOf(rows().size, server.punches.size))
    }
}
