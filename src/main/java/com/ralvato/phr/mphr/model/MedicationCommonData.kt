/*
 * Bundles nine mutable lists, some of plain strings and some of DataWithId entries, into one
 * holder.
 */
package com.ralvato.phr.mphr.model

/**
 * Each default builds a fresh empty ArrayList per instance, so no list starts null or shared.
 */
data class MedicationCommonData(
    var providerList: ArrayList<String> = ArrayList(),
    var searchString: ArrayList<String> = ArrayList(),
    var intakeList: ArrayList<DataWithId> = ArrayList(),
    var intakeWhenList: ArrayList<DataWithId> = ArrayList(),
    var medNameList: ArrayList<DataWithId> = ArrayList(),
    var routeList: ArrayList<String> = ArrayList(),
    var rxUnitList: ArrayList<String> = ArrayList(),
    var rxStrengthUnitList: ArrayList<String> = ArrayList(),
    var rxUnitAndName: ArrayList<DataWithId> = ArrayList(),
)
