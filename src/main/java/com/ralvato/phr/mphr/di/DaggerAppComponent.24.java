package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule_ProvideContactUsViewModelFactory;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule_ProvideContactUsViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragment;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentModule;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragment;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderListAdapter;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderModule_ProvideCurrentReminderListAdapterFactory;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Each activity subcomponent keeps a reference to the app component, and
 * each fragment subcomponent also keeps its parent activity subcomponent so it can reach
 * activity-level bindings.
 */
public final class DaggerAppComponent {

  private static final class CurrentReminderFragmentSubcomponentImpl implements CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent {
    private final CurrentReminderFragmentSubcomponentImpl currentReminderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private CurrentReminderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl,
        CurrentReminderFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;


    }

    private CurrentReminderListAdapter currentReminderListAdapter() {
      // Nothing is cached here. Every call goes back to the module with the parent activity's
      // module and the activity instance it was created for.
      return CurrentReminderModule_ProvideCurrentReminderListAdapterFactory.provideCurrentReminderListAdapter(reminderActivitySubcomponentImpl.currentReminderModule, reminderActivitySubcomponentImpl.arg0);
    }

    @Override
    public void inject(CurrentReminderFragment arg0) {
      injectCurrentReminderFragment(arg0);
    }

    /**
     * Returns the same instance it was given after setting the injector, the view model factory,
     * the auth manager and the list adapter.
     */
    private CurrentReminderFragment injectCurrentReminderFragment(CurrentReminderFragment instance) {
      // The fragment's injector comes from the parent activity subcomponent, not the app
      // component, so anything this fragment injects in turn resolves against the activity's
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reminderActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment uses the activity subcomponent's view model factory rather than one of its
      // own.
      CurrentReminderFragment_MembersInjector.injectViewModelFactory(instance, reminderActivitySubcomponentImpl.viewModelProviderFactory());
      CurrentReminderFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      CurrentReminderFragment_MembersInjector.injectCurrentReminderListAdapter(instance, currentReminderListAdapter());
      return instance;
    }
  }

  /**
   * Holds the parent activity subcomponent so that every fragment subcomponent it creates is tied
   * to that same activity.
   */
  private static final class CurrentReminderFragmentSubcomponentFactory implements CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private CurrentReminderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;
    }

    @Override
    public CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent create(
        CurrentReminderFragment arg0) {
      // Throws NullPointerException on a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new CurrentReminderFragmentSubcomponentImpl(appComponentImpl, reminderActivitySubcomponentImpl, arg0);
    }
  }

  private static final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent {
    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ContactUsModule contactUsModule;

    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsModule contactUsModuleParam, ContactUsActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsModule = contactUsModuleParam;


    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Builds the view model and wraps it in a factory on each call. Since injection calls this
      // once, each activity injection gets its own view model behind its own factory.
      return ContactUsModule_ProvideContactUsViewModelFactoryFactory.provideContactUsViewModelFactory(contactUsModule, ContactUsModule_ProvideContactUsViewModelFactory.provideContactUsViewModel(contactUsModule));
    }

    @Override
    public void inject(ContactUsActivity arg0) {
      injectContactUsActivity(arg0);
    }

    /**
     * Members are set in this order: the base injector first, then the base-class fields, then the
     * activity's own fields. The instance passed in is returned after all of them are set.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      // Activities take the app-level injector, while fragments take their activity's injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each of these get() calls returns whatever the provider's own scoping gives. Nothing here
      // caches it.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Hands over the application instance that the app component was created with.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ContactUsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent create(
        ContactUsActivity arg0) {
      // Throws NullPointerException on a null activity, so a subcomponent never holds a null seed.
      Preconditions.checkNotNull(arg0);
      // A new ContactUsModule is made for every activity instance, so module state is never shared
      // between two activities.
      return new ContactUsActivitySubcomponentImpl(appComponentImpl, new ContactUsModule(), arg0);
    }
  }

  private static final class ComposeMessageFragmentSubcomponentImpl implements ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent {
    private final ComposeMessageFragmentSubcomponentImpl composeMessageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl;

    private final ComposeMessageFragmentModule composeMessageFragmentModule;

    private ComposeMessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl,
        ComposeMessageFragmentModule composeMessageFragmentModuleParam,
        ComposeMessageFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.composeMessageActivitySubcomponentImpl = composeMessageActivitySubcomponentImpl;
      this.composeMessageFragmentModule = composeMessageFragmentModuleParam;


    }

    @Override
    public void inject(ComposeMessageFragment arg0) {
      injectComposeMessageFragment(arg0);
    }

    private ComposeMessageFragment injectComposeMessageFragment(ComposeMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, composeMessageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ComposeMessageFragment_MembersInjector.injectPref(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      // The attachment adapter comes straight from this fragment's module on every injection.
      ComposeMessageFragment_MembersInjector.injectComposeMessageAttachmentAdapter(instance, ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory.provideComposeMessageAttachmentAdapter(composeMessageFragmentModule));
      ComposeMessageFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  private static final class ComposeMessageFragmentSubcomponentFactory implements ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl;

    private ComposeMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.composeMessageActivitySubcomponentImpl = composeMessageActivitySubcomponentImpl;
    }

    @Override
    public ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent create(
        ComposeMessageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new module is made per fragment instance, while the activity subcomponent passed in is
      // shared by all fragments of that activity.
      return new ComposeMessageFragmentSubcomponentImpl(appComponentImpl, composeMessageActivitySubcomponentImpl, new ComposeMessageFragmentModule(), arg0);
    }
  }

  private static final class ComposeMessageActivitySubcomponentImpl implements ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent {
    private Provider<ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory> composeMessageFragmentSubcomponentFactoryProvider;

    private final ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ComposeMessageActivityModule composeMessageActivityModule;

    private ComposeMessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ComposeMessageActivityModule composeMessageActivityModuleParam,
        ComposeMessageActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.composeMessageActivityModule = composeMessageActivityModuleParam;

      // Runs last, after the final fields are assigned, so initialization sees both the app
      // component and the module set.
      initialize(composeMessageActivityModuleParam, arg0Param);

    }
  }

}
