/*
 * Sets up Dagger Android injection for MdCameraActivity and the fragments contributed by three
 * provider modules; the activity's subcomponent factory goes into the class-keyed injector map,
 * and the subcomponent nests the fragment injectors beneath it.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragmentProvider;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMdCameraActivity {
  private ActivityBuilder_BindMdCameraActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MdCameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MdCameraActivitySubcomponent.Factory builder);

  /**
   * MdCameraFragmentProvider, MdPhotoPreviewFragmentProvider and ImageCropperFragmentProvider are
   * installed here rather than in the parent, so any subcomponents they declare become children of
   * this one and can reach MdCameraActivityModule bindings.
   */
  @Subcomponent(
    modules = {
      MdCameraActivityModule.class,
      MdCameraFragmentProvider.class,
      MdPhotoPreviewFragmentProvider.class,
      ImageCropperFragmentProvider.class
    }
  )
  public interface MdCameraActivitySubcomponent extends AndroidInjector<MdCameraActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MdCameraActivity> {}
  }
}
