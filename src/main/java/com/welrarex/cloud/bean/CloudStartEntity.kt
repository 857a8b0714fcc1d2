package com.welrarex.cloud.bean

/**
 * 公有云启动结果
 */
class CloudStartEntity {
    // 用于查询状态、停止应用和数据上报
    var taskId: Long? = null
}
