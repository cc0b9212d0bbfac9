/*
 * Supplies the lab screen's objects: a LabViewModel on the LabRepository, a
 * ViewModelProviderFactory wrapping it, and a LabViewPagerAdapter built from the LabActivity
 * itself and a Context. The activity receives the factory and the adapter through its @Inject
 * fields.
 */
package com.ralvato.phr.mphr.ui.lab

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.LabRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class LabActivityModule {

    @Provides
    fun provideLabViewModel(labRepository: LabRepository): LabViewModel {
        return LabViewModel(labRepository)
    }

    @Provides
    fun provideLabViewModelProviderFactory(labViewModel: LabViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(labViewModel)
    }

    @Provides
    fun provideLabViewPagerAdapter(labActivity: LabActivity, appContext: Context): LabViewPagerAdapter {
        return LabViewPagerAdapter(labActivity,appContext)
    }
}
