/*
 * Makes SavePatDemographicsActivity injectable. It declares a child subcomponent that combines
 * SavePatDemographicsActivityModule with ImageCropperFragmentProvider and binds the subcomponent's
 * factory into the class-keyed injector map. The dispatching injector uses that map when the
 * activity asks to be injected.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSavePatDemographicsActivity {

    private ActivityBuilder_BindSavePatDemographicsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SavePatDemographicsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavePatDemographicsActivitySubcomponent.Factory builder);

    /**
     * The image cropper provider module is installed in this activity's subcomponent, so anything
     * it binds can draw on this activity's graph.
     */
    @Subcomponent(modules = {
            SavePatDemographicsActivityModule.class,
            ImageCropperFragmentProvider.class
    })
    public interface SavePatDemographicsActivitySubcomponent extends AndroidInjector<SavePatDemographicsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavePatDemographicsActivity> {
        }
    }
}
