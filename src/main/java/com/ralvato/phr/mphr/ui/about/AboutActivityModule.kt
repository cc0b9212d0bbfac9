/*
 * Dagger bindings for the About screen. MiscRepository feeds a new AboutViewModel, which is
 * wrapped in the factory AboutActivity passes to ViewModelProvider. The pager adapter is built on
 * the activity itself.
 */
package com.ralvato.phr.mphr.ui.about

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AboutActivityModule {
    @Provides
    fun provideAboutViewModel(miscRepository: MiscRepository): AboutViewModel =
        AboutViewModel(miscRepository)

    /**
     * The methods are unscoped, so each injection of the factory builds a fresh AboutViewModel.
     */
    @Provides
    fun provideAboutViewModelFactory(aboutViewModel: AboutViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(aboutViewModel)

    @Provides
    fun provideAboutViewPagerAdapter(
        aboutActivity: AboutActivity,
        appContext: Context
    ): AboutViewPagerAdapter {
        return AboutViewPagerAdapter(aboutActivity, appContext)
    }

}
