/*
 * Builds the injector for DashboardActivity: a subcomponent that installs DashboardActivityModule
 * plus the home and health-data fragment provider modules, and whose factory is entered in the
 * injector map under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragmentProvider;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injector for the Dashboard Activity<br>
 */
@Module(subcomponents = ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDashboardActivity {

    private ActivityBuilder_BindDashboardActivity() {
    }

    /**
     * When the dashboard is injected, the dispatching injector finds this factory by class,
     * creates the subcomponent with the activity, and injects it.
     */
    @Binds
    @ClassKey(DashboardActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Factory factory);

    /**
     * The three modules share one graph, so the fragment provider modules can depend on bindings
     * from DashboardActivityModule.
     */
    @Subcomponent(modules = {DashboardActivityModule.class, HomeFragmentProvider.class, HealthDataFragmentProvider.class})
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardActivity> {
        }
    }
}
