/*
 * Dagger module for the HomeFragment subcomponent that supplies its list adapters. None of the
 * @Provides methods carries a scope, so every injection point gets a new adapter. Picasso and
 * AuthManager come from the graph and are passed in only where an adapter's constructor takes
 * them.
 */
package com.ralvato.phr.mphr.ui.dashboard

import com.ralvato.phr.mphr.util.AuthManager
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@Module
class HomeFragmentModule {
    @Provides
    fun provideUpcomingAppointmentMonthListAdapter(
            picasso: Picasso
    ) = UpcomingAppointmentMonthListAdapter(picasso)

    @Provides
    fun provideActiveMedicationsListAdapter(
    ) = ActiveMedicationListAdapter()

    @Provides
    fun provideUTodayAppointmentListAdapter(
            picasso: Picasso
    ) = TodayAppointmentListAdapter(picasso)

    @Provides
    fun provideInvoiceListAdapter(
    ) = InvoiceListAdapter()

    @Provides
    fun provideMessageListAdapter(
            picasso: Picasso, authManager: AuthManager
    ) = RecentMessageListAdapter(picasso, authManager)

    @Provides
    fun provideQuestionnaireListAdapter() = QuestionnaireListAdapter()
}
