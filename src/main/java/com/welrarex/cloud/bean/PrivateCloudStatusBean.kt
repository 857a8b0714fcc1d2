package com.welrarex.cloud.bean

/**
 * 私有云应用运行状态及连接信息
 */
class PrivateCloudStatusBean {
    // scheduling / pending / running / stopped / failed
    var status: String = ""
    var token: String = ""
    var coturns: List<String>? = null
    /**
     * Both this and coturns stay null when not given; token and nodeIp default to empty strings.
     */
    var iceServersDelimiter: String? = null
    var nodeIp: String = ""
    // 0 means unset; the caller then uses the default ports
    var controlPort: Int = 0
    var mediaPort: Int = 0
    // RSA encrypted proxy address, empty when no proxy is used
    var raysyncProxy: String? = null
}
