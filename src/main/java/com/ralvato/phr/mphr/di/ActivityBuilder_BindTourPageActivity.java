/*
 * Makes TourPageActivity injectable. It declares a child subcomponent that uses
 * TourPageActivityModule and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTourPageActivity {

    private ActivityBuilder_BindTourPageActivity() {
    }

    /**
     * If this map entry is missing, injecting TourPageActivity finds no factory, and the
     * dispatching injector throws instead of injecting.
     */
    @Binds
    @IntoMap
    @ClassKey(TourPageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TourPageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = TourPageActivityModule.class)
    public interface TourPageActivitySubcomponent extends AndroidInjector<TourPageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TourPageActivity> {
        }
    }
}
