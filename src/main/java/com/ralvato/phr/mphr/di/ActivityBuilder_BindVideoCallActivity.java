/*
 * Wires VideoCallActivity into Dagger Android injection by putting the factory of its own
 * subcomponent, which installs VideoCallActivityModule, into a map keyed by the activity class.
 * Looking up VideoCallActivity.class in that map gives the factory, and its create call builds the
 * subcomponent that injects the activity.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideoCallActivity {

    private ActivityBuilder_BindVideoCallActivity(){}

    // VideoCallActivity.class will be used as a key with value being the AndroidInjector.Factory<VideoCallActivity>
    //AndroidInjector.Factory<VideoCallActivity> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(VideoCallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoCallActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {
            VideoCallActivityModule.class
    })
    public interface VideoCallActivitySubcomponent extends AndroidInjector<VideoCallActivity> {
        // Dagger implements this factory, and each create call takes the activity instance and
        // returns a new subcomponent for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoCallActivity>{}
    }
}
