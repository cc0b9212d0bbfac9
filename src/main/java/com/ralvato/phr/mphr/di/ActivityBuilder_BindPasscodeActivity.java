/*
 * Wires PasscodeActivity into Dagger Android: the factory of a subcomponent using
 * PasscodeActivityModule is contributed to the class-keyed injector map that is consulted when the
 * activity is injected.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPasscodeActivity {
  private ActivityBuilder_BindPasscodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasscodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PasscodeActivityModule.class)
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    /**
     * create takes the activity instance and makes it available as a binding inside the new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeActivity> {}
  }
}
