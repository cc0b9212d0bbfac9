/*
 * Wraps the questionnaire, health-passport, signature and flowsheet web calls for the currently
 * selected patient, and turns each one into a LiveData that receives at most one value per call.
 * Each public method creates its own MutableLiveData and checks authManager.isUserOnline. It then
 * reads the practice patient ID from authManager.selectedPatientLive, builds a WebService request,
 * and hands it to apiUtil with an MDCallback. MDJsonBuilder builds request bodies and
 * MDParsingHelper parses responses. Failures, the offline state and a missing patient all arrive
 * as APIResponseError on the same Any-typed LiveData, so observers must check the value's type.
 * Two flows chain requests in a fixed order: the health-passport list repopulates and refetches
 * when it comes back empty, and posting answers may follow the normal post with a widget post.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDCallbackForMisc
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected. It keeps no mutable fields of its own, so each call's state
 * lives only in the LiveData it returns and the callbacks it registers. The selected patient is
 * read from authManager at the moment each method runs, not when the repository is created.
 */
@Singleton
class QuestionnaireRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val executor: Executor,
    private val appContext: Context,
    private val apiUtil: APIUtil
) {
    //Get Questionnaire List
    fun getQuestionnaireList(
        type: String,
        fromDate: LocalDate?,
        toDate: LocalDate?,
        appointmentId: String? = null
    ): LiveData<Any> {
        // A fresh LiveData per call means each caller observes only the outcome of its own
        // request. It is typed Any because it receives either the parsed list or an
        // APIResponseError.
        val questionnaireListLive = MutableLiveData<Any>()
        // Connectivity is tested before the patient, so an offline device reports the
        // internet-connection error even when no patient is selected; every public method below
        // keeps this same order.
        if (authManager.isUserOnline()) {
            // A missing selected patient and a null practicePatientId both collapse to an empty
            // string. The blank check then turns that into the patient-not-found error instead of
            // sending a request.
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                var practiceId: String? = null
                // A non-null fromDate selects the multi-practice endpoint, which is sent with two
                // empty strings and leaves practiceId null; a null fromDate selects the
                // single-practice endpoint.
                val request = if (fromDate != null) {
                    webService.getQuestionnaireMultiPracticeList(
                        patientId, type, "", ""
                    )
                } else {
                    // The first practice that ModelUtil reports as enabled for "questionnaire" is
                    // used. With none enabled, practiceId stays null and an empty string is sent
                    // in its place.
                    practiceId = ModelUtil.getEnabledPractices(authManager, "questionnaire")
                        .firstOrNull()
                    webService.getQuestionnaireList(patientId, type, practiceId ?: "")
                }
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val questionnaireList =
                            MDParsingHelper.formQuestionnaireList(respObj, practiceId, appointmentId)
                        // postValue may be called from any thread and delivers on the main thread,
                        // so it does not matter which thread apiUtil runs this callback on.
                        questionnaireListLive.postValue(questionnaireList)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        // Server and transport failures land on the same LiveData as the list;
                        // observers tell them apart by checking for APIResponseError.
                        questionnaireListLive.postValue(error)
                    }
                })
            } else {
                questionnaireListLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            questionnaireListLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        // The method returns at once. On the network paths the value arrives later. On the offline
        // and no-patient paths it is already posted, and LiveData hands that latest value to an
        // observer when it first attaches.
        return questionnaireListLive
    }

    /**
     * Fetches the health-passport questionnaire list. If the first response parses to an empty
     * list, the method asks the server to populate the passport and fetches once more, so at most
     * three requests run in sequence. When storeInAuthManager is true, each list that is posted as
     * a success is also stored through authManager.setQuestionnaireHPList; failures store nothing.
     */
    fun getQuestionnaireHPList(storeInAuthManager: Boolean = false): LiveData<Any> {
        val questionnaireListLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val request = webService.getQuestionnaireHPList(patientId)
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val questionnaireList =
                            MDParsingHelper.formQuestionnaireHPList(respObj)
                        //Re-Populate PassPort Questionnaire
                        if (questionnaireList.isEmpty()) {
                            // This runs only when the first parse yields nothing. patientId was
                            // captured at call time, so the populate call and the refetch target
                            // the same patient even if the selection changes in the meantime.
                            val rePopulateRequest = webService.populatePassport(patientId)
                            apiUtil.initiateRequest(
                                rePopulateRequest,
                                object : MDCallback(authManager) {
                                    override fun onMDSuccess(respObj: JsonObject) {
                                        // The refetch starts only after the populate call
                                        // succeeds. The populate response is not parsed; it only
                                        // gates this next request.
                                        val rePopRequest =
                                            webService.getQuestionnaireHPList(patientId)
                                        apiUtil.initiateRequest(
                                            rePopRequest,
                                            object : MDCallback(authManager) {
                                                override fun onMDSuccess(respObj: JsonObject) {
                                                    val populatedList =
                                                        MDParsingHelper.formQuestionnaireHPList(respObj)
                                                    // The refetched list is posted without checking
                                                    // whether it is empty, so there is no loop. For
                                                    // example, the sequence empty, populate, empty ends
                                                    // by posting an empty list.
                                                    questionnaireListLive.postValue(populatedList)
                                                    if (storeInAuthManager) {
                                                        authManager.setQuestionnaireHPList(
                                                            populatedList
                                                        )
                                                    }
                                                }

                                                override fun onMDFailure(error: APIResponseError) {
                                                    questionnaireListLive.postValue(error)
                                                }
                                            })
                                    }

                                    // A failed populate ends the chain with its error, and the
                                    // second fetch never starts.
                                    override fun onMDFailure(error: APIResponseError) {
                                        questionnaireListLive.postValue(error)
                                    }
                                })
                        } else {
                            // A non-empty first result skips repopulation, so the whole flow is a
                            // single request.
                            questionnaireListLive.postValue(questionnaireList)
                            if (storeInAuthManager) {
                                authManager.setQuestionnaireHPList(questionnaireList)
                            }
                        }
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        questionnaireListLive.postValue(error)
                    }
                })
            } else {
                questionnaireListLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            questionnaireListLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return questionnaireListLive
    }

    //Get Primary Insurance Details
    fun getPrimaryInsuranceForQuestionnaire(physicianTemplates: PhysicianTemplates): LiveData<Any> {
        // The insurance, personal-detail and contact-detail loaders share one shape. Each takes
        // the practice ID from the template (empty when null), pairs it with the patient ID, sends
        // one request, and posts the parsed result or the error.
        val primaryInsuranceForQuestionnaireLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val practiceId = physicianTemplates.practiceId
                val request =
                    webService.getPrimaryInsuranceForQuestionnaire(patientId, practiceId ?: "")
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val primaryInsuranceForQuestionnaire =
                            MDParsingHelper.formPrimaryInsuranceForQuestionnaire(respObj)
                        // The posted object comes from formPrimaryInsuranceForQuestionnaire;
                        // observers distinguish it from an error by type.
                        primaryInsuranceForQuestionnaireLive.postValue(
                            primaryInsuranceForQuestionnaire
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        primaryInsuranceForQuestionnaireLive.postValue(error)
                    }
                })
            } else {
                primaryInsuranceForQuestionnaireLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            primaryInsuranceForQuestionnaireLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return primaryInsuranceForQuestionnaireLive
    }

    //Get Primary Details
    fun getPrimaryDetailsForQuestionnaire(physicianTemplates: PhysicianTemplates): LiveData<Any> {
        // This follows the same flow as the insurance loader but with a different endpoint and
        // parser. The local keeps the insurance-style name, yet it carries the result of
        // formPrimaryDetailForQuestionnaire.
        val primaryInsuranceForQuestionnaireLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val practiceId = physicianTemplates.practiceId
                val request =
                    webService.getPrimaryDetForQuestionnaire(patientId, practiceId ?: "")
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val primaryInsuranceForQuestionnaire =
                            MDParsingHelper.formPrimaryDetailForQuestionnaire(respObj)
                        primaryInsuranceForQuestionnaireLive.postValue(
                            primaryInsuranceForQuestionnaire
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        primaryInsuranceForQuestionnaireLive.postValue(error)
                    }
                })
            } else {
                primaryInsuranceForQuestionnaireLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            primaryInsuranceForQuestionnaireLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return primaryInsuranceForQuestionnaireLive
    }

    //Get Primary Contact Details
    fun getPrimaryContactDetForQuestionnaire(physicianTemplates: PhysicianTemplates): LiveData<Any> {
        // This is the contact-detail counterpart of the two loaders above. Only the endpoint and
        // the parser, formPrimaryContactDetailForQuestionnaire, differ, and the LiveData again
        // keeps the insurance-style name.
        val primaryInsuranceForQuestionnaireLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val practiceId = physicianTemplates.practiceId
                val request =
                    webService.getPrimaryContactDetForQuestionnaire(patientId, practiceId ?: "")
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val primaryInsuranceForQuestionnaire =
                            MDParsingHelper.formPrimaryContactDetailForQuestionnaire(respObj)
                        primaryInsuranceForQuestionnaireLive.postValue(
                            primaryInsuranceForQuestionnaire
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        primaryInsuranceForQuestionnaireLive.postValue(error)
                    }
                })
            } else {
                primaryInsuranceForQuestionnaireLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            primaryInsuranceForQuestionnaireLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return primaryInsuranceForQuestionnaireLive
    }

    //Get Questionnaire Detail
    fun getQuestionnaireDetail(physicianTemplates: PhysicianTemplates): LiveData<Any> {
        // Chooses between two requests based on whether the template already has a patient
        // questionnaire map ID. With one, the patient's saved answers are fetched and merged into
        // the template. Without one, only the blank template is fetched by its templateId.
        val questionnaireAnswerLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // A null patientQuesMap and a blank ID are treated the same way: both take the
                // unanswered path.
                val patientQuesMapId = physicianTemplates.patientQuesMap?.patientQuesMapId
                if (!patientQuesMapId.isNullOrBlank()) {
                    //Answered Questionnaire
                    //Get Questionnaire Detail
                    val ansRequest = if (physicianTemplates.isHealthPassport) {
                        // Health-passport answers are fetched without a practice ID. Other
                        // templates send practiceId, or an empty string when it is null.
                        webService.getQuestionnaireAnswerForHealthPassport(
                            patientId, patientQuesMapId
                        )
                    } else {
                        val practiceId = physicianTemplates.practiceId
                        webService.getQuestionnaireAnswer(
                            patientId,
                            patientQuesMapId,
                            practiceId ?: ""
                        )
                    }
                    //Response
                    apiUtil.initiateRequest(ansRequest, object : MDCallback(authManager) {
                        override fun onMDSuccess(respObj: JsonObject) {
                            val questionnaire =
                                MDParsingHelper.fillQuestionnaireAnswers(respObj, physicianTemplates)
                            // fillQuestionnaireAnswers receives the caller's physicianTemplates as
                            // well as the response, so the posted questionnaire combines the
                            // template with the saved answers.
                            questionnaireAnswerLive.postValue(questionnaire)
                        }

                        override fun onMDFailure(error: APIResponseError) {
                            questionnaireAnswerLive.postValue(error)
                        }
                    })
                } else {
                    //Un-Answered Questionnaire
                    //Get Questionnaire Detail
                    val request =
                        webService.getQuestionnaireDetail(physicianTemplates.templateId ?: "")
                    //Response
                    apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                        // Here the result is built from the response alone by
                        // formQuestionnaireDetailPOJO. The request sends only templateId (empty
                        // when null), so on this path the patient ID only gates whether the call
                        // is made.
                        override fun onMDSuccess(respObj: JsonObject) {
                            val questionnaire =
                                MDParsingHelper.formQuestionnaireDetailPOJO(respObj)
                            questionnaireAnswerLive.postValue(questionnaire)
                        }

                        override fun onMDFailure(error: APIResponseError) {
                            questionnaireAnswerLive.postValue(error)
                        }
                    })
                }
            } else {
                questionnaireAnswerLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            questionnaireAnswerLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return questionnaireAnswerLive
    }

    /**
     * Submits a filled questionnaire. Whether the normal answer post, the widget post or both run
     * depends on whether any entry is a secondary type and on the saveNormalQuestionnaire flag.
     * When both run, the widget post starts only after the normal post succeeds. The LiveData
     * receives true once every step in the flow has succeeded, or the first error.
     */
    fun postQuestionnaireAnswer(
        physicianTemplates: PhysicianTemplates, questionnaireDetailPOJO: QuestionnaireDetailPOJO
    ): LiveData<Any> {
        val questionnairePostLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // The current patient is written into the template's map before either JSON
                // builder receives the template. If patientQuesMap is null, nothing is written.
                physicianTemplates.patientQuesMap?.practicePatientId = patientId
                //Check Any Secondary Questionnaire exist
                val isSecondaryQuestionnaireAvailable =
                    questionnaireDetailPOJO.questionnairEntryPOJOList.any {
                        // An entry counts as secondary when its notesType is exactly one of the
                        // three strings below; matching is case-sensitive, and any other value,
                        // including null, does not count.
                        when (it.questionnaireEntry.notesType) {
                            "Personal Details", "Primary Contact Details", "Primary Insurance Details" -> return@any true
                            else -> return@any false
                        }
                    }
                // Example: with a secondary entry and saveNormalQuestionnaire false, only the
                // widget post runs. With the flag true, the normal post runs first and the widget
                // post follows. Without any secondary entry, only the normal post runs, whatever
                // the flag says.
                if (isSecondaryQuestionnaireAvailable && !questionnaireDetailPOJO.saveNormalQuestionnaire) {
                    //Post secondary Questionnaire
                    postSecondaryQuestionnaire(
                        questionnairePostLive, physicianTemplates, questionnaireDetailPOJO
                    )
                } else {
                    //Post Normal Questionnaire
                    val answerObj = MDJsonBuilder.formQuestionnaireDetailAnsObj(
                        physicianTemplates, questionnaireDetailPOJO
                    )
                    // Health-passport templates post to their own endpoint. Both endpoints receive
                    // the same body built by formQuestionnaireDetailAnsObj.
                    val request = if (physicianTemplates.isHealthPassport) {
                        webService.postQuestionnaireAnswerForHealthPassport(answerObj)
                    } else {
                        webService.postQuestionnaireAnswer(answerObj)
                    }
                    Log.d("MdCallback", "questionnaire Ans Start")
                    //Response
                    apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                        // isSecondaryQuestionnaireAvailable is captured here, so the decision to
                        // chain the widget post was made before the request was sent.
                        override fun onMDSuccess(respObj: JsonObject) {
                            if (isSecondaryQuestionnaireAvailable) {
                                //Post secondary Questionnaire
                                postSecondaryQuestionnaire(
                                    questionnairePostLive, physicianTemplates, questionnaireDetailPOJO
                                )
                            } else {
                                // True is posted only on the path with no secondary entries.
                                // Otherwise the widget post posts the final value.
                                questionnairePostLive.postValue(true)
                            }
                        }

                        // If the normal post fails, the widget post is skipped and this error is
                        // the only value observers receive.
                        override fun onMDFailure(error: APIResponseError) {
                            questionnairePostLive.postValue(error)
                        }
                    })
                }
            } else {
                questionnairePostLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            questionnairePostLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return questionnairePostLive
    }

    /**
     * Posts the secondary-type entries through the widget endpoint. It writes its outcome into the
     * LiveData the caller already returned, so postQuestionnaireAnswer's observers see true or the
     * error from this step. It does no online or patient check of its own and relies on its caller
     * having done both.
     */
    private fun postSecondaryQuestionnaire(
        questionnairePostLive: MutableLiveData<Any>,
        physicianTemplates: PhysicianTemplates,
        questionnaireDetailPOJO: QuestionnaireDetailPOJO
    ) {
        Log.d("MdCallback", "questionnaire Widget Start")
        // formQuestionnaireWidgetDetailObj builds the widget body from the whole template and
        // questionnaire; which entries go into it is decided by the builder, not here.
        val answerObj = MDJsonBuilder.formQuestionnaireWidgetDetailObj(
            physicianTemplates, questionnaireDetailPOJO
        )
        val request = webService.postQuestionnaireWidgetAnswer(answerObj)
        apiUtil.initiateRequest(request, object : MDCallback(authManager) {
            override fun onMDSuccess(respObj: JsonObject) {
                // The response body is ignored; success alone completes the submission.
                questionnairePostLive.postValue(true)
            }

            override fun onMDFailure(error: APIResponseError) {
                questionnairePostLive.postValue(error)
            }
        })
    }

    //POST Questionnaire Signature
    fun addSignatureWidgetForQuestionnaire(
        physicianTemplates: PhysicianTemplates, signatureEntry: QuestionnaireEntryPOJO
    ): LiveData<Any> {
        // Uploads one signature answer. The first answer of the signature entry, which is null
        // when the list is null or empty, is turned into a file part together with the template's
        // practice ID.
        val signatureLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val filePart = MDJsonBuilder.formSignatureObj(
                    signatureEntry.questionnaireEntry.answersList?.firstOrNull(), physicianTemplates.practiceId
                )
                //Request
                val patientQuesMapId = physicianTemplates.patientQuesMap?.patientQuesMapId ?: ""
                // A missing patientQuesMap or map ID is sent as an empty string rather than
                // stopping the upload. The entry ID and practice ID accompany the patient ID.
                val request = webService.postQuestionnaireSignature(
                    patientQuesMapId, signatureEntry.questionnaireEntry.entryId,
                    patientId, filePart, physicianTemplates.practiceId ?: ""
                )
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // Only success matters here; the response body is not read.
                        signatureLive.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        signatureLive.postValue(error)
                    }
                })
            } else {
                signatureLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            signatureLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return signatureLive
    }

    //GET Questionnaire Signature
    fun getSignature(
        physicianTemplates: PhysicianTemplates, signatureEntry: QuestionnaireEntryPOJO
    ): LiveData<Any> {
        val signatureLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val patientQuesMapId = physicianTemplates.patientQuesMap?.patientQuesMapId ?: ""
                // The request is identified by the patient, the map ID, the entry ID and the
                // practice ID, with nulls sent as empty strings. It goes through
                // initiateRequestForMisc, whose callback receives an MDFile instead of a
                // JsonObject.
                val request = webService.getQuestionnaireSignature(
                    patientId,
                    patientQuesMapId,
                    signatureEntry.questionnaireEntry.entryId,
                    physicianTemplates.practiceId ?: ""
                )
                //Response
                apiUtil.initiateRequestForMisc(request, object : MDCallbackForMisc(authManager) {
                    override fun onMDSuccess(respObj: MDFile) {
                        // The downloaded file is not posted to observers
                    }

                    // Failures still reach observers, so on this method the LiveData receives only
                    // errors.
                    override fun onMDFailure(error: APIResponseError) {
                        signatureLive.postValue(error)
                    }
                })
            } else {
                signatureLive.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            signatureLive.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return signatureLive
    }

    //GET Flowsheet List
    fun getFlowsheetList(
        page: Int
    ): LiveData<Any> {
        // Loads the patient's flowsheets; the request sends only the patient ID.
        val flowsheetList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val fromDate = DateTime.now().minusMonths(page)
                val toDate = DateTime.now().minusMonths(page - 1)
                val request = webService.getFlowsheetList(patientId)
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val flowsheets =
                            MDParsingHelper.formFlowsheetList(respObj)
                        // The list is wrapped in a Pair whose second element is always false from
                        // this method, so observers must unpack the Pair rather than expect a bare
                        // list.
                        flowsheetList.postValue(Pair(flowsheets, false))
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        flowsheetList.postValue(error)
                    }
                })
            } else {
                flowsheetList.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            flowsheetList.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return flowsheetList
    }

    //GET Flowsheet Entry List
    fun getFlowsheetEntryList(
        flowsheets: Flowsheets
    ): LiveData<Any> {
        // Fetches the entries of one flowsheet. The request is keyed by the patient, the
        // flowsheet's practice ID and its flowSheetId, with nulls sent as empty strings.
        val flowsheetList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val request = webService.getFlowsheetEntryList(
                    patientId, flowsheets.practiceId ?: "",
                    flowsheets.flowSheetId ?: ""
                )
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val flowsheetEntries =
                            MDParsingHelper.formFlowsheetEntryList(respObj)
                        // The parsed entries are posted directly, without the Pair wrapper that
                        // getFlowsheetList uses.
                        flowsheetList.postValue(flowsheetEntries)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        flowsheetList.postValue(error)
                    }
                })
            } else {
                flowsheetList.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            flowsheetList.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return flowsheetList
    }

    //ADD Flowsheet Entry
    fun addFlowsheetEntry(
        phrFlowsheets: PHRFlowsheets
    ): LiveData<Any> {
        // Creates a flowsheet entry. The body comes from formFlowsheetEntryObj and is sent to the
        // practice named on the PHRFlowsheets (empty when null).
        val flowsheetEntryAdded = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val answerObj = MDJsonBuilder.formFlowsheetEntryObj(phrFlowsheets)
                val request = webService.addFlowsheetEntry(
                    patientId, phrFlowsheets.practiceId ?: "",
                    answerObj
                )
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // Success is signalled with true; the response body, including any
                        // identifier it may carry, is not read.
                        flowsheetEntryAdded.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        flowsheetEntryAdded.postValue(error)
                    }
                })
            } else {
                flowsheetEntryAdded.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            flowsheetEntryAdded.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return flowsheetEntryAdded
    }

    //EDIT Flowsheet Entry
    fun editFlowsheetEntry(
        phrFlowsheets: PHRFlowsheets
    ): LiveData<Any> {
        // Updates an entry using the same body builder as addFlowsheetEntry. The entry is
        // addressed by phrFlowsheetId, and a null ID is sent as an empty string.
        val flowsheetEntryEdited = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val answerObj = MDJsonBuilder.formFlowsheetEntryObj(phrFlowsheets)
                val request = webService.updateFlowsheetEntry(
                    patientId, phrFlowsheets.practiceId ?: "",
                    phrFlowsheets.phrFlowsheetId ?: "", answerObj
                )
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        flowsheetEntryEdited.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        flowsheetEntryEdited.postValue(error)
                    }
                })
            } else {
                flowsheetEntryEdited.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            flowsheetEntryEdited.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return flowsheetEntryEdited
    }

    //DELETE Flowsheet Entry
    fun deleteFlowsheetEntry(
        phrFlowsheets: PHRFlowsheets
    ): LiveData<Any> {
        // Deletes an entry. The request has no body and is addressed by both flowSheetId and
        // phrFlowsheetId, each sent as an empty string when null.
        val flowsheetEntryDeleted = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                //Request
                val request = webService.deleteFlowsheetEntry(
                    patientId, phrFlowsheets.practiceId ?: "",
                    phrFlowsheets.flowSheetId ?: "", phrFlowsheets.phrFlowsheetId ?: ""
                )
                //Response
                apiUtil.initiateRequest(request, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        flowsheetEntryDeleted.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        flowsheetEntryDeleted.postValue(error)
                    }
                })
            } else {
                flowsheetEntryDeleted.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            //No Internet Connection
            flowsheetEntryDeleted.postValue(
                APIResponseError(
                    charmApiCode = ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        // Observers receive true once the delete succeeds, or an APIResponseError from the server,
        // the offline check or the patient check.
        return flowsheetEntryDeleted
    }
}
