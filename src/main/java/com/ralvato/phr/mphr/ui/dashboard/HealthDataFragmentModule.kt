/*
 * Empty Dagger module for the HealthDataFragment injector; it provides no bindings.
 */
package com.ralvato.phr.mphr.ui.dashboard

import dagger.Module

@Module
class HealthDataFragmentModule
