/*
 * Provides, through Dagger, the video call view model built on AppointmentRepository and a
 * ViewModelProvider.Factory around that instance. Asking for the factory makes Dagger build the
 * view model.
 */
package com.ralvato.phr.mphr.ui.videocall

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

/**
 * Dependency module for VideoCallActivity
 */
@Module
class VideoCallActivityModule {

    @Provides
    fun provideVideoCallViewModel(appointmentRepository: AppointmentRepository): VideoCallViewModel {
        return VideoCallViewModel(appointmentRepository)
    }

    /**
     * Returns the factory built around the VideoCallViewModel from the provider above.
     */
    @Provides
    fun provideTourPageViewModelProviderFactory(videoCallViewModel: VideoCallViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(videoCallViewModel)
    }
}
