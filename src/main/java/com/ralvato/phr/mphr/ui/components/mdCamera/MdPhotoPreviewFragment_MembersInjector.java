/*
 * Fills MdPhotoPreviewFragment's injected fields. injectMembers sets the inherited DaggerFragment
 * Android injector first, then the fragment's ViewModelProvider.Factory, MdPhotoPreviewAdapter and
 * Executor, taking one instance from each of four providers. Each static inject method assigns one
 * field directly. This lets other code set a single dependency without running the full injection.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MdPhotoPreviewFragment_MembersInjector implements MembersInjector<MdPhotoPreviewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * When this provider is bound to the module factory, each adapter needs a Context, Picasso and
     * an Executor, so those are resolved as well.
     */
    private final Provider<MdPhotoPreviewAdapter> mdPhotoPreviewAdapterProvider;
    /**
     * This provider is separate from the one that feeds the adapter. The fragment's own executor
     * is the same object only if the binding behind both providers is shared.
     */
    private final Provider<Executor> executorProvider;


    public MdPhotoPreviewFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MdPhotoPreviewAdapter> mdPhotoPreviewAdapterProvider, Provider<Executor> executorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mdPhotoPreviewAdapterProvider = mdPhotoPreviewAdapterProvider;
        this.executorProvider = executorProvider;
    }

    public static MembersInjector<MdPhotoPreviewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MdPhotoPreviewAdapter> mdPhotoPreviewAdapterProvider, Provider<Executor> executorProvider) {
        return new MdPhotoPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mdPhotoPreviewAdapterProvider, executorProvider);
    }

    @Override
    public void injectMembers(MdPhotoPreviewFragment target) {
        // The base-class field is written first and the fragment's own fields follow in
        // declaration order, each provider being asked once.
        DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjectorProvider.get());
        injectViewModelFactory(target, viewModelFactoryProvider.get());
        injectMdPhotoPreviewAdapter(target, mdPhotoPreviewAdapterProvider.get());
        injectExecutor(target, executorProvider.get());
    }

    public static void injectViewModelFactory(MdPhotoPreviewFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * A direct assignment with no null check. A null adapter reaching this point comes through
     * unchanged.
     */
    public static void injectMdPhotoPreviewAdapter(MdPhotoPreviewFragment instance, MdPhotoPreviewAdapter mdPhotoPreviewAdapter) {
        instance.mdPhotoPreviewAdapter = mdPhotoPreviewAdapter;
    }

    /**
     * Overwrites any earlier value of executor. Running injection twice replaces every field with
     * freshly provided instances.
     */
    public static void injectExecutor(MdPhotoPreviewFragment instance, Executor executor) {
        instance.executor = executor;
    }
}
