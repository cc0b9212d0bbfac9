/*
 * Supplies a new ProblemListAdapter for the active problem list fragment's injector.
 */
package com.ralvato.phr.mphr.ui.problem_list

import dagger.Module
import dagger.Provides

@Module
class ActiveProblemListFragmentModule {

    @Provides
    fun provideProblemListListAdapter(): ProblemListAdapter {
        return ProblemListAdapter()
    }
}
