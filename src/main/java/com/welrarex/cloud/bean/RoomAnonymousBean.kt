package com.welrarex.cloud.bean

/**
 * 公有云房间信息
 */
class RoomAnonymousBean {
    /**
     * Null when the room info carries no name; isSecret defaults to 0, no password.
     */
    var projectName: String? = null
    // 1 when the room needs a password
    var isSecret: Int = 0
}
