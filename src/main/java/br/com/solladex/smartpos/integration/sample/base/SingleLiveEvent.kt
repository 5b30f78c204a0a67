package br.com.solladex.smartpos.integration.sample.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T?>() {

    private val pending = AtomicBoolean(false)

    /**
     * Observes this event so that each value set is delivered only once.
     *
     * @param owner The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T?>
    ) {
        // The wrapper delivers a value only while pending is set, and the first observer to clear
        // it wins. With several observers, only one receives each value.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Emits the current value again.
     */
    @MainThread
    fun call() {
        // Reassigning goes through setValue, which marks the current value pending again.
        value = value
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun postCall() {
        // postValue may be called off the main thread and later dispatches through setValue.
        postValue(value)
    }
}
