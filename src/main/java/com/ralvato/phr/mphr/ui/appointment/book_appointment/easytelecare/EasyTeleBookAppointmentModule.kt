/*
 * Dagger module for the web booking screen that declares no bindings.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare

import dagger.Module

@Module
class EasyTeleBookAppointmentModule
