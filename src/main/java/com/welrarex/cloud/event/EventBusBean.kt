package com.welrarex.cloud.event

/**
 * EventBusBean（消息实体类）
 */
class EventBusBean() {
    var obj5 = 0.0
    var obj6 = 0.0
    var obj7 = 0.0
    var obj8 = 0.0
    var obj9 = 0.0
    var obj10 = 0L
    var obj11 = 0.0
    var obj12 = 0.0
    var flag = 0
    var obj1: Any? = null

    /**
     * Sets only flag and payload; the eight numeric fields keep their zero defaults.
     */
    constructor(flag: Int, obj1: Any) : this() {
        this.flag = flag
        this.obj1 = obj1
    }
}
