/*
 * Supplies a new QuestionnairePastListAdapter each time Dagger injects one into the past fragment.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import dagger.Module
import dagger.Provides

@Module
class QuestionnairePastFragmentModule {
    @Provides
    fun provideQuestionnairePastListAdapter(): QuestionnairePastListAdapter {
        return QuestionnairePastListAdapter()
    }
}
