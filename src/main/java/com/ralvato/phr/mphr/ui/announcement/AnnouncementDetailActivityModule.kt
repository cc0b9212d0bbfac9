/*
 * Dagger module for the announcement detail screen: it builds AnnouncementDetailViewModel from the
 * injected MiscRepository, and the factory provider takes that built instance, so the exposed
 * Factory is tied to the one view model made here.
 */
package com.ralvato.phr.mphr.ui.announcement

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AnnouncementDetailActivityModule {

    @Provides
    fun provideAnnouncementDetailViewModel(miscRepository: MiscRepository): AnnouncementDetailViewModel =
            AnnouncementDetailViewModel(miscRepository)

    @Provides
    fun provideAnnouncementDetailViewModelFactory(announcementDetailViewModel: AnnouncementDetailViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory<AnnouncementDetailViewModel>(announcementDetailViewModel)
}
