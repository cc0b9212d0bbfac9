/*
 * Fills the injected fields of a MessageDetailActivity from seven providers. injectMembers
 * resolves each provider once per call and writes the values in a fixed order. The Android
 * injector goes through the DaggerAppCompatActivity helper, and the auth manager and application
 * go through the MDBaseActivity helper. The activity's own view-model factory, attachment adapter,
 * Picasso and shared-preferences fields follow. It matches the compose activity's injector with
 * two more fields.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessageDetailAttachmentAdapter> messageDetailAttachmentAdapterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageDetailAttachmentAdapter> messageDetailAttachmentAdapterProvider,
      Provider<Picasso> picassoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageDetailAttachmentAdapterProvider = messageDetailAttachmentAdapterProvider;
    this.picassoProvider = picassoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * create only stores the providers; nothing is resolved until injectMembers is called on an
   * activity instance.
   */
  public static MembersInjector<MessageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageDetailAttachmentAdapter> messageDetailAttachmentAdapterProvider,
      Provider<Picasso> picassoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessageDetailActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, messageDetailAttachmentAdapterProvider, picassoProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // The three inherited fields are set through the DaggerAppCompatActivity and MDBaseActivity
    // injector helpers, so this class writes only the four fields it assigns directly.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The order of these writes does not matter to this class, since each setter is a plain field
    // assignment with no dependency on the others.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageDetailAttachmentAdapter(instance, messageDetailAttachmentAdapterProvider.get());
    // Picasso comes from whatever binding supplies it; this injector just takes one value from the
    // provider per injectMembers call.
    injectPicasso(instance, picassoProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static setter writes a package-visible field directly with no null check, so the field
   * names and visibility in MessageDetailActivity must match these assignments.
   */
  public static void injectViewModelFactory(MessageDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMessageDetailAttachmentAdapter(MessageDetailActivity instance,
      MessageDetailAttachmentAdapter messageDetailAttachmentAdapter) {
    instance.messageDetailAttachmentAdapter = messageDetailAttachmentAdapter;
  }

  public static void injectPicasso(MessageDetailActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSharedPreferences(MessageDetailActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
