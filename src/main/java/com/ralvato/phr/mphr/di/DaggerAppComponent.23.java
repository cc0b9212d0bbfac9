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
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule_ProvideDashboardViewModelFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.dashboard.DashboardViewModel;
import com.ralvato.phr.mphr.ui.dashboard.DashboardViewPagerAdapter;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragment;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentProvider_ProvideHomeFragment$app_commonRelease;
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
 * Root of the app's object graph. Per-activity subcomponents are nested inside it and read the
 * app-wide providers held by AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Creates one DashboardActivitySubcomponentImpl per DashboardActivity passed in, all sharing the
   * single appComponentImpl given at construction.
   */
  private static final class DashboardActivitySubcomponentFactory
      implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent create(DashboardActivity instance) {
      // Rejects a null activity up front. The instance is stored and later passed to the view
      // pager adapter, and a null would only fail later, far from this call.
      Preconditions.checkNotNull(instance);
      // Each DashboardActivity gets its own DashboardActivityModule and its own subcomponent.
      // Nothing built here is shared between two dashboard instances.
      return new DashboardActivitySubcomponentImpl(appComponentImpl, new DashboardActivityModule(), instance);
    }
  }

  /**
   * Object graph scoped to one DashboardActivity. App-wide bindings come from appComponentImpl.
   * The view model, view model factory, pager adapter and fragment factories are built here.
   */
  private static final class DashboardActivitySubcomponentImpl
      implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    /**
     * Self reference for the anonymous Provider classes in initialize(). Inside them, "this" means
     * the anonymous Provider, not the subcomponent.
     */
    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DashboardActivityModule dashboardActivityModule;

    /**
     * The exact activity instance this subcomponent was created for. It is handed to the view
     * pager adapter, so the adapter is bound to this activity and no other.
     */
    private final DashboardActivity arg0;

    private Provider<HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory> healthDataFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private DashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardActivityModule dashboardActivityModuleParam, DashboardActivity instance) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivityModule = dashboardActivityModuleParam;
      this.arg0 = instance;
      // Runs last, after appComponentImpl is assigned, because the providers created in
      // initialize() read that field when get() is called.
      initialize(dashboardActivityModuleParam, instance);
    }

    /**
     * Builds the class-keyed injector map for this activity. 76 is the exact entry count: 74
     * app-wide factories from appComponentImpl plus HomeFragment and HealthDataFragment, which
     * exist only here. If you add or remove an entry, change the size to match. Every value is
     * cast to raw Provider because Java generics are invariant: Provider<SomeSubcomponent.Factory>
     * is not a Provider<AndroidInjector.Factory<?>>, even though each factory implements
     * AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(HealthDataFragment.class, (Provider) healthDataFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second, string-keyed map is always empty, so lookups resolve only by class. A type
     * missing from the class map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new DashboardViewModel on every call, pulling eight repositories from the app
     * component's providers. Whether those repositories are shared across screens depends on how
     * those providers are defined at the app level.
     */
    private DashboardViewModel dashboardViewModel() {
      return DashboardActivityModule_ProvideDashboardViewModelFactory.provideDashboardViewModel(dashboardActivityModule, appComponentImpl.patientRepositoryProvider.get(), appComponentImpl.prescriptionRepositoryProvider.get(), appComponentImpl.appointmentRepositoryProvider.get(), appComponentImpl.miscRepositoryProvider.get(), appComponentImpl.wellnessRepositoryProvider.get(), appComponentImpl.messageRepositoryProvider.get(), appComponentImpl.questionnaireRepositoryProvider.get(), appComponentImpl.billingRepositoryProvider.get());
    }

    /**
     * Each call wraps a newly built DashboardViewModel. Call it once per injection, or the
     * activity and the factory could end up holding different view model instances.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory.provideDashboardViewModelProviderFactory(dashboardActivityModule, dashboardViewModel());
    }

    /**
     * A new adapter is built on every call, using arg0 (the activity this subcomponent was created
     * with).
     */
    private DashboardViewPagerAdapter dashboardViewPagerAdapter() {
      return DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory.provideDashboardViewPagerAdapter(dashboardActivityModule, arg0);
    }

    /**
     * Each provider returns a new fragment subcomponent factory on every get(). Each factory
     * captures both the app component and this activity subcomponent, so the fragment graphs can
     * reach the dashboard's bindings. This must run in the constructor before any call to
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). Otherwise the two fragment providers
     * put into the map would still be null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivityModule dashboardActivityModuleParam,
        final DashboardActivity instance) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl, dashboardActivitySubcomponentImpl);
        }
      };
      this.healthDataFragmentSubcomponentFactoryProvider = new Provider<HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory>() {
        @Override
        public HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory get() {
          return new HealthDataFragmentSubcomponentFactory(appComponentImpl, dashboardActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point for the activity's own injection. Everything below runs synchronously, so all
     * injected fields are set before this call returns.
     */
    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Fields are set superclass first: the dispatching injector, then the MDBaseActivity fields,
     * then DashboardActivity's own fields. The activity can use any of them once inject() returns.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The activity gets a freshly built dispatching injector. Its map sends HomeFragment and
      // HealthDataFragment to factories owned by this subcomponent, so fragments injected through
      // this activity are children of this activity's graph, not the app's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Passes the application's seed object held by the app component directly. Every activity
      // gets the same reference, not one produced through a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // This is the only place viewModelProviderFactory() is called during injection, so the
      // activity receives one factory wrapping one view model built here.
      DashboardActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      DashboardActivity_MembersInjector.injectDashboardViewPagerAdapter(instance, dashboardViewPagerAdapter());
      DashboardActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      DashboardActivity_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      DashboardActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }
}
