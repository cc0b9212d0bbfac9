/*
 * Supplies MdPhotoPreviewAdapter, which the module builds from an application Context, a Picasso
 * instance and an Executor. get() resolves all three from their providers in that order and passes
 * them to the static helper, which calls the module and rejects null. MdPhotoPreviewFragment's
 * injector consumes this adapter.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory implements Factory<MdPhotoPreviewAdapter> {
    private final MdCameraActivityModule module;

    private final Provider<Context> appContextProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<Executor> executorProvider;

    public MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory(MdCameraActivityModule module, Provider<Context> appContextProvider, Provider<Picasso> picassoProvider, Provider<Executor> executorProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.picassoProvider = picassoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public MdPhotoPreviewAdapter get() {
        // Each call resolves all three dependencies again. Whether the instances are shared
        // depends on the scope of the bindings behind these providers.
        return provideMdPhotoPreviewAdapterAdapter(module, appContextProvider.get(), picassoProvider.get(), executorProvider.get());
    }

    public static MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory create(MdCameraActivityModule module, Provider<Context> appContextProvider, Provider<Picasso> picassoProvider, Provider<Executor> executorProvider) {
        return new MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory(module, appContextProvider, picassoProvider, executorProvider);
    }

    public static MdPhotoPreviewAdapter provideMdPhotoPreviewAdapterAdapter(MdCameraActivityModule instance, Context appContext, Picasso picasso, Executor executor) {
        // The argument order must match the module method's parameters: context, then picasso,
        // then executor. A null result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMdPhotoPreviewAdapterAdapter(appContext, picasso, executor));
    }
}
