package com.welrarex.basic_lib.basic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.trello.rxlifecycle2.LifecycleProvider
import com.welrarex.basic_lib.callback.IntentDataCallback
import com.welrarex.basic_lib.http.network.exception.ExceptionUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Base view model: follows the screen's lifecycle (the screen adds it as an observer) and asks the
 * screen for UI actions through the events in [uc].
 */
open class BaseViewModel<M : BaseModel>(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    // Weak, so the view model never keeps a finished screen alive.
    private var lifecycleProvider: WeakReference<LifecycleProvider<*>>? = null

    // Work started by launch; runs on the main thread and ends with the view model.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * UI events the base screens observe; Java reads it as getUC().
     */
    @get:JvmName("getUC")
    val uc: UIChangeLiveData = UIChangeLiveData()

    /**
     * Callback handed over by the screen; subclasses cast it to their own type.
     */
    @JvmField
    var cloudDataCallback: IntentDataCallback? = null

    /**
     * Kotlin form of getApplication(); named apart on the JVM so it does not clash with it.
     */
    val application: Application
        @JvmName("application") get() = getApplication()

    fun injectLifecycleProvider(lifecycleProvider: LifecycleProvider<*>) {
        // Replaces any earlier provider, so only the latest screen is held.
        this.lifecycleProvider = WeakReference(lifecycleProvider)
    }

    fun setOnCloudDataCallback(cloudDataCallback: IntentDataCallback?) {
        this.cloudDataCallback = cloudDataCallback
    }

    fun getCloudDataCallback(): IntentDataCallback? {
        return cloudDataCallback
    }

    /**
     * Runs block on the main thread; an uncaught failure is logged by ExceptionUtil and goes to
     * onError, cancellation does not.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job {
        // Only failures of this launch reach the handler. Because of the SupervisorJob, one
        // failure does not cancel the other launches.
        val handler = CoroutineExceptionHandler { _, e ->
            ExceptionUtil.catchException(e)
            onError(e)
        }
        // After onCleared the scope is cancelled, so block never runs for a launch made then.
        return scope.launch(handler) { block() }
    }

    /**
     * 跳转页面 (posted, so it may be called from any thread)
     */
    fun startActivity(clz: Class<*>) {
        // Holds only CLASS, with no BUNDLE or REQUEST.
        val params = HashMap<String, Any?>()
        params["CLASS"] = clz
        // postValue keeps only the latest value until the main thread runs it, so two quick calls
        // deliver just the second.
        uc.startActivityEvent.postValue(params)
    }

    /**
     * 关闭界面
     */
    fun finish() {
        // A Void event: the null only marks that the event happened.
        uc.finishEvent.postValue(null)
    }

    // Hooks for the screens' view models; the base shows nothing itself.
    open fun showLoading(show: Boolean) {
    }

    open fun showError(msg: String?) {
    }

    // True when the permissions the view model needs are granted.
    open fun showPermission(): Boolean {
        // Defaults to true, so a view model that needs no permission never blocks.
        return true
    }

    // Stops the running cloud app; the cloud view models override it.
    open fun closeApp() {
    }

    /**
     * Runs only once the screen has added this view model as an observer of its lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }

    override fun onCleared() {
        super.onCleared()
        // Stops every coroutine started by launch when the view model ends.
        scope.cancel()
    }

    /**
     * Events from the view model to its screen (BaseActivity / BaseFragment observe them).
     */
    class UIChangeLiveData {
        // "CLASS" (Class), optional "BUNDLE" (Bundle) and "REQUEST" (Int, fragments)
        val startActivityEvent = SingleLiveEvent<Map<String, Any?>>()
        val finishEvent = SingleLiveEvent<Void>()
        val finishResult = SingleLiveEvent<Int>()
        val onBackPressedEvent = SingleLiveEvent<Void>()
        val setResultEvent = SingleLiveEvent<Map<String, Any?>>()
    }
}
