/*
 * Dagger module for the user profile screen that builds a UserProfileViewModel and wraps it in
 * ViewModelProviderFactory, which serves as the ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class UserProfileActivityModule {

    /**
     * Has no scope annotation, so Dagger builds a new view model for each request.
     */
    @Provides
    fun provideUserProfileViewModel(): UserProfileViewModel {
        return UserProfileViewModel()
    }

    @Provides
    fun provideUserProfileViewModelFactory(
        userProfileViewModel: UserProfileViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(userProfileViewModel)
    }

}
