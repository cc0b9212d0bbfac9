/*
 * Supplies the reminder screen's Dagger bindings. It builds a ReminderViewModel from the reminder
 * and prescription repositories and wraps it in a ViewModelProviderFactory exposed as the generic
 * ViewModelProvider.Factory. It also builds the pager adapter from the activity, a Context and
 * AuthManager.
 */
package com.ralvato.phr.mphr.ui.reminder

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class ReminderActivityModule {

    /**
     * This provider has no scope annotation, so each request for a ReminderViewModel runs this
     * method and builds a new instance.
     */
    @Provides
    fun provideReminderViewModel(
        reminderRepository: ReminderRepository,
        prescriptionRepository: PrescriptionRepository
    ): ReminderViewModel {
        return ReminderViewModel(
            reminderRepository,
            prescriptionRepository
        )
    }

    /**
     * The factory receives a ViewModel that is already built and wraps that instance instead of
     * creating one itself.
     */
    @Provides
    fun provideReminderViewModelFactory(reminderViewModel: ReminderViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(reminderViewModel)
    }

    /**
     * The plain Context is whichever Context binding the component supplies, separate from the
     * activity passed beside it.
     */
    @Provides
    fun provideReminderViewPagerAdapter(
        reminderActivity: ReminderActivity,
        appContext: Context,
        authManager: AuthManager
    ): ReminderViewPagerAdapter {
        return ReminderViewPagerAdapter(
            reminderActivity,
            appContext,
            authManager
        )
    }
}
