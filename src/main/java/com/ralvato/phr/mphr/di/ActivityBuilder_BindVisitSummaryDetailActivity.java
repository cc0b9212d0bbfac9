/*
 * Registers VisitSummaryDetailActivity for Dagger Android injection. The @Binds method below adds
 * the factory of a subcomponent built from VisitSummaryDetailActivityModule to a map keyed by
 * VisitSummaryDetailActivity.class. When the activity is injected, that key selects the factory,
 * and create builds the subcomponent that supplies the activity's members.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVisitSummaryDetailActivity {

    /**
     * Private because the module is only a holder for abstract declarations and is never
     * instantiated.
     */
    private ActivityBuilder_BindVisitSummaryDetailActivity(){}

    // VisitSummaryDetailActivity.class will be used as a key with value being the AndroidInjector.Factory<VisitSummaryDetailActivity>
    //AndroidInjector.Factory<VisitSummaryDetailActivity> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(VisitSummaryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitSummaryDetailActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {
            VisitSummaryDetailActivityModule.class
    })
    public interface VisitSummaryDetailActivitySubcomponent extends AndroidInjector<VisitSummaryDetailActivity> {
        // Dagger implements this factory, and create receives the activity instance as the
        // subcomponent's seed.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VisitSummaryDetailActivity>{}
    }
}
