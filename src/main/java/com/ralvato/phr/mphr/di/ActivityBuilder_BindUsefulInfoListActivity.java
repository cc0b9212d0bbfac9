/*
 * Makes UsefulInfoListActivity injectable. It declares a child subcomponent that uses
 * UsefulInfoListActivityModule and registers that subcomponent's factory in the injector map under
 * UsefulInfoListActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUsefulInfoListActivity {

    private ActivityBuilder_BindUsefulInfoListActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UsefulInfoListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UsefulInfoListActivitySubcomponent.Factory builder);

    /**
     * The subcomponent inherits every binding of the parent component that installs this module,
     * and adds those from UsefulInfoListActivityModule.
     */
    @Subcomponent(modules = UsefulInfoListActivityModule.class)
    public interface UsefulInfoListActivitySubcomponent extends AndroidInjector<UsefulInfoListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UsefulInfoListActivity> {
        }
    }
}
