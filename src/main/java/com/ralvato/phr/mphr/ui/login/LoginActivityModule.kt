/*
 * Dagger module that builds a LoginViewModel from the patient and misc repositories. It passes
 * that view model to ViewModelProviderFactory and exposes the result as the
 * ViewModelProvider.Factory binding.
 */
package com.ralvato.phr.mphr.ui.login

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {

    /**
     * Has no scope annotation, so Dagger builds a new LoginViewModel for each injection request.
     */
    @Provides
    fun provideLoginViewModel(
        patientRepository: PatientRepository,
        miscRepository: MiscRepository,
    ): LoginViewModel {
        return LoginViewModel(patientRepository, miscRepository)
    }

    @Provides
    fun provideLoginViewModelProviderFactory(loginViewModel: LoginViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(loginViewModel)
    }
}
