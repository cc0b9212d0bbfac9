/*
 * Registers MessageSentFragment for Android injection. The abstract binding adds the
 * subcomponent's Factory to the map keyed by MessageSentFragment.class so a
 * DispatchingAndroidInjector can find it, and the subcomponent uses MessageSentFragmentModule to
 * supply its dependencies.
 */
package com.ralvato.phr.mphr.ui.message;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.class)
public abstract class MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease {
  /**
   * The private constructor keeps the class from being instantiated, since it serves only as a
   * module declaration.
   */
  private MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MessageSentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageSentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MessageSentFragmentModule.class
  )
  public interface MessageSentFragmentSubcomponent extends AndroidInjector<MessageSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageSentFragment> {
    }
  }
}
