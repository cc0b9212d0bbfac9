/*
 * Holds one drug record as a mutable data class: identifiers, display names, strength, dose form
 * and route text, status flags and an optional Joda-Time DateTime.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every property has a default, so DrugDetails() yields id 0, all strings null, isActive true,
 * isCustom and isDeleted false, and isSupplies null. Generated equals, hashCode and copy cover all
 * properties; because they are var, changing one after storing an instance in a hash-based set or
 * map changes its hash.
 */
data class DrugDetails(
    var localDrugDetailsId:                 Long            =   0,
    var drugDetailsId:                      String?         =   null,
    var genericDrugId:                      String?         =   null,
    var genericProductId:                   String?         =   null,
    var tradeNameId:                        String?         =   null,
    var genericDrugName:                    String?         =   null,
    var genericProductName:                 String?         =   null,
    var eRxDisplayName:                     String?         =   null,
    var tradeName:                          String?         =   null,
    var strengthDescription:                String?         =   null,
    var doseformDescription:                String?         =   null,
    var routeDescription:                   String?         =   null,
    var isCustom:                           Boolean         =   false,
    var isActive:                           Boolean         =   true,
    var isSupplies:                         Boolean?        =   null,
    var otc:                                String?         =   null,
    var brand:                              String?         =   null,
    var isDeleted:                          Boolean         =   false,
    var rxnormCode:                         String?         =   null,
    var localUpdatedTime:                   DateTime?       =   null
)
