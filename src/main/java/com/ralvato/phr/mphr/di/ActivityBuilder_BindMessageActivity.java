/*
 * Registers MessageActivity with Dagger Android and hosts MessageInboxFragmentProvider and
 * MessageSentFragmentProvider beneath it; the activity subcomponent's factory is bound into the
 * class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.message.MessageActivity;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentProvider;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMessageActivity {
  private ActivityBuilder_BindMessageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageActivitySubcomponent.Factory builder);

  /**
   * Installing the two fragment provider modules in this subcomponent nests their injectors under
   * the activity, so they share MessageActivityModule bindings and the activity instance passed to
   * the factory.
   */
  @Subcomponent(
    modules = {
      MessageActivityModule.class,
      MessageInboxFragmentProvider.class,
      MessageSentFragmentProvider.class
    }
  )
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageActivity> {}
  }
}
