/*
 * Collects control, stream, proxy, storage, codec, bitrate and ffr settings in mutable public
 * fields that callers may assign directly or through the set methods. Each set method writes
 * exactly one field and returns the same instance, so a whole configuration can be built in one
 * chained expression such as JsonConfig().setCtrl_ip(ip).setCtrl_port(port). Call order doesn't
 * matter and a repeated setter overwrites the earlier value. No setter checks its argument, so
 * untouched fields keep 0, 0f, false or null.
 */
package com.welrarex.cloud.bean

/**
 * Plain holder for stream and connection settings; every chained setter returns this, and unset
 * fields keep their zero or null defaults.
 */
class JsonConfig {

    // 控制协议类型，0UDP，1TCP 2.webrtc
    var ctrl_protocol: Int? = 0

    // 控制端IP
    var ctrl_ip: String? = null

    // 控制端端口
    var ctrl_port = 0

    // 流协议　0 udp 1 tcp
    var stream_protocol: Int? = 0

    // 使用代理 0不使用 1使用
    var use_proxy = 0

    // 代理IP
    var proxy_server_ip: String? = null

    // 代理端口
    var proxy_server_port = 0

    // 存储路径
    var storage_dir: String? = null

    // 编码格式 0 h264 1 h265
    var codec_type: Int? = 0

    // 最小码率
    var min_bitrate_mbps = 0

    // 最大码率
    var max_bitrate_mbps = 0

    // 起始码率
    var start_bitrate_mbps = 0
    /**
     * Stays null until setRtc_token or a direct assignment gives it a value.
     */
    var rtc_token: String? = null
    /**
     * Set through setIceServer; setIceServersDelimiter writes iceServersDelimiter instead.
     */
    var ice_server: String? = null

    // 是否自适应
    var adaptiveBitrate = 0
    var arMode = 0
    var iceServersDelimiter: String? = null
    /**
     * ffrMode and the six Float fields after it are independent: setFfrMode changes none of the
     * others, which stay at 0f until their own setters run.
     */
    var ffrMode = 0
    var ffrCenterWidth = 0f
    var ffrCenterHeight = 0f
    var ffrCenterHorizontalOffset = 0f
    var ffrCenterVerticalOffset = 0f
    var ffrHorizontalCompressionRatio = 0f
    var ffrVerticalCompressionRatio = 0f
    var reserved = 0
    var enableWss = false
    /**
     * Returns this instead of Unit so the call can be chained; every set method below follows the
     * same shape.
     */
    fun setEnableWss(enableWss: Boolean): JsonConfig {
        this.enableWss = enableWss
        return this
    }

    fun setIceServersDelimiter(iceServersDelimiter: String?): JsonConfig {
        this.iceServersDelimiter = iceServersDelimiter
        return this
    }

    fun setAdaptiveBitrate(adaptiveBitrate: Int): JsonConfig {
        this.adaptiveBitrate = adaptiveBitrate
        return this
    }

    /**
     * Takes null as well as a number, since ctrl_protocol is Int?; the codes in its comment match
     * TypeAnnotation.ProtocolType, where UDP is 0, TCP 1 and WEBRTC 2.
     */
    fun setCtrl_protocol(ctrl_protocol: Int?): JsonConfig {
        this.ctrl_protocol = ctrl_protocol
        return this
    }

    fun setCtrl_ip(ctrl_ip: String?): JsonConfig {
        this.ctrl_ip = ctrl_ip
        return this
    }

    fun setCtrl_port(ctrl_port: Int): JsonConfig {
        this.ctrl_port = ctrl_port
        return this
    }

    fun setStream_protocol(stream_protocol: Int?): JsonConfig {
        this.stream_protocol = stream_protocol
        return this
    }

    /**
     * Stores only the flag; proxy_server_ip and proxy_server_port keep their values whichever flag
     * is set.
     */
    fun setUse_proxy(use_proxy: Int): JsonConfig {
        this.use_proxy = use_proxy
        return this
    }

    fun setProxy_server_ip(proxy_server_ip: String?): JsonConfig {
        this.proxy_server_ip = proxy_server_ip
        return this
    }

    fun setProxy_server_port(proxy_server_port: Int): JsonConfig {
        this.proxy_server_port = proxy_server_port
        return this
    }

    fun setStorage_dir(storage_dir: String?): JsonConfig {
        this.storage_dir = storage_dir
        return this
    }

    /**
     * Null is stored as given; the numbers match TypeAnnotation.CodecType, H264 0 and H265 1.
     */
    fun setCodec_type(codec_type: Int?): JsonConfig {
        this.codec_type = codec_type
        return this
    }

    /**
     * Each bitrate setter stores its Int unchanged and none compares it with the others, so min
     * 10, start 5 and max 8 would be kept exactly as given.
     */
    fun setMin_bitrate_mbps(min_bitrate_mbps: Int): JsonConfig {
        this.min_bitrate_mbps = min_bitrate_mbps
        return this
    }

    fun setMax_bitrate_mbps(max_bitrate_mbps: Int): JsonConfig {
        this.max_bitrate_mbps = max_bitrate_mbps
        return this
    }

    fun setStart_bitrate_mbps(start_bitrate_mbps: Int): JsonConfig {
        this.start_bitrate_mbps = start_bitrate_mbps
        return this
    }

    fun setRtc_token(rtc_token: String?): JsonConfig {
        this.rtc_token = rtc_token
        return this
    }

    fun setIceServer(ice_server: String?): JsonConfig {
        this.ice_server = ice_server
        return this
    }

    fun setFfrMode(ffrMode: Int): JsonConfig {
        this.ffrMode = ffrMode
        return this
    }

    fun setFfrCenterWidth(ffrCenterWidth: Float): JsonConfig {
        this.ffrCenterWidth = ffrCenterWidth
        return this
    }

    fun setFfrCenterHeight(ffrCenterHeight: Float): JsonConfig {
        this.ffrCenterHeight = ffrCenterHeight
        return this
    }

    fun setFfrCenterHorizontalOffset(ffrCenterHorizontalOffset: Float): JsonConfig {
        this.ffrCenterHorizontalOffset = ffrCenterHorizontalOffset
        return this
    }

    fun setFfrCenterVerticalOffset(ffrCenterVerticalOffset: Float): JsonConfig {
        this.ffrCenterVerticalOffset = ffrCenterVerticalOffset
        return this
    }

    fun setFfrHorizontalCompressionRatio(ffrHorizontalCompressionRatio: Float): JsonConfig {
        this.ffrHorizontalCompressionRatio = ffrHorizontalCompressionRatio
        return this
    }

    fun setFfrVerticalCompressionRatio(ffrVerticalCompressionRatio: Float): JsonConfig {
        this.ffrVerticalCompressionRatio = ffrVerticalCompressionRatio
        return this
    }

    fun setArMode(arMode: Int): JsonConfig {
        this.arMode = arMode
        return this
    }

    fun setReserved(reserved: Int): JsonConfig {
        this.reserved = reserved
        return this
    }
}
