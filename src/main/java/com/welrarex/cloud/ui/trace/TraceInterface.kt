/*
 * Callback the trace screen uses to report the id of a chosen room.
 */
package com.welrarex.cloud.ui.trace

/**
 *房间踪迹回调接口
 */
interface TraceInterface {
    fun selectedRoom(id: String)
}
