/*
 * Makes SwaasaActivity injectable. It declares a child subcomponent that uses SwaasaActivityModule
 * and adds that subcomponent's factory to the injector map under SwaasaActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSwaasaActivity {

    private ActivityBuilder_BindSwaasaActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SwaasaActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwaasaActivitySubcomponent.Factory builder);

    /**
     * Only SwaasaActivityModule is installed here, so the activity can use its bindings and those
     * it inherits from the parent component.
     */
    @Subcomponent(modules = SwaasaActivityModule.class)
    public interface SwaasaActivitySubcomponent extends AndroidInjector<SwaasaActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwaasaActivity> {
        }
    }
}
