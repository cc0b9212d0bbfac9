package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.message.MessageActivity;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragment;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentModule;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.message.MessageSentFragment;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentModule;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentModule_ProvideMessageSentListAdapterFactory;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.MessageSentFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule_ProvideMessageDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailViewModel;
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root holder for the application's dependency graph; the nested types build one child graph per
 * activity or fragment, each keeping a reference to its parent.
 */
public final class DaggerAppComponent {
  private static final class OpenTokVideoCallActivitySubcomponentFactory implements ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OpenTokVideoCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent create(
        OpenTokVideoCallActivity openTokVideoCallActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(openTokVideoCallActivity);
      return new OpenTokVideoCallActivitySubcomponentImpl(appComponentImpl, openTokVideoCallActivity);
    }
  }

  /**
   * Child graph for one MessageSentFragment, nested under the message activity's graph and
   * reaching the app graph through it.
   */
  private static final class MessageSentFragmentSubcomponentImpl implements MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageSentFragmentModule messageSentFragmentModule;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private final MessageSentFragmentSubcomponentImpl messageSentFragmentSubcomponentImpl = this;

    private MessageSentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl,
        MessageSentFragmentModule messageSentFragmentModuleParam,
        MessageSentFragment messageSentFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageSentFragmentModule = messageSentFragmentModuleParam;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public void inject(MessageSentFragment messageSentFragment) {
      injectMessageSentFragment(messageSentFragment);
    }

    private MessageSentFragment injectMessageSentFragment(MessageSentFragment instance) {
      // Fragments take the enclosing activity's dispatching injector, not the app-level one, so
      // anything they inject in turn is resolved against the activity graph and can see its
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, messageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter comes from a direct module call with no caching here, so each inject call gets
      // whatever the module returns on that call rather than one shared instance.
      MessageSentFragment_MembersInjector.injectMessageSentListAdapter(instance, MessageSentFragmentModule_ProvideMessageSentListAdapterFactory.provideMessageSentListAdapter(messageSentFragmentModule));
      return instance;
    }
  }

  /**
   * Makes sent-fragment subcomponents bound to one message activity's subcomponent, so every
   * fragment it creates shares that parent.
   */
  private static final class MessageSentFragmentSubcomponentFactory implements MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private MessageSentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent create(
        MessageSentFragment messageSentFragment) {
      // A null fragment fails fast with NullPointerException instead of yielding a subcomponent
      // bound to nothing.
      Preconditions.checkNotNull(messageSentFragment);
      // A new module is built per fragment, so module state is never shared between two fragments
      // or across recreated fragments.
      return new MessageSentFragmentSubcomponentImpl(appComponentImpl, messageActivitySubcomponentImpl, new MessageSentFragmentModule(), messageSentFragment);
    }
  }

  private static final class MessageInboxFragmentSubcomponentImpl implements MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageInboxFragmentModule messageInboxFragmentModule;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private final MessageInboxFragmentSubcomponentImpl messageInboxFragmentSubcomponentImpl =
        this;

    private MessageInboxFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl,
        MessageInboxFragmentModule messageInboxFragmentModuleParam,
        MessageInboxFragment messageInboxFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageInboxFragmentModule = messageInboxFragmentModuleParam;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public void inject(MessageInboxFragment messageInboxFragment) {
      injectMessageInboxFragment(messageInboxFragment);
    }

    private MessageInboxFragment injectMessageInboxFragment(MessageInboxFragment instance) {
      // As with the sent fragment, child injection goes through the message activity's injector,
      // so the inbox fragment needs a live MessageActivitySubcomponentImpl as its parent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, messageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MessageInboxFragment_MembersInjector.injectMessageInboxListAdapter(instance, MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory.provideMessageInboxListAdapter(messageInboxFragmentModule));
      return instance;
    }
  }

  private static final class MessageInboxFragmentSubcomponentFactory implements MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private MessageInboxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent create(
        MessageInboxFragment messageInboxFragment) {
      Preconditions.checkNotNull(messageInboxFragment);
      // Each inbox fragment gets its own module instance, and so its own adapter source.
      return new MessageInboxFragmentSubcomponentImpl(appComponentImpl, messageActivitySubcomponentImpl, new MessageInboxFragmentModule(), messageInboxFragment);
    }
  }

  /**
   * Per-activity graph for MessageDetailActivity; it hangs directly off the app graph and has no
   * fragment children here.
   */
  private static final class MessageDetailActivitySubcomponentImpl implements ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageDetailActivityModule messageDetailActivityModule;

    private final MessageDetailActivitySubcomponentImpl messageDetailActivitySubcomponentImpl =
        this;

    private MessageDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageDetailActivityModule messageDetailActivityModuleParam,
        MessageDetailActivity messageDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageDetailActivityModule = messageDetailActivityModuleParam;
    }

    /**
     * Not cached: every call builds a fresh view model from the repository taken at that moment
     * from the app-wide provider.
     */
    private MessageDetailViewModel messageDetailViewModel() {
      return MessageDetailActivityModule_ProvideMessageDetailViewModelFactory.provideMessageDetailViewModel(messageDetailActivityModule, appComponentImpl.messageRepositoryProvider.get());
    }

    /**
     * Each call wraps a newly built view model, so two calls yield factories holding different
     * instances.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory.provideMessageDetailViewModelProviderFactory(messageDetailActivityModule, messageDetailViewModel());
    }

    @Override
    public void inject(MessageDetailActivity messageDetailActivity) {
      injectMessageDetailActivity(messageDetailActivity);
    }

    /**
     * Superclass members are set before MessageDetailActivity's own, following the type hierarchy
     * from the base activity down.
     */
    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      // Unlike fragments, activities take the app-level injector, since their parent graph is the
      // application component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app instance the component was built with is handed over as-is, not looked up through
      // a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      MessageDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      MessageDetailActivity_MembersInjector.injectMessageDetailAttachmentAdapter(instance, MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory.provideMessageDetailAttachmentAdapter(messageDetailActivityModule));
      MessageDetailActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      MessageDetailActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private static final class MessageDetailActivitySubcomponentFactory implements ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent create(
        MessageDetailActivity messageDetailActivity) {
      Preconditions.checkNotNull(messageDetailActivity);
      // A fresh module per activity, so a recreated activity never reuses the previous one's
      // module.
      return new MessageDetailActivitySubcomponentImpl(appComponentImpl, new MessageDetailActivityModule(), messageDetailActivity);
    }
  }

  /**
   * Per-activity graph for MessageActivity and parent of the inbox and sent fragment graphs.
   */
  private static final class MessageActivitySubcomponentImpl implements ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageActivityModule messageActivityModule;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl = this;

    private final MessageActivity arg0;

    /**
     * Not final and not set in the constructor's own assignments; they hold the factories that
     * create the fragment subcomponents.
     */
    private Provider<MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory> messageInboxFragmentSubcomponentFactoryProvider;

    private Provider<MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory> messageSentFragmentSubcomponentFactoryProvider;

    private MessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageActivityModule messageActivityModuleParam,
        MessageActivity messageActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageActivityModule = messageActivityModuleParam;
      this.arg0 = messageActivityParam;
      // Runs after every final field is assigned, so any of them it reads is already set.
      initialize(messageActivityModuleParam, messageActivityParam);

    }

  }
}
