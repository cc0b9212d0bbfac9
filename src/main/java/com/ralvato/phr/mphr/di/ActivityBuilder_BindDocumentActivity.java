/*
 * Provides injection for DocumentActivity through a subcomponent that combines
 * DocumentActivityModule with the document-list and document-folder fragment provider modules,
 * publishing its factory under the activity class key.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.document.DocumentActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentProvider;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the DocumentActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDocumentActivity {

    private ActivityBuilder_BindDocumentActivity() {
    }

    /**
     * Only the factory goes into the map; a new subcomponent is built from it each time a
     * DocumentActivity instance is injected.
     */
    @Binds
    @ClassKey(DocumentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentActivitySubcomponent.Factory factory);

    /**
     * The listed modules share this subcomponent's graph, together with the activity instance, so
     * a binding in any of them can use bindings from the others.
     */
    @Subcomponent(modules = {
            DocumentActivityModule.class,
            DocumentListFragmentProvider.class,
            DocumentFolderFragmentProvider.class})
    public interface DocumentActivitySubcomponent extends AndroidInjector<DocumentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentActivity> {
        }
    }
}
