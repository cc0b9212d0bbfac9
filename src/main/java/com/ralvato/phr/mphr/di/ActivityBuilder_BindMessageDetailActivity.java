/*
 * Makes MessageDetailActivity injectable: Dagger Android looks up this module's factory by the
 * activity's class, creates a subcomponent holding MessageDetailActivityModule bindings, and
 * injects the activity with it.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMessageDetailActivity {
  private ActivityBuilder_BindMessageDetailActivity() {}

  /**
   * Binding into the map instead of exposing the factory directly lets a single dispatching
   * injector serve every activity key registered this way.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MessageDetailActivityModule.class)
  public interface MessageDetailActivitySubcomponent extends AndroidInjector<MessageDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDetailActivity> {}
  }
}
