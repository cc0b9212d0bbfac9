/*
 * Pairs a String key with a Boolean value, defaulting to empty and false.
 */
package com.ralvato.phr.mphr.model

data class DataWithBoolean (
    var key: String = "",
    var value: Boolean = false
)
