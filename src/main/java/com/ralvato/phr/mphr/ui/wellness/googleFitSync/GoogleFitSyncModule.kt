/*
 * Dagger module that builds a new GoogleFitSyncModel and wraps that instance in a
 * ViewModelProviderFactory, so screens get the model from the factory instead of constructing it.
 */
package com.ralvato.phr.mphr.ui.wellness.googleFitSync

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class GoogleFitSyncModule{

    @Provides
    fun provideGoogleFitSyncModel(): GoogleFitSyncModel{
        return GoogleFitSyncModel()
    }

    @Provides
    fun provideGoogleFitSyncModelFactory(googleFitSyncModel: GoogleFitSyncModel): ViewModelProvider.Factory{
        return ViewModelProviderFactory(googleFitSyncModel)
    }

}
