/*
 * Wraps a plain (Any?) -> Unit function as a LiveData Observer and passes each emitted value to
 * it. Equality and hash code come from the wrapped function object, so two wrappers around the
 * same lambda match when removed or looked up.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observers that wrap the same function are treated as equal.
internal class ComposeMessageFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter to match. The delegates
        // are then compared using their own equals.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
