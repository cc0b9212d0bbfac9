/*
 * Makes ProblemListActivity injectable. It declares a child subcomponent that joins
 * ProblemListActivityModule with the two problem-list fragment provider modules, and it adds the
 * subcomponent's factory to the class-keyed map of injector factories. The dispatching injector
 * uses that map to reach this graph for the activity.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentProvider;
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragmentProvider;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProblemListActivity {

    private ActivityBuilder_BindProblemListActivity() {
    }

    /**
     * When injection runs, the activity's class is looked up in this map, and the factory found
     * there is given the activity instance to build its subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ProblemListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemListActivitySubcomponent.Factory builder);

    /**
     * All three modules are installed in one graph, so their bindings can see each other but are
     * not visible outside this activity's subcomponent.
     */
    @Subcomponent(modules = {
            ProblemListActivityModule.class,
            ActiveProblemListFragmentProvider.class,
            HistoryProblemListFragmentProvider.class
            })
    public interface ProblemListActivitySubcomponent extends AndroidInjector<ProblemListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProblemListActivity> {
        }
    }
}
