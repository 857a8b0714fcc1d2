/*
 * Base fragment that inflates a data-binding layout, obtains a view model and wires the two
 * together. The view model's class comes from the second type argument of the subclass's generic
 * superclass. onViewCreated runs a fixed order: bind the view model, then observe its UI events
 * (start an activity, finish, go back, set a result), then call initView and initViewObservable.
 * Popup windows are created lazily, reused and anchored at the binding root.
 */
package com.welrarex.basic_lib.basic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrarex.basic_lib.callback.IntentDataCallback
import com.welrarex.basic_lib.widget.BasePopWindow
import com.welrarex.basic_lib.widget.CancelPop
import com.welrarex.basic_lib.widget.PopWinMsg
import com.welrarex.basic_lib.widget.QueuePop
import com.trello.rxlifecycle2.components.support.RxFragment

import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : RxFragment(), IBaseView {
    /**
     * Filled from initVariableId during view setup and used as the data-binding variable id for
     * the view model.
     */
    open var viewModelId: Int = 0
    open var viewModel: VM? = null
    open var binding: V? = null
    /**
     * Must be set through setOnCloudDataCallback before onViewCreated, because it is handed to the
     * view model only once, in initViewDataBinding.
     */
    var cloudDataCallback: IntentDataCallback? = null
    private var popWinMsg: PopWinMsg? = null
    open var queuePop: QueuePop? = null
    open var cancelPop: CancelPop? = null

    @Deprecated("Deprecated in Java")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout id comes from initContentView; attachToRoot is false because the fragment
        // framework adds the returned root to the container itself.
        binding = DataBindingUtil.inflate(
            inflater, initContentView(inflater, container, savedInstanceState), container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding()
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack()
        //页面数据初始化方法
        initView()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
    }


    private fun initViewDataBinding() {
        //私有的初始化Databinding和ViewModel方法
        viewModelId = initVariableId()
        //获取到ViewModel类型的Class对象
        val viewModelClass: Class<*> = run {
            // Only the direct superclass is inspected, e.g. for HomeFragment :
            // BaseFragment<HomeBinding, HomeVM>, actualTypeArguments[1] is HomeVM; a subclass
            // without type arguments gets BaseViewModel instead.
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                (type.actualTypeArguments[1] as Class<BaseViewModel<*>>)
            } else BaseViewModel::class.java
        }
        // An instance from getViewModel wins; otherwise ViewModelProvider scoped to this fragment
        // returns the instance already stored for that class, or creates one.
        viewModel = getViewModel()
                ?: createViewModel(this, viewModelClass as Class<ViewModel>) as VM
        //关联ViewModel
        binding?.setVariable(viewModelId, viewModel)
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding?.lifecycleOwner = this
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel!!)
        //注入RxLifecycle生命周期
        viewModel?.injectLifecycleProvider(this)

        viewModel?.setOnCloudDataCallback(this.cloudDataCallback)
    }

    /**
     * 创建ViewModel
     */
    open fun <T : ViewModel> createViewModel(fragment: Fragment?, cls: Class<T>?): T {
        return ViewModelProvider(fragment!!)[cls!!]
    }


    /**
     * view与viewModel的注册
     */
    private fun registerUIChangeLiveDataCallBack() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel?.uc?.startActivityEvent?.observe(
            viewLifecycleOwner,
            Observer<Map<String, Any?>?> { params ->
                if (params == null) {
                    return@Observer
                }
                // The map carries the target class under "CLASS", optional extras under "BUNDLE"
                // and the request code under "REQUEST", which must hold an Int for the cast below
                // to succeed.
                val clz: Class<*>? = params["CLASS"] as Class<*>?
                val intent = Intent(activity, clz)

                val bundle: Any? = params["BUNDLE"]
                // Values under "BUNDLE" that are not a Bundle are ignored.
                if (bundle is Bundle) {
                    intent.putExtras(bundle)
                }
                val request: Any? = params["REQUEST"]
                startActivityForResult(intent, request as Int)
            })


        viewModel?.uc?.finishResult?.observe(viewLifecycleOwner,
            Observer<Int?> { resultCode ->
                if (resultCode == null) {
                    return@Observer
                }
                // The result is set before finishing so that it reaches the calling activity.
                activity?.setResult(resultCode)
                activity?.finish()
            })


        viewModel?.uc?.finishEvent?.observe(viewLifecycleOwner,
            Observer<Void?> { activity?.finish() })

        //关闭界面
        viewModel?.uc?.onBackPressedEvent?.observe(viewLifecycleOwner,
            Observer<Void?> { activity?.onBackPressed() })

        viewModel?.uc?.setResultEvent?.observe(viewLifecycleOwner,
            Observer<Map<String, Any?>?> {
                if (it == null) {
                    return@Observer
                }
                val intent = Intent()
                // Each value is cast to String?, so every value in the map must be a string or
                // null; the result code is always RESULT_OK and the activity stays open.
                if (it.isNotEmpty()) {
                    for (i in it.keys) {
                        intent.putExtra(i, it[i] as String?)
                    }
                }
                activity?.setResult(Activity.RESULT_OK, intent)
            })
    }


    open fun showPop(popMsg: String?) {
        // Created on first use and reused afterwards.
        if (null == popWinMsg) {
            popWinMsg = PopWinMsg(context)
        }
        // Needs binding, so this may only be called after onCreateView.
        popWinMsg?.showPop(binding!!.root, popMsg)
    }

    open fun showQueuePop(queue: String?, allQueue: String?, popInterface: BasePopWindow.PopInterface) {
        // The listener is attached only when the popup is first created; popInterface arguments on
        // later calls are ignored.
        if (null == queuePop) {
            queuePop = QueuePop(context)
            queuePop?.setOnPopInterface(popInterface)
        }
        queuePop?.showPop(binding!!.root, queue, allQueue)
    }

    open fun showCancelPop(popInterface: BasePopWindow.PopInterface) {
        // Like queuePop, only the first popInterface passed here is ever attached.
        if (null == cancelPop) {
            cancelPop = CancelPop(context)
            cancelPop?.setOnPopInterface(popInterface)
        }
        cancelPop?.showPop(binding!!.root)

    }


    fun setOnCloudDataCallback(cloudDataCallback: IntentDataCallback) {
        this.cloudDataCallback = cloudDataCallback
    }

    /**
     * Returns null by default, so createViewModel is used; override to supply an existing instance
     * instead.
     */
    open fun <T : ViewModel?> getViewModel(): T? {
        return null
    }

    /**
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return 布局id
     */
    abstract fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int

    /**
     * @return xml中ViewModel变量的BR id
     */
    abstract fun initVariableId(): Int

}
