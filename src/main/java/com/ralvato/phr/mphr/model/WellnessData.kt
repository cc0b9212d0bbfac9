/*
 * Groups a list of modules under a heading held as an Int.
 */
package com.ralvato.phr.mphr.model

data class WellnessData (
    var headingName: Int = 0,
    var moduleList: ArrayList<Module> = ArrayList()
)
