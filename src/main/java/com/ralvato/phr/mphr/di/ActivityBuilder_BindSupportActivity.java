/*
 * Makes SupportActivity injectable. It declares a child subcomponent that uses
 * SupportActivityModule and registers that subcomponent's factory in the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.support.SupportActivity;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSupportActivity {

    private ActivityBuilder_BindSupportActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SupportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportActivitySubcomponent.Factory builder);

    /**
     * A new instance of this subcomponent is created each time a SupportActivity is injected, so
     * its bindings do not carry over between activity instances.
     */
    @Subcomponent(modules = SupportActivityModule.class)
    public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportActivity> {
        }
    }
}
