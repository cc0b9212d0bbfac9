/*
 * Dagger module for the announcement list screen: it builds the view model from MiscRepository and
 * the factory around that instance, and also provides the AnnouncementListAdapter built with
 * AuthManager that the activity receives through field injection.
 */
package com.ralvato.phr.mphr.ui.announcement

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class AnnouncementListActivityModule {

    @Provides
    fun provideAnnouncementListViewModel(miscRepository: MiscRepository): AnnouncementListViewModel =
            AnnouncementListViewModel(miscRepository)

    @Provides
    fun provideAnnouncementListViewModelFactory(announcementListViewModel: AnnouncementListViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory<AnnouncementListViewModel>(announcementListViewModel)

    @Provides
    fun provideAnnouncementListAdapter(authManager: AuthManager): AnnouncementListAdapter =
            AnnouncementListAdapter(authManager)

}
