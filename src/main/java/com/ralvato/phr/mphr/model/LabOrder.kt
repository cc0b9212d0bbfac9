/*
 * Holds one lab order as a mutable record whose patient, member, facility and consultation
 * references each come as a String id paired with a Long local id, with Joda DateTime timestamps
 * and an optional embedded Member.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every property has a default, so LabOrder() builds an empty order; status starts at 0, not null,
 * and lastModifiedTime is a String, unlike the other times. The generated equals, hashCode and
 * copy cover all twenty properties, including the nested member.
 */
data class LabOrder(var labOrderId:String?=null,
                    var practicePatientId:String?=null,
                    var localPracticePatientId:Long?=null,
                    var memberId:String?=null,
                    var localMemberId:Long?=null,
                    var date: DateTime?=null,
                    var facilityId:String?=null,
                    var localFacilityId:Long?=null,
                    var status:Int?=0,
                    var consultationId:String?=null,
                    var localConsultationId:Long?=null,
                    var labNotes:String?=null,
                    var intraOfficeNotes:String?=null,
                    var labReferenceNumber:Long?=null,
                    var specimenCollectionDate:DateTime?=null,
                    var additionalComments:String?=null,
                    var timeOfEntry: DateTime?=null,
                    var lastModifiedTime:String?=null,
                    var member:Member?=null,
                    var pdfName:String?=null)
