/*
 * Supplies an AddOrEditCofModel on request by taking a PaymentRepository and a PatientRepository
 * from their providers and passing both to the module's provideAddOrEditCofModel. The get method
 * and the static create and provideAddOrEditCofModel helpers all lead to that one module method,
 * which is the single place the model is built. The providers are held unresolved until get is
 * called, so each call asks them again for their repositories.
 */
package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof;

import com.ralvato.phr.mphr.model.repository.PatientRepository;
import com.ralvato.phr.mphr.model.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory implements Factory<AddOrEditCofModel> {
  private final AddOrEditCardOnFileActivityModule module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory(
      AddOrEditCardOnFileActivityModule module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public AddOrEditCofModel get() {
    return provideAddOrEditCofModel(module, paymentRepositoryProvider.get(), patientRepositoryProvider.get());
  }

  public static AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory create(
      AddOrEditCardOnFileActivityModule module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory(module, paymentRepositoryProvider, patientRepositoryProvider);
  }

  public static AddOrEditCofModel provideAddOrEditCofModel(
      AddOrEditCardOnFileActivityModule instance, PaymentRepository paymentRepository,
      PatientRepository patientRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideAddOrEditCofModel(paymentRepository, patientRepository));
  }
}
