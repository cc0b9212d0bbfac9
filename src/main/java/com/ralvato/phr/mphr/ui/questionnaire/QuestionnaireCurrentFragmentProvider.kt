/*
 * Registers an Android injector for QuestionnaireCurrentFragment whose subcomponent installs
 * QuestionnaireCurrentFragmentModule, so the fragment's injected list adapter can be resolved.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QuestionnaireCurrentFragmentProvider {

    @ContributesAndroidInjector(modules = [QuestionnaireCurrentFragmentModule::class])
    internal abstract fun provideMedicationFragment(): QuestionnaireCurrentFragment
}
