/*
 * Makes ShareDocumentActivity injectable. It declares a child subcomponent that uses
 * ShareDocumentActivityModule and binds that subcomponent's factory into the injector map, keyed
 * by ShareDocumentActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShareDocumentActivity {

    private ActivityBuilder_BindShareDocumentActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShareDocumentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareDocumentActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ShareDocumentActivityModule.class)
    public interface ShareDocumentActivitySubcomponent extends AndroidInjector<ShareDocumentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareDocumentActivity> {
        }
    }
}
