/*
 * Makes PreviewDocumentActivity injectable through Dagger's Android support. It declares a child
 * subcomponent built from PreviewDocumentActivityModule and adds that subcomponent's factory to
 * the multibound map of injector factories, keyed by the activity class, so the dispatching
 * injector can find it when the activity asks to be injected.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPreviewDocumentActivity {

    /**
     * The module has only abstract bindings, so Dagger never needs an instance and the private
     * constructor blocks creating one.
     */
    private ActivityBuilder_BindPreviewDocumentActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PreviewDocumentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewDocumentActivitySubcomponent.Factory builder);

    @Subcomponent(modules = PreviewDocumentActivityModule.class)
    public interface PreviewDocumentActivitySubcomponent extends AndroidInjector<PreviewDocumentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreviewDocumentActivity> {
        }
    }
}
