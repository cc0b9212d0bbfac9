package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity;
import com.ralvato.phr.mphr.ui.billing.BillingActivity;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivity;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity;
import com.ralvato.phr.mphr.ui.lab.LabActivity;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity;
import com.ralvato.phr.mphr.ui.login.LoginActivity;
import com.ralvato.phr.mphr.ui.message.MessageActivity;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragment;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragment;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireViewModel;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireViewPagerAdapter;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.support.SupportActivity;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity;
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Creates the child subcomponent for one QuestionnaireCurrentFragment. It holds only the
   * app-level and activity-level components, so every subcomponent it creates shares this
   * activity's graph.
   */
  private static final class QuestionnaireCurrentFragmentSubcomponentFactory implements QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can create this factory. The Provider in
     * QuestionnaireActivitySubcomponentImpl.initialize passes the parent components here.
     */
    private QuestionnaireCurrentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireActivitySubcomponentImpl = questionnaireActivitySubcomponentImpl;
    }

    @Override
    public QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent create(QuestionnaireCurrentFragment questionnaireCurrentFragment) {
      // A null fragment is rejected with a NullPointerException before any child graph is built.
      Preconditions.checkNotNull(questionnaireCurrentFragment);
      // Each call builds a new QuestionnaireCurrentFragmentModule, so no module state is shared
      // between two fragment instances.
      return new QuestionnaireCurrentFragmentSubcomponentImpl(appComponentImpl, questionnaireActivitySubcomponentImpl, new QuestionnaireCurrentFragmentModule(), questionnaireCurrentFragment);
    }
  }

  /**
   * Graph for a single QuestionnaireActivity instance, kept as arg0. Everything it provides can
   * reach that activity, the activity module and the app-level component.
   */
  private static final class QuestionnaireActivitySubcomponentImpl implements ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final QuestionnaireActivityModule questionnaireActivityModule;

    private final QuestionnaireActivity arg0;

    /**
     * A self-reference that the anonymous Providers in initialize hand to the fragment factories,
     * so a child fragment graph sees this activity's bindings and not a fresh one.
     */
    private final QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl = this;

    /**
     * Set in initialize, not at declaration. Until initialize has run this is null, and the
     * injector map would hold a null provider for QuestionnairePastFragment.
     */
    private Provider<QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent.Factory> questionnairePastFragmentSubcomponentFactoryProvider;

    private Provider<QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent.Factory> questionnaireCurrentFragmentSubcomponentFactoryProvider;

    private QuestionnaireActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionnaireActivityModule questionnaireActivityModuleParam,
        QuestionnaireActivity questionnaireActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireActivityModule = questionnaireActivityModuleParam;
      this.arg0 = questionnaireActivityParam;
      // Runs after the three fields are assigned. The fragment Providers it creates capture this
      // instance and read appComponentImpl when get() is called.
      initialize(questionnaireActivityModuleParam, questionnaireActivityParam);

    }

    /**
     * Keys are the classes this activity's injector can handle. A class that is not listed here
     * cannot be injected through it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 76 is a capacity hint: 74 app-level entries plus the two questionnaire fragments. The
      // app-level providers are repeated because this map is used on its own, not merged with the
      // parent's. The two fragment entries come from this activity, so their injection uses its
      // graph.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(QuestionnairePastFragment.class, questionnairePastFragmentSubcomponentFactoryProvider).put(QuestionnaireCurrentFragment.class, questionnaireCurrentFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and injector on every call; nothing is cached here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, and it is empty here. Lookups therefore go
      // only by class key, never by class name.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Returns a new adapter on every call. It is bound to this activity (arg0) and to the context
     * from the app component.
     */
    private QuestionnaireViewPagerAdapter questionnaireViewPagerAdapter() {
      return QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory.provideQuestionnaireViewPagerAdapter(questionnaireActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    /**
     * Each call creates a separate QuestionnaireViewModel from the shared repository. Two calls
     * give two view models.
     */
    private QuestionnaireViewModel questionnaireViewModel() {
      return QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory.provideQuestionnaireViewModel(questionnaireActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    /**
     * Wraps the view model produced by questionnaireViewModel(). Every call creates a new view
     * model, so two factories never hold the same instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory.provideQuestionnaireViewModelFactory(questionnaireActivityModule, questionnaireViewModel());
    }

    /**
     * Both parameters are unused. The Providers use fields only, so whatever they read is taken
     * when get() is called, not when initialize runs.
     */
    private void initialize(final QuestionnaireActivityModule questionnaireActivityModuleParam,
        final QuestionnaireActivity questionnaireActivityParam) {
      // get() builds a new factory each time rather than reusing one. This is cheap, because the
      // factory holds only two references.
      this.questionnairePastFragmentSubcomponentFactoryProvider = new Provider<QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent.Factory>() {
        @Override
        public QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent.Factory get() {
          return new QuestionnairePastFragmentSubcomponentFactory(appComponentImpl, questionnaireActivitySubcomponentImpl);
        }
      };
      // Same rule as the past-fragment provider: a new factory per get(), tied to this activity
      // graph through questionnaireActivitySubcomponentImpl.
      this.questionnaireCurrentFragmentSubcomponentFactoryProvider = new Provider<QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent.Factory>() {
        @Override
        public QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent.Factory get() {
          return new QuestionnaireCurrentFragmentSubcomponentFactory(appComponentImpl, questionnaireActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when QuestionnaireActivity itself is injected. Each fragment goes through
     * its own subcomponent from the map above.
     */
    @Override
    public void inject(QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity(questionnaireActivity);
    }
  }
}
