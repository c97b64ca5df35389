/*
 * Shows a paged, searchable list of staff for the stored school, and offers a logout prompt from
 * both the close button and back press. currentPage, isLoading and isFromSearch are shared by the
 * scroll listener, the search listener and the Retrofit callbacks. A query change resets to page 1
 * and clears the adapter, and a scroll to the end raises the page. The reply tagged "staff_list"
 * then replaces or extends the adapter's rows. Tapping a row opens ProfileActivity with that
 * entry.
 */
package com.velvolia.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnodor.utils.AppPrefrences
import com.velvolia.Modal.staff_list_response.DataX
import com.velvolia.Modal.staff_list_response.StaffListResponse
import com.velvolia.adapter.StaffListAdapter
import com.velvolia.adapter.interface_.StaffListClickListener
import com.velvolia.controller.MyRetrofit
import com.velvolia.controller.RetrofitListener
import com.velvolia.databinding.ActivityStaffListBinding
import com.velvolia.utils.PaginationWrapper
import com.velvolia.utils.Utility

class StaffList : BaseActivity(), RetrofitListener, StaffListClickListener {
    lateinit var binding: ActivityStaffListBinding
    lateinit var recyView: RecyclerView
    lateinit var search_view: SearchView
    lateinit var adapter: StaffListAdapter
    /**
     * Page number sent with each request. While it is 1, onSuccess replaces the adapter's rows
     * instead of adding to them.
     */
    var currentPage = 1
    /**
     * True while a search-driven load is pending, which stops getList from showing progress. Only
     * a status-200 reply with rows resets it, so after an empty search result later scroll loads
     * also run without progress.
     */
    var isFromSearch = false
    /**
     * Set before each request and cleared in both callbacks, so the scroll listener starts no
     * second load while one is in flight.
     */
    var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityStaffListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.code.text = AppPrefrences.Data.getInstance(this).schoolCode
        binding.Schoolname.text = AppPrefrences.Data.getInstance(this).schoolName
        binding.ivClose.setOnClickListener {
            showDefaultDialog(this)
        }
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.queryHint = "Search Staff"
        binding.recyView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        adapter = StaffListAdapter(this, this)
        binding.recyView.adapter = adapter
        // Each scroll-triggered load advances currentPage and fetches with the current query, so
        // paging continues the searched list after a search. No load starts while a request is
        // pending.
        binding.recyView.addOnScrollListener(object : PaginationWrapper(binding.recyView.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                currentPage++
                getList(binding.searchView.query.toString())
            }

            // Always false, so paging never stops on its own. Each scroll to the end fires another
            // request once isLoading is false, even after an empty page, and currentPage keeps
            // rising.
            override fun isLastPage(): Boolean {
                return false
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

        })
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each text change drops the shown rows and restarts at page 1. If that reply is
                // empty or fails, the list stays empty.
                adapter.clearList()
                currentPage = 1
                isFromSearch = true
                getList(newText ?: "")
                return false
            }
        })
        getList("")
    }

    private fun getList(newText: String) {
        if (!isFromSearch) {
            showProgress(this@StaffList)
        }
        isLoading = true
        val retrofit = MyRetrofit.getInstance(this)
        retrofit.setResponseType(StaffListResponse::class.java)
        retrofit.setListener(this)
        retrofit.setRequestTag("staff_list")
        retrofit.setCall(retrofit.getApiInterface().callStaffList(currentPage, newText))
    }

    override fun onSuccess(requestType: String, response: Any?, responseCode: Int) {
        hideProgress()
        isLoading = false
        if (requestType.equals("staff_list", ignoreCase = true)) {
            response as StaffListResponse
            // A non-200 status or an empty page leaves the adapter untouched, so rows already
            // shown remain.
            if (response.status == 200 && !response.data.data.isEmpty()) {
                isFromSearch = false
                // Example: a new search sets currentPage to 1 and its rows replace the list. The
                // next scroll makes it 2, and those rows go through refreshList instead.
                if (currentPage == 1)
                    adapter.setData(response.data.data as ArrayList<DataX>)
                else
                    adapter.refreshList(response.data.data)
            }
        }
    }

    override fun onFailure(requestType: String, responseMessage: String?) {
        hideProgress()
        isLoading = false
        Utility.toast(this, responseMessage)
    }

    override fun onClick(data: DataX?) {
        val intent = Intent(this, ProfileActivity::class.java)
        // This putExtra overload needs DataX to be Parcelable or Serializable.
        intent.putExtra("STAFF", data)
        startActivity(intent)
    }

    private fun showDefaultDialog(context: Context) {

        val builder = AlertDialog.Builder(context)

        builder.setTitle("")
        builder.setMessage("Are you sure you want to logout ?")

        // Yes clears the logged-in flag. Then finishAffinity closes this task's activities, and
        // CheckDevice starts in their place.
        builder.setPositiveButton("Yes") { dialog, which ->
            AppPrefrences.Data.getInstance(context).isLoggedIn = false
            finishAffinity()
            startActivity(Intent(context, CheckDevice::class.java))
        }
        builder.setNegativeButton("No") { dialog, which ->

        }
        builder.setOnDismissListener {

        }
        builder.create().show()
    }

    override fun onBackPressed() {
        showDefaultDialog(this)
    }

}
