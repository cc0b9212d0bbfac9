/*
 * Pairs a rating option with its description; both may be null.
 */
package com.ralvato.phr.mphr.model

data class IntakeQuestTemplateRating(var option:String? = null, var optionDescription:String? = null)
