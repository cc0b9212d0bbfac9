/*
 * Makes ProcedureActivity injectable. It declares a child subcomponent that uses
 * ProcedureActivityModule and puts that subcomponent's factory into the injector map, keyed by
 * ProcedureActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProcedureActivity {

    private ActivityBuilder_BindProcedureActivity() {
    }

    /**
     * If another module installed in the same component used the same class key, Dagger would stop
     * the build with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ClassKey(ProcedureActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProcedureActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ProcedureActivityModule.class)
    public interface ProcedureActivitySubcomponent extends AndroidInjector<ProcedureActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProcedureActivity> {
        }
    }
}
