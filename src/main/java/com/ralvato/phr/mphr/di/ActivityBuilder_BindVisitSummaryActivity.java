package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers VisitSummaryActivity for Dagger Android injection by adding its subcomponent factory
 * to the class-keyed injector map. The subcomponent installs VisitSummaryActivityModule together
 * with VisitSummaryListFragmentProvider, so the activity's bindings and those the fragment
 * provider adds sit in one graph for that activity.
 */
@Module(subcomponents = ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVisitSummaryActivity {

    /**
     * Only abstract bindings are declared, so no instance of this module is ever created.
     */
    private ActivityBuilder_BindVisitSummaryActivity(){}

    // VisitSummaryActivity.class will be used as a key with value being the AndroidInjector.Factory<VisitSummaryActivity>
    //AndroidInjector.Factory<VisitSummaryActivity> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(VisitSummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitSummaryActivitySubcomponent.Factory factory);

    /**
     * Both modules belong to the same subcomponent, so bindings in the fragment provider can
     * resolve anything that VisitSummaryActivityModule binds.
     */
    @Subcomponent(modules = {
            VisitSummaryActivityModule.class,
            VisitSummaryListFragmentProvider.class
    })
    public interface VisitSummaryActivitySubcomponent extends AndroidInjector<VisitSummaryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VisitSummaryActivity>{}
    }
}
