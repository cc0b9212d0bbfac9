/*
 * An empty Dagger module, so the history fragment's subcomponent gets no extra bindings.
 */
package com.ralvato.phr.mphr.ui.problem_list

import dagger.Module

@Module
class HistoryProblemListFragmentModule {

}
