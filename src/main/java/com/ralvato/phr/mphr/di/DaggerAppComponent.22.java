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
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentProvider_ProvideHomeFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule_ProvideDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule_ProvideDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.document.DocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragment;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.DocumentListFragment;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.DocumentViewModel;
import com.ralvato.phr.mphr.ui.document.DocumentViewPagerAdapter;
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
 * The raw (Provider) casts in the injector map produce unchecked and rawtype warnings, which this
 * annotation suppresses.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Creates one DocumentActivitySubcomponentImpl per DocumentActivity. It holds only the app
  // component, so it can be reused across activities.
  private static final class DocumentActivitySubcomponentFactory implements ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent create(
        DocumentActivity documentActivity) {
      // Rejects a null activity here with a NullPointerException, so the failure surfaces at
      // creation and not later during member injection.
      Preconditions.checkNotNull(documentActivity);
      // Every subcomponent gets a new DocumentActivityModule, so module state is never shared
      // between two DocumentActivity instances.
      return new DocumentActivitySubcomponentImpl(appComponentImpl, new DocumentActivityModule(), documentActivity);
    }
  }

  // Per-activity scope for DocumentActivity. It owns the two document fragment factories and
  // resolves everything else through appComponentImpl.
  private static final class DocumentActivitySubcomponentImpl implements ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent {
    /**
     * Assigned in initialize, not at declaration. It is null until initialize has run.
     */
    private Provider<DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory> documentListFragmentSubcomponentFactoryProvider;

    /**
     * Like the list fragment provider, this is set only in initialize and is null before it runs.
     */
    private Provider<DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory> documentFolderFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final DocumentActivityModule documentActivityModule;

    /**
     * The activity this subcomponent was created for. The view pager adapter is built from it.
     */
    private final DocumentActivity arg0;

    /**
     * An explicit self-reference, because inside the anonymous Provider classes in initialize,
     * "this" refers to the Provider rather than to this subcomponent.
     */
    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl = this;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-injector-factory table that the activity's DispatchingAndroidInjector
      // searches. It holds 76 entries: 74 activity and service factories shared from
      // appComponentImpl, plus the two fragment factories that exist only in this subcomponent. 76
      // is the exact entry count and is passed as the expected size, so update it whenever an
      // entry is added or removed. The raw (Provider) casts are needed because Java generics are
      // invariant: a Provider of a specific Factory subtype is not a
      // Provider<AndroidInjector.Factory<?>>. The class-level suppression covers these casts.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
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
      .put(DocumentListFragment.class, (Provider) documentListFragmentSubcomponentFactoryProvider)
      .put(DocumentFolderFragment.class, (Provider) documentFolderFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * A new dispatcher is built over the table from
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, with no string-keyed factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The first map is keyed by Class. The second argument supplies no string-keyed injector
      // factories, so a class lookup is the only way a match is found. The map and the injector
      // are rebuilt on every call, so each injected DocumentActivity gets its own dispatcher. The
      // map holds providers, so no fragment factory is created until a fragment is actually
      // injected.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The adapter gets documentActivityModule, the activity itself, and the context from
     * provideContextProvider, in that order.
     */
    private DocumentViewPagerAdapter documentViewPagerAdapter() {
      return DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory.provideDocumentViewPagerAdapter(documentActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    /**
     * miscRepositoryProvider.get() is called once per view model built, and the result is handed
     * to the module.
     */
    private DocumentViewModel documentViewModel() {
      return DocumentActivityModule_ProvideDocumentViewModelFactory.provideDocumentViewModel(documentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds a fresh DocumentViewModel on each call, so call this only as often as a new factory
     * is wanted.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return DocumentActivityModule_ProvideDocumentViewModelFactoryFactory.provideDocumentViewModelFactory(documentActivityModule, documentViewModel());
    }

    private void initialize(final DocumentActivityModule documentActivityModuleParam,
        final DocumentActivity documentActivityParam) {
      // The fragment factory providers are created here rather than at their declarations, which
      // is why those fields are not final. initialize must run before
      // dispatchingAndroidInjectorOfObject is called. Otherwise the last two map entries hold null
      // providers. Each get() returns a new factory with no caching.
      this.documentListFragmentSubcomponentFactoryProvider = new Provider<DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory>() {
        @Override
        public DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory get() {
          // Passing this subcomponent lets DocumentListFragment injection reach the activity-level
          // bindings, such as arg0 and documentActivityModule, not only the app-wide ones.
          return new DocumentListFragmentSubcomponentFactory(appComponentImpl, documentActivitySubcomponentImpl);
        }
      };
      this.documentFolderFragmentSubcomponentFactoryProvider = new Provider<DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory>() {
        @Override
        public DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory get(
            ) {
          // Like the list fragment, DocumentFolderFragment gets a new factory on every get(), tied
          // to this activity's subcomponent.
          return new DocumentFolderFragmentSubcomponentFactory(appComponentImpl, documentActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the Android injector. It delegates all member setup to
     * injectDocumentActivity.
     */
    @Override
    public void inject(DocumentActivity documentActivity) {
      injectDocumentActivity(documentActivity);
    }

    /**
     * Fields are set in class-hierarchy order: DaggerAppCompatActivity's injector first, then
     * MDBaseActivity's members, then DocumentActivity's own. The instance is returned as passed,
     * but inject discards it.
     */
    private DocumentActivity injectDocumentActivity(DocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is read directly rather than through a provider, so every injected activity
      // receives the same object held by appComponentImpl.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // Builds a new adapter for every injection, from this activity (arg0) and the context
      // supplied by provideContextProvider.
      DocumentActivity_MembersInjector.injectDocumentViewPagerAdapter(instance, documentViewPagerAdapter());
      // Each call builds a new DocumentViewModel and wraps it in a new factory, so two injections
      // never share a view model through this path.
      DocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

 // Per-activity scope for DashboardActivity. It follows the same pattern as the document
 // subcomponent: two fragment factory providers, the activity instance, its module and a
 // self-reference for the anonymous providers.
 private static final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    /**
     * Like the document fragment providers, this is non-final and must be assigned before the
     * injector map that references it is built.
     */
    private Provider<HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory> healthDataFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final DashboardActivity arg0;

    private final DashboardActivityModule dashboardActivityModule;

    /**
     * Self-reference for use inside anonymous Provider classes, where "this" would refer to the
     * Provider.
     */
    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl = this;

}
}
