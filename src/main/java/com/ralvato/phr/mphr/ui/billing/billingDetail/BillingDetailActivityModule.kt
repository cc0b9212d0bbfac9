/*
 * Dagger module that builds the billing detail ViewModel from the billing and payment
 * repositories, then wraps that same instance in a ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.billing.billingDetail

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.BillingRepository
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class BillingDetailActivityModule {
    /**
     * No scope annotation is present, so Dagger constructs a new ViewModel each time it resolves
     * this binding.
     */
    @Provides
    fun provideBillingDetailViewModel(
        billingRepository: BillingRepository,
        paymentRepository: PaymentRepository
    ): BillingDetailViewModel {
        return BillingDetailViewModel(billingRepository, paymentRepository)
    }

    @Provides
    fun provideBillingDetailViewModelProviderFactory(billingDetailViewModel: BillingDetailViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(billingDetailViewModel)
    }
}
