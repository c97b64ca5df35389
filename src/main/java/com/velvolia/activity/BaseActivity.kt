/*
 * Gives activities one blocking progress dialog. showProgress opens it unless one is already
 * showing, and hideProgress dismisses it and drops the reference so the next showProgress builds a
 * fresh one.
 */
package com.velvolia.activity

import android.app.Dialog
import android.content.Context
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.velvolia.databinding.ProgressBarLayoutBinding

/**
 * Shows one blocking progress dialog at a time while a request is under way.
 */
open class BaseActivity : AppCompatActivity() {
    private var progressDialog: Dialog? = null

    fun showProgress(context: Context) {
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBarLayoutBinding.inflate(layoutInflater).root)
            // With cancelable off, neither back press nor an outside tap closes it.
            setCancelable(false)
            show()
        }
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
