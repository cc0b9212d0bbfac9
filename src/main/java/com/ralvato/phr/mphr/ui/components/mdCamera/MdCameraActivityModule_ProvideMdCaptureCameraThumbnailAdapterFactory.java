/*
 * Supplies MdCaptureCameraThumbnailAdapter by having the module build it from an application
 * Context and an Executor. Each get() resolves both dependencies from their providers and passes
 * them, with the module, to the static helper, which rejects a null result. create() and the
 * constructor only store references.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory implements Factory<MdCaptureCameraThumbnailAdapter> {
    private final MdCameraActivityModule module;

    private final Provider<Context> appContextProvider;

    private final Provider<Executor> executorProvider;

    public MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory(MdCameraActivityModule module, Provider<Context> appContextProvider, Provider<Executor> executorProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public MdCaptureCameraThumbnailAdapter get() {
        // Dependencies are fetched in parameter order, context and then executor, and only at the
        // moment an adapter is requested.
        return provideMdCaptureCameraThumbnailAdapter(module, appContextProvider.get(), executorProvider.get());
    }

    public static MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory create(MdCameraActivityModule module, Provider<Context> appContextProvider, Provider<Executor> executorProvider) {
        return new MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory(module, appContextProvider, executorProvider);
    }

    public static MdCaptureCameraThumbnailAdapter provideMdCaptureCameraThumbnailAdapter(MdCameraActivityModule instance, Context appContext, Executor executor) {
        // A null adapter from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideMdCaptureCameraThumbnailAdapter(appContext, executor));
    }
}
