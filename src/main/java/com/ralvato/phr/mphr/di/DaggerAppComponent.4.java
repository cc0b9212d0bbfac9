package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule_ProvideUserProfileViewModelFactory;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailViewModel;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListAdapter;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListViewModel;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule_ProvideVaccineListAdapterFactory;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule_ProvideVaccineViewModelFactory;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule_ProvideVaccineViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.vaccine.VaccineListAdapter;
import com.ralvato.phr.mphr.ui.vaccine.VaccineViewModel;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule_ProvideVideoCallViewModelFactory;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.videocall.VideoCallViewModel;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryViewModel;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Per-activity factory and injector pairs that all hang off one shared AppComponentImpl. App-wide
 * objects such as the auth manager and the repositories come from its providers. Each activity
 * gets its own module instance and its own view model graph.
 */
public final class DaggerAppComponent {
  /**
   * Keeps only the module and the app component. No activity-specific providers are built in the
   * constructor.
   */
  private static final class UpdateReminderHistoryActivitySubcomponentImpl implements ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent {
    private final UpdateReminderHistoryModule updateReminderHistoryModule;

    private final AppComponentImpl appComponentImpl;

    private final UpdateReminderHistoryActivitySubcomponentImpl updateReminderHistoryActivitySubcomponentImpl = this;

    private UpdateReminderHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UpdateReminderHistoryModule updateReminderHistoryModuleParam, UpdateReminderHistoryActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.updateReminderHistoryModule = updateReminderHistoryModuleParam;
    }
  }

  /**
   * Builds a fresh subcomponent, with a fresh module, for each UsefulInfoDetailActivity instance.
   * Module state is therefore never shared between two activity instances.
   */
  private static final class UsefulInfoDetailActivitySubcomponentFactory implements ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UsefulInfoDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent create(UsefulInfoDetailActivity arg0) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(arg0);
      return new UsefulInfoDetailActivitySubcomponentImpl(appComponentImpl, new UsefulInfoDetailActivityModule(), arg0);
    }
  }

  private static final class UsefulInfoDetailActivitySubcomponentImpl implements ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent {
    private final UsefulInfoDetailActivityModule usefulInfoDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final UsefulInfoDetailActivitySubcomponentImpl usefulInfoDetailActivitySubcomponentImpl = this;

    private UsefulInfoDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UsefulInfoDetailActivityModule usefulInfoDetailActivityModuleParam, UsefulInfoDetailActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.usefulInfoDetailActivityModule = usefulInfoDetailActivityModuleParam;
    }

    /**
     * Builds a new view model on each call. Nothing in this class caches it, so each injection
     * produces its own instance.
     */
    private UsefulInfoDetailViewModel usefulInfoDetailViewModel() {
      return UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory.provideUsefulInfoDetailViewModel(usefulInfoDetailActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Wraps the view model just built, so every call yields a factory bound to a different view
     * model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory.provideUsefulInfoDetailViewModelFactory(usefulInfoDetailActivityModule, usefulInfoDetailViewModel());
    }

    @Override
    public void inject(UsefulInfoDetailActivity arg0) {
      injectUsefulInfoDetailActivity(arg0);
    }

    /**
     * Members are set superclass first: the Dagger activity's injector, then the MDBaseActivity
     * fields, then this activity's own field. The return value lets callers chain the call;
     * inject() ignores it.
     */
    private UsefulInfoDetailActivity injectUsefulInfoDetailActivity(UsefulInfoDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UsefulInfoDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class UsefulInfoListActivitySubcomponentFactory implements ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UsefulInfoListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent create(UsefulInfoListActivity arg0) {
      // Null check comes before construction, as in every factory here.
      Preconditions.checkNotNull(arg0);
      return new UsefulInfoListActivitySubcomponentImpl(appComponentImpl, new UsefulInfoListActivityModule(), arg0);
    }
  }

  private static final class UsefulInfoListActivitySubcomponentImpl implements ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent {
    private final UsefulInfoListActivityModule usefulInfoListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final UsefulInfoListActivitySubcomponentImpl usefulInfoListActivitySubcomponentImpl = this;

    private UsefulInfoListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UsefulInfoListActivityModule usefulInfoListActivityModuleParam, UsefulInfoListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.usefulInfoListActivityModule = usefulInfoListActivityModuleParam;
    }

    /**
     * The list view model reads from the same misc repository provider as the detail screen.
     */
    private UsefulInfoListViewModel usefulInfoListViewModel() {
      return UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory.provideUsefulInfoListViewModel(usefulInfoListActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory.provideUsefulInfoListViewModelFactory(usefulInfoListActivityModule, usefulInfoListViewModel());
    }

    /**
     * The adapter takes the auth manager directly from the app-wide provider. That is a separate
     * get() call from the one used for the base-class field.
     */
    private UsefulInfoListAdapter usefulInfoListAdapter() {
      return UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory.provideUsefulInfoListAdapter(usefulInfoListActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(UsefulInfoListActivity arg0) {
      injectUsefulInfoListActivity(arg0);
    }

    /**
     * Base-class members go in before the view model factory and the adapter. The two
     * activity-specific setters do not depend on each other.
     */
    private UsefulInfoListActivity injectUsefulInfoListActivity(UsefulInfoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UsefulInfoListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      UsefulInfoListActivity_MembersInjector.injectUsefulInfoListListAdapter(instance, usefulInfoListAdapter());
      return instance;
    }
  }

  private static final class UserProfileActivitySubcomponentFactory implements ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent create(UserProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivitySubcomponentImpl(appComponentImpl, new UserProfileActivityModule(), arg0);
    }
  }

  private static final class UserProfileActivitySubcomponentImpl implements ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent {
    private final UserProfileActivityModule userProfileActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UserProfileActivityModule userProfileActivityModuleParam, UserProfileActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.userProfileActivityModule = userProfileActivityModuleParam;
    }

    /**
     * This view model is built from the module alone, with no repository argument. The whole
     * profile graph comes from the module.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory.provideUserProfileViewModelFactory(userProfileActivityModule, UserProfileActivityModule_ProvideUserProfileViewModelFactory.provideUserProfileViewModel(userProfileActivityModule));
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    /**
     * The image loader comes from an app-wide provider. Only the view model factory is built per
     * activity.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UserProfileActivity_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      UserProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class VaccineActivitySubcomponentFactory implements ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VaccineActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent create(VaccineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VaccineActivitySubcomponentImpl(appComponentImpl, new VaccineActivityModule(), arg0);
    }
  }

  private static final class VaccineActivitySubcomponentImpl implements ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent {
    private final VaccineActivityModule vaccineActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final VaccineActivitySubcomponentImpl vaccineActivitySubcomponentImpl = this;

    private VaccineActivitySubcomponentImpl(AppComponentImpl appComponentImpl, VaccineActivityModule vaccineActivityModuleParam, VaccineActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.vaccineActivityModule = vaccineActivityModuleParam;
    }

    private VaccineListAdapter vaccineListAdapter() {
      return VaccineActivityModule_ProvideVaccineListAdapterFactory.provideVaccineListAdapter(vaccineActivityModule, appComponentImpl.authManagerProvider.get());
    }

    /**
     * The vaccine view model is backed by the wellness repository, unlike the useful-info screens,
     * which use the misc repository.
     */
    private VaccineViewModel vaccineViewModel() {
      return VaccineActivityModule_ProvideVaccineViewModelFactory.provideVaccineViewModel(vaccineActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return VaccineActivityModule_ProvideVaccineViewModelFactoryFactory.provideVaccineViewModelFactory(vaccineActivityModule, vaccineViewModel());
    }

    @Override
    public void inject(VaccineActivity arg0) {
      injectVaccineActivity(arg0);
    }

    /**
     * The adapter is set before the view model factory. Neither setter reads the other field, so
     * their order carries no dependency.
     */
    private VaccineActivity injectVaccineActivity(VaccineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      VaccineActivity_MembersInjector.injectVaccineListAdapter(instance, vaccineListAdapter());
      VaccineActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class VideoCallActivitySubcomponentFactory implements ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent create(VideoCallActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoCallActivitySubcomponentImpl(appComponentImpl, new VideoCallActivityModule(), arg0);
    }
  }

  private static final class VideoCallActivitySubcomponentImpl implements ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent {
    private final VideoCallActivityModule videoCallActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final VideoCallActivitySubcomponentImpl videoCallActivitySubcomponentImpl = this;

    private VideoCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl, VideoCallActivityModule videoCallActivityModuleParam, VideoCallActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.videoCallActivityModule = videoCallActivityModuleParam;
    }

    /**
     * Backed by the appointment repository, the same source the visit summary screen uses.
     */
    private VideoCallViewModel videoCallViewModel() {
      return VideoCallActivityModule_ProvideVideoCallViewModelFactory.provideVideoCallViewModel(videoCallActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The factory method with this name wraps the video call view model built just above.
      return VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory.provideTourPageViewModelProviderFactory(videoCallActivityModule, videoCallViewModel());
    }

    @Override
    public void inject(VideoCallActivity arg0) {
      injectVideoCallActivity(arg0);
    }

    private VideoCallActivity injectVideoCallActivity(VideoCallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      VideoCallActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class VisitSummaryActivitySubcomponentFactory implements ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisitSummaryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent create(VisitSummaryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VisitSummaryActivitySubcomponentImpl(appComponentImpl, new VisitSummaryActivityModule(), arg0);
    }
  }

  private static final class VisitSummaryActivitySubcomponentImpl implements ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent {
    /**
     * Not final because it is assigned in initialize() rather than in a field initializer or
     * directly in the constructor.
     */
    private Provider<VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory> visitSummaryListFragmentSubcomponentFactoryProvider;

    private final VisitSummaryActivityModule visitSummaryActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final VisitSummaryActivitySubcomponentImpl visitSummaryActivitySubcomponentImpl = this;

    /**
     * A new view model is created per call from the appointment repository.
     */
    private VisitSummaryViewModel visitSummaryViewModel() {
      return VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory.provideVisitSummaryViewModel(visitSummaryActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    /**
     * Built on demand during injection, so each injected activity receives a factory holding its
     * own view model.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory.provideVisitSummaryViewModelProvider(visitSummaryActivityModule, visitSummaryViewModel());
    }

    /**
     * The self-reference field is assigned by its initializer before this body runs, so
     * initialize() may capture it safely. appComponentImpl and the module must be set before
     * initialize() for the same reason.
     */
    private VisitSummaryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, VisitSummaryActivityModule visitSummaryActivityModuleParam, VisitSummaryActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.visitSummaryActivityModule = visitSummaryActivityModuleParam;

      initialize(visitSummaryActivityModuleParam, arg0Param);
    }

    /**
     * Kept separate from the constructor. The anonymous provider needs the already-assigned fields
     * and the self reference.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VisitSummaryActivityModule visitSummaryActivityModuleParam,
        final VisitSummaryActivity arg0Param) {
      // get() builds a new fragment subcomponent factory on every call rather than caching one.
      // The factory receives this activity subcomponent as well as the app component, so fragment
      // bindings can reach objects scoped to this activity.
      this.visitSummaryListFragmentSubcomponentFactoryProvider = new Provider<VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory>() {
        @Override
        public VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory get() {
          // visitSummaryActivitySubcomponentImpl is read when get() runs, not when the provider is
          // created. It is always non-null here because field initializers complete before the
          // constructor calls initialize().
          return new VisitSummaryListFragmentSubcomponentFactory(appComponentImpl, visitSummaryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(VisitSummaryActivity arg0) {
      injectVisitSummaryActivity(arg0);
    }

    /**
     * Apart from the injector source, the member order matches the other activities: base-class
     * fields first, then the view model factory.
     */
    private VisitSummaryActivity injectVisitSummaryActivity(VisitSummaryActivity instance) {
      // Unlike the other activities, the injector comes from this subcomponent instead of
      // appComponentImpl. This subcomponent is the one holding the visit-summary list fragment
      // factory provider. Switching to the app component's injector would lose that fragment
      // binding.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      VisitSummaryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
