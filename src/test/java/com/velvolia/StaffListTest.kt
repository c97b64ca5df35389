/*
 * Tests the staff list screen. open() logs in and sets the school prefs before the activity is
 * built, and the header shows them right after setup. names() reads only the rows laid out now, so
 * scrolling decides which names it sees. The cases cover the first server page of eight, a search
 * that narrows the rows and pages on with the same term, opening a profile, an empty search, and
 * the logout dialog.
 */
package com.velvolia

import android.app.AlertDialog
import android.content.DialogInterface

import com.velvolia.Modal.staff_list_response.DataX
import com.velvolia.activity.CheckDevice
import com.velvolia.activity.ProfileActivity
import com.velvolia.activity.StaffList
import com.velvolia.adapter.StaffListAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

class StaffListTest : KioskTestBase() {
    private fun open(): StaffList {
        logIn()
        prefs.schoolCode = "VS001"
        prefs.schoolName = "Velvolia Public School"
        return Robolectric.buildActivity(StaffList::class.java).setup().get()
    }

    /** The names of the rows laid out now. */
    private fun StaffList.names(): List<String> = (0 until adapter.itemCount).mapNotNull {
        (binding.recyView.findViewHolderForAdapterPosition(it) as StaffListAdapter.ViewHolder?)
            ?.tv_name?.text?.toString()
    }

    @Test
    fun listsSearchesPagesOnThroughTheSearchAndOpensAProfile() {
        val list = open()
        assertEquals("VS001", list.binding.code.text.toString())
        assertEquals("Velvolia Public School", list.binding.Schoolname.text.toString())
        // Eight is one server page, the server's page size.
        waitUntil { list.adapter.itemCount == 8 }

        list.binding.searchView.setQuery("sharma", false)
        // After the search the adapter again holds one page of eight, all ending in Sharma, so the
        // first page of matches has replaced the unfiltered rows.
        waitUntil { list.adapter.itemCount == 8 && list.names().let { it.isNotEmpty() && it.all { n -> n.endsWith("Sharma") } } }

        // Scroll events while the next page loads ask for it once.
        val sent = server.requestCount
        list.binding.recyView.scrollBy(0, 10000)
        list.binding.recyView.scrollBy(0, -10)
        list.binding.recyView.scrollBy(0, 10)
        // Eleven is eight from the first page of matches plus three from the second.
        waitUntil { list.adapter.itemCount == 11 }
        // sent is read before the scrolls, so exactly one further request served all three of
        // them.
        assertEquals(sent + 1, server.requestCount)
        list.binding.recyView.scrollToPosition(10)
        // Scrolling to the last row binds a name from the second page; every name still ending in
        // Sharma shows that page was requested with the search term.
        waitUntil { list.names().contains("Manoj Sharma") }
        assertTrue(list.names().all { it.endsWith("Sharma") })
        list.binding.recyView.scrollToPosition(0)
        idle()

        // After scrolling back, row 0 is the first match by id, and its record travels whole as a
        // serializable DataX.
        list.binding.recyView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = nextActivity()!!
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        assertEquals("Ravi Sharma", (intent.getSerializableExtra("STAFF") as DataX).name)
    }

    @Test
    fun aSearchThatFindsNothingLeavesNoRowsAndAScrollMeanwhileDoesNotThrow() {
        val list = open()
        waitUntil { list.binding.recyView.childCount > 0 }
        list.binding.searchView.setQuery("xyzzy", false)
        // The scroll comes while the empty result may still be loading, so paging is exercised on
        // a list that has no rows.
        list.binding.recyView.scrollBy(0, 10000)
        idle()
        assertEquals(0, list.binding.recyView.childCount)
    }

    @Test
    fun logoutAsksAndYesClearsTheSessionWhileNoStays() {
        val list = open()
        list.binding.ivClose.performClick()
        // The latest dialog is the logout prompt from the close icon; No leaves the session and
        // starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(prefs.isLoggedIn)
        assertNull(nextActivity())

        // A back press raises the same prompt, and Yes clears the login, finishes the list and
        // starts CheckDevice.
        list.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(prefs.isLoggedIn)
        assertTrue(list.isFinishing)
        assertEquals(CheckDevice::class.java.name, nextActivity()?.component?.className)
    }
}
