/*
 * Empty Dagger module installed into the MedicationFragment injector subcomponent; it adds no
 * bindings.
 */
package com.ralvato.phr.mphr.ui.prescription

import dagger.Module

@Module
class MedicationFragmentModule {
}
