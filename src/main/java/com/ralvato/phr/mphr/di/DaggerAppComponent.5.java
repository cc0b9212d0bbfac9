package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentViewModel;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragment;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModel;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivity;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule_ProvideSupportActivityModuleFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule_ProvideSupportAttachmentAdapterFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule_ProvideSupportViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.support.SupportViewModel;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule_ProvideSwaasaViewModelFactory;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaViewModel;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule_ProvideTourPageViewModelFactory;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule_ProvidesTourPageAdapterFactory;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.tourpage.TourPageAdapter;
import com.ralvato.phr.mphr.ui.tourpage.TourPageViewModel;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root holder for the app's dependency graph. Each nested factory builds a per-screen
 * subcomponent, and each subcomponent wires one activity or fragment from the app-level providers
 * in AppComponentImpl.
 */
public final class DaggerAppComponent  {

  /**
   * Builds the ShareDocumentActivity subcomponent. Only the shared AppComponentImpl is kept here,
   * so each call to create starts from an empty per-activity state.
   */
  private static final class ShareDocumentActivitySubcomponentFactory implements ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareDocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent create(
        ShareDocumentActivity arg0) {
      // Fails at once with a NullPointerException on a null activity, before any module or
      // subcomponent is allocated.
      Preconditions.checkNotNull(arg0);
      // A fresh module per activity instance, so nothing provided by the module carries over
      // between two launches of the screen.
      return new ShareDocumentActivitySubcomponentImpl(appComponentImpl, new ShareDocumentActivityModule(), arg0);
    }
  }

  /**
   * Same pattern as the other activity factories: check the activity for null, then give it a new
   * SupportActivityModule.
   */
  private static final class SupportActivitySubcomponentFactory implements ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent create(
        SupportActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SupportActivitySubcomponentImpl(appComponentImpl, new SupportActivityModule(), arg0);
    }
  }

  private static final class SwaasaActivitySubcomponentFactory implements ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SwaasaActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent create(SwaasaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SwaasaActivitySubcomponentImpl(appComponentImpl, new SwaasaActivityModule(), arg0);
    }
  }

  private static final class TourPageActivitySubcomponentFactory implements ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TourPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent create(
        TourPageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TourPageActivitySubcomponentImpl(appComponentImpl, new TourPageActivityModule(), arg0);
    }
  }

  private static final class UpdateReminderHistoryActivitySubcomponentFactory implements ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateReminderHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent create(
        UpdateReminderHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateReminderHistoryActivitySubcomponentImpl(appComponentImpl, new UpdateReminderHistoryModule(), arg0);
    }
  }

  /**
   * The only subcomponent here that keeps a provider field, the image cropper fragment factory, so
   * fragments hosted by this activity can get their own subcomponent.
   */
  private static final class SavePatDemographicsActivitySubcomponentImpl implements ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SavePatDemographicsActivityModule savePatDemographicsActivityModule;

    private final SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl = this;

    private Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory> imageCropperFragmentSubcomponentFactoryProvider;

    private SavePatDemographicsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SavePatDemographicsActivityModule savePatDemographicsActivityModule,
        SavePatDemographicsActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.savePatDemographicsActivityModule = savePatDemographicsActivityModule;
      // Both final fields are assigned before initialize runs, so anything it reads from them is
      // already set.
      initialize(savePatDemographicsActivityModule, arg1);

    }

  }

  /**
   * Per-activity graph for UpdateReminderHistoryActivity. The view model and its factory are built
   * on demand rather than held in fields.
   */
  private static final class UpdateReminderHistoryActivitySubcomponentImpl implements ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UpdateReminderHistoryModule updateReminderHistoryModule;

    private UpdateReminderHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateReminderHistoryModule updateReminderHistoryModule,
        UpdateReminderHistoryActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.updateReminderHistoryModule = updateReminderHistoryModule;


    }

    /**
     * Builds a new model on every call, using the reminder repository taken from the app component
     * at that moment.
     */
    private UpdateReminderHistoryModel updateReminderHistoryModel() {
      return UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory.provideUpdateReminderModel(updateReminderHistoryModule, appComponentImpl.reminderRepositoryProvider.get());
    }

    /**
     * Wraps a newly built model, so each call yields a factory around a different model object.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory.provideUpdateReminderModelFactory(updateReminderHistoryModule, updateReminderHistoryModel());
    }

    @Override
    public void inject(UpdateReminderHistoryActivity arg0) {
      injectUpdateReminderHistoryActivity(arg0);
    }

    /**
     * Base class members are set first (Android injector, then the MDBaseActivity auth manager and
     * app), then the activity's own members. Every activity subcomponent below keeps this same
     * order.
     */
    private UpdateReminderHistoryActivity injectUpdateReminderHistoryActivity(
        UpdateReminderHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app object is passed directly rather than through a provider, so every activity
      // receives the same instance.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UpdateReminderHistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      UpdateReminderHistoryActivity_MembersInjector.injectApiUtil(instance, appComponentImpl.aPIUtilProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for TourPageActivity. Its view model needs three repositories from the app
   * component: patient, misc and reminder.
   */
  private static final class TourPageActivitySubcomponentImpl implements ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TourPageActivityModule tourPageActivityModule;

    private final TourPageActivitySubcomponentImpl tourPageActivitySubcomponentImpl = this;

    private TourPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TourPageActivityModule tourPageActivityModule, TourPageActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.tourPageActivityModule = tourPageActivityModule;


    }

    private TourPageViewModel tourPageViewModel() {
      return TourPageActivityModule_ProvideTourPageViewModelFactory.provideTourPageViewModel(tourPageActivityModule, appComponentImpl.patientRepositoryProvider.get(), appComponentImpl.miscRepositoryProvider.get(), appComponentImpl.reminderRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory.provideTourPageViewModelProviderFactory(tourPageActivityModule, tourPageViewModel());
    }

    /**
     * The adapter depends only on the app-level context provider, not on the activity passed to
     * the factory.
     */
    private TourPageAdapter tourPageAdapter() {
      return TourPageActivityModule_ProvidesTourPageAdapterFactory.providesTourPageAdapter(tourPageActivityModule, appComponentImpl.provideContextProvider.get());
    }

    @Override
    public void inject(TourPageActivity arg0) {
      injectTourPageActivity(arg0);
    }

    /**
     * Each inject call builds a new view model factory and a new adapter. Injecting the same
     * activity twice replaces both.
     */
    private TourPageActivity injectTourPageActivity(TourPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      TourPageActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TourPageActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      TourPageActivity_MembersInjector.injectTourPageAdapter(instance, tourPageAdapter());
      return instance;
    }
  }

  /**
   * Per-activity graph for SwaasaActivity. Apart from the base members, its only dependency is a
   * view model built from the misc repository.
   */
  private static final class SwaasaActivitySubcomponentImpl implements ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SwaasaActivityModule swaasaActivityModule;

    private final SwaasaActivitySubcomponentImpl swaasaActivitySubcomponentImpl = this;

    private SwaasaActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SwaasaActivityModule swaasaActivityModule, SwaasaActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.swaasaActivityModule = swaasaActivityModule;


    }

    private SwaasaViewModel swaasaViewModel() {
      return SwaasaActivityModule_ProvideSwaasaViewModelFactory.provideSwaasaViewModel(swaasaActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory.provideSwaasaViewModelFactory(swaasaActivityModule, swaasaViewModel());
    }

    @Override
    public void inject(SwaasaActivity arg0) {
      injectSwaasaActivity(arg0);
    }

    private SwaasaActivity injectSwaasaActivity(SwaasaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      SwaasaActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Per-activity graph for SupportActivity. This is the only activity here that gets its view
   * model injected directly as well as through a factory.
   */
  private static final class SupportActivitySubcomponentImpl implements ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SupportActivityModule supportActivityModule;

    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private SupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SupportActivityModule supportActivityModule, SupportActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.supportActivityModule = supportActivityModule;


    }

    /**
     * Each call runs the module's provide method again. Nothing is cached in this subcomponent.
     */
    private SupportViewModel supportViewModel() {
      return SupportActivityModule_ProvideSupportActivityModuleFactory.provideSupportActivityModule(supportActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SupportActivityModule_ProvideSupportViewModelFactoryFactory.provideSupportViewModelFactory(supportActivityModule, supportViewModel());
    }

    @Override
    public void inject(SupportActivity arg0) {
      injectSupportActivity(arg0);
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // supportViewModel() runs here and again inside viewModelProviderFactory() on the next line.
      // The module's provide method is therefore called twice per injection, once for the field
      // and once for the object the factory wraps.
      SupportActivity_MembersInjector.injectSupportViewModel(instance, supportViewModel());
      SupportActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The attachment adapter takes nothing from the app component, only the module.
      SupportActivity_MembersInjector.injectSupportAttachmentAdapter(instance, SupportActivityModule_ProvideSupportAttachmentAdapterFactory.provideSupportAttachmentAdapter(supportActivityModule));
      return instance;
    }
  }

  /**
   * Per-activity graph for ShareDocumentActivity. Its view model, factory and list adapter are
   * built fresh for each injection.
   */
  private static final class ShareDocumentActivitySubcomponentImpl implements ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ShareDocumentActivityModule shareDocumentActivityModule;

    private final ShareDocumentActivitySubcomponentImpl shareDocumentActivitySubcomponentImpl = this;

    private ShareDocumentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShareDocumentActivityModule shareDocumentActivityModule, ShareDocumentActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.shareDocumentActivityModule = shareDocumentActivityModule;


    }

    private ShareDocumentViewModel shareDocumentViewModel() {
      return ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory.provideShareDocumentViewModel(shareDocumentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory.provideShareDocumentViewModelFactory(shareDocumentActivityModule, shareDocumentViewModel());
    }

    @Override
    public void inject(ShareDocumentActivity arg0) {
      injectShareDocumentActivity(arg0);
    }

    private ShareDocumentActivity injectShareDocumentActivity(ShareDocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ShareDocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ShareDocumentActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      // The list adapter is built from the module alone, with no repository or context.
      ShareDocumentActivity_MembersInjector.injectShareDocumentListAdapter(instance, ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory.provideShareDocumentListAdapter(shareDocumentActivityModule));
      return instance;
    }
  }

  /**
   * Builds the SupplementFragment subcomponent under a PrescriptionActivity subcomponent. It keeps
   * the parent activity graph so the fragment resolves through that activity, not through the app
   * component alone.
   */
  private static final class SupplementFragmentSubcomponentFactory implements SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private SupplementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;
    }

    @Override
    public SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent create(
        SupplementFragment arg0) {
      // A null fragment is rejected here, before a subcomponent is created for it.
      Preconditions.checkNotNull(arg0);
      return new SupplementFragmentSubcomponentImpl(appComponentImpl, prescriptionActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Fragment-level graph. It holds no module of its own and takes everything from the parent
   * activity subcomponent or the app component.
   */
  private static final class SupplementFragmentSubcomponentImpl implements SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private final SupplementFragmentSubcomponentImpl supplementFragmentSubcomponentImpl = this;

    private SupplementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl,
        SupplementFragment arg2) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;


    }

    @Override
    public void inject(SupplementFragment arg0) {
      injectSupplementFragment(arg0);
    }

    private SupplementFragment injectSupplementFragment(SupplementFragment instance) {
      // The fragment's Android injector comes from the enclosing prescription activity
      // subcomponent. Child fragments are therefore dispatched through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, prescriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth manager comes from the same app-level provider that the activities use.
      SupplementFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }
}
