/*
 * Represents one vaccine by id, CVX code, name, details and who added it, mapped by Gson from the
 * annotated keys, with every field defaulting to null.
 */
package com.ralvato.phr.mphr.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VaccinesList(

        @Expose @SerializedName("vaccineId")
        var vaccineId: String? = null,

        @Expose @SerializedName("cvxCode") var cvxCode: String? = null,

        @Expose @SerializedName("vaccineName") var vaccineName: String? = null,

        @Expose @SerializedName("vaccineDetails") var vaccineDetails: String? = null,

        @Expose @SerializedName("addedBy") var addedBy: String? = null
)
