/*
 * Builds an EventBusBean for every notification and posts it on the default greenrobot EventBus.
 * All these events therefore share one type, and subscribers tell them apart by flag. The
 * overloads differ only in which bean fields they fill; fields not set keep their zero or null
 * defaults.
 */
package com.welrarex.cloud.event

import android.util.Log

import com.orhanobut.logger.Logger

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * EventBusUtil（消息处理类）
 */
object EventBusUtil {
    const val BROADCASTS_PERMISSIONS = "com.welrarex.vr.permission"

    const val EVENT_KEY_NOTIFY_CHANGE_APP = "EVENT_KEY_NOTIFY_CHANGE_APP"

    const val EVENT_KEY_NOTIFY_CHANGE_CLOUD: Int = 4096

    const val EVENT_KEY_NOTIFY_CLOSE_XR: Int = 4097
    const val EVENT_KEY_NOTIFY_CHANGE_APP_ID: Int = 4098
    const val EVENT_KEY_NOTIFY_STOP_APP: Int = 4099
    const val EVENT_KEY_NOTIFY_START_APP: Int = 4100
    const val EVENT_KEY_NOTIFY_EXIT_APP: Int = 4101
    const val EVENT_KEY_NOTIFY_CONNECT_INFO: Int = 4102
    const val EVENT_KEY_NOTIFY_WEBSOCKETS_UNCONNECTED: Int = 4103
    const val EVENT_KEY_NOTIFY_CHECK_NET: Int = 4104

    const val EVENT_KEY_NOTIFY_START_CHANGED_APP: Int = 4121

    @JvmStatic
    fun post(flag: Int) {
        // Only flag is set, so obj1 stays null for receivers.
        val bean = EventBusBean()
        bean.flag = flag
        EventBus.getDefault().post(bean)
    }


    @JvmStatic
    fun post(flag: Int, obj: Any) {
        val bean = EventBusBean()
        bean.flag = flag
        bean.obj1 = obj
        EventBus.getDefault().post(bean)
    }

    @JvmStatic
    fun postSticky(flag: Int, obj: Any) {
        val bean = EventBusBean()
        bean.flag = flag
        bean.obj1 = obj
        // EventBus keeps sticky events per event class, so a later sticky post of any flag
        // replaces this one for subscribers that register afterwards.
        Logger.d("$flag...$obj")
        EventBus.getDefault().postSticky(bean)
    }

    /**
     * Stream statistics are carried in the bean's fields of the same names; obj1 stays null.
     */
    @JvmStatic
    fun post(
        flag: Int,
        fps: Double,
        bitrate: Double,
        packetLossRate: Double,
        rtt: Double,
        frames: Double,
        durationTime: Long,
        serviceRenderLatency: Double,
        clientRenderLatency: Double
    ) {
        Log.d("EventBusUtil", "通知消息")
        val bean = EventBusBean()
        bean.flag = flag
        bean.fps = fps
        bean.bitrate = bitrate
        bean.packetLossRate = packetLossRate
        bean.rtt = rtt
        bean.frames = frames
        bean.durationTime = durationTime
        bean.serviceRenderLatency = serviceRenderLatency
        bean.clientRenderLatency = clientRenderLatency
        // This is a regular post, so subscribers registered after it do not see these statistics.
        EventBus.getDefault().post(bean)
    }
}
