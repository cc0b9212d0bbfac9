/*
 * Provides the dashboard's Dagger bindings. It builds DashboardViewModel from eight repositories
 * and then wraps that instance in ViewModelProviderFactory as the ViewModelProvider.Factory
 * binding. It also builds the pager adapter from the activity and the navigation patient adapter
 * from Picasso, a Context and AuthManager. No method carries a scope annotation, so Dagger calls a
 * method again for each injection request.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.model.repository.BillingRepository
import com.ralvato.phr.mphr.model.repository.MessageRepository
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

@Module
class DashboardActivityModule {
    /**
     * The repositories are passed to the constructor in the order they are declared. Reordering
     * the parameters or the arguments must keep them matched to DashboardViewModel's constructor.
     */
    @Provides
    fun provideDashboardViewModel(
        patientRepository: PatientRepository,
        prescriptionRepository: PrescriptionRepository,
        appointmentRepository: AppointmentRepository,
        miscRepository: MiscRepository,
        wellnessRepository: WellnessRepository,
        messageRepository: MessageRepository,
        questionnaireRepository: QuestionnaireRepository,
        billingRepository: BillingRepository
    ) = DashboardViewModel(
        patientRepository,
        prescriptionRepository,
        appointmentRepository,
        miscRepository,
        wellnessRepository,
        messageRepository,
        questionnaireRepository,
        billingRepository
    )

    /**
     * Dagger satisfies the parameter by calling provideDashboardViewModel. The factory is
     * therefore built around one already-constructed view model rather than creating its own.
     */
    @Provides
    fun provideDashboardViewModelProviderFactory(
        dashboardViewModel: DashboardViewModel
    ): ViewModelProvider.Factory = ViewModelProviderFactory(dashboardViewModel)

    /**
     * This works only where DashboardActivity itself can be injected, which ties the adapter to
     * that activity instance.
     */
    @Provides
    fun provideDashboardViewPagerAdapter(
        dashboardActivity: DashboardActivity
    ) = DashboardViewPagerAdapter(dashboardActivity)

    @Provides
    fun provideDashboardNavigationPatListAdapter(
        picasso: Picasso,
        appContext: Context,
        authManager: AuthManager
    ) = DashboardNavigationPatListAdapter(picasso, appContext, authManager)

}
