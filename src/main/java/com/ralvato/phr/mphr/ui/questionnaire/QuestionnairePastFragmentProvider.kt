/*
 * Registers a Dagger Android injector for QuestionnairePastFragment, whose injected adapter comes
 * from QuestionnairePastFragmentModule.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QuestionnairePastFragmentProvider {
    @ContributesAndroidInjector(modules = [QuestionnairePastFragmentModule::class])
    internal abstract fun provideSupplementFragment(): QuestionnairePastFragment
}
