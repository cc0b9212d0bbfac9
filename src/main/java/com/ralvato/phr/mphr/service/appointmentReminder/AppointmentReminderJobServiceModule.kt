/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ralvato.phr.mphr.service.appointmentReminder

import dagger.Module

@Module
class AppointmentReminderJobServiceModule {
}
