/*
 * Holds one event-bus message: flag identifies the event, obj1 an optional payload, and the
 * numeric fields stream statistics. The secondary constructor needs a non-null payload.
 */
package com.welrarex.cloud.event

/**
 * EventBusBean（消息实体类）
 */
class EventBusBean() {
    var fps = 0.0
    var bitrate = 0.0
    var packetLossRate = 0.0
    var rtt = 0.0
    var frames = 0.0
    var durationTime = 0L
    var serviceRenderLatency = 0.0
    var clientRenderLatency = 0.0
    var flag = 0
    var obj1: Any? = null

    constructor(flag: Int, obj1: Any) : this() {
        this.flag = flag
        this.obj1 = obj1
    }
}
