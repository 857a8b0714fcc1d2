package com.welrarex.cloud.bean

/**
 * 私有云应用列表
 */
class PrivateCloudListBean {
    /**
     * The id here is a String, while the public cloud list uses Long ids.
     */
    var records: MutableList<RecordsDTO> = ArrayList()

    /**
     * One app of the list; its id is sent back as appId when the app is started.
     */
    class RecordsDTO(
        var id: String? = null,
        var name: String? = null,
        var picture: String? = null
    )
}
