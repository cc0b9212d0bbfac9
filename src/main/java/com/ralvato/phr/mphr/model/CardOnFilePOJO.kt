/*
 * Groups patient and practice saved payment tokens, each list starting empty, with optional
 * practice id, country and postal address.
 */
package com.ralvato.phr.mphr.model

class CardOnFilePOJO(
    var patientSavedCardArrayList: ArrayList<PaymentGatewayToken> = ArrayList(),
    var practiceSavedCardArrayList: ArrayList<PaymentGatewayToken> = ArrayList(),
    var practiceId : String? = null,
    var countryStr : String? = null,
    var postalAddress: PostalAddress? = null
)
