package com.welrarex.cloud.bean

/**
 * 公有云房间token
 */
class CloudTokenBean {
    // sent as the room-token header
    var roomToken: String? = null
}
