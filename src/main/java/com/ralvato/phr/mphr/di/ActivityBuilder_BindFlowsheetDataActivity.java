/*
 * Connects FlowsheetDataActivity to its dependencies through a subcomponent built on
 * FlowsheetDataActivityModule, with the factory published in the injector map under the activity
 * class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the FlowsheetDataActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFlowsheetDataActivity {

    private ActivityBuilder_BindFlowsheetDataActivity() {
    }

    /**
     * Injecting FlowsheetDataActivity fails at runtime if this map entry is absent, because the
     * dispatching injector finds no factory for the class.
     */
    @Binds
    @ClassKey(FlowsheetDataActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlowsheetDataActivitySubcomponent.Factory factory);

    /**
     * A new subcomponent is created for each activity instance that is injected.
     */
    @Subcomponent(modules = FlowsheetDataActivityModule.class)
    public interface FlowsheetDataActivitySubcomponent extends AndroidInjector<FlowsheetDataActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FlowsheetDataActivity> {
        }
    }
}
