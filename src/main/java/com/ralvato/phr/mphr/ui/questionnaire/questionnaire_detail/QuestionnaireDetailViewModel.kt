/*
 * Loads a questionnaire and then, based on which section types its entries contain, starts extra
 * repository requests for the data those sections need: patient common data, languages, personal
 * details, contact details with their states, and insurance data. Every reply is merged into
 * questionnaireDetailLive through MediatorLiveData sources. Local counters track the replies, and
 * the code posts true once every expected reply has arrived, or posts the first APIResponseError
 * instead. Results are stored in public fields for the UI to read. physicianTemplates is passed to
 * every request, so its contents at call time decide what is loaded, saved or searched.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.InsuranceCommonData
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.model.StateList
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.util.ModelUtil
import java.util.concurrent.Executor

/**
 * Requests go through the two repositories. The executor is held but not used by any code in this
 * class.
 */
class QuestionnaireDetailViewModel(private val questionnaireRepository: QuestionnaireRepository,private val patientRepository: PatientRepository,private val executor: Executor) : ViewModel() {

    /**
     * Replaced by the fetched questionnaire when fetchQuestionnaireDetails receives a
     * QuestionnaireDetailPOJO. Until then it holds the empty instance created in init.
     */
    var questionnaireDetailPOJO: QuestionnaireDetailPOJO
    var isSaved = false

    var isDataEditAllowed = false

    /**
     * Emits either true, meaning the questionnaire and all its dependent data are loaded, or an
     * APIResponseError. It is typed Any so both kinds of value can travel on it.
     */
    val questionnaireDetailLive = MediatorLiveData<Any>()

    /**
     * Starts as an empty instance from init. Its practiceId and patientQuesMap are read during
     * each fetch, save, signature and payer call.
     */
    var physicianTemplates: PhysicianTemplates

    var isPast = false

    init {

        questionnaireDetailPOJO = QuestionnaireDetailPOJO()

        physicianTemplates = PhysicianTemplates()

    }

    /**
     * Returns questionnaireDetailLive itself. Each call adds a fresh source for the questionnaire
     * request, plus further sources once the questionnaire arrives.
     */
    fun fetchQuestionnaireDetails() : LiveData<Any>
    {
        val questDetailRepoLive = questionnaireRepository.getQuestionnaireDetail(physicianTemplates)


        questionnaireDetailLive.addSource(questDetailRepoLive) {

            when (it) {
                is QuestionnaireDetailPOJO -> {

                    questionnaireDetailPOJO = it
                    // These counters are local to one questionnaire result and are captured by
                    // every callback below. totalRespCount is fully computed before any dependent
                    // source is added, so every completion check compares against the final total.
                    var totalRespCount = 0
                    var callbackCount = 0
                    // Set by whichever callback posts first, whether that post is success or
                    // error. After that, no other callback posts on questionnaireDetailLive,
                    // including later successes.
                    var isCallbackSent = false

                    // Matches entries on their exact notesType text. Each of the three flags
                    // decides which dependent requests are started and how many replies are
                    // expected.
                    val isPrimaryContact = questionnaireDetailPOJO.questionnairEntryPOJOList.any {
                        it.questionnaireEntry.notesType == "Primary Contact Details"
                    }

                    val isPersonalDet = questionnaireDetailPOJO.questionnairEntryPOJOList.any {
                        it.questionnaireEntry.notesType == "Personal Details"
                    }

                    val isPrimaryInsDet = questionnaireDetailPOJO.questionnairEntryPOJOList.any {
                        it.questionnaireEntry.notesType == "Primary Insurance Details"
                    }

                    val sendCallback : () -> Unit = {

                        questionnaireDetailLive.postValue(true)

                    }

                    // Handles one state-list reply for a country. A null reply is ignored and
                    // waits for a later value. A list replaces any earlier StateList stored for
                    // the same country code and counts as one reply. An error is posted only if
                    // nothing has been posted yet.
                    val addStates : (String,Any?) -> Unit = stateAdded@ { countryCode:String , it:Any? ->

                        if( it == null )
                        {
                            return@stateAdded
                        }

                        when (it) {
                            is ArrayList<*> -> {

                                // Removing the matching entry before adding a new one keeps at
                                // most one StateList per country code, at least for entries added
                                // through this path.
                                val existingStateObj = stateList.filter {
                                    it.countryCode == countryCode
                                }

                                if (existingStateObj.isNotEmpty()) {
                                    stateList.remove(existingStateObj.first())
                                }

                                val stateObj = StateList()
                                // Unchecked cast. The elements are assumed to be Strings because
                                // the repository delivered an ArrayList.
                                stateObj.stateList = it as ArrayList<String>
                                stateObj.countryCode = countryCode
                                stateList.add(stateObj)
                                callbackCount++

                                if (callbackCount == totalRespCount && !isCallbackSent) {
                                    isCallbackSent = true
                                    sendCallback()
                                }

                            }

                            is APIResponseError -> {
                                if (!isCallbackSent) {
                                    isCallbackSent = true
                                    questionnaireDetailLive.postValue(it)
                                }

                            }
                        }
                    }


                    // Worked example: a questionnaire with personal, contact and insurance
                    // sections expects 3 + 1 + 2 = 6 replies. One with only a contact section
                    // expects 2: the common data and the contact details.
                    if(isPersonalDet)
                    {
                        //For patient common data, language list
                        // and personal details
                        totalRespCount += 3
                    }

                    if(isPrimaryContact)
                    {
                        // Common data is requested only once and is already counted in the
                        // personal-details 3. So contact details add only their own reply, or 2
                        // when the personal section is absent. The contact reply counts once
                        // either way: directly, or through its states reply.
                        totalRespCount += if(isPersonalDet) 1 else 2
                    }

                    if(isPrimaryInsDet)
                    {
                        //For Insurance details
                        // and insurance companies
                        totalRespCount += 2
                    }

                    // With no dependent sections, completion is posted right away. The
                    // questionnaire itself has already been stored in questionnaireDetailPOJO.
                    if(totalRespCount == 0)
                    {
                        questionnaireDetailLive.postValue(true)
                    }

                    // Common data is needed by both personal and contact sections. It is requested
                    // once here and stored in patientCommonData.
                    if(isPrimaryContact || isPersonalDet)
                    {
                        questionnaireDetailLive.addSource(patientRepository.getPatientCommonData()) { patientCommonData ->
                            if (patientCommonData != null) {
                                when (patientCommonData) {

                                    is PatientCommonData -> {
                                        this.patientCommonData = patientCommonData
                                        callbackCount++
                                        if (callbackCount == totalRespCount && !isCallbackSent) {
                                            isCallbackSent = true
                                            sendCallback()
                                        }

                                    }

                                    is APIResponseError -> {
                                        if (!isCallbackSent) {
                                            isCallbackSent = true
                                            questionnaireDetailLive.postValue(patientCommonData)
                                        }

                                    }
                                }
                            }
                        }

                        if(isPersonalDet)
                        {
                            // The reply replaces the contents of languageList in place, so the
                            // list object stays the same.
                            questionnaireDetailLive.addSource(patientRepository.getLanguages()) { language ->

                                if (language != null) {
                                    when (language) {

                                        is ArrayList<*> -> {

                                            languageList.clear()
                                            languageList.addAll(language as ArrayList<String>)

                                            callbackCount++
                                            if (callbackCount == totalRespCount && !isCallbackSent) {
                                                isCallbackSent = true
                                                sendCallback()
                                            }


                                        }

                                        is APIResponseError -> {
                                            if (!isCallbackSent) {
                                                isCallbackSent = true
                                                questionnaireDetailLive.postValue(language)
                                            }
                                        }
                                    }
                                }
                            }

                            // Expects a Pair. A Patient in first is stored as personalDetail and
                            // counted as one reply. An ArrayList in second becomes
                            // personalDetRequiredTabs. If first is not a Patient, the reply is not
                            // counted toward the total.
                            questionnaireDetailLive.addSource(questionnaireRepository.getPrimaryDetailsForQuestionnaire(physicianTemplates)) { patientDetail ->
                                if (patientDetail != null) {
                                    when (patientDetail) {

                                        is Pair<*, *> -> {

                                            val patOfficeOrFullDetails = patientDetail.first
                                            val tabs = patientDetail.second


                                            if (patOfficeOrFullDetails is Patient) {
                                                personalDetail = patOfficeOrFullDetails
                                                callbackCount++
                                                if (callbackCount == totalRespCount && !isCallbackSent) {
                                                    isCallbackSent = true
                                                    sendCallback()
                                                }
                                            }

                                            // The tabs are stored independently of the first
                                            // element, so they are kept even when no Patient came
                                            // back.
                                            if (tabs is ArrayList<*>) {
                                                personalDetRequiredTabs = tabs as ArrayList<String>
                                            }
                                        }


                                        is APIResponseError -> {
                                            if (!isCallbackSent) {
                                                isCallbackSent = true
                                                questionnaireDetailLive.postValue(patientDetail)
                                            }
                                        }

                                    }
                                }

                            }
                        }

                        if(isPrimaryContact)
                        {
                            questionnaireDetailLive.addSource(questionnaireRepository.getPrimaryContactDetForQuestionnaire(physicianTemplates)) {

                                if (it != null) {
                                    when (it) {

                                        is Patient -> {

                                            patContactDetails = it
                                            // The postal address country decides whether a state
                                            // list must be fetched before this section counts as
                                            // loaded.
                                            val countryCode = it.postalAddress?.country

                                            // States are fetched only for a non-blank country code
                                            // listed in ModelUtil.patientStateList. That reply is
                                            // counted inside addStates. In every other case, the
                                            // contact reply is counted here directly.
                                            if (countryCode?.isNotBlank() == true && ModelUtil.patientStateList.contains(
                                                    countryCode
                                                )
                                            ) {
                                                questionnaireDetailLive.addSource(
                                                    patientRepository.getStates(countryCode)
                                                ) { stateName ->
                                                    addStates(countryCode,stateName)
                                                }
                                            } else {
                                                callbackCount++
                                                if (callbackCount == totalRespCount && !isCallbackSent) {
                                                    isCallbackSent = true
                                                    sendCallback()
                                                }
                                            }
                                        }


                                        is APIResponseError -> {
                                            if (!isCallbackSent) {
                                                isCallbackSent = true
                                                questionnaireDetailLive.postValue(it)
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                    if(isPrimaryInsDet)
                    {
                        // A null practiceId is sent as an empty string. The same fallback is used
                        // for the payer search.
                        val patientInsCommonDataLive = patientRepository.getInsuranceCommonData(physicianTemplates.practiceId?:"")

                        questionnaireDetailLive.addSource(patientInsCommonDataLive) { insuranceCommonData ->

                            if (insuranceCommonData != null) {
                                when (insuranceCommonData) {

                                    is InsuranceCommonData -> {

                                        // Stored for the insurance section. It counts as one of
                                        // the two insurance replies added to totalRespCount.
                                        this.insuranceCommonData = insuranceCommonData
                                        callbackCount ++
                                        if(callbackCount == totalRespCount && !isCallbackSent)
                                        {
                                            isCallbackSent = true
                                            sendCallback()
                                        }

                                    }

                                    is APIResponseError -> {
                                        if (!isCallbackSent) {
                                            isCallbackSent = true
                                            questionnaireDetailLive.postValue(insuranceCommonData)
                                        }
                                    }

                                }
                            }

                        }

                        // The patient's stored insurance details are the second insurance reply.
                        // They are kept in patientInsuranceDetails.
                        questionnaireDetailLive.addSource(questionnaireRepository.getPrimaryInsuranceForQuestionnaire(physicianTemplates)) { patientInsuranceDetails ->

                            if (patientInsuranceDetails != null) {
                                when (patientInsuranceDetails) {

                                    is PatientInsuranceDetails -> {

                                        this.patientInsuranceDetails = patientInsuranceDetails
                                        callbackCount++
                                        if (callbackCount == totalRespCount && !isCallbackSent) {
                                            isCallbackSent = true
                                            sendCallback()
                                        }
                                    }

                                    is APIResponseError -> {
                                        if (!isCallbackSent) {
                                            isCallbackSent = true
                                            questionnaireDetailLive.postValue(patientInsuranceDetails)
                                        }
                                    }
                                }
                            }

                        }
                    }

                }

                is APIResponseError ->
                    questionnaireDetailLive.postValue(it)
            }

        }

        return questionnaireDetailLive
    }

    /**
     * Writes isSubmitted into the shared physicianTemplates, but only when patientQuesMap is
     * non-null. It then posts the given questionnaire, which shadows the field of the same name,
     * and returns the repository's LiveData unchanged.
     */
    fun saveQuestionnaireDetailPOJO(isSubmitted : Boolean , questionnaireDetailPOJO: QuestionnaireDetailPOJO) : LiveData<Any>
    {
        physicianTemplates.patientQuesMap?.isSubmitted = isSubmitted
        return questionnaireRepository.postQuestionnaireAnswer(physicianTemplates,questionnaireDetailPOJO)
    }

    /**
     * Passes the signature entry with the current physicianTemplates. The result comes from the
     * repository and is not merged into questionnaireDetailLive.
     */
    fun addSignature(signatureEntry: QuestionnaireEntryPOJO) : LiveData<Any>
    {
        return questionnaireRepository.addSignatureWidgetForQuestionnaire(physicianTemplates,signatureEntry)
    }


    val tagToIdMap: LinkedHashMap<String, String> = linkedMapOf() // maintains the order of insertion
    val soapTagToIdMap: LinkedHashMap<String, LinkedHashMap<String, String>> = linkedMapOf() // maintains the order of insertion

    var isSaveCallInProgress = false

    var isHealthPassport = false

    /**
     * Filled only from the first element of the personal-details Pair. It stays null when the
     * questionnaire has no personal section.
     */
    var personalDetail: Patient? = null
    var patientCommonData: PatientCommonData? = null

    /**
     * Filled from the contact-details reply. Its postal address country drives the state lookup.
     */
    var patContactDetails: Patient? = null

    var patientDetailForInsurance: Patient? = null

    var isParentSection = false
    /**
     * Declared without initializers here and assigned in the init block below. Kotlin runs both
     * init blocks in order during construction, so these are ready before any method call.
     */
    var stateList: ArrayList<StateList>
    val languageList: ArrayList<String>
    /**
     * Created empty in init and not read or written elsewhere in this class.
     */
    val sliderIsChangedList: ArrayList<Int>

    var insuranceCommonData: InsuranceCommonData? = null

    var patientInsuranceDetails:PatientInsuranceDetails? = null

    val payerList = ArrayList<PracticePayer>()

    /**
     * Receives non-null payer search results from whichever repository source getPayerList most
     * recently attached.
     */
    val payerListLive = MediatorLiveData<Any>()

    /**
     * Remembers the attached payer source so the next search can detach it first.
     */
    private var payerSource: LiveData<*>? = null

    /**
     * Replaced by the tab list that arrives with the personal details. It stays empty if the reply
     * carries no ArrayList.
     */
    var personalDetRequiredTabs = arrayListOf<String>()

    init{
        stateList = arrayListOf()
        languageList = arrayListOf()
        sliderIsChangedList = arrayListOf()
    }

    /**
     * Returns the repository's LiveData directly. Unlike addStates, the result is not stored in
     * stateList.
     */
    fun fetchStates(country: String) : LiveData<Any>
    {
        return patientRepository.getStates(country)
    }

    /**
     * Each call replaces the previous search's source on payerListLive, so only the latest search
     * is forwarded. Null results are not passed on.
     */
    fun getPayerList(searchStr:String){

        payerSource?.let { payerListLive.removeSource(it) }
        val source = patientRepository.getPayerList(
            searchStr,
            physicianTemplates.practiceId ?: ""
        )
        payerSource = source
        payerListLive.addSource(
            source
        ) {
            if (it != null) {
                // postValue rather than setValue delivers the value to observers on the main
                // thread.
                payerListLive.postValue(it)
            }
        }
    }

    /**
     * Returns the repository's demographics LiveData as is. Nothing here stores the result.
     */
    fun getPatientDetail() : LiveData<Any>
    {
        return patientRepository.getPatientDemographics()
    }


}
