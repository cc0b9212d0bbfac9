/*
 * Builds a VideoCallViewModel for injection. Each get call takes an AppointmentRepository from the
 * stored provider and hands it to the module's provideVideoCallViewModel method, then returns the
 * result. Callers that already hold a repository can call the static provideVideoCallViewModel
 * directly and skip the provider. Both paths reject a null result with an exception.
 */
package com.ralvato.phr.mphr.ui.videocall;

import com.ralvato.phr.mphr.model.repository.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCallActivityModule_ProvideVideoCallViewModelFactory implements Factory<VideoCallViewModel> {
  private final VideoCallActivityModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public VideoCallActivityModule_ProvideVideoCallViewModelFactory(VideoCallActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public VideoCallViewModel get() {
    return provideVideoCallViewModel(module, appointmentRepositoryProvider.get());
  }

  public static VideoCallActivityModule_ProvideVideoCallViewModelFactory create(
      VideoCallActivityModule module, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new VideoCallActivityModule_ProvideVideoCallViewModelFactory(module, appointmentRepositoryProvider);
  }

  public static VideoCallViewModel provideVideoCallViewModel(VideoCallActivityModule instance,
      AppointmentRepository appointmentRepository) {
    // checkNotNullFromProvides throws if the module returns null, so a consumer never receives a
    // null view model from here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCallViewModel(appointmentRepository));
  }
}
