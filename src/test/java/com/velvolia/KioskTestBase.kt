package com.velvolia

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView

import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

import com.google.gson.Gson
import com.talnodor.utils.AppPrefrences
import com.velvolia.Modal.login_response.LoginRequest
import com.velvolia.database.DatabaseClient
import com.velvolia.database.Task

import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

import stubs.KioskServer

/**
 * Each test gets its own stand-in API server, with the API address pointed at it, and a fresh
 * database and WorkManager for the new application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class KioskTestBase {
    val server = KioskServer()
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: AppPrefrences get() = AppPrefrences.Data.getInstance(app)

    @Before
    fun startServer() {
        System.setProperty("kiosk.api.url", server.start())
        DatabaseClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * WorkManager keeps its first application's instance; give it this test's one, on a
     * validated network as a device online has, so that work needing a connection runs.
     */
    fun freshWorkManager() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor))
        )
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** Runs the main looper until the condition holds: answers arrive from other threads. */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            Thread.sleep(20)
            idle()
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()?.toString()

    fun nextActivity(): Intent? = shadowOf(app).nextStartedActivity

    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /** Logs in at the server as the admin, as LoginPage does, and keeps the token. */
    fun logIn() {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", ADMIN).addFormDataPart("password", PASSWORD).build()
        val request = Request.Builder().url(System.getProperty("kiosk.api.url") + "login").post(body).build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        prefs.accessToken = Gson().fromJson(json, LoginRequest::class.java).data.accessToken
        prefs.isLoggedIn = true
    }

    /** The offline rows, read off the main thread as Room requires. */
    fun rows(): List<Task> = Executors.newSingleThreadExecutor()
        .submit<List<Task>> { DatabaseClient.getInstance(app).appDatabase.taskDao().getAll() }.get()

    /** A face-like shape on a plain white background, 640x480 as a camera frame. */
    fun face(color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawOval(220f, 100f, 420f, 380f, Paint().apply { this.color = color })
        return bitmap
    }

    fun png(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    companion object {
        const val ADMIN = "admin@velvolia.school"
        const val PASSWORD = "secret123"
    }
}
