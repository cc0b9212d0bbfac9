/*
 * Models one allergy record as a mutable data class in which every field has a default.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * localAllergyId defaults to 0 rather than null, unlike the nullable allergyId.
 */
data class Allergy(var localAllergyId : Long = 0,
                   var allergyId : String? = null,
                   var allergy : String? = null,
                   var allergyType : String? = null,
                   var allergyOtherType : String? = null,
                   var localUpdatedTime : DateTime? = null
                    )
