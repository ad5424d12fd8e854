/*
 * Drives SessionActivity under Robolectric through intent extras and checks its title, chosen
 * list, hall ticket link and messages; names and messages come from the HTTP server at the
 * base_url resource, so they follow its data.
 */
package com.melmetra.rfccc.ui.view.activity

import android.app.ActionBar.DISPLAY_HOME_AS_UP
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View.GONE
import android.view.View.VISIBLE
import com.melmetra.rfccc.MyApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import repository.ApiService
import repository.Repository

@RunWith(RobolectricTestRunner::class)
class SessionActivityTest {
    private fun start(uaType: Int, examType: Int, regNo: String? = "R 1", idNo: String? = "ID 7") = buildActivity(SessionActivity::class.java,
        Intent().putExtra("ua_type", uaType).putExtra("exam_type", examType).putExtra("reg_no", regNo).putExtra("id_no", idNo)).setup().get().also { activity ->
        repeat(400) {
            idleMainLooper()
            // Each pass runs queued main-thread work and, while a request is in flight, sleeps 25
            // ms, so a reply gets about 400 × 25 ms = 10 s to arrive.
            if (activity.viewModel.loading) Thread.sleep(25)
        }
    }

    /**
     * Reads the list's last row; an empty list makes getItem(-1) throw.
     */
    private fun shown(activity: SessionActivity) = activity.binding.recyclerView.adapter.run { getItem(count - 1) }

    @Test
    fun opensWithTitleAndBackArrowAndNeedsRegNoAndIdNo() {
        val actionBar = start(1, 1).actionBar!!
        assertEquals("Session" to DISPLAY_HOME_AS_UP, actionBar.title to (actionBar.displayOptions and DISPLAY_HOME_AS_UP))
        // A missing reg_no or id_no must make the activity fail with a NullPointerException during
        // setup.
        assertThrows(NullPointerException::class.java) { start(1, 1, regNo = null) }
        assertThrows(NullPointerException::class.java) { start(1, 1, idNo = null) }
    }

    @Test
    fun picksTheListByExamType() {
        // Each ua_type to exam_type pair is matched with the last name it should show, so 12 and 5
        // give Evening.
        for ((types, session) in listOf(2 to 3, 12 to 5, 14 to 6, 2 to 7).zip(listOf("Morning", "Evening", "Morning", "Special")))
            assertEquals(session, shown(start(types.first, types.second)))
    }

    @Test
    fun hallTicketModeOpensTheCandidatesHallTicket() {
        val activity = start(12, 4)
        activity.binding.run {
            assertEquals(listOf("Hall Ticket", GONE, VISIBLE), listOf(activity.actionBar!!.title, recyclerView.visibility, hallTicketButton.visibility))
            hallTicketButton.performClick()
        }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://localhost:8080/hall_ticket?id_no=ID%207", intent.action to intent.dataString)
    }

    @Test
    fun loadsTheRegNoListOnlineAndSendsNothingOffline() {
        assertEquals("Theory", shown(start(1, 1)))
        // Clearing the active network makes the connectivity check false, so the next activity
        // must be neither online nor loading.
        shadowOf(MyApplication.instance.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = start(1, 1).viewModel
        assertEquals(false to false, offline.internetAvailable to offline.loading)
    }

    @Test
    fun showsNotAvailableClosedAndServerErrorMessages() {
        for ((regNo, message) in listOf("R 3" to "Session not available", "R 2" to "Session closed")) {
            start(1, 1, regNo)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // An unreachable port and two base URLs that make the request fail must each end in the
        // server error toast.
        for (baseUrl in listOf("http://localhost:1/", "http://localhost:8080/x/", "http://localhost:8080/db?")) {
            MyApplication.instance.repository = Repository(ApiService(baseUrl))
            start(2, 1)
            assertEquals("Server error", ShadowToast.getTextOfLatestToast())
        }
        // Five in all matches one toast per start: two reply messages and three server errors.
        assertEquals(5, ShadowToast.shownToastCount())
    }
}
