/*
 * Registers WellnessDetailActivity for Dagger Android injection by contributing its subcomponent
 * factory to the map keyed by activity class. The subcomponent installs
 * WellnessDetailActivityModule and WellnessList1FragmentProvider, so the activity and the fragment
 * injectors declared by the provider share one activity-level graph.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWellnessDetailActivity {

    /**
     * No instance is needed because every method here is abstract.
     */
    private ActivityBuilder_BindWellnessDetailActivity(){}

    // WellnessDetailActivity.class will be used as a key with value being the AndroidInjector.Factory<WellnessDetailActivity>
    //AndroidInjector.Factory<WellnessDetailActivity> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(WellnessDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WellnessDetailActivitySubcomponent.Factory factory);

    /**
     * Placing the fragment provider in this subcomponent means its child injectors can resolve the
     * bindings that WellnessDetailActivityModule declares.
     */
    @Subcomponent(modules = {
            WellnessDetailActivityModule.class,
            WellnessList1FragmentProvider.class
    })
    public interface WellnessDetailActivitySubcomponent extends AndroidInjector<WellnessDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WellnessDetailActivity>{}
    }
}
