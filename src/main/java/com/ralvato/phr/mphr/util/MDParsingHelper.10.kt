package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.MedicalRecordEntry
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.model.MedicalRecords
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MessageGroup
import com.ralvato.phr.mphr.model.MessageGroupMap
import com.ralvato.phr.mphr.model.MessageMembersMap
import com.ralvato.phr.mphr.model.MessageReceipients
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap
import com.ralvato.phr.mphr.model.Patient
import com.google.gson.JsonObject
import org.joda.time.DateTime

// Turns decoded JSON responses into messages, member lists, compose restrictions,
// attachment ids and lab result groups.
class MDParsingHelper {

    companion object {

        /**
         * Returns null only when "output_string" is absent; every other missing field or array
         * just leaves its value unset or its list empty.
         */
        fun formMessageDetail(respObj: JsonObject, patientId: String): Messages? {
            var messageDetail: Messages? = null
            val outPutObj = respObj.getAsJsonObject("output_string")
            if (outPutObj != null) {
                messageDetail = Messages()
                messageDetail.messageId = outPutObj.getString("message_id")
                // A missing date is passed on as an empty string and not skipped.
                messageDetail.messageDate = UIUtil.convertToDateTimeWithoutFormator(outPutObj.getString("date") ?: "")
                messageDetail.subject = outPutObj.getString("subject")
                messageDetail.content = outPutObj.getString("content")
                messageDetail.type = outPutObj.getString("type")
                messageDetail.ownerId = outPutObj.getString("owner_id")

                val sender = outPutObj.getAsJsonObject("sender")
                val mRecipient = MessageReceipients()
                mRecipient.fromName = sender.getString("sender_name")
                mRecipient.fromId = sender.getString("sender_id")

                val msgAttachMapList = ArrayList<MessagesAttachmentsMap>()
                val arrayAttachments = outPutObj.getAsJsonArray("attachments")
                if (arrayAttachments != null) {
                    for (e in arrayAttachments) {
                        val obj = e.asJsonObject
                        val msgAttachMap = MessagesAttachmentsMap()
                        msgAttachMap.attachmentId = obj.getString("attachment_id")
                        msgAttachMap.attachmentName = obj.getString("attachment_name")
                        // Attachments and member maps copy the parent's messageId, so messageId
                        // must be set before these loops run.
                        msgAttachMap.messageId = messageDetail.messageId
                        msgAttachMapList.add(msgAttachMap)
                    }
                }

                val receivedArrayObj = outPutObj.getAsJsonObject("receivers")
                // "receivers" may be absent. In that case both the patient and member lists stay
                // empty.
                val receivers = receivedArrayObj?.getAsJsonArray("patients")
                val msgRecipitList = ArrayList<Patient>()
                if (receivers != null) {
                    for (e in receivers) {
                        val obj = e.asJsonObject
                        val patient = Patient()
                        patient.practicePatientId = obj.getString("patient_id")
                        patient.fullName = obj.getString("patient_name")

                        msgRecipitList.add(patient)
                    }
                }

                val members = receivedArrayObj?.getAsJsonArray("members")
                val receivedMembersArray = ArrayList<MessageMembersMap>()
                if (members != null) {
                    for (e in members) {
                        val obj = e.asJsonObject
                        val memberMap = MessageMembersMap()
                        val member = Member()
                        member.memberId = obj.getString("member_id")
                        member.fullName = obj.getString("member_name")
                        memberMap.additionalMemberId = member.memberId
                        memberMap.messageId = messageDetail.messageId
                        memberMap.member = member
                        // Skip members that are already listed
                        if (!receivedMembersArray.any { it.member?.memberId == member.memberId }) {
                            receivedMembersArray.add(memberMap)
                        }
                    }
                }

                // A message whose sender is the patient adds no sender entry, so only messages
                // from someone else list the sender.
                if (mRecipient.fromId != patientId) {
                    // For "Group" messages the sender id and name are taken as the group's id and
                    // name, not a member's.
                    if (messageDetail.type == "Group") {
                        val gMap = MessageGroupMap()
                        val group = MessageGroup()
                        group.groupId = mRecipient.fromId
                        group.groupName = mRecipient.fromName
                        gMap.group = group
                        gMap.groupId = group.groupId
                        gMap.messageId = messageDetail.messageId
                        messageDetail.messageGroupMapList.add(gMap)
                    } else {
                        val memberMap = MessageMembersMap()
                        val member = Member()
                        member.memberId = mRecipient.fromId
                        member.fullName = mRecipient.fromName
                        memberMap.additionalMemberId = member.memberId
                        memberMap.messageId = messageDetail.messageId
                        memberMap.member = member
                        // The sender is added after the receiver loop and marked receiver = false,
                        // which is how it is told apart from the members in "receivers". It skips
                        // the duplicate check used in that loop.
                        memberMap.receiver = false
                        receivedMembersArray.add(memberMap)
                    }
                }

                messageDetail.messageRecipient = mRecipient
                messageDetail.messagePatientList = msgRecipitList
                messageDetail.messageMembersMapList = receivedMembersArray
                messageDetail.messagesAttachmentsMapList = msgAttachMapList
                // Keeps the whole raw response, not just "output_string".
                messageDetail.toString = respObj.toString()

            }
            return messageDetail
        }

        fun formMemberListForMessage(respObj: JsonObject, practiceId: String): ArrayList<Member> {
            val members = ArrayList<Member>()
            // The list is read from the top level, not from "output_string". A missing array gives
            // an empty list.
            val memberArray = respObj.getAsJsonArray("facility_members")
            memberArray?.let {
                for (e in it) {
                    val obj = e.asJsonObject
                    obj?.let {
                        val member = Member()
                        member.firstName = obj.getString("first_name")
                        member.lastName = obj.getString("last_name")
                        member.fullName = obj.getString("full_name")
                        member.gender = obj.getString("gender")
                        member.prefix = obj.getString("prefix")
                        member.specialization = obj.getString("specialization")
                        member.memberId = obj.getString("member_id")
                        member.degree = obj.getString("degree")
                        // The response carries no practice id, so the caller's value is stamped on
                        // each member.
                        member.practiceId = practiceId
                        member.let {
                            members.add(member)
                        }
                    }
                }
            }

            return members
        }

        fun parseGroupAndMemberList(respObj: JsonObject, practiceId: String): Pair<List<MessageGroup>, List<Member>> {
            val groupList = mutableListOf<MessageGroup>()
            val memberList = mutableListOf<Member>()
            val outputObj = respObj.getAsJsonObject("output_string")
            val groups = outputObj?.getAsJsonArray("group_list")
            groups?.let {
                for (e in it) {
                    val obj = e?.asJsonObject
                    obj?.let {
                        // The arguments are positional (name, description, type, id), so this
                        // order must match the MessageGroup constructor. Missing keys become ""
                        // rather than null.
                        val group = MessageGroup(
                            obj.getString("GROUP_NAME") ?: "",
                            obj.getString("GROUP_DESC") ?: "",
                            obj.getString("TYPE") ?: "",
                            obj.getString("GROUP_ID") ?: ""
                        )
                        groupList.add(group)
                    }
                }
            }

            // This response uses upper-case keys, unlike the lower-case keys in the other parsers.
            val members = outputObj?.getAsJsonArray("physician_list")
            members?.let {
                for (e in it) {
                    val obj = e?.asJsonObject
                    obj?.let {
                        val member = Member()
                        member.fullName = obj.getString("MEMBER_NAME")
                        member.memberId = obj.getString("MEMBER_ID")
                        member.prefix = obj.getString("PREFIX")
                        member.degree = obj.getString("DEGREE")
                        member.specialization = obj.getString("SPECIALIZATION")
                        member.gender = obj.getString("GENDER")
                        member.firstName = obj.getString("FIRST_NAME")
                        member.lastName = obj.getString("LAST_NAME")
                        member.photoURI = obj.getString("PROFILE_PHOTO")
                        member.nameWithTitle = obj.getString("MEMBER_NAME_WITH_TITLE")
                        // As above, practiceId comes from the caller, not the response.
                        member.practiceId = practiceId
                        member.let {
                            memberList.add(it)
                        }
                    }
                }
            }
            return Pair(groupList, memberList)
        }

        fun formComposeMsgRestriction(respObj: JsonObject, practiceId: String): ComposeMsgRestriction {
            val composeMsgRestriction = ComposeMsgRestriction()
            composeMsgRestriction.practiceId = practiceId
            val outputObj = respObj.getAsJsonObject("output_string")
            outputObj?.let {
                // When a flag is missing, messaging defaults to allowed, unrestricted, with a
                // limit of 0. If "output_string" is absent, only practiceId is set.
                composeMsgRestriction.allowPHRMessaging = outputObj.getBoolean("allow_phr_messaging") ?: true
                composeMsgRestriction.messageRestrict = outputObj.getBoolean("is_message_restrict") ?: false
                composeMsgRestriction.noOfCharsAllowed = outputObj.getInt("no_of_chars_allowed") ?: 0
            }
            return composeMsgRestriction
        }

        fun getAttachmentId(respObj: JsonObject) : String {
            val attachObj = respObj.getAsJsonObject("attachment")
            // Returns "" rather than null when the attachment or its id is missing.
            return attachObj?.getString("attachment_id") ?: ""
        }

        fun formLabResultList(respObj: JsonObject): ArrayList<MedicalRecordGroup> {
            val labResultList = ArrayList<MedicalRecordGroup>()
            val outputObj = respObj.getAsJsonObject("output_string")
            outputObj?.let {
                val listObj = outputObj.getAsJsonArray("DATA_LIST")
                listObj?.let {
                    for (e in it) {
                        val obj = e?.asJsonObject
                        obj?.let {
                            // ADDED_BY_PATIENT and the result date are read once per group and
                            // copied onto every record entry in it.
                            val addByPatient = obj.getBoolean("ADDED_BY_PATIENT")
                            val groupId = obj.getString("group_id")
                            val resultDateString = obj.getString("result_date")
                            // A blank or missing result_date gives a null date. A non-blank value
                            // must match the lab result format, or Joda's parse throws and the
                            // whole list fails.
                            val resultDate = if (resultDateString.isNullOrBlank()) null else DateTime.parse(resultDateString, ModelUtil.sqlTimeStampForLabResultDateFormattor())
                            val group = MedicalRecordGroup()
                            group.labName = obj.getString("lab_name")
                            group.groupId = groupId
                            val entryList = ArrayList<MedicalRecordEntry>()

                            val records = obj.getAsJsonArray("records")
                            records?.let {
                                for (e in records) {
                                    val recordObj = e?.asJsonObject
                                    recordObj?.let {
                                        val entry = MedicalRecordEntry()
                                        entry.interpretation = recordObj.getString("interpretation") ?: ""
                                        entry.importedByPatient = addByPatient
                                        val recordName = recordObj.getString("record_name") ?: ""
                                        val record = MedicalRecords()
                                        record.medicalRecordName = recordName
                                        entry.medicalRecord = record
                                        entry.date = resultDate
                                        entryList.add(entry)
                                    }
                                }
                            }
                            group.medicalRecordEntryList = entryList
                            // A group is added even when "records" is missing or empty, so callers
                            // can get groups with an empty entry list.
                            labResultList.add(group)
                        }
                    }
                }
            }

            return labResultList
        }


    }
}
