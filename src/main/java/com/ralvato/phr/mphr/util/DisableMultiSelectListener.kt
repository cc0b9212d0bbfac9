/*
 * Callback contract asking an implementer to leave multi-select mode.
 */
package com.ralvato.phr.mphr.util

interface DisableMultiSelectListener {
    fun disableMultiSelect()
}
