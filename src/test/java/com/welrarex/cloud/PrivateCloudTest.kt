/*
 * Drives the LAN app screen under Robolectric. Each test opens home with page value 7, types an
 * organisation number and taps go. It then checks the rows, or taps a row's start button and
 * follows the view model's status polls. Those polls sit on the view model's private handler, so
 * pollUntilDone advances the main looper 5 s at a time while pollPending inspects the handler by
 * reflection. Outcomes are read from configs, whose entries pair the host's JSON config with an
 * id, and from shownMessage.
 */
package com.welrarex.cloud

import android.Manifest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.server.websocket.WsService
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivateCloudTest : CloudTest() {
    private lateinit var fragment: PrivateCloudFragment
    /**
     * Re-read at each use, so it throws until openLan has run and the fragment holds a view model.
     */
    private val model: PrivateCloudViewModel get() = fragment.viewModel!!

    private fun openLan(prefs: Map<String, Any> = emptyMap()) {
        val home = openHome(7, prefs = prefs)
        // Every test calls openLan first, since fragment is lateinit and all helpers reach the
        // screen through it; the cast fails if R.id.frame holds another fragment.
        fragment = home.supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment
    }

    private fun listApps(org: String) {
        // The same go button serves an empty, unknown or valid number; the view model chooses
        // between the app list and a message.
        fragment.binding!!.etInputDepartment.setText(org)
        fragment.binding!!.tvGoRoom.performClick()
    }

    /** Taps the start button of the app row with this name. */
    private fun startApp(name: String) {
        waitFor("the app list") { model.adapter.get()!!.data.isNotEmpty() }
        // Row order is taken to match the adapter's data order; an unlisted name gives index -1
        // and the row lookup throws.
        val index = model.adapter.get()!!.data.indexOfFirst { it.name == name }
        fragment.requireView().rows()[index].findViewById<android.view.View>(R.id.ok_bt).performClick()
    }

    /** Runs the 5 s status polls until the host has a config or a message is shown. */
    private fun pollUntilDone() {
        // At most ten rounds, so up to 50 s of looper time; if none ends in a config or a message,
        // the loop falls through and the caller's assertions report it.
        repeat(10) {
            // A queued poll also ends the wait, because it means the last answer was handled and
            // the next poll is waiting on the handler.
            waitFor("a status answer") { configs.isNotEmpty() || shownMessage() != null || pollPending() }
            if (configs.isNotEmpty() || shownMessage() != null) return
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }

    private fun pollPending(): Boolean {
        // The handler is private, so reflection is used to ask whether a HANDLER_NEXT_MESSAGE poll
        // is queued.
        val field = PrivateCloudViewModel::class.java.getDeclaredField("handler").apply { isAccessible = true }
        return (field.get(model) as android.os.Handler).hasMessages(PrivateCloudViewModel.HANDLER_NEXT_MESSAGE)
    }

    /**
     * single() throws unless exactly one config was handed to the host.
     */
    private fun config(): JsonObject = JsonParser.parseString(configs.single().first).asJsonObject

    @Test
    fun anOrganisationNumberListsItsAppsAndStartsTheWebsocket() {
        openLan()
        listApps("1001")
        waitFor("the app list") { model.adapter.get()!!.data.size == 4 }
        val rows = fragment.requireView().rows()
        assertEquals("Space Walk", rows[0].findViewById<android.widget.TextView>(R.id.dsc_tv).text.toString())
        assertEquals(4, rows.size)
        // Drains the recorded service starts until nextStartedService returns null; listing apps
        // must have started WsService among them.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.contains(WsService::class.java.name))
    }

    @Test
    fun anEmptyOrUnknownNumberShowsAMessage() {
        openLan()
        listApps("")
        waitFor("the message") { shownMessage() == "请输入组织编号" }
        // Lets the first message's popup hide, so the second wait sees the new message and not the
        // old one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        listApps("9999")
        waitFor("the message") { shownMessage() == "应用列表获取失败！" }
        assertTrue(model.adapter.get()!!.data.isEmpty())
    }

    @Test
    fun aRunningAppHandsTheHostTheDirectConfig() {
        openLan()
        listApps("1001")
        startApp("Space Walk")
        pollUntilDone()
        val config = config()
        assertEquals(model.runningId.get(), configs.single().second)
        assertEquals("127.0.0.1", config["ctrl_ip"].asString)
        assertEquals(31003, config["ctrl_port"].asInt)
        assertEquals(31002, config["proxy_server_port"].asInt)
        assertEquals(0, config["use_proxy"].asInt)
        assertEquals(1, config["stream_protocol"].asInt)
        assertEquals(1, config["codec_type"].asInt)
        assertEquals(8, config["max_bitrate_mbps"].asInt)
        // One status round came before the config, against six for an app whose scheduling never
        // ends.
        assertEquals(1, model.normalTimer)
    }

    @Test
    fun webRtcTransportHandsTheHostTheWebRtcConfig() {
        // USE_TCP 2 selects WebRTC, and stored bitrate index 4 becomes a 20 Mbps maximum, the same
        // value SettingTest's bitrate row shows for 4.
        openLan(mapOf(CloudDb.USE_TCP to 2, CloudDb.AUTO_BITRATE to true, CloudDb.RAY_MAX_BITRATE to 4))
        listApps("1001")
        startApp("Ocean Dive")
        pollUntilDone()
        val config = config()
        val ctrl = config["ctrl_ip"].asString
        assertTrue(ctrl, ctrl.startsWith("ws://127.0.0.1:${server.port}/clientWebsocket/"))
        // The token sent as rtc_token is also the last path segment of the control address.
        assertEquals(ctrl.substringAfterLast('/'), config["rtc_token"].asString)
        assertEquals("turn:127.0.0.1:3478?transport=udp|turn:127.0.0.1:3478?transport=tcp", config["ice_server"].asString)
        assertEquals("|", config["iceServersDelimiter"].asString)
        assertEquals(2, config["ctrl_protocol"].asInt)
        assertEquals(20, config["max_bitrate_mbps"].asInt)
        assertEquals(8, config["min_bitrate_mbps"].asInt)
        assertEquals(14, config["start_bitrate_mbps"].asInt)
        assertEquals(1, config["adaptiveBitrate"].asInt)
        assertFalse(config["enableWss"].asBoolean)
    }

    @Test
    fun schedulingThatNeverEndsFailsAfterSixPolls() {
        openLan()
        listApps("1001")
        startApp("Endless Loader")
        pollUntilDone()
        assertEquals("启动失败", shownMessage())
        // Six polls of still-scheduling answers end in the failure message, with no config handed
        // over.
        assertEquals(6, model.normalTimer)
        assertTrue(configs.isEmpty())
    }

    @Test
    fun aFailedStartShowsTheFailure() {
        openLan()
        listApps("1001")
        startApp("Broken Build")
        pollUntilDone()
        assertEquals("启动失败", shownMessage())
        assertTrue(configs.isEmpty())
    }

    @Test
    fun aStartTheServerRefusesShowsTheFailure() {
        openLan()
        listApps("1001")
        waitFor("the app list") { model.adapter.get()!!.data.isNotEmpty() }
        // Starts an id the server does not know directly through the view model, skipping the
        // rows; the refusal must clear loading and leave no poll queued.
        model.startApp("lab-99") // an app the server does not know
        waitFor("the message") { shownMessage() == "启动失败" }
        assertFalse(model.loading.get()!!)
        assertFalse(pollPending())
    }

    @Test
    fun missingStoragePermissionsAreAskedBeforeTheStart() {
        openLan()
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        listApps("1001")
        startApp("Ocean Dive")
        idle()
        val request = shadowOf(fragment.requireActivity()).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertTrue(configs.isEmpty())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray(size) is all zeros, which is PERMISSION_GRANTED for each entry, so the start
        // resumes and exactly one config follows.
        fragment.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        pollUntilDone()
        assertEquals(1, configs.size)
    }
}
