/*
 * Registers, through Dagger's dagger.android extension, one injector per screen so that each
 * listed Activity can have its dependencies injected at runtime. Every abstract method carries
 * @ContributesAndroidInjector. At compile time Dagger turns each one into a subcomponent that
 * installs the modules named in the annotation. It then binds that subcomponent's factory into a
 * map keyed by the method's return type. When an activity asks for injection, the dispatching
 * injector from the enclosing component looks up the activity's class in that map, builds a fresh
 * subcomponent and injects the instance. App code calls none of these methods, and two screens
 * share only the bindings of the parent component that includes this module.
 */
package com.ralvato.phr.mphr.di

import com.ralvato.phr.mphr.ui.about.AboutActivity
import com.ralvato.phr.mphr.ui.about.AboutActivityModule
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentProvider
import com.ralvato.phr.mphr.ui.about.MemberListFragmentProvider
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentModule
import com.ralvato.phr.mphr.ui.billing.BillingActivity
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentProvider
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentProvider
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragmentProvider
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragmentProvider
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragmentProvider
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentProvider
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule
import com.ralvato.phr.mphr.ui.document.DocumentActivity
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentProvider
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentProvider
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule
import com.ralvato.phr.mphr.ui.lab.LabActivity
import com.ralvato.phr.mphr.ui.lab.LabActivityModule
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentProvider
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentProvider
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeModule
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivityModule
import com.ralvato.phr.mphr.ui.login.LoginActivity
import com.ralvato.phr.mphr.ui.login.LoginActivityModule
import com.ralvato.phr.mphr.ui.message.MessageActivity
import com.ralvato.phr.mphr.ui.message.MessageActivityModule
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentProvider
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentProvider
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentProvider
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity
import com.ralvato.phr.mphr.ui.patientList.PatientListActivityModule
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule
import com.ralvato.phr.mphr.ui.prescription.MedicationFragmentProvider
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule
import com.ralvato.phr.mphr.ui.prescription.SupplementFragmentProvider
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentProvider
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragmentProvider
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentProvider
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragmentProvider
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivityModule
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivityModule
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragmentProvider
import com.ralvato.phr.mphr.ui.reminder.AllReminderModule
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragmentProvider
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderModule
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule
import com.ralvato.phr.mphr.ui.support.SupportActivity
import com.ralvato.phr.mphr.ui.support.SupportActivityModule
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivityModule
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentProvider
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentProvider
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Kept abstract with bodiless methods because Dagger only reads the annotations; only the
 * generated code is ever instantiated. The entries take effect only once this module is included
 * in a component, whose DispatchingAndroidInjector then reads the generated map. Neither the order
 * of the methods nor the order of modules inside each list changes the result.
 */
@Module
abstract class ActivityBuilder {

    /**
     * The map key comes from the declared return type, so changing LoginActivity here re-targets
     * the entry, while renaming the method changes nothing at runtime. Only LoginActivityModule is
     * installed, so anything the login screen injects must be bound there or in the parent
     * component. Otherwise Dagger fails the build instead of failing at runtime.
     */
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * A single-module entry. No scope annotation sits on the method, so the generated subcomponent
     * is unscoped and a new one is created every time a PatientListActivity instance is injected.
     */
    @ContributesAndroidInjector(modules = [PatientListActivityModule::class])
    abstract fun bindPatientListActivity(): PatientListActivity

    /**
     * Three modules go into one subcomponent: the activity module plus the two fragment providers.
     * Because the providers are installed inside the dashboard's subcomponent rather than at the
     * root, anything they declare can use bindings from DashboardActivityModule. Those bindings
     * are reachable only through the dashboard's injector, not from other screens.
     */
    @ContributesAndroidInjector(modules = [DashboardActivityModule::class,
        HomeFragmentProvider::class, HealthDataFragmentProvider::class])
    abstract fun bindDashboardActivity(): DashboardActivity

    /**
     * The demographics viewer, the PDF screen below and the save screen further down each get
     * their own subcomponent. A binding placed in one of their modules is not visible to the
     * others.
     */
    @ContributesAndroidInjector(modules = [PatientDemographicsActivityModule::class])
    abstract fun bindPatientDemographicsActivity(): PatientDemographicsActivity

    /**
     * Separate from PatientDemographicsActivity's entry, so PatDemoPDFActivityModule must supply
     * everything this screen needs beyond the parent component's bindings.
     */
    @ContributesAndroidInjector(modules = [PatDemoPDFActivityModule::class])
    abstract fun bindPatDemoPDFActivity(): PatDemoPDFActivity

    /**
     * The list and detail announcement screens are registered independently. Dagger passes nothing
     * between them; each injection starts from its own module and the shared parent.
     */
    @ContributesAndroidInjector(modules = [AnnouncementListActivityModule::class])
    abstract fun bindAnnouncementListActivity(): AnnouncementListActivity

    @ContributesAndroidInjector(modules = [AnnouncementDetailActivityModule::class])
    abstract fun bindAnnouncementDetailActivity(): AnnouncementDetailActivity

    /**
     * ContactUsModule lacks the ActivityModule suffix used by most entries. The pairing rests only
     * on this annotation, so Dagger checks at compile time that ContactUsModule plus the parent
     * bind everything ContactUsActivity injects.
     */
    @ContributesAndroidInjector(modules = [ContactUsModule::class])
    abstract fun bindContactUsActivity(): ContactUsActivity

    @ContributesAndroidInjector(modules = [SupportActivityModule::class])
    abstract fun bindSupportActivity(): SupportActivity

    /**
     * UserProfileActivity lives in the dashboard package, but it still needs its own entry here.
     * Installing the dashboard's modules does not register other activities from the same package.
     */
    @ContributesAndroidInjector(modules = [UserProfileActivityModule::class])
    abstract fun bindUserProfileActivity(): UserProfileActivity

    /**
     * ImageCropperFragmentProvider is installed here and again in the MdCameraActivity entry. Each
     * subcomponent gets its own copy, so the repeat causes no duplicate-binding error, and the
     * cropper's bindings resolve against whichever activity hosts it.
     */
    @ContributesAndroidInjector(modules = [SavePatDemographicsActivityModule::class,
        ImageCropperFragmentProvider::class])
    abstract fun bindSavePatDemographicsActivity(): SavePatDemographicsActivity

    /**
     * Like the dashboard, the lab screen bundles two fragment providers with its activity module.
     * Whatever those providers bind depends on LabActivity's subcomponent being created first,
     * which happens when the activity itself is injected.
     */
    @ContributesAndroidInjector(modules = [LabActivityModule::class,
        LabOrderListFragmentProvider::class, LabResultListFragmentProvider::class])
    abstract fun bindLabActivity(): LabActivity

    /**
     * The allergy list and the add-allergy screen are separate entries. An unscoped object bound
     * in one module is a new instance per request and is never shared with the other screen.
     */
    @ContributesAndroidInjector(modules = [AllergyActivityModule::class])
    abstract fun bindAllergyActivity(): AllergyActivity

    @ContributesAndroidInjector(modules = [AddAllergyActivityModule::class])
    abstract fun bindAddAllergyActivity(): AddAllergyActivity

    /**
     * Four modules, three of them fragment providers. The camera, photo-preview and cropper pieces
     * therefore all resolve their dependencies inside MdCameraActivity's subcomponent, where
     * MdCameraActivityModule's bindings are available to them.
     */
    @ContributesAndroidInjector(modules = [MdCameraActivityModule::class,
        MdCameraFragmentProvider::class, MdPhotoPreviewFragmentProvider::class,
        ImageCropperFragmentProvider::class])
    abstract fun bindMdCameraActivity(): MdCameraActivity

    /**
     * The lab PDF screen is registered apart from LabActivity. The lab fragment providers are not
     * installed here, so their bindings are absent from this screen's injector.
     */
    @ContributesAndroidInjector(modules = [LabDetailPDFActivityModule::class])
    abstract fun bindLabDetailPDFActivity(): LabDetailPDFActivity

    @ContributesAndroidInjector(modules = [VaccineActivityModule::class])
    abstract fun bindVaccineActivity(): VaccineActivity

    /**
     * Each add screen in this file, from vaccines to wellness, has its own entry instead of
     * reusing the matching list screen's module. Changing a list module therefore leaves its add
     * screen untouched.
     */
    @ContributesAndroidInjector(modules = [AddVaccineActivityModule::class])
    abstract fun bindAddVaccineActivity(): AddVaccineActivity

    @ContributesAndroidInjector(modules = [PhysicianActivityModule::class])
    abstract fun bindPhysicianActivity(): PhysicianActivity

    @ContributesAndroidInjector(modules = [AddPhysicianActivityModule::class])
    abstract fun bindAddPhysicianActivity(): AddPhysicianActivity

    /**
     * The document activity hosts list and folder fragment providers. The later document screens,
     * namely add, preview, share and folder list, each register separately and do not see these
     * providers.
     */
    @ContributesAndroidInjector(modules = [DocumentActivityModule::class,
        DocumentListFragmentProvider::class, DocumentFolderFragmentProvider::class])
    abstract fun bindDocumentActivity(): DocumentActivity

    @ContributesAndroidInjector(modules = [AddDocumentActivityModule::class])
    abstract fun bindAddDocumentActivity(): AddDocumentActivity

    /**
     * A plain one-module entry for the insurance list; the add-insurance screen follows with its
     * own.
     */
    @ContributesAndroidInjector(modules = [InsuranceListActivityModule::class])
    abstract fun bindInsuranceListActivity(): InsuranceListActivity

    @ContributesAndroidInjector(modules = [AddInsuranceActivityModule::class])
    abstract fun bindAddInsuranceActivity(): AddInsuranceActivity

    /**
     * The prescription screen pairs medication and supplement fragment providers with its activity
     * module. The add-medication and add-supplement screens below stay independent of both
     * providers.
     */
    @ContributesAndroidInjector(modules = [PrescriptionActivityModule::class,
        MedicationFragmentProvider::class, SupplementFragmentProvider::class])
    abstract fun bindPrescriptionActivity(): PrescriptionActivity

    @ContributesAndroidInjector(modules = [AddMedicationActivityModule::class])
    abstract fun bindAddMedicationActivity(): AddMedicationActivity

    @ContributesAndroidInjector(modules = [AddSupplementActivityModule::class])
    abstract fun bindAddSupplementActivity(): AddSupplementActivity

    /**
     * The graph screen under the lab package needs its own injector. Sharing a package with
     * LabActivity gives it no access to LabActivity's modules.
     */
    @ContributesAndroidInjector(modules = [LabDetailsGraphActivityModule::class])
    abstract fun bindLabDetailsGraphActivity(): LabDetailsGraphActivity

    @ContributesAndroidInjector(modules = [LabResultDetailActivityModel::class])
    abstract fun bindLabResultDetailActivity(): LabResultDetailActivity

    /**
     * The add-flowsheet screen is registered ahead of the list and data screens further down.
     * Position in the file has no effect on lookup.
     */
    @ContributesAndroidInjector(modules = [AddFlowsheetDataActivityModule::class])
    abstract fun bindAddFlowsheetDataActivity(): AddFlowsheetDataActivity

    /**
     * SwaasaActivity gets a single-module injector like most screens here.
     */
    @ContributesAndroidInjector(modules = [SwaasaActivityModule::class])
    abstract fun bindSwaasaActivity(): SwaasaActivity

    @ContributesAndroidInjector(modules = [ProcedureActivityModule::class])
    abstract fun bindProcedureActivity(): ProcedureActivity

    @ContributesAndroidInjector(modules = [AddProcedureActivityModule::class])
    abstract fun bindAddProcedureActivity(): AddProcedureActivity

    /**
     * Billing mirrors the other tabbed screens: an activity module plus invoice and receipt
     * fragment providers in the same subcomponent.
     */
    @ContributesAndroidInjector(modules = [BillingActivityModule::class,
        InvoiceFragmentProvider::class, ReceiptFragmentProvider::class])
    abstract fun bindBillingActivity(): BillingActivity

    @ContributesAndroidInjector(modules = [BillingDetailActivityModule::class])
    abstract fun bindBillingDetailActivity(): BillingDetailActivity

    /**
     * The about screen installs facility and member list fragment providers beside
     * AboutActivityModule.
     */
    @ContributesAndroidInjector(modules = [AboutActivityModule::class,
        FacilityListFragmentProvider::class, MemberListFragmentProvider::class])
    abstract fun bindAboutActivity(): AboutActivity

    /**
     * The method name mentions a save screen, but the map key is QuestionnaireListActivity, taken
     * from the return type. That class is the one that receives these bindings.
     */
    @ContributesAndroidInjector(modules = [QuestionnaireListActivityModule::class])
    abstract fun bindSaveQuestionnaireListActivity(): QuestionnaireListActivity

    /**
     * Past and current questionnaire fragment providers share QuestionnaireActivity's
     * subcomponent. They are not visible to the list screen above or the detail screen below.
     */
    @ContributesAndroidInjector(modules = [QuestionnaireActivityModule::class,
        QuestionnairePastFragmentProvider::class, QuestionnaireCurrentFragmentProvider::class])
    abstract fun bindQuestionnaireActivity(): QuestionnaireActivity

    @ContributesAndroidInjector(modules = [QuestionnaireDetailActivityModule::class])
    abstract fun bindQuestionnaireDetailActivity(): QuestionnaireDetailActivity

    /**
     * Only one fragment provider is installed here, so VisitSummaryActivity's subcomponent carries
     * just the visit-summary list fragment's registrations.
     */
    @ContributesAndroidInjector(modules = [VisitSummaryActivityModule::class,
        VisitSummaryListFragmentProvider::class])
    abstract fun bindVisitSummaryActivity(): VisitSummaryActivity

    @ContributesAndroidInjector(modules = [VisitSummaryDetailActivityModule::class])
    abstract fun bindVisitSummaryDetailActivity(): VisitSummaryDetailActivity

    @ContributesAndroidInjector(modules = [AppointmentActivityModule::class])
    abstract fun bindAppointmentActivity(): AppointmentActivity

    /**
     * The generic appointment booking screen is registered here. The EasyTele booking screen at
     * the end of the class has a separate entry and module.
     */
    @ContributesAndroidInjector(modules = [BookAppointmentActivityModule::class])
    abstract fun bindBookAppointmentActivity(): BookAppointmentActivity

    @ContributesAndroidInjector(modules = [FlowsheetListActivityModule::class])
    abstract fun bindFlowsheetListActivity(): FlowsheetListActivity

    @ContributesAndroidInjector(modules = [FlowsheetDataActivityModule::class])
    abstract fun bindFlowsheetDataActivity(): FlowsheetDataActivity

    /**
     * The card-on-file list and the add-or-edit screen below are distinct map keys. A single
     * activity class that covers both add and edit needs only one entry.
     */
    @ContributesAndroidInjector(modules = [CardOnFileActivityModule::class])
    abstract fun bindCardOnFileActivity(): CardOnFileActivity

    @ContributesAndroidInjector(modules = [AddOrEditCardOnFileActivityModule::class])
    abstract fun bindAddOrEditCardOnFileActivity(): AddOrEditCardOnFileActivity

    /**
     * Five modules go into one subcomponent. Besides two fragment providers, CurrentReminderModule
     * and AllReminderModule are installed directly. Their bindings therefore live at activity
     * level, where ReminderActivity and any subcomponent nested under it can resolve them.
     */
    @ContributesAndroidInjector(modules = [ReminderActivityModule::class,
        CurrentReminderFragmentProvider::class, CurrentReminderModule::class,
        AllReminderFragmentProvider::class, AllReminderModule::class])
    abstract fun bindReminderActivity(): ReminderActivity

    /**
     * AddReminderModule backs AddOrEditReminderActivity. The module's name differs from the
     * activity's, which Dagger does not check.
     */
    @ContributesAndroidInjector(modules = [AddReminderModule::class])
    abstract fun bindAddOrEditReminderActivity(): AddOrEditReminderActivity

    @ContributesAndroidInjector(modules = [HealthPassportActivityModule::class])
    abstract fun bindHealthPassportActivity(): HealthPassportActivity

    @ContributesAndroidInjector(modules = [TourPageActivityModule::class])
    abstract fun bindTourPageActivity(): TourPageActivity

    /**
     * The update and history reminder screens each install only their own module. Neither sees
     * CurrentReminderModule or AllReminderModule from the ReminderActivity entry.
     */
    @ContributesAndroidInjector(modules = [UpdateReminderHistoryModule::class])
    abstract fun bindUpdateReminderHistoryActivity(): UpdateReminderHistoryActivity

    @ContributesAndroidInjector(modules = [ReminderHistoryModule::class])
    abstract fun bindReminderHistoryActivity(): ReminderHistoryActivity

    @ContributesAndroidInjector(modules = [AddContactActivityModule::class])
    abstract fun bindAddContactActivity(): AddContactActivity

    /**
     * PasscodeActivity is injected through its own subcomponent, apart from the two app-lock
     * screens below.
     */
    @ContributesAndroidInjector(modules = [PasscodeActivityModule::class])
    abstract fun bindPasscodeActivity(): PasscodeActivity

    /**
     * The method name refers to a security setting, yet the entry is keyed by AppLockActivity and
     * installs AppLockActivityModule.
     */
    @ContributesAndroidInjector(modules = [AppLockActivityModule::class])
    abstract fun bindSecuritySettingActivity(): AppLockActivity

    /**
     * Likewise keyed by AppLockTypeActivity, whatever the method name says. Two entries with the
     * same return type would give a duplicate map key and fail the build.
     */
    @ContributesAndroidInjector(modules = [AppLockTypeModule::class])
    abstract fun bindLocalAuthActivity(): AppLockTypeActivity

    /**
     * The message screen hosts inbox and sent fragment providers. The compose and detail screens
     * that follow register separately.
     */
    @ContributesAndroidInjector(modules = [MessageActivityModule::class,
        MessageInboxFragmentProvider::class, MessageSentFragmentProvider::class])
    abstract fun bindMessageActivity(): MessageActivity

    /**
     * The compose screen installs its own fragment provider, so its fragment resolves against
     * ComposeMessageActivityModule, not MessageActivityModule.
     */
    @ContributesAndroidInjector(modules = [ComposeMessageActivityModule::class,
        ComposeMessageFragmentProvider::class])
    abstract fun bindComposeMessageActivity(): ComposeMessageActivity


    @ContributesAndroidInjector(modules = [MessageDetailActivityModule::class])
    abstract fun bindMessageDetailActivity(): MessageDetailActivity

    @ContributesAndroidInjector(modules = [PreviewDocumentActivityModule::class])
    abstract fun bindPreviewDocumentActivity(): PreviewDocumentActivity

    /**
     * The problem-list screen carries active and history fragment providers. The add screen below
     * gets neither.
     */
    @ContributesAndroidInjector(modules = [ProblemListActivityModule::class,
        ActiveProblemListFragmentProvider::class, HistoryProblemListFragmentProvider::class])
    abstract fun bindProblemListActivity(): ProblemListActivity

    @ContributesAndroidInjector(modules = [AddProblemListActivityModule::class])
    abstract fun bindAddProblemListActivity(): AddProblemListActivity

    @ContributesAndroidInjector(modules = [UsefulInfoListActivityModule::class])
    abstract fun bindUsefulInfoListActivity(): UsefulInfoListActivity

    @ContributesAndroidInjector(modules = [UsefulInfoDetailActivityModule::class])
    abstract fun bindUsefulInfoDetailActivity(): UsefulInfoDetailActivity

    @ContributesAndroidInjector(modules = [ShareDocumentActivityModule::class])
    abstract fun bindShareDocumentActivity(): ShareDocumentActivity

    /**
     * The folder-based document list is an activity with its own entry. It does not reuse
     * DocumentFolderFragmentProvider from the DocumentActivity entry.
     */
    @ContributesAndroidInjector(modules = [DocumentListForFolderActivityModule::class])
    abstract fun bindDocumentListForFolderActivity(): DocumentListForFolderActivity

    @ContributesAndroidInjector(modules = [WellnessListActivityModule::class])
    abstract fun bindWellnessListActivity(): WellnessListActivity

    /**
     * The wellness detail screen is the only one here that installs WellnessList1FragmentProvider.
     * The list and add wellness screens do not see that provider's bindings.
     */
    @ContributesAndroidInjector(modules = [WellnessDetailActivityModule::class,
        WellnessList1FragmentProvider::class])
    abstract fun bindWellnessDetailActivity(): WellnessDetailActivity

    @ContributesAndroidInjector(modules = [AddWellnessActivityModule::class])
    abstract fun bindAddWellnessActivity(): AddWellnessActivity

    /**
     * The two video-call screens are separate keys. Each one's module supplies whatever that call
     * screen injects, and nothing bound for one reaches the other.
     */
    @ContributesAndroidInjector(modules = [VideoCallActivityModule::class])
    abstract fun bindVideoCallActivity(): VideoCallActivity

    @ContributesAndroidInjector(modules = [OpenTokVideoCallActivityModule::class])
    abstract fun bindOpenTokVideoCallActivity(): OpenTokVideoCallActivity

    /**
     * A new activity that requests injection needs an entry like this one. Without it, the
     * dispatching injector finds no factory for that class and throws at runtime.
     */
    @ContributesAndroidInjector(modules = [EasyTeleBookAppointmentModule::class])
    abstract fun bindEasyTeleBookAppointmentActivity(): EasyTeleBookAppointmentActivity

}
