/*
 * Starts loading the next page when a downward scroll reaches the end of a LinearLayoutManager
 * list. Subclasses report the loading and last-page state and do the loading.
 */
package com.velvolia.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationWrapper(var layoutManager :LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        if ((dy > 0)) {
            if (!isLoading() && !isLastPage()) {
                // For example, 5 children, first fully visible item 15 and 20 items gives 20 >=
                // 20, so a load starts. isLoading must turn true at once, or later scroll events
                // start the load again.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                    loadMoreItems()
                }
            }
        }
    }

    abstract fun loadMoreItems();


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

}
