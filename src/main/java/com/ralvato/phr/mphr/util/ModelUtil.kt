/*
 * Gathers the app's fixed keys in ModelUtil's companion object: intent extras, preference keys,
 * module ids, questionnaire, SOAP and flowsheet labels, and date patterns. It also holds stateless
 * helpers that work on them. Module gating reads the selected patient's section config through
 * isModuleEnabled and getEnabledPractices, feeds isPracticeEnabled and
 * Module.updateModuleVisibility, and uses getPrivilegeStr to map a module id to an RBAC privilege.
 * Reminder scheduling runs from scheduleReminder through setReminderTimingMap,
 * scheduleReminderForFrequency and formReminderScheduler, and adds its results to a map the caller
 * owns. Patient data comes from the AuthManager argument.
 */
package com.ralvato.phr.mphr.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.FrequencyAlarmMapCustomPOJO
import com.ralvato.phr.mphr.model.GraphData
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ModelUtil {

    /**
     * Code reads the values below by their exact text, both in intents and in stored preferences.
     * Changing a string means nothing stored or passed under the old text can be found again.
     */
    companion object {

        /**
         * Log tag that isNotJsonNull and the two JSON parsing helpers use when they log a caught
         * exception.
         */
        const val TAG = "ModelUtil"

        // Regex
        val hasAlphaRegex = Regex("(?=.*?[A-Za-z]).+")

        //region PASSCODE
        const val prefIsFirstEntry = "isFirstEntry"
        /**
         * Passcode-flow keys. prefIsFirstEntry, isFirstTimeForAppLock and isFirst are separate
         * keys, so setting one never sets the others.
         */
        const val patientIdIntent = "patientIdIntent"
        const val passcodeFromDashboardIntent = "passcodeFromDashboard"
        const val passCodeType = "passCodeType"
        const val isFirstTimeForAppLock = "isFirstTimeForAppLock"
        const val isFirst = "isFirst"
        //endregion

        //region ANNOUNCEMENT
        const val announcementModelId = "announcement"
        /**
         * Keys that carry one announcement's id, date and subject between screens. Sender and
         * receiver must use the same constant.
         */
        const val announcementIdIntent = "announcementIdIntent"
        const val announcementDateIntent = "announcementDateIntent"
        const val announcementSubjectIntent = "announcementSubjectIntent"
        //endregion

        //region usefulInfo
        const val usefulInfoIdIntent = "usefulInfoIdIntent"
        const val usefulInfoCategoryIntent = "usefulInfoCategoryIntent"
        const val usefulInfoDateIntent = "usefulInfoDateIntent"
        //endregion

        //region MODULE VALUES
        const val moduleDataIntent = "ModuleData"
        /**
         * These module names do not always equal the model ids further down. For example,
         * moduleNameMedicalCondition is "cond" but problemListModelId is "condition", and
         * moduleNameVaccine is "immune" but vaccineModelId is "immunization". Compare against the
         * group the data actually uses.
         */
        const val moduleIdIntent = "ModuleId"
        const val moduleTypeIntent = "ModuleType"
        const val moduleNameMedication = "medication"
        const val moduleNameMedicalCondition = "cond"
        const val moduleNameSupplement = "supplement"
        const val moduleNameProcedure = "procedure"
        const val moduleNameVaccine = "immune"
        const val moduleNameMessage = "message"
        const val moduleNameWellness = "tracker"
        const val moduleNameInsurance ="insurance"
        const val modulelNameAllergy = "allergy"
        const val isOldAppIntent = "isOldApp"
        //endregion

        //region PASSCODE
        const val DBENCRYPT = "Dbencrypt"
        /**
         * Preference keys for database encryption state and the passcode. The stored values are
         * looked up by exactly these strings.
         */
        const val DbEncryptionKey = "DbEncryptionKey"
        const val IS_CORRUPTED_DB_DELETED = "isCorruptedDBDeleted"
        const val PASSCODE = "PassCodePref"
        const val IAM_AUTHTOKEN = "IAM_AUTHTOKEN"
        const val IsHistoryPresent = "IsHistoryPresent"
        const val requestCodeForForgotPassCode = 11
        const val isHealthPassportIntent = "isHealthPassportIntent"
        const val questionnaireIsPastIntent = "questionnaireIsPast"
        const val patientIsHealthCardIntent = "patientIsHealthCard"
        const val videoMeetingIdIntent = "videoMeetingId"
        const val videoMeetingNameIntent = "videoMeetingName"
        const val videoJoinMeetingIntent = "videoJoinMeeting"
        /**
         * vitalBP holds the same text as wellnessBPModelId, and vitalHeight and vitalWeight match
         * their wellness ids. An equality check against either constant gives the same result.
         */
        const val vitalBPSystolic = "Systolic"
        const val vitalBPDiastolic = "Diastolic"
        const val vitalGeneral = "General"
        const val vitalBP = "Blood Pressure"
        const val vitalHeight = "Height"
        const val vitalWeight = "Weight"
        const val videoCallPassword = "VideoCallPassword"
        const val lastAlarmScheduleTime = "lastAlarmScheduleTime"
        const val billingIsPaymentRequested = "billingIsPaymentRequested"
        const val billingPaymentReqAmt = "billingPaymentReqAmt"
        const val billingPaymentReqCurrency = "billingPaymentReqCurrency"
        /**
         * Lower end of the job id range is minJobSchedulerJobIdRange below. The two constants
         * bound job ids only where callers apply them.
         */
        const val maxJobSchedulerJobIdRange = 1000
        const val minJobSchedulerJobIdRange = 0

        /**
         * Widget types the questionnaire screen accepts. Each entry is a const declared further
         * down, so Kotlin inlines its value here and declaration order does not matter. Several
         * entries share text: "Simple Question", "Yes/No Question" and "Rating Scale" are also
         * SOAP widget types, and "Symptoms" appears through symptomsSOAPType. A contains check
         * matches on the text alone.
         */
        val questionnaireSupportedWidgets = listOf(
            questionnaireNotesTypeLabel,
            questionnaireNotesTypeAllergy,
            questionnaireNotesTypeMedication,
            questionnaireNotesTypeSupplement,
            questionnaireNotesTypeRatingScale,
            questionnaireNotesTypeOptionWithOthers,
            questionnaireNotesTypeOption,
            questionnaireNotesTypeYesOrNoOption,
            questionnaireNotesTypeSimpleQuestion,
            questionnaireNotesTypeQuestion,
            questionnaireNotesTypeDate,
            questionnaireNotesTypeSignature,
            questionnaireNotesTypePersonalDetails,
            questionnaireNotesTypePrimaryContactDetail,
            questionnaireNotesTypeInsurance,
            questionnaireNotesTypeSection,
            historyOfIllnessSOAPType,
            pastMedicalHistorySOAPType,
            familyHistorySOAPType,
            socialHistorySOAPType,
            reviewOfSystemsSOAPType,
            chiefComplaintsSOAPType,
            symptomsSOAPType,
            questionnaireNotesTypeRating,
        )

        const val questionnairePhysicianTemplatesIntent = "questionnairePhysicianTemplatesIntent"
        const val questionnairePatQuesMapIdIntent = "questionnairePatQuesMapId"
        const val swaasaIdIntent = "swaasaId"
        const val swaasaShowOtpIntent = "swaasaShowOtp"
        const val swaasaIsFlowsheetIntent = "swaasaIsFlowsheet"
        const val flowsheetListSelectIntent = "flowsheetListSelect"
        const val flowsheetDataSelectIntent = "flowsheetDataSelect"
        /**
         * Plain vals, not const. Java reads them through Companion getters, and they are not
         * inlined at use sites.
         */
        val videoCallHost = "HOST"
        val videoCallAttendee = "ATTENDEE"

        /**
         * Preference flag that records whether the prescription reminder scheduler has been
         * started, so startup code can check before starting it again.
         */
        const val isPrescriptionReminderSchedulerStarted = "isPrescriptionReminderSchedulerStarted"
        //endregion

        //region Q-NAIRE TYPES
        const val questionnaireNotesTypeAllergy = "Allergies"
        const val questionnaireNotesTypeMedication = "Medications"
        const val questionnaireNotesTypeSupplement = "Supplements"
        const val questionnaireNotesTypeLabel = "Label"
        const val questionnaireNotesTypeOption = "Question with Fixed Options"
        const val questionnaireNotesTypeOptionWithOthers = "Question with Options"
        const val questionnaireNotesTypeYesOrNoOption = "Yes/No Question"
        const val questionnaireNotesTypeSimpleQuestion = "Simple Question"
        const val questionnaireNotesTypeQuestion = "Question"
        const val questionnaireNotesTypeDate = "Date"
        const val questionnaireNotesTypeSignature = "Signature"
        const val questionnaireNotesTypePersonalDetails = "Personal Details"
        const val questionnaireNotesTypePrimaryContactDetail = "Primary Contact Details"
        const val questionnaireNotesTypeSection = "Section"
        const val questionnaireNotesTypeRatingScale = "Rating Scale"
        const val questionnaireNotesTypeRating = "Rating"
        const val questionnaireNotesTypeInsurance = "Primary Insurance Details"
        const val questionnaireNotesTypeAllergyDrug = "Drug"
        const val soapWidgetSimpleQuestionType = "Simple Question"
        const val soapWidgetCheckListType = "Check List"
        const val soapWidgetYesOrNoQuestionType = "Yes/No Question"
        const val soapWidgetTableType = "Table"
        const val soapWidgetCheckBoxType = "Checkbox"
        const val soapWidgetRatingScaleType = "Rating Scale"
        const val soapWidgetRadioType = "Radio"
        const val soapWidgetTextBoxType = "Text Box"
        const val soapWidgetHeaderType = "Header"
        /**
         * Multi-character markers. When splitting with "^^", pass it to String.split as a literal
         * delimiter rather than as a Regex, because ^ is an anchor in regular expressions.
         */
        const val swHierarchySymbol = ">>"
        const val swOptionsSeparatorSymbol = "^^"
        const val questionnaireNotesTypeAllergyDrugFN = "Drug Allergy"
        const val questionnaireNotesTypeAllergyFood = "Food"
        const val questionnaireNotesTypeAllergyFoodFN = "Food Allergy"
        const val questionnaireNotesTypeAllergyEnvironment = "Environmental"
        const val questionnaireNotesTypeAllergyEnvironmentFN = "Environmental Allergy"
        const val questionnaireNotesTypeAllergySeveritySevere = "Severe"
        const val questionnairePersonalDetailDeclineToSpecify = "Declined to specify"
        const val questionnaireNoInsuranceResp = "No insurance available"
        const val questionnaireLabelAlignmentCenter = "center"
        const val questionnaireLabelAlignmentLeft = "left"
        const val questionnaireLabelAlignmentJustify = "justify"
        const val questionnaireLabelAlignmentRight = "right"
        const val questionnaireLabelAlignmentBold = "Bold"
        const val questionnaireLabelAlignmentUnderline = "Underline"
        const val questionnaireLabelAlignmentItalics = "Italic"
        /**
         * Distinct ids for the questionnaire date-range filters. The numbers are identifiers only,
         * not month counts: questionnaire1YearFilter is 3.
         */
        const val questionnaire3MonthFilter = 1
        const val questionnaire6MonthFilter = 2
        const val questionnaire1YearFilter = 3
        const val questionnaireCustomFilter = 4
        const val questionnaireListPerPageCount = 20
        /**
         * These are functions rather than consts. Each returns a CSS property name as plain text.
         */
        fun swfontSize() = "font-size"
        fun swtextAlign() = "text-align"
        fun swfontWeight() = "font-weight"
        fun swfontStyle() = "font-style"
        fun swtextDecoration() = "text-decoration"
        /**
         * Message text for a conversion failure, kept beside the questionnaire labels.
         */
        const val conversionException = "conversion Error"
        //endregion

        //region DOCUMENT
        const val documentFilterSharedbyme = "Sharedbyme"
        /**
         * Document-list filter values, and the labels shown when sharing a document or picking its
         * expiry.
         */
        const val documentFilterSharedtome = "Sharedtome"
        const val documentTypeAll = "All"
        const val documentShareAddContact = "Add Contact"
        const val documentShareAddContactEmail = "Email"
        const val documentShareAddContactFullName = "Full Name"
        const val documentShareNoMember = "No Member"
        const val documentShareString = "DocumentsList"
        const val documentExpiryOneday = "One day"
        const val documentExpiryFivedays = "Five days"
        const val documentExpiryTendays = "Ten days"
        /**
         * Page size for the document list, kept apart from listPerPageCount (100) and
         * questionnaireListPerPageCount (20).
         */
        const val documentlistPerPageCount = 20
        //endregion

        //region MDCAMERA
        const val captureTypeSingleShot = "captureTypeSingleShot"
        /**
         * Extra keys for the in-app camera. captureTypeSingleShot here and captureTypeMultipleShot
         * further down are the values passed under mdCameraCaptureType.
         */
        const val mdCameraFiles = "mdCameraFiles"
        const val mdClickToSelectEdittextCursorDr = "mCursorDrawableRes"
        const val mdCameraCaptureType = "mdCameraCaptureType"
        const val allowCompressionForMdCamera = "allowCompressionForMdCamera"

        //endregion

        //region SOAP
        const val symptomsSOAPType = "Symptoms"
        /**
         * The literals equal the individual SOAP constants near the end, such as
         * chiefComplaintsSOAPType. This is a mutable ArrayList shared by every caller, so an add
         * or remove through one caller changes what all later readers see.
         */
        val SOAPTypes = arrayListOf("History of Present Illness",
            "Past Medical History",
            "Family History",
            "Social History",
            "Review of Systems",
            "Chief Complaints",
            "Symptoms",
        )
        //endregion

        //region Patient
        const val patientAuState = "au"
        const val patientUsState = "us"
        const val patientInState = "in"
        /**
         * Region codes us, in and au in that order. A membership check does not depend on the
         * order.
         */
        val patientStateList = listOf(patientUsState, patientInState, patientAuState)
        const val patientImageUpdated = "PATIENT_IMAGE_UPDATED"
        const val patientList = "patientList"
        const val memberList = "memberList"
        const val memberNameIntent = "memberName"
        /**
         * Two page sizes that happen to be equal. Changing one does not change the other.
         */
        const val getMembersListCountPerPage = 100
        const val listPerPageCount = 100
        /**
         * Gender labels compared by exact text, including capitalization.
         */
        const val genderMale = "Male"
        const val genderFemale = "Female"
        const val genderUnknown = "Unknown"
        //endregion

        //region INTENT
        const val animationDuration = 400L
        const val bufferTimeForBackPress = 10L
        const val delayedTimingForRippleChange = 100L
        const val viewPagerOffScreenPageLimit = 3
        const val isRootTask = "isRootTask"
        const val isNotificationFlow = "isNotificationFlow"
        const val from = "from"
        const val webviewHeader = "WebviewHeader"
        const val userType = "userType"
        //endregion

        //region F fiels_xml
        const val prefVitalsUnitSystem = "vitalsUnitSystem"
        /**
         * prefIsLoggedOut and isInAppRatingTriggered are preference flags read by key. Renaming
         * either loses the stored value.
         */
        const val prefIsLoggedOut = "isLoggedOut"
        const val isInAppRatingTriggered = "isInAppRatingTriggered"
        //endregion

        //region Document
        const val contentType = "content-type"
        /**
         * fileTypePDF and the image extensions have no leading dot. imageFileType and
         * applicationFileType are MIME prefixes ending in a slash, so startsWith(imageFileType)
         * matches "image/png".
         */
        const val fileTypePDF = "pdf"
        const val imageFileType = "image/"
        const val imageFileTypePNG = "png"
        const val imageFileTypeJPG = "jpg"
        const val imageFileTypeJPEG = "jpeg"
        const val applicationFileType = "application/"
        /**
         * Module ids. getPrivilegeStr and updateModuleVisibility switch on these values, so
         * renaming one changes which RBAC privilege the module maps to. messageModuleId and
         * moduleNameMessage, and wellnessModelId and moduleNameWellness, hold the same text.
         */
        const val healthPassportModelId = "healthPassport"
        const val questionnaireModelId = "questionnaire"
        const val prescriptionModelId = "presription"
        const val receiptModelId = "receipt"
        const val documentModelId = "document"
        const val documentFolder = "Documents"
        const val folderTemp = "Temp"
        const val healthCardFolder = "Health Card"
        const val demographicsFolder = "Demographics"
        const val folderSwaasa = "Swaasa"
        const val appointmentModelId = "appointment"
        const val insuranceModelId = "insurance"
        const val visitSummaryDocumentIDIntent = "visitSummaryDocumentID"
        const val visitSummaryModelId = "visit"
        const val messageModuleId = "message"
        const val allergiesModelId = "allergy"
        const val problemListModelId = "condition"
        const val medicationModelId = "rx"
        const val supplementModelId = "sx"
        const val vaccineModelId = "immunization"
        const val wellnessModelId = "tracker"
        const val usefulInfoModelId = "usefulInfo"
        const val aboutModelId = "about"
        const val supportModelId = "support"
        const val billingModelId = "billing"
        const val cardOnFileModelId = "cardonfile"
        const val reminderModelId = "reminder"
        const val procedureModelId = "procedure"
        /**
         * Values that tell whether a medication was entered as a prescription or as a plain
         * medication.
         */
        const val medicationAddedAsPrescription = "Prescription"
        const val medicationAddedAsMed = "Medication"
        const val labModelId = "lab"
        const val permissionsModelId = "permission"
        const val physicianModelId = "physician"
        const val cardEditIntent = "cardEdit"
        const val cardEditDataIntent = "cardEditData"
        const val cardEditAddressIntent = "cardEditAddress"
        const val cardEditCountryIntent = "cardEditCountry"
        const val cardEditPositionIntent = "cardEditPosition"
        const val cardEditPracticeIdIntent = "cardEditPracticeId"
        const val insuranceEditDataIntent = "insuranceEditDataIntent"
        const val insuranceToEditIntent = "insuranceToEdit"
        /**
         * Upper-case insurance type values, compared by exact text.
         */
        const val insuranceTypePrimary = "PRIMARY"
        const val insuranceTypeSecondary = "SECONDARY"
        const val physicianEditDataIntent = "physicianEditData"
        const val physicianToEditIntent = "physicianToEdit"
        const val medicationEditDataIntent = "medicationEditDataIntent"
        const val medicationToEditIntent = "medicationToEditIntent"
        const val supplementEditDataIntent = "supplementEditDataIntent"
        const val supplementToEditIntent = "supplementToEditIntent"
        const val procedureEditDataIntent = "procedureEditData"
        const val procedureToEditIntent = "procedureToEdit"
        const val vaccineEditDataIntent = "vaccineEditData"
        const val vaccineToEditIntent = "vaccineToEdit"
        /**
         * Vaccine category values. They use underscores, unlike the space-separated labels
         * elsewhere.
         */
        const val vaccineTypeChildhood = "Vaccines_Childhood"
        const val vaccineTypeAdolescent = "Vaccines_Adolescent"
        const val problemListEditDataIntent = "problemListEditData"
        const val problemListToEditIntent = "problemListToEdit"
        /**
         * The problem-list statuses and the allergy statuses hold identical strings, so either set
         * matches the same field values.
         */
        const val problemListStatusActive = "Active"
        const val problemListStatusInActive = "Inactive"
        const val problemListStatusResolved = "Resolved"
        const val allergyEditDataIntent = "allergyEditData"
        const val allergyToEditIntent = "allergyToEdit"
        const val allergyStatusIntent = "allergyStatusIntent"
        const val allergyStatusActive = "Active"
        const val allergyStatusInActive = "Inactive"
        const val allergyStatusResolved = "Resolved"
        /**
         * Severity labels. allergySeveritySevere has the same text as
         * questionnaireNotesTypeAllergySeveritySevere.
         */
        const val allergySeverityMild = "Mild"
        const val allergySeverityModerate = "Moderate"
        const val allergySeveritySevere = "Severe"
        const val contactTypeDoctor = "Doctor"
        const val labIsOrder = "labIsOrder"
        const val labOrderId = "labOrderId"
        const val labOrderNameIntent = "labOrderName"
        const val labParamNameIntent = "labParamName"
        const val labParamReferenceIntent = "labParamReferenceRange"
        const val labParamUnitIntent = "labParamUnit"
        const val labResultGroupId = "labResultGroupId"
        const val labResultLabNameIntent = "labResultLabName"
        /**
         * Lab result interpretation labels. interpretation is the key they are read under.
         */
        const val labResultsIntepretationNormal = "Normal"
        const val labResultsIntepretationHigh = "High"
        const val labResultsIntepretationLow = "Low"
        const val labResultsIntepretationAbnormal = "Abnormal"
        const val interpretation = "interpretation"
        const val documentFileIdIntent = "documentFileId"
        const val documentCategoryIdIntent = "documentCategoryId"
        const val documentCategoryNameIntent = "documentCategoryName"
        const val documentCategoryListIntent = "documentCategoryList"
        const val documentSharedToMeIntent = "documentSharedToMe"
        const val documentSharedByMeIntent = "documentSharedByMe"
        const val phrReceiptIdIntent = "phrReceiptId"
        const val phrBillIdIntent = "phrBillId"
        const val fromLockTypeSelection = "fromLockTypeSelection"
        const val questionnaireNameIntent = "questionnaireName"
        const val confirmUserSuccessfullyLoggedIn = "confirmUserSuccessfullyLoggedIn"
        const val practiceIdIntent = "practiceId"
        /**
         * Questionnaire key and display-name pairs. Each Key constant is lower case and its Value
         * is the text shown.
         */
        const val questionnaireNameKeyMedInfo = "med_info"
        const val questionnaireNameValueMedInfo = "Medical Information"
        const val questionnaireNameKeyPastMed = "past_med"
        const val questionnaireNameValuePastMed = "Past Medical History"
        const val questionnaireNameKeyCovid = "covid"
        const val questionnaireNameValueCovid = "COVID-19 Screening"
        const val questionnaireNameKeyPermission = "permission"
        const val questionnaireNameValuePermission = "Permissions"
        const val questionnaireNameValueAutism = "Autism"
        const val questionnaireNameKeyAutism = "autism"
        const val isFromReminder = "isFromReminder"
        /**
         * Medication view filters. "Active" and "Inactive" match the problem-list and allergy
         * status strings.
         */
        const val medicationViewTypeActive = "Active"
        const val medicationViewTypeInactive = "Inactive"
        const val medicationViewTypeAll = "All"
        //endregion

        //region BILLING
        const val billingDate = "billingDate"
        /**
         * Billing extras and type values used by the billing and payment screens.
         */
        const val billingFacilityIdIntent = "billingFacilityId"
        const val billingFacilityName = "billingFacilityName"
        const val billingInvoiceIntent = "billingInvoiceIntent"
        const val billingInvoiceNum = "billingInvoiceNum"
        const val billingIsStatementIntent = "billingIsStatement"
        const val billingMemberIdIntent = "billingMemberId"
        const val billingPaymentGatewayIntent = "billingPaymentGateway"
        const val billingPracticeIdIntent = "billingPracticeId"
        const val billingType = "billingType"
        const val billingTypeCreditNote = "Credit Note"
        /**
         * Invoice and receipt types are Long codes. billingTypeCreditNote is text, which
         * getDueAndPaymentRequested compares with PHRBills.billType.
         */
        const val billingTypeInvoice = 1L
        const val billingTypeReceipt = 2L
        //endregion

        //region DATE FORMATS
        const val charmApiDateFormat = "yyyy-MM-dd"
        const val charmDateFormatForGettingSlots = "MM-dd-yyyy"
        const val charmDisplay24HrTimeFormat = "HH:mm"
        const val charmDisplayDateFormat = "MMM dd, yyyy"
        const val charmDisplayDateMonthDateFormat = "MMM dd"
        const val charmDisplayTimeFormat = "hh:mm a"
        const val charmFlowsheetDateTimeFieldFormat = "MMM dd, yyyy HH:mm"
        /**
         * Single h and m do not pad. A time of 9:05 in the morning prints as "9:5 AM".
         */
        const val displayTimeForAppointmentTimeRangeFormat = "h:m a"
        const val dateOfMonthDateFormat = "dd"
        const val dayOfWeekDateFormat = "EEEE"
        const val dayOfWeekShortFormDateFormat = "E"
        /**
         * In Joda patterns, Y is year-of-era, not week-year as in SimpleDateFormat. Here YYYY
         * prints the calendar year, the same as yyyy for current dates.
         */
        const val monthAbbreviationAndYearDateFormat = "MMM YYYY"
        const val monthAndDateFormat = "MMM dd"
        const val monthAndDateYearFormat = "MMM dd YYYY"
        const val monthAndYearDateFormat = "MMMM YYYY"
        const val monthOfYearDateFormat = "MMMM"
        const val monthShortFormat = "MMM"
        const val yearFormat = "YYYY"
        //endregion

        //region TIME OF DAY
        const val morning = 1
        const val noon = 2
        const val evening = 3
        const val night = 4
        const val morningStartTimeString = "12:00 AM"
        const val noonStartTimeString = "12:00 PM"
        const val eveningStartTimeString = "04:00 PM"
        const val nightStartTimeString = "09:00 PM"
        //endregion

        //region NETWORK
        const val connectionTimeOut = 60L
        const val readTimeOut = 30L
        const val writeTimeOut = 30L
        const val apiTokenFailed = "apiTokenFailed"
        //endregion

        //region Request Codes
        const val patientRequest = "patientRequest"
        const val patientEmptyRequest = "patientEmptyRequest"
        /**
         * The literal text "null". This is also what a Kotlin string template produces for a null
         * value, e.g. "$x" when x is null.
         */
        const val errorValueNull = "null"
        //endregion

        //region RESPONSE CODES
        const val patientEditIntent = "patientEdit"
        //endregion

        //region PAYMENT
        const val otSessionIdIntent = "otSessionIdIntent"
        /**
         * Extra keys for a session id, token and API key, plus the service names used for the
         * appointment and billing payment flows.
         */
        const val otTokenIntent = "otTokenIntent"
        const val otAPIKeyIntent = "otAPIKeyIntent"
        const val invoiceStatementStr = "Statement"
        const val paymentServiceAppointment = "PHR_APPLICATION_APPOINTMENTS"
        const val paymentServiceBilling = "PHR_APPLICATION_BILLING"
        //endregion

        //region Kotlin  Enums
        const val messageTypeInbox = "inbox"
        const val messageTypeGroup = "Group"
        const val messageTypeSent = "sent"
        /**
         * Message seen flags: 1 for seen, 0 for unseen.
         */
        const val messageStatusSeen = 1
        const val messageStatusUnSeen = 0
        const val questionnaireCurrentValue = "Current"
        const val questionnairePastValue = "Past"
        //endregion

        //region MESSAGE
        const val messageComposeFromDashboardIntent = "messageComposeFromDashboard"
        /**
         * Keys for the message compose screen and for passing one message's data, id and position
         * between screens.
         */
        const val messageComposeMsgRestrictionListIntent = "messageComposeMsgRestrictionList"
        const val messageComposeTypeForwardIntent = "messageComposeTypeForward"
        const val messageComposeTypeIntent = "messageComposeType"
        const val messageComposeTypeReplyAllIntent = "messageComposeTypeReplyAll"
        const val messageComposeTypeReplyIntent = "messageComposeTypeReply"
        const val messageDataIntent = "messageData"
        const val messageDateIntent = "messageDate"
        const val messageIdIntent = "messageId"
        const val messageNoOfCharAllowedIntent = "messageNoOfCharAllowed"
        const val messagePositionIntent = "messagePosition"
        const val messageReceipientIdIntent = "messageReceipientId"
        const val messageUnreadCountIntent = "messageUnreadCount"
        //endregion

        //region COMMON TEXT
        const val supportCategoryReport = "Report a Problem"
        /**
         * supportCategoryAppreciation and supportCategoryAppreciate are different labels. The
         * numeric support types run from 1 to 4.
         */
        const val supportCategoryAppreciation = "Appreciation"
        const val supportCategorySuggest = "Suggest a Feature"
        const val supportCategoryAskQuestion = "Ask a Question"
        const val supportCategoryAppreciate = "Appreciate"
        const val supportReport = 1
        const val supportSuggest = 2
        const val supportAskQuestion = 3
        const val supportAppreciate = 4
        const val supportType = "supportType"
        /**
         * appVersion and appSdkVersion begin with a newline, so each starts a new line when added
         * to a support message body.
         */
        const val supportSubjectPrefix = "Example App Android :: "
        const val appVersion = "\nApp version = "
        const val appSdkVersion = "\n Android SDK version = "
        //endregion

        //region APPOINTMENT
        const val appointmentIdIntent = "appointmentId"
        /**
         * Keys for one appointment's id, code and time, and whether the screen was opened from the
         * dashboard.
         */
        const val appointmentCode = "appointmentCode"
        const val appointmentTimeIntent = "appointmentTime"
        const val appointmentIsFromDashboardIntent = "appointmentIsFromDashboard"

        //endregion

        //region Statuses
        const val ActiveStatus = "Active"
        /**
         * Status labels compared by exact text.
         */
        const val CompletedStatus = "Completed"
        const val UpcomingStatus = "Upcoming"
        //endregion

        //region TELE CARE
        const val appointmentEasyTeleCare = "EasyTeleCare"
        //endregion

        //region Email Regex
        const val emailRegex = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})\$"
        //endregion

        //region Prefs
        const val lockType = "LockType"
        /**
         * lockType and applockType are separate preference keys.
         */
        const val applockType = "AppLockType"
        //endregion

        //region WORKER Keys
        const val registeredPatientIdForNotification = "registeredPatientIdForNotification"
        /**
         * Keys and tags shared by the notification and reminder workers. The same string must be
         * used wherever a value is stored and later read.
         */
        const val installationIdForNotification = "installationIdForNotification"
        const val fcmTokenForNotification = "fcmTokenForNotification"
        const val registerDeviceWorkerTAG = "RegisterDeviceWorker"
        const val getReminderDataTAG = "FetchReminderDataWorker"
        const val scheduleReminderTAG = "ScheduleReminderPerDayWorker"
        const val unregisterDeviceWorkerTAG = "UnRegisterDeviceWorker"
        const val isDeviceRegisteredForNotification = "isDeviceRegisteredForNotification"
        const val unregisteredDevicePayload = "unregisteredDevicePayload"
        const val isReminderDataFetched = "isReminderDataFetched"
        //endregion

        // FUnction for date time
        fun dpToPxConversion(dpVal: Int, context: Context): Int {
            return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Each of these formatter functions builds a new Joda formatter on every call. Joda
         * formatters are immutable, so a caller may keep one and share it across threads. The
         * English locale fixes month, weekday and AM/PM text whatever the device language. Here .S
         * takes one fraction-of-second digit when formatting.
         */
        fun charmDateFormatForVitals(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.S").withLocale(Locale.ENGLISH)
        }

        /**
         * Same pattern as charmDateFormatForSlot. hh is the 12-hour clock, so the a marker is what
         * tells a morning time from an evening one.
         */
        fun sqlDateTimeFormatForNormalTiming(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy-MM-dd hh:mm a").withLocale(Locale.ENGLISH)
        }

        fun charmDateFormatForMessageList(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy hh:mm a").withLocale(Locale.ENGLISH)
        }

        fun charmDateFormatForSlot(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy-MM-dd hh:mm a").withLocale(Locale.ENGLISH)
        }

        /**
         * Formatter form of the charmApiDateFormat string: year, month and day, each zero-padded.
         */
        fun charmApiDateFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH)
        }

        fun charmDisplayTimeFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH)
        }

        fun charmDisplayDateFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH)
        }

        fun charmFlowsheetDateTimeFieldFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy HH:mm").withLocale(Locale.ENGLISH)
        }

        /**
         * Formatter form of displayTimeForAppointmentTimeRangeFormat. It does not zero-pad either
         * field.
         */
        fun displayTimeForAppointmentTimeRangeFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("h:m a").withLocale(Locale.ENGLISH)
        }

        /**
         * 24-hour hours and minutes. formReminderHistoryPOJO uses it to read reminder frequency
         * times before turning them into 12-hour text.
         */
        fun charmDisplay24HrTimeFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("HH:mm").withLocale(Locale.ENGLISH)
        }

        /**
         * Same pattern as charmDateFormatForMessageList and charmFlowsheetDataDateFormatter.
         */
        fun genericDateDisplayFormattor(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy hh:mm a").withLocale(Locale.ENGLISH)
        }

        /**
         * 24-hour SQL-style timestamp. setAppointmentView formats the appointment with it and then
         * parses the text back in the appointment's time zone.
         */
        fun sqlTimeStampFormattor(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH)
        }

        fun charmWellnessAddDateYearFormatter(): DateTimeFormatter {
            return DateTimeFormat.forPattern("E, MMM dd, yyyy").withLocale(Locale.ENGLISH)
        }

        /**
         * Omits the year, so parsing text with this pattern gives no year from the input.
         */
        fun charmCompleteDateYearFormatter(): DateTimeFormatter {
            return DateTimeFormat.forPattern("E, MMM dd, hh:mm a").withLocale(Locale.ENGLISH)
        }

        fun charmMessageDetailContentDateFormatter(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy HH:mm:ss").withLocale(Locale.ENGLISH)
        }

        /**
         * The pattern has a literal " , " with spaces around the comma. charmWellnessDateFormatter
         * uses the same pattern.
         */
        fun charmMessageDetailContentDateInCardFormatter(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy , hh:mm a").withLocale(Locale.ENGLISH)
        }

        fun charmWellnessDateFormatter(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy , hh:mm a").withLocale(Locale.ENGLISH)
        }

        fun charmFlowsheetDataDateFormatter(): DateTimeFormatter {
            return DateTimeFormat.forPattern("MMM dd, yyyy hh:mm a").withLocale(Locale.ENGLISH)
        }

        /**
         * Slash-separated form of sqlTimeStampFormattor. The lab-result and announcement versions
         * share one pattern.
         */
        fun sqlTimeStampForLabResultDateFormattor(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss").withLocale(Locale.ENGLISH)
        }

        fun sqlTimeStampForAnnouncementDateFormattor(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss").withLocale(Locale.ENGLISH)
        }

        /**
         * The trailing space in the pattern appears at the end of every formatted string.
         */
        fun appointmentSpecificDateFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("E, MMM dd ").withLocale(Locale.ENGLISH)
        }

        /**
         * YYYY here is Joda year-of-era, which prints the calendar year.
         */
        fun appointmentSpecificDateYearFormat(): DateTimeFormatter {
            return DateTimeFormat.forPattern("E, MMM dd YYYY").withLocale(Locale.ENGLISH)
        }

        /**
         * No locale is set, but the pattern gives only digits and an underscore. The text runs
         * year, month, day, underscore, then hours, minutes, seconds and milliseconds, so names
         * made from it sort by time as plain text.
         */
        fun timeStapStringForFile(): DateTimeFormatter {
            return DateTimeFormat.forPattern("yyyyMMdd_HHmmssSSS")
        }

        /**
         * Accepts only text that parses as a Float greater than zero. "12.5" gives true, while
         * "0", "-3", "abc", "" and null give false.
         */
        fun isAmountValid(amount: String?): Boolean {
            return !amount.isNullOrBlank() && amount.toFloatOrNull().let { it != null && it > 0 }
        }

        /**
         * Returns Pair(due, requested). "Requested" is whichever of dueAmount and amount parses
         * smaller, with an unparsable or null value counted as 0.
         */
        fun getDueAndPaymentRequested(phrBill: PHRBills): Pair<String?, String?> {
            // LOGIC For Set Due Value
            val payAmt = phrBill.dueAmount
            val dueAmt = phrBill.amount
            val prevAmt = payAmt?.toFloatOrNull() ?: 0F
            val finalAmt = phrBill.amount?.toFloatOrNull() ?: 0F
            // For example, amount "100" and dueAmount "40": 100 > 40, so requested is "40". With
            // amount "30" and dueAmount "40", requested is "30". With dueAmount null, prevAmt is
            // 0, so any positive amount gives a null request.
            val paymentReq = if (finalAmt > prevAmt) payAmt else dueAmt
            // A credit note shows "0.00" due. Any other bill type passes dueAmount through
            // unchanged, including null.
            val paymentDue = if (phrBill.billType == ModelUtil.billingTypeCreditNote) "0.00" else payAmt
            return Pair(paymentDue, paymentReq)
        }

        /**
         * Today's messages show only the time. Other dates this year, and yesterday even across a
         * year boundary, show "MMM dd". Older years show "MMM dd, yyyy". A null date shows the
         * current time. DateTime.toString(String) uses the default locale here, not English.
         */
        fun getDisplayDateForMessage(messageDate: DateTime?): String {
            val today = DateTime.now()
            val yesterday = today.minusDays(1)
            return if (messageDate != null) {
                // Day, month and year are compared in the DateTime's own zone. On January 1, a
                // message from December 31 matches the yesterday branch and shows "Dec 31" without
                // its year.
                if (today.dayOfMonth == messageDate.dayOfMonth && today.monthOfYear == messageDate.monthOfYear && today.year == messageDate.year) {
                    "${messageDate.toString("hh:mm a")}"
                } else if (yesterday.dayOfMonth == messageDate.dayOfMonth && yesterday.monthOfYear == messageDate.monthOfYear && yesterday.year == messageDate.year) {
                    "${messageDate.toString("MMM dd")}"
                } else if (today.year == messageDate.year) {
                    "${messageDate.toString("MMM dd")}"
                } else {
                    "${messageDate.toString(ModelUtil.charmDisplayDateFormat())}"
                }
            } else {
                "${today.toString("hh:mm a")}"
            }
        }

        /**
         * Shows "Today" for today, "MMM dd" for another date in the current year, past or future,
         * and "MMM dd YYYY" otherwise. A null date shows today in English "MMM dd, yyyy".
         */
        fun getDisplayDateForAppointment(messageDate: DateTime?): String {
            val today = DateTime.now()
            val yesterday = today.minusDays(1)
            return if (messageDate != null) {
                if (today.dayOfMonth == messageDate.dayOfMonth && today.monthOfYear == messageDate.monthOfYear && today.year == messageDate.year) {
                    "Today"
                } else if (today.year == messageDate.year) {
                    "${messageDate.toString("MMM dd")}"
                } else {
                    "${messageDate.toString("MMM dd YYYY")}"
                }
            } else {
                "${today.toString(ModelUtil.charmDisplayDateFormat())}"
            }
        }

        /**
         * Full weekday name of the date, or of now when the date is null, in the default locale.
         */
        fun getDisplayDayForAppointment(messageDate: DateTime?): String {
            val today = DateTime.now()
            return if (messageDate != null) {
                "${messageDate.toString("EEEE")}"
            } else {
                "${today.toString("EEEE")}"
            }
        }

        /**
         * Escapes plain text for HTML and turns newlines into <br>. Runs of spaces alternate
         * between a normal space and &nbsp;, so three spaces become " &nbsp; ". This keeps the
         * spacing visible while still allowing line breaks.
         */
        fun convertPlainTxtToHtml(plainTxt: String): String {
            val html = StringBuilder()
            var prevWasSpace = false
            // withIndex supplies the index that the surrogate branches use to look at the
            // neighbouring char.
            for ((i, c) in plainTxt.toCharArray().withIndex()) {
                if (c == ' ') {
                    // If previous code was also a space, we need a non-breaking space
                    if (prevWasSpace) {
                        html.append("&nbsp;")
                        prevWasSpace = false
                        // After emitting &nbsp; the flag resets, so the next space is a normal one
                        // again. This is what produces the alternation.
                        continue
                    } else {
                        // The first space of a run is not written here. Control falls through to
                        // the ASCII branch below, which appends a plain space.
                        prevWasSpace = true
                    }
                } else {
                    // The previous code wasn't a space, so we don't need non-breaking
                    // spaces for multiple consecutive spaces.
                    prevWasSpace = false
                }
                // Only these four characters are escaped to entities. Single quotes pass through
                // unchanged as ASCII.
                if (c == '<') {
                    html.append("&lt;")
                } else if (c == '>') {
                    html.append("&gt;")
                } else if (c == '&') {
                    html.append("&amp;")
                } else if (c == '"') {
                    html.append("&quot;")
                } else if (c == '\n') {
                    html.append("<br>")
                } else if (c == '\t') {
                    // A tab becomes a fixed sequence that shows as five spaces, and it resets the
                    // space run because it is not ' '.
                    html.append("&nbsp; &nbsp; &nbsp;")
                } else if (c.code < 128) {
                    // Printable and control ASCII, including the first space of a run, is copied
                    // unchanged.
                    html.append(c)
                } else if (Character.isLowSurrogate(c) && i > 0 && Character.isHighSurrogate(plainTxt[i - 1])) {
                    // Written together with the preceding high surrogate as one code point.
                } else if (Character.isHighSurrogate(c) && i + 1 < plainTxt.length && Character.isLowSurrogate(plainTxt[i + 1])) {
                    // A valid surrogate pair is written as one numeric reference for the full code
                    // point. For example, U+1F600 becomes "&#128512;", and the following low
                    // surrogate is then skipped. A surrogate without its partner falls to the last
                    // branch and is written as its own code unit value.
                    html.append("&#").append(Character.toCodePoint(c, plainTxt[i + 1])).append(";")
                } else {
                    // Characters outside ASCII are written as decimal numeric references, so "é"
                    // becomes "&#233;". The output is therefore pure ASCII.
                    html.append("&#").append(c.code.toInt()).append(";")
                }
            }
            return html.toString()
        }

        //region MDC Image Types
        const val captureTypeMultipleShot = "captureTypeMultipleShot"
        //endregion

        //region APPOINTMENT STATUS TYPES
        const val appointmentUpcoming = 1
        /**
         * Appointment status ids. Their order carries no meaning beyond being distinct.
         */
        const val appointmentRequested = 2
        const val appointmentDenied = 3
        const val appointmentWaitingList = 4
        //endregion

        //region MAX DATA SIZE
        const val dashboardMaxMessageCount = 2
        /**
         * Upper limits on how many items of each kind the dashboard shows.
         */
        const val dashboardMaxMedicationCount = 4
        const val dashboardMaxInvoiceCount = 2
        const val dashboardMaxQuestionnaireCount = 2
        //endregion

        //region  VALUES FOR NOTIFICATION
        const val reminderMessage = "messageExtra"
        /**
         * Notification extras and reminder keys. isAddReminder and isAddReminderIntent hold the
         * same text, so they address the same extra.
         */
        const val reminderTitle = "titleExtra"
        const val reminderFlexTimeRange = 12
        const val reminderSchedulerTimeRange = 24
        const val notificationId = "NotificationID"
        const val isAddReminder = "isAddReminder"
        const val isPeriodic = "isPeriodic"
        const val isAddReminderIntent = "isAddReminder"
        const val ReminderModuleStartDate = "ReminderModuleStartDate"
        const val ReminderModuleEndDate = "ReminderModuleEndDate"
        const val ReminderId = "ReminderId"
        const val ReminderTime = "ReminderTime"
        const val ReminderModuleId = "ReminderModuleId"
        const val ReminderPOJO = "ReminderPOJO"
        const val resModuleType = "ResponseReminderModuleType"
        const val resModuleObject = "ResponseReminderModuleObject"
        const val localMessageNotificationIds = "localMessageNotificationIds"
        const val reminderModuleId = "moduleId"
        const val isAppointmentReminderPeriodic = "isAppointmentReminderPeriodic"
        //endregion

        //region SYNC DATA VALUES
        const val metricBeforeMeal = "Before Meal"
        /**
         * Wellness metric labels compared by exact text. metricSystolic and metricDiastolic
         * further down repeat vitalBPSystolic and vitalBPDiastolic.
         */
        const val metricStep = "Steps Count"
        const val metricSleep = "Sleep"
        const val metricCycling = "Cycling"
        const val metricJogging = "Jogging"
        const val metricRandom = "Random"
        const val metricWalking = "Walking"
        const val metricTreadmill = "Treadmill"
        const val metricSwimming = "Swimming"
        const val metricAerobics = "Aerobics"
        const val metricPostPrandial = "Post Prandial"
        const val metricFasting = "Fasting"
        const val metricOxygenSaturation = "Blood oxygen saturation"
        const val metricCalConsumed = "Calories Consumed"
        const val metricCalBurned = "Calories Burned"
        const val metricWater = "Water Consumption"
        const val syncWithGoogleFit = "Sync With Google Fit"
        const val wellnessMetricIntent = "wellnessMetric"
        const val wellnessMetricIdIntent = "wellnessMetricId"
        const val wellnessTrackerIntent = "wellnessTracker"
        const val wellnessTrackerIdIntent = "wellnessTrackerId"
        /**
         * Wellness tracker ids. wellnessGeneralModelId, wellnessBPModelId, wellnessWeightModelId
         * and wellnessHeightModelId have the same text as the vital constants.
         */
        const val wellnessGeneralModelId = "General"
        const val wellnessBloodSugarModelId = "Blood Sugar"
        const val wellnessBPModelId = "Blood Pressure"
        const val wellnessWeightModelId = "Weight"
        const val wellnessHeightModelId = "Height"
        const val wellnessPulseModelId =  "Pulse Rate"
        const val wellnessCholestrolModelId = "Cholesterol"
        const val wellnessTemperatureModelId = "Temperature"
        const val wellnessStandard = "Standard"
        const val wellnessMetric = "Metric"
        const val wellnessOthersModelId = "Others"
        const val wellnessTrackerDetailIntent = "wellnessTrackerDetail"
        const val wellnessIsDefaultIntent = "wellnessIsDefault"
        /**
         * The degree sign, U+00B0, for temperature units.
         */
        const val wellnessDegree = "\u00b0"
        const val wellnessBMIModelId = "BMI"
        //endregion

        //region RBAC
        const val rbacPreferencesString = "rbacPreferencesString"
        //endregion

        //region menu value
        const val menuList = "menuList"
        const val menuListRequest = "menuListRequest"
        //endregion

        //region Errors
        const val isAppCrashed = "isAppCrashed"
        /**
         * errorInternetConnectionCode is the code checkOnlineAndPatientId reports when offline.
         * The other codes are compared against error codes in responses.
         */
        const val errorInternetConnectionCode = -10
        const val errorPracticeAccountLoginCode = 5197
        const val errorProcedureDataExistCode = 5009
        const val errorSecondaryAccount = 50088
        const val patientNotAvailableForPracticeCode = 50085
        const val errorPaymentSuccessButReceiptFailedCode = -9
        const val exitTimeInSeconds ="exitTimeInSeconds"
        //endregion

        //region appointment type
        const val appointmentTypeInPerson = "In Person"
        /**
         * renderMeetingTypeUI matches these case-insensitively but always shows the exact constant
         * text.
         */
        const val appointmentTypePhoneCall = "Phone Call"
        const val appointmentTypeVideoCall = "Video Consult"
        const val appointmentTeleModeKiosk = "KIOSK"
        const val appointmentPaymentChargeTypeVisitBased = "VISIT_BASED"
        const val appointmentTransactionTypeAuthorization = "AUTHORIZATION"
        const val appointmentTransactionTypeSale = "SALE"
        const val appointmentCardProcessingTypeChargeOnly = "CHARGE_ONLY"
        const val appointmentCardProcessingTypeStoreCharge = "STORE_CHARGE"
        const val appointmentCardProcessingTypeStoreOnly = "STORE_ONLY"
        /**
         * Payment gateway, card processing and appointment date and time preference values,
         * compared by exact text.
         */
        const val appointmentGatewayTypeBluefin = "BLUEFIN"
        const val appointmentGatewayTypeRazorpay = "RAZORPAY"
        const val appointmentDatePreferenceAnyDate = "ANY_DATE"
        const val appointmentDatePreferenceSpecificDate = "SPECIFIC_DATE"
        const val appointmentTimePreferenceAnyTime = "ANY_TIME"
        const val appointmentTimePreferenceTimeRange = "TIME_RANGE"
        const val appointmentSpecificDateFormat = "E, MMM dd "
        const val appointmentSpecificDateYearFormat = "E, MMM dd YYYY"
        /**
         * Number of minutes before an appointment's start at which setAppointmentView shows the
         * video-call control instead of the type tag.
         */
        const val minVideoCallEnableTime = 30

        //endregion

        //region flowsheet
        const val flowsheetModelId = "symptomTracker"
        /**
         * Flowsheet field types and entry types. flowsheetFieldTypeDate and
         * questionnaireNotesTypeDate share the text "Date".
         */
        const val flowsheetFieldTypeNumber = "Number"
        const val flowsheetFieldTypeSingleLine = "Single Line Text"
        const val flowsheetFieldTypeMultiLine = "Multi Line Text"
        const val flowsheetFieldTypeDate = "Date"
        const val flowsheetFieldTypeDateTime = "Date Time"
        const val flowsheetFieldTypeSingleChoice = "Single Choice Option"
        const val flowsheetFieldTypeMultiChoice = "Multi Choice Option"
        const val flowsheetFieldTypeRatingScale = "Rating Scale"
        const val flowsheetEntryTypeVitals = "VITAL"
        const val flowsheetEntryTypelab = "LAB"
        const val flowsheetEntryTypeHeading = "HEADING"
        const val flowsheetEntryTypeInstructions = "INSTRUCTIONS"
        const val flowsheetEntryTypeSwaasa = "SWAASA"
        //endregion

         //region Drug Information plus keys
        const val drugName = "DrugName"
        /**
         * Keys for drug name and direction values.
         */
        const val drugDirection = "DrugDirection"
        //endregion

        //region Billing
        const val blockBackFunction = "blockBackFunction"

        //endregion
        // region Experimental
        const val charmMPHRDb = "charmMPHRDb"
        /**
         * Database-related keys and names. charmMPHRDb and charmMPHRDBName are distinct keys, and
         * mPHRDBName is a plain name value.
         */
        const val charmMPHRDBName = "charmMPHRDBName"
        const val mPHRDBName = "mPHRDB"
        //endregion

        //region Frequency Customizer
        const val frequencyUnitDay = "day"
        /**
         * Frequency units. scheduleReminderForFrequency acts only on frequencyUnitDay and
         * frequencyUnitWeek; reminders with any other unit get no alarms from it.
         */
        const val frequencyUnitMonth = "month"
        const val frequencyUnitYear = "year"
        const val frequencyUnitHour = "hour"
        const val frequencyUnitMinute = "minute"
        const val frequencyUnitWeek = "week"
        //endregion

        //region selected patient data
        const val selectedPatientId = "selectedPatientId"
        /**
         * Prefix joined with an id to form a per-patient section key.
         */
        const val patientSectionPrefix = "patientSection_"
        //endregion

        //region
        const val appendStringNoComments = "COMMENT_FOR_NO_"
        /**
         * Prefixes joined with a question key to name its comment entries. Yes and no comments
         * have separate prefixes.
         */
        const val appendStringYesComments = "COMMENT_FOR_YES_"
        const val appendStringCommentsValue = "COMMENT_VALUE_"
        const val othersValue = "Others"
        const val chiefComplaintsSOAPType = "Chief Complaints"
        const val pastMedicalHistorySOAPType = "Past Medical History"
        const val familyHistorySOAPType = "Family History"
        const val socialHistorySOAPType = "Social History"
        const val reviewOfSystemsSOAPType = "Review of Systems"
        const val historyOfIllnessSOAPType = "History of Present Illness"
        //endregion

        const val requestFailed = "Request failed"
        /**
         * Fixed error texts for failed requests, unknown errors, timeouts and I/O failures.
         */
        const val unknownError = "Error occurred"
        const val socketException = "Timeout Error"
        const val io_exception = "Network Error"

        //region
        const val tourPageFromSettings = "tourPageFromSettings"
        //endregion

        //region Wellness
        const val addErrorAnimationDelayDuration = 200L
        /**
         * Wellness timing and blood pressure labels.
         */
        const val metricSystolic = "Systolic"
        const val metricDiastolic = "Diastolic"
        //endregion

        //region Pin
        const val newUser = "newUser"
        /**
         * Values describing how far a user has progressed between a free account and a signed-up
         * one.
         */
        const val freeToSignedUp = "freeToSignedUp"
        const val signedUp = "signedUp"
        const val freeToSignedUpWithoutLocalData = "freeToSignedUpWithoutLocalData"
        //endregion

        //region  File names
        val fileNameSplitRegex = Regex("\\.(?=[^\\.]+$)")

        //endregion

        //region screen density
        fun spToPxConversion(context: Context, spValue: Float): Int {
            val scaledDensity = context.resources.displayMetrics.scaledDensity
            return (spValue * scaledDensity + 0.5f).toInt()
        }
        //endregion

        //region int to string
        fun createNumberList(startNumber: Int = 1, endNumber: Int): ArrayList<String> {
            val numberList = ArrayList<String>()
            for (i in startNumber..endNumber) {
                val formattedNumber = if (i < 10) "0$i" else "$i"
                numberList.add(formattedNumber)
            }
            return numberList
        }
        /**
         * A single-argument call such as createNumberList(12) resolves to this overload and counts
         * from 1.
         */
        fun createNumberList(end: Int) = createNumberList(1, end)

        //endregion

        private val twoDecimalFormat = "%.2f"

        /**
         * Formats with two decimals, then drops the decimal part when it is all zeros. 3.0f
         * becomes "3", 3.5f stays "3.50", and null becomes "". String.format uses the default
         * locale, so the decimal separator follows the device.
         */
        fun getTwoDecimalStr(value: Float?): String {
            var str = value?.let { String.format(twoDecimalFormat, it) } ?: ""
            // Only the ".00" check can match, because "%.2f" always writes exactly two decimals.
            // Splitting on "." keeps the whole-number part.
            if (str.endsWith(".00") || str.endsWith(".0") || str.endsWith(".000")) {
                str = str.split(".")[0]
            }
            return str
        }

        /**
         * Same as the Float overload, for Double values.
         */
        fun getTwoDecimalStr(value: Double?): String {
            var str = value?.let { String.format(twoDecimalFormat, it) } ?: ""
            if (str.endsWith(".00") || str.endsWith(".0") || str.endsWith(".000")) {
                str = str.split(".")[0]
            }
            return str
        }

        /**
         * Extension form of the ASCII-letter check. hasAlphaRegexOf is the same check as a plain
         * function, named for Java callers.
         */
        fun String.hasAlphaRegex() = hasAlphaRegex.containsMatchIn(this)
        @JvmName("hasAlphaRegexOf") fun hasAlphaRegex(text: String) = text.hasAlphaRegex()

        /**
         * Unlike hasAlphaRegex, this accepts any Unicode letter, so "é1" gives true. A blank
         * string also gives true, while "123" gives false.
         */
        fun hasAlpha(s: String): Boolean {
            if (s.isBlank()) return true

            for (char in s) {
                if (char.isLetter()) return true
            }

            return false
        }

        /**
         * Finds the selected patient's practice with an equal practiceId and returns its
         * facilityList. Returns null when no patient is selected or no practice matches.
         */
        fun getPracticeDetail(authManager: AuthManager, practiceId: String?): String? {
            val practiceList = authManager.selectedPatientLive.value?.practiceList ?: ArrayList()

            val practice = practiceList.firstOrNull { it.practiceId == practiceId }
            return practice?.facilityList
        }

        /**
         * An explicit patient takes precedence over the live selected patient. Only active
         * practices are kept, ids that are null are dropped, and the result is a new list.
         */
        fun getActivePractices(authManager: AuthManager, selectedPatient: Patient? = null): ArrayList<String> {
            val practiceList = selectedPatient?.practiceList ?: authManager.selectedPatientLive.value?.practiceList ?: ArrayList()

            return ArrayList(practiceList.filter { it.isActive }.mapNotNull { it.practiceId })
        }

        /**
         * When selectedPatient is given, its own config is used even if that config is null. A
         * missing sectionConfigMapList counts as enabled.
         */
        fun isModuleEnabled(sectionConfigList: SectionConfigList?, moduleId: String, selectedPatient: Patient? = null): Boolean {
            // Use the sectionConfigList of selectedPatient if provided, otherwise the one passed in

            val sectionConfigList = if (selectedPatient != null) selectedPatient.sectionConfigList else sectionConfigList

            // Return true (module enabled) if no sectionConfigMapList found
            val config= sectionConfigList?.sectionConfigMapList ?: return true
            // The module is enabled if any practice's map has the section with isEnabled true. For
            // example, if practice A disables it and practice B enables it, the result is true. If
            // no map lists the section, the result is false.
            return config.map {
                it.sectionConfigList.firstOrNull { it.section == moduleId }?.isEnabled
            }.any { enabled -> enabled == true }
        }

        /**
         * Same any-practice rule as isModuleEnabled, but it checks allowPHREntry on the selected
         * patient's section config, and a missing map list means allowed.
         */
        fun isPHREntryEnabled(authManager: AuthManager, moduleId: String): Boolean {
            // Return true (module enabled) if no sectionConfigMapList found
            val config= authManager.selectedPatientSection?.sectionConfigMapList ?: return true
            return config.map {
                it.sectionConfigList.firstOrNull { it.section == moduleId }?.allowPHREntry
            }.any { enabled -> enabled == true }
        }

        /**
         * Returns the ids of practices whose config enables the module. Unlike isModuleEnabled, a
         * missing config gives an empty list here, not "all".
         */
        fun getEnabledPractices(authManager: AuthManager, moduleId: String, selectedPatient: Patient? = null): List<String> {
            // Custom app builds skip the config and return every practice id of the live selected
            // patient, ignoring selectedPatient and the practices' active state.
            if (BuildUtil.isCustomApp()) {
                return authManager.selectedPatientLive.value?.practiceList?.mapNotNull { it.practiceId }
                    ?: ArrayList()
            }

            val sectionConfigList = if (selectedPatient != null) {
                selectedPatient.sectionConfigList
            } else {
                authManager.selectedPatientSection
            }

            val sectionConfigMapList = sectionConfigList?.sectionConfigMapList ?: return ArrayList()

            return sectionConfigMapList
                .filter { configMap ->
                    configMap.sectionConfigList.firstOrNull { it.section == moduleId }?.isEnabled == true
                }
                .mapNotNull { it.practiceId }
        }

        /**
         * Practices of the patient that have Bluefin enabled. Returns null when the patient or its
         * practice list is null.
         */
        fun getBluefinEnabledPractice(selectedPatient: Patient?): List<PracticeList>? = selectedPatient?.practiceList?.filter { it.isBluefinEnabled }


        /**
         * Returns practice objects rather than ids. Outside custom builds, only practices that
         * allow PHR entry for the module and are active in the selected patient's list are
         * returned.
         */
        fun getPHREntryEnabledPractices(authManager: AuthManager, moduleId: String): List<PracticeList> {
            if (BuildUtil.isCustomApp()) {
                return authManager.selectedPatientLive.value?.practiceList ?: ArrayList()
            }

            val sectionConfigList = authManager.selectedPatientSection

            val sectionConfigMapList = sectionConfigList?.sectionConfigMapList ?: return ArrayList()

                val practiceIds = sectionConfigMapList
                    .filter { configMap ->
                        configMap.sectionConfigList.firstOrNull { it.section == moduleId }?.allowPHREntry == true
                    }
                    .mapNotNull { it.practiceId }

            // A practice in the config but missing from the patient's practiceList is left out.
            // The same happens when no patient is selected, which gives an empty list.
            return authManager.selectedPatientLive.value?.practiceList?.filter { it.practiceId in practiceIds && it.isActive } ?: ArrayList()

        }


        /**
         * An empty list from getEnabledPractices counts as allowed. This covers both a missing
         * config and a config where no practice enables the module, so every practice passes in
         * those cases.
         */
        fun isPracticeEnabled(authManager: AuthManager, moduleId: String, practiceId: String, selectedPatient: Patient? = null): Boolean {

            val enabledPractices = getEnabledPractices(authManager, moduleId, selectedPatient)
            return enabledPractices.isEmpty() || practiceId in enabledPractices
        }

        /**
         * Looks only at the first entry of sectionConfigMapList. A module configured only for a
         * later practice gives null.
         */
        fun getModule(authManager: AuthManager, moduleId: String) =
            authManager.selectedPatientSection?.sectionConfigMapList?.firstOrNull()?.sectionConfigList?.firstOrNull { it.section == moduleId }

        /**
         * Plain val rather than const, so Java reads it through a Companion getter.
         */
        val medicationUiTypeOne = "Type1"
        /**
         * Chooses between the video-call control and the meeting-type tag. Video consults not held
         * at a kiosk show the control once the start is under minVideoCallEnableTime minutes away,
         * and they keep showing it after the start time. Every other case shows the tag.
         */
        fun setAppointmentView(
            appointmentType: String?,
            teleMode: String?,
            appointmentListVideoCamLayout: MDmPHRConstraintLayout,
            apptDate: DateTime?,
            meetingTypeTextView: TextView,
            meetingTypeImageView: ImageView,
            timeZoneString: String
        ) {
            val timeZone = UIUtil.getTimeZone(timeZoneString)
            val currentTime = DateTime.now().withZone(timeZone)
            // The appointment is written out with sqlTimeStampFormattor and parsed back through
            // UIUtil in the given zone. If that helper returns null, the current time is used
            // instead.
            val appointmentDateTimeZoneAdjusted = UIUtil.formatDateWithTimeZone(
                apptDate?.toString(sqlTimeStampFormattor()),
                sqlTimeStampFormattor(),
                timeZoneString
            ) ?: DateTime.now()
            // All three views start hidden, so each branch only needs to turn on what it wants.
            meetingTypeTextView.visibility = View.GONE
            meetingTypeImageView.visibility = View.GONE
            appointmentListVideoCamLayout.visibility = View.GONE

            if (appointmentType == appointmentTypeVideoCall && teleMode != appointmentTeleModeKiosk) {
                if (appointmentDateTimeZoneAdjusted.isAfterOrEqual(currentTime)) {
                    // Joda truncates to whole minutes. With a start at 10:20 and now 10:00, the
                    // difference is 20, below 30, so the control shows. At 10:45 the difference is
                    // 45, so the tag shows instead.
                    val minutesDifference = Minutes.minutesBetween(currentTime, appointmentDateTimeZoneAdjusted).minutes
                    if (minutesDifference < minVideoCallEnableTime) {
                        appointmentListVideoCamLayout.visibility = View.VISIBLE
                    } else {
                        appointmentListVideoCamLayout.visibility = View.GONE
                        // Show meeting type tag
                        renderMeetingTypeUI(meetingTypeTextView, meetingTypeImageView, appointmentType ?: "")
                    }
                } else {
                    // Appointments whose start has already passed still show the control.
                    appointmentListVideoCamLayout.visibility = View.VISIBLE
                }
            } else {
                appointmentListVideoCamLayout.visibility = View.GONE
                renderMeetingTypeUI(meetingTypeTextView, meetingTypeImageView, appointmentType ?: "")
            }
        }

        /**
         * Both views are shown first, and the else branch hides them again for an unknown or empty
         * type.
         */
        fun renderMeetingTypeUI(meetingTypeTextView: TextView, meetingTypeImageView: ImageView, meetingType: String) {
            meetingTypeTextView.visibility = View.VISIBLE
            meetingTypeImageView.visibility = View.VISIBLE

            when {
                meetingType.equals(appointmentTypeVideoCall, ignoreCase = true) -> {
                    meetingTypeTextView.text = appointmentTypeVideoCall
                    meetingTypeImageView.setImageResource(R.drawable.ic_video_appointment)
                }
                meetingType.equals(appointmentTypeInPerson, ignoreCase = true) -> {
                    meetingTypeTextView.text = appointmentTypeInPerson
                    meetingTypeImageView.setImageResource(R.drawable.ic_in_person)
                }
                meetingType.equals(appointmentTypePhoneCall, ignoreCase = true) -> {
                    meetingTypeTextView.text = appointmentTypePhoneCall
                    meetingTypeImageView.setImageResource(R.drawable.ic_call)
                }
                else -> {
                    meetingTypeTextView.visibility = View.GONE
                    meetingTypeImageView.visibility = View.GONE
                }
            }
        }

        /**
         * Shows the member's initials straight away and hides the picture. The image request is
         * resized to an imgSize-by-imgSize square.
         */
        fun loadProfilePic(
            appointment: Appointment,
            appointmentProfilePic: CircleImageView,
            appointmentProfileDummyTV: TextView,
            imgSize: Int,
            picasso: Picasso
        ) {
            val memberNameInitial = UIUtil.formMemberInitials(UIUtil.formMemberName(appointment.member))
            appointmentProfileDummyTV.visibility = View.VISIBLE
            appointmentProfileDummyTV.text = memberNameInitial
            appointmentProfilePic.visibility = View.GONE
            picasso.load(
                APIList.getMemberImageURL(
                    appointment.member?.memberId,
                    appointment.practiceId
                )
            )
                .resize(
                    imgSize, imgSize
                )
                .into(
                    appointmentProfilePic,
                    object : Callback {
                        // Only a successful load swaps the initials for the picture.
                        override fun onSuccess() {
                            appointmentProfilePic.visibility = View.VISIBLE
                            appointmentProfileDummyTV.visibility = View.GONE
                        }

                        // On failure the initials stay visible and the picture stays hidden.
                        override fun onError(e: Exception?) {
                            appointmentProfilePic.visibility = View.GONE
                            appointmentProfileDummyTV.visibility = View.VISIBLE
                        }
                    }
                )
        }

        /**
         * Adds the alarms for startDateToSchedule's day that fall between now and
         * endDateToSchedule into currentReminder. When the window crosses into another calendar
         * day, it also adds the end day's alarms.
         */
        fun scheduleReminder(
            startDateToSchedule: DateTime,
            endDateToSchedule: DateTime,
            reminderPOJO: ReminderPOJO,
            currentReminder: HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>
        ) {
            val frequencyUnit = reminderPOJO.reminder?.frequencyUnit
            val reminderTimingMap = setReminderTimingMap(reminderPOJO.reminderFrequencyMap)
            // A reminder with no end date is treated as ending now for the second-day check.
            val reminderEndDate = reminderPOJO.reminder?.endDate ?: DateTime.now()
            scheduleReminderForFrequency(frequencyUnit,
                reminderTimingMap,
                endDateToSchedule,
                startDateToSchedule,
                currentReminder, reminderPOJO)
            // The second pass runs only if the end falls on a different day from the start and
            // before the day after the reminder's end date. For example, with a start of Monday
            // 20:00 and an end of Tuesday 20:00, the first pass takes Monday times after now. The
            // second pass takes Tuesday times before 20:00.
            if (!startDateToSchedule.withTimeAtStartOfDay()
                    .isEqual(endDateToSchedule.withTimeAtStartOfDay())
                && endDateToSchedule
                    .isBefore(reminderEndDate.plusDays(1))
            ) {
                scheduleReminderForFrequency(frequencyUnit,
                    reminderTimingMap,
                    endDateToSchedule,
                    endDateToSchedule,
                    currentReminder, reminderPOJO)
            }
        }

        /**
         * Adds reminder entries to the shared map. Entries with the same scheduled time, from this
         * or other reminders, go into one list. Units other than day and week add nothing.
         */
        private fun scheduleReminderForFrequency(
            frequencyUnit: String?,
            reminderTimingMap: HashMap<Int, ArrayList<ReminderFrequencyMap>>,
            schedulerRange: DateTime,
            schedulerDate: DateTime,
            currentReminder: HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>,
            reminderPOJO: ReminderPOJO
        ) {
            if (frequencyUnit == frequencyUnitDay) {
                // Daily reminders keep their times under the key -1 from setReminderTimingMap.
                if (reminderTimingMap.containsKey(-1)) {
                    reminderTimingMap[-1]?.forEach  { map ->
                        formReminderScheduler(map, schedulerRange, schedulerDate, reminderPOJO)?.apply {
                            this.scheduledTime?.let {
                                // DateTime keys are compared with equals, which checks the
                                // instant, chronology and zone. Two equal times in different zones
                                // land in different buckets.
                                if (currentReminder.containsKey(it)) {
                                    currentReminder[it]?.add(this)
                                } else {
                                    currentReminder[it] = arrayListOf(this)
                                }
                            }
                        }
                    }
                }
            } else if (frequencyUnit == frequencyUnitWeek) {
                // Weekly reminders are looked up by the day index from getFormattedDayOfWeek,
                // where 0 is Sunday and 1 to 6 are Monday to Saturday.
                val dayOfWeek = getFormattedDayOfWeek(schedulerDate)
                if (reminderTimingMap.containsKey(dayOfWeek)) {
                    reminderTimingMap[dayOfWeek]?.forEach  { map ->
                        formReminderScheduler(map, schedulerRange, schedulerDate, reminderPOJO)?.apply {
                            this.scheduledTime?.let {
                                if (currentReminder.containsKey(it)) {
                                    currentReminder[it]?.add(this)
                                } else {
                                    currentReminder[it] = arrayListOf(this)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Joins the scheduler date with the map's time, parses the result, and returns an entry
         * only for a time strictly after now and before schedulerRange. Otherwise it returns null.
         */
        private fun formReminderScheduler(
            reminderFrequencyMap: ReminderFrequencyMap?,
            schedulerRange: DateTime,
            schedulerDate: DateTime,
            reminderPOJO: ReminderPOJO
        ): FrequencyAlarmMapCustomPOJO? {
            // Produces text such as "Jan 05, yyyy 08:30", which the "MMM dd, yyyy HH:mm" formatter
            // expects. The map's time therefore has to be a 24-hour "HH:mm" value. A null time
            // inserts the text "null".
            val strScheduleTime = "${schedulerDate.toString(ModelUtil.charmDisplayDateFormat())} " +
                    "${reminderFrequencyMap?.time}"
            val finalScheduleTime =
                UIUtil.formatDate(strScheduleTime, ModelUtil.charmFlowsheetDateTimeFieldFormat())
           // Both bounds are exclusive. A time exactly equal to schedulerRange is left out and may
           // be picked up by the next window.
           return if (finalScheduleTime != null && finalScheduleTime.isAfterNow && finalScheduleTime.isBefore(schedulerRange)) {
                return FrequencyAlarmMapCustomPOJO().apply {
                    this.localFrequencyMapId = reminderFrequencyMap?.localFrequencyMapId ?: 0
                    this.scheduledTime = finalScheduleTime
                    this.reminderId = reminderPOJO.reminder?.reminderId
                    this.moduleType = reminderPOJO.reminderMap.firstOrNull()?.type
                }
            } else {
                null
            }
        }

        /**
         * Joda's ISO day numbers run from Monday 1 to Sunday 7. Sunday is moved to 0 so the result
         * matches the day keys in ReminderFrequencyMap.
         */
        fun getFormattedDayOfWeek(dateTime: DateTime): Int {
            val dayOfWeek = dateTime.dayOfWeek //ISO
            return if (dayOfWeek == 7) 0 else dayOfWeek
        }

        /**
         * Groups frequency entries by their day value and keeps input order within each group. An
         * empty input gives an empty map.
         */
        fun setReminderTimingMap(reminderFrequencyMap: List<ReminderFrequencyMap>): HashMap<Int, ArrayList<ReminderFrequencyMap>> {
            val reminderMap = hashMapOf<Int, ArrayList<ReminderFrequencyMap>>()
            reminderFrequencyMap.forEach {
                val reminderDay = it.day
                if (reminderMap.containsKey(reminderDay)) {
                    reminderMap[reminderDay]?.add(it)
                } else {
                    reminderMap[reminderDay] = arrayListOf(it)
                }
            }
            return reminderMap
        }

        /**
         * Builds a history record for one fired reminder. scheduledTime must be in "hh:mm a" form,
         * such as "02:30 PM", to match the 24-hour "14:30" stored on a frequency entry.
         */
        fun formReminderHistoryPOJO(
            reminderPOJO: ReminderCustomPOJO,
            status: Int,
            scheduledTime: String
        ): ReminderHistoryPOJO {
            return ReminderHistoryPOJO().apply {
                // Each frequency time is parsed as HH:mm and re-printed as hh:mm a in the default
                // locale before comparison. If nothing matches, reminderTime and frequencyMapId
                // end up null.
                val reminderFrequency = reminderPOJO.reminderFrequencyMap.filter { frequencyMap ->
                    val strDateString =
                        UIUtil.formatDate(
                            frequencyMap.time,
                            ModelUtil.charmDisplay24HrTimeFormat()
                        )?.toString("hh:mm a")
                    scheduledTime == strDateString
                }
                // first() throws NoSuchElementException when reminderMap is empty, so callers must
                // pass a reminder with at least one map entry.
                this.reminderMap = arrayListOf(reminderPOJO.reminderMap.first())
                this.reminderFrequencyMap = reminderFrequency
                this.reminderHistory = ReminderHistory().apply {
                    this.statusUpdatedTime = DateTime.now()
                    this.status = status
                    this.reminderTime = reminderFrequency.firstOrNull()?.time
                    this.reminderMapId = reminderPOJO.reminder?.reminderId
                    this.frequencyMapId = reminderFrequency.firstOrNull()?.frequencyMapId
                }
            }
        }

        /**
         * NotificationChannel exists only from API 26, so callers must be on that level or higher.
         */
        fun createNotificationChannel(
            appContext: Context,
            id: String,
            name: String,
            description: String
        ) {
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // High importance lets notifications on this channel make sound and appear as heads-up
            // alerts.
            val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
            val notificationChannel = NotificationChannel(id, name, importance)
            notificationChannel.description = description
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(false)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            // The channel's settings apply on first creation. Later calls with the same id do not
            // change its importance, lights or vibration.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        /**
         * Inline guard that posts an APIResponseError into this LiveData and returns when the user
         * is offline or no practice patient id exists. Otherwise it runs block with the id and the
         * current patient. postValue lets it be called from a background thread.
         */
        inline fun MutableLiveData<Any>.checkOnlineAndPatientId(
            authManager: AuthManager,
            appContext: Context,
            block: (String, Patient?) -> Unit
        ) {
            // The offline error carries errorInternetConnectionCode. The missing-id error below
            // has a null code, so observers can tell the two apart.
            if (!authManager.isUserOnline) {
                this.postValue(
                    APIResponseError(
                        errorInternetConnectionCode,
                        null,
                        appContext.getString(R.string.internet_connection_error)
                    )
                )
                return
            }

            // A null patient or a null id becomes "", so the blank check rejects both.
            val patientId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isBlank()) {
                this.postValue(
                    APIResponseError(
                        null,
                        null,
                        appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
                return
            }

            // The patient is read again here, so block receives the value current at this moment.
            block(patientId, authManager.selectedPatientLive.value)
        }

        /**
         * Non-LiveData form of the guard above. It returns either an APIResponseError or a Pair of
         * the patient id and the Patient, so callers must check the type before use.
         */
        fun checkOnlineAndPatientId(authManager: AuthManager, appContext: Context): Any {
            if (!authManager.isUserOnline) {
                return APIResponseError(
                    errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            }

            val patientId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isBlank()) {
                return APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            }


            return Pair(patientId, authManager.selectedPatientLive.value)
        }

        /**
         * True only for a non-null element that is not a JSON null.
         */
        fun isNotJsonNull(json: JsonElement?): Boolean {
            return try {
                json != null && !json.isJsonNull
            } catch (ex: Exception) {
                Log.e(TAG, Log.getStackTraceString(ex))
                false
            }
        }

        /**
         * Returns the parsed object, or null for blank input, malformed JSON, or valid JSON that
         * is not an object. For example, "{}" gives an empty object and "[1]" gives null. Parse
         * errors are logged and swallowed.
         */
        fun parseStringAsJsonObject(jsonString: String?): JsonObject? =
            if (jsonString.isNullOrBlank()) {
                null
            } else {
                try {
                    val json = JsonParser.parseString(jsonString)
                    if (json.isJsonObject && isNotJsonNull(json)) {
                        json.asJsonObject
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, Unit.toString())
                    null
                }
            }

        /**
         * Array counterpart of parseStringAsJsonObject. "[1]" gives a one-element array, and "{}"
         * or malformed text gives null.
         */
        fun parseStringAsJsonArray(jsonString: String?): JsonArray? =
            if (jsonString.isNullOrBlank()) {
                null
            } else {
                try {
                    val json = JsonParser.parseString(jsonString)
                    if (json.isJsonArray && isNotJsonNull(json)) {
                        json.asJsonArray
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, Unit.toString())
                    null
                }
            }

        /**
         * Android 13 (TIRAMISU) and later take flags as PackageInfoFlags, and older versions use
         * the deprecated int overload. Both throw PackageManager.NameNotFoundException when the
         * package is not installed.
         */
        fun getPackageInfoCompat(packageManager: PackageManager, packageName: String, flags: Int = 0): PackageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, flags)
            }

        /**
         * Maps a module id to the privilege that controls viewing it. Unknown ids and null give
         * NO_ACCESS. healthPassport, the prescription id and the medication id all map to
         * VIEW_MEDICATIONS, and about maps to VIEW_CLINICALSUMMARY.
         */
        fun getPrivilegeStr(privilege: String?) = when (privilege) {
            visitSummaryModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_VISITSUMMARY
            appointmentModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_APPOINTMENT
            billingModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_INVOICE
            messageModuleId -> RbacUtil.Companion.RBACPrivileges.VIEW_MESSAGES
            labModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_LABRESULTS
            prescriptionModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS
            flowsheetModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_FLOWSHEETDATA
            questionnaireModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_QUESTIONNAIRE
            insuranceModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_INSURANCE
            usefulInfoModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_USEFULINFO
            aboutModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_CLINICALSUMMARY
            billingModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_INVOICE
            healthPassportModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS
            reminderModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_REMINDER
            procedureModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_PROCEDURE
            medicationModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS
            supplementModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_SUPPLEMENTS
            wellnessModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_WELLNESS
            documentModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_DOCUMENTS
            allergiesModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_ALLERGIES
            vaccineModelId -> RbacUtil.Companion.RBACPrivileges.VIEW_IMMUNE
            else -> RbacUtil.Companion.RBACPrivileges.NO_ACCESS
        }

        /**
         * Sets isShown on the module. The about, usefulInfo and reminder modules depend only on
         * the RBAC privilege. Health passport depends on the selected patient's flag, and every
         * other module needs both the privilege and isModuleEnabled.
         */
        fun Module.updateModuleVisibility(context: Context?, authManager: AuthManager) {
            // The rules for this module ignore section config. A practice disabling it does not
            // hide it.
            isShown = if (moduleId == aboutModelId || moduleId == usefulInfoModelId) {
                RbacUtil.checkPrivilege(getPrivilegeStr(moduleId), context)
            } else if (moduleId == reminderModelId){
                RbacUtil.checkPrivilege(getPrivilegeStr(moduleId), context)
            }else if (moduleId == healthPassportModelId) {
                authManager.selectedPatientLive.value?.isHealthPassportAvailable == true
            } else {
                // isModuleEnabled treats a missing section config as enabled, so here the
                // privilege alone decides in that case.
                RbacUtil.checkPrivilege(getPrivilegeStr(moduleId), context) &&
                        isModuleEnabled(authManager.selectedPatientSection, moduleId)
            }
        }
        /**
         * Plain-function form of the extension, named for Java callers.
         */
        @JvmName("updateModuleVisibilityOf") fun updateModuleVisibility(module: Module, context: Context?, authManager: AuthManager) = module.updateModuleVisibility(context, authManager)

        /**
         * Returns false on every call.
         */
        fun isVideoCallInProgress(): Boolean = false

        /**
         * Computes y-axis bounds: the data range is snapped outward to multiples of 5, then padded
         * by a seventh of the span on each side, with the minimum held at 0 or above. For example,
         * values 12 and 37 give a snapped range of 10 to 40. The span is 30, so the padding is
         * about 4.29, giving about (5.71, 44.29).
         */
        fun getGraphMinMaxValue(graphData: GraphData): Pair<Float, Float> {
            // Starting values act as sentinels. With no entries, max stays 0 and the method
            // returns (0, 0).
            var minimumValue = 100000F
            var maximumValue = 0F

            graphData.dataList.forEach { dataSet ->
                for (index in 0 until dataSet.entryCount) {
                    val dataEntry = dataSet.getEntryForIndex(index)
                    dataEntry?.let {
                        if (minimumValue > it.y) minimumValue = it.y
                        if (maximumValue < it.y) maximumValue = it.y
                    }
                }
            }

            // A flat series is widened by 10% each way. For example, 50 and 50 become 45 and 55,
            // which snap to 45 and 60 and end as about (42.86, 62.14).
            if (minimumValue == maximumValue) {
                maximumValue = (10 * maximumValue)/100 + maximumValue
                minimumValue = minimumValue - (10 * minimumValue)/100 
            }

            // Only ranges whose max is above 5 are snapped. A max already on a multiple of 5 still
            // gains a full step, so 40 becomes 45. Smaller ranges start at 0 instead.
            if (maximumValue > 5) {
                val step = 5F
                minimumValue -= minimumValue % step
                maximumValue += (step - maximumValue % step)
            } else {
                minimumValue = 0F
            }

            // One seventh of the span is added above and subtracted below. For example, values 2
            // and 3 give min 0 and max 3, so the padding is about 0.43 and the result is (0, about
            // 3.43) after clamping.
            val deltaValue = (maximumValue - minimumValue) / 7
            val max = maximumValue + deltaValue
            var min = minimumValue - deltaValue
            if (min < 0) min = 0f

            return Pair(min, max)
        }

    }
}
