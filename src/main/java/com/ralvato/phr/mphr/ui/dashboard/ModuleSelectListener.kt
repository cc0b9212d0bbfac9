/*
 * Callback that reports a selected module by its string id.
 */
package com.ralvato.phr.mphr.ui.dashboard

interface ModuleSelectListener {
    fun onModuleSelect(moduleId: String)
}
