/*
 * Checks what happens once an app streams, using three parts: the terminal websocket service
 * WsService, BackGroundServer, and the host's stream client DeviceManagerClient, which binds the
 * real MessageInfoService. Each test first starts an app through the LAN or public screen until
 * configs holds its config. It then starts the services, connects the host, and drives the test
 * server with actions or host figures. Finally it checks the stops, reports and heartbeats the
 * server records, and whether HomeActivity is relaunched in a new task. stopServices tears down
 * whatever a test started.
 */
package com.welrarex.cloud

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welrarex.basic_lib.utils.NetHelper
import com.welrarex.cloud.callback.ConnectMessageCallback
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.server.BackGroundServer
import com.welrarex.cloud.server.DeviceManagerClient
import com.welrarex.cloud.server.MessageInfoService
import com.welrarex.cloud.server.QuestHtcManager
import com.welrarex.cloud.server.websocket.JWebSocketClient
import com.welrarex.cloud.server.websocket.WsService
import com.welrarex.cloud.ui.home.HomeActivity
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.publiccloud.PublicCloudFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class StreamTest : CloudTest() {
    private var ws: ServiceController<WsService>? = null
    private var background: ServiceController<BackGroundServer>? = null
    private var client: DeviceManagerClient? = null
    /**
     * These count the callback's notifyChangeApp and notifyConnectInfo calls, which the tests wait
     * on.
     */
    private val changes = AtomicInteger()
    private val infos = AtomicInteger()
    /**
     * Holds every started activity drained by homeReopened, so later checks and the relaunch can
     * still see it.
     */
    private val started = mutableListOf<Intent>()
    private var reopened: ActivityController<HomeActivity>? = null

    @After
    fun stopServices() {
        // Unbinds the host without its stop notice, so nothing is stopped after the test.
        client?.apply { statusAidlInterface = null; onDestroy() }
        ws?.destroy()
        background?.destroy()
        reopened?.pause()?.stop()?.destroy()
    }

    /** The host's stream client: binds MessageInfoService (the real Stub) and listens for app switches. */
    private fun connectHost() {
        // Registers the real service's binder for bindService, so the client's bind receives the
        // actual Stub.
        val service = Robolectric.buildService(MessageInfoService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MessageInfoService::class.java),
            service.onBind(Intent(app, MessageInfoService::class.java)))
        shadowOf(app).grantPermissions("com.welrarex.vr.permission")
        client = DeviceManagerClient().apply {
            onCreate(app, object : ConnectMessageCallback {
                override fun notifyConnectInfo() { infos.incrementAndGet() }
                override fun notifyChangeApp() { changes.incrementAndGet() }
            })
        }
        // Lets the bind's connection callback run.
        idle()
    }

    private fun startTerminal() {
        // The count is taken first, so the wait needs a new connection and not one from earlier.
        val before = server.terminalConnections()
        ws = Robolectric.buildService(WsService::class.java).create()
        waitFor("the terminal websocket") { server.terminalConnections() > before && CloudDb.isConnectedWebsockets() }
    }

    private fun startBackground() {
        background = Robolectric.buildService(BackGroundServer::class.java).create()
    }

    /** Starts a LAN app through the screen and returns its running id once the host has its config. */
    private fun startLanApp(name: String): Long {
        val fragment = openHome(7).supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment
        fragment.binding!!.etInputDepartment.setText("1001")
        fragment.binding!!.tvGoRoom.performClick()
        val adapter = fragment.viewModel!!.adapter.get()!!
        waitFor("the app list") { adapter.data.isNotEmpty() }
        fragment.requireView().rows()[adapter.data.indexOfFirst { it.name == name }]
            .findViewById<android.view.View>(R.id.ok_bt).performClick()
        waitForConfigs(1)
        // single() requires this to be the test's only start so far.
        return configs.single().second!!
    }

    /** Lets the status polls (5 s private, 2 s public) run until the host has this many configs. */
    private fun waitForConfigs(count: Int) {
        waitFor("$count stream configs") {
            // Each check moves the looper on by 1 s, so the 5 s and 2 s polls run during the wait.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            configs.size >= count
        }
    }

    /**
     * LAN stops carry the id under runningId and public ones under appId, as the tests below query
     * them.
     */
    private fun stopsOf(key: String, id: Long) =
        server.stops().count { JsonParser.parseString(it).asJsonObject[key]?.asLong == id }

    /** True once a service has started HomeActivity in a new task (started activities are kept as they come). */
    private fun homeReopened(): Boolean {
        generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started)
        return started.any {
            // Kotlin's infix and binds tighter than !=, so this checks the new-task flag bit.
            it.component!!.className == HomeActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0
        }
    }

    /**
     * Throws on a null message or when the message has no data object.
     */
    private fun data(message: String?): JsonObject = JsonParser.parseString(message).asJsonObject["data"].asJsonObject

    @Test
    fun hostFiguresReachTheTerminalAndThePublicReportAndTheStopEndsThePublicApp() {
        val fragment = openHome(6).supportFragmentManager.findFragmentById(R.id.frame) as PublicCloudFragment
        fragment.binding!!.etInputDepartment.setText("800001")
        fragment.binding!!.tvGoRoom.performClick()
        val model = fragment.viewModel!!
        waitFor("the room's apps") { model.adapter.get()!!.data.isNotEmpty() }
        fragment.requireView().rows()[0].findViewById<android.view.View>(R.id.ok_bt).performClick()
        waitForConfigs(1)
        val taskId = configs.single().second!!
        startBackground()
        startTerminal()
        connectHost()

        // The host keeps reporting while it streams (WsService's heartbeat shares the message object, so one
        // content message can go out under the heartbeat's action).
        waitFor("the figures on the terminal and in the report") {
            // Resent on each check until it arrives; the arguments 72, 0.5, 12, 4 and 6 come back
            // as fps, packet loss, rtt and the two render latencies.
            client!!.sendData(72.0, 30.0, 0.5, 12.0, 90.0, 1080.0, 1920.0, 0L, 4.0, 6.0)
            server.lastContent()?.let { data(it)["fps"].asDouble } == 72.0 && server.reports().isNotEmpty()
        }
        val content = data(server.lastContent())
        assertEquals(72.0, content["fps"].asDouble, 0.0)
        assertEquals(8.0, content["bitrate"].asDouble, 0.0) // rate list entry of the stored index 1
        assertEquals(0.5, content["packetLossRate"].asDouble, 0.0)
        assertEquals(12.0, content["rtt"].asDouble, 0.0)
        assertEquals(4.0, content["serviceRenderLatency"].asDouble, 0.0)
        assertEquals(6.0, content["clientRenderLatency"].asDouble, 0.0)
        // The public report carries the task id as token, the client render latency as latency and
        // the server address as host.
        val report = JsonParser.parseString(server.reports().last()).asJsonObject
        assertEquals(taskId, report["token"].asLong)
        assertEquals(8.0, report["bitRate"].asDouble, 0.0)
        assertEquals(6.0, report["latency"].asDouble, 0.0)
        assertEquals(0.5, report["packetLossRate"].asDouble, 0.0)
        assertEquals(server.baseUrl(), report["host"].asString)

        client!!.startDataScheduledFuture()
        waitFor("the first connect-info tick") { infos.get() > 0 }
        // The repeating connect-info task's next run is due within 5 s.
        assertTrue(client!!.scheduledFuture!!.getDelay(TimeUnit.MILLISECONDS) in 1..5000)

        // Unlike stopServices, this keeps the status interface, so the stop notice goes out: the
        // public app is stopped by its task id, home is relaunched and the running id is reset to
        // -1.
        client!!.onDestroy()
        client = null
        waitFor("the public stop and HomeActivity") { stopsOf("appId", taskId) >= 1 && homeReopened() }
        assertEquals(-1L, QuestHtcManager.getRunningId())
    }

    @Test
    fun aServerChangeAppReachesTheHostAndTheReopenedHomeStartsTheNewApp() {
        val first = startLanApp("Space Walk")
        closeHome() // the host's stream has taken over; the SDK's screen is gone
        startBackground()
        startTerminal()
        connectHost()
        client!!.startDataScheduledFuture()

        // A changeApp action from the server reaches the host through notifyChangeApp.
        server.sendAction("""{"action":"changeApp","data":{"appId":"lab-02"}}""")
        waitFor("notifyChangeApp") { changes.get() > 0 }
        // The host answers the switch by ending its stream.
        client!!.onDestroy()
        // Ending the stream cancels the repeating task.
        assertTrue(client!!.scheduledFuture!!.isCancelled)
        client = null
        waitFor("the stop and HomeActivity") { stopsOf("runningId", first) == 1 && homeReopened() }
        // The relaunch intent builds a new home that starts the switched app, so the second
        // config's id is the new running id and differs from the first.
        reopened = Robolectric.buildActivity(HomeActivity::class.java, started.last()).setup()
        waitForConfigs(2)
        assertEquals(QuestHtcManager.getRunningId(), configs[1].second)
        assertTrue(configs[1].second != first)
    }

    @Test
    fun theRunningIdTheHostHandsOverIsTheAppStoppedWhenItsStreamEnds() {
        val running = startLanApp("Space Walk")
        closeHome()
        // The running id is cleared first, so the stop can only use the id the host hands over
        // with startClient.
        QuestHtcManager.saveRunningId(-1L)
        startBackground()
        connectHost()

        client!!.startClient(running)
        client!!.onDestroy()
        client = null
        waitFor("the stop of the host's running id") { stopsOf("runningId", running) == 1 && homeReopened() }
    }

    @Test
    fun exitAndCloseAppFromTheServerStopTheRunningAppAndNotifyTheHost() {
        val running = startLanApp("Space Walk")
        assertEquals(running, QuestHtcManager.getRunningId())
        startBackground()
        startTerminal()
        connectHost()

        // exit stops the running app, notifies the host and resets the running id; closeApp then
        // stops the same id again, so stopsOf counts two.
        server.sendAction("""{"action":"exit"}""")
        waitFor("the stop after exit") { stopsOf("runningId", running) == 1 && changes.get() == 1 }
        assertEquals(-1L, QuestHtcManager.getRunningId())
        server.sendAction("""{"action":"closeApp","data":{"appId":"lab-01"}}""")
        waitFor("the stop after closeApp") { stopsOf("runningId", running) == 2 && changes.get() == 2 }
    }

    @Test
    fun theHeartbeatCarriesTheDeviceStatus() {
        openHome(7)
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Sets 4 GiB total and 1 GiB free memory, and disk stats of 1000 blocks, 400 free and 300
        // available; the heartbeat reports the total and the available blocks, each times
        // BLOCK_SIZE.
        shadowOf(manager).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 300)
        startTerminal()
        // The battery broadcast's level reaches the heartbeat's batteryLevel.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 77))
        waitFor("a heartbeat with the battery level") { server.lastHeartbeat()?.let { data(it)["batteryLevel"].asInt } == 77 }
        val beat = data(server.lastHeartbeat())
        assertEquals("running", beat["status"].asString) // the host's process runs
        assertEquals(4L shl 30, beat["ramCapacity"].asLong)
        assertEquals(1L shl 30, beat["ramAvailable"].asLong)
        assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, beat["diskCapacity"].asLong)
        assertEquals(300L * ShadowStatFs.BLOCK_SIZE, beat["diskAvailable"].asLong)

        // With no processes running, the heartbeat status turns idle.
        shadowOf(manager).setProcesses(emptyList())
        waitFor("an idle heartbeat") { data(server.lastHeartbeat())["status"].asString == "idle" }
    }

    @Test
    fun restartingTheTerminalServiceStopsTheRunningOne() {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Reports WsService as already running, so reStart must stop it.
        shadowOf(manager).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, WsService::class.java)
        }))
        WsService.reStart(app)
        assertEquals(WsService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun theTerminalSocketUsesTheMacAddressAndReconnectsAfterADrop() {
        openHome(7)
        startTerminal()
        val socket = WsService::class.java.getDeclaredField("webSocketClient").apply { isAccessible = true }
            .get(ws!!.get()) as JWebSocketClient
        // The socket address ends with the device's MAC address.
        assertEquals("ws://127.0.0.1:${server.port}/terminalWebsocket/${NetHelper.getLocalMacAddr()}", socket.uri.toString())
        val before = server.terminalConnections()
        server.dropTerminals()
        // After the server drops the terminal, a new connection and the connected flag must both
        // come back.
        waitFor("the reconnect") { server.terminalConnections() > before && CloudDb.isConnectedWebsockets() }
    }
}
