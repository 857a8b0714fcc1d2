/*
 * Receives messages pushed by the server over a WebSocket and turns them into EventBus events and
 * stored flags. The socket library calls the four callbacks. onOpen, onClose and onError keep
 * CloudDb's connected flag current. onMessage dispatches on the JSON "action" field to
 * EventBusUtil posts and CloudDb resets. onClose also posts a disconnect event, which WsService
 * uses to reconnect, and adds a network-check event when the close was abnormal.
 */
package com.welrarex.cloud.server.websocket

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.welrarex.cloud.bean.WsSendData
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.event.EventBusUtil

import java.net.URI

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

class JWebSocketClient(private val context: Context, serverUri: URI?) : WebSocketClient(serverUri, Draft_6455()) {
    companion object {
        const val ACTION = "com.welrarex.vr.ac"
        const val CHANGE_APP = 1
        const val EXIT = 2
        const val STOP_APP = 3
    }

    private val TAG = "[websocket]"

    override fun onOpen(handshakedata: ServerHandshake) {
        Log.i(TAG, "onOpen：：" + handshakedata.httpStatusMessage)
        CloudDb.setConnectedWebsockets(true)
    }

    /**
     * The message is parsed twice: org.json reads only the action, then fastjson maps the whole
     * message to WsSendData for the actions that need its data payload. A message with an empty
     * action changes nothing, and so does an action not listed here, or "queue".
     */
    override fun onMessage(message: String) {
        Log.i(TAG, "message=$message")
        try {
            val jsonObject = JSONObject(message)
            val action = jsonObject.optString("action")
            Log.e(TAG, "the action is$action")
            if (TextUtils.isEmpty(action)) return
            when (action) {
                "ready" -> {
                    val wsSendData = JSON.parseObject(message, WsSendData::class.java)
                    // The !! throws if the message has no data object; the catch below swallows
                    // that, so no event is posted.
                    val ip = wsSendData.data!!.ip
                    EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_START_APP, ip)
                }
                "changeApp" -> {
                    val data = JSON.parseObject(message, WsSendData::class.java)
                    val appId = data.data!!.appId
                    EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP_ID, appId)
                    CloudDb.setReconnectStartCount(0)
                    CloudDb.setOpenVr(false)
                }
                "closeApp" -> {
                    CloudDb.setReconnectStartCount(0)
                    val sendData = JSON.parseObject(message, WsSendData::class.java)
                    EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_STOP_APP, sendData.data!!.appId)
                }
                "exit" -> {
                    CloudDb.setOpenVr(false)
                    CloudDb.setReconnectStartCount(0)
                    EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_EXIT_APP)
                }
                "queue" -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        Log.i(TAG, "onClose:: code=$code  reason=$reason  remote=$remote")
        CloudDb.setConnectedWebsockets(false)

        // This is posted on every close, including closes the app asked for; WsService's handler
        // rate-limits it and reconnects only if its client is still set and closed.
        EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_WEBSOCKETS_UNCONNECTED, code)
        // WebSocket不正常断开
        if (code == CloseFrame.NEVER_CONNECTED || code == CloseFrame.ABNORMAL_CLOSE) {
            EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_CHECK_NET, code)
        }
    }

    /**
     * This only clears the flag and posts nothing, so reconnecting depends on onClose or on the
     * watchdog in WsService finding the client closed.
     */
    override fun onError(ex: Exception) {
        CloudDb.setConnectedWebsockets(false)
    }
}
