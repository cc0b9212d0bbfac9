package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.LabOrderListAdapter;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragment;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentModule;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.LabResultListAdapter;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragment;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentModule;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentModule_ProvideLabResultListAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFViewModel;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphViewModel;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailViewModel;
import com.ralvato.phr.mphr.ui.login.LoginActivity;
import com.ralvato.phr.mphr.ui.login.LoginActivityModule;
import com.ralvato.phr.mphr.ui.login.LoginActivityModule_ProvideLoginViewModelFactory;
import com.ralvato.phr.mphr.ui.login.LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.login.LoginActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.login.LoginViewModel;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Subcomponent implementations and factories for the camera, login and lab screens.
 */
public final class DaggerAppComponent {
  /**
   * Builds the camera screen's graph. The module and activity passed to the constructor are not
   * stored; only the app component is kept, so every dependency below is resolved at injection
   * time.
   */
  private static final class MdCameraActivitySubcomponentImpl implements ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MdCameraActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivityModule mdCameraActivityModule, MdCameraActivity mdCameraActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Members are set from the framework base class down to the screen class, so that each layer's
     * fields are in place before the subclass's own members are filled in.
     */
    private MdCameraActivity injectMdCameraActivity(MdCameraActivity instance) {
      // Unlike the other activities, the injector and view model factory here are resolved through
      // methods called on this subcomponent rather than through appComponentImpl.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is a plain field, not a provider, so every screen receives the same object
      // that the app component was built with.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      MdCameraActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(MdCameraActivity activity) {
      injectMdCameraActivity(activity);
    }
  }

  /**
   * One factory lives for the app component's lifetime and creates a fresh subcomponent, with a
   * new module instance, for each activity it is asked to inject.
   */
  private static final class MdCameraActivitySubcomponentFactory implements ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MdCameraActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent create(MdCameraActivity arg0) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(arg0);
      return new MdCameraActivitySubcomponentImpl(appComponentImpl, new MdCameraActivityModule(), arg0);
    }
  }

  /**
   * Builds the login screen's graph. It holds its own module instance, so both view model provider
   * methods below share it.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivityModule loginActivityModule, LoginActivity loginActivity) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivityModule = loginActivityModule;
    }

    /**
     * Each call asks the module for a view model, using the current patient and misc repositories
     * from the app component. Nothing in this class caches the result, so every injection goes
     * through the module again.
     */
    private LoginViewModel loginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.provideLoginViewModel(loginActivityModule, appComponentImpl.patientRepositoryProvider.get(), appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * The factory handed to the activity wraps the view model built just above. Any scoping or
     * reuse of the view model is decided by the module, not here.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory.provideLoginViewModelProviderFactory(loginActivityModule, loginViewModel());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Base class members come first, then the login fields. The shared preferences and database
     * come from app-level providers, so their lifetime is set by the app component, not by this
     * screen.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      LoginActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectDb(instance, appComponentImpl.provideDatabaseProvider.get());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      // Rejects a null activity up front, so the login subcomponent is never built without a
      // target.
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(appComponentImpl, new LoginActivityModule(), arg0);
    }
  }

  /**
   * Builds the graph for the lab result list fragment. It keeps a reference to the lab activity's
   * subcomponent, so it can only exist inside that activity's graph.
   */
  private static final class LabResultListFragmentSubcomponentImpl implements LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent {
    private final LabResultListFragmentSubcomponentImpl labResultListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private final LabResultListFragmentModule labResultListFragmentModule;

    private LabResultListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl,
        LabResultListFragmentModule labResultListFragmentModule,
        LabResultListFragment labResultListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
      this.labResultListFragmentModule = labResultListFragmentModule;
    }

    /**
     * A new adapter is requested from the module on each injection. The adapter receives the
     * current auth manager from the app component.
     */
    private LabResultListAdapter labResultListAdapter() {
      return LabResultListFragmentModule_ProvideLabResultListAdapterFactory.provideLabResultListAdapter(labResultListFragmentModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(LabResultListFragment fragment) {
      injectLabResultListFragment(fragment);
    }

    private LabResultListFragment injectLabResultListFragment(LabResultListFragment instance) {
      // The fragment's injector comes from the enclosing lab activity's subcomponent, not from the
      // app component, so child fragments are resolved against the activity-level graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, labActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LabResultListFragment_MembersInjector.injectLabResultListAdapter(instance, labResultListAdapter());
      return instance;
    }
  }

  /**
   * Created by the lab activity's subcomponent. It passes that same parent to every fragment
   * subcomponent it creates.
   */
  private static final class LabResultListFragmentSubcomponentFactory implements LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private LabResultListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
    }

    @Override
    public LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent create(LabResultListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabResultListFragmentSubcomponentImpl(appComponentImpl, labActivitySubcomponentImpl, new LabResultListFragmentModule(), arg0);
    }
  }

  /**
   * Builds the lab result detail screen's graph. The module class is named
   * LabResultDetailActivityModel and is used as it stands.
   */
  private static final class LabResultDetailActivitySubcomponentImpl implements ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent {
    private final LabResultDetailActivitySubcomponentImpl labResultDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabResultDetailActivityModel labResultDetailActivityModel;

    private LabResultDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabResultDetailActivityModel labResultDetailActivityModel,
        LabResultDetailActivity labResultDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.labResultDetailActivityModel = labResultDetailActivityModel;
    }

    /**
     * Uses the lab repository from the app component. Each call goes through the module again.
     */
    private LabResultDetailViewModel labResultDetailViewModel() {
      return LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory.provideLabResultDetailViewModel(labResultDetailActivityModel, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory.provideLabResultDetailViewModelFactory(labResultDetailActivityModel, labResultDetailViewModel());
    }

    @Override
    public void inject(LabResultDetailActivity activity) {
      injectLabResultDetailActivity(activity);
    }

    /**
     * The list adapter is built from the module alone, with no app-level dependency. It is set
     * before the view model factory, but neither injection reads the other.
     */
    private LabResultDetailActivity injectLabResultDetailActivity(LabResultDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LabResultDetailActivity_MembersInjector.injectLabResultDetailListAdapter(instance, LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory.provideLabResultDetailListAdapter(labResultDetailActivityModel));
      LabResultDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LabResultDetailActivitySubcomponentFactory implements ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabResultDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent create(LabResultDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabResultDetailActivitySubcomponentImpl(appComponentImpl, new LabResultDetailActivityModel(), arg0);
    }
  }

  /**
   * Builds the graph for the lab order list fragment, tied to the lab activity's subcomponent in
   * the same way as the result list fragment.
   */
  private static final class LabOrderListFragmentSubcomponentImpl implements LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent {
    private final LabOrderListFragmentSubcomponentImpl labOrderListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private final LabOrderListFragmentModule labOrderListFragmentModule;

    private LabOrderListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl,
        LabOrderListFragmentModule labOrderListFragmentModule,
        LabOrderListFragment labOrderListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
      this.labOrderListFragmentModule = labOrderListFragmentModule;
    }

    /**
     * The adapter receives the app component's auth manager. A new module call is made on every
     * injection.
     */
    private LabOrderListAdapter labOrderListAdapter() {
      return LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory.provideLabOrderListAdapter(labOrderListFragmentModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(LabOrderListFragment fragment) {
      injectLabOrderListFragment(fragment);
    }

    private LabOrderListFragment injectLabOrderListFragment(LabOrderListFragment instance) {
      // The child injector is taken from the parent lab activity's subcomponent, so fragments
      // nested here resolve through the activity-level graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, labActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LabOrderListFragment_MembersInjector.injectLabOrderListAdapter(instance, labOrderListAdapter());
      return instance;
    }
  }

  /**
   * Holds both the app component and the parent lab activity subcomponent, and hands both to each
   * fragment subcomponent it creates.
   */
  private static final class LabOrderListFragmentSubcomponentFactory implements LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private LabOrderListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
    }

    @Override
    public LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent create(LabOrderListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabOrderListFragmentSubcomponentImpl(appComponentImpl, labActivitySubcomponentImpl, new LabOrderListFragmentModule(), arg0);
    }
  }

  /**
   * Builds the lab details graph screen's graph. Its provider methods carry LabDetailPDF names,
   * but they return LabDetailsGraphViewModel and a factory built from it.
   */
  private static final class LabDetailsGraphActivitySubcomponentImpl implements ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent {
    private final LabDetailsGraphActivitySubcomponentImpl labDetailsGraphActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabDetailsGraphActivityModule labDetailsGraphActivityModule;

    private LabDetailsGraphActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabDetailsGraphActivityModule labDetailsGraphActivityModule,
        LabDetailsGraphActivity labDetailsGraphActivity) {
      this.appComponentImpl = appComponentImpl;
      this.labDetailsGraphActivityModule = labDetailsGraphActivityModule;
    }

    /**
     * Reads the lab repository from the app component, as the PDF and result detail screens do.
     * All three therefore see whatever instance that provider supplies.
     */
    private LabDetailsGraphViewModel labDetailsGraphViewModel() {
      return LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory.provideLabDetailPDFViewModel(labDetailsGraphActivityModule, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory.provideLabDetailPDFViewModelFactory(labDetailsGraphActivityModule, labDetailsGraphViewModel());
    }

    @Override
    public void inject(LabDetailsGraphActivity activity) {
      injectLabDetailsGraphActivity(activity);
    }

    /**
     * Same order as the other activities: framework injector, then base class auth manager and
     * app, then the screen's view model factory.
     */
    private LabDetailsGraphActivity injectLabDetailsGraphActivity(LabDetailsGraphActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LabDetailsGraphActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LabDetailsGraphActivitySubcomponentFactory implements ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabDetailsGraphActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent create(LabDetailsGraphActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabDetailsGraphActivitySubcomponentImpl(appComponentImpl, new LabDetailsGraphActivityModule(), arg0);
    }
  }

  /**
   * Builds the lab detail PDF screen's graph. A new module instance is created per activity by the
   * factory below.
   */
  private static final class LabDetailPDFActivitySubcomponentImpl implements ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent {
    private final LabDetailPDFActivitySubcomponentImpl labDetailPDFActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabDetailPDFActivityModule labDetailPDFActivityModule;

    private LabDetailPDFActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabDetailPDFActivityModule labDetailPDFActivityModule,
        LabDetailPDFActivity labDetailPDFActivity) {
      this.appComponentImpl = appComponentImpl;
      this.labDetailPDFActivityModule = labDetailPDFActivityModule;
    }

    /**
     * Each call builds the view model through the module, using the app component's lab
     * repository.
     */
    private LabDetailPDFViewModel labDetailPDFViewModel() {
      return LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory.provideLabDetailPDFViewModel(labDetailPDFActivityModule, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory.provideLabDetailPDFViewModelFactory(labDetailPDFActivityModule, labDetailPDFViewModel());
    }

    @Override
    public void inject(LabDetailPDFActivity activity) {
      injectLabDetailPDFActivity(activity);
    }

    /**
     * The view model factory is created during injection, so the view model exists before the
     * activity asks for it.
     */
    private LabDetailPDFActivity injectLabDetailPDFActivity(LabDetailPDFActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LabDetailPDFActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LabDetailPDFActivitySubcomponentFactory implements ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabDetailPDFActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent create(LabDetailPDFActivity arg0) {
      // A null activity throws here, before the subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new LabDetailPDFActivitySubcomponentImpl(appComponentImpl, new LabDetailPDFActivityModule(), arg0);
    }
  }

}
