/*
 * Backs the room trace grid. On create it picks the column count, builds the layout manager and
 * spacing, and fills the adapter with the traces stored in CloudDb. selectedRoom passes a room id
 * to the listener set by the fragment, and does nothing if none was set.
 */
package com.welrarex.cloud.ui.trace

import android.app.Application

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager

import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.basic.BaseModel
import com.welrarex.basic_lib.basic.BaseViewModel
import com.welrarex.basic_lib.decoration.GridSpaceItemDecoration
import com.welrarex.cloud.adapter.TraceAdapter
import com.welrarex.cloud.bean.TraceBean
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.db.CloudDb

/**
 * Description:房间踪迹
 *
 */
class TraceViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    private var traceInterface: TraceInterface? = null

    var itemDecoration = ObservableField<GridSpaceItemDecoration>()
    var manager = ObservableField<GridLayoutManager>()
    var adapter = ObservableField(TraceAdapter(this))

    private val isEmpty = ObservableField(false)

    fun isEmpty(): ObservableField<Boolean> {
        return isEmpty
    }

    override fun onCreate() {
        super.onCreate()
        var spanCount = 4
        // GOOGLE_AR products use 2 columns and all others use 4. The same count feeds both the
        // decoration and the manager, so the spacing matches the grid.
        if (CloudDb.getProductType() == ProductType.GOOGLE_AR) {
            spanCount = 2
        }
        itemDecoration.set(GridSpaceItemDecoration(spanCount, 15, 15))
        manager.set(GridLayoutManager(application, spanCount))
        loadHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.set(null)
    }

    private fun loadHistory() {
        val list = CloudDb.getTraceTime()
        // The flag follows the loaded list and is true when no traces are stored.
        isEmpty.set(list.isEmpty())
        Logger.d("isEmpty=${isEmpty.get()}")
        // The stored list is cast to MutableList<TraceBean>, the type that setNewInstance takes.
        adapter.get()?.setNewInstance(list as MutableList<TraceBean>)
    }

    /**
     * 选择房间回调
     */
    fun selectedRoom(id: String) {
        Logger.d("选择了房间：..." + id)
        traceInterface?.selectedRoom(id)
    }

    /**
     * 选择房间回调接口
     */
    fun setTraceInterface(traceInterface: TraceInterface?) {
        this.traceInterface = traceInterface
    }

}
