/*
 * Describes one widget entry by its ids, position, text, answer and options, and can also hold a
 * selectable entry and nested lists of table cells.
 */
package com.ralvato.phr.mphr.model

/**
 * Every field except the table defaults to null; the table starts as an empty mutable list, so
 * rows can be added without a null check.
 */
data class SOAPWidgetEntry(
    var entryId: String? = null,
    var localWidgetId: Long? = null,
    var widgetId: String? = null,
    var entryName: String? = null,
    var entryType: String? = null,
    var entryPosition: Int? = null,
    var customText: String? = null,
    var entryAnswer: String? = null,
    var isMandatory :Boolean?=null,
    var options :String?=null,
    var soapWidgetSelectableEntry: SOAPWidgetSelectableEntry? = null,
    var soapWidgetTableData: ArrayList<ArrayList<SOAPTemplateTableCell>> = ArrayList()
)
