package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideExecutorFactory;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragment;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentModule;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentModule_ProvideInvoiceListAdapterFactory;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragment;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideInvoiceListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideMessageListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideQuestionnaireListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentProvider_ProvideHomeFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.dashboard.RecentMessageListAdapter;
import com.ralvato.phr.mphr.ui.dashboard.TodayAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.dashboard.UpcomingAppointmentMonthListAdapter;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportViewModelFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportViewModel;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule_ProvideInsuranceListAdapterFactory;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule_ProvideInsuranceListViewModelFactory;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListAdapter;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListViewModel;
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragment;
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the injector graph. Activity subcomponents hang off AppComponentImpl, and each fragment
 * subcomponent hangs off the subcomponent of the activity that hosts it. A fragment's
 * AndroidInjector therefore always comes from its host activity.
 */
public final class DaggerAppComponent {
  /**
   * Builds the member-injection subcomponent for one InvoiceFragment. It hangs under the billing
   * activity's subcomponent, so it can reach that activity's bindings as well as the app-wide
   * ones.
   */
  private static final class InvoiceFragmentSubcomponentImpl
      implements InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent {
    private final InvoiceFragmentModule invoiceFragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private InvoiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl,
        InvoiceFragmentModule invoiceFragmentModuleParam, InvoiceFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
      this.invoiceFragmentModule = invoiceFragmentModuleParam;
    }

    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      // Uses the billing activity's dispatching injector, not the app's. Any fragment this
      // fragment hosts is therefore resolved against the activity's fragment bindings. Switching
      // to the app-level injector would leave such child fragments without a factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The module method runs on every injection and nothing is cached here. A second inject call
      // on the same fragment replaces its adapter with a fresh one.
      InvoiceFragment_MembersInjector.injectInvoiceListAdapter(instance, InvoiceFragmentModule_ProvideInvoiceListAdapterFactory.provideInvoiceListAdapter(invoiceFragmentModule));
      return instance;
    }

    @Override
    public void inject(InvoiceFragment fragment) {
      injectInvoiceFragment(fragment);
    }
  }

  private static final class InvoiceFragmentSubcomponentFactory
      implements InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private InvoiceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
    }

    @Override
    public InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent create(
        InvoiceFragment arg0) {
      // Throws NullPointerException on a null fragment before anything is built. The fragment is
      // not stored past the constructor; it only has to be non-null.
      Preconditions.checkNotNull(arg0);
      // A new InvoiceFragmentModule is made for each fragment, so module state is never shared
      // between two InvoiceFragment instances.
      return new InvoiceFragmentSubcomponentImpl(appComponentImpl, billingActivitySubcomponentImpl, new InvoiceFragmentModule(), arg0);
    }
  }

  private static final class InsuranceListActivitySubcomponentImpl
      implements ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent {
    private final InsuranceListActivityModule insuranceListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceListActivitySubcomponentImpl insuranceListActivitySubcomponentImpl = this;

    private InsuranceListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceListActivityModule insuranceListActivityModuleParam,
        InsuranceListActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceListActivityModule = insuranceListActivityModuleParam;
    }

    private InsuranceListViewModel insuranceListViewModel() {
      return InsuranceListActivityModule_ProvideInsuranceListViewModelFactory.provideInsuranceListViewModel(insuranceListActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    /**
     * Each call builds a new InsuranceListViewModel from the patient repository and wraps it in a
     * new factory. The factory therefore holds the model created during this injection only.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory.provideInsuranceListViewModelFactory(insuranceListActivityModule, insuranceListViewModel());
    }

    /**
     * Needs the auth manager at construction, so the adapter can only be built after the app
     * component has its auth manager provider.
     */
    private InsuranceListAdapter insuranceListAdapter() {
      return InsuranceListActivityModule_ProvideInsuranceListAdapterFactory.provideInsuranceListAdapter(insuranceListActivityModule, appComponentImpl.authManagerProvider.get());
    }

    private InsuranceListActivity injectInsuranceListActivity(InsuranceListActivity instance) {
      // Fields are set in dependency order: the AndroidInjector first, then the base-activity
      // fields (auth manager, application), then this activity's own fields. None of the values
      // built here reads another injected field, so the order only matters to code that expects
      // the base fields first.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is the object the app component was created with. Every activity injected
      // through this component shares it.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      InsuranceListActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
      InsuranceListActivity_MembersInjector.injectInsuranceListAdapter(instance, insuranceListAdapter());
      return instance;
    }

    @Override
    public void inject(InsuranceListActivity activity) {
      injectInsuranceListActivity(activity);
    }
  }

  private static final class InsuranceListActivitySubcomponentFactory
      implements ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InsuranceListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent create(
        InsuranceListActivity arg0) {
      // Rejects a null activity with NullPointerException; the activity itself is not kept by the
      // subcomponent.
      Preconditions.checkNotNull(arg0);
      // A fresh InsuranceListActivityModule per activity instance, so view-model and adapter
      // factories are never shared between two activity instances.
      return new InsuranceListActivitySubcomponentImpl(appComponentImpl, new InsuranceListActivityModule(), arg0);
    }
  }

  /**
   * Injects an ImageCropperFragment hosted by the patient-demographics activity. Its twin below
   * serves the camera activity. The two differ only in which activity's dispatching injector the
   * fragment receives.
   */
  private static final class ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl;

    private final ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl iCFP_PICF$_R_ImageCropperFragmentSubcomponentImpl = this;

    private ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl,
        ImageCropperFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.savePatDemographicsActivitySubcomponentImpl = savePatDemographicsActivitySubcomponentImpl;
    }

    private ImageCropperFragment injectImageCropperFragment(ImageCropperFragment instance) {
      // Comes from the demographics activity's subcomponent. Reusing the camera activity's
      // injector here would wire the wrong parent graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, savePatDemographicsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ImageCropperFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      // The executor is taken straight from the app module on every injection, not through a
      // Provider. Any reuse across fragments depends entirely on what provideExecutor returns.
      ImageCropperFragment_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      return instance;
    }

    @Override
    public void inject(ImageCropperFragment fragment) {
      injectImageCropperFragment(fragment);
    }
  }

  private static final class ICFP_PICF$_R_ImageCropperFragmentSubcomponentFactory
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl;

    private ICFP_PICF$_R_ImageCropperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.savePatDemographicsActivitySubcomponentImpl = savePatDemographicsActivitySubcomponentImpl;
    }

    @Override
    public ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent create(
        ImageCropperFragment arg0) {
      // Fails fast with NullPointerException on a null fragment; the fragment is not kept
      // afterwards.
      Preconditions.checkNotNull(arg0);
      return new ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl(appComponentImpl, savePatDemographicsActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Same bindings as the demographics variant, but parented on the camera activity's subcomponent.
   */
  private static final class ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private final ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl iCFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl = this;

    private ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl,
        ImageCropperFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    private ImageCropperFragment injectImageCropperFragment(ImageCropperFragment instance) {
      // Comes from the camera activity's subcomponent, matching the activity this cropper runs in.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mdCameraActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ImageCropperFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      ImageCropperFragment_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      return instance;
    }

    @Override
    public void inject(ImageCropperFragment fragment) {
      injectImageCropperFragment(fragment);
    }
  }

  private static final class ICFP_PICF$_R2_ImageCropperFragmentSubcomponentFactory
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private ICFP_PICF$_R2_ImageCropperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    @Override
    public ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent create(
        ImageCropperFragment arg0) {
      // Same null check as the demographics variant; only the parent subcomponent differs.
      Preconditions.checkNotNull(arg0);
      return new ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl(appComponentImpl, mdCameraActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Injects the dashboard's HomeFragment with one adapter per list section, plus the auth manager
   * and Picasso. The parent is the dashboard activity's subcomponent.
   */
  private static final class HomeFragmentSubcomponentImpl
      implements HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent {
    private final HomeFragmentModule homeFragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        HomeFragmentModule homeFragmentModuleParam, HomeFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      this.homeFragmentModule = homeFragmentModuleParam;
    }

    private UpcomingAppointmentMonthListAdapter upcomingAppointmentMonthListAdapter() {
      return HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory.provideUpcomingAppointmentMonthListAdapter(homeFragmentModule, appComponentImpl.providePicassoProvider.get());
    }

    private RecentMessageListAdapter recentMessageListAdapter() {
      // The message adapter needs both Picasso and the auth manager; the appointment adapters need
      // Picasso only. Each get() call here is separate, and whether they yield one shared instance
      // depends on the provider's scope.
      return HomeFragmentModule_ProvideMessageListAdapterFactory.provideMessageListAdapter(homeFragmentModule, appComponentImpl.providePicassoProvider.get(), appComponentImpl.authManagerProvider.get());
    }

    private TodayAppointmentListAdapter todayAppointmentListAdapter() {
      return HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory.provideUTodayAppointmentListAdapter(homeFragmentModule, appComponentImpl.providePicassoProvider.get());
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Uses the dashboard activity's dispatching injector, so fragments nested in HomeFragment
      // resolve through the dashboard's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      HomeFragment_MembersInjector.injectUpcomingAppointmentMonthListAdapter(instance, upcomingAppointmentMonthListAdapter());
      // The medication, invoice and questionnaire adapters take no app-level dependency, only the
      // per-fragment module.
      HomeFragment_MembersInjector.injectActiveMedicationListAdapter(instance, HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory.provideActiveMedicationsListAdapter(homeFragmentModule));
      HomeFragment_MembersInjector.injectInvoiceListAdapter(instance, HomeFragmentModule_ProvideInvoiceListAdapterFactory.provideInvoiceListAdapter(homeFragmentModule));
      HomeFragment_MembersInjector.injectRecentMessageListAdapter(instance, recentMessageListAdapter());
      HomeFragment_MembersInjector.injectQuestionnaireListAdapter(instance, HomeFragmentModule_ProvideQuestionnaireListAdapterFactory.provideQuestionnaireListAdapter(homeFragmentModule));
      HomeFragment_MembersInjector.injectTodayAppointmentListAdapter(instance, todayAppointmentListAdapter());
      HomeFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      HomeFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  private static final class HomeFragmentSubcomponentFactory
      implements HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent create(
        HomeFragment arg0) {
      // Throws NullPointerException on a null fragment before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      // A new HomeFragmentModule per fragment, so every HomeFragment gets its own set of adapters.
      return new HomeFragmentSubcomponentImpl(appComponentImpl, dashboardActivitySubcomponentImpl, new HomeFragmentModule(), arg0);
    }
  }

  /**
   * HistoryProblemListFragment receives nothing but its AndroidInjector, taken from the
   * problem-list activity's subcomponent.
   */
  private static final class HistoryProblemListFragmentSubcomponentImpl
      implements HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    private final HistoryProblemListFragmentSubcomponentImpl historyProblemListFragmentSubcomponentImpl = this;

    private HistoryProblemListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl,
        HistoryProblemListFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImpl;
    }

    private HistoryProblemListFragment injectHistoryProblemListFragment(
        HistoryProblemListFragment instance) {
      // The fragment's only injected member. Nested fragments resolve through the problem-list
      // activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, problemListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(HistoryProblemListFragment fragment) {
      injectHistoryProblemListFragment(fragment);
    }
  }

  private static final class HistoryProblemListFragmentSubcomponentFactory
      implements HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    private HistoryProblemListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImpl;
    }

    @Override
    public HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent create(
        HistoryProblemListFragment arg0) {
      // Null fragments fail here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new HistoryProblemListFragmentSubcomponentImpl(appComponentImpl, problemListActivitySubcomponentImpl, arg0);
    }
  }

  private static final class HealthPassportActivitySubcomponentImpl
      implements ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent {
    private final HealthPassportActivityModule healthPassportActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final HealthPassportActivitySubcomponentImpl healthPassportActivitySubcomponentImpl = this;

    private HealthPassportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HealthPassportActivityModule healthPassportActivityModuleParam,
        HealthPassportActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.healthPassportActivityModule = healthPassportActivityModuleParam;
    }

    /**
     * Builds a new HealthPassportViewModel from the questionnaire repository on every call.
     * Nothing in this subcomponent keeps the result.
     */
    private HealthPassportViewModel healthPassportViewModel() {
      return HealthPassportActivityModule_ProvideHealthPassportViewModelFactory.provideHealthPassportViewModel(healthPassportActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }
  }
}
