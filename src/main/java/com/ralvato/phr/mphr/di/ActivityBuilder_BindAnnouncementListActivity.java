/*
 * Registers injection for AnnouncementListActivity through a subcomponent built on
 * AnnouncementListActivityModule, whose factory enters the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the AnnouncementListActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAnnouncementListActivity {

    private ActivityBuilder_BindAnnouncementListActivity() {
    }

    /**
     * Without this map entry, injecting AnnouncementListActivity fails at runtime because no
     * factory is found for its class.
     */
    @Binds
    @ClassKey(AnnouncementListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementListActivitySubcomponent.Factory factory);

    @Subcomponent(modules = AnnouncementListActivityModule.class)
    public interface AnnouncementListActivitySubcomponent extends AndroidInjector<AnnouncementListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncementListActivity> {
        }
    }
}
