package com.welrarex.basic_lib.basic

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value once: an observer that comes back after a configuration
 * change does not see the last event again. With several observers only one receives it.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by setValue and cleared by the first wrapped observer that delivers the value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { t ->
            // Only a value set since the last delivery goes through.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    // postValue ends up here on the main thread as well.
    override fun setValue(value: T?) {
        // Set before super, so the delivery that super triggers finds it true.
        pending.set(true)
        super.setValue(value)
    }
}
