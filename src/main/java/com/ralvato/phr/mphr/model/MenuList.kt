/*
 * Nine Boolean flags, one per menu entry, all defaulting to true, so a no-argument instance has
 * every flag set.
 */
package com.ralvato.phr.mphr.model

data class MenuList(
    var appointment: Boolean = true,
    var billing: Boolean = true,
    var message: Boolean = true,
    var lab:Boolean=true,
    var visitSummary:Boolean=true,
    var prescription:Boolean=true,
    var announcement:Boolean=true,
    var usefulInfo:Boolean=true,
    var about:Boolean = true
)
