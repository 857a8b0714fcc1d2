/*
 * Carries a public cloud app's run status, queue place out of total, and its connection token and
 * addresses.
 */
package com.welrarex.cloud.bean

/**
 * 公有云应用运行状态及连接信息
 */
class CloudStatusEntity {
    // TypeAnnotation.PublicCloudRunningStatus
    var status: Int = 0
    // 排队位置及总数
    var rank: Int = 0
    var total: Int = 0
    var token: String = ""
    // 信令地址
    var signaling: String = ""
    var coturns: List<String>? = null
}
