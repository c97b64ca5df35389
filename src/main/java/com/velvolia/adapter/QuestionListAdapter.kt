/*
 * Shows support ticket types as a scrolling list of names and reports taps to the listener given
 * at construction. The list is empty until setData supplies items; each bind fills the row's text
 * and sets a click handler that passes that row's item.
 */
package com.velvolia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvolia.Modal.support_question_model.TicketType
import com.velvolia.R
import com.velvolia.activity.SupportActivity
import com.velvolia.adapter.interface_.SupportQuestionListClickListener

class QuestionListAdapter(
	private val clickListener: SupportQuestionListClickListener,
	val activity: SupportActivity
) :
	RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {

	/**
	 * Null until setData is first called, so getItemCount reports 0 until then.
	 */
	private var data: List<TicketType>? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.recyview_support_list, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val recordsList = data?.get(position)
	recordsList?.let{

			holder.text.setText(recordsList.name)
	}
		// The handler is set again on every bind, so a recycled row reports the item it now shows.
		holder.itemView.setOnClickListener {
			clickListener.onClick(recordsList)
		}
	}

	override fun getItemCount(): Int {
		return data?.size ?: 0
	}

	fun setData(asList: List<TicketType>) {
		data = asList
		notifyDataSetChanged()
	}

	override fun getItemViewType(position: Int): Int {
		return position
	}

	class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
		val text: TextView = itemView.findViewById<TextView>(R.id.text)
	}
}
