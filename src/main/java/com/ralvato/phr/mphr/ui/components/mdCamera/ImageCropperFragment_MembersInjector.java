/*
 * Fills the injected fields of an ImageCropperFragment. injectMembers takes one instance from each
 * of three providers and writes them in a fixed order: the Android injector inherited from
 * DaggerFragment, then Picasso, then the Executor. The static inject methods set a single field
 * each and can be called without an instance of this class.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ImageCropperFragment_MembersInjector implements MembersInjector<ImageCropperFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<Executor> executorProvider;

    /**
     * Only the provider references are stored here, and nothing is resolved until injectMembers
     * runs.
     */
    public ImageCropperFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Picasso> picassoProvider, Provider<Executor> executorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.picassoProvider = picassoProvider;
        this.executorProvider = executorProvider;
    }

    public static MembersInjector<ImageCropperFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Picasso> picassoProvider, Provider<Executor> executorProvider) {
        return new ImageCropperFragment_MembersInjector(androidInjectorProvider, picassoProvider, executorProvider);
    }

    @Override
    public void injectMembers(ImageCropperFragment target) {
        // The DaggerFragment base field is set through that class's own injector, before this
        // fragment's fields. Each provider is asked once per injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjectorProvider.get());
        injectPicasso(target, picassoProvider.get());
        injectExecutor(target, executorProvider.get());
    }

    /**
     * Assigns the field directly and does no null check, so the field must stay visible to this
     * package.
     */
    public static void injectPicasso(ImageCropperFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectExecutor(ImageCropperFragment instance, Executor executor) {
        instance.executor = executor;
    }
}
