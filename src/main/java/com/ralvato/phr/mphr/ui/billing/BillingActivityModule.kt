/*
 * Supplies the billing screen's Dagger bindings. These are a BillingViewModel built from the
 * repository, a factory wrapping that instance, and the pager adapter built from the activity and
 * the application context.
 */
package com.ralvato.phr.mphr.ui.billing

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.BillingRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class BillingActivityModule {
    @Provides
    fun provideBillingViewModel(billingRepository: BillingRepository): BillingViewModel = BillingViewModel(billingRepository)

    @Provides
    fun provideBillingViewModelProviderFactory(billingViewModel: BillingViewModel): ViewModelProvider.Factory = ViewModelProviderFactory(billingViewModel)

    @Provides
    fun provideBillingViewPagerAdapter(billingActivity: BillingActivity, appContext: Context): BillingViewPagerAdapter = BillingViewPagerAdapter(billingActivity, appContext)
}
