/*
 * Lets the user pick a support ticket type from a list fetched at start-up and send a written
 * query for it. Both requests go through MyRetrofit with the tags "filterlist" and "postQuery",
 * and onSuccess tells them apart by tag, ignoring case. clickHandle and ticketId carry state
 * between the toggle area, the list's onClick and the submit button. A choice stores its id and
 * opens the text box, and submit sends only once an id and some text are present. A successful
 * post clears the text and leaves the screen.
 */
package com.velvolia.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvolia.Modal.support_question_model.SupportModel
import com.velvolia.Modal.support_question_model.TicketType
import com.velvolia.Modal.supportpost_response.SupportPostRequestModel
import com.velvolia.Model.supportpost_response.SupportPostQueryResponse
import com.velvolia.adapter.QuestionListAdapter
import com.velvolia.adapter.interface_.SupportQuestionListClickListener
import com.velvolia.controller.MyRetrofit
import com.velvolia.controller.RetrofitListener
import com.velvolia.databinding.ActivitySupportBinding
import com.velvolia.utils.Utility

class SupportActivity : BaseActivity(), RetrofitListener,
    SupportQuestionListClickListener {
    lateinit var binding: ActivitySupportBinding
    /**
     * True while the text box is shown instead of the option card. A frame tap flips it together
     * with both visibilities, and a list choice sets it true so the next tap returns to the card.
     */
    var clickHandle = false
    /**
     * 0 means no ticket type has been chosen yet. Submit refuses to send until onClick stores a
     * real id.
     */
    private var ticketId = 0
    lateinit var adapter: QuestionListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.recyViewQuestion.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        adapter = QuestionListAdapter(this, this)
        binding.recyViewQuestion.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyViewQuestion.addItemDecoration(dividerItemDecoration)
        binding.frameL.setOnClickListener {
            if (!clickHandle) {
                clickHandle = true
                binding.cardV.visibility = View.GONE
                binding.editQuery.visibility = View.VISIBLE
            } else {
                clickHandle = false
                binding.cardV.visibility = View.VISIBLE
                binding.editQuery.visibility = View.GONE
            }
        }
        binding.submit.setOnClickListener {
            if (ticketId != 0) {
                // Example: ticketId 3 with an empty box toasts "Write Something". With ticketId
                // still 0, the text is not checked at all.
                if (binding.editQuery.text.toString().length > 0) {
                    postQuestion()
                } else {
                    Utility.toast(this, "Write Something")
                }
            } else {
                Utility.toast(this, "Select  Option")
            }
        }
        getFilterList()
    }

    private fun postQuestion() {
        showProgress(this@SupportActivity)
        val requestModel = SupportPostRequestModel()
        requestModel.ticket_type_id = ticketId
        requestModel.comments = binding.editQuery.text.toString()
        val retrofit = MyRetrofit.getInstance(this)
        retrofit.setResponseType(SupportPostQueryResponse::class.java)
        retrofit.setListener(this)
        retrofit.setRequestTag("postQuery")
        retrofit.setCall(retrofit.getApiInterface().postQuery(requestModel))
    }

    private fun getFilterList() {
        showProgress(this@SupportActivity)
        val retrofit = MyRetrofit.getInstance(this)
        retrofit.setResponseType(SupportModel::class.java)
        retrofit.setListener(this)
        retrofit.setRequestTag("filterlist")
        retrofit.setCall(retrofit.getApiInterface().filterQuestionList())

    }


    override fun onSuccess(requestType: String, response: Any?, responseCode: Int) {
        hideProgress()
        if (requestType.equals("filterlist", ignoreCase = true)) {
            response as SupportModel
            // Fills the option list. Until this arrives no type can be chosen, and submit keeps
            // asking for an option.
            adapter.setData(response.data.ticket_types)
        } else if (requestType.equals("postQuery", ignoreCase = true)) {
            response as SupportPostQueryResponse
            binding.editQuery.text.clear()
            Utility.successToast(this, response.message)
            // The screen is left only on success. On failure, onFailure keeps both the choice and
            // the text, so the user can submit again.
            onBackPressed()
        }
    }

    override fun onFailure(requestType: String, responseMessage: String?) {
        hideProgress()
        Utility.toast(this, responseMessage)
    }

    override fun onClick(data: TicketType?) {
        // With null data the label is set to null and ticketId keeps its old value, so an earlier
        // choice would still be sent.
        binding.selectTxt.text = data?.name
        binding.cardV.visibility = View.GONE
        binding.editQuery.visibility = View.VISIBLE
        clickHandle = true
        data?.let {
            ticketId = it.id
        }
    }

}
