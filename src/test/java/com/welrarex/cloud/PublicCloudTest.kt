/*
 * Drives the public room screen (home page value 6): a room number, a password step for locked
 * rooms, the app list, then a start. The start's status is polled every 2 s on the view model's
 * private handler until one of three things happens: a config reaches configs, a message shows, or
 * a queue popup shows rank and total. That queue popup also offers a cancel with confirmation.
 * Rooms whose apps were listed are saved through saveTraceTime and shown as recent rows by the
 * TraceFragment in R.id.frame_trace_layout. pollUntilShown moves the main looper clock between
 * polls, and pollPending inspects the handler by reflection.
 */
package com.welrarex.cloud

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.welrarex.basic_lib.R.id as Pop
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.ui.publiccloud.PublicCloudFragment
import com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel
import com.welrarex.cloud.ui.trace.TraceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PublicCloudTest : CloudTest() {
    private lateinit var fragment: PublicCloudFragment
    private val model: PublicCloudViewModel get() = fragment.viewModel!!

    private fun openPublic() {
        val home = openHome(6)
        fragment = home.supportFragmentManager.findFragmentById(R.id.frame) as PublicCloudFragment
    }

    /**
     * Null when the trace frame holds no TraceFragment; the recent rooms show before a room is
     * entered and are gone once its apps are listed.
     */
    private fun traceFragment() =
        fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.frame_trace_layout) as TraceFragment?

    private fun enterRoom(room: String) {
        // enterRoom and enterPassword press the same go button; which field counts depends on
        // whether the password step is showing.
        fragment.binding!!.etInputDepartment.setText(room)
        fragment.binding!!.tvGoRoom.performClick()
    }

    private fun enterPassword(password: String) {
        fragment.binding!!.password.setText(password)
        fragment.binding!!.tvGoRoom.performClick()
    }

    /** Lets the message popup hide itself (1300 ms) before the next message. */
    private fun letMessageGo() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))

    private fun appNames() = model.adapter.get()!!.data.map { it.name }

    /** Taps the start button of the app row with this name. */
    private fun startApp(name: String) {
        waitFor("the app list") { appNames().contains(name) }
        // Row order is taken to match the adapter data that appNames reads.
        fragment.requireView().rows()[appNames().indexOf(name)].findViewById<View>(R.id.ok_bt).performClick()
    }

    /** Runs the 2 s status polls until the host has a config, a message or (unless passed) the queue popup is shown. */
    private fun pollUntilShown(pastTheQueue: Boolean = false) {
        // At most ten rounds, so up to 20 s of looper time.
        repeat(10) {
            waitFor("a status answer") { shown(pastTheQueue) || pollPending() }
            if (shown(pastTheQueue)) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
    }

    /**
     * && binds tighter than ||, so the queue popup counts only when pastTheQueue is false; when it
     * is true, polling carries on through the queue until a config or a message arrives.
     */
    private fun shown(pastTheQueue: Boolean) = configs.isNotEmpty() || shownMessage() != null ||
        !pastTheQueue && fragment.queuePop?.isShowing == true

    private fun pollPending(): Boolean {
        val field = PublicCloudViewModel::class.java.getDeclaredField("handler").apply { isAccessible = true }
        return (field.get(model) as Handler).hasMessages(PublicCloudViewModel.HANDLER_NEXT_MESSAGE)
    }

    private fun queueText(id: Int) = fragment.queuePop!!.contentView.findViewById<TextView>(id).text.toString()

    private fun tap(pop: android.widget.PopupWindow, id: Int) {
        pop.contentView.findViewById<View>(id).performClick()
        // Runs the work the click posts, such as popups showing or hiding.
        idle()
    }

    @Test
    fun anOpenRoomListsItsAppsAndIsSavedAsARecentRoom() {
        openPublic()
        assertTrue(traceFragment() != null)
        enterRoom("800001")
        waitFor("the app list") { appNames().size == 2 }
        val rows = fragment.requireView().rows()
        assertEquals("Museum Tour", rows[0].findViewById<TextView>(R.id.dsc_tv).text.toString())
        assertEquals(2, rows.size)
        assertNull(traceFragment())
        // Listing the apps saved this room, with its id and project name, as the only recent room.
        val saved = CloudDb.getTraceTime().single()
        assertEquals("800001", saved.id)
        assertEquals("Open Gallery", saved.name)
    }

    @Test
    fun aSecretRoomAsksForThePasswordAndListsItsAppsForTheRightOne() {
        openPublic()
        enterRoom("800002")
        waitFor("the password step") { fragment.binding!!.password.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding!!.etInputDepartment.visibility)
        assertEquals("请输入密码", model.titleValue.get())
        enterPassword("")
        waitFor("the message") { shownMessage() == "请输入密码" }
        letMessageGo()
        enterPassword("wrong%") // the logged request body holds a bare percent sign
        waitFor("the message") { shownMessage() == "房间密码错误" }
        // A wrong password lists nothing; the right one then lists the room's single app.
        assertTrue(appNames().isEmpty())
        enterPassword("vr-2024")
        waitFor("the app list") { appNames() == listOf("Prototype X") }
    }

    @Test
    fun anEmptyOrUnknownRoomNumberShowsAMessage() {
        openPublic()
        enterRoom("")
        waitFor("the message") { shownMessage() == "请输入房间号" }
        letMessageGo()
        enterRoom("999999")
        waitFor("the message") { shownMessage() == "没有找到房间" }
        assertFalse(fragment.binding!!.password.visibility == View.VISIBLE)
        assertTrue(CloudDb.getTraceTime().isEmpty())
    }

    @Test
    fun aRunningAppHandsTheHostTheWebRtcConfigAndTheTaskId() {
        openPublic()
        enterRoom("800001")
        startApp("Solar System")
        pollUntilShown()
        val (json, taskId) = configs.single()
        assertEquals(model.taskId.get(), taskId)
        assertEquals(1, model.normalTimer) // one "10" answer, retried after 2 s
        val config = JsonParser.parseString(json).asJsonObject
        val token = config["rtc_token"].asString
        assertEquals("ws://127.0.0.1:${server.port}/clientWebsocket/$token", config["ctrl_ip"].asString)
        assertEquals("turn:127.0.0.1:3478?transport=udp|turn:127.0.0.1:3478?transport=tcp", config["ice_server"].asString)
        assertEquals(2, config["ctrl_protocol"].asInt)
        // A config ends the polling, so nothing further is queued.
        assertFalse(pollPending())
    }

    @Test
    fun aQueuedStartShowsRankAndTotalAndAConfirmedCancelStopsThePolling() {
        openPublic()
        enterRoom("800003")
        startApp("Racing Day")
        pollUntilShown()
        assertEquals("2", queueText(Pop.current_queue))
        assertEquals("2", queueText(Pop.all_queue))
        // One more poll lowers the rank from 2 to 1 while the total stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the next rank") { queueText(Pop.current_queue) == "1" }
        // Exit opens the cancel confirmation instead of leaving the queue at once.
        tap(fragment.queuePop!!, Pop.exit)
        assertTrue(fragment.cancelPop!!.isShowing)
        tap(fragment.cancelPop!!, Pop.cancel) // declining keeps the queue
        assertTrue(fragment.queuePop!!.isShowing)
        assertTrue(pollPending())
        tap(fragment.queuePop!!, Pop.exit)
        // Confirming hides both popups and drops the queued poll, so 10 s more of looper time
        // hands the host no config.
        tap(fragment.cancelPop!!, Pop.confirm)
        assertFalse(fragment.queuePop!!.isShowing)
        assertFalse(fragment.cancelPop!!.isShowing)
        assertFalse(pollPending())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(configs.isEmpty())
    }

    @Test
    fun aStartThatWaitedLongInTheQueueGetsItsOwnStartingRetries() {
        openPublic()
        enterRoom("800005")
        startApp("Long Ride")
        // Polls past the queue popup; the long wait must not use up the starting retries, so a
        // config arrives with no message and carries the task id.
        pollUntilShown(pastTheQueue = true)
        assertNull(shownMessage())
        assertEquals(model.taskId.get(), configs.single().second)
    }

    @Test
    fun aBusyRoomShowsThatNoNodeIsFree() {
        openPublic()
        enterRoom("800004")
        startApp("Concert Hall")
        pollUntilShown()
        // A busy room shows the no-free-node message, stops polling and hands over no config.
        assertEquals("没有空闲节点", shownMessage())
        assertFalse(pollPending())
        assertTrue(configs.isEmpty())
    }

    /** Saves a visit of each room as getAppList does, each one later than the one before. */
    private fun visit(vararg rooms: String) {
        for (room in rooms) {
            val before = System.currentTimeMillis()
            // Waits for the clock to tick, so each saved visit time is strictly later than the one
            // before and the newest-first order is never a tie.
            waitFor("the clock to move on") { System.currentTimeMillis() > before }
            model.roomNumber.set(room)
            model.projectName = "Project $room"
            model.saveTraceTime()
        }
    }

    @Test
    fun visitsKeepFourRoomsNewestFirstOnePerRoom() {
        openPublic()
        visit("A", "B", "A")
        // Visiting A, B, A keeps one entry per room: the second A replaces the first and moves to
        // the front.
        assertEquals(listOf("A", "B"), CloudDb.getTraceTime().map { it.id })
        visit("C", "D", "E")
        val saved = CloudDb.getTraceTime()
        // Five rooms have been visited but four are kept: B, the oldest, is dropped, and E leads
        // with its latest project name.
        assertEquals(listOf("E", "D", "C", "A"), saved.map { it.id })
        assertEquals("Project E", saved[0].name)
    }

    @Test
    fun tappingARecentRoomFillsTheRoomNumberAndResetsThePasswordStep() {
        openPublic()
        enterRoom("800001")
        waitFor("the app list") { appNames().size == 2 }
        // Reopening home shows 800001, saved by the first visit, as a recent row.
        closeHome()
        openPublic()
        enterRoom("800002")
        waitFor("the password step") { model.passwordVisible.get() == true }
        fragment.binding!!.password.setText("typed")
        // Only 800001 is listed: 800002 stopped at the password step, and rooms are saved only
        // once their apps are listed.
        val row = traceFragment()!!.requireView().rows().single()
        assertEquals("800001", row.findViewById<TextView>(R.id.tv_room_value).text.toString())
        assertEquals("Open Gallery", row.findViewById<TextView>(R.id.tv_project_value).text.toString())
        // Tapping the row fills in its number, returns to the room step, clears the typed password
        // and restores the room title, so go then lists 800001's apps.
        row.findViewById<View>(R.id.tv_insert).performClick()
        idle()
        assertEquals("800001", fragment.binding!!.etInputDepartment.text.toString())
        assertEquals(View.VISIBLE, fragment.binding!!.etInputDepartment.visibility)
        assertEquals(View.GONE, fragment.binding!!.password.visibility)
        assertEquals("", model.password.get())
        assertEquals("请输入房间号", model.titleValue.get())
        fragment.binding!!.tvGoRoom.performClick()
        waitFor("the app list") { appNames() == listOf("Museum Tour", "Solar System") }
    }
}
