/*
 * Callback contract asking an implementer to reload its data.
 */
package com.ralvato.phr.mphr.util

interface RefreshDataListener {
    fun refreshData()
}
