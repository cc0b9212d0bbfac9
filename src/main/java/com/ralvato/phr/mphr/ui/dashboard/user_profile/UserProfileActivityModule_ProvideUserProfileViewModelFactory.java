/*
 * Supplies a UserProfileViewModel on each get() by calling the module's
 * provideUserProfileViewModel(), which needs no other dependency. The static
 * provideUserProfileViewModel lets callers skip the factory object, and get() also goes through
 * it, so the null check holds on both paths.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileActivityModule_ProvideUserProfileViewModelFactory implements Factory<UserProfileViewModel> {
  private final UserProfileActivityModule module;

  public UserProfileActivityModule_ProvideUserProfileViewModelFactory(
      UserProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public UserProfileViewModel get() {
    return provideUserProfileViewModel(module);
  }

  public static UserProfileActivityModule_ProvideUserProfileViewModelFactory create(
      UserProfileActivityModule module) {
    return new UserProfileActivityModule_ProvideUserProfileViewModelFactory(module);
  }

  public static UserProfileViewModel provideUserProfileViewModel(
      UserProfileActivityModule instance) {
    // Throws if the module returns null, so a Provider built from this factory never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileViewModel());
  }
}
