/*
 * Dagger module that builds the reminder history view model from the repository and wraps that
 * instance in a ViewModelProviderFactory, which is provided as the ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class ReminderHistoryModule {

  @Provides
  fun provideReminderHistoryViewModel(reminderRepository: ReminderRepository): ReminderHistoryViewModel =
      ReminderHistoryViewModel(reminderRepository)

  @Provides
  fun provideReminderHistoryViewModelFactory(reminderHistoryViewModel: ReminderHistoryViewModel): ViewModelProvider.Factory =
      ViewModelProviderFactory(reminderHistoryViewModel)
}
