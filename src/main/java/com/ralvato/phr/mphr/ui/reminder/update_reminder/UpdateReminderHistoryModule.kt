/*
 * Dagger module that creates the update history view model from the repository and wraps that
 * instance in a ViewModelProviderFactory, which is provided as the ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.reminder.update_reminder

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class UpdateReminderHistoryModule {

  @Provides
  fun provideUpdateReminderModel(reminderRepository: ReminderRepository) =
    UpdateReminderHistoryModel(reminderRepository = reminderRepository)

  @Provides
  fun provideUpdateReminderModelFactory(
    updateReminderModel: UpdateReminderHistoryModel
  ): ViewModelProvider.Factory = ViewModelProviderFactory(updateReminderModel)
}
