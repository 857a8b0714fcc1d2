package com.welrarex.cloud.bean

/**
 * 私有云启动结果
 */
class PrivateCloudStartBean {
    // 运行id，用于查询状态和停止应用
    var id: Long = 0
}
