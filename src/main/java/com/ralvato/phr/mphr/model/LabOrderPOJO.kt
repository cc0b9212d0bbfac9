/*
 * Pairs one lab order with its test mappings; the list starts empty.
 */
package com.ralvato.phr.mphr.model

data class LabOrderPOJO(
    var labOrder:LabOrder?=null,
    var labOrderTestMapList:ArrayList<LabOrderTestMap> = ArrayList()
)
