/*
 * Dagger module that builds a new ContactUsViewModel and wraps it in ViewModelProviderFactory, the
 * factory that ContactUsActivity injects.
 */
package com.ralvato.phr.mphr.ui.contact_us

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ContactUsModule {

    @Provides
    fun provideContactUsViewModel(): ContactUsViewModel {
        return ContactUsViewModel()
    }

    /**
     * Dagger supplies the argument from provideContactUsViewModel above.
     */
    @Provides
    fun provideContactUsViewModelFactory(contactUsViewModel: ContactUsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(contactUsViewModel)
    }
}
