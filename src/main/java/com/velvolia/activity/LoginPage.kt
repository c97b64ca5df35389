/*
 * Runs a sign-in screen with two modes switched by a toggle group: email and password, or a mobile
 * number for an OTP. Each button press first checks connectivity through nw, then validates the
 * fields and hands a text/plain form map to MyRetrofit, tagging the request "Login" or "sendOtp".
 * Replies come back to onSuccess and onFailure, which hide the progress indicator and branch on
 * that tag. A successful login stores the session in AppPrefrences, opens StaffList and closes
 * this screen. binding and nw are set in onCreate before click() registers the handlers that
 * dereference them.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.velvolia.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.talnodor.utils.AppPrefrences
import com.velvolia.Modal.login_response.LoginRequest
import com.velvolia.Modal.otp_send_response.OtpSendResponseModel
import com.velvolia.R
import com.velvolia.controller.MyRetrofit
import com.velvolia.controller.RetrofitListener
import com.velvolia.databinding.ActivityLoginBinding
import com.velvolia.utils.NetworkConnection
import com.velvolia.utils.NetworkStateReceiver
import com.velvolia.utils.Utility

import okhttp3.MediaType
import okhttp3.RequestBody

class LoginPage : BaseActivity(), RetrofitListener,
    NetworkStateReceiver.NetworkStateReceiverListener {
    lateinit var binding: ActivityLoginBinding
    /**
     * Nullable, but assigned in onCreate before any click listener exists, so the nw!! calls in
     * click() have a value once the screen is shown.
     */
    var nw: NetworkConnection? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the app's default night mode to light, which applies beyond this one screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nw = NetworkConnection(this)
        intiView()
        click()
    }

    private fun click() {
        binding.loginBtn.setOnClickListener {
            val networkAvailable: Boolean = nw!!.isConnectingToInternet()
            if (networkAvailable) {
                // When checkLocationPermission returns false, this handler shows nothing further
                // itself.
                if (Utility.checkLocationPermission(this)) {
                    if (binding.edUsername.text.isNullOrEmpty()) {
                        Utility.toast(this, resources.getString(R.string.enter_email))
                    } else if (binding.edPassword.text.isNullOrEmpty()) {
                        Utility.toast(this, resources.getString(R.string.empty_password))
                    } else if (!isValidEmail(binding.edUsername.text.toString())
                    ) {
                        Utility.toast(
                            this,
                            "Please Enter Valid Email"
                        )
                    } else {
                        // Only the email is passed; callLoginApi reads the password straight from
                        // binding.edPassword.
                        callLoginApi(binding.edUsername.text.toString())
                    }
                }
            } else Toast.makeText(
                this,
                "Check Internet",
                Toast.LENGTH_SHORT
            ).show()


        }
        binding.continueBtn.setOnClickListener {
            // The mobile flow checks connectivity but not the location permission that the login
            // button requires.
            val networkAvailable: Boolean = nw!!.isConnectingToInternet()
            if (networkAvailable) {
                if (binding.edMobileNo.text.isNullOrEmpty()) {
                    Utility.toast(
                        this,
                        "Enter Mobile Number"
                    )
                } else if (!isValidMobile(binding.edMobileNo.text.toString())) {
                    Utility.toast(
                        this,
                        "Please Enter Valid Mobile Number"
                    )
                } else {
                    callOtp(binding.edMobileNo.text.toString())
                }
            } else Toast.makeText(
                this,
                "Check Internet",
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.forgetTxt.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }

    private fun intiView() {

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        // Each input starts with an end-side drawable; the focus listeners below swap it for a red
        // variant.
        binding.userInput.editText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            (ContextCompat.getDrawable(this, R.drawable.at)),
            null
        )
        binding.passwordInput.editText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            (ContextCompat.getDrawable(this, R.drawable.lock)),
            null
        )
        binding.phoneTextInputL.editText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            (ContextCompat.getDrawable(this, R.drawable.black_smartphone)),
            null
        )

        // On focus the red icon is shown. On losing focus the plain icon returns only when the
        // field is empty, so a filled field keeps its red icon.
        binding.edUsername.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.userInput.editText?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    (ContextCompat.getDrawable(this, R.drawable.red_at)),
                    null
                )
            } else {
                if (binding.edUsername.text.isNullOrEmpty()) {
                    binding.userInput.editText?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        (ContextCompat.getDrawable(this, R.drawable.at)),
                        null
                    )
                }
            }
        }

        // Same focus rule as the email field, using the lock icons.
        binding.edPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.passwordInput.editText?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    (ContextCompat.getDrawable(this, R.drawable.red_lock)),
                    null
                )
            } else {
                if (binding.edPassword.text.isNullOrEmpty()) {
                    binding.passwordInput.editText?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        (ContextCompat.getDrawable(this, R.drawable.lock)),
                        null
                    )
                }
            }
        }
        // Same focus rule again, using the smartphone icons.
        binding.edMobileNo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.phoneTextInputL.editText?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    (ContextCompat.getDrawable(this, R.drawable.red_smartphone)),
                    null
                )
            } else {
                if (binding.edMobileNo.text.isNullOrEmpty()) {
                    binding.phoneTextInputL.editText?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        (ContextCompat.getDrawable(this, R.drawable.black_smartphone)),
                        null
                    )
                }
            }
        }

        // leftAlign shows the email/password form. Any other checked id shows the mobile OTP form;
        // unchecks change nothing. The selected button gets a white fill and a new_red stroke; the
        // other gets light_gray_bg for both.
        binding.toggleButtonGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            if (checkedId == R.id.leftAlign) {
                binding.continueBtn.visibility = View.GONE
                binding.phoneTextInputL.visibility = View.GONE
                binding.loginBtn.visibility = View.VISIBLE
                binding.userInput.visibility = View.VISIBLE
                binding.passwordInput.visibility = View.VISIBLE
                binding.forgetTxt.visibility = View.VISIBLE
                binding.leftAlign.strokeColor = ColorStateList.valueOf(
                    getColor(
                        R.color.new_red
                    )
                )
                binding.leftAlign.backgroundTintList = ColorStateList.valueOf(
                    getColor(
                        R.color.white
                    )
                )
                binding.centerAlign.backgroundTintList = ColorStateList.valueOf(
                    getColor(R.color.light_gray_bg)
                )
                binding.centerAlign.strokeColor =
                    ColorStateList.valueOf(getColor(R.color.light_gray_bg))
            } else {
                binding.continueBtn.visibility = View.VISIBLE
                binding.phoneTextInputL.visibility = View.VISIBLE
                binding.loginBtn.visibility = View.GONE
                binding.userInput.visibility = View.GONE
                binding.passwordInput.visibility = View.GONE
                // INVISIBLE, unlike GONE, keeps forgetTxt taking up its layout space while hidden.
                binding.forgetTxt.visibility = View.INVISIBLE
                binding.leftAlign.backgroundTintList = ColorStateList.valueOf(
                    getColor(R.color.light_gray_bg)
                )
                binding.centerAlign.backgroundTintList = ColorStateList.valueOf(
                    getColor(
                        R.color.white
                    )
                )
                binding.leftAlign.strokeColor = ColorStateList.valueOf(
                    getColor(
                        R.color.light_gray_bg
                    )
                )
                binding.centerAlign.strokeColor =
                    ColorStateList.valueOf(getColor(R.color.new_red))
            }
        }

    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

    fun isValidMobile(phone: CharSequence?): Boolean {
        // Only the length is tested, and any character counts: "98765" (5) fails, "9876543210"
        // (10) passes, and "+91 98765" (9) passes too. The caller passes text.toString(), which is
        // never null.
        return phone!!.length in 6..12
    }

    private fun callOtp(mobile: String) {
        // Cleared by hideProgress in onSuccess or onFailure.
        showProgress(this)
        val tempMobile =
            RequestBody.create(MediaType.parse("text/plain"), mobile)
        val filterParams: MutableMap<String, RequestBody?> = HashMap()
        filterParams["mobile"] = tempMobile
        val retrofitAction: MyRetrofit =
            MyRetrofit.getInstance(this)
        retrofitAction.setResponseType(OtpSendResponseModel::class.java)
        retrofitAction.setListener(this)
        // onSuccess shows the server's message for a "sendOtp" response.
        retrofitAction.setRequestTag("sendOtp")
        retrofitAction.setCall(retrofitAction.apiInterface.sendOtp(filterParams))
    }


    /**
     * Branches compare requestType with the tags set in callLoginApi and callOtp, and each branch
     * casts to the response type set next to that tag: LoginRequest for "Login",
     * OtpSendResponseModel for "sendOtp".
     */
    override fun onSuccess(requestType: String?, response: Any?, responseCode: Int) {
        hideProgress()
        if (requestType.equals("Login", ignoreCase = true)) {
            val request: LoginRequest = response as LoginRequest
            // Any status other than 200 only hides the progress indicator and leaves the user on
            // this screen.
            if (request.status == 200) {
                Utility.successToast(this@LoginPage, request.message)
                // Session values are written before StaffList starts. When school is null, the
                // stored school code and name are left as they were.
                AppPrefrences.Data.getInstance(this@LoginPage).isLoggedIn = true
                AppPrefrences.Data.getInstance(this@LoginPage)
                    .accessToken = request.data.accessToken
                if (request.data.school != null) {
                    AppPrefrences.Data.getInstance(this@LoginPage)
                        .schoolCode = request.data.school.code
                    AppPrefrences.Data.getInstance(this@LoginPage)
                        .schoolName = request.data.school.name
                }
                startActivity(
                    Intent(
                        this@LoginPage,
                        StaffList::class.java
                    )
                )
                // finish removes this screen, so Back from StaffList does not return to the login
                // form.
                finish()

            }
        } else if (requestType.equals("sendOtp", ignoreCase = true)) {
            // Unlike the Login branch, no status value is checked before the message is shown.
            Utility.successToast(this, (response as OtpSendResponseModel).message)
        }
    }

    override fun onFailure(requestType: String?, responseMessage: String?) {
        hideProgress()
        // responseMessage is shown unchanged, whichever request tag failed.
        Utility.toast(this, responseMessage)
    }

    private fun callLoginApi(value: String) {
        showProgress(this)
        val tempEmail =
            RequestBody.create(MediaType.parse("text/plain"), value)
        val tempPassword =
            RequestBody.create(MediaType.parse("text/plain"), binding.edPassword.text.toString())
        val tempDeviceName =
            RequestBody.create(MediaType.parse("text/plain"), Utility.getDeviceName())
        val tempDeviceId =
            RequestBody.create(MediaType.parse("text/plain"), Utility.AndroidId(this))
        // device_token is always the fixed text "NA"; the device name and id come from Utility.
        val tempDeviceToken =
            RequestBody.create(MediaType.parse("text/plain"), "NA")
        val filterParams: MutableMap<String, RequestBody?> = HashMap()
        filterParams["email"] = tempEmail
        filterParams["password"] = tempPassword
        filterParams["device_name"] = tempDeviceName
        filterParams["device_id"] = tempDeviceId
        filterParams["device_token"] = tempDeviceToken
        // Response type, listener and tag are all set before setCall, the same order callOtp
        // follows.
        var retrofitAction: MyRetrofit =
            MyRetrofit.getInstance(this@LoginPage)
        retrofitAction.setResponseType(LoginRequest::class.java)
        retrofitAction.setListener(this@LoginPage)
        retrofitAction.setRequestTag("Login")
        retrofitAction.setCall(retrofitAction.apiInterface.login(filterParams))
    }

/**
 * Connectivity is checked on each button press through nw, so these receiver callbacks leave the
 * screen unchanged.
 */
override fun networkAvailable() {
}

override fun networkUnavailable() {
}

}
