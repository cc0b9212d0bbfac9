/*
 * Mutable procedure record whose four string fields all default to null.
 */
package com.ralvato.phr.mphr.model

data class ProceduresList (
    var procedureId: String? = null,
    var procedure: String? = null,
    var procedureType: String? = null,
    var otherType: String? = null

        )
