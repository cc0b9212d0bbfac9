/*
 * Lets AllergyActivity be injected by pairing a subcomponent built from AllergyActivityModule with
 * a map entry that points from the activity class to that subcomponent's factory.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.allergy.AllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the AllergyActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAllergyActivity {

    private ActivityBuilder_BindAllergyActivity() {
    }

    /**
     * The key is the exact class, so a subclass of AllergyActivity would find no entry here and
     * needs its own binding.
     */
    @Binds
    @ClassKey(AllergyActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllergyActivitySubcomponent.Factory factory);

    @Subcomponent(modules = AllergyActivityModule.class)
    public interface AllergyActivitySubcomponent extends AndroidInjector<AllergyActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllergyActivity> {
        }
    }
}
