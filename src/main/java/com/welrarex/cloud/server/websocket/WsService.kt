/*
 * Runs a foreground service that keeps one WebSocket to the cloud server and reports device state
 * over it. onCreate registers for EventBus and battery broadcasts, shows the required notification
 * and calls start(). start() launches a connect thread and a watchdog thread, and every 30 seconds
 * the watchdog either reconnects a closed client or sends a heartbeat. EventBus callbacks send
 * streaming stats and reconnect on disconnect events from JWebSocketClient. The TAG string serves
 * as the lock around creating, reconnecting and closing the client, and onDestroy sets release and
 * then calls stop() to end both threads and close the socket.
 */
package com.welrarex.cloud.server.websocket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log

import com.alibaba.fastjson.JSON
import com.welrarex.basic_lib.utils.NetHelper
import com.welrarex.basic_lib.utils.SystemUtil
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.WsSendData
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.event.EventBusBean
import com.welrarex.cloud.event.EventBusUtil
import com.welrarex.cloud.net.CloudUrlConstants

import java.io.IOException
import java.net.URI
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.exceptions.WebsocketNotConnectedException

class WsService : Service() {
    private var checkThread: Thread? = null
    private var mContext: Context? = null
    private var thread: Thread? = null
    /**
     * Only onDestroy sets this; the watchdog loop checks it on each pass and returns once it is
     * true.
     */
    private var release = false
    private var batteryChangedReceiver: BatteryChangedReceiver? = null
    /**
     * The connect thread creates this and stop() sets it to null; the watchdog, the disconnect
     * handler and stop() read it under the TAG lock.
     */
    private var webSocketClient: JWebSocketClient? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * One request object is reused for heartbeats and content reports. Each send overwrites action
     * and some data fields, but fields set by one kind stay in the object, so once a content
     * report has been sent, heartbeats also carry its last stats, and the reverse.
     */
    private val wsSendData = WsSendData()
    override fun onCreate() {
        super.onCreate()
        // data must exist before the watchdog or onGetMessage runs, because both dereference it
        // with !!.
        wsSendData.data = WsSendData.Data()
        mContext = this
        EventBus.getDefault().register(this)
        batteryChangedReceiver = BatteryChangedReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
        // right away and batteryLevel is set before the first heartbeat.
        registerReceiver(batteryChangedReceiver, filter)
        val manager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        val channel = NotificationChannel(
            notificationId,
            "keepapplifename",
            NotificationManager.IMPORTANCE_HIGH
        )
        manager.createNotificationChannel(channel)
        //前台服务
        startForeground(1, notification)
        start()
    }

    // 通知栏的id
    private val notificationId = "keepapplifeid"

    // 通知栏
    private val notification: Notification
        /**
         * Each read builds a new Notification tied to notificationId's channel.
         */
        private get() {
            val builder =
                Notification.Builder(this)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle("App")
                    .setContentText("后台运行中")
            builder.setChannelId(notificationId)
            return builder.build()
        }

    // 创建一个服务线程
    private fun start() {
        // The null checks keep a second call from starting more threads while the first ones are
        // still recorded.
        if (thread == null) {
            thread = Thread {
                // Holding the lock while the client is built and connected makes the watchdog and
                // the disconnect handler wait until webSocketClient is fully set up.
                synchronized(TAG) {
                    val uri =
                        URI.create(CloudUrlConstants.getPrivateWebsocketsUrl() + NetHelper.getLocalMacAddr())
                    Log.e(
                        TAG,
                        "uri=$uri"
                    )
                    webSocketClient =
                        JWebSocketClient(mContext!!, uri)
                    // 为wss连接配置SSL
                    var sslContext: SSLContext? = null
                    try {
                        sslContext = SSLContext.getInstance("TLS")
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                    }
                    try {
                        // With null key and trust managers, the context uses the platform
                        // defaults, and SecureRandom supplies its randomness.
                        sslContext!!.init(null, null, SecureRandom())
                    } catch (e: KeyManagementException) {
                        e.printStackTrace()
                    }
                    val factory = sslContext!!.socketFactory


                    try {
                        val socket = factory.createSocket()
                        if (socket is SSLSocket) {
                            val params = socket.sslParameters
                            // With the HTTPS endpoint identification algorithm set, the TLS
                            // handshake checks that the server certificate matches the host name,
                            // which a bare SSLSocket does not do on its own.
                            params.endpointIdentificationAlgorithm = "HTTPS"
                            socket.sslParameters = params
                        }
                        // The client then carries its WebSocket traffic over this prepared socket
                        // instead of opening its own.
                        webSocketClient!!.setSocket(socket)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // connect() returns at once; the handshake runs on the client's own thread,
                    // and onOpen or onClose reports the result.
                    webSocketClient!!.connect()
                }
            }
            thread!!.start()
        }
        if (checkThread == null) {
            checkThread = Thread {
                // The first check comes 5 seconds after start, which gives the first connect time
                // to finish; after that the loop repeats every 30 seconds (3 × 10 × 1000 ms).
                SystemClock.sleep((5 * 1000).toLong())
                // stop() interrupts this thread and also sets checkThread to null.
                // SystemClock.sleep does not throw on interrupt, so the loop ends through this
                // null check or the release flag, at the latest one sleep later.
                while (checkThread != null && checkThread?.isInterrupted == false) {
                    if (release) {
                        return@Thread
                    }
                    synchronized(
                        TAG
                    ) {
                        if (webSocketClient != null) {
                            // isClosed is false while a connection is still being made, so a
                            // client that is not yet open takes the heartbeat branch, and its send
                            // throws WebsocketNotConnectedException, which is caught below.
                            if (webSocketClient!!.isClosed) {
                                Log.i(
                                    TAG,
                                    "已断开连接，重新连接"
                                )
                                try {
                                    // reconnect() reuses the same client object; a failure is only
                                    // logged, and the next pass 30 seconds later tries again.
                                    webSocketClient!!.reconnect()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                wsSendData.action = "heartbeat"
                                //查询是否有任务
                                val runningTaskExist = SystemUtil.isRunningTaskExist(
                                    mContext, CloudDb.getProcessName()
                                )
                                Log.e(
                                    TAG,
                                    "the running task exist is$runningTaskExist"
                                )
                                // status is "running" when a task of the process named in CloudDb
                                // is running, and "idle" otherwise.
                                wsSendData.data!!.status = if (!runningTaskExist) "idle" else "running"
                                wsSendData.data!!.ip = NetHelper.getLocalIpAddr()
                                wsSendData.data!!.type = Build.BRAND
                                val memory = SystemUtil.getTotalMemory(mContext)
                                val memoryAvailable = SystemUtil.getAvailMemory(mContext)
                                try {
                                    // The memory, disk and SD card figures from SystemUtil are
                                    // each multiplied by 1024 before sending.
                                    wsSendData.data!!.ramCapacity =
                                        memory * 1024
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                                try {
                                    wsSendData.data!!.ramAvailable =
                                        memoryAvailable * 1024
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                                val systemMemory =
                                    SystemUtil.readSystem()
                                // Element 0 of each array goes to the capacity field and element 1
                                // to the available field.
                                wsSendData.data!!.diskCapacity =
                                    systemMemory[0] * 1024
                                wsSendData.data!!.diskAvailable = systemMemory[1] * 1024
                                val sdcardMemory =
                                    SystemUtil.readSDCard()
                                wsSendData.data!!.sdCapacity =
                                    sdcardMemory[0] * 1024
                                wsSendData.data!!.sdAvailable = sdcardMemory[1] * 1024
                                // batteryLevel stays 0 until the first broadcast arrives. Gamepad
                                // levels are always sent as 0.
                                wsSendData.data!!.batteryLevel = batteryLevel
                                wsSendData.data!!.leftGamepadBatteryLevel = 0
                                wsSendData.data!!.rightGamepadBatteryLevel = 0
                                val json = JSON.toJSONString(wsSendData)
                                Log.i(
                                    TAG,
                                    "发送心跳:$json"
                                )
                                try {
                                    webSocketClient!!.send(json)
                                } catch (e: WebsocketNotConnectedException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    SystemClock.sleep((3 * 10 * 1000).toLong())
                }
            }
            checkThread!!.start()
        }
    }

    private var lastTime: Long = 0

    /**
     * BACKGROUND mode runs this off the main thread: on the posting thread when that is already a
     * background thread, and otherwise on EventBus's background thread. Sends made here can
     * therefore overlap with the watchdog's.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGetMessage(data: EventBusBean) {
        when (data.flag) {
            EventBusUtil.EVENT_KEY_NOTIFY_CONNECT_INFO -> {
                val rateList = CloudDb.getRateList()
                // ray_max_bitrate is used as an index into the rate list. For example, an index of
                // 2 picks the third entry, which is converted to Int and then to Float, so 30
                // becomes 30.0.
                val rayMaxBitrate = CloudDb.ray_max_bitrate()!!
                val bitrate = rateList[rayMaxBitrate].toInt().toFloat()
                wsSendData.action = "content"
                wsSendData.data!!.fps = data.fps
                wsSendData.data!!.bitrate = bitrate
                wsSendData.data!!.packetLossRate = data.packetLossRate
                wsSendData.data!!.rtt = data.rtt
                wsSendData.data!!.frames = data.frames
                wsSendData.data!!.durationTime = data.durationTime
                wsSendData.data!!.serviceRenderLatency = data.serviceRenderLatency
                wsSendData.data!!.clientRenderLatency = data.clientRenderLatency
                val json = JSON.toJSONString(wsSendData)
                Log.i(
                    TAG,
                    "发送Content:$json"
                )
                try {
                    // This send is made without the TAG lock, and is skipped if stop() has set
                    // the client to null.
                    webSocketClient?.send(json)
                } catch (e: WebsocketNotConnectedException) {
                    e.printStackTrace()
                }
            }
            EventBusUtil.EVENT_KEY_NOTIFY_WEBSOCKETS_UNCONNECTED -> {
                val endTime = System.currentTimeMillis()
                // A disconnect event within 10 seconds of the last handled one is dropped.
                // lastTime starts at 0, so the first event always passes. If one is handled at
                // t=100 s, one at t=104 s returns here, while one at t=111 s goes on to reconnect.
                // lastTime changes only when an event gets through.
                if (endTime - lastTime < 1000 * 10) {
                    return
                }
                lastTime = endTime
                // stop() nulls the client in the same locked block where it closes it, so checking
                // for null under the lock keeps that close from leading to a reconnect.
                synchronized(TAG) {
                    if (webSocketClient != null) {
                        if (webSocketClient!!.isClosed) {
                            Log.i(
                                TAG,
                                "接收到断开连接信息，开始重新连接"
                            )
                            webSocketClient!!.reconnect()
                        }
                    }
                }
            }
        }
    }

    /**
     * 停止服务线程及网络链接
     */
    private fun stop() {
        // Clearing checkThread lets a later start() create a new watchdog, and makes the running
        // watchdog's loop condition fail on its next check.
        if (checkThread != null) {
            checkThread?.interrupt()
            checkThread = null
        }
        if (thread != null) {
            // The socket is closed separately below, under the lock, so the close cannot overlap a
            // reconnect by the watchdog or the disconnect handler.
            thread!!.interrupt()
        }
        thread = null
        synchronized(TAG) {
            if (webSocketClient != null) {
                webSocketClient!!.close()
                webSocketClient = null
            }
        }
    }

    companion object {
        private val TAG = WsService::class.java.simpleName
        /**
         * This is static so the nested receiver, which has no outer instance, can write it and the
         * watchdog can read it.
         */
        private var batteryLevel = 0
        fun startWbService(context: Context) {
            // Nothing is started if SystemUtil reports the service running. Otherwise
            // startForegroundService is used, which requires onCreate to call startForeground.
            if (SystemUtil.isServiceRunning(context, WsService::class.java.simpleName)) {
                return
            }
            val intent = Intent(context, WsService::class.java)
            context.startForegroundService(intent)
        }

        fun stopWbService(context: Context) {
            val intent = Intent(context, WsService::class.java)
            context.stopService(intent)
        }

        /**
         * A running instance is stopped first, so the next start goes through onCreate again, and
         * that is where start() opens a new connection.
         */
        fun reStart(context: Context) {
            //判断服务是否开启
            if (SystemUtil.isServiceRunning(context, WsService::class.java.name)) {
                Log.e(
                    TAG,
                    "isServiceRunningtrue"
                )
                stopWbService(context)
            }
            startWbService(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "the ws service is stop")
        // release is set before stop() so that the watchdog returns on its next pass even while it
        // is between checks.
        release = true
        stop()
        // EventBus is unregistered after stop(), so disconnect events from the closing client can
        // still arrive, but the handler then finds webSocketClient null and skips the reconnect.
        if (batteryChangedReceiver != null) unregisterReceiver(batteryChangedReceiver)
        EventBus.getDefault().unregister(this)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // All setup happens in onCreate, so repeated start commands do nothing more. NOT_STICKY
        // means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    class BatteryChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(
                    Intent.ACTION_BATTERY_CHANGED,
                    ignoreCase = true
                )
            ) {
                // When the intent lacks EXTRA_LEVEL, -1 is stored and then sent in the next
                // heartbeat.
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            }
        }
    }
}
