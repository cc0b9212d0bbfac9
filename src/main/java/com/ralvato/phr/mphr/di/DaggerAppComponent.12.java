package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideExecutorFactory;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsViewModel;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFViewModel;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule_ProvidePasscodeViewModelFactory;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.passcode.PasscodeViewModel;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivityModule;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivityModule_ProvidePatientListAdapterFactory;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.patientList.PatientListAdapter;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule_ProvidePhysicianViewModelFactory;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule_ProvideProcedureListAdapterFactory;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.physician.PhysicianViewModel;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level holder for the per-activity subcomponents and their factories. The nested classes are
 * static and reach shared bindings only through the AppComponentImpl reference they are given.
 */
public final class DaggerAppComponent {
  /**
   * Injection graph for one PrescriptionActivity. Beyond the base-activity fields, it supplies a
   * pager adapter, a view model factory and the fragment subcomponent factories.
   */
  private static final class PrescriptionActivitySubcomponentImpl implements ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent {
    private Provider<MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory> medicationFragmentSubcomponentFactoryProvider;

    private Provider<SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory> supplementFragmentSubcomponentFactoryProvider;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Both activity parameters are accepted here but only the two provider fields are assigned.
     * Those fields must be set before anything asks them for a fragment factory.
     */
    private void initialize(final PrescriptionActivityModule prescriptionActivityModuleParam,
        final PrescriptionActivity arg0Param) {
      // Each get() builds a new fragment subcomponent factory and caches nothing. The factory is
      // handed this activity subcomponent as well as the app component, so a medication fragment
      // sees the bindings of the prescription activity that hosts it.
      this.medicationFragmentSubcomponentFactoryProvider = new Provider<MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory>() {
        @Override
        public MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory get() {
          return new MedicationFragmentSubcomponentFactory(appComponentImpl, prescriptionActivitySubcomponentImpl);
        }
      };
      // Follows the same rule as the medication provider: a new supplement fragment factory on
      // every get(), tied to this activity subcomponent.
      this.supplementFragmentSubcomponentFactoryProvider = new Provider<SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory>() {
        @Override
        public SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory get() {
          return new SupplementFragmentSubcomponentFactory(appComponentImpl, prescriptionActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PrescriptionActivity arg0) {
      injectPrescriptionActivity(arg0);
    }

    private PrescriptionActivity injectPrescriptionActivity(PrescriptionActivity instance) {
      // Unlike the other activities, this one gets its dispatching injector from this subcomponent
      // rather than from appComponentImpl. The fragment subcomponent factories set up in
      // initialize belong to this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is passed as a plain field read, not through a provider, so every activity
      // receives the same object the app component holds.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PrescriptionActivity_MembersInjector.injectPrescriptionViewPagerAdapter(instance, prescriptionViewPagerAdapter());
      PrescriptionActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Holds only the app component reference, so one factory can create any number of prescription
   * subcomponents, one per activity passed to create.
   */
  private static final class PrescriptionActivitySubcomponentFactory implements ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrescriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent create(
        PrescriptionActivity arg0) {
      // A null activity fails here with a NullPointerException, so no subcomponent is built for
      // it.
      Preconditions.checkNotNull(arg0);
      // Each subcomponent gets a fresh module instance, so activity instances share nothing
      // through the module. They share only appComponentImpl.
      return new PrescriptionActivitySubcomponentImpl(appComponentImpl, new PrescriptionActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PhysicianActivity. The module instance given at creation backs every
   * view model and adapter it builds.
   */
  private static final class PhysicianActivitySubcomponentImpl implements ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent {
    private final PhysicianActivityModule physicianActivityModule;

    private final PhysicianActivitySubcomponentImpl physicianActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhysicianActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhysicianActivityModule physicianActivityModuleParam, PhysicianActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.physicianActivityModule = physicianActivityModuleParam;
    }

    /**
     * The repository comes from the app component's provider. Whether it is shared across
     * activities depends on that provider, not on this method.
     */
    private PhysicianViewModel physicianViewModel() {
      return PhysicianActivityModule_ProvidePhysicianViewModelFactory.providePhysicianViewModel(physicianActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds the view model and wraps it in a factory on every call. Nothing here keeps either
     * one, so each injection gets its own pair.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory.providePhysicianViewModelFactory(physicianActivityModule, physicianViewModel());
    }

    @Override
    public void inject(PhysicianActivity arg0) {
      injectPhysicianActivity(arg0);
    }

    private PhysicianActivity injectPhysicianActivity(PhysicianActivity instance) {
      // Superclass members are injected first: the DaggerAppCompatActivity injector, then the two
      // MDBaseActivity fields, and only then this activity's own fields. This follows Dagger's
      // supertype-first member injection. Every field is set before the instance is returned.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PhysicianActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The list adapter comes straight from the module on each injection. No provider wraps it.
      PhysicianActivity_MembersInjector.injectPhysicianListAdapter(instance, PhysicianActivityModule_ProvideProcedureListAdapterFactory.provideProcedureListAdapter(physicianActivityModule));
      return instance;
    }
  }

  private static final class PhysicianActivitySubcomponentFactory implements ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhysicianActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent create(
        PhysicianActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhysicianActivitySubcomponentImpl(appComponentImpl, new PhysicianActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PatientListActivity. It adds only the list adapter on top of the
   * base-activity fields.
   */
  private static final class PatientListActivitySubcomponentImpl implements ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent {
    private final PatientListActivityModule patientListActivityModule;

    private final PatientListActivitySubcomponentImpl patientListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PatientListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PatientListActivityModule patientListActivityModuleParam, PatientListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.patientListActivityModule = patientListActivityModuleParam;
    }

    /**
     * Returns a new adapter built from the Picasso, context and auth manager providers each time
     * it is called. It is called once per injection.
     */
    private PatientListAdapter patientListAdapter() {
      return PatientListActivityModule_ProvidePatientListAdapterFactory.providePatientListAdapter(patientListActivityModule, appComponentImpl.providePicassoProvider.get(), appComponentImpl.provideContextProvider.get(), appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(PatientListActivity arg0) {
      injectPatientListActivity(arg0);
    }

    private PatientListActivity injectPatientListActivity(PatientListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PatientListActivity_MembersInjector.injectPatientListAdapter(instance, patientListAdapter());
      return instance;
    }
  }

  private static final class PatientListActivitySubcomponentFactory implements ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PatientListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent create(
        PatientListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatientListActivitySubcomponentImpl(appComponentImpl, new PatientListActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PatientDemographicsActivity. The view model is built from the patient
   * repository, and Picasso comes from the app component.
   */
  private static final class PatientDemographicsActivitySubcomponentImpl implements ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent {
    private final PatientDemographicsActivitySubcomponentImpl patientDemographicsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PatientDemographicsActivityModule patientDemographicsActivityModule;

    private PatientDemographicsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PatientDemographicsActivityModule patientDemographicsActivityModuleParam,
        PatientDemographicsActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.patientDemographicsActivityModule = patientDemographicsActivityModuleParam;
    }

    /**
     * Uses the same patient repository provider as the PDF activity's view model below.
     */
    private PatientDemographicsViewModel patientDemographicsViewModel() {
      return PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory.providePatientDemographicsViewModel(patientDemographicsActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory.providePatientDemographicsViewModelFactory(patientDemographicsActivityModule, patientDemographicsViewModel());
    }

    @Override
    public void inject(PatientDemographicsActivity arg0) {
      injectPatientDemographicsActivity(arg0);
    }

    private PatientDemographicsActivity injectPatientDemographicsActivity(
        PatientDemographicsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PatientDemographicsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      PatientDemographicsActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  private static final class PatientDemographicsActivitySubcomponentFactory implements ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PatientDemographicsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent create(
        PatientDemographicsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatientDemographicsActivitySubcomponentImpl(appComponentImpl, new PatientDemographicsActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PatDemoPDFActivity. It adds only a view model factory on top of the
   * base-activity fields.
   */
  private static final class PatDemoPDFActivitySubcomponentImpl implements ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent {
    private final PatDemoPDFActivitySubcomponentImpl patDemoPDFActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PatDemoPDFActivityModule patDemoPDFActivityModule;

    private PatDemoPDFActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PatDemoPDFActivityModule patDemoPDFActivityModuleParam, PatDemoPDFActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.patDemoPDFActivityModule = patDemoPDFActivityModuleParam;
    }

    private PatDemoPDFViewModel patDemoPDFViewModel() {
      return PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory.providePatDemoPDFViewModel(patDemoPDFActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory.providePatDemoPDFViewModelFactory(patDemoPDFActivityModule, patDemoPDFViewModel());
    }

    @Override
    public void inject(PatDemoPDFActivity arg0) {
      injectPatDemoPDFActivity(arg0);
    }

    private PatDemoPDFActivity injectPatDemoPDFActivity(PatDemoPDFActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PatDemoPDFActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class PatDemoPDFActivitySubcomponentFactory implements ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PatDemoPDFActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent create(
        PatDemoPDFActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatDemoPDFActivitySubcomponentImpl(appComponentImpl, new PatDemoPDFActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PasscodeActivity. It adds a view model factory, an executor,
   * preferences and the lock utility.
   */
  private static final class PasscodeActivitySubcomponentImpl implements ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent {
    private final PasscodeActivitySubcomponentImpl passcodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PasscodeActivityModule passcodeActivityModule;

    private PasscodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PasscodeActivityModule passcodeActivityModuleParam, PasscodeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.passcodeActivityModule = passcodeActivityModuleParam;
    }

    private PasscodeViewModel passcodeViewModel() {
      return PasscodeActivityModule_ProvidePasscodeViewModelFactory.providePasscodeViewModel(passcodeActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory.providePasscodeViewModelProvider(passcodeActivityModule, passcodeViewModel());
    }

    @Override
    public void inject(PasscodeActivity arg0) {
      injectPasscodeActivity(arg0);
    }

    private PasscodeActivity injectPasscodeActivity(PasscodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PasscodeActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // provideExecutor is called directly on the app module each time this runs, with no provider
      // in between. Any reuse of the executor across injections is decided by that module method.
      PasscodeActivity_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      // Preferences and the lock utility come through app component providers, unlike the executor
      // above.
      PasscodeActivity_MembersInjector.injectPref(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      PasscodeActivity_MembersInjector.injectAppLockUtil(instance, appComponentImpl.appLockUtilProvider.get());
      return instance;
    }
  }

  private static final class PasscodeActivitySubcomponentFactory implements ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PasscodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent create(
        PasscodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasscodeActivitySubcomponentImpl(appComponentImpl, new PasscodeActivityModule(), arg0);
    }
  }

  /**
   * Takes no module. Only the base-activity fields from DaggerAppCompatActivity and MDBaseActivity
   * are injected.
   */
  private static final class OpenTokVideoCallActivitySubcomponentImpl implements ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent {
    private final OpenTokVideoCallActivitySubcomponentImpl openTokVideoCallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OpenTokVideoCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OpenTokVideoCallActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OpenTokVideoCallActivity arg0) {
      injectOpenTokVideoCallActivity(arg0);
    }

    private OpenTokVideoCallActivity injectOpenTokVideoCallActivity(OpenTokVideoCallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      return instance;
    }
  }

  /**
   * Holds the app component reference that its subcomponents are built with.
   */
  private static final class OpenTokVideoCallActivitySubcomponentFactory implements ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OpenTokVideoCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
