package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.di.module.AppModule_ProvideExecutorFactory;
import com.ralvato.phr.mphr.ui.about.MemberListFragment;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentModule;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentModule_ProvideMemberListAdapterFactory;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.about.MemberListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragment;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Creates member list fragment subcomponents under the about activity. It keeps both the app and
   * activity components so each subcomponent it builds can reach them.
   */
  private static final class MemberListFragmentSubcomponentFactory implements MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private MemberListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
    }

    @Override
    public MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent create(
        MemberListFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // A new MemberListFragmentModule is built on every create, so each fragment subcomponent
      // owns its own module instance rather than sharing one.
      return new MemberListFragmentSubcomponentImpl(appComponentImpl, aboutActivitySubcomponentImpl, new MemberListFragmentModule(), arg0);
    }
  }

  private static final class MemberListFragmentSubcomponentImpl implements MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent {
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private final MemberListFragmentModule memberListFragmentModule;

    private MemberListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl,
        MemberListFragmentModule memberListFragmentModule, MemberListFragment memberListFragment) {
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
      this.memberListFragmentModule = memberListFragmentModule;


    }

    @Override
    public void inject(MemberListFragment arg0) {
      injectMemberListFragment(arg0);
    }

    private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
      // The fragment gets the parent activity subcomponent's dispatching injector, so fragments
      // nested inside it are resolved through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, aboutActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter is requested from this subcomponent's module on every injection. Nothing is
      // cached here, so a second inject asks the module again.
      MemberListFragment_MembersInjector.injectMemberListAdapter(instance, MemberListFragmentModule_ProvideMemberListAdapterFactory.provideMemberListAdapter(memberListFragmentModule));
      return instance;
    }
  }

  /**
   * Creates medication fragment subcomponents under the prescription activity. create rejects a
   * null fragment.
   */
  private static final class MedicationFragmentSubcomponentFactory implements MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private MedicationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;
    }

    @Override
    public MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent create(
        MedicationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MedicationFragmentSubcomponentImpl(appComponentImpl, prescriptionActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one MedicationFragment. It injects the prescription activity's dispatching
   * injector and the app-level auth manager.
   */
  private static final class MedicationFragmentSubcomponentImpl implements MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private final MedicationFragmentSubcomponentImpl medicationFragmentSubcomponentImpl = this;

    private MedicationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl,
        MedicationFragment arg1) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;


    }

    @Override
    public void inject(MedicationFragment arg0) {
      injectMedicationFragment(arg0);
    }

    private MedicationFragment injectMedicationFragment(MedicationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, prescriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth manager is fetched from the app-level provider on every injection. Whether
      // callers share one instance depends on that provider, not on this class.
      MedicationFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates photo preview fragment subcomponents under the camera activity. create rejects a null
   * fragment.
   */
  private static final class MdPhotoPreviewFragmentSubcomponentFactory implements MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private MdPhotoPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    @Override
    public MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent create(
        MdPhotoPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MdPhotoPreviewFragmentSubcomponentImpl(appComponentImpl, mdCameraActivitySubcomponentImpl, arg0);
    }
  }

  private static final class MdPhotoPreviewFragmentSubcomponentImpl implements MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private final MdPhotoPreviewFragmentSubcomponentImpl mdPhotoPreviewFragmentSubcomponentImpl = this;

    private MdPhotoPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl,
        MdPhotoPreviewFragment arg1) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;


    }

    @Override
    public void inject(MdPhotoPreviewFragment arg0) {
      injectMdPhotoPreviewFragment(arg0);
    }

    /**
     * Mixes activity-level values (injector, view model factory, adapter) with the app-level
     * executor.
     */
    private MdPhotoPreviewFragment injectMdPhotoPreviewFragment(MdPhotoPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mdCameraActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MdPhotoPreviewFragment_MembersInjector.injectViewModelFactory(instance, mdCameraActivitySubcomponentImpl.viewModelProviderFactory());
      MdPhotoPreviewFragment_MembersInjector.injectMdPhotoPreviewAdapter(instance, mdCameraActivitySubcomponentImpl.mdPhotoPreviewAdapter());
      // The executor is taken from the app module at each injection rather than held by this
      // subcomponent.
      MdPhotoPreviewFragment_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      return instance;
    }
  }

  /**
   * Creates camera fragment subcomponents under the camera activity. create rejects a null
   * fragment.
   */
  private static final class MdCameraFragmentSubcomponentFactory implements MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private MdCameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    @Override
    public MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent create(
        MdCameraFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MdCameraFragmentSubcomponentImpl(appComponentImpl, mdCameraActivitySubcomponentImpl, arg0);
    }
  }

  private static final class MdCameraFragmentSubcomponentImpl implements MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private final MdCameraFragmentSubcomponentImpl mdCameraFragmentSubcomponentImpl = this;

    private MdCameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl, MdCameraFragment arg1) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;


    }

    @Override
    public void inject(MdCameraFragment arg0) {
      injectMdCameraFragment(arg0);
    }

    /**
     * All three values come from the enclosing camera activity subcomponent; nothing is read from
     * the app component directly.
     */
    private MdCameraFragment injectMdCameraFragment(MdCameraFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mdCameraActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MdCameraFragment_MembersInjector.injectViewModelFactory(instance, mdCameraActivitySubcomponentImpl.viewModelProviderFactory());
      MdCameraFragment_MembersInjector.injectMdCaptureCameraThumbnailAdapter(instance, mdCameraActivitySubcomponentImpl.mdCaptureCameraThumbnailAdapter());
      return instance;
    }
  }

  /**
   * Subcomponent for one MdCameraActivity. Its camera and photo preview fragments get their
   * dispatching injector, view model factory and adapters from here.
   */
  private static final class MdCameraActivitySubcomponentImpl implements ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent {
    private final MdCameraActivityModule mdCameraActivityModule;

    private Provider<MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory> mdCameraFragmentSubcomponentFactoryProvider;

    private Provider<MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory> mdPhotoPreviewFragmentSubcomponentFactoryProvider;

    private Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory> imageCropperFragmentSubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set by
     * the time initialize is called.
     */
    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MdCameraActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivityModule mdCameraActivityModule, MdCameraActivity mdCameraActivity) {

      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivityModule = mdCameraActivityModule;
      // initialize runs only after appComponentImpl and the module are assigned, so both are set
      // when it runs. The three fragment factory providers are non-final because they get their
      // values there, not in this constructor.
      initialize(mdCameraActivityModule, mdCameraActivity);

    }
  }
}
