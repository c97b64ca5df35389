/*
 * Shows staff members as list rows with name, designation, phone, email and profile photo, and
 * reports taps to the listener given at construction. setData installs the list, refreshList
 * appends to it and clearList empties it. Both of these change the list in place, so they do
 * nothing before setData has run. Every change redraws the whole list.
 */
package com.velvolia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvolia.Modal.staff_list_response.DataX
import com.velvolia.R
import com.velvolia.activity.StaffList
import com.velvolia.adapter.interface_.StaffListClickListener

class StaffListAdapter(
	private val clickListener: StaffListClickListener,
	val activity: StaffList
) :
	RecyclerView.Adapter<StaffListAdapter.ViewHolder>() {

	/**
	 * Holds the caller's list itself rather than a copy, so refreshList and clearList also change
	 * that list.
	 */
	private var data: ArrayList<DataX>? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.recyview_staff_list, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val recordsList = data?.get(position)

	recordsList?.let{
		holder.tv_name.setText(recordsList.name)
		holder.designation_name.setText(recordsList.designation.name)
		holder.tv_phone.setText(recordsList.mobile.toString())
		holder.tv_email.setText(recordsList.email)
		
		// Show verification image only if regenerate_face_id is 0
		if (recordsList.regenerate_face_id == 0) {
			holder.verifyImage.visibility = View.VISIBLE
		} else {
			holder.verifyImage.visibility = View.GONE
		}
		
		// Load profile image with Glide
		val requestOptions = RequestOptions()
		// The logo shows while the photo loads and again if loading fails.
		requestOptions.centerCrop().placeholder(R.drawable.logo).error(R.drawable.logo)

		Glide.with(activity).load(recordsList.profile_image_url).apply(requestOptions).into(
			holder.profile_pic
			)
		// Rows alternate by position: 0, 2 and 4 get the white background, and 1, 3 and 5 get the
		// gray one.
		if((position%2==0)){
			holder.mainL.setBackgroundResource(R.drawable.list_white_bg)
		}else{
			holder.mainL.setBackgroundResource(R.drawable.list_gray_bg)
		}
		}

		// Set outside the let block, so a tap passes the item bound at this position.
		holder.itemView.setOnClickListener {
			clickListener.onClick(recordsList)
		}
	}

	override fun getItemCount(): Int {
		return data?.size ?: 0
	}

	fun setData(asList: ArrayList<DataX>) {
		data = asList
		notifyDataSetChanged()
	}

	/**
	 * Adds to the end of the current list; for example, 10 rows plus 5 passed gives 15 rows.
	 */
	fun refreshList(main: List<DataX>) {
		data?.addAll(main)
		notifyDataSetChanged()
	}

	/**
	 * Empties the list in place and notifies the adapter.
	 */
	fun clearList(){
		data?.clear()
		notifyDataSetChanged()
	}

	/**
	 * Each position is its own view type, so a row holder is reused only for the same position.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}

	class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
		val tv_name : TextView = itemView.findViewById(R.id.tv_name)
		val designation_name : TextView = itemView.findViewById(R.id.designation_name)
		val tv_phone :TextView = itemView.findViewById(R.id.tv_phone)
		val tv_email :TextView = itemView.findViewById(R.id.tv_email)
		val mainL : LinearLayout = itemView.findViewById(R.id.mainL)
		val profile_pic : ImageView = itemView.findViewById(R.id.profile_pic)
		val verifyImage : ImageView = itemView.findViewById(R.id.verifyImage)
	}
}
