/*
 * Callback that is told when multi-select mode is turned on or off.
 */
package com.ralvato.phr.mphr.util

interface OnMultipleSelectChangeListener {
    fun onMultiSelect(isMultiSelectEnabled : Boolean)
}
