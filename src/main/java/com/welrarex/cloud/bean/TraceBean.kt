package com.welrarex.cloud.bean

/**
 * 最近访问的房间: project name, room number and visit time in ms; stored as JSON in the prefs.
 */
class TraceBean(
    var name: String? = null,
    var id: String? = null,
    var time: Long = 0
)
