package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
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
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentViewModel;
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
import com.ralvato.phr.mphr.ui.prescription.MedicationFragment;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule_ProvidePrescriptionViewModelFactory;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionViewModel;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionViewPagerAdapter;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragment;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease;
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
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one subcomponent per activity. Each subcomponent serves a single activity instance and
 * reads shared bindings from the AppComponentImpl it is given.
 */
public final class DaggerAppComponent {
  /**
   * Injects one PreviewDocumentActivity. It declares no fragment bindings of its own, so the
   * activity receives the app-wide dispatching injector.
   */
  private static final class PreviewDocumentActivitySubcomponentImpl
      implements ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreviewDocumentActivityModule previewDocumentActivityModule;

    private PreviewDocumentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PreviewDocumentActivityModule previewDocumentActivityModuleParam,
        PreviewDocumentActivity activityParam) {
      // Every shared dependency comes through this reference, so it must be set before any
      // provision method runs.
      this.appComponentImpl = appComponentImpl;
      this.previewDocumentActivityModule = previewDocumentActivityModuleParam;
    }

    /**
     * Builds a new view model on every call; nothing in this class caches it. Each call to
     * viewModelProviderFactory() therefore wraps a fresh instance.
     */
    private PreviewDocumentViewModel previewDocumentViewModel() {
      return PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory
          .providePreviewDocumentViewModel(
              previewDocumentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * The factory is built around an already-constructed view model rather than a provider of one.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory
          .provideDocumentViewModelFactory(
              previewDocumentActivityModule, previewDocumentViewModel());
    }

    /**
     * Members are injected superclass first: DaggerAppCompatActivity's injector, then
     * MDBaseActivity's auth manager and app, then PreviewDocumentActivity's own fields. Keep that
     * order when adding fields so that base-class members are already set when subclass members
     * are assigned.
     */
    private PreviewDocumentActivity injectPreviewDocumentActivity(
        PreviewDocumentActivity instance) {
      // This is the app component's injector, not one local to this activity. Fragments inside
      // PreviewDocumentActivity can therefore only resolve classes listed at app level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(
          instance, appComponentImpl.authManagerProvider.get());
      // The same seed instance is passed to every injected activity; it is not read from a
      // provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PreviewDocumentActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      PreviewDocumentActivity_MembersInjector.injectPicasso(
          instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(PreviewDocumentActivity activity) {
      injectPreviewDocumentActivity(activity);
    }
  }

  /**
   * Creates one subcomponent per activity instance. Each one gets its own
   * PreviewDocumentActivityModule, so module state is never shared between two activities.
   */
  private static final class PreviewDocumentActivitySubcomponentFactory
      implements ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewDocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent create(
        PreviewDocumentActivity activity) {
      // A null activity fails here with a NullPointerException rather than partway through
      // injection.
      Preconditions.checkNotNull(activity);
      return new PreviewDocumentActivitySubcomponentImpl(
          appComponentImpl, new PreviewDocumentActivityModule(), activity);
    }
  }

  /**
   * Injects PrescriptionActivity and owns the injector factories for MedicationFragment and
   * SupplementFragment. Those two fragments are therefore resolved through this activity's
   * subcomponent rather than the app component.
   */
  private static final class PrescriptionActivitySubcomponentImpl
      implements ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl = this;

    private final PrescriptionActivityModule prescriptionActivityModule;

    /**
     * Not final: this stays null until initialize(...) runs at the end of the constructor. The
     * injector map reads it, so the map must not be built before construction completes.
     */
    private Provider<
            MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease
                .MedicationFragmentSubcomponent.Factory>
        medicationFragmentSubcomponentFactoryProvider;

    /**
     * Same lifecycle as the medication provider above: null until initialize(...) has run.
     */
    private Provider<
            SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease
                .SupplementFragmentSubcomponent.Factory>
        supplementFragmentSubcomponentFactoryProvider;

    /**
     * Kept because the view pager adapter is built with the activity instance itself.
     */
    private final PrescriptionActivity arg0;

    private PrescriptionActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PrescriptionActivityModule prescriptionActivityModuleParam,
        PrescriptionActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivityModule = prescriptionActivityModuleParam;
      // The activity is stored before initialize(...) is called, so it is already available by the
      // time initialize runs.
      this.arg0 = activityParam;
      initialize(prescriptionActivityModuleParam, activityParam);
    }

    /**
     * Repeats every app-level entry and adds the two fragment entries. A lookup through this
     * activity's dispatching injector fails for any class missing here. The size hint 76 matches
     * the entries below: 74 shared plus 2 fragments. Keep it in step when an entry is added or
     * removed.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant.
      // Provider<SomeSubcomponent.Factory> is not a Provider<AndroidInjector.Factory<?>>, even
      // though the factory type implements AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider)
          .put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider)
          .put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider)
          .put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider)
          .put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider)
          .put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider)
          .put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider)
          .put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider)
          .put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider)
          .put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider)
          .put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider)
          .put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider)
          .put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider)
          .put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider)
          .put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider)
          .put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider)
          .put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider)
          .put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider)
          .put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider)
          .put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider)
          .put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider)
          .put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider)
          .put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider)
          .put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider)
          .put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider)
          .put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider)
          .put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider)
          .put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider)
          .put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider)
          .put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider)
          .put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider)
          .put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider)
          .put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider)
          .put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider)
          .put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider)
          .put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider)
          .put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider)
          .put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider)
          .put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider)
          .put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider)
          .put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider)
          .put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider)
          .put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider)
          .put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider)
          .put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider)
          .put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider)
          .put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider)
          .put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider)
          .put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider)
          .put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider)
          .put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider)
          .put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider)
          .put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider)
          .put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider)
          .put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider)
          .put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider)
          .put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider)
          .put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider)
          .put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider)
          .put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider)
          .put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider)
          .put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider)
          .put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider)
          .put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider)
          .put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider)
          .put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider)
          .put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider)
          .put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider)
          .put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider)
          .put(MedicationFragment.class, (Provider) medicationFragmentSubcomponentFactoryProvider)
          .put(SupplementFragment.class, (Provider) supplementFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Rebuilds the full 76-entry map on every call. The second map is empty, so every factory
     * comes from the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new adapter on each call. It combines this activity instance with the app-level
     * context and auth manager.
     */
    private PrescriptionViewPagerAdapter prescriptionViewPagerAdapter() {
      return PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory
          .providePrescriptionViewPagerAdapter(
              prescriptionActivityModule,
              arg0,
              appComponentImpl.provideContextProvider.get(),
              appComponentImpl.authManagerProvider.get());
    }

    /**
     * Builds a new view model on each call from the shared prescription repository.
     */
    private PrescriptionViewModel prescriptionViewModel() {
      return PrescriptionActivityModule_ProvidePrescriptionViewModelFactory
          .providePrescriptionViewModel(
              prescriptionActivityModule, appComponentImpl.prescriptionRepositoryProvider.get());
    }

    /**
     * Wraps a freshly built PrescriptionViewModel. Each call yields a factory holding a different
     * view model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory
          .providePrescriptionViewModelProviderFactory(
              prescriptionActivityModule, prescriptionViewModel());
    }
  }
}
