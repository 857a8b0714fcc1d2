/*
 * Holds weak references to the Activity and the optional Fragment that start the cloud flow, and
 * passes itself to a RouterBuilder through setOculusBuilder.
 */
package com.welrarex.cloud.router

import android.app.Activity
import android.app.Service
import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class Router(activity: Activity?, fragment: Fragment?) {
    /**
     * 隐藏service
     */
    private var mService: WeakReference<Service>? = null

    /**
     * activity弱引用防止内存泄露
     */
    private val mWeakActivity: WeakReference<Activity?>

    /**
     * fragment弱引用防止内存泄露
     */
    private val mWeakFragment: WeakReference<Fragment?>

    constructor(activity: Activity?) : this(activity, null)
    /**
     * The fragment's activity is read at construction, so it is null if the fragment is not
     * attached yet.
     */
    constructor(fragment: Fragment) : this(fragment.activity, fragment)

    init {
        mWeakActivity = WeakReference<Activity?>(activity)
        mWeakFragment = WeakReference<Fragment?>(fragment)
    }

    fun setOculusBuilder(context: Context?): RouterBuilder {
        return RouterBuilder(context, this)
    }

    /**
     * Returns null once the Activity has been garbage-collected, in which case RouterBuilder.start
     * launches nothing.
     */
    fun getActivity(): Activity? {
        return mWeakActivity.get()
    }

    fun getFragment(): Fragment? {
        return mWeakFragment.get()
    }

    /**
     * Read through the weak reference, so it is null when no service was set or the service was
     * collected.
     */
    val service: Service?
        get() = mService?.get()

    companion object {
        fun from(activity: Activity?): Router {
            return Router(activity)
        }

        fun from(fragment: Fragment): Router {
            return Router(fragment)
        }
    }
}
