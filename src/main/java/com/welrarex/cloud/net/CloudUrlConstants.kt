/*
 * Builds HTTP base URLs and WebSocket addresses for the cloud services from the base URLs held in
 * CloudDb. getHost picks the stored base URL by cloud type. The WebSocket helpers take the private
 * cloud host, strip its http or https scheme, and put ws or wss in front with a fixed path. For
 * private terminal sockets a default port is added only when the host carries none.
 */
package com.welrarex.cloud.net

import android.text.TextUtils
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.db.CloudDb

object CloudUrlConstants {
    /**
     * Unknown host types fall back to a fixed literal address instead of a stored one.
     */
    fun getHost(host: Int): String {
        return when (host) {
            CloudType.WELRAREX_PRIVATE_CLOUD -> CloudDb.private_cloud_base_url()
            CloudType.WELRAREX_PUBLIC_CLOUD -> CloudDb.public_cloud_base_url()
            CloudType.WELRAREX_DATA_REPORT -> CloudDb.getReportUrl()
            else -> "http://172.16.21.240:8089"
        }
    }

    fun getPublicRtcWebSocketUrl(token: String, url: String): String {
        return url + "/clientWebsocket/" + token
    }

    fun getPrivateRtcWebSocketUrl(token: String): String {
        val url = getHost(CloudType.WELRAREX_PRIVATE_CLOUD)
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
        val baseUrl = getHost(CloudType.WELRAREX_PRIVATE_CLOUD)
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
        return "wss://" + getHost(CloudType.WELRAREX_PRIVATE_CLOUD)
            .replace("http://", "").replace("https://", "") + "/terminalWebsocket/"
    }

    private fun getWbUrl(): String {
        return "ws://" + getHost(CloudType.WELRAREX_PRIVATE_CLOUD)
            .replace("http://", "").replace("https://", "") + "/terminalWebsocket/"
    }
}
