/*
 * Sets up injection for ComposeMessageActivity with a subcomponent that installs
 * ComposeMessageActivityModule together with ComposeMessageFragmentProvider, and maps the activity
 * class to the subcomponent's factory.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the ComposeMessageActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindComposeMessageActivity {

    private ActivityBuilder_BindComposeMessageActivity() {
    }

    /**
     * Without this map entry, no factory exists for ComposeMessageActivity and injecting it fails
     * at runtime.
     */
    @Binds
    @ClassKey(ComposeMessageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeMessageActivitySubcomponent.Factory factory);

    /**
     * Both modules share this subcomponent's graph, so bindings in ComposeMessageFragmentProvider
     * can rely on ComposeMessageActivityModule and on the activity instance bound by the factory.
     */
    @Subcomponent(modules = {ComposeMessageActivityModule.class, ComposeMessageFragmentProvider.class})
    public interface ComposeMessageActivitySubcomponent extends AndroidInjector<ComposeMessageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComposeMessageActivity> {
        }
    }
}
