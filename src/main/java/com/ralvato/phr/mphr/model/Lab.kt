/*
 * Describes one lab record; every field is nullable and defaults to null.
 */
package com.ralvato.phr.mphr.model

data class Lab(var labId:String? = null, var labName:String? = null, var labDisplayName:String? = null, var isApproved:Boolean? = null, var addedBy:String? = null)
