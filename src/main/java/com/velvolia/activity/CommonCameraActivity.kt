/*
 * Runs a camera screen that watches the preview for a face, then records attendance or a profile
 * selfie from one captured frame. Each CameraView frame is wrapped and passed to FaceDetector; a
 * captured bitmap then arrives in onSuccess, is scaled, rotated and checked with the Play Services
 * face detector, and goes to callApi when online or to saveTask, which stores it in the local
 * database. The isFromResposeCome flag acts as a gate so only one capture is handled at a time;
 * the no-face, bad-crop, missing-location, dialog and reply paths set it back to true, often after
 * a three-second background sleep. Server replies return through the RetrofitListener callbacks
 * under the tags "punchin" and "update_selfie", which show result sheets and play sounds from one
 * shared SoundPool. Pausing the activity finishes it, so each capture session lasts for one visit
 * to the foreground.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.velvolia.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.Facing
import com.otaliastudios.cameraview.FrameProcessor
import com.talnodor.utils.AppPrefrences
import com.velvolia.FaceDetactor.FaceBounds
import com.velvolia.FaceDetactor.FaceBoundsOverlay
import com.velvolia.FaceDetactor.FaceDetector
import com.velvolia.FaceDetactor.LensFacing
import com.velvolia.Modal.PunchIn
import com.velvolia.Modal.punch_in_response.PunchInResponseModel
import com.velvolia.Modal.update_image_model.UpdateSelfieResponseModel
import com.velvolia.R
import com.velvolia.controller.CommonItemClickListener
import com.velvolia.controller.MyRetrofit
import com.velvolia.controller.RetrofitListener
import com.velvolia.database.AppDatabase
import com.velvolia.database.DatabaseClient
import com.velvolia.database.Task
import com.velvolia.utils.NetworkConnection
import com.velvolia.utils.NetworkStateReceiver
import com.velvolia.utils.Utility

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The activity passes itself as the listener to FaceDetector, MyRetrofit and NetworkStateReceiver,
 * so detection results, HTTP replies and connectivity events all come back to the methods below.
 */
class CommonCameraActivity : AppCompatActivity(), FaceDetector.OnFaceDetectionResultListener,
    CommonItemClickListener, RetrofitListener ,NetworkStateReceiver.NetworkStateReceiverListener{

    lateinit var viewfinder : CameraView
    private lateinit var db: AppDatabase
    private lateinit var retrofit: MyRetrofit
    lateinit var flip_camera : ImageView
    lateinit var bar: View
    /**
     * Holds the slide animation loaded in showProgress so that hideProgress can cancel and reset
     * the same instance.
     */
    var animation: Animation? = null
    /**
     * Cache file written by saveBitmap on each online capture; the profile Yes button uploads it
     * again later, so it must still exist when the button is pressed.
     */
    var file: File? = null
    /**
     * Last frame sent online; the success, selfie and failure sheets display it. The offline path
     * in saveTask does not set it.
     */
    var bitmapImage: Bitmap? = null
    /**
     * Capture gate: true means a new frame may be accepted. The bitmap onSuccess sets it to false
     * on entry, and the completion paths set it back to true.
     */
    private var isFromResposeCome = true
    private var isSyncResposeCome = true
    /**
     * Read from intent extras as text. A latitude of exactly "0.0" is treated as "no location" in
     * callApi and saveTask.
     */
    var geoLatitudeValue = ""
    var geoLongitudeValue = ""
    var address = ""
    /**
     * Key 1 maps to the danger sound and key 2 to the hi sound. The values are SoundPool sound IDs
     * returned by load.
     */
    var soundMap = HashMap<Int, Int>()
    private var soundPool: SoundPool? = null
    private var am: AudioManager? = null
    /**
     * Recomputed from the current music-stream volume before each play.
     */
    private var volumnRatio: Float = 0.toFloat()
    var succesdialog: BottomSheetDialog? = null
    var failureDialoq: BottomSheetDialog? = null
    var dialog: Dialog? = null
    var userId: String = ""
    var userIdDb: Int = 0
    /**
     * An empty string selects the punch-in upload in callApi, and "profile" selects the selfie
     * confirmation.
     */
    var isFromWhere: String = ""
    lateinit var faceBoundsOverlay: FaceBoundsOverlay
    lateinit var rr_error : RelativeLayout
    lateinit var rr_notface : RelativeLayout
    var isMockLocation: Boolean = false
    private var networkStateReceiver: NetworkStateReceiver? = null


    companion object {
        private const val TAG = "MainActivity"
        private const val KEY_LENS_FACING = "key-lens-facing"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Keeps the display awake while the preview waits for a face.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        db = DatabaseClient.getInstance(applicationContext).appDatabase
        retrofit = MyRetrofit.getInstance(this)

        // String.valueOf turns a missing extra into the text "null", so a missing isFromWhere
        // matches neither the punch-in branch nor the profile branch in callApi.
        isFromWhere = java.lang.String.valueOf(intent.getStringExtra("isFromWhere"))
        userId = java.lang.String.valueOf(intent.getStringExtra("userId"))
        geoLatitudeValue = java.lang.String.valueOf(intent.getStringExtra("latitude"))
        geoLongitudeValue = java.lang.String.valueOf(intent.getStringExtra("longitude"))
        address = java.lang.String.valueOf(intent.getStringExtra("address"))
        viewfinder      = findViewById(R.id.viewfinder)
        flip_camera     = findViewById(R.id.flip_camera)
         faceBoundsOverlay  =findViewById(R.id.faceBoundsOverlay)
        rr_error           = findViewById(R.id.rr_error)
        rr_notface           = findViewById(R.id.rr_notface)
        bar       =  findViewById(R.id.bar)

        // Uses the facing stored by onSaveInstanceState, or BACK on a fresh start; setupCamera
        // then toggles it.
        var lensFacing = savedInstanceState?.getSerializable(KEY_LENS_FACING) as Facing?
            ?: Facing.BACK

        viewfinder.start()
        Log.e("lens facing" ,""+lensFacing)

        // Registers the connectivity receiver here, and onResume registers it again; onPause
        // unregisters it.
        startNetworkBroadcastReceiver(this)
        setupCamera(lensFacing)
        initSound()
        initThankyouSound()



        // toggleFacing returns the facing now in use, and the toast reports that new value.
        flip_camera.setOnClickListener {
            when ( viewfinder.toggleFacing()) {
                Facing.FRONT -> Toast.makeText(this, "Switched to front camera!", Toast.LENGTH_LONG).show()
                Facing.BACK -> Toast.makeText(this, "Switched to back camera!", Toast.LENGTH_LONG).show()
                else -> {}
            }

        }
    }

    /**
     * Only the first bitmap after the gate opens is processed; later bitmaps are dropped until
     * some completion path resets isFromResposeCome.
     */
    override fun onSuccess(bitmap: Bitmap, response: String?, responseMessage: String?) {
        if (isFromResposeCome) {
            isFromResposeCome = false
            bitmapCropped(bitmap)
        }

    }

    /**
     * Normalises the frame to 500 px wide, rotates it upright for the lens in use, and confirms a
     * face is present before sending the whole frame online or queuing it offline.
     */
    private fun bitmapCropped(bitmap: Bitmap) {
        // The height keeps the aspect ratio. A 1080x1920 input gives scale 2.16 and a height of
        // 1920 / 2.16 = 888.9, truncated to 888, so the result is 500x888.
        val scale = bitmap.width / 500.0f
        val newWidth = 500
        val newheight = (bitmap.height / scale).toInt()

        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            newWidth, newheight, true
        )
        // Copied into a mutable ARGB_8888 bitmap before rotation.
        val bmMutable = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // Rotation by 90 or 270 swaps the dimensions, so 500x888 becomes 888x500; the back lens
        // uses 90 degrees and the front lens uses 270.
        var bitmap = if (viewfinder.facing == Facing.BACK) {
            rotateBitmap(bmMutable, 90.0f)
        } else {
            rotateBitmap(bmMutable, 270.0f)
        }
        // A detector is built for each call and released right after detect, so no native detector
        // outlives this method.
        val detector = com.google.android.gms.vision.face.FaceDetector.Builder(this).build()
        Log.d("exception", "faceDetetr")
        val faces: SparseArray<Face> = detector.detect(Frame.Builder().setBitmap(bitmap).build())
        detector.release()
        // Only the first detected face is used, even if several are found.
        if (faces.size() > 0) {
            val thisFace: Face = faces.valueAt(0)
            val x1: Float = thisFace.getPosition().x
            val y1: Float = thisFace.getPosition().y
            val x = x1.toInt()
            val y = y1.toInt()
            // Negative face coordinates are clamped to 0 because createBitmap rejects a negative
            // origin.
            val left = if (x < 0) 0 else x
            val top = if (y < 0) 0 else y

            try {
                // Width and height are taken from the clamped origin and kept inside the frame
                val w = if (400 > bitmap.width) bitmap.width - left else minOf(thisFace.width.toInt(), bitmap.width - left)
                // For the 888x500 frame, 400 > 888 is false, so w = min(face width, 888 - left).
                // Since 700 > 500 is true, h = 500 - top, which is the full remaining height
                // whatever the face size.
                val h = if (700 > bitmap.height) bitmap.height - top else minOf(thisFace.height.toInt(), bitmap.height - top)
                // The crop only validates the face bounds; the whole frame is sent on
                val croppedBitmap = Bitmap.createBitmap(bitmap, left, top, w, h)
                // Connectivity decides between uploading now and storing for later; callApi checks
                // connectivity again itself.
                if (NetworkConnection.isOnline(this)) {
                    callApi(bitmap)
                }else{
                    saveTask(bitmap)
                }
            } catch (e: IllegalArgumentException) {
                runOnUiThread {
                    isFromResposeCome = true
                    runOnUiThread {
                        Utility.toast(this, "Invalid Face Capture . Please Adjust Your Face")
                        finish()
                    }
                }
            }
        }else{
            // No face in this frame, so the gate reopens and the next captured bitmap is tried.
            isFromResposeCome = true
        }
    }

    /**
     * The cast requires currentContext to implement NetworkStateReceiverListener, which this
     * activity does.
     */
    fun startNetworkBroadcastReceiver(currentContext: Context) {
        networkStateReceiver = NetworkStateReceiver()
        networkStateReceiver!!.addListener(currentContext as NetworkStateReceiver.NetworkStateReceiverListener)
        registerNetworkBroadcastReceiver(currentContext )
    }

    /**
     * Register the NetworkStateReceiver with your activity
     * @param currentContext
     */
    fun registerNetworkBroadcastReceiver(currentContext: Context) {
        currentContext.registerReceiver(
            networkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * Unregister the NetworkStateReceiver with your activity
     * @param currentContext
     */
    fun unregisterNetworkBroadcastReceiver(currentContext: Context) {
        // Unregisters the receiver object created in startNetworkBroadcastReceiver; it must be
        // registered at that moment.
        currentContext.unregisterReceiver(networkStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerNetworkBroadcastReceiver(this)

    }

    /**
     * Any pause tears the screen down: the receiver is unregistered, open sheets are dismissed,
     * the camera stops, and the activity finishes.
     */
    override fun onPause() {
        super.onPause()
        unregisterNetworkBroadcastReceiver(this)
        failureDialoq?.dismiss()
        succesdialog?.dismiss()
        viewfinder.stop()
        finish()
    }

    /**
     * Dismisses the sheets and stops the camera again, then finishes the activity.
     */
    override fun onStop() {
        super.onStop()
        failureDialoq?.dismiss()
        succesdialog?.dismiss()
        soundPool?.stop(soundMap[1]!!)
        viewfinder.stop()
        finish()
        Log.e("Stop", "Stop")
    }

    /**
     * Stores the current facing under KEY_LENS_FACING so that onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_LENS_FACING, viewfinder.facing)
        super.onSaveInstanceState(outState)

    }
    /**
     * Releases the SoundPool, after which no sound can be played from this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        failureDialoq?.dismiss()
        succesdialog?.dismiss()
        viewfinder.stop()
        soundPool?.release()
        finish()
    }

    /**
     * The facing is set and then toggled, so a default of BACK leaves the preview on FRONT, and a
     * restored facing ends up on its opposite.
     */
    private fun setupCamera(lensFacing: Facing) {
        val faceDetectionHandler = FaceDetector(faceBoundsOverlay, this)
        viewfinder.facing = lensFacing
        viewfinder.toggleFacing()
        // Every preview frame with a known size is converted to the project's Frame type and
        // passed to the FaceDetector built with the overlay and this listener; frames without a
        // size are skipped.
        viewfinder.addFrameProcessor(object : FrameProcessor {
            override fun process(frame: com.otaliastudios.cameraview.Frame) {
                if (frame.size != null) {
                    val mFrame = com.velvolia.FaceDetactor.Frame(
                        data = frame.data,
                        rotation = frame.rotation,
                        size = Size(frame.size.width, frame.size.height),
                        format = frame.format,
                        lensFacing = if (viewfinder.facing == Facing.BACK) LensFacing.BACK else LensFacing.FRONT
                    )
                    faceDetectionHandler.process(mFrame)
                }
            }
        })
    }
    /**
     * Logs the bounds, then passes them to the interface's default implementation.
     */
    override fun onSuccess(faceBounds: List<FaceBounds>) {
        Log.e("MainActivity", "MainActivity")
        super.onSuccess(faceBounds)
    }

    /**
     * Writes to one fixed cache file name, so each call overwrites the previous capture. The
     * content is JPEG at quality 50, although the name ends in PNG.
     */
    private  fun saveBitmap(bitmap: Bitmap): File {
        val files = File(cacheDir, "filename1.PNG")
        files.createNewFile()
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        val bitmapdata = bos.toByteArray()
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(files)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos!!.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return files
    }

    //call punch in api
    private fun callApi(bitmap: Bitmap) {
        // The punch-in branch builds a multipart form with location, device and clock fields,
        // while the profile branch asks for confirmation before uploading the selfie. Replies
        // arrive in onSuccess or onFailure under the request tag set here.
        if (NetworkConnection.isOnline(this)) {

            // The progress bar is shown before branching and is hidden later by the reply
            // callbacks or by the missing-location branch.
            showProgress(this)
            Log.e("MainActivity api", "${viewfinder.facing}  ${Facing.BACK}")
            bitmapImage = bitmap
            file = saveBitmap(bitmap)
            Log.e("file", file!!.absolutePath)
            var body: MultipartBody.Part? = null
            if (file != null) {
                // The saved file is sent as the "image" multipart part. The same file is also
                // added to the map below as an image/png body.
                val requestBody: RequestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file!!)
                body = MultipartBody.Part.createFormData("image", file!!.name, requestBody)

            }

            val punchIn = PunchIn()
            punchIn.file = body
            if (isFromWhere == "") {
                val latitude: RequestBody =
                    RequestBody.create(MediaType.parse("text/plain"), geoLatitudeValue)
                val longitude: RequestBody =
                    RequestBody.create(MediaType.parse("text/plain"), geoLongitudeValue)
                val geo_address: RequestBody =
                    RequestBody.create(MediaType.parse("text/plain"), address)
                val device_name: RequestBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    "kiosk"
                )
                // device_id carries the access token stored in AppPrefrences, not a hardware
                // identifier.
                val device_id: RequestBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    AppPrefrences.Data.getInstance(this).accessToken.toString()
                )
                // Date and time come from the device clock, formatted in the default locale as,
                // for example, 2-digit months and 24-hour HH:mm:ss.
                val date: RequestBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                )
                val time: RequestBody = RequestBody.create(
                    MediaType.parse("text/plain"),
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                )
                val connection: RequestBody =
                    RequestBody.create(MediaType.parse("text/plain"), "online")

                // These keys become the text form fields of the punch-in request; "connection" is
                // "online" here and "offline" for records saved by saveTask.
                val map = HashMap<String, RequestBody>()
                map["longitude"] = longitude
                map["latitude"] = latitude
                map["geo_address"] = geo_address
                map["device_name"] = device_name
                map["device_id"] = device_id
                map["date"] = date
                map["time"] = time
                val imageFile: RequestBody = RequestBody.create(
                    MediaType.parse("image/png"),
                    file!!
                )
                map["image"] = imageFile
                map["connection"] = connection
                val retrofit: MyRetrofit = MyRetrofit.getInstance(this)
                retrofit.setResponseType(PunchInResponseModel::class.java)
                retrofit.setListener(this)
                retrofit.setRequestTag("punchin")
                // A latitude of "0.0" stops the request, hides progress, and reopens the gate so
                // the user can retry.
                if(geoLatitudeValue !="0.0") {
                    // setCall dispatches the request; the PunchInResponseModel reply comes back to
                    // onSuccess tagged "punchin".
                    retrofit.setCall(retrofit.apiInterface.commonPunchInPunchOut(map, body))
                }else{
                    runOnUiThread {
                        hideProgress()
                        isFromResposeCome = true
                        Toast.makeText(this,"Try again Location Not Available",Toast.LENGTH_SHORT).show()   }
            }
        }else if(isFromWhere == "profile"){
                runOnUiThread {
                    val bottomSheetView =
                        layoutInflater.inflate(R.layout.dialog_confirmation, null)
                    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
                    val okBtn = bottomSheetView.findViewById<Button>(R.id.yesBtn)
                    val noBtn = bottomSheetView.findViewById<Button>(R.id.noBtn)
                    val profile_pic = bottomSheetView.findViewById<AppCompatImageView>(R.id.sampleImage)
                    profile_pic.setImageBitmap(bitmap)

                    // Declining reopens the gate so a new frame can be captured.
                    noBtn.setOnClickListener {
                        dialog.dismiss()
                        isFromResposeCome = true
                    }
                    // Confirming uploads the cached file as profile_image together with the
                    // user_id field, tagged "update_selfie".
                    okBtn.setOnClickListener {
                        dialog.dismiss()
                        if (file != null) {
                            val file1 = file
                            val requestFile: RequestBody =
                                RequestBody.create(MediaType.parse("image/*"), file1!!)
                            val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                                "profile_image",
                                file1.name,
                                requestFile
                            )
                            val requestBodyProfileId: RequestBody = RequestBody.create(
                                MediaType.parse("text/plain"),
                                userId
                            )
                            val map = HashMap<String, RequestBody>()
                            map["profile_image"] = requestFile
                            map["user_id"] = requestBodyProfileId


                            val retrofit: MyRetrofit = MyRetrofit.getInstance(this)
                            retrofit.setResponseType(UpdateSelfieResponseModel::class.java)
                            retrofit.setListener(this)
                            retrofit.setRequestTag("update_selfie")
                            retrofit.setCall(retrofit.apiInterface.imageUpload(map, body))
                        } else {
                            runOnUiThread {
                                isFromResposeCome = true
                                Toast.makeText(this, "Try again image not found", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                    // bottomsheet views
                    dialog.setContentView(bottomSheetView)
                    // The sheet is shown only while the activity is not finishing, because onPause
                    // finishes it.
                    if (!isFinishing) {
                        dialog.show()
                    }
                }
            }
        } else {
            // Only logs. bitmapCropped calls this method only after its own online check, so this
            // branch is reached only if connectivity drops between the two checks.
            Log.w("Internet", "No Internet Connection!")
        }
    }

    /**
     * Offline path: the frame is stored as a Base64 string in a Task row with location, device and
     * clock fields, and a notice sheet is shown.
     */
    private fun saveTask(bitmap: Bitmap) {
        showProgress(this)
        val currentDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

        // Encoded before the check below, so an empty encoding falls to the "Image Not Capture"
        // toast.
        val bitmapconvert = BitMapToString(bitmap)
        var id_value = AppPrefrences.Data.getInstance(this).accessToken
        if(bitmapconvert.isNotEmpty() && geoLatitudeValue !="0.0"){
            // The insert runs on an IO coroutine, and the notice sheet is shown without waiting
            // for it to finish.
            GlobalScope.launch(Dispatchers.IO) {
                val task = Task()
                task.profile = bitmapconvert
                task.latitude = geoLatitudeValue
                task.longitude = geoLongitudeValue
                task.geo_address = address
                task.device_name = "kiosk"
                task.device_id = id_value
                task.date = currentDate
                task.time = currentTime
                // Marks the record as captured offline, in contrast to "online" in callApi.
                task.connection = "offline"
                DatabaseClient.getInstance(applicationContext).appDatabase.taskDao().insert(task)
            }
            runOnUiThread {
                val bottomSheetView = layoutInflater.inflate(R.layout.attendance_bottom_sheet, null)
                failureDialoq = BottomSheetDialog(this, R.style.BottomSheetDialog)
                val profile_pic = bottomSheetView.findViewById<ImageView>(R.id.profile_pic)
                val errorTxt = bottomSheetView.findViewById<TextView>(R.id.errorTxt)

                // Create a spannable string builder
                val builder = SpannableStringBuilder()

                val red = SpannableString("Device Offline")
                // The end index 14 equals the length of "Device Offline"; setSpan throws if the
                // end exceeds the text length.
                red.setSpan(ForegroundColorSpan(Color.RED), 0, 14, 0)
                // append the red colored text
                builder.append(red)

                val black = SpannableString(" attendance has been recorded.\n It will be sync after internet connectivity with server system."
                )
                // The end index 95 is the full length of this text, so any change to the wording
                // must update this number.
                black.setSpan(ForegroundColorSpan(Color.BLACK), 0, 95, 0)
                // append the black colored text
                builder.append(black)

// set the spanned text to the text view
                errorTxt.setText(builder, TextView.BufferType.SPANNABLE)
                profile_pic.setImageBitmap(bitmap)
                failureDialoq!!.setContentView(bottomSheetView)
                if (!isFinishing) {
                    failureDialoq!!.show()
                }
                // Plays the hi sound loaded under key 2.
                playThankyouSound(2)
                hideProgress()
                // After three seconds the gate reopens before dismissal is attempted, so a failed
                // dismissal still leaves capture enabled.
                Thread {
                    Thread.sleep(3000)
                    isFromResposeCome = true
                    try {
                        if (failureDialoq != null && failureDialoq!!.isShowing
                        ) {
                            failureDialoq!!.dismiss()
                        }
                    } catch (e: Exception) {

                    }
                }.start()
            }
        }else{
            // Missing location takes precedence in the message, then an empty image; both reopen
            // the gate.
            runOnUiThread {
                hideProgress()
                isFromResposeCome = true
                if(geoLatitudeValue =="0.0"){
                    Toast.makeText(this,"Location Not Found Please Try Again!",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this,"Image Not Capture Please Try Again!",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //-----------------------------BITMAP TO STRING---------------------------------
    fun BitMapToString(bitmap:Bitmap): String{
        // PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT wraps the
        // output with line breaks.
        val baos =  ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

   /**
    * Posts to the UI thread, so it can be called from any thread.
    */
   private fun showProgress(context: Context) {
       runOnUiThread {
           bar.visibility = View.VISIBLE
           animation = AnimationUtils.loadAnimation(context, R.anim.slide)
           bar.startAnimation(animation)
       }
    }

    /**
     * Touches views directly; here it is called inside runOnUiThread blocks or from the reply
     * callbacks.
     */
    private fun hideProgress() {
        bar.visibility = View.INVISIBLE
        bar.clearAnimation()
        animation?.cancel()
        animation?.reset()
    }

    /**
     * Rotates around the origin with filtering. createBitmap shifts the result so that it fits,
     * and 90 or 270 degrees swap width and height.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Dispatches on the request tag set in callApi; a body status other than 200 is passed to
     * onFailure with the server message.
     */
    override fun onSuccess(requestType: String?, response: Any?, responseCode: Int) {
        hideProgress()
        if(requestType.equals("punchin", ignoreCase = true)) {
            val punchInResponseModel = response as PunchInResponseModel
            if(punchInResponseModel.status == 200) {
                playThankyouSound(2)
                val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_sucessfully_attendance, null)
                succesdialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
                val profile_pic =bottomSheetView.findViewById<ImageView>(R.id.profile_pic)
                val emp_name =bottomSheetView.findViewById<TextView>(R.id.emp_name)
                val cancel_image =bottomSheetView.findViewById<ImageView>(R.id.cancel_image)
                val emp_id =bottomSheetView.findViewById<TextView>(R.id.emp_id)
                val tv_date =bottomSheetView.findViewById<TextView>(R.id.tv_date)
                val tv_punch_in =bottomSheetView.findViewById<TextView>(R.id.tv_punch_in)
                val tv_punch_out =bottomSheetView.findViewById<TextView>(R.id.tv_punch_out)

                // Name, code, date and punch times come from the reply's data object; code is
                // converted to text.
                emp_name.text = punchInResponseModel.data.name
                emp_id.text = punchInResponseModel.data.code.toString() + ""
                tv_date.text = punchInResponseModel.data.date
                tv_punch_in.text = punchInResponseModel.data.inTime
                tv_punch_out.text = punchInResponseModel.data.outTime
                // Shows the frame stored in bitmapImage by callApi.
                profile_pic.setImageBitmap(bitmapImage)
                cancel_image.setOnClickListener { succesdialog!!.dismiss() }
                succesdialog!!.setContentView(bottomSheetView)
                if (!isFinishing) {
                    succesdialog!!.show()
                }
                // The sheet closes after three seconds and the gate reopens for the next person.
                Thread {
                    Thread.sleep(3000)
                    isFromResposeCome = true
                    try {
                        if (succesdialog != null && succesdialog!!.isShowing
                        ) {
                            succesdialog!!.dismiss()
                        }
                    } catch (e: Exception) {

                    }
                }.start()
            } else {
                // A refusal in the body shows the failure sheet, which also reopens the gate.
                onFailure(requestType, punchInResponseModel.message)
            }


        }else if(requestType.equals("update_selfie", ignoreCase = true)){
            // Selfie reply: on status 200 a full dialog shows the server message.
            val updateSelfieResponseModel = response as UpdateSelfieResponseModel
            if(updateSelfieResponseModel.status == 200) {
                val dialogView = layoutInflater.inflate(R.layout.new_verified_view_punchin, null)
                dialog = Dialog(this, R.style.mytheme)
                val profile_pic = dialogView.findViewById<ImageView>(R.id.profile_pic)
                val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
                val txMessage = dialogView.findViewById<TextView>(R.id.txMessage)
                txMessage.text = updateSelfieResponseModel.message
                // Closing the dialog clears the task's activity stack and opens StaffList.
                ivClose.setOnClickListener {
                    dialog!!.dismiss();finishAffinity();startActivity(
                    Intent(
                        this,
                        StaffList::class.java
                    )
                    )
                }
                profile_pic.setImageBitmap(bitmapImage)
                dialog!!.setContentView(dialogView)
                // Cancelling by back press or an outside touch follows the same route to
                // StaffList.
                dialog!!.setOnCancelListener { dialog!!.dismiss(); finishAffinity();startActivity(Intent(this, StaffList::class.java)) }
                dialog!!.show()
            } else {
                onFailure(requestType, updateSelfieResponseModel.message)
            }
            // Runs after either selfie outcome and reopens the gate after three seconds. Its
            // dismissal targets succesdialog, the punch-in sheet, so the selfie dialog stays until
            // the user closes it.
            Thread {
                Thread.sleep(3000)
                isFromResposeCome = true
                try {
                    if (succesdialog != null && succesdialog!!.isShowing
                    ) {
                        succesdialog!!.dismiss()
                    }
                } catch (e: Exception) {

                }
            }.start()

        }

    }

 /**
  * Creates the shared pool, allowing up to 10 simultaneous streams on STREAM_MUSIC, and loads the
  * danger sound under key 1.
  */
 private fun initSound() {
        soundPool = SoundPool(10, AudioManager.STREAM_MUSIC, 5)
        soundMap[1] = soundPool!!.load(this, R.raw.danger, 1)
        am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

     /**
      * Reuses the pool from initSound if one exists, so both sounds live in one pool; the hi sound
      * is loaded under key 2.
      */
     private fun initThankyouSound() {
        soundPool = soundPool ?: SoundPool(10, AudioManager.STREAM_MUSIC, 5)
        soundMap[2] = soundPool!!.load(this, R.raw.hi, 1)
        am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * Plays a soundMap entry at the current music volume fraction on both channels, once, at
     * normal rate.
     */
    fun playThankyouSound(id: Int) {

        val actualVolume = am!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = am!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // For example, volume 7 of a maximum 15 gives 7 / 15 ≈ 0.47 for the left and right volume.
        volumnRatio = actualVolume / maxVolume
        try {
            // An id missing from soundMap throws inside this try and is only logged.
            soundPool!!.play(soundMap[id]!!, volumnRatio, volumnRatio, 1, 0, 1f)
        } catch (eqpt: Exception) {
            Log.d("exception", "soundException")
            eqpt.printStackTrace()
        }
    }
    /**
     * Same steps as playThankyouSound: volume ratio from the music stream, then a single play of
     * the soundMap entry.
     */
    fun playSound(id: Int) {

        val actualVolume = am!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = am!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        volumnRatio = actualVolume / maxVolume
        try {
            soundPool!!.play(soundMap[id]!!, volumnRatio, volumnRatio, 1, 0, 1f)
        } catch (eqpt: Exception) {
            Log.d("exception", "soundException")
            eqpt.printStackTrace()
        }
    }

    /**
     * Shows the failure sheet with the message and the last uploaded frame, then schedules the
     * gate reset.
     */
    override fun onFailure(requestType: String?, responseMessage: String?) {
        hideProgress()
        Log.d("offline api call", responseMessage.toString())
        val bottomSheetView = layoutInflater.inflate(R.layout.attendance_bottom_sheet, null)
        failureDialoq = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val profile_pic = bottomSheetView.findViewById<ImageView>(R.id.profile_pic)
        val errorTxt = bottomSheetView.findViewById<TextView>(R.id.errorTxt)
        errorTxt.text = responseMessage
        profile_pic.setImageBitmap(bitmapImage)
        failureDialoq!!.setContentView(bottomSheetView)
        if (!isFinishing) {
            failureDialoq!!.show()
        }
        // After three seconds, every branch sets isFromResposeCome to true and isSyncResposeCome
        // to false. The gate reopens whether or not the sheet was still showing and even if
        // dismissal throws.
        Thread {
            Thread.sleep(3000)
            try {
                if (failureDialoq != null && failureDialoq!!.isShowing
                ) {
                    failureDialoq?.dismiss()
                    isFromResposeCome = true
                    isSyncResposeCome = false

                    Log.d("exception", "dialoqDissmm")
                    soundPool!!.stop(soundMap[1]!!)
                    Log.d("exception", "himank")

                    Log.d("exception", isFromResposeCome.toString() + "")
                } else {
                    isFromResposeCome = true
                    isSyncResposeCome = false
                }
            } catch (e: Exception) {
                isFromResposeCome = true
                isSyncResposeCome = false
                Log.d("exception", e.toString() + "")
            }
        }.start()
    }

    /**
     * Only logs; connectivity for each capture is checked through NetworkConnection.isOnline
     * instead of these callbacks.
     */
    override fun networkAvailable() {
        Log.d("Internet" ,"Online")
        try {
            isFinishing
        } catch (e: Exception) {

        }
    }

    /**
     * Only logs; offline captures are routed by bitmapCropped's own connectivity check.
     */
    override fun networkUnavailable() {
        Log.d("Internet" ,"offline")
    }
}
