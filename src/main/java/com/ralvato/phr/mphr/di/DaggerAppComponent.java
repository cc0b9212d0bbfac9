package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1Fragment;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentModule_ProvideWellnessListAdapterFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1Fragment_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule_ProvideWellnessDataListAdapterFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule_ProvideWellnessListViewModelFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListViewModel;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Dependency injection wiring for the wellness list and wellness detail screens,
 * including their subcomponents and factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Not instantiable; access goes through builder().
  private DaggerAppComponent() {
  }

  // The only way to obtain the component; callers configure it through AppComponent.Builder.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class WellnessListActivitySubcomponentImpl implements ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent {
    private final WellnessListActivityModule wellnessListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final WellnessListActivitySubcomponentImpl wellnessListActivitySubcomponentImpl = this;

    private WellnessListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessListActivityModule wellnessListActivityModuleParam,
        WellnessListActivity wellnessListActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessListActivityModule = wellnessListActivityModuleParam;
    }

    private WellnessListViewModel wellnessListViewModel() {
      // Builds a new WellnessListViewModel on every call; only the repository comes from the
      // app-wide provider, so nothing here is shared between injections.
      return WellnessListActivityModule_ProvideWellnessListViewModelFactory.provideWellnessListViewModel(wellnessListActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Each call wraps a freshly built view model, so two factories never share one instance.
      return WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory.provideWellnessListViewModelFactory(wellnessListActivityModule, wellnessListViewModel());
    }

    @Override
    public void inject(WellnessListActivity arg0) {
      injectWellnessListActivity(arg0);
    }

    private WellnessListActivity injectWellnessListActivity(WellnessListActivity instance) {
      // Base-class members (Dagger activity, then MDBaseActivity) are injected before the
      // WellnessListActivity fields, matching the class hierarchy from top to bottom.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app field receives the instance the app component was built with, so every activity
      // gets the same object.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // A new WellnessListActivityModule is created per activity in the factory, so each activity
      // gets its own adapter.
      WellnessListActivity_MembersInjector.injectWellnessDataListAdapter(instance, WellnessListActivityModule_ProvideWellnessDataListAdapterFactory.provideWellnessDataListAdapter(wellnessListActivityModule));
      WellnessListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class WellnessList1FragmentSubcomponentImpl implements WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent {
    private final WellnessList1FragmentModule wellnessList1FragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl;

    private final WellnessList1FragmentSubcomponentImpl wellnessList1FragmentSubcomponentImpl = this;

    private WellnessList1FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl,
        WellnessList1FragmentModule wellnessList1FragmentModuleParam,
        WellnessList1Fragment wellnessList1FragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivitySubcomponentImpl = wellnessDetailActivitySubcomponentImpl;
      this.wellnessList1FragmentModule = wellnessList1FragmentModuleParam;
    }

    @Override
    public void inject(WellnessList1Fragment arg0) {
      injectWellnessList1Fragment(arg0);
    }

    private WellnessList1Fragment injectWellnessList1Fragment(WellnessList1Fragment instance) {
      // The fragment's Android injector comes from the enclosing detail activity's subcomponent,
      // not the app component, so fragments inside it resolve their injectors through that
      // activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, wellnessDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter is injected after the Android injector and comes from this fragment's own
      // module.
      WellnessList1Fragment_MembersInjector.injectWellnessDetailListAdapter(instance, WellnessList1FragmentModule_ProvideWellnessListAdapterFactory.provideWellnessListAdapter(wellnessList1FragmentModule));
      return instance;
    }
  }

  private static final class WellnessList1FragmentSubcomponentFactory implements WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl;

    private WellnessList1FragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivitySubcomponentImpl = wellnessDetailActivitySubcomponentImpl;
    }

    @Override
    public WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent create(WellnessList1Fragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // A fresh WellnessList1FragmentModule per fragment means each fragment gets its own adapter,
      // while the app and detail-activity scopes are shared.
      return new WellnessList1FragmentSubcomponentImpl(appComponentImpl, wellnessDetailActivitySubcomponentImpl, new WellnessList1FragmentModule(), arg0);
    }
  }

  private static final class WellnessDetailActivitySubcomponentImpl implements ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent {
    /**
     * Not final because it is assigned by initialize rather than in the constructor's own
     * assignments; it is set once the constructor has finished.
     */
    private Provider<WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory> wellnessList1FragmentSubcomponentFactoryProvider;

    private final WellnessDetailActivityModule wellnessDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl = this;

    private WellnessDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessDetailActivityModule wellnessDetailActivityModuleParam,
        WellnessDetailActivity wellnessDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivityModule = wellnessDetailActivityModuleParam;
      // Runs after appComponentImpl and the module are assigned, so the setup it performs can rely
      // on both.
      initialize(wellnessDetailActivityModuleParam, wellnessDetailActivityParam);
    }
  }

  private static final class WellnessListActivitySubcomponentFactory implements ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WellnessListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent create(WellnessListActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new WellnessListActivitySubcomponentImpl(appComponentImpl, new WellnessListActivityModule(), arg0);
    }
  }
}
