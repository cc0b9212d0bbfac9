/*
 * Holds text styling for one label of an entry; font size defaults to 14.
 */
package com.ralvato.phr.mphr.model

data class IntakeQuestTemplateLabels(
    var labelId:String = "",
    var entryId:String = "",
    var fontSize:Int = 14,
    var fontStyle:String = "",
    var fontWeight:String = "",
    var textAlign:String = "",
    var textDecoration:String = "",
)
