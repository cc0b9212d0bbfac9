/*
 * Holds a widget's descriptive text fields, each nullable and defaulting to null, so an empty
 * instance can be built and filled in later.
 */
package com.ralvato.phr.mphr.model

data class SOAPWidget(
    var widgetId: String? = null,
    var widgetName: String? = null,
    var widgetModule: String? = null,
    var tags: String? = null,
    var layout: String? = null,
    var templateId: String? = null
)
