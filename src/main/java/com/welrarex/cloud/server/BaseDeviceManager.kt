/*
 * Forms a base for device managers. Subclasses supply lifecycle, client start, a scheduled data
 * task and the sending of stream statistics. The base binds to MessageInfoService and keeps the
 * AIDL proxy once it connects. It also registers a receiver that forwards the app-change broadcast
 * to deviceCallback.notifyChangeApp. The fields are public and mutable. deviceCallback must be set
 * before a broadcast arrives, or the notification is dropped.
 */
package com.welrarex.cloud.server

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder

import com.orhanobut.logger.Logger
import com.welrarex.cloud.MessageInfoAidlInterface
import com.welrarex.cloud.callback.ConnectMessageCallback
import com.welrarex.cloud.event.EventBusUtil

import java.util.concurrent.ScheduledFuture

abstract class BaseDeviceManager {
    var scheduledFuture: ScheduledFuture<*>? = null
    /**
     * This stays null until onServiceConnected runs. It is not cleared on disconnect, because
     * onServiceDisconnected does nothing.
     */
    var statusAidlInterface: MessageInfoAidlInterface? = null
    var changeReceiver: ChangeReceiver? = null
    var deviceCallback: ConnectMessageCallback? = null
    var context: Context? = null

    abstract fun onCreate(context: Context, deviceCallback: ConnectMessageCallback)

    abstract fun onDestroy()

    abstract fun startClient(runningId: Long)

    abstract fun startDataScheduledFuture()

    abstract fun sendData(
        fps: Double,
        bitrate: Double,
        packetLossRate: Double,
        rtt: Double,
        frames: Double,
        height: Double,
        width: Double,
        durationTime: Long,
        serverRenderLatency: Double,
        clientRenderLatency: Double
    )

    fun bindAidlService(context: Context?) {
       val intent =  Intent(context, MessageInfoService::class.java)
        // BIND_AUTO_CREATE creates MessageInfoService if it is not running. A null context makes
        // this a no-op.
        context?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun registerChangeReceiver(context: Context?) {
        changeReceiver = ChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP)
        // Only senders holding BROADCASTS_PERMISSIONS can reach this receiver. BackGroundServer
        // sends with the same permission.
        context?.registerReceiver(changeReceiver, filter, EventBusUtil.BROADCASTS_PERMISSIONS,null)

    }


    val serviceConnection: ServiceConnection = object :ServiceConnection{
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            statusAidlInterface = MessageInfoAidlInterface.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }


    /**
     * 广播
     */
    inner class ChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Logger.d("收到切换应用广播")
            // The action is matched case-insensitively before the callback is forwarded.
            if (action.equals(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP, true)) {
                deviceCallback?.notifyChangeApp()
            }
        }
    }

}
