package com.welrarex.cloud.net

import android.text.TextUtils
import com.welrarex.cloud.db.CloudDb

object CloudUrlConstants {
    fun getHost(host: Int): String {
        return when (host) {
            0 -> CloudDb.private_cloud_base_url()
            1 -> CloudDb.public_cloud_base_url()
            2 -> CloudDb.getReportUrl()
            else -> "http://172.16.21.240:8089"
        }
    }

    fun getPublicRtcWebSocketUrl(token: String, url: String): String {
        return url + "/clientWebsocket/" + token
    }

    fun getPrivateRtcWebSocketUrl(token: String): String {
        val url = getHost(0)
        return if (url.contains("https://")) {
            "wss://" + url.replace("https://", "") + "/clientWebsocket/" + token
        } else {
            "ws://" + url.replace("http://", "") + "/clientWebsocket/" + token
        }
    }

    /**
     * 内网环境WebSocket地址
     */
    fun getPrivateWebsocketsUrl(): String {
        val baseUrl = getHost(0)
        return if (!TextUtils.isEmpty(baseUrl)) {
            if (baseUrl.contains("http://")) {
                if (!baseUrl.replace("http://", "").contains(":"))
                    "ws://" + baseUrl.replace("http://", "")
                        .replace("https://", "") + ":80/terminalWebsocket/"
                else
                    getWbUrl()
            } else if (baseUrl.contains("https://")) {
                if (!baseUrl.replace("https://", "").contains(":"))
                    "wss://" + baseUrl.replace("http://", "")
                        .replace("https://", "") + ":443/terminalWebsocket/"
                else
                    getNotReplaceWebUrl()
            } else {
                getWbUrl()
            }
        } else
            getWbUrl()
    }

    private fun getNotReplaceWebUrl(): String {
        return "wss://" + getHost(0)
            .replace("http://", "").replace("https://", "") + "/terminalWebsocket/"
    }

    private fun getWbUrl(): String {
        return "ws://" + getHost(0)
            .replace("http://", "").replace("https://", "") + "/terminalWebsocket/"
    }
}
