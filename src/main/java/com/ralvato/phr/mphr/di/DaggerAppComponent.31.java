package com.ralvato.phr.mphr.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.MPHRApplication_MembersInjector;
import com.ralvato.phr.mphr.di.module.AppModule;
import com.ralvato.phr.mphr.model.repository.LabRepository;
import com.ralvato.phr.mphr.model.repository.LabRepository_Factory;
import com.ralvato.phr.mphr.model.repository.PaymentRepository;
import com.ralvato.phr.mphr.model.repository.PaymentRepository_Factory;
import com.ralvato.phr.mphr.ui.allergy.ActiveAllergyListRecyclerAdapter;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule_ProvideAllergyActivityModuleFactory;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule_ProvideAllergyViewModelFactory;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.allergy.AllergyViewModel;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailViewModel;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListAdapter;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListViewModel;
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragment;
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragmentProvider_AllReminderFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.AllReminderListAdapter;
import com.ralvato.phr.mphr.ui.reminder.AllReminderModule_ProvideAllReminderListAdapterFactory;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule_ProvideAddVaccineViewModelFactory;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineViewModel;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule_ProvideAddWellnessViewModelFactory;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessViewModel;
import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.AppLockUtil;
import com.ralvato.phr.mphr.util.AppLockUtil_Factory;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.ralvato.phr.mphr.util.WebService;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Root of the object graph for the application. Everything app-wide lives in AppComponentImpl, and
 * each activity or fragment gets its own short-lived subcomponent that borrows from it.
 */
public final class DaggerAppComponent {
  /**
   * Holds the application-wide providers. Subcomponents read these fields directly, so every field
   * must be assigned before any activity or fragment is injected.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<WebService> provideWebServiceProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<APIUtil> aPIUtilProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<Executor> provideExecutorProvider;

    private Provider<LabRepository> labRepositoryProvider;

    private Provider<Configuration> provideWorkManagerConfigurationProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AppLockUtil> appLockUtilProvider;

    /**
     * Factory.create receives the current Provider references, not the fields themselves. Every
     * provider passed in here must already be assigned when this runs, or the factory keeps a null
     * and fails on first get().
     */
    private void initialize2(AppModule appModuleParam, MPHRApplication seedInstance) {
      // DoubleCheck makes the repository a lazy, thread-safe single instance. It is built on the
      // first get() and the same object is returned to every screen afterwards.
      this.paymentRepositoryProvider = DoubleCheck.provider(PaymentRepository_Factory.create(provideWebServiceProvider, authManagerProvider, provideContextProvider, aPIUtilProvider));
      this.labRepositoryProvider = DoubleCheck.provider(LabRepository_Factory.create(provideWebServiceProvider, authManagerProvider, provideExecutorProvider, provideContextProvider, aPIUtilProvider));
      // AppLockUtil is likewise one shared instance, so lock state kept in it is seen by every
      // screen that asks for it.
      this.appLockUtilProvider = DoubleCheck.provider(AppLockUtil_Factory.create(authManagerProvider, provideSharedPreferencesProvider));
    }

    @Override
    public void inject(MPHRApplication application) {
      injectMPHRApplication(application);
    }

    /**
     * The worker configuration is read once, when the application is injected. Later changes to
     * that binding do not reach an already-injected application.
     */
    private MPHRApplication injectMPHRApplication(MPHRApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MPHRApplication_MembersInjector.injectWorkerConfiguration(instance, provideWorkManagerConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Built once per AnnouncementListActivity injection and then dropped. Nothing created here
   * outlives that activity's injection.
   */
  private static final class AnnouncementListActivitySubcomponentImpl implements ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent {
    private final AnnouncementListActivityModule announcementListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AnnouncementListActivitySubcomponentImpl announcementListActivitySubcomponentImpl = this;

    private AnnouncementListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AnnouncementListActivityModule announcementListActivityModuleParam, AnnouncementListActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.announcementListActivityModule = announcementListActivityModuleParam;
    }

    /**
     * Each call builds a new view model from the module; there is no caching at this level. Only
     * the repository argument comes from the app-level provider.
     */
    private AnnouncementListViewModel announcementListViewModel() {
      return AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory.provideAnnouncementListViewModel(announcementListActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Calls announcementListViewModel() again, so the view model inside this factory is a fresh
     * one for this injection.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory.provideAnnouncementListViewModelFactory(announcementListActivityModule, announcementListViewModel());
    }

    private AnnouncementListAdapter announcementListAdapter() {
      // The adapter gets the app-wide AuthManager. It is a new adapter per injection, since the
      // module method is called on every use.
      return AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory.provideAnnouncementListAdapter(announcementListActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(AnnouncementListActivity activity) {
      injectAnnouncementListActivity(activity);
    }

    /**
     * The base-class members (android injector, AuthManager, app) are set before the
     * screen-specific ones. Base-class code therefore sees them during the same injection.
     */
    private AnnouncementListActivity injectAnnouncementListActivity(AnnouncementListActivity instance) {
      // The activity gets the application-level dispatcher. Any fragment it hosts is resolved from
      // the app graph, not from a per-activity graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is the application object this component was built with, handed to the
      // activity as its app.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AnnouncementListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AnnouncementListActivity_MembersInjector.injectAnnouncementListListAdapter(instance, announcementListAdapter());
      return instance;
    }
  }

  /**
   * One factory per activity type. Each create() call makes a new module instance, so no module
   * state is shared between two launches of the same activity.
   */
  private static final class AnnouncementListActivitySubcomponentFactory implements ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnnouncementListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent create(AnnouncementListActivity arg1) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg1);
      return new AnnouncementListActivitySubcomponentImpl(appComponentImpl, new AnnouncementListActivityModule(), arg1);
    }
  }

  private static final class AnnouncementDetailActivitySubcomponentImpl implements ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent {
    private final AnnouncementDetailActivityModule announcementDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AnnouncementDetailActivitySubcomponentImpl announcementDetailActivitySubcomponentImpl = this;

    private AnnouncementDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AnnouncementDetailActivityModule announcementDetailActivityModuleParam, AnnouncementDetailActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.announcementDetailActivityModule = announcementDetailActivityModuleParam;
    }

    /**
     * A new AnnouncementDetailViewModel for every call, backed by the app-level repository
     * provider.
     */
    private AnnouncementDetailViewModel announcementDetailViewModel() {
      return AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory.provideAnnouncementDetailViewModel(announcementDetailActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory.provideAnnouncementDetailViewModelFactory(announcementDetailActivityModule, announcementDetailViewModel());
    }

    @Override
    public void inject(AnnouncementDetailActivity activity) {
      injectAnnouncementDetailActivity(activity);
    }

    private AnnouncementDetailActivity injectAnnouncementDetailActivity(AnnouncementDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AnnouncementDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AnnouncementDetailActivitySubcomponentFactory implements ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnnouncementDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent create(AnnouncementDetailActivity arg1) {
      Preconditions.checkNotNull(arg1);
      return new AnnouncementDetailActivitySubcomponentImpl(appComponentImpl, new AnnouncementDetailActivityModule(), arg1);
    }
  }

  private static final class AllergyActivitySubcomponentImpl implements ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent {
    private final AllergyActivityModule allergyActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AllergyActivitySubcomponentImpl allergyActivitySubcomponentImpl = this;

    private AllergyActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AllergyActivityModule allergyActivityModuleParam, AllergyActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.allergyActivityModule = allergyActivityModuleParam;
    }

    private AllergyViewModel allergyViewModel() {
      // Allergy, add-wellness and add-vaccine screens all read from the same app-level wellness
      // repository provider.
      return AllergyActivityModule_ProvideAllergyViewModelFactory.provideAllergyViewModel(allergyActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Despite its name, provideAllergyActivityModule returns the ViewModelProvider.Factory. It
      // wraps a freshly built AllergyViewModel.
      return AllergyActivityModule_ProvideAllergyActivityModuleFactory.provideAllergyActivityModule(allergyActivityModule, allergyViewModel());
    }

    private ActiveAllergyListRecyclerAdapter activeAllergyListRecyclerAdapter() {
      return AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory.provideActiveAllergyListRecyclerAdapter(allergyActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(AllergyActivity activity) {
      injectAllergyActivity(activity);
    }

    private AllergyActivity injectAllergyActivity(AllergyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AllergyActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AllergyActivity_MembersInjector.injectActiveAllergyListRecyclerAdapter(instance, activeAllergyListRecyclerAdapter());
      return instance;
    }
  }

  private static final class AllergyActivitySubcomponentFactory implements ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AllergyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent create(AllergyActivity arg1) {
      Preconditions.checkNotNull(arg1);
      return new AllergyActivitySubcomponentImpl(appComponentImpl, new AllergyActivityModule(), arg1);
    }
  }

  /**
   * Child of ReminderActivitySubcomponentImpl rather than of the app component. It can only exist
   * inside a reminder activity's subcomponent and reads that activity's bindings.
   */
  private static final class AllReminderFragmentSubcomponentImpl implements AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private final AllReminderFragmentSubcomponentImpl allReminderFragmentSubcomponentImpl = this;

    private AllReminderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl, AllReminderFragment arg2) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;
    }

    private AllReminderListAdapter allReminderListAdapter() {
      // The adapter is built from the enclosing reminder activity's allReminderModule and arg0.
      // Two fragments under the same activity therefore use the same module object.
      return AllReminderModule_ProvideAllReminderListAdapterFactory.provideAllReminderListAdapter(reminderActivitySubcomponentImpl.allReminderModule, reminderActivitySubcomponentImpl.arg0);
    }

    @Override
    public void inject(AllReminderFragment fragment) {
      injectAllReminderFragment(fragment);
    }

    private AllReminderFragment injectAllReminderFragment(AllReminderFragment instance) {
      // Uses the reminder activity's dispatcher, not the app one. Anything this fragment injects
      // in turn is resolved in the activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reminderActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the enclosing activity subcomponent. The fragment
      // receives whatever that subcomponent provides, not something defined for the fragment
      // itself.
      AllReminderFragment_MembersInjector.injectViewModelFactory(instance, reminderActivitySubcomponentImpl.viewModelProviderFactory());
      AllReminderFragment_MembersInjector.injectAllReminderListAdapter(instance, allReminderListAdapter());
      // AuthManager is taken straight from the app component; the activity subcomponent is
      // bypassed for this binding.
      AllReminderFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Keeps the parent activity subcomponent so each created fragment subcomponent is tied to that
   * one activity.
   */
  private static final class AllReminderFragmentSubcomponentFactory implements AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private AllReminderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;
    }

    @Override
    public AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent create(AllReminderFragment arg1) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg1);
      return new AllReminderFragmentSubcomponentImpl(appComponentImpl, reminderActivitySubcomponentImpl, arg1);
    }
  }

  private static final class AddWellnessActivitySubcomponentImpl implements ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent {
    private final AddWellnessActivityModule addWellnessActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AddWellnessActivitySubcomponentImpl addWellnessActivitySubcomponentImpl = this;

    private AddWellnessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddWellnessActivityModule addWellnessActivityModuleParam, AddWellnessActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.addWellnessActivityModule = addWellnessActivityModuleParam;
    }

    /**
     * New view model per call, fed from the app-level wellness repository provider.
     */
    private AddWellnessViewModel addWellnessViewModel() {
      return AddWellnessActivityModule_ProvideAddWellnessViewModelFactory.provideAddWellnessViewModel(addWellnessActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory.provideAddWellnessViewModelFactory(addWellnessActivityModule, addWellnessViewModel());
    }

    @Override
    public void inject(AddWellnessActivity activity) {
      injectAddWellnessActivity(activity);
    }

    private AddWellnessActivity injectAddWellnessActivity(AddWellnessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddWellnessActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddWellnessActivitySubcomponentFactory implements ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddWellnessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent create(AddWellnessActivity arg1) {
      Preconditions.checkNotNull(arg1);
      return new AddWellnessActivitySubcomponentImpl(appComponentImpl, new AddWellnessActivityModule(), arg1);
    }
  }

  private static final class AddVaccineActivitySubcomponentImpl implements ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent {
    private final AddVaccineActivityModule addVaccineActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AddVaccineActivitySubcomponentImpl addVaccineActivitySubcomponentImpl = this;

    private AddVaccineActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddVaccineActivityModule addVaccineActivityModuleParam, AddVaccineActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.addVaccineActivityModule = addVaccineActivityModuleParam;
    }

    /**
     * New view model per call, fed from the same wellness repository provider as the wellness and
     * allergy screens.
     */
    private AddVaccineViewModel addVaccineViewModel() {
      return AddVaccineActivityModule_ProvideAddVaccineViewModelFactory.provideAddVaccineViewModel(addVaccineActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory.provideAddVaccineViewModelFactory(addVaccineActivityModule, addVaccineViewModel());
    }

    @Override
    public void inject(AddVaccineActivity activity) {
      injectAddVaccineActivity(activity);
    }
  }
}
