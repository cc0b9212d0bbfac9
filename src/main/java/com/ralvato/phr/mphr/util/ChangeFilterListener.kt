/*
 * Callback contract notified when a filter selection changes.
 */
package com.ralvato.phr.mphr.util

interface ChangeFilterListener {
    fun onFilterChange()

}
