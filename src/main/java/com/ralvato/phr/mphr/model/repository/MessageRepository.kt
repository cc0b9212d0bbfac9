/*
 * Wraps the messaging web service calls for the selected patient. Each call returns its own new
 * LiveData<Any>, which receives either the parsed result or an APIResponseError, so observers must
 * check the type. Most public methods first check that the user is online and that a patient id is
 * present, and post a local error when either check fails. Several methods send one request per
 * practice and merge the responses using a counter and a sent flag that the callbacks share. The
 * merged result is posted only when every response has arrived, and any single failure posts that
 * error instead. Sending a message runs three stages in order: download server attachments that
 * have no local copy, upload every attachment, then send the message JSON.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AppticsUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDCallbackForMisc
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonObject

import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody

/**
 * The class keeps no per-request state, because its only properties are the injected dependencies.
 * Every counter, list and LiveData lives inside a single method call, so concurrent calls never
 * see each other's results.
 */
@Singleton
class MessageRepository @Inject constructor(private val webService: WebService, private val authManager: AuthManager,
                                            private val executor: Executor,private val appContext: Context,
                                            private val apiUtil: APIUtil){
    /**
     * Posts a Pair of the merged message list, newest first, with false, or it posts an
     * APIResponseError. Example: with three enabled practices, two successes followed by one
     * failure leave respItemCount at 2 when the failure arrives, so the failure's error is posted
     * and the list never is. The Boolean in the pair is always false here.
     */
    fun fetchMessageList(messageType : String,pageNo : Int):LiveData<Any>{
        val messageListLive = MutableLiveData<Any>()
        // The online check comes before everything else, so an offline user with no patient
        // selected still gets the internet error with its code.
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            // The patient id is read from the patient selected at call time. With no selected
            // patient, or one without a practice patient id, the id is blank and the
            // patient-not-found error below is posted.
            val patientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if(patientId.isNotBlank()){
                val practiceIdList = ModelUtil.getEnabledPractices(authManager, "message")
                val reqItemCount = practiceIdList.size
                var respItemCount = 0
                var isCallbackSent = false
                var patientMessageList = arrayListOf<Messages>()
                // Pages hold 100 messages and from_range is the 1-based index of the first one.
                val startIndex = (pageNo - 1) * ModelUtil.listPerPageCount + 1
                // One request goes out per enabled practice, and all of them share the counters
                // above. With no enabled practices, the empty list is posted.
                practiceIdList.forEach {
                    // The same startIndex goes to every practice, so page N asks each practice for
                    // its own page N and the merged list can hold more than one page's worth of
                    // messages.
                    val call = webService.getMessageList(patientId,it,messageType,startIndex)
                    apiUtil.initiateRequest(call,object :MDCallback(authManager){
                        override fun onMDSuccess(jsonObject: JsonObject) {
                            respItemCount++
                            val messageList = MDParsingHelper.formMessageList(jsonObject,messageType,it)
                            patientMessageList.addAll(messageList)
                            // Only the last response to arrive can post the list, and only if no
                            // failure came before it. The flag also prevents a second post.
                            if(respItemCount == reqItemCount && !isCallbackSent){
                                // The list is sorted once, after every practice has answered, by
                                // message time in descending order. A message with no date counts
                                // as 0 millis and so sorts to the end.
                                patientMessageList = patientMessageList
                                        .sortedWith(compareByDescending {
                                            it?.messageDate?.millis?:0L
                                        })
                                        .toMutableList() as ArrayList<Messages>
                                // postValue can be called from any thread and hands the value to
                                // observers on the main thread.
                                messageListLive.postValue(Pair(patientMessageList,false))
                                isCallbackSent = true
                            }
                        }
                        override fun onMDFailure(apiResponseError: APIResponseError) {
                            // Failures are counted as well. A later success can then see the
                            // totals match, but the flag stops it from posting the partial list.
                            respItemCount++
                            if(!isCallbackSent){
                                messageListLive.postValue(apiResponseError)
                                isCallbackSent = true
                            }
                        }
                    })
                }
                if (practiceIdList.isEmpty()) {
                    messageListLive.postValue(Pair(patientMessageList, false))
                }
            }
            else{
                // Both error codes are null in this case, unlike the offline error, which carries
                // the internet connection code.
                messageListLive.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            messageListLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error))
            )
        }
        // The LiveData is returned at once. Every value, including the local errors above, reaches
        // observers later through postValue.
        return messageListLive
    }
    /**
     * Unlike the list methods, the patient id here comes from the caller and is only checked for
     * blank. practiceId is sent without any check.
     */
    fun fetchMessageDetail(messageId : String,practiceId : String,patientId : String):LiveData<Any>{
        val messageDetailLive = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            if(patientId.isNotBlank()){
                val call = webService.getMessageDetail(
                        messageId,
                        patientId,
                        practiceId
                )
                apiUtil.initiateRequest(call,object :MDCallback(authManager){
                    override fun onMDSuccess(jsonObject: JsonObject) {
                        // Parsing uses the patient selected when the response arrives. This can
                        // differ from the patientId that was sent if the selection changed in the
                        // meantime.
                        val selectedPatAuth = authManager.selectedPatientLive.value?.practicePatientId?:""
                        val messageObject = MDParsingHelper.formMessageDetail(jsonObject,selectedPatAuth)
                        // The posted value is whatever formMessageDetail builds, so observers
                        // receive the detail object or an APIResponseError, never a Pair.
                        messageDetailLive.postValue(messageObject)
                    }
                    override fun onMDFailure(apiResponseError: APIResponseError) {
                        messageDetailLive.postValue(apiResponseError)
                    }
                })
            }
            else{
                messageDetailLive.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            messageDetailLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return messageDetailLive
    }
    /**
     * Gathers messageable members for one page across practices. Each practice's members are
     * appended in the order responses arrive, with no sorting. startIndex and the page size from
     * ModelUtil are sent unchanged to every practice.
     */
    fun getMemberListForMessage(practiceIdList : ArrayList<String>,
                                startIndex: Int):LiveData<Any>{
        val memberListLive = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            val patientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if(patientId.isNotBlank()){
                // With no practices given, all active practices of the selected patient are queried
                val selectedPracticeList = if(practiceIdList.isEmpty()) {
                    (authManager.selectedPatientLive.value?.practiceList?: arrayListOf())
                            .filter { it.isActive }
                }
                else{
                    // Ids that are not among the selected patient's practices are dropped. The
                    // active flag is not checked on this branch, so a named inactive practice is
                    // still queried. A patient with no practice list gives an empty selection.
                    authManager.selectedPatientLive.value?.practiceList
                            ?.filter { practiceIdList.contains(it.practiceId) }?: arrayListOf()
                }
                val reqItemCount = selectedPracticeList.size
                var respItemCount = 0
                var isCallbackSent = false
                val memberList = arrayListOf<Member>()
                selectedPracticeList.forEach {
                    // A practice with a null id is still queried, using an empty id, and its
                    // members are parsed against that empty id.
                    val practiceId = it.practiceId?:""
                    val call = webService.getMembersForMessages(practiceId,patientId,startIndex,ModelUtil.getMembersListCountPerPage)
                    apiUtil.initiateRequest(call,object :MDCallback(authManager){
                        override fun onMDSuccess(jsonObject: JsonObject) {
                            respItemCount++
                            val items = MDParsingHelper.formMemberListForMessage(jsonObject,practiceId)
                            memberList.addAll(items)
                            // As in fetchMessageList, one failure anywhere means the error is
                            // posted instead of the partial member list.
                            if(respItemCount == reqItemCount && !isCallbackSent){
                                isCallbackSent = true
                                memberListLive.postValue(memberList)
                            }
                        }
                        override fun onMDFailure(apiResponseError: APIResponseError) {
                            respItemCount++
                            if(!isCallbackSent){
                                // Only the first failure is logged. Later failures are counted
                                // silently, because the flag is already set.
                                Log.d("messageRepo","practiceId -> $practiceId ; " +
                                        "code -> ${apiResponseError.charmApiCode} ; " +
                                        "message -> ${apiResponseError.errorMsg}")
                                isCallbackSent = true
                                memberListLive.postValue(apiResponseError)
                            }
                        }
                    })
                }
            }
            else{
                memberListLive.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            memberListLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return memberListLive
    }
    /**
     * Fetches the groups and members of one practice in a single request and posts whatever
     * parseGroupAndMemberList returns. The counter and flag guard only the failure path. Since
     * there is one request, at most one value is posted.
     */
    fun getMemberListForMessageWithGroup(practiceId : String,startIndex: Int):LiveData<Any>{
        val memberListLive = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            val patientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if(patientId.isNotBlank()){
                var respItemCount = 0
                var isCallbackSent = false
                val memberList = arrayListOf<Member>()
                val call = webService.getMembersForMessagesWithGroup(patientId,practiceId,null,null,true,null)
                apiUtil.initiateRequest(call,object :MDCallback(authManager){
                    override fun onMDSuccess(jsonObject: JsonObject) {

                        val result = MDParsingHelper.parseGroupAndMemberList(jsonObject,practiceId)
                        // On success the parsed result is posted as it is, with no merging or
                        // sorting.
                        memberListLive.postValue(result)
                    }
                    override fun onMDFailure(apiResponseError: APIResponseError) {
                        respItemCount++
                        if(!isCallbackSent){
                            Log.d("messageRepo","practiceId -> $practiceId ; " +
                                    "code -> ${apiResponseError.charmApiCode} ; " +
                                    "message -> ${apiResponseError.errorMsg}")
                            isCallbackSent = true
                            memberListLive.postValue(apiResponseError)
                        }
                    }
                })
            }
            else{
                memberListLive.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            memberListLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return memberListLive
    }
    /**
     * Posts true once the message is accepted, or the first APIResponseError from any stage. With
     * no attachments, it sends the message directly. Otherwise every attachment goes through
     * addAttachments, after any attachment that already has a server id but no local copy has been
     * downloaded. The ids used for downloads come from the message itself, not from the selected
     * patient, and there is no blank check.
     */
    fun sendMessage(messages: Messages):LiveData<Any>{
        val sendMessageLive = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            if(messages.messagesAttachmentsMapList.isNotEmpty()) {
                val filteredList = messages.messagesAttachmentsMapList
                        .filter { !it.attachmentId.isNullOrBlank() }
                val tempList = arrayListOf<MessagesAttachmentsMap>()
                filteredList.forEach {
                    // A local copy found by FileUtil is reused and its path recorded, so no
                    // download is needed. The fallback to an empty string keeps the location
                    // non-null.
                    val file = FileUtil.getMessageAttachment(appContext,it)
                    if(file != null){
                        it.attachmentLocation = file.path?:""
                    }
                    else{
                        // An attachment with no local copy is queued for download.
                        tempList.add(it)
                    }
                }
                if(tempList.isNotEmpty()) {
                    val totalItemCount = tempList.size
                    var downloadCount = 0
                    var callbackSent = false
                    // Example: with two queued files, where the first is saved and the second
                    // fails, downloadCount reaches 2 and the failure is posted, so the upload
                    // stage never starts. In the reverse order, the failure posts first and the
                    // flag then blocks the upload.
                    tempList.forEach {
                        val dnLdCall = webService.getMessageAttachment(
                                it.messageId ?: "",
                                it.attachmentId ?: "",
                                messages.practicePatientId ?: "",
                                messages.practiceId ?: ""
                        )
                        apiUtil.initiateRequestForMisc(dnLdCall,object :MDCallbackForMisc(authManager){
                            override fun onMDSuccess(mdFile: MDFile) {
                                // The downloaded file is saved locally and its path and name
                                // replace the attachment's own. The upload below therefore reads
                                // the saved copy.
                                val fetchedFile = FileUtil.saveMessageAttachment(mdFile,it,appContext)
                                if(fetchedFile != null) {
                                    it.attachmentLocation = fetchedFile.path
                                    it.attachmentName = fetchedFile.name
                                    downloadCount++
                                    if(downloadCount == totalItemCount && !callbackSent){
                                        // Uploading starts only after the last download succeeds.
                                        // It uploads every attachment in the message, not only the
                                        // downloaded ones.
                                        addAttachments(messages,sendMessageLive)
                                    }
                                }
                                else{
                                    downloadCount++
                                    if(!callbackSent){
                                        // A download that could not be saved posts an
                                        // APIResponseError built with no arguments.
                                        sendMessageLive.postValue(APIResponseError())
                                        callbackSent = true
                                    }
                                }
                            }
                            override fun onMDFailure(apiResponseError: APIResponseError) {
                                downloadCount++
                                if(!callbackSent){
                                    sendMessageLive.postValue(apiResponseError)
                                    callbackSent = true
                                }
                            }
                        })
                    }
                }
                else{
                    // Every attachment either had a local copy or had no server id, so the uploads
                    // start at once.
                    addAttachments(messages,sendMessageLive)
                }
            }
            else{
                sendMessageRequest(messages,sendMessageLive)
            }
        }
        else{
            sendMessageLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return sendMessageLive
    }
    /**
     * Uploads each attachment as a multipart part named file and stores the id from each response
     * back on the same map entry. It calls sendMessageRequest after the last upload succeeds. It
     * is reached only with a non-empty list; an empty list would post nothing. Any failure posts
     * that error, and because the flag is then set, the message is never sent.
     */
    private fun addAttachments(messages : Messages , sendMessageLive: MutableLiveData<Any>){
        var count = 0
        val totalItemCount = messages.messagesAttachmentsMapList.size
        var isCallbackSent = false
        messages.messagesAttachmentsMapList.forEach {
            // Each attachment must have a location that createRequestBodyForFile can read. A null
            // body makes the !! throw here, after the uploads for earlier attachments have already
            // been started.
            val requestBody = FileUtil.createRequestBodyForFile(it.attachmentLocation?:"")
            val body = MultipartBody.Part.createFormData(
                    "file", it.attachmentName, requestBody!!
            )
            val call = webService.addMessageAttachment(body)
            apiUtil.initiateRequest(call,object :MDCallback(authManager){
                override fun onMDSuccess(jsonObject: JsonObject) {
                    val attachmentId = MDParsingHelper.getAttachmentId(jsonObject)
                    // The new id overwrites any earlier server id, so the sent message refers to
                    // the uploaded copies.
                    it.attachmentId = attachmentId
                    count++
                    if(count == totalItemCount && !isCallbackSent){
                        sendMessageRequest(messages,sendMessageLive)
                    }
                }
                override fun onMDFailure(apiResponseError: APIResponseError) {
                    count++
                    if(!isCallbackSent){
                        isCallbackSent = true
                        sendMessageLive.postValue(apiResponseError)
                    }
                }
            })
        }
    }
    /**
     * This is the final stage. It builds the message JSON from the prepared Messages, including
     * any attachment ids set by addAttachments, posts true on success, and records an analytics
     * event for each outcome.
     */
    private fun sendMessageRequest(messages : Messages , sendMessageLive: MutableLiveData<Any>){
        val jsonObject = MDJsonBuilder.formMessageObj(messages)
        Log.d("MdCallback","sendMessage request built")
        val jsonCall = webService.sendMessage(jsonObject)
        apiUtil.initiateRequest(jsonCall,object :MDCallback(authManager){
            override fun onMDSuccess(jsonObject: JsonObject) {
                sendMessageLive.postValue(true)
                AppticsUtil.addEvent("Message","SendMessageOnSuccess")
            }
            override fun onMDFailure(apiResponseError: APIResponseError) {
                sendMessageLive.postValue(apiResponseError)
                AppticsUtil.addEvent("Message","SendMessageOnFailure")
            }
        })
    }
    /**
     * Collects one restriction per enabled practice, in the order responses arrive, and any
     * failure posts that error instead. With no enabled practices, the empty list is posted.
     */
    fun checkComposeRestriction():LiveData<Any>{
        val composeMessageRestList = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            val patientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if(patientId.isNotBlank()){
                // Uses the same message-enabled practice list as fetchMessageList, so both calls
                // cover the same practices.
                val practiceIdList = ModelUtil.getEnabledPractices(authManager, "message")
                val reqItemCount = practiceIdList.size
                val restrictionList = arrayListOf<ComposeMsgRestriction>()
                var respItemCount = 0
                var isCallbackSent = false
                practiceIdList.forEach {
                    val call = webService.getComposeMessageRestriction(patientId,it)
                    apiUtil.initiateRequest(call,object :MDCallback(authManager){
                        override fun onMDSuccess(jsonObject: JsonObject) {
                            respItemCount++
                            val restrictionObj = MDParsingHelper.formComposeMsgRestriction(jsonObject,it)
                            // Each entry is parsed with the practice id it was requested for,
                            // since entries are added in arrival order rather than request order.
                            restrictionList.add(restrictionObj)
                            if(respItemCount == reqItemCount && !isCallbackSent){
                                isCallbackSent = true
                                composeMessageRestList.postValue(restrictionList)
                            }
                        }

                        override fun onMDFailure(apiResponseError: APIResponseError) {
                            respItemCount++
                            if(!isCallbackSent){
                                isCallbackSent = true
                                // Any single failure posts its error in place of the list, even
                                // when other practices succeeded.
                                composeMessageRestList.postValue(apiResponseError)
                            }
                        }
                    })
                }
                if (practiceIdList.isEmpty()) {
                    composeMessageRestList.postValue(restrictionList)
                }
            }
            else{
                composeMessageRestList.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            composeMessageRestList.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return composeMessageRestList
    }

    /**
     * Queries one practice with no online check and no blank-id check, so the patient and practice
     * ids are sent exactly as given. It sets the value directly instead of posting it, which
     * LiveData allows only on the main thread, so this method relies on apiUtil delivering its
     * callbacks there.
     */
    fun getComposeMessageRestrictionForPracticeId( patientId: String,
                                                   practiceId: String):LiveData<Any>{
        val composeMessageRestLive = MutableLiveData<Any>()
        val call = webService.getComposeMessageRestriction(
                patientId,
                practiceId
        )
        apiUtil.initiateRequest(call, object: MDCallback(authManager){
            override fun onMDSuccess(jsonObject: JsonObject) {
                composeMessageRestLive.value = MDParsingHelper.formComposeMsgRestriction(jsonObject,practiceId)
            }

            override fun onMDFailure(apiResponseError: APIResponseError) {
                composeMessageRestLive.value = apiResponseError
            }
        })
        return composeMessageRestLive
    }
    /**
     * Sends messageReceipientId with the selected patient's id and practiceId. The response body
     * is ignored, and true is posted on success.
     */
    fun deleteMessage(messageReceipientId : String,practiceId: String) : LiveData<Any>{
        val deleteMessageLive = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            val patientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if(patientId.isNotBlank()){
                val call = webService.deleteMessage(
                        messageReceipientId, patientId, practiceId
                )
                apiUtil.initiateRequest(call,object :MDCallback(authManager){
                    override fun onMDSuccess(jsonObject: JsonObject) {
                        deleteMessageLive.postValue(true)
                    }
                    override fun onMDFailure(apiResponseError: APIResponseError) {
                        deleteMessageLive.postValue(apiResponseError)
                    }
                })
            }
            else{
                deleteMessageLive.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            deleteMessageLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return deleteMessageLive
    }
    /**
     * Posts the raw MDFile from the download without saving it, unlike sendMessage, which stores
     * its downloads through FileUtil. practiceId is not checked for blank.
     */
    fun getAttachment(messageId: String, attachmentId: String,practiceId: String) : LiveData<Any>{
        val downloadAttachLive = MutableLiveData<Any>()
        val hasInternet = authManager.isUserOnline
        if(hasInternet){
            val patientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if(patientId.isNotBlank()){
                if(messageId.isNotBlank() && attachmentId.isNotBlank()){
                    val call = webService.getMessageAttachment(
                            messageId, attachmentId, patientId, practiceId
                    )
                    apiUtil.initiateRequestForMisc(call,object :MDCallbackForMisc(authManager){
                        override fun onMDSuccess(mdFile: MDFile) {
                            downloadAttachLive.postValue(mdFile)
                        }
                        override fun onMDFailure(apiResponseError: APIResponseError) {
                            downloadAttachLive.postValue(apiResponseError)
                        }
                    })
                }
                else{
                    // The message id is checked first, so when both ids are blank, the message id
                    // error is the one reported.
                    downloadAttachLive.postValue(APIResponseError(
                            null,
                            null,
                            if(messageId.isBlank()) appContext.getString(R.string.error_message_id_not_found)
                            else appContext.getString(R.string.error_attachment_id_not_found)
                    ))
                }
            }
            else{
                downloadAttachLive.postValue(
                        APIResponseError(
                                null,
                                null,
                                appContext.getString(R.string.error_patient_id_not_found)
                        )
                )
            }
        }
        else{
            downloadAttachLive.postValue(
                    APIResponseError(
                            ModelUtil.errorInternetConnectionCode,
                            null,
                            appContext.getString(R.string.internet_connection_error)
                    )
            )
        }
        return downloadAttachLive
    }
}
