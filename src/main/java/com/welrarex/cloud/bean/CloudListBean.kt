package com.welrarex.cloud.bean

/**
 * 公有云应用列表
 */
class CloudListBean {
    /**
     * Starts as an empty list, so a bean built without records has none rather than null.
     */
    var records: MutableList<RecordsDTO> = ArrayList()

    /**
     * One app of the room; its id is sent as appId when the app is started.
     */
    class RecordsDTO(
        var id: Long? = null,
        var name: String? = null,
        var picture: String? = null
    )
}
