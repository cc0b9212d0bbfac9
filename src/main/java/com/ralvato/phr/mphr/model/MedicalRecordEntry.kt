/*
 * Holds one patient's medical record entry: its date, import details, PDF document,
 * abnormal-result and review data, the parent MedicalRecords and its parameter value maps, plus UI
 * view state.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Data-class equality and hashing also compare isViewOpened and viewHeight, and each instance
 * built with defaults gets its own new list.
 */
data class MedicalRecordEntry(
    var medicalRecordEntryId:String? = null,
    var medicalRecordId:String?= null,
    var patientId:String?= null,
    var date: DateTime?=null,
    var importedTime:String?=null,
    var isPDFAvailable:Boolean=false,
    var pdfDocument:String?= null,
    var importedBy:String?=null,
    var isAbnormalResult:Boolean?=null,
    var isImportedByPatient:Boolean?=null,
    var medicalRecord: MedicalRecords?=null,
    var mrParamValueMapList:ArrayList<MedicalRecordParamValueMap> = ArrayList(),
    var reviewMedicalRecordEntry: ReviewMedicalRecordEntries?=null,
    var isViewOpened:Boolean=false,
    var viewHeight:Int=0,
    var interpretation:String?=null
)
