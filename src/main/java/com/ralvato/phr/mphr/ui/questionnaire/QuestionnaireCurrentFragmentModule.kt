/*
 * Supplies a new, unscoped QuestionnaireCurrentListAdapter to the injector for
 * QuestionnaireCurrentFragment.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import dagger.Module
import dagger.Provides

@Module
class QuestionnaireCurrentFragmentModule {

    @Provides
    fun provideQuestionnaireCurrentListAdapter(): QuestionnaireCurrentListAdapter {
        return QuestionnaireCurrentListAdapter()
    }
}
