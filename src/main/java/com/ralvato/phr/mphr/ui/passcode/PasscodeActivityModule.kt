/*
 * Dagger module for the passcode screen that builds a PasscodeViewModel from the injected
 * MiscRepository, then wraps that view model instance in a ViewModelProviderFactory handed out as
 * the ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.passcode

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PasscodeActivityModule {

    @Provides
    fun providePasscodeViewModel(miscRepository: MiscRepository) = PasscodeViewModel(miscRepository)

    @Provides
    fun providePasscodeViewModelProvider(passcodeViewModel: PasscodeViewModel): ViewModelProvider.Factory = ViewModelProviderFactory(passcodeViewModel)

}
