package com.ralvato.phr.mphr.di;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity;
import com.ralvato.phr.mphr.ui.billing.BillingActivity;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivity;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity;
import com.ralvato.phr.mphr.ui.lab.LabActivity;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity;
import com.ralvato.phr.mphr.ui.login.LoginActivity;
import com.ralvato.phr.mphr.ui.message.MessageActivity;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.support.SupportActivity;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity;
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the raw (Provider) casts in the injector map
 * below. Removing this annotation only brings those warnings back; the casts themselves stay
 * necessary.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Holds one factory provider per injectable Android class and turns them into the dispatching
  // injector that AppComponent hands out. Every field read by the map builder must be assigned
  // before that map is built, because the builder reads the field values at that moment.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field is a Provider of a subcomponent factory rather than an injector. A fresh
     * subcomponent can then be created for every instance that gets injected.
     */
    private Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory> addAllergyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory> addContactActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory> addDocumentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory> addFlowsheetDataActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory> addInsuranceActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory> addMedicationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory> addOrEditCardOnFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory> addOrEditReminderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory> addPhysicianActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory> addProblemListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory> addProcedureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory> addSupplementActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory> addVaccineActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory> addWellnessActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory> allergyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory> announcementDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory> announcementListActivitySubcomponentFactoryProvider;

    /**
     * This field is stored under AppLockActivity.class in the map, even though its factory type is
     * nested under ActivityBuilder_BindSecuritySettingActivity. Look up the key in the map, not
     * the holder name, to see which screen it serves.
     */
    private Provider<ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory> appLockActivitySubcomponentFactoryProvider;

    /**
     * This field is stored under AppLockTypeActivity.class in the map, though its factory type is
     * nested under ActivityBuilder_BindLocalAuthActivity.
     */
    private Provider<ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory> appLockTypeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory> appointmentActivitySubcomponentFactoryProvider;

    /**
     * This is the only entry that is not an Activity. The dispatching injector is typed on Object
     * so it can serve this JobService through the same map as the screens.
     */
    private Provider<ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.Factory> appointmentReminderJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory> billingDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory> bookAppointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory> cardOnFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory> composeMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

    /**
     * Builds the class-keyed lookup table that the dispatching injector uses to pick a factory for
     * each instance. A new map is assembled on every call, so providers assigned after a call are
     * not seen by the injector from that call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 74 matches the number of put calls: 73 activities plus
      // AppointmentReminderJobService. If an entry is added or removed, keep the hint in step, or
      // the map starts with the wrong capacity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(74).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appointmentReminderJobServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector from the current providers each time it is called.
     * Injecting a class that is absent from both maps throws IllegalArgumentException rather than
     * leaving fields null.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map of factories, looked up by class name, and it
      // is empty here. That means every binding must appear in the class-keyed map built above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

  }
}
