/*
 * Generates an injector subcomponent for AppointmentReminderJobService, built with
 * AppointmentReminderJobServiceModule, so the service can receive field injection.
 */
package com.ralvato.phr.mphr.di

import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobServiceModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {
    @ContributesAndroidInjector(modules = [AppointmentReminderJobServiceModule::class])
    abstract fun bindAppointmentReminderJobService() : AppointmentReminderJobService
}
