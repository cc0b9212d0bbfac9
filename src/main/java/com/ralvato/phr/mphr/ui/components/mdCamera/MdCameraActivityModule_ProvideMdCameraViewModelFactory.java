/*
 * Supplies MdCameraViewModel by delegating to the module's provideMdCameraViewModel. Both get()
 * and the static helper go through the same null check.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdCameraActivityModule_ProvideMdCameraViewModelFactory implements Factory<MdCameraViewModel> {
    private final MdCameraActivityModule module;

    public MdCameraActivityModule_ProvideMdCameraViewModelFactory(MdCameraActivityModule module) {
        this.module = module;
    }

    @Override
    public MdCameraViewModel get() {
        return provideMdCameraViewModel(module);
    }

    public static MdCameraActivityModule_ProvideMdCameraViewModelFactory create(MdCameraActivityModule module) {
        return new MdCameraActivityModule_ProvideMdCameraViewModelFactory(module);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
     * null view model therefore never reaches a consumer.
     */
    public static MdCameraViewModel provideMdCameraViewModel(MdCameraActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMdCameraViewModel());
    }
}
