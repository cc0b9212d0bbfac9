/*
 * Groups an optional widget with its entry-and-properties wrappers, the list defaulting to empty.
 */
package com.ralvato.phr.mphr.model

data class SOAPWidgetPOJO(var soapWidget: SOAPWidget? = null,
                          var soapWidgetEntryPOJOList: List<SOAPWidgetEntryPOJO> = ArrayList())
