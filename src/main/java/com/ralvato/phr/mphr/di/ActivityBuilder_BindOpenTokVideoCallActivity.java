/*
 * Registers OpenTokVideoCallActivity for Dagger Android injection by declaring a child
 * subcomponent with OpenTokVideoCallActivityModule and adding its factory to the injector map
 * under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity;
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOpenTokVideoCallActivity {
  private ActivityBuilder_BindOpenTokVideoCallActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenTokVideoCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenTokVideoCallActivitySubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent component's bindings as well as those of
   * OpenTokVideoCallActivityModule; the module's bindings do not leak upward to the parent.
   */
  @Subcomponent(modules = OpenTokVideoCallActivityModule.class)
  public interface OpenTokVideoCallActivitySubcomponent
      extends AndroidInjector<OpenTokVideoCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenTokVideoCallActivity> {}
  }
}
