/*
 * Builds absolute request URLs on one fixed host by concatenating the private path fragments below
 * with ids supplied by the caller. Nothing is encoded or checked, so a null id becomes the literal
 * text "null" inside the URL.
 */
package com.ralvato.phr.mphr.util

class APIList {

    companion object{
        private const val patientPhotoUrl1 = "/api/phr/v1/patients/"
        private const val patientPhotoURL2 = "/downloadPhoto?photo_size=120_120"
        private const val memberPhotoUrl1 = "/api/phr/v1/providers/"
        private const val memberPhotoURL2 = "/downloadPhoto?practice_id="
        private const val questionnaireSignatureURL1 = "/api/phr/v2/patients/"
        private const val questionnaireSignatureURL2 = "/forms/signature/"
        private const val questionnaireSignatureURL3 = "/"
        private const val questionnaireSignatureURL4 = "?practice_id="

        fun getPatientImageURL(patientId: String?): String {
            return "https://phr.example" + patientPhotoUrl1 + patientId + patientPhotoURL2
        }
        fun getMemberImageURL(memberId: String?, practiceId: String?): String {
            return "https://phr.example" + memberPhotoUrl1 +
                    memberId + memberPhotoURL2 + practiceId
        }
        /**
         * Ids "p1", "m2", "e3" and "x4" give the path
         * /api/phr/v2/patients/p1/forms/signature/m2/e3?practice_id=x4.
         */
        fun getQuestionnaireSignature(patientId: String, patQuesMapId: String,
                                      entryId: String, practiceId: String): String {
            return "https://phr.example" + questionnaireSignatureURL1 +  patientId +
                    questionnaireSignatureURL2 + patQuesMapId + questionnaireSignatureURL3 +
                    entryId + questionnaireSignatureURL4 + practiceId


        }
    }

}
