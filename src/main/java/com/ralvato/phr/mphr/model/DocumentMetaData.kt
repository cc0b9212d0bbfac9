/*
 * Pairs a Category list with type strings; both lists start empty.
 */
package com.ralvato.phr.mphr.model

data class DocumentMetaData(
        var categoryList: ArrayList<Category> = ArrayList(),
        var typeList: ArrayList<String> = ArrayList()
)
