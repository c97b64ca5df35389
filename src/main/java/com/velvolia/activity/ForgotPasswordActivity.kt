/*
 * Lets a user ask for a password-reset link by email. The send button checks the address format
 * and posts it through MyRetrofit with the tag "reset". The listener callbacks then hide the
 * progress indicator and report the result. On a reply with status 200 it shows the server's
 * message and opens LoginPage.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.velvolia.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.textfield.TextInputEditText
import com.velvolia.Modal.forgot_password_response.ForgotPasswordModel
import com.velvolia.R
import com.velvolia.controller.MyRetrofit
import com.velvolia.controller.RetrofitListener
import com.velvolia.databinding.ActivityForgotpasswordBinding
import com.velvolia.utils.Utility

import okhttp3.MediaType
import okhttp3.RequestBody

class ForgotPasswordActivity : BaseActivity(), RetrofitListener {
    lateinit var binding: ActivityForgotpasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the app's default night mode to light before super.onCreate, so this activity is
        // built in that mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityForgotpasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.cvSendotp.setOnClickListener(View.OnClickListener {
            if (!isValidEmail(findViewById<TextInputEditText>(R.id.ed_username).text.toString())) {
                Utility.toast(
                    this,
                    "Please Enter Valid Email"
                )
            } else {
                callForgotpassword(findViewById<TextInputEditText>(R.id.ed_username).text.toString())
            }
        })
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

    private fun callForgotpassword(email: String) {
        showProgress(this)
        // Each value travels as a text/plain RequestBody in a map keyed by its form field name.
        val tempEmail =
            RequestBody.create(MediaType.parse("text/plain"), email)
        val filterParams: MutableMap<String, RequestBody?> =
            HashMap()
        filterParams["email"] = tempEmail
        val retrofitAction: MyRetrofit =
            MyRetrofit.getInstance(this@ForgotPasswordActivity)
        retrofitAction.setResponseType(ForgotPasswordModel::class.java)
        retrofitAction.setListener(this)
        // onSuccess acts only on responses whose tag equals "reset", ignoring case.
        retrofitAction.setRequestTag("reset")
        retrofitAction.setCall(retrofitAction.apiInterface.forgotPasswordLink(filterParams))
    }

    override fun onSuccess(requestType: String?, response: Any?, responseCode: Int) {
        hideProgress()
        if (requestType.equals("reset", ignoreCase = true)) {
            val model = response as ForgotPasswordModel
            // Any other status only hides the progress indicator. LoginPage is started without
            // finishing this activity, so this screen stays on the back stack.
            if (model.status == 200) {
                Utility.successToast(this, model.message)
                val intent = Intent(this, LoginPage::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onFailure(requestType: String?, responseMessage: String?) {
        // Pairs with showProgress in callForgotpassword, so the indicator is cleared on failure
        // too.
        hideProgress()
        Log.d("taag fal", requestType.toString())
        Toast.makeText(this, responseMessage, Toast.LENGTH_SHORT).show()
    }
}
