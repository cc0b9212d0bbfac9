/*
 * Pairs a name with a key, both non-null Strings defaulting to empty.
 */
package com.ralvato.phr.mphr.model

data class DataWithId (
    var name: String = "",
    var key: String = ""
)
