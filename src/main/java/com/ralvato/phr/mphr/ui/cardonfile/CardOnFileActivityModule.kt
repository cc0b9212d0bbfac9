/*
 * Dagger module for the card-on-file screen. It builds the view model from the payment repository,
 * wraps it in a ViewModelProviderFactory for the activity, and supplies the list adapter.
 */
package com.ralvato.phr.mphr.ui.cardonfile

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class CardOnFileActivityModule {

    @Provides
    fun provideCardOnFileViewModel(paymentRepository: PaymentRepository): CardOnFileViewModel {
        return CardOnFileViewModel(paymentRepository)
    }

    @Provides
    fun provideCardOnFileViewModelProviderFactory(cardOnFileViewModel: CardOnFileViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(cardOnFileViewModel)
    }

    @Provides
    fun provideCardOnFileListAdapter(): CardOnFileListAdapter {
        return CardOnFileListAdapter()
    }
}
