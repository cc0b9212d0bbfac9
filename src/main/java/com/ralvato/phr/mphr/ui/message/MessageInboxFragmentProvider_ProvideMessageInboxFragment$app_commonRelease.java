/*
 * Registers MessageInboxFragment for Android injection. The abstract binding puts the
 * subcomponent's Factory into a map keyed by MessageInboxFragment.class, and the subcomponent,
 * built with MessageInboxFragmentModule, injects the fragment.
 */
package com.ralvato.phr.mphr.ui.message;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.class)
public abstract class MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease {
  /**
   * The private constructor prevents instantiation, since the class serves only as a module
   * declaration.
   */
  private MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MessageInboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageInboxFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MessageInboxFragmentModule.class
  )
  public interface MessageInboxFragmentSubcomponent extends AndroidInjector<MessageInboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageInboxFragment> {
    }
  }
}
