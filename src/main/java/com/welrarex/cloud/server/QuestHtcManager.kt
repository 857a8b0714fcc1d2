/*
 * Product-gated holder for shared state kept in DbUtils. A ViewModel is stored under the
 * "viewModel" key of DbUtils' map, and the running id is stored as a long. Saving, reading,
 * changing the app id and starting or stopping the background server each apply only when the
 * product type is QUEST_XR. clearModel and getRunningId have no such check.
 */
package com.welrarex.cloud.server

import android.content.Context
import androidx.lifecycle.ViewModel
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel

object QuestHtcManager {

    fun saveModel(viewModel: ViewModel){
        if(isQuestOrHtc()) {
            DbUtils.instance.map?.put("viewModel", viewModel)
        }
    }

    private fun isQuestOrHtc() : Boolean{
        return CloudDb.getProductType() == ProductType.QUEST_XR
    }

    fun getModel() : ViewModel?{
        var viewModel : ViewModel? = null
        if(isQuestOrHtc()) {
            // For other product types this returns null, even if a model is stored.
            viewModel = DbUtils.instance.map?.get("viewModel")
        }
        return viewModel
    }

    fun clearModel(){
        // Clears the whole map, not only the "viewModel" entry.
        DbUtils.instance.map?.clear()
    }

    fun saveChangeId(id: String) {
        if(isQuestOrHtc()) {
            // The same instance is changed in place and then put back under the same key.
            getModel()?.let {
                if (it is PrivateCloudViewModel) {
                    it.changeAppId = id
                }
                saveModel(it)
            }
        }
    }
    fun openServer(open: Boolean,context: Context) {
        if(isQuestOrHtc()) {
            if (open) {
                BackGroundServer.startWbService(context)
            } else {
                BackGroundServer.stopWbService(context)
            }
        }
    }

    fun saveRunningId(runningId: Long) {
        if(isQuestOrHtc()) {
         DbUtils.instance.putLong("runningId", runningId)
        }
    }
    fun getRunningId(): Long? {
       // -1 is passed as the default for a missing id.
       return DbUtils.instance.getLong("runningId",-1)
    }

}
