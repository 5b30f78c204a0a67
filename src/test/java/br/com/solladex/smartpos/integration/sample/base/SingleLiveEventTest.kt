package br.com.solladex.smartpos.integration.sample.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun deliversEachValueOnceToOneObserver() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        val received = mutableListOf<String?>()
        val event = SingleLiveEvent<String>()
        event.observe(owner) { received += it }
        event.value = "paid"
        // A new observer doesn't get the value that was already delivered.
        event.observe(owner) { received += it }
        assertEquals(listOf("paid"), received)
        // call() sends it again, still to only one of the two.
        event.call()
        assertEquals(listOf("paid", "paid"), received)
    }
}
