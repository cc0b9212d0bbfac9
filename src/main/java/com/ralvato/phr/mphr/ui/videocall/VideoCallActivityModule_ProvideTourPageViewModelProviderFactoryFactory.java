/*
 * Supplies a ViewModelProvider.Factory for injection by taking a VideoCallViewModel from its
 * provider and passing it to the module's provideTourPageViewModelProviderFactory method. The
 * module and the provider are fixed at construction. Each get call asks the provider for a view
 * model again and makes a fresh module call. A null result from the module throws at once instead
 * of reaching the caller.
 */
package com.ralvato.phr.mphr.ui.videocall;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final VideoCallActivityModule module;

  private final Provider<VideoCallViewModel> videoCallViewModelProvider;

  public VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory(
      VideoCallActivityModule module, Provider<VideoCallViewModel> videoCallViewModelProvider) {
    this.module = module;
    this.videoCallViewModelProvider = videoCallViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Building a factory takes one provider lookup and one module call, and nothing is cached
    // between calls.
    return provideTourPageViewModelProviderFactory(module, videoCallViewModelProvider.get());
  }

  public static VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory create(
      VideoCallActivityModule module, Provider<VideoCallViewModel> videoCallViewModelProvider) {
    return new VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory(module, videoCallViewModelProvider);
  }

  public static ViewModelProvider.Factory provideTourPageViewModelProviderFactory(
      VideoCallActivityModule instance, VideoCallViewModel videoCallViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideTourPageViewModelProviderFactory(videoCallViewModel));
  }
}
