/*
 * Fills MdCameraFragment's injected fields. injectMembers sets the Android injector inherited from
 * DaggerFragment, then the fragment's ViewModelProvider.Factory, then its
 * MdCaptureCameraThumbnailAdapter, taking one instance from each of three providers. The static
 * inject methods write one field each by direct assignment, so those fields must be visible to
 * this package.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MdCameraFragment_MembersInjector implements MembersInjector<MdCameraFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * When the graph binds this to the module factory, every injection gets an adapter built from
     * the application Context and an Executor.
     */
    private final Provider<MdCaptureCameraThumbnailAdapter> mdCaptureCameraThumbnailAdapterProvider;


    public MdCameraFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MdCaptureCameraThumbnailAdapter> mdCaptureCameraThumbnailAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mdCaptureCameraThumbnailAdapterProvider = mdCaptureCameraThumbnailAdapterProvider;
    }

    public static MembersInjector<MdCameraFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MdCaptureCameraThumbnailAdapter> mdCaptureCameraThumbnailAdapterProvider) {
        return new MdCameraFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mdCaptureCameraThumbnailAdapterProvider);
    }

    @Override
    public void injectMembers(MdCameraFragment target) {
        // The inherited field is set through DaggerFragment's own injector before this fragment's
        // fields are written.
        DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjectorProvider.get());
        injectViewModelFactory(target, viewModelFactoryProvider.get());
        injectMdCaptureCameraThumbnailAdapter(target, mdCaptureCameraThumbnailAdapterProvider.get());
    }

    public static void injectViewModelFactory(MdCameraFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * No null check is made here. The provider is responsible for rejecting null, as the module
     * factory does with checkNotNullFromProvides.
     */
    public static void injectMdCaptureCameraThumbnailAdapter(MdCameraFragment instance, MdCaptureCameraThumbnailAdapter mdCaptureCameraThumbnailAdapter) {
        instance.mdCaptureCameraThumbnailAdapter = mdCaptureCameraThumbnailAdapter;
    }
}
