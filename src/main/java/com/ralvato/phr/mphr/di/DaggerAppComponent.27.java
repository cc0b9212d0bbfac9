package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.model.repository.AppointmentRepository;
import com.ralvato.phr.mphr.model.repository.BillingRepository;
import com.ralvato.phr.mphr.model.repository.LabRepository;
import com.ralvato.phr.mphr.model.repository.MessageRepository;
import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.model.repository.NotificationRepository;
import com.ralvato.phr.mphr.model.repository.PatientRepository;
import com.ralvato.phr.mphr.model.repository.PaymentRepository;
import com.ralvato.phr.mphr.service.MDBaseWorkerFactory;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService_MembersInjector;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideAppointmentViewModelFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.appointment.AppointmentViewModel;
import com.ralvato.phr.mphr.ui.appointment.DeniedAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.PastAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.RequestedAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.UpcomingAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.WaitListAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity_MembersInjector;
import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.AppLockUtil;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one factory and one subcomponent type per injected activity or service, plus the app-wide
 * AppComponentImpl. Every subcomponent keeps a reference to that AppComponentImpl and reads its
 * providers directly, so all screens share the same app-level bindings.
 */
public final class DaggerAppComponent {

  /**
   * Each create call builds a new subcomponent tied to one AppointmentReminderJobService instance.
   * The factory itself holds nothing but the parent component.
   */
  private static final class AppointmentReminderJobServiceSubcomponentFactory
      implements ServiceBuilder_BindAppointmentReminderJobService
          .AppointmentReminderJobServiceSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private AppointmentReminderJobServiceSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindAppointmentReminderJobService
        .AppointmentReminderJobServiceSubcomponent
        create(AppointmentReminderJobService arg0) {
      // A null service is rejected here with a NullPointerException, at creation time rather than
      // later during field injection.
      Preconditions.checkNotNull(arg0);
      return new AppointmentReminderJobServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects only the fields declared through AppointmentReminderJobService_MembersInjector. Unlike
   * the activity subcomponents below, no AndroidInjector or MDBaseActivity fields are set.
   */
  private static final class AppointmentReminderJobServiceSubcomponentImpl
      implements ServiceBuilder_BindAppointmentReminderJobService
          .AppointmentReminderJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Calls get() on each provider once per injection. The service receives whatever those
     * app-level providers return at that moment.
     */
    private AppointmentReminderJobService injectAppointmentReminderJobService(
        AppointmentReminderJobService instance) {
      AppointmentReminderJobService_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      AppointmentReminderJobService_MembersInjector.injectPref(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      AppointmentReminderJobService_MembersInjector.injectAppointmentRepository(instance, appComponentImpl.appointmentRepositoryProvider.get());
      AppointmentReminderJobService_MembersInjector.injectMiscRepository(instance, appComponentImpl.miscRepositoryProvider.get());
      // The application is passed as seedInstance, which the component holds itself rather than
      // through a Provider. Every consumer therefore receives the same application object.
      AppointmentReminderJobService_MembersInjector.injectMPHRApplication(instance, appComponentImpl.seedInstance);
      return instance;
    }
  }

  /**
   * Builds the AppointmentActivity subcomponent. A new AppointmentActivityModule is created on
   * each create call, so module state is never shared between two activity instances.
   */
  private static final class AppointmentActivitySubcomponentFactory
      implements ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppointmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent
        create(AppointmentActivity arg0) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(arg0);
      return new AppointmentActivitySubcomponentImpl(
          appComponentImpl,
          new AppointmentActivityModule(),
          arg0);
    }
  }

  /**
   * No field caches anything here. Each private method below calls the module afresh on every
   * invocation. Injection calls each of them once.
   */
  private static final class AppointmentActivitySubcomponentImpl
      implements ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent {
    private final AppointmentActivitySubcomponentImpl appointmentActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final AppointmentActivityModule appointmentActivityModule;

    private AppointmentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AppointmentActivityModule appointmentActivityModuleParam,
        AppointmentActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.appointmentActivityModule = appointmentActivityModuleParam;
    }

    /**
     * The repository comes from the app-level provider, while the view model itself comes from
     * this subcomponent's own module.
     */
    private AppointmentViewModel appointmentViewModel() {
      return AppointmentActivityModule_ProvideAppointmentViewModelFactory.provideAppointmentViewModel(appointmentActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The ViewModelProvider.Factory is given an already-built view model. Building the factory
      // therefore also fetches the appointment repository, during injection and before the
      // activity uses the factory.
      return AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory.provideAppointmentViewModelProviderFactory(appointmentActivityModule, appointmentViewModel());
    }

    /**
     * All five adapters and the activity's own Picasso field draw from the same app-level
     * providePicassoProvider. That makes six get() calls per injection.
     */
    private UpcomingAppointmentListAdapter upcomingAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory.provideUpcomingAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private PastAppointmentListAdapter pastAppointmentListAdapter() {
      return AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory.providePastAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private RequestedAppointmentListAdapter requestedAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory.provideRequestedAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private DeniedAppointmentListAdapter deniedAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory.provideDeniedAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private WaitListAppointmentListAdapter waitListAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory.provideWaitListAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    @Override
    public void inject(AppointmentActivity arg0) {
      injectAppointmentActivity(arg0);
    }

    /**
     * Fields are set in class-hierarchy order: DaggerAppCompatActivity members first, then
     * MDBaseActivity, then AppointmentActivity. New fields should follow the same order so
     * base-class fields are never set after subclass ones.
     */
    private AppointmentActivity injectAppointmentActivity(AppointmentActivity instance) {
      // Every activity subcomponent passes the same dispatching injector, so fragments hosted by
      // the activity resolve through the app-level factory map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // The view model factory is built at this point, not lazily. A failure in the module or
      // repository provider surfaces inside inject.
      AppointmentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AppointmentActivity_MembersInjector.injectUpcomingAppointmentListAdapter(instance, upcomingAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectPastAppointmentListAdapter(instance, pastAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectRequestedAppointmentListAdapter(instance, requestedAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectDeniedAppointmentListAdapter(instance, deniedAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectWaitListAppointmentListAdapter(instance, waitListAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound under the ActivityBuilder_BindSecuritySettingActivity key, not a key
   * named after AppLockActivity. Search for that name when changing the binding.
   */
  private static final class AppLockActivitySubcomponentFactory
      implements ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppLockActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent
        create(AppLockActivity arg0) {
      // Null is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AppLockActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Has no module of its own. All dependencies come from the parent component.
   */
  private static final class AppLockActivitySubcomponentImpl
      implements ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent {
    private final AppLockActivitySubcomponentImpl appLockActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppLockActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AppLockActivity arg1) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppLockActivity arg0) {
      injectAppLockActivity(arg0);
    }

    /**
     * Sets the same three base fields as the other activities, then one extra: the shared
     * preferences from the app-level provider.
     */
    private AppLockActivity injectAppLockActivity(AppLockActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AppLockActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound under the ActivityBuilder_BindLocalAuthActivity key, although the
   * activity is AppLockTypeActivity.
   */
  private static final class AppLockTypeActivitySubcomponentFactory
      implements ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppLockTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent
        create(AppLockTypeActivity arg0) {
      // Null is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AppLockTypeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Mirrors AppLockActivitySubcomponentImpl: no module, and all dependencies come from the parent.
   */
  private static final class AppLockTypeActivitySubcomponentImpl
      implements ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent {
    private final AppLockTypeActivitySubcomponentImpl appLockTypeActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private AppLockTypeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AppLockTypeActivity arg1) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppLockTypeActivity arg0) {
      injectAppLockTypeActivity(arg0);
    }

    /**
     * Base-class fields are set before the AppLockTypeActivity field, matching the order used by
     * the other activity subcomponents.
     */
    private AppLockTypeActivity injectAppLockTypeActivity(AppLockTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AppLockTypeActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * The provider fields are not final, so they can be assigned after the object exists. The nested
   * subcomponents read authManagerProvider, provideSharedPreferencesProvider, the repository
   * providers and providePicassoProvider directly. Renaming or removing one of them touches every
   * subcomponent that uses it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The repository providers are shared by every subcomponent. Screens and the reminder service
     * obtain repositories only through these fields.
     */
    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<AppLockUtil> appLockUtilProvider;

    private Provider<AppointmentRepository> appointmentRepositoryProvider;

    private Provider<BillingRepository> billingRepositoryProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<LabRepository> labRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<PatientRepository> patientRepositoryProvider;

    private Provider<APIUtil> aPIUtilProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * The worker factory provider lives on the app component, so workers get the same app-level
     * repositories as activities.
     */
    private Provider<MDBaseWorkerFactory> mDBaseWorkerFactoryProvider;

    /**
     * From here on there is one subcomponent-factory provider per bound activity or service.
     * Adding a new screen needs a field here as well as a matching factory and subcomponent pair
     * above.
     */
    private Provider<ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory>
        announcementDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.Factory>
        physicianActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory>
        appLockActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.Factory>
        messageDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
        loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>
        composeMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory>
        addInsuranceActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent.Factory>
        messageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.Factory>
        contactUsActivitySubcomponentFactoryProvider;

    /**
     * The only service entry among the activity entries. Its subcomponent skips the
     * AndroidInjector and MDBaseActivity fields.
     */
    private Provider<ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.Factory>
        appointmentReminderJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory>
        addProcedureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory>
        addDocumentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory>
        passcodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.Factory>
        easyTeleBookAppointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.Factory>
        labDetailsGraphActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory>
        billingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.Factory>
        labDetailPDFActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.Factory>
        flowsheetDataActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory>
        addAllergyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory>
        addMedicationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabActivity.LabActivitySubcomponent.Factory>
        labActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.Factory>
        patDemoPDFActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory>
        addProblemListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory>
        cardOnFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory>
        addOrEditReminderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory>
        addSupplementActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.Factory>
        flowsheetListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.Factory>
        mdCameraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory>
        addOrEditCardOnFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory>
        addFlowsheetDataActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory>
        addVaccineActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.Factory>
        labResultDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory>
        openTokVideoCallActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.Factory>
        documentListForFolderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory>
        addPhysicianActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory>
        addWellnessActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.Factory>
        documentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.Factory>
        patientDemographicsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory>
        announcementListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory>
        billingDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory>
        aboutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory>
        allergyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.Factory>
        healthPassportActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory>
        bookAppointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.Factory>
        patientListActivitySubcomponentFactoryProvider;

    /**
     * Pairs with AppLockTypeActivitySubcomponentFactory above, under the BindLocalAuthActivity
     * name.
     */
    private Provider<ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory>
        appLockTypeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
        dashboardActivitySubcomponentFactoryProvider;

    /**
     * Pairs with AppointmentActivitySubcomponentFactory above, the one subcomponent shown here
     * that carries its own module.
     */
    private Provider<ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory>
        appointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.Factory>
        insuranceListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory>
        addContactActivitySubcomponentFactoryProvider;
  }
}
