/*
 * Holds a physician template record as a mutable data class; every field has a default, so an
 * instance can be created empty and filled in later.
 */
package com.ralvato.phr.mphr.model

/**
 * Only toString and isHealthPassport are non-null, defaulting to an empty string and false.
 */
data class PhysicianTemplates(
        var templateId: String? = null,
        var memberId: String? = null,
        var name: String? = null,
        var type: String? = null,
        var timeOfCreation: String? = null,
        var comments: String? = null,
        var tags: String? = null,
        var isPracticeTemplate: Boolean? = null,
        var isDeleted: Boolean? = null,
        var isEditable: Boolean? = null,
        var customFunction: String? = null,
        var layout: String? = null,
        var patientQuesMap: PatientQuesMap? = null,
        var member: Member? = null,
        var practiceId: String? = null,

        var toString: String = "",
        var isHealthPassport: Boolean = false

)
