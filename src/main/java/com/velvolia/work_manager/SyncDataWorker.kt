/*
 * Uploads every locally stored Task row to the server's attendance endpoint when the device is
 * online, and deletes each row the server accepts. doWork checks connectivity and calls
 * callSyncApi, which reads all rows, shows their count in a toast, then sends them one at a time.
 * For each row it suspends until syncDataToServer's OkHttp callback reports true or false.
 * syncDataToServer builds a client that adds the stored bearer token and posts the row's fields
 * plus an image file as a multipart form.
 */
package com.velvolia.work_manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talnodor.utils.AppPrefrences
import com.velvolia.controller.MyRetrofit
import com.velvolia.database.AppDatabase
import com.velvolia.database.DatabaseClient
import com.velvolia.database.Task
import com.velvolia.utils.NetworkConnection
import com.velvolia.utils.Utility
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class SyncDataWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Opened lazily, on first use inside callSyncApi's IO block, so the database lookup never runs
     * during construction.
     */
    private val db: AppDatabase by lazy {
        DatabaseClient.getInstance(applicationContext).appDatabase
    }


    override fun doWork(): Result {
        val isOnline = NetworkConnection.isOnline(applicationContext)
        // When offline nothing is sent and the rows stay stored until a later run finds a
        // connection.
        if (isOnline) {
            // Call the function to sync data to the server
            callSyncApi()
        }

        // Success is returned whatever the upload outcomes were, so WorkManager does not retry
        // this run. Rows that failed are picked up again by the next scheduled run.
        return Result.success()
    }

    private fun callSyncApi() {
        // Blocks the worker's thread until every row is tried, so the run ends with its uploads.
        runBlocking(Dispatchers.IO) {
            db?.let { db ->
                val data = db.taskDao().getAll()
                Log.d("Db_Size", data.size.toString())
                // doWork runs off the main thread, so each toast is posted to the main looper's
                // handler instead of being shown directly.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        applicationContext,
                        "Local Database Count ${data.size}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                if (data.isEmpty()) {
                    Handler(Looper.getMainLooper()).post{
                        Toast.makeText(
                        applicationContext,
                        "No Data for syncing",
                        Toast.LENGTH_LONG
                        ).show()
                    }
                    // If there is no data, exit the function
                    return@runBlocking
                }
                // Rows are sent strictly one after another. A failed row is skipped rather than
                // ending the loop, so with rows A, B and C where B fails, A and C are deleted and
                // only B remains.
                for (entry in data) {
                    // Wait for the upload callback before moving to the next entry
                    val success = withContext(Dispatchers.IO) {
                        // suspendCoroutine turns the asynchronous callback into a Boolean result.
                        // The loop stays suspended until syncDataToServer invokes the callback
                        // from onFailure or onResponse.
                        suspendCoroutine<Boolean> { continuation ->
                            syncDataToServer(entry) { isSuccess ->
                                continuation.resume(isSuccess)
                            }
                        }
                    }
                    if (success) {
                        // Deletion happens only after the server reported success, so a row is
                        // never removed before its upload is confirmed.
                        db.taskDao().deleteByUserId(entry.id)
                    }
                }
            }
        }
    }

    fun syncDataToServer(data: Task, callback: (Boolean) -> Unit) {
        // The token is read from preferences on every call, so an updated token applies to the
        // next row.
        val token = AppPrefrences.Data.getInstance(applicationContext).accessToken
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // The BODY level logs headers too, and redacting Authorization keeps the bearer token out
        // of the log.
        logging.redactHeader("Authorization")

        // A new client is built for each row. Its interceptor attaches the JSON and auth headers
        // to every request it sends.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val originalRequest = chain.request()
                val requestWithHeaders = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .addHeader("Connection", "close")
                    .addHeader("Authorization", "Bearer $token")
                    .build()
                chain.proceed(requestWithHeaders)
            })
            .addInterceptor(logging)
            .readTimeout(50, TimeUnit.SECONDS)
            .connectTimeout(50, TimeUnit.SECONDS)
            .build()

        // The row's profile value is turned into a file whose name becomes the filename of the
        // image part.
        val filemain = Utility.saveImage(applicationContext, data.profile)


        val buildernew = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("longitude", data.longitude)
            .addFormDataPart("latitude", data.latitude)
            .addFormDataPart("geo_address", data.geo_address)
            .addFormDataPart("device_name", data.device_name)
            .addFormDataPart("device_id", data.device_id)
            .addFormDataPart("date", data.date)
            .addFormDataPart("time", data.time)
            .addFormDataPart("connection", data.connection)
            .addFormDataPart("image", filemain.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), filemain)
            )
        // The endpoint path is appended to the shared base URL, so the base is expected to end
        // with a slash.
        val url_creation = MyRetrofit.baseUrl() + "kiosk/attendance"
        val request = Request.Builder().url(url_creation).post(buildernew.build())
            .build()
        // enqueue returns at once, and the callbacks run on an OkHttp thread, which is where the
        // waiting coroutine is resumed.
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                callback(false)
                Log.e("SyncDataWorker", "Data sync failed: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A non-2xx status reports false, leaving the row stored, and shows the status
                    // message in a toast.
                    if (response.isSuccessful) {
                        Log.i("Response", response.message)
                        callback(true)
                    } else {
                        callback(false)
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(
                                applicationContext,
                                response.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // If handling the response throws, the body text is shown instead, with
                    // "Unknown error" when the body is null.
                    val errorResponse: String = response.body?.string() ?: "Unknown error"
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(
                            applicationContext,
                            errorResponse,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    callback(false)
                }
                // Closing after both branches releases the response and its connection.
                response.close()
            }
        })
    }


}
