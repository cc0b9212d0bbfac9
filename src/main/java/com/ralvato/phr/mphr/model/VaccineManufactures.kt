/*
 * Describes a vaccine manufacturer by id, name and code, and no field carries Expose, so a Gson
 * limited to exposed fields skips all three.
 */
package com.ralvato.phr.mphr.model

import com.google.gson.annotations.SerializedName

data class VaccineManufactures(

        @SerializedName("vaccineManufacturerId") var vaccineManufacturerId: String? = null,

        @SerializedName("manufacturerName") var manufacturerName: String? = null,

        @SerializedName("manufacturerCode") var manufacturerCode: String? = null
)
