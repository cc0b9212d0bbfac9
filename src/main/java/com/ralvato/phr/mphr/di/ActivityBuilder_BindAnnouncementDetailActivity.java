/*
 * Makes AnnouncementDetailActivity injectable: the module registers a subcomponent over
 * AnnouncementDetailActivityModule and adds its factory to the injector map, keyed by the activity
 * class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the AnnouncementDetailActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAnnouncementDetailActivity {

    private ActivityBuilder_BindAnnouncementDetailActivity() {
    }

    /**
     * On injection, the dispatching injector takes this factory from the map, calls create with
     * the activity, then injects the activity's fields from the resulting subcomponent.
     */
    @Binds
    @ClassKey(AnnouncementDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementDetailActivitySubcomponent.Factory factory);

    @Subcomponent(modules = AnnouncementDetailActivityModule.class)
    public interface AnnouncementDetailActivitySubcomponent extends AndroidInjector<AnnouncementDetailActivity> {
        /**
         * The factory receives the activity instance, so bindings in
         * AnnouncementDetailActivityModule may take it as a parameter.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncementDetailActivity> {
        }
    }
}
