/*
 * Fetches and changes the selected patient's portal data over the network: announcements, practice
 * info, contacts, document categories, documents and sharing, medical conditions, support
 * requests, unread counts, menus, patient sections, Swaasa audio and privileges. Almost every
 * public method follows the same path. It checks that the user is online and that a practice
 * patient id can be found, builds the call on webService, and passes it to apiUtil together with a
 * callback that holds a fresh MutableLiveData. It then returns that LiveData at once, and the
 * result or an APIResponseError arrives on it later. Methods that cover several practices send one
 * request per practice and give every callback the same counter, result list and failure flag, so
 * the callbacks decide when to post. The only state shared across calls is contactListCall and the
 * skip-auth flag kept on the injected authManager.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.ShareDocRestriction
import com.ralvato.phr.mphr.model.SupportData
import com.ralvato.phr.mphr.model.SupportDocument
import com.ralvato.phr.mphr.model.SwaasaModel
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.model.UsefulInfo
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import retrofit2.Call

/**
 * One injected instance serves the whole app, so its mutable members (contactListCall, and
 * anything set on authManager) are shared by every screen that calls it. Nothing here is cached,
 * and each call returns a new LiveData that only its own callback writes to.
 */
@Singleton
class MiscRepository @Inject constructor(val webService: WebService,
                                         private val authManager: AuthManager,
                                         private val executor: Executor,
                                         private val appContext: Context,
                                         val apiUtil: APIUtil) {

    /**
     * Log tag used when building the support file parts fails.
     */
    val TAG = "MiscRepository"

    /**
     * Gathers announcements from every practice where the "announcement" feature is enabled and
     * returns a LiveData that receives either the combined announcements or an APIResponseError.
     * Three enabled practices start three requests with callCount 3. The shared counter begins at
     * 0, and this method posts nothing itself in that case, so the final value comes from the
     * callbacks.
     */
    fun getAnnouncementList(): LiveData<Any> {
        val announcementList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            // A missing selected patient, or one with no practicePatientId, falls back to "",
            // which the blank check below turns into the patient-not-found error with no request
            // sent.
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            if (!practicePatientId.isNullOrBlank()) {

                val announcementArray: ArrayList<Announcements> = ArrayList()

                // Only practices with the "announcement" feature enabled are queried, and this
                // list also sets how many responses the callbacks must count.
                val practiceList = ModelUtil.getEnabledPractices(authManager,"announcement")
                val callCount = practiceList.size
                // These Ref boxes start at 0 and false. Every callback gets the same instances, so
                // each response can raise one shared count and set one shared failure flag, which
                // a plain local Int or Boolean could not be.
                val currentCount = Ref.IntRef()
                val isFailureResponse = Ref.BooleanRef()

                for (practiceId in practiceList) {
                    val apiResponse = webService.getAnnouncementList(practicePatientId, practiceId)
                    apiUtil.initiateRequest(apiResponse,GetAnnouncementListCallback(currentCount, announcementArray,
                            callCount, isFailureResponse, announcementList, authManager))
                }

                // With no enabled practice no callback exists to post, so the empty list is posted
                // here and the observer still gets a value.
                if (practiceList.isEmpty()) {
                    announcementList.postValue(announcementArray)
                }
            } else {
                // This error leaves charmApiCode unset, unlike the offline error, so observers can
                // tell a missing patient apart from lost connectivity.
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                )
                announcementList.postValue(apiResponseError)
            }
        } else {
            // The offline error carries ModelUtil.errorInternetConnectionCode, and every method in
            // this class that reports being offline uses this same pairing.
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            announcementList.postValue(apiResponseError)
        }
        return announcementList
    }

    /**
     * Loads one announcement by its announcement id and practice id. It skips the patient id check
     * because both ids come from the caller, and it only guards against being offline.
     */
    fun getAnnouncementDetail(practiceAnnouncementId: String, practiceId: String): LiveData<Any> {
        val announcementDetail = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            apiUtil.initiateRequest(webService.getAnnouncementDetail(practiceAnnouncementId, practiceId),GetAnnouncementDetailCallback(announcementDetail, authManager))

        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error))
            announcementDetail.postValue(apiResponseError)
        }
        return announcementDetail
    }

    /**
     * Queries every active practice for its about data. isUsefulInfo picks the result shape: true
     * collects UsefulInfo entries into one list, and false fills a Facility list and a Member list
     * that are posted together as a Pair. All three lists are handed to every callback whichever
     * flag is set.
     */
    fun getAboutDetails(isUsefulInfo: Boolean = true): LiveData<Any> {
        val aboutDetails = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            // check for patient ID
            if (!practicePatientId.isNullOrBlank()) {
                val usefulInfoArray: ArrayList<UsefulInfo> = ArrayList()
                val aboutTitleArray: ArrayList<Facility> = ArrayList()
                val aboutContentArray: ArrayList<Member> = ArrayList()

                // Unlike the announcement and category fetches, this uses all active practices
                // with no feature filter.
                val practiceList = ModelUtil.getActivePractices(authManager)
                val callCount = practiceList.size
                val currentCount = Ref.IntRef()
                val isFailureResponse = Ref.BooleanRef()

                for (practiceId in practiceList) {
                    val apiResponse = webService.getAboutDetail(practiceId, practicePatientId)
                    apiUtil.initiateRequest(apiResponse,GetAboutDetailsCallback(currentCount, isUsefulInfo, usefulInfoArray,
                            aboutTitleArray, aboutContentArray, callCount,
                            isFailureResponse, aboutDetails, authManager))
                }

                // The empty-practice result keeps the same shape the callbacks would post for the
                // chosen flag, so observers can cast by the flag they passed: an empty list, or a
                // Pair of two empty lists.
                if (practiceList.isEmpty()) {
                    if (isUsefulInfo) {
                        aboutDetails.postValue(usefulInfoArray)
                    } else {
                        aboutDetails.postValue(Pair(aboutTitleArray, aboutContentArray))
                    }
                }
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                aboutDetails.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            aboutDetails.postValue(apiResponseError)
        }
        return aboutDetails
    }

    /**
     * Loads one useful-info entry by its id and practice. As with the announcement detail, only
     * connectivity is checked.
     */
    fun getUsefulInfoDetail(infoId: String, practiceId: String): LiveData<Any> {
        val usefulInfoDetails = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {

            apiUtil.initiateRequest(webService.getUsefulInfoDetail(infoId,practiceId),UsefulInfoDetailCallback(usefulInfoDetails, authManager))

        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error))
            usefulInfoDetails.postValue(apiResponseError)
        }
        return usefulInfoDetails
    }

    /**
     * Holds the last search request from getContactForSearch so the next search can cancel it.
     * fetchContacts and the save methods do not touch it.
     */
    var contactListCall: Call<JsonElement>? = null
    /**
     * Loads the patient's contacts of the given contactType with a single request that is not
     * split by practice.
     */
    fun fetchContacts(contactType: String): LiveData<Any> {
        val contact = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                apiUtil.initiateRequest(webService.getContactList(practicePatientId, contactType),FetchContactsCallback(contact, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                contact.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            contact.postValue(apiResponseError)
        }
        return contact
    }

    /**
     * Starts a contact search for the selected patient. Any earlier search call still in flight is
     * cancelled first, so when searches are started one after another only the newest is left
     * running.
     */
    fun getContactForSearch(): LiveData<Any> {
        val contact = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isNullOrBlank()) {
                // Cancelling does nothing when the field is null or the call has already finished.
                contactListCall?.cancel()
                contactListCall = webService.getContactForSearch(practicePatientId)
                // The non-null assertion holds because the field was assigned on the line before.
                apiUtil.initiateRequest(contactListCall!!,GetContactForSearchCallback(contact, authManager))
            } else {
                val apiResponseError = APIResponseError(
                    errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                )
                contact.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                charmApiCode = ModelUtil.errorInternetConnectionCode,
                errorMsg = appContext.getString(R.string.internet_connection_error)
            )
            contact.postValue(apiResponseError)
        }
        return contact
    }

    /**
     * Saves one contact for the selected patient and reports through SaveContactsCallback. The
     * request is the same one saveContactsList sends.
     */
    fun saveContacts(pharmacy: Pharmacy): LiveData<Any> {
        val contact = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // The caller's Pharmacy is changed in place before it is serialized, so after this
                // call it keeps the selected patient's id.
                pharmacy.patientId = practicePatientId
                val contactObj = MDJsonBuilder.formSaveContactObj(pharmacy)
                apiUtil.initiateRequest(webService.saveContact(contactObj),SaveContactsCallback(contact, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                contact.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            contact.postValue(apiResponseError)
        }
        return contact
    }

    /**
     * Sends the same save request as saveContacts, also setting patientId on the caller's object.
     * It differs only in handing the response to SaveContactsListCallback.
     */
    fun saveContactsList(pharmacy: Pharmacy): LiveData<Any> {
        val contact = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                pharmacy.patientId = practicePatientId
                val contactObj = MDJsonBuilder.formSaveContactObj(pharmacy)
                apiUtil.initiateRequest(webService.saveContact(contactObj),SaveContactsListCallback(contact, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                contact.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            contact.postValue(apiResponseError)
        }
        return contact
    }

    /**
     * Deletes a contact by the selected patient id and the contact's pharmacyId.
     */
    fun deleteContacts(pharmacy: Pharmacy): LiveData<Any> {
        val contact = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // A null pharmacyId is sent as "" rather than stopping the request here.
                val apiResponse = webService.deleteContact(practicePatientId, pharmacy.pharmacyId ?: "")
                apiUtil.initiateRequest(apiResponse,DeleteContactsCallback(contact, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                contact.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            contact.postValue(apiResponseError)
        }
        return contact
    }

    /**
     * Collects document categories from every practice where the "rx" feature is enabled into one
     * DocumentMetaData that all callbacks share.
     */
    fun fetchCategoryList(): LiveData<Any> {
        val categoryList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {

                // The feature key here is "rx", not "document", so the practices queried can
                // differ from those in checkShareDocumentRestriction.
                val practiceList = ModelUtil.getEnabledPractices(authManager, "rx")

                val callCount = practiceList.size
                val currentCount = Ref.IntRef()
                val isFailureResponse = Ref.BooleanRef()


                val documentMetaData = DocumentMetaData()
                // "All" is put first in the type list before any response arrives, so whatever the
                // callbacks add follows it.
                documentMetaData.typeList.add("All")

                for (practiceId in practiceList) {
                    val apiResponse = webService.getCategoryList(practicePatientId, practiceId)
                    apiUtil.initiateRequest(apiResponse,FetchCategoryListCallback(currentCount, documentMetaData,
                            callCount, isFailureResponse, categoryList, authManager))
                }

                // As in FetchCategoryListCallback, a type list holding only "All" is cleared.
                if (practiceList.isEmpty()) {
                    documentMetaData.typeList.clear()
                    categoryList.postValue(documentMetaData)
                }
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                categoryList.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            categoryList.postValue(apiResponseError)
        }

        return categoryList
    }

    /**
     * Creates a category from the serialized Category. Only connectivity is checked, and the
     * patient is not looked up here.
     */
    fun addCategory(category: Category): LiveData<Any> {
        val addCategory = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val addCategoryObj = MDJsonBuilder.formCategoryObj(category)
            apiUtil.initiateRequest(webService.addCategory(addCategoryObj),AddCategoryCallback(addCategory, authManager))
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            addCategory.postValue(apiResponseError)
        }
        return addCategory
    }

    /**
     * Edits a category. It uses the same serializer as addCategory and changes only the endpoint
     * and the callback.
     */
    fun editCategory(category: Category): LiveData<Any> {
        val editCategory = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val editCategoryObj = MDJsonBuilder.formCategoryObj(category)
            apiUtil.initiateRequest(webService.editCategory(editCategoryObj),EditCategoryCallback(editCategory, authManager))
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            editCategory.postValue(apiResponseError)
        }
        return editCategory

    }

    /**
     * Deletes a category, sending both a serialized body and the categoryId. A null categoryId is
     * passed as "".
     */
    fun deleteCategory(category: Category): LiveData<Any> {
        val categoryDelete = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val deleteCategoryObj = MDJsonBuilder.formDeleteCategoryObj(category)
            apiUtil.initiateRequest(webService.deleteCategory(deleteCategoryObj, category.categoryId?:""),
                DeleteCategoryCallback(categoryDelete,authManager))
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            categoryDelete.postValue(apiResponseError)
        }
        return categoryDelete
    }

    /**
     * Loads the members the selected patient can share documents with, as one request that is not
     * split by practice.
     */
    fun getMembersForDocumentShare(): LiveData<Any> {
        val memberList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                val apiResponse = webService.getMemberList(practicePatientId)
                apiUtil.initiateRequest(apiResponse,MembersForDocumentShareCallback(memberList, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                memberList.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            memberList.postValue(apiResponseError)
        }
        return memberList
    }

    /**
     * Loads one page of the patient's documents. Null filter or categoryId are sent as "". The
     * page number becomes a 1-based start index: (pageNum - 1) *
     * ModelUtil.documentlistPerPageCount + 1. So page 1 always starts at 1, and with a count of 20
     * page 3 starts at 41. isHealthPassport is passed only to the callback.
     */
    fun getDocuments(isHealthPassport: Boolean, filter: String? = null, categoryId: String? = null,
                     documentType: String, pageNum: Int = 1): LiveData<Any> {
        val documentList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // 20 records per page, start index is 1-based
                apiUtil.initiateRequest(webService.getDocumentList(practicePatientId, filter
                    ?: "", categoryId ?: "", documentType, (pageNum - 1) * ModelUtil.documentlistPerPageCount + 1),
                    GetDocumentsCallback(isHealthPassport, documentList, authManager))

            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                documentList.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            documentList.postValue(apiResponseError)
        }
        return documentList
    }

    /**
     * Uploads a document for the selected patient. The JSON is built before any request is made,
     * so a document the builder cannot serialize is reported at once instead of being sent.
     */
    fun uploadDocument(document: Document): LiveData<Any> {
        val documentUpload = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {

                val uploadDocObj = MDJsonBuilder.formDocumentObj(document)

                // Both a null and an empty builder result post the add-document error, and no
                // upload call is created for either.
                if (uploadDocObj == null || uploadDocObj.isEmpty()) {
                    val apiResponseError = APIResponseError(
                            errorMsg = appContext.getString(R.string.error_add_document_req_failed))
                    documentUpload.postValue(apiResponseError)
                } else {
                    val apiResponse = webService.uploadDocument(uploadDocObj, practicePatientId)
                    apiUtil.initiateRequest(apiResponse,UploadDocumentCallback(documentUpload, authManager))
                }
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                documentUpload.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            documentUpload.postValue(apiResponseError)
        }
        return documentUpload
    }

    /**
     * Fetches a single document's content by documentId for the selected patient.
     */
    fun getDocumentPDF(documentId: String): LiveData<Any> {
        val documentPDF = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // This is the only request in this class started through initiateRequestForMisc
                // rather than initiateRequest.
                apiUtil.initiateRequestForMisc(webService.getDocument(practicePatientId, documentId),DocumentPdfCallback(documentPDF, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                documentPDF.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            documentPDF.postValue(apiResponseError)
        }
        return documentPDF
    }

    /**
     * Deletes a document, using its fileId as the identifier. A null fileId is sent as "".
     */
    fun deleteDocument(document: Document): LiveData<Any> {
        val deleteDocument = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                val apiResponse = webService.deleteDocument(practicePatientId, document.fileId ?: "")
                apiUtil.initiateRequest(apiResponse,DeleteDocumentCallback(deleteDocument, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                deleteDocument.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            deleteDocument.postValue(apiResponseError)
        }
        return deleteDocument
    }

    /**
     * Shares the given documents with the given members in one request whose body is built from
     * both lists.
     */
    fun shareDocumentToMembers(documents: ArrayList<Document>,
                               memberList: ArrayList<Member>): LiveData<Any> {
        val shareDocument = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                val shareObj = MDJsonBuilder.formShareDocumentToMembersObj(documents, memberList)

                apiUtil.initiateRequest(webService.shareDocumentToMembers(practicePatientId, shareObj),ShareDocumentToMembersCallback(shareDocument, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                shareDocument.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            shareDocument.postValue(apiResponseError)
        }
        return shareDocument
    }

    /**
     * Saves several contacts in one request. Each Pharmacy in the caller's list gets the selected
     * patient id before serialization.
     */
    fun saveContactList(contactList: ArrayList<Pharmacy>): LiveData<Any> {
        val contact = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // The caller's objects are changed in place, so the list still holds the patient
                // id after the call returns.
                for (pharma in contactList) {
                    pharma.patientId = practicePatientId
                }

                val contactObj = MDJsonBuilder.formContactObjList(contactList)

                apiUtil.initiateRequest(webService.saveContactList(practicePatientId, contactObj),SaveContactListCallback(contact, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                contact.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            contact.postValue(apiResponseError)
        }

        return contact
    }

    /**
     * Shares documents with outside contacts until expiryDate. This may take two steps: contacts
     * not yet saved are saved first, then the share is sent. Posting the final result is left to
     * the callback of whichever request runs last.
     */
    fun shareDocumentToOthers(documents: ArrayList<Document>,
                              contactList: ArrayList<Pharmacy>,
                              expiryDate: DateTime): LiveData<Any> {

        val shareDocument = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // The patient id is written onto every contact, saved or not, because the full
                // list is used again when the share body is built.
                for (pharma in contactList) {
                    pharma.patientId = practicePatientId
                }

                // A contact with a blank or null patientPharmaMapId is taken as not yet saved.
                // With three selected contacts, one of them lacking a map id, only that one goes
                // into the save request.
                val pendingSaveContactList = contactList.filter { pharmacy ->
                    pharmacy.patientPharmaMapId.isNullOrBlank()
                }

                if (pendingSaveContactList.isNotEmpty()) { // Save contact if any new contact is selected

                    val contactObj = MDJsonBuilder.formContactObjList(pendingSaveContactList)

                    // The save callback gets the pending and full contact lists, the documents,
                    // the expiry date, this repository and the patient id, so it has everything
                    // the share step needs once the save returns.
                    apiUtil.initiateRequest(webService.saveContactList(practicePatientId, contactObj),ShareDocumentToOthersCallback(pendingSaveContactList, documents, contactList, expiryDate, this, practicePatientId, shareDocument, authManager))

                } else {
                    // All selected contacts already exist, so share the documents directly
                    val shareObj = MDJsonBuilder.formShareDocumentToOthersObj(documents, contactList, expiryDate)
                    // When nothing needs saving, a single share request is enough, and its
                    // callback posts to the same LiveData.
                    apiUtil.initiateRequest(webService.shareDocumentToOthers(practicePatientId, shareObj),ShareDocumentToOthersResultCallback(shareDocument, authManager))
                }
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                shareDocument.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            shareDocument.postValue(apiResponseError)
        }
        return shareDocument
    }

    /**
     * Asks every practice where the "document" feature is enabled for its document-share
     * restriction and gathers the answers into one shared list.
     */
    fun checkShareDocumentRestriction(): LiveData<Any> {
        val practiceListRestrictions = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {

                val practiceList = ModelUtil.getEnabledPractices(authManager, "document")

                val callCount = practiceList.size
                val currentCount = Ref.IntRef()
                val isFailureResponse = Ref.BooleanRef()

                val restrictionList: ArrayList<ShareDocRestriction> = ArrayList()

                // Iterating by index here gives the same practice ids as the for-each loops
                // elsewhere.
                for (i in practiceList.indices) {
                    val practiceId = practiceList[i]

                    val apiResponse = webService.shareDocumentRestriction(practicePatientId, practiceId)
                    // Each callback also gets the practice id its own request was sent for, along
                    // with the shared counter, list and failure flag.
                    apiUtil.initiateRequest(apiResponse,CheckShareDocumentRestrictionCallback(currentCount, restrictionList, practiceId,
                            callCount, isFailureResponse, practiceListRestrictions, authManager))
                }

                if (practiceList.isEmpty()) {
                    practiceListRestrictions.postValue(restrictionList)
                }
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                practiceListRestrictions.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            practiceListRestrictions.postValue(apiResponseError)
        }
        return practiceListRestrictions
    }

    /**
     * Loads the common reference data for medical conditions of one practice, requested with the
     * fixed type key "cond".
     */
    fun getMedConditionCommonData(practiceId: String): LiveData<Any> {
        val medConditionCommonData = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                val apiResponse = webService.getCommonData("cond", practicePatientId, practiceId)
                apiUtil.initiateRequest(apiResponse,MedConditionCommonDataCallback(medConditionCommonData, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                medConditionCommonData.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            medConditionCommonData.postValue(apiResponseError)
        }
        return medConditionCommonData
    }

    /**
     * Loads the patient's medical conditions with the given status, either once for the health
     * passport or once per active practice. All responses go into one shared list.
     */
    fun getMedConditionList(status: String, isHealthPassport: Boolean): LiveData<Any> {
        val medConditionList = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {

                val listTypeArray: ArrayList<Any> = ArrayList()

                // In health passport mode the practice list is a single "" entry. That sends
                // exactly one request with a blank practice id and sets callCount to 1, and the
                // empty-list branch below can then only run in the other mode.
                val practiceList = if (isHealthPassport) {
                    arrayListOf("")
                } else {
                    ModelUtil.getActivePractices(authManager)
                }

                val callCount = practiceList.size
                val currentCount = Ref.IntRef()
                val isFailureResponse = Ref.BooleanRef()

                for (practiceId in practiceList) {
                    val apiResponse = webService.getMedicalConditionList(practicePatientId, status, practiceId)
                    apiUtil.initiateRequest(apiResponse,MedConditionListCallback(currentCount, listTypeArray, callCount, isFailureResponse, medConditionList, isHealthPassport, authManager))
                }

                if (practiceList.isEmpty()) {
                    medConditionList.postValue(listTypeArray)
                }
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                medConditionList.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            medConditionList.postValue(apiResponseError)
        }
        return medConditionList
    }


    /**
     * Saves a medical condition for the selected patient by either adding or editing it. Both
     * paths share one callback.
     */
    fun saveMedicalCondition(patientMedicalCondition: PatientMedicalCondition): LiveData<Any> {
        val medicalCondition = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                patientMedicalCondition.patientId = practicePatientId

                // A non-blank medicalConditionMapId marks a condition that already exists, so it
                // is sent to the edit endpoint. A null or blank one goes to add.
                val apiResponse = if (!patientMedicalCondition.medicalConditionMapId.isNullOrBlank()) {
                    // This is a Edit Medical Condition
                    val editMedConditionObj = MDJsonBuilder.formEditMedConditionObj(patientMedicalCondition)
                    webService.editMedicalCondition(editMedConditionObj)
                } else {
                    // This is a Add Medical Condition
                    val addMedConditionObj = MDJsonBuilder.formAddMedConditionObj(patientMedicalCondition)
                    webService.addMedicalCondition(addMedConditionObj)
                }

                apiUtil.initiateRequest(apiResponse,SaveMedicalConditionCallback(medicalCondition, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                medicalCondition.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error))
            medicalCondition.postValue(apiResponseError)
        }
        return medicalCondition
    }

    /**
     * Deletes a medical condition. The patient id is set on the caller's object first so the
     * delete body carries it.
     */
    fun deleteMedicalCondition(patientMedicalCondition: PatientMedicalCondition): LiveData<Any> {
        val medicalConditionDelete = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {
                // This changes the caller's PatientMedicalCondition in place, as
                // saveMedicalCondition does.
                patientMedicalCondition.patientId = practicePatientId
                val deleteMedConditionObj = MDJsonBuilder.formDeleteMedConditionObj(patientMedicalCondition)
                apiUtil.initiateRequest(webService.deleteMedicalCondition(deleteMedConditionObj),DeleteMedicalConditionCallback(medicalConditionDelete, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                medicalConditionDelete.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            medicalConditionDelete.postValue(apiResponseError)
        }
        return medicalConditionDelete
    }

    /**
     * Sends a support request whose body holds the form data and the fileIds string. That string
     * can come from the upload that formRequestBodyForSupportDocuments starts. No patient is
     * looked up.
     */
    fun sendSupport(supportData: SupportData, fileIds: String): LiveData<Any> {
        val support = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {

            val supportObj = MDJsonBuilder.formSupportData(supportData, fileIds)
            apiUtil.initiateRequest(webService.sendSupport(supportObj),SendSupportCallback(support, authManager))
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            support.postValue(apiResponseError)
        }

        return support
    }

    /**
     * Turns the given support files into multipart parts on the IO dispatcher of the caller's
     * scope, then uploads them. The given liveData is returned at once, before any file is read,
     * and the upload callback fills it later. If the scope is cancelled, the coroutine and so the
     * upload stop with it.
     */
    fun formRequestBodyForSupportDocuments(viewModelScope: CoroutineScope, liveData: MutableLiveData<Any>, fileList: ArrayList<SupportDocument>): LiveData<Any> {

        val listOfMultiparts: ArrayList<MultipartBody.Part> = ArrayList()

        try {
            // File reading runs off the main thread because it is launched on Dispatchers.IO.
            viewModelScope.launch(Dispatchers.IO) {
                // build a multipart for each readable file, then upload them together
                for (supportDocument in fileList) {
                    // A file that yields no part is left out without any error, so the upload can
                    // go ahead with fewer parts than files, or with none.
                    createRequestBodyForSupportDocument(supportDocument)?.let { listOfMultiparts.add(it) }
                }
                // The upload starts only after every file has been processed, so all parts go in
                // one request.
                uploadFileForSupport(listOfMultiparts, liveData)
            }
        } catch (exception: TimeoutCancellationException) {
            Log.e(TAG, exception.printStackTrace().toString())
            val apiResponseError = APIResponseError(
                    errorMsg = appContext.getString(R.string.error_occurred_while_handling_file))
            liveData.postValue(apiResponseError)
        } catch (exception: Exception) {
            Log.e(TAG, exception.printStackTrace().toString())
            val apiResponseError = APIResponseError(
                    errorMsg = appContext.getString(R.string.error_occurred_while_handling_file))
            liveData.postValue(apiResponseError)
        }

        // This is the same object the caller passed in, not a new LiveData.
        return liveData
    }

    /**
     * Builds the "file" form part for one support document, using its fileName as the part's file
     * name. It returns null when FileUtil gives no request body.
     */
    fun createRequestBodyForSupportDocument(supportDocument: SupportDocument): MultipartBody.Part? {
        // create RequestBody instance from file

        var part: MultipartBody.Part? = null
        // A null filePath is passed on as "".
        val requestBody: RequestBody? = FileUtil.createRequestBodyForFile(supportDocument.filePath ?: "")
        // MultipartBody.Part is used to send also the actual file name
        if (requestBody != null) {
            part = MultipartBody.Part.createFormData("file", supportDocument.fileName, requestBody)
        }

        return part
    }

    /**
     * Uploads the given parts in a single request and posts to the caller's LiveData. It is called
     * from the IO coroutine above, and postValue is used so the offline error can be posted from
     * that background thread.
     */
    internal fun uploadFileForSupport(listOfMultiparts: List<MultipartBody.Part>, fileIds: MutableLiveData<Any>) {
        if (authManager.isUserOnline()) {
            apiUtil.initiateRequest(webService.uploadFilesForSupport(listOfMultiparts),UploadFileForSupportCallback(fileIds, authManager))

        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            fileIds.postValue(apiResponseError)
        }
    }

    /**
     * Sums unread counts across the active practices of a patient. A non-null selectedPatient is
     * used in place of the currently selected one for both the patient id and the practice list,
     * and it is also handed to every callback.
     */
    fun getUnreadCount(selectedPatient: Patient? = null): LiveData<Any> {
        val counterData = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {

            // The explicit patient's id wins. When that patient is null, or its id is null, the
            // selected patient's id is used, and failing both, "".
            val practicePatientId = selectedPatient?.practicePatientId
                    ?: authManager.getSelectedPatientLive().value?.practicePatientId ?: ""

            // check for patient ID
            if (!practicePatientId.isBlank()) {

                val counterList : ArrayList<Any> = ArrayList()
                // The practice list also comes from the explicit patient when one is given, so the
                // ids and practices refer to the same patient.
                val practiceList = ModelUtil.getActivePractices(authManager, selectedPatient)

                val callCount = practiceList.size
                val currentCount = Ref.IntRef()
                val isFailureResponse = Ref.BooleanRef()

                for (practiceId in practiceList) {
                    val apiResponse = webService.getUnreadCount(practicePatientId, practiceId)
                    apiUtil.initiateRequest(apiResponse,UnreadCountCallback(currentCount, practiceId, counterList, callCount, isFailureResponse, counterData, selectedPatient, authManager))
                }

                // With no practice the total is an UnreadCount of zeros, as UnreadCountCallback
                // posts.
                if (practiceList.isEmpty()) {
                    counterData.postValue(UnreadCount())
                }

            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                counterData.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            counterData.postValue(apiResponseError)
        }
        return counterData
    }

    /**
     * Loads the app menu for one practice. No patient id check is made, so a blank practice id is
     * still sent.
     */
    fun getMenulist(): LiveData<Any> {
        val menuList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {

            // A custom build always uses its built-in practice id. Otherwise the first practice of
            // the selected patient is used, and "" when there is no patient or the patient has no
            // practices.
            val practiceId = if (BuildUtil.isCustomApp()) BuildUtil.getPracticeId()
            else authManager.getSelectedPatientLive().value?.practiceList?.firstOrNull()?.practiceId ?: ""

            val apiResponse = webService.getMenuList(practiceId)
            apiUtil.initiateRequest(apiResponse,MenuListCallback(menuList, authManager))
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            menuList.postValue(apiResponseError)
        }
        return menuList
    }


    /**
     * Loads the patient section for an explicit patient or, when none is given, for the selected
     * one. The callback gets the patient object and the id that was used.
     */
    fun getPatientSection(selectedPatient: Patient? = null): LiveData<Any> {
        val patientSection = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId = selectedPatient?.practicePatientId
                    ?: authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            // check for patient ID
            if (!practicePatientId.isBlank()) {
                val apiResponse = webService.getPatientSection(practicePatientId)
                apiUtil.initiateRequest(apiResponse,PatientSectionCallback(patientSection, selectedPatient, practicePatientId, authManager))
            } else {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
                patientSection.postValue(apiResponseError)
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            patientSection.postValue(apiResponseError)
        }

        return patientSection
    }

    /**
     * Does the same as getPatientSection but returns the result directly instead of through
     * LiveData, so the caller waits until synchronizeAPICall returns. The return value is a parsed
     * patient section, an APIResponseError, or whatever non-object value the call returned.
     */
    fun getPatientSectionSynchronize(selectedPatient: Patient? = null): Any {

        if (authManager.isUserOnline()) {
            val practicePatientId = selectedPatient?.practicePatientId
                    ?: authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            // check for patient ID
            return if (!practicePatientId.isBlank()) {
                val apiResponse = webService.getPatientSection(practicePatientId)
                // The call runs inside synchronizeAPICall, and no MDCallback is involved, which is
                // why the result is parsed below.
                val response = authManager.synchronizeAPICall(apiResponse)
                Log.d("MDCallbackResponse", response.toString())
                // Only a JsonObject is parsed. Any other response, such as an error object, is
                // handed back unchanged, so callers must check its type.
                if (response is JsonObject)
                    MDParsingHelper.formPatientSection(response)
                else response

            } else {
                APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found))
            }
        } else {
            return APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
        }
    }

    /**
     * Loads Swaasa data by swaasaId, optionally with an otp.
     */
    fun getSwaasaAudioData(swaasaId: String, otp: String? = null): LiveData<Any> {
        val swaasaAudioData = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            // The skip-auth flag on the shared authManager is set on every call: true when an otp
            // is given, false otherwise. Because of this, a true value left by an earlier otp call
            // does not carry over to a call without one.
            authManager.setSkipAuth(!otp.isNullOrBlank())
            apiUtil.initiateRequest(webService.getSwaasaData(swaasaId, otp),SwaasaAudioDataCallback(swaasaAudioData, authManager))
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            swaasaAudioData.postValue(apiResponseError)
        }

        return swaasaAudioData
    }

    /**
     * Uploads the recorded Swaasa audio file together with a JSON body built from moduleList for
     * the given audioRecordId. The file is checked before any request is built.
     */
    fun uploadSwaasaAudio(moduleList: List<SwaasaModel>, audioRecordId: String, otp: String? = null): LiveData<Any> {
        val uploadSwaasaAudio = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {

            // No file found leads to the empty-file error. A file that cannot be turned into a
            // request body leads to the separate file-not-found error below, so the two failures
            // show different messages.
            val file = FileUtil.getSwaasaFile(appContext)

            if (file == null) {
                val apiResponseError = APIResponseError(
                        errorMsg = appContext.getString(R.string.error_swaasa_empty_file))
                uploadSwaasaAudio.postValue(apiResponseError)
            } else {
                val requestBody: RequestBody? = FileUtil.createRequestBodyForFile(file)

                if (requestBody == null) {
                    val apiResponseError = APIResponseError(
                            errorMsg = appContext.getString(R.string.error_swaasa_file_not_found))
                    uploadSwaasaAudio.postValue(apiResponseError)
                } else {
                    // The part uses the form field "file" and keeps the file's own name.
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    val swaasaObj = MDJsonBuilder.formSwaasaObj(moduleList)

                    // The skip-auth flag is set right before the call is made, only on the path
                    // that sends a request, and with the same otp rule as getSwaasaAudioData.
                    authManager.setSkipAuth(!otp.isNullOrBlank())
                    val apiResponse = webService.recordAudio(part, swaasaObj, audioRecordId)
                    apiUtil.initiateRequest(apiResponse,UploadSwaasaAudioCallback(uploadSwaasaAudio, authManager))
                }
            }
        } else {
            val apiResponseError = APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error))
            uploadSwaasaAudio.postValue(apiResponseError)
        }

        return uploadSwaasaAudio
    }

    /**
     * Fetches the user's privileges and returns a pair: true with the privilege array on success,
     * false with an empty array on failure. When offline, no value is posted at all, so observers
     * get nothing instead of an error.
     */
    fun fetchPrivileges() : LiveData<Pair<Boolean, JsonArray>> {
        val data = MutableLiveData<Pair<Boolean, JsonArray>>()
        if (authManager.isUserOnline()) {

            // The callback is an inline MDCallback, since success here also has side effects
            // beyond posting.
            apiUtil.initiateRequest(webService.fetchPrivileges(), object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // The array is read from "user_privilages" inside "output_string", with the
                    // key spelled as the code has it.
                    val jsonArray = respObj.getAsJsonObject("output_string").getAsJsonArray("user_privilages")
                    RbacUtil.savePrivilegesFromJson(jsonArray,appContext)
                    // The privileges are saved through RbacUtil before setPrivilegeData is called
                    // and before observers are notified, so anything reacting to the true result
                    // runs after the save.
                    authManager.setPrivilegeData()
                    data.postValue(Pair(true,jsonArray))
                }

                // On failure the stored privileges are left as they were, and only a false pair
                // with an empty array is posted.
                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(Pair(false, JsonArray()))
                }
            })
        }
       // An offline call reaches this point with no value set on the returned LiveData.
       return data
    }

}
