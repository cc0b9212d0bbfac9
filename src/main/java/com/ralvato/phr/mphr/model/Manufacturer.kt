/*
 * Mutable id-and-name pair for one manufacturer; both fields default to null.
 */
package com.ralvato.phr.mphr.model

data class Manufacturer(
    var manufacturerId:String?=null,
    var manufactureName:String?=null,
)
