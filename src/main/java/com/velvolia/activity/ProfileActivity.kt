/*
 * Shows one staff member's profile from a serializable "STAFF" intent extra. It fills the text
 * views and hides the school and joining-date rows when those values are null. It loads the photo
 * with Glide. The staff id is kept in userId so the update-image button can hand it to the camera
 * screen. The raise-issue button opens the support screen.
 */
package com.velvolia.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvolia.Modal.staff_list_response.DataX
import com.velvolia.R
import com.velvolia.databinding.ActivityProfileBinding

class ProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityProfileBinding
    var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces light mode before inflating, so the layout is built with day resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivClose.setOnClickListener { onBackPressed() }

        var staffData: DataX? = intent.getSerializableExtra("STAFF") as DataX?
        if (staffData != null) {
            binding.tvDesignation.setText(staffData?.designation?.name)
            binding.tvName.setText(staffData?.name)

            if (staffData?.school != null)
                binding.tvSchoolName.setText(staffData?.school?.name)
            else{
                binding.schoolNameL.visibility = View.GONE
                binding.schoolNameLine.visibility = View.GONE
            }

            // userId stays empty if no extra arrived; a null id becomes the text "null".
            userId = staffData?.id.toString()
            binding.udsie.setText(staffData?.code)
            binding.tvEmployid.setText(staffData?.emp_code)
            binding.tvEmail.setText(staffData?.email)
            // A null mobile also shows as "null" rather than blank.
            binding.tvPhone.setText(staffData?.mobile.toString())


            if (staffData?.date_of_joining != null)
            binding.tvDateOfJoining.setText(staffData?.date_of_joining)
            else{
              binding.dateOfJoiningL.visibility = View.GONE
            }

            // Any value other than 0, such as 1, shows the button.
            if (staffData.regenerate_face_id == 0)
                binding.updateImageBtn.visibility = View.GONE
            else
                binding.updateImageBtn.visibility = View.VISIBLE

            // The same user icon shows while the image loads and when the load fails.
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_feather_user)
                .error(R.drawable.icon_feather_user)

            Glide.with(this)
                .load(staffData?.profile_image_url)
                .apply(requestOptions)
                .into(binding.profilePic)
        }

        binding.raiseIssue.setOnClickListener {
            var intent = Intent(this@ProfileActivity, SupportActivity::class.java)
            startActivity(intent)
        }

        // Location extras are sent empty. finish() drops this screen, so backing out of the camera
        // does not return here.
        binding.updateImageBtn.setOnClickListener {
            val intent = Intent(this@ProfileActivity, CommonCameraActivity::class.java)
            intent.putExtra("isFromWhere", "profile")
            intent.putExtra("userId", userId)
            intent.putExtra("latitude", "")
            intent.putExtra("longitude", "")
            intent.putExtra("address", "")
            startActivity(intent)
            finish()
        }
    }
}
