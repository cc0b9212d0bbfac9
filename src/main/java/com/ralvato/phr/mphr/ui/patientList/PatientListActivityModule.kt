/*
 * Dagger module that builds a PatientListAdapter from the injected Picasso, application Context
 * and AuthManager.
 */
package com.ralvato.phr.mphr.ui.patientList

import android.content.Context
import com.ralvato.phr.mphr.util.AuthManager
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@Module
class PatientListActivityModule {

    @Provides
    fun providePatientListAdapter(picasso: Picasso, appContext : Context, authManager: AuthManager) = PatientListAdapter(picasso, appContext, authManager)
}
