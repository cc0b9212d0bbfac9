/*
 * Supplies the prescription screen's dependencies to Dagger: a PrescriptionViewModel built from
 * PrescriptionRepository, a ViewModelProvider.Factory wrapping that instance, and a pager adapter
 * built from the activity, an app Context and AuthManager. None of the providers is scoped, so
 * Dagger calls them again for each injection. The activity's ViewModelProvider then decides
 * whether the stored ViewModel or the factory's instance is used.
 */
package com.ralvato.phr.mphr.ui.prescription

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager

import dagger.Module
import dagger.Provides

@Module
class PrescriptionActivityModule {
    @Provides
    fun providePrescriptionViewModel(
        prescriptionRepository: PrescriptionRepository
    ): PrescriptionViewModel {
        return PrescriptionViewModel(prescriptionRepository)
    }

    @Provides
    fun providePrescriptionViewModelProviderFactory(
        prescriptionViewModel: PrescriptionViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(prescriptionViewModel)
    }

    @Provides
    fun providePrescriptionViewPagerAdapter(
        prescriptionActivity: PrescriptionActivity,
        appContext: Context,
        authManager: AuthManager
    ): PrescriptionViewPagerAdapter {
        return PrescriptionViewPagerAdapter(prescriptionActivity, appContext, authManager)
    }
}
