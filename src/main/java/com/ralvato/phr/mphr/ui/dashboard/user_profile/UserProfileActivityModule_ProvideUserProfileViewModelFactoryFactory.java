/*
 * Builds the ViewModelProvider.Factory for the user profile screen in two steps: get() first pulls
 * a UserProfileViewModel from the injected Provider, then passes it to the module's
 * provideUserProfileViewModelFactory. The view model therefore exists before the factory that
 * receives it. Each get() asks the Provider again, so whether successive factories share one view
 * model depends only on how that Provider is scoped.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UserProfileActivityModule module;

  private final Provider<UserProfileViewModel> userProfileViewModelProvider;

  public UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory(
      UserProfileActivityModule module,
      Provider<UserProfileViewModel> userProfileViewModelProvider) {
    this.module = module;
    this.userProfileViewModelProvider = userProfileViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // If the view model Provider throws, the module method is never reached and no factory is
    // made.
    return provideUserProfileViewModelFactory(module, userProfileViewModelProvider.get());
  }

  public static UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory create(
      UserProfileActivityModule module,
      Provider<UserProfileViewModel> userProfileViewModelProvider) {
    return new UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory(module, userProfileViewModelProvider);
  }

  public static ViewModelProvider.Factory provideUserProfileViewModelFactory(
      UserProfileActivityModule instance, UserProfileViewModel userProfileViewModel) {
    // A null factory from the module fails here instead of reaching the activity later.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileViewModelFactory(userProfileViewModel));
  }
}
