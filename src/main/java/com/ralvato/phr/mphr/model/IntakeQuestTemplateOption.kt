/*
 * Links one option's text to an entry; the text may be null.
 */
package com.ralvato.phr.mphr.model

data class IntakeQuestTemplateOption(var optionId: String = "", var entryId: String = "", var option:String?=null)
