/*
 * Holds one member's profile as a Kotlin data class whose every property is a mutable constructor
 * parameter with a default, so an instance can be built empty and filled in field by field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every constructor property takes part in equals, hashCode and copy, including isSelected.
 * Changing the selection flag therefore changes equality. copy is shallow, so the copies share the
 * three ArrayLists. Those lists start as a fresh empty list for each instance, memberStatus starts
 * as "Enabled", and the remaining nullable fields start as null.
 */
data class Member(
    var memberId: String? = null,
    var fullName: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var deaNumber: String? = null,
    var degree: String? = null,
    var specialization: String? = null,
    var gender: String? = null,
    var dateOfBirth: DateTime? = null,
    var bloodGroup: String? = null,
    var postalAddress: PostalAddress? = null,
    var contactDetails: ContactDetails? = null,
    var prefix: String? = null,
    var npi: String? = null,
    var memberStatus: String? = "Enabled",
    var createdDate: DateTime? = null,
    var idQualifier: Long? = null,
    var id: String? = null,
    var ssn: String? = null,
    var photoURI: String? = null,
    var isPhotoAvailable: Boolean? = null,
    var isMemberOnlineAppEnabled: Boolean? = null,
    var introduction: String? = null,
    var memberOnlineAppTiming: String? = null,
    var memberAvailability: ArrayList<MemberAvailability> = ArrayList<MemberAvailability>(),
    var memberWorkTiming: ArrayList<MemberWorkTiming> = ArrayList<MemberWorkTiming>(),
    var facilityList: ArrayList<Facility> = ArrayList<Facility>(),
    var practiceId: String? = null,
    var practice: PracticeList? = null,
    var isSelected: Boolean = false,
    var nameWithTitle: String? = null
)
