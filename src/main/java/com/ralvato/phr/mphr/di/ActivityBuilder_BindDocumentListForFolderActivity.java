/*
 * Makes DocumentListForFolderActivity injectable through a subcomponent over
 * DocumentListForFolderActivityModule, whose factory is mapped from the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the DocumentListForFolderActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDocumentListForFolderActivity {

    private ActivityBuilder_BindDocumentListForFolderActivity() {
    }

    /**
     * The dispatching injector selects this entry by the activity's exact runtime class, so a
     * subclass would need its own entry to be injected.
     */
    @Binds
    @ClassKey(DocumentListForFolderActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentListForFolderActivitySubcomponent.Factory factory);

    @Subcomponent(modules = DocumentListForFolderActivityModule.class)
    public interface DocumentListForFolderActivitySubcomponent extends AndroidInjector<DocumentListForFolderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentListForFolderActivity> {
        }
    }
}
