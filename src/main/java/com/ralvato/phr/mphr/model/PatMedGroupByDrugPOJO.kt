/*
 * Groups PatMedPOJO records under a non-null drugId; the list starts empty.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class PatMedGroupByDrugPOJO(
    val drugId: String,
    val patMedList: ArrayList<PatMedPOJO> = ArrayList()
) {


}
