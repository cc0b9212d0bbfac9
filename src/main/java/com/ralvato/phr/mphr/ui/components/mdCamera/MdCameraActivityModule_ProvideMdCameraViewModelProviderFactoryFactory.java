/*
 * Supplies a ViewModelProvider.Factory that the module builds around an MdCameraViewModel. get()
 * first resolves the view model from its provider and then passes it to the module method. The
 * factory wraps whichever view model instance that provider returned for that call.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final MdCameraActivityModule module;

    private final Provider<MdCameraViewModel> mdCameraViewModelProvider;

    public MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory(MdCameraActivityModule module, Provider<MdCameraViewModel> mdCameraViewModelProvider) {
        this.module = module;
        this.mdCameraViewModelProvider = mdCameraViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The view model is fetched eagerly here, before the module method runs, and the module
        // receives an instance, not a provider.
        return provideMdCameraViewModelProviderFactory(module, mdCameraViewModelProvider.get());
    }

    public static MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory create(MdCameraActivityModule module, Provider<MdCameraViewModel> mdCameraViewModelProvider) {
        return new MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory(module, mdCameraViewModelProvider);
    }

    public static ViewModelProvider.Factory provideMdCameraViewModelProviderFactory(MdCameraActivityModule instance, MdCameraViewModel mdCameraViewModel) {
        // If the module returns a null factory, this throws instead of handing null to the
        // activity or fragments that get this factory.
        return Preconditions.checkNotNullFromProvides(instance.provideMdCameraViewModelProviderFactory(mdCameraViewModel));
    }
}
