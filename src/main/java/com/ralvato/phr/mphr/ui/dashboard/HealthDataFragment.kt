/*
 * Builds the "My Health" dashboard screen as a Compose view showing four module groups
 * (engagement, records, billing, resources) and opens the matching activity when a module is
 * tapped. Each group is built from the selected patient's section configuration, RBAC privileges
 * and per-module visibility, then sorted into place by section order. The activity-scoped
 * DashboardViewModel is shared with the host DashboardActivity and supplies unread counts, FAB
 * permissions and messaging restrictions. The content lambda reads dashboardViewModel, which is
 * only assigned in onViewCreated, so the code relies on composition running after that call.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.about.AboutActivity
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity
import com.ralvato.phr.mphr.ui.billing.BillingActivity
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity
import com.ralvato.phr.mphr.ui.document.DocumentActivity
import com.ralvato.phr.mphr.ui.dashboard.compose.MyHealthScreen
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity
import com.ralvato.phr.mphr.ui.lab.LabActivity
import com.ralvato.phr.mphr.ui.message.MessageActivity
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso
import dagger.android.support.DaggerFragment
import java.util.ArrayList
import javax.inject.Inject

/**
 * Hosted only by DashboardActivity in practice: scroll and module handlers cast the host to it and
 * drop any failure.
 */
class HealthDataFragment : DaggerFragment() {
    val TAG = "HealthDataFragment"
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var authManager: AuthManager
    var isViewCreated = false
    /**
     * Assigned in onViewCreated, so nothing may read it from onCreateView itself, only from the
     * composition that runs later.
     */
    lateinit var dashboardViewModel: DashboardViewModel
    val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view's content is composed when it is attached, which is after onViewCreated has set
        // dashboardViewModel.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Read here so the lists are rebuilt once the patient's section configuration arrives.
            dashboardViewModel.sectionConfigState.observeAsState().value
            MPHRTheme {
                // The four getters run during composition, so the module lists are rebuilt each
                // time this content recomposes, for example when sectionConfigState changes.
                MyHealthScreen(
                    dashboardViewModel = dashboardViewModel,
                    engagementModules = getEngagementModules(),
                    recordsModules = getRecordsModules(),
                    billingModules = getBillingModules(),
                    resourceModules = getResourceModules(),
                    onScrollStateChange = { scrollOffset ->
                        onScrollStateChange(scrollOffset)
                    },
                    onModuleSelect = { moduleId ->
                        onModuleSelect(moduleId)
                    }
                )
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() returns the same instance the host activity uses, so unread
        // counts and permissions are shared rather than refetched per fragment.
        dashboardViewModel =
            ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
        isViewCreated = true
        // The empty observer keeps unreadCountLive active for the view's lifetime; its value is
        // read later in onModuleSelect for the message unread count.
        dashboardViewModel.unreadCountLive.observe(viewLifecycleOwner) { }
        dashboardViewModel.fetchUnreadCount()
        val defaultSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A pending in-app rating request is shown once and then cleared.
        val isTriggered = defaultSharedPreferences.getLong("isInAppRatingTriggered", 0)
        if (isTriggered != 0L) {
            UIUtil.askUserForRating(requireActivity(), isTriggered)
            // commit() writes synchronously, so the flag is gone before the view can be recreated
            // and the prompt is not shown twice.
            defaultSharedPreferences.edit().remove("isInAppRatingTriggered").commit()
        }
    }
    /**
     * Hides the host FAB when the list scrolls away from the top and shows it again at the top,
     * but only if messaging or booking is allowed. Example: offset 120 with FAB visible hides it;
     * offset 0 with FAB hidden and booking allowed shows it; offset 0 with neither allowed leaves
     * it hidden.
     */
    private fun onScrollStateChange(scrollOffset: Int) {
        try {
            val activity = activity as DashboardActivity
            val isFabVisible = activity.floatingActionButtonVisiiblity() == View.VISIBLE
            val shouldShowFab = dashboardViewModel.isComposeMessageAllowed || dashboardViewModel.isBookAppointmentAllowed
            if (scrollOffset > 0 && isFabVisible) {
                activity.hideFab()
            } else if (scrollOffset <= 0 && shouldShowFab && !isFabVisible) {
                activity.showFab()
            }
        } catch (t: Exception) {
            Log.d(TAG, t.toString())
        }
    }

    /**
     * Adds a module to the list only when its section is enabled for the selected patient and the
     * RBAC privilege passes; a null privilege skips the RBAC check. Returns the added module, or
     * null when nothing was added.
     */
    private fun checkAndAddModule(
        id: String,
        privilege: RbacUtil.Companion.RBACPrivileges?,
        icon: Int,
        name: Int,
        modules: ArrayList<Module>
    ) : Module? {
        val hasPrivilege = privilege?.let {
            RbacUtil.checkPrivilege(it, requireContext())
        } ?: true
        if (ModelUtil.isModuleEnabled(authManager.selectedPatientSection, id) && hasPrivilege) {
            val module = Module(id, name, icon)
            modules.add(module)
            return module
        }
        return null
    }

    /**
     * Records group: modules are appended in a fixed order, then each gets its position and
     * display name from the section configuration and is kept only if marked shown.
     */
    private fun getRecordsModules(): List<Module> {
        val modules = ArrayList<Module>()
        val patient = authManager.selectedPatientLive.value
        val isHPEnabled = patient?.isHealthPassportAvailable ?: false
        checkAndAddModule("visit", RbacUtil.Companion.RBACPrivileges.VIEW_VISITSUMMARY,
            R.drawable.ic_visit_summary, R.string.visit_summary_str, modules)
        checkAndAddModule("document",
            RbacUtil.Companion.RBACPrivileges.VIEW_DOCUMENTS, R.drawable.ic_documents,
            R.string.document_str, modules)
        // Health passport bypasses checkAndAddModule: it is gated only by the patient flag, with
        // no section or privilege check here.
        if (isHPEnabled) {
            modules.add(Module("healthPassport", R.string.health_passport_str, R.drawable.ic_health_passport))
        }
        checkAndAddModule("rx",
            RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS, R.drawable.ic_prescriptions,
            R.string.prescription_str, modules)
        checkAndAddModule("allergy",
            RbacUtil.Companion.RBACPrivileges.VIEW_ALLERGIES, R.drawable.ic_allergies,
            R.string.allergy_str, modules)
        checkAndAddModule("lab",
            RbacUtil.Companion.RBACPrivileges.VIEW_LABRESULTS, R.drawable.ic_labs,
            R.string.labs_str, modules)
        checkAndAddModule("procedure",
            RbacUtil.Companion.RBACPrivileges.VIEW_PROCEDURE, R.drawable.ic_procedures,
            R.string.procedure_str, modules)
        checkAndAddModule("immunization",
            RbacUtil.Companion.RBACPrivileges.VIEW_IMMUNE, R.drawable.ic_immunisations,
            R.string.vaccine_str, modules)
        checkAndAddModule("insurance",
            RbacUtil.Companion.RBACPrivileges.VIEW_INSURANCE, R.drawable.ic_insurance,
            R.string.insurance_str, modules)
        // A module with no section config gets position 0 and a null section name, so it falls
        // back to its resource string and sorts among other position-0 entries.
        modules.forEach { module ->
            val sectionConfig = ModelUtil.getModule(authManager, module.moduleId)
            ModelUtil.updateModuleVisibility(module, context, authManager)
            module.position = sectionConfig?.sectionOrder ?: 0
            module.moduleNameFromSection = sectionConfig?.sectionName
        }
        // Visibility is decided by updateModuleVisibility above, so this filter must come after
        // the loop.
        return modules.filter { it.isShown }
    }

    /**
     * Engagement group, built the same way as the records group: gated adds, then section order,
     * name and visibility, then the shown filter.
     */
    private fun getEngagementModules(): List<Module> {
        val modules = ArrayList<Module>()
        checkAndAddModule("appointment",
            RbacUtil.Companion.RBACPrivileges.VIEW_APPOINTMENT, R.drawable.ic_appointment,
            R.string.appointments_str, modules)
        checkAndAddModule("message",
            RbacUtil.Companion.RBACPrivileges.VIEW_MESSAGES, R.drawable.ic_messages,
            R.string.message_str, modules)
        checkAndAddModule("questionnaire",
            RbacUtil.Companion.RBACPrivileges.VIEW_QUESTIONNAIRE, R.drawable.ic_questionnaires,
            R.string.questionnaire_str, modules)
        checkAndAddModule("symptomTracker",
            RbacUtil.Companion.RBACPrivileges.VIEW_FLOWSHEETDATA, R.drawable.ic_flowsheets,
            R.string.flowsheet_txt, modules)
        checkAndAddModule("tracker",
            RbacUtil.Companion.RBACPrivileges.VIEW_WELLNESS, R.drawable.ic_wellness,
            R.string.wellness_list_toolbar_txt, modules)
        // Reminder is added without any section or privilege check; only updateModuleVisibility
        // can hide it.
        modules.add(Module("reminder", R.string.reminder_str, R.drawable.ic_reminders))
        modules.forEach { module ->
            val sectionConfig = ModelUtil.getModule(authManager, module.moduleId)
            ModelUtil.updateModuleVisibility(module, context, authManager)
            module.position = sectionConfig?.sectionOrder ?: 0
            module.moduleNameFromSection = sectionConfig?.sectionName
        }
        return modules.filter { it.isShown }
    }

    /**
     * Billing group: only the invoice module goes through the gated add and the section loop.
     */
    private fun getBillingModules(): List<Module> {
        val modules = ArrayList<Module>()
        checkAndAddModule("billing",
            RbacUtil.Companion.RBACPrivileges.VIEW_INVOICE, R.drawable.ic_invoice,
            R.string.billing_str, modules)
        modules.forEach { module ->
            val sectionConfig = ModelUtil.getModule(authManager, module.moduleId)
            ModelUtil.updateModuleVisibility(module, context, authManager)
            module.position = sectionConfig?.sectionOrder ?: 0
            module.moduleNameFromSection = sectionConfig?.sectionName
        }
        // Card on file is appended after the loop, so it receives no section order, section name
        // or visibility update; its position and isShown are whatever Module sets on construction.
        if (isCardOnFileEnabled()) {
            modules.add(Module("cardonfile", R.string.payment_card_on_file, R.drawable.ic_card_on_file))
        }
        return modules.filter { it.isShown }
    }

    /**
     * Resources group: both modules are added unconditionally and can only be hidden by
     * updateModuleVisibility.
     */
    private fun getResourceModules(): List<Module> {
        val modules = ArrayList<Module>()
        modules.add(Module("usefulInfo", R.string.useful_info_str, R.drawable.ic_useful_info))
        modules.add(Module("about", R.string.about_str, R.drawable.ic_about))
        modules.forEach { module ->
            val sectionConfig = ModelUtil.getModule(authManager, module.moduleId)
            ModelUtil.updateModuleVisibility(module, context, authManager)
            module.position = sectionConfig?.sectionOrder ?: 0
            module.moduleNameFromSection = sectionConfig?.sectionName
        }
        return modules.filter { it.isShown }
    }

    /**
     * Maps a module id to its activity and launches it through the host's launcher for that module
     * type. The flags set in the when block pick the launch path below. Any id not listed,
     * including "immunization", opens VaccineActivity. Any exception is swallowed, so a failed
     * launch does nothing.
     */
    fun onModuleSelect(moduleId: String) {
        try {
            val activity = requireActivity() as DashboardActivity
            var isMessage = false
            var isVisitSummary = false
            var isPrescription = false
            var isLab = false
            var isDocument = false
            var isAppointment = false
            var isBilling = false
            var isReceipt = false
            var isQuestionnaire = false
            var isHealthPassport = false
            var isWellness = false
            // Example: "receipt" sets isReceipt and targets BillingActivity, same as "billing";
            // only the extra added below tells them apart.
            val cls = when (moduleId) {
                "visit" -> {
                    isVisitSummary = true; VisitSummaryActivity::class.java
                }

                "appointment" -> {
                    isAppointment = true; AppointmentActivity::class.java
                }

                "rx" -> {
                    isPrescription = true; PrescriptionActivity::class.java
                }

                "message" -> {
                    isMessage = true; MessageActivity::class.java
                }

                "questionnaire" -> {
                    isQuestionnaire = true; QuestionnaireActivity::class.java
                }

                "lab" -> {
                    isLab = true; LabActivity::class.java
                }

                "document" -> {
                    isDocument = true; DocumentActivity::class.java
                }

                "billing" -> {
                    isBilling = true; BillingActivity::class.java
                }

                "receipt" -> {
                    isReceipt = true; BillingActivity::class.java
                }

                "healthPassport" -> {
                    isHealthPassport = true; PatientDemographicsActivity::class.java
                }

                "allergy" -> AllergyActivity::class.java
                "announcement" -> AnnouncementListActivity::class.java
                "about" -> AboutActivity::class.java
                "cardonfile" -> CardOnFileActivity::class.java
                "usefulInfo" -> UsefulInfoListActivity::class.java
                "insurance" -> InsuranceListActivity::class.java
                "procedure" -> ProcedureActivity::class.java
                "reminder" -> ReminderActivity::class.java
                "symptomTracker" -> FlowsheetListActivity::class.java
                "tracker" -> {
                    isWellness = true
                    WellnessListActivity::class.java
                }
                else -> VaccineActivity::class.java
            }
            val intent = Intent(requireContext(), cls)
            // Each early-return branch applies its own fade transition, because it skips the
            // shared transition call at the end.
            if (isReceipt) {
                // Marks the BillingActivity launch as coming from the receipt entry rather than
                // the billing entry.
                intent.putExtra("billingInvoiceIntent", true)
                activity.intentToBillingWithResult(intent)
                this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                return
            } else if (isBilling) {
                activity.intentToBillingWithResult(intent)
                this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                return
            } else if (isMessage) {
                // Passes the current message unread count, or 0 when no count has arrived yet.
                intent.putExtra(
                    "messageUnreadCount",
                    dashboardViewModel.unreadCountLive.value?.messageUnreadCount ?: 0
                )
                activity.intentToMessageWithResult(intent)
                this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                return
            } else if (isQuestionnaire) {
                activity.intentToQuestionnaireWithResult(intent)
                this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                return
            }else if (isAppointment) {
                // Only restriction entries that allow PHR messaging and are not message-restricted
                // are serialized and handed to the appointment screen.
                intent.putExtra("messageComposeMsgRestrictionList", MDJsonBuilder.formComposeMsgRestrictionList(dashboardViewModel.composeMsgRestrictionList.filter { !it.isMessageRestrict && it.allowPHRMessaging}))
                activity.intentToAppointmentWithResult(intent)
                this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                return
            } else if (isVisitSummary || isDocument || isLab) {
                // Visit summary, documents and labs use the host's launcher for updating unread
                // counts, so their results flow back to DashboardActivity.
                activity.updateUnreadCountLauncher(intent)
            } else if (isPrescription) {
                // The request codes 7, 6, 8 and 0 are delivered to the host activity's
                // onActivityResult, which tells the launched screens apart by them.
                this.activity?.startActivityForResult(intent, 7)
            } else if (isHealthPassport) {
                this.activity?.startActivityForResult(intent, 6)
            } else if (isWellness) {
                this.activity?.startActivityForResult(intent, 8)
            } else {
                this.activity?.startActivityForResult(intent, 0)
            }
            // Fade transition for every path that did not return early.
            this@HealthDataFragment.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } catch (e:java.lang.Exception){}
    }
    /**
     * Card on file requires a non-custom build, a selected patient, a non-empty result from
     * getBluefinEnabledPractice for that patient, and authManager.isCOFEnable. A null patient or
     * any failed check yields false.
     */
    private fun isCardOnFileEnabled(): Boolean {
        // Card on file is not offered in custom app builds.
        if (BuildUtil.isCustomApp()) {
            return false
        }
        val currentPatient = authManager.selectedPatientLive.value
        if (currentPatient != null) {
            val bluefinEnabledPractice = ModelUtil.getBluefinEnabledPractice(currentPatient)
            if (!bluefinEnabledPractice.isNullOrEmpty() &&
                authManager.isCOFEnable
            ) {
                return true
            }
        }
        return false
    }
}
