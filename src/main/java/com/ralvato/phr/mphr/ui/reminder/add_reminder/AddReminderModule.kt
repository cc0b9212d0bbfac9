/*
 * Gives Dagger an AddReminderViewModel built from ReminderRepository, then wraps that same
 * instance in a ViewModelProviderFactory.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AddReminderModule {
    @Provides
    fun provideAddReminderViewModel(reminderRepository: ReminderRepository): AddReminderViewModel {

        return AddReminderViewModel(reminderRepository)
    }

    /**
     * The factory gets the view model provided above, so the graph must also supply a
     * ReminderRepository.
     */
    @Provides
    fun provideAddReminderViewModelFactory(addReminderViewModel: AddReminderViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(addReminderViewModel)
}
