/*
 * Holds one lab order file record, which Gson fills from JSON and Room stores as a row of
 * labOrderdetails. Most JSON keys match the property names, but "id" fills fileId,
 * "ehrfileEntryId" fills ehrFileEntryId and "loggedInPatient" fills member. Room skips member and
 * isViewOpened, so they are never saved.
 */
package com.ralvato.phr.mphr.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

@Entity(tableName = "labOrderdetails", primaryKeys = ["phrFileMapId"])

data class LabOrderDetail(
    @SerializedName("fileSize")
    var fileSize:String?=null,

    @SerializedName("isDeleted")
    var isDeleted:String?=null,

    @SerializedName("practiceId")
    var practiceId:String?=null,

    @SerializedName("senderId")
    var senderId:String?=null,

    @SerializedName("sharedDate")
    var sharedDate:String?=null,

    @SerializedName("ehrfileEntryId")
    var ehrFileEntryId:String?=null,


    @SerializedName("receiverId")
    var receiverId:String?=null,

    @SerializedName("id")
    var fileId:String?=null,

    @SerializedName("fileName")
    var fileName:String?=null,

    @SerializedName("uploadedBy")
    var uploadedBy:String?=null,

    @SerializedName("date")
    var date: DateTime?=null,

    @SerializedName("readStatus")
    var readStatus:Boolean=false,

    @SerializedName("timeOfUpload")
    var timeOfUpload:String?=null,

    @SerializedName("fileType")
    var fileType:String?=null,

    @SerializedName("messageToPatient")
    var messageToPatient:String?=null,

    @SerializedName("phrFileMapId")
    @field:NonNull
    var phrFileMapId:String?=null,

    @SerializedName("loggedInPatient")
    @Ignore
    var member:Member?=null,

    @Ignore
    var isViewOpened:Boolean=false
)
