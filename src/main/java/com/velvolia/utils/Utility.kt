package com.velvolia.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.velvolia.databinding.CustomSucessToastBinding
import com.velvolia.databinding.CustomToastBinding

import java.io.File

object Utility {

    fun toast(context: Context, message: String?) {
        val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
        binding.text.text = message
        show(context, binding.root)
    }

    fun successToast(context: Context, message: String?) {
        val binding = CustomSucessToastBinding.inflate(LayoutInflater.from(context))
        binding.text.text = message
        show(context, binding.root)
    }

    @Suppress("DEPRECATION")
    private fun show(context: Context, view: android.view.View) {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    /**
     * True when fine location is granted; otherwise asks for it and returns false.
     */
    fun checkLocationPermission(activity: Activity): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(
            activity, arrayOf(permission, Manifest.permission.ACCESS_COARSE_LOCATION), 1
        )
        return false
    }

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun AndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Writes a Base64 picture, as the offline rows hold it, to the one cache file for upload; the
     * worker uploads one row at a time, so each row overwrites the last.
     */
    fun saveImage(context: Context, base64: String): File {
        val file = File(context.cacheDir, "sync_upload.png")
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        return file
    }
}
