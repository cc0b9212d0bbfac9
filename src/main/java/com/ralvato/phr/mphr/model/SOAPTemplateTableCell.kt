/*
 * Mutable table cell for a SOAP template; all three fields, colspan included, are strings that
 * default to empty.
 */
package com.ralvato.phr.mphr.model

data class SOAPTemplateTableCell
(
        var type: String = "",
        var value: String = "",
        var colspan: String = ""
)
