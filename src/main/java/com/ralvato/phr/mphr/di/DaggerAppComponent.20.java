package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.about.FacilityListFragment;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentModule;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentModule_ProvideFacilityListAdapterFactory;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.about.FacilityListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.document.DocumentListFragment;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentModule;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentModule_ProvideDocumentListAdapterFactory;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.DocumentListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListViewModel;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataViewModel;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity_MembersInjector;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Each screen gets a pair of nested classes here: a Factory that holds the parent components, and
 * a SubcomponentImpl that injects one screen instance. Activity factories hold only the app
 * component. Fragment factories also hold the enclosing activity's subcomponent, so a fragment can
 * be injected only under that activity.
 */
public final class DaggerAppComponent {
  private static final class HealthPassportActivitySubcomponentImpl implements
      ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent {
    private final HealthPassportActivityModule healthPassportActivityModule;

    private final AppComponentImpl appComponentImpl;

    private HealthPassportActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        HealthPassportActivityModule healthPassportActivityModule,
        HealthPassportActivity arg0) {
      this.appComponentImpl = appComponentImpl;

      this.healthPassportActivityModule = healthPassportActivityModule;

    }

    /**
     * Each call builds a new ViewModelProvider.Factory that wraps the view model passed in here.
     * It is called once per injection, so every injected activity gets its own factory and view
     * model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory.provideHealthPassportViewModelFactory(healthPassportActivityModule, healthPassportViewModel());
    }

    @Override
    public void inject(HealthPassportActivity arg0) {
      injectHealthPassportActivity(arg0);
    }

    /**
     * Injection runs from the top of the class hierarchy down: DaggerAppCompatActivity's injector
     * first, then the MDBaseActivity members, then the HealthPassportActivity fields. Keep this
     * order when adding members so base-class fields are set before subclass fields.
     */
    private HealthPassportActivity injectHealthPassportActivity(HealthPassportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth manager is fetched from the app component's provider on each injection. Whether
      // every activity sees the same instance depends on that provider's scope.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Hands the activity the seedInstance field of the app component. It is read directly, not
      // through a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // Both adapter providers are called directly on every injection, with nothing cached here.
      // Any sharing between activity instances would have to come from the module method itself.
      HealthPassportActivity_MembersInjector.injectHealthPassportGridModuleAdapter(instance, HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory.provideHealthPassportGridListAdapter(healthPassportActivityModule));
      HealthPassportActivity_MembersInjector.injectHealthPassportListAdapter(instance, HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory.provideHealthPassportListAdapter(healthPassportActivityModule));
      HealthPassportActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      HealthPassportActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * Creates one HealthPassportActivity subcomponent per create call, always paired with a new
   * module.
   */
  private static final class HealthPassportActivitySubcomponentFactory implements ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HealthPassportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent create(HealthPassportActivity arg0) {
      // A null activity makes checkNotNull throw a NullPointerException before any subcomponent or
      // module is built.
      Preconditions.checkNotNull(arg0);
      // A new module is created for every subcomponent, so anything the module keeps is tied to
      // one activity instance.
      return new HealthPassportActivitySubcomponentImpl(appComponentImpl, new HealthPassportActivityModule(), arg0);
    }
  }

  private static final class HealthDataFragmentSubcomponentImpl implements
      HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent {
    private final HealthDataFragmentSubcomponentImpl healthDataFragmentSubcomponentImpl = this;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private HealthDataFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        HealthDataFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;

    }

    @Override
    public void inject(HealthDataFragment arg0) {
      injectHealthDataFragment(arg0);
    }

    private HealthDataFragment injectHealthDataFragment(HealthDataFragment instance) {
      // The fragment's AndroidInjector comes from the dashboard activity's subcomponent, not the
      // app component, so fragments it attaches resolve through that activity's bindings. The auth
      // manager and Picasso on the next lines still come from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      HealthDataFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      HealthDataFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * Holds the dashboard activity subcomponent so the fragment subcomponent it creates can reach
   * that activity's dispatching injector.
   */
  private static final class HealthDataFragmentSubcomponentFactory implements HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private HealthDataFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent create(
        HealthDataFragment arg0) {
      // A null fragment throws a NullPointerException here. Otherwise the subcomponent is built
      // around the app component and the dashboard activity subcomponent this factory captured.
      Preconditions.checkNotNull(arg0);
      return new HealthDataFragmentSubcomponentImpl(appComponentImpl, dashboardActivitySubcomponentImpl, arg0);
    }
  }

  private static final class FlowsheetListActivitySubcomponentImpl implements
      ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent {
    private final FlowsheetListActivitySubcomponentImpl flowsheetListActivitySubcomponentImpl = this;

    private final FlowsheetListActivityModule flowsheetListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private FlowsheetListActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FlowsheetListActivityModule flowsheetListActivityModule,
        FlowsheetListActivity arg0) {
      this.appComponentImpl = appComponentImpl;

      this.flowsheetListActivityModule = flowsheetListActivityModule;

    }

    /**
     * Every call builds a new FlowsheetListViewModel around the repository taken from the app
     * component. The app component's provider decides whether that repository is shared.
     */
    private FlowsheetListViewModel flowsheetListViewModel() {
      return FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory.provideFlowsheetListViewModel(flowsheetListActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory.provideFlowsheetListViewModelFactory(flowsheetListActivityModule, flowsheetListViewModel());
    }

    @Override
    public void inject(FlowsheetListActivity arg0) {
      injectFlowsheetListActivity(arg0);
    }

    /**
     * Order follows the class hierarchy: the Android injector, then the MDBaseActivity auth
     * manager and app, then the FlowsheetListActivity view model factory and adapter.
     */
    private FlowsheetListActivity injectFlowsheetListActivity(FlowsheetListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      FlowsheetListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      FlowsheetListActivity_MembersInjector.injectFlowsheetListAdapter(instance, FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory.provideFlowsheetListAdapter(flowsheetListActivityModule));
      return instance;
    }
  }

  /**
   * Creates one FlowsheetListActivity subcomponent per call, each with its own
   * FlowsheetListActivityModule, so view models and adapters are not shared across activity
   * instances by this code.
   */
  private static final class FlowsheetListActivitySubcomponentFactory implements ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlowsheetListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent create(
        FlowsheetListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FlowsheetListActivitySubcomponentImpl(appComponentImpl, new FlowsheetListActivityModule(), arg0);
    }
  }

  private static final class FlowsheetDataActivitySubcomponentImpl implements
      ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent {
    private final FlowsheetDataActivitySubcomponentImpl flowsheetDataActivitySubcomponentImpl = this;

    private final FlowsheetDataActivityModule flowsheetDataActivityModule;

    private final AppComponentImpl appComponentImpl;

    private FlowsheetDataActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FlowsheetDataActivityModule flowsheetDataActivityModule,
        FlowsheetDataActivity arg0) {
      this.appComponentImpl = appComponentImpl;

      this.flowsheetDataActivityModule = flowsheetDataActivityModule;

    }

    /**
     * Like the list screen, each call builds a new FlowsheetDataViewModel on the app component's
     * questionnaire repository. Calling it twice gives two separate view models.
     */
    private FlowsheetDataViewModel flowsheetDataViewModel() {
      return FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory.provideFlowsheetDataListViewModel(flowsheetDataActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory.provideFlowsheetDataListViewModelFactory(flowsheetDataActivityModule, flowsheetDataViewModel());
    }

    @Override
    public void inject(FlowsheetDataActivity arg0) {
      injectFlowsheetDataActivity(arg0);
    }

    /**
     * Base members are set first (injector, auth manager, app), then the data screen's view model
     * factory and adapter.
     */
    private FlowsheetDataActivity injectFlowsheetDataActivity(FlowsheetDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      FlowsheetDataActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      FlowsheetDataActivity_MembersInjector.injectFlowsheetDataListAdapter(instance, FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory.provideFlowsheetDataListAdapter(flowsheetDataActivityModule));
      return instance;
    }
  }

  private static final class FlowsheetDataActivitySubcomponentFactory implements ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlowsheetDataActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent create(
        FlowsheetDataActivity arg0) {
      // A null activity is rejected here with a NullPointerException before a new module is
      // created.
      Preconditions.checkNotNull(arg0);
      return new FlowsheetDataActivitySubcomponentImpl(appComponentImpl, new FlowsheetDataActivityModule(), arg0);
    }
  }

  private static final class FacilityListFragmentSubcomponentImpl implements
      FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent {
    private final FacilityListFragmentSubcomponentImpl facilityListFragmentSubcomponentImpl = this;

    private final FacilityListFragmentModule facilityListFragmentModule;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private FacilityListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl,
        FacilityListFragmentModule facilityListFragmentModule,
        FacilityListFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;

      this.facilityListFragmentModule = facilityListFragmentModule;

    }

    @Override
    public void inject(FacilityListFragment arg0) {
      injectFacilityListFragment(arg0);
    }

    private FacilityListFragment injectFacilityListFragment(FacilityListFragment instance) {
      // The injector comes from the about activity's subcomponent, so fragments nested under this
      // fragment resolve through that activity. This fragment gets only the injector and its
      // adapter, with no auth manager or Picasso.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, aboutActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FacilityListFragment_MembersInjector.injectFacilityListAdapter(instance, FacilityListFragmentModule_ProvideFacilityListAdapterFactory.provideFacilityListAdapter(facilityListFragmentModule));
      return instance;
    }
  }

  /**
   * Captures both the app component and the about activity subcomponent. The fragment subcomponent
   * needs the first for nothing it injects here and the second for the Android injector.
   */
  private static final class FacilityListFragmentSubcomponentFactory implements FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private FacilityListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
    }

    @Override
    public FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent create(
        FacilityListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Each fragment injection gets a fresh FacilityListFragmentModule, so the adapter it
      // provides belongs to one fragment instance.
      return new FacilityListFragmentSubcomponentImpl(appComponentImpl, aboutActivitySubcomponentImpl, new FacilityListFragmentModule(), arg0);
    }
  }

  private static final class EasyTeleBookAppointmentActivitySubcomponentImpl implements
      ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent {
    private final EasyTeleBookAppointmentActivitySubcomponentImpl easyTeleBookAppointmentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EasyTeleBookAppointmentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EasyTeleBookAppointmentActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(EasyTeleBookAppointmentActivity arg0) {
      injectEasyTeleBookAppointmentActivity(arg0);
    }

    /**
     * This activity has no members of its own to inject. It receives only what its base classes
     * declare: the Android injector, the auth manager and the app.
     */
    private EasyTeleBookAppointmentActivity injectEasyTeleBookAppointmentActivity(
        EasyTeleBookAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      return instance;
    }
  }

  private static final class EasyTeleBookAppointmentActivitySubcomponentFactory implements ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EasyTeleBookAppointmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent create(
        EasyTeleBookAppointmentActivity arg0) {
      // Rejects a null activity with a NullPointerException. The subcomponent built here takes no
      // module, since it injects only base-class members.
      Preconditions.checkNotNull(arg0);
      return new EasyTeleBookAppointmentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DocumentListFragmentSubcomponentImpl implements
      DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent {
    private final DocumentListFragmentSubcomponentImpl documentListFragmentSubcomponentImpl = this;

    private final DocumentListFragmentModule documentListFragmentModule;

    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private DocumentListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl,
        DocumentListFragmentModule documentListFragmentModule,
        DocumentListFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;

      this.documentListFragmentModule = documentListFragmentModule;

    }

    @Override
    public void inject(DocumentListFragment arg0) {
      injectDocumentListFragment(arg0);
    }

    private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
      // The injector is the document activity's, but the auth manager on the next line comes from
      // the app component. Both parent references must be non-null when the factory is built.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, documentActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DocumentListFragment_MembersInjector.injectDocumentAdapter(instance, DocumentListFragmentModule_ProvideDocumentListAdapterFactory.provideDocumentListAdapter(documentListFragmentModule));
      DocumentListFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  private static final class DocumentListFragmentSubcomponentFactory implements DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private DocumentListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;
    }

    @Override
    public DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent create(
        DocumentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The factory passes on the document activity subcomponent it was created with. Every
      // fragment made by this factory therefore shares that activity's injector, while each gets
      // its own new module.
      return new DocumentListFragmentSubcomponentImpl(appComponentImpl, documentActivitySubcomponentImpl, new DocumentListFragmentModule(), arg0);
    }
  }

  /**
   * Holds the folder document list module and the app component for injecting that activity.
   */
  private static final class DocumentListForFolderActivitySubcomponentImpl implements
      ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent {
    private final DocumentListForFolderActivitySubcomponentImpl documentListForFolderActivitySubcomponentImpl = this;

    private final DocumentListForFolderActivityModule documentListForFolderActivityModule;

    private final AppComponentImpl appComponentImpl;

  }
}
