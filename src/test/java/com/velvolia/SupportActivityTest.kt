/*
 * Tests the support ticket screen. It loads four ticket types from the server and refuses to
 * submit, first without a chosen type and then without text, sending nothing either time. With
 * both set, it posts one ticket and closes.
 */
package com.velvolia

import android.view.View

import com.velvolia.activity.SupportActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SupportActivityTest : KioskTestBase() {
    @Test
    fun aTicketNeedsATypeAndTextThenReachesTheServer() {
        logIn()
        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        waitUntil { support.adapter.itemCount == 4 }
        val sent = server.requestCount

        support.binding.submit.performClick()
        // The toast text has two spaces and must match exactly.
        assertEquals("Select  Option", latestToast())

        // Row 2 is the third type, which the server records as type id 3 below.
        support.binding.recyViewQuestion.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("Attendance Correction", support.binding.selectTxt.text.toString())
        assertEquals(View.VISIBLE, support.binding.editQuery.visibility)
        support.binding.submit.performClick()
        assertEquals("Write Something", latestToast())
        // Both refused submits are stopped before any request is made.
        assertEquals(sent, server.requestCount)

        support.binding.editQuery.setText("My punch on Monday is missing")
        support.binding.submit.performClick()
        waitUntil { latestToast() == "Ticket raised successfully" }
        assertEquals(listOf(stubs.KioskServer.Ticket(3, "My punch on Monday is missing")), server.tickets)
        assertTrue(support.isFinishing)
    }
}
