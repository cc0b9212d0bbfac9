/*
 * Pairs one optional entry with its properties, whose list defaults to empty rather than null.
 */
package com.ralvato.phr.mphr.model

data class SOAPWidgetEntryPOJO(var soapWidgetEntry: SOAPWidgetEntry? = null,
                               var soapWidgetProperty: List<SOAPWidgetProperty> = ArrayList()
)
