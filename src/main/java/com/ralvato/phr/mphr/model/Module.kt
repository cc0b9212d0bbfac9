package com.ralvato.phr.mphr.model

/**
 * Model class will bind the Module Name and Count of Module
 */
data class Module(
    var moduleId: String = "",
    var moduleName: Int = 0,
    var moduleIconId: Int = 0,
    var unreadCount: Int = 0,
    var moduleServerId: String? = null,
    var isShown: Boolean = true,
    var moduleNameFromSection: String? = null,
    var position: Int = 0,
    var changeBg: Boolean = false
)
