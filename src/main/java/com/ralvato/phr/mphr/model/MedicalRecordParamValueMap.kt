/*
 * Pairs a medical record parameter with its value, plus a height that starts at zero.
 */
package com.ralvato.phr.mphr.model

data class MedicalRecordParamValueMap(
    var medicalRecordParam: MedicalRecordParams? = null,
    var medicalRecordValue: MedicalRecordValues? = null,
    var viewHeight: Int = 0
) {

}
