/*
 * Supplies a DashboardViewModel by resolving eight repository providers and passing the results to
 * the module's provideDashboardViewModel. There are two ways in. A caller can build an instance
 * through create and call get, which pulls one value from every provider on each call. Or it can
 * call the static provideDashboardViewModel directly with repositories it already holds. Both
 * paths end in the same static method, so the null check applies either way. The module and
 * providers are set once at construction and never reassigned.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import com.ralvato.phr.mphr.model.repository.AppointmentRepository;
import com.ralvato.phr.mphr.model.repository.BillingRepository;
import com.ralvato.phr.mphr.model.repository.MessageRepository;
import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.model.repository.PatientRepository;
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;
import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory, get is the entry point a dependency graph calls. The class caches nothing, so each
 * get call builds the view model again from whatever the providers return at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivityModule_ProvideDashboardViewModelFactory implements Factory<DashboardViewModel> {
  // The module whose provideDashboardViewModel does the actual construction; this class only
  // gathers its arguments.
  private final DashboardActivityModule module;

  // Each repository provider is resolved inside get, not at construction, so a provider that fails
  // only shows up when a view model is requested.
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  // Stores the module and the eight providers without calling any of them; a null provider would
  // only fail later, at its get call.
  public DashboardActivityModule_ProvideDashboardViewModelFactory(
      DashboardActivityModule module, Provider<PatientRepository> patientRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<WellnessRepository> wellnessRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are resolved left to right in the order of the module method's parameters:
    // patient, prescription, appointment, misc, wellness, message, questionnaire, billing. Each
    // parameter has a distinct type, so a reordering fails to compile rather than passing the
    // wrong repository.
    return provideDashboardViewModel(module, patientRepositoryProvider.get(), prescriptionRepositoryProvider.get(), appointmentRepositoryProvider.get(), miscRepositoryProvider.get(), wellnessRepositoryProvider.get(), messageRepositoryProvider.get(), questionnaireRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  // Returns a new factory on each call, with the same argument order as the constructor.
  public static DashboardActivityModule_ProvideDashboardViewModelFactory create(
      DashboardActivityModule module, Provider<PatientRepository> patientRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<WellnessRepository> wellnessRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new DashboardActivityModule_ProvideDashboardViewModelFactory(module, patientRepositoryProvider, prescriptionRepositoryProvider, appointmentRepositoryProvider, miscRepositoryProvider, wellnessRepositoryProvider, messageRepositoryProvider, questionnaireRepositoryProvider, billingRepositoryProvider);
  }

  // Usable without a factory instance when the repositories are already resolved; get delegates
  // here.
  public static DashboardViewModel provideDashboardViewModel(
      DashboardActivityModule instance, PatientRepository patientRepository,
      PrescriptionRepository prescriptionRepository, AppointmentRepository appointmentRepository,
      MiscRepository miscRepository, WellnessRepository wellnessRepository,
      MessageRepository messageRepository, QuestionnaireRepository questionnaireRepository,
      BillingRepository billingRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never yields a null DashboardViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardViewModel(patientRepository, prescriptionRepository, appointmentRepository, miscRepository, wellnessRepository, messageRepository, questionnaireRepository, billingRepository));
  }
}
