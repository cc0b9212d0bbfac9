/*
 * Gives CardOnFileActivity its dependency graph through a subcomponent built on
 * CardOnFileActivityModule, with the factory stored in the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the CardOnFileActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCardOnFileActivity {

    private ActivityBuilder_BindCardOnFileActivity() {
    }

    /**
     * The dispatching injector resolves this entry when CardOnFileActivity asks to be injected,
     * then builds and runs the subcomponent.
     */
    @Binds
    @ClassKey(CardOnFileActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardOnFileActivitySubcomponent.Factory factory);

    @Subcomponent(modules = CardOnFileActivityModule.class)
    public interface CardOnFileActivitySubcomponent extends AndroidInjector<CardOnFileActivity> {
        /**
         * The factory binds the activity instance into the subcomponent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardOnFileActivity> {
        }
    }
}
