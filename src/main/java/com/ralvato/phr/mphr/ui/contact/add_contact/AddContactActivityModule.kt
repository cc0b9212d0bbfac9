/*
 * Builds the add-contact view model from a MiscRepository and wraps that same instance in the
 * factory that AddContactActivity receives by injection.
 */
package com.ralvato.phr.mphr.ui.contact.add_contact

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddContactActivityModule {

    @Provides
    fun provideAddContactViewModel(miscRepository: MiscRepository): AddContactViewModel {
        return AddContactViewModel(miscRepository)
    }

    /**
     * Neither method is scoped, so each request for the factory builds a new view model.
     */
    @Provides
    fun provideAddContactViewModelFactory(addContactViewModel: AddContactViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addContactViewModel)
    }
}
