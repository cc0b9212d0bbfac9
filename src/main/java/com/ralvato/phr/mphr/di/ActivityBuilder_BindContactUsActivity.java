/*
 * Registers ContactUsActivity for injection through a subcomponent over ContactUsModule, whose
 * factory goes into the injector map under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the ContactUsModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindContactUsActivity {

    private ActivityBuilder_BindContactUsActivity() {
    }

    /**
     * The map key is the exact ContactUsActivity class; it must be contributed only once across
     * the graph, or Dagger fails at compile time.
     */
    @Binds
    @ClassKey(ContactUsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsActivitySubcomponent.Factory factory);

    /**
     * ContactUsModule's bindings are visible only within this subcomponent.
     */
    @Subcomponent(modules = ContactUsModule.class)
    public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsActivity> {
        }
    }
}
