package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.di.module.AppModule;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideAuthenticatedOkHttpClientFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideBaseUrlStringFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideContextFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideDatabaseFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideExecutorFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideGsonFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideImageLoaderFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvidePicassoFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideRetrofitFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideWebServiceFactory;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideWorkManagerConfigurationFactory;
import com.ralvato.phr.mphr.model.repository.AppointmentRepository;
import com.ralvato.phr.mphr.model.repository.AppointmentRepository_Factory;
import com.ralvato.phr.mphr.model.repository.BillingRepository;
import com.ralvato.phr.mphr.model.repository.BillingRepository_Factory;
import com.ralvato.phr.mphr.model.repository.MessageRepository_Factory;
import com.ralvato.phr.mphr.model.repository.MiscRepository_Factory;
import com.ralvato.phr.mphr.model.repository.NotificationRepository_Factory;
import com.ralvato.phr.mphr.model.repository.PatientRepository_Factory;
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository_Factory;
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository_Factory;
import com.ralvato.phr.mphr.model.repository.ReminderRepository_Factory;
import com.ralvato.phr.mphr.model.repository.WellnessRepository_Factory;
import com.ralvato.phr.mphr.service.MDBaseWorkerFactory;
import com.ralvato.phr.mphr.service.MDBaseWorkerFactory_Factory;
import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.APIUtil_Factory;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.AuthManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Entry point holding the component implementation for the application.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding of AppComponent. DoubleCheck-wrapped providers create their
   * object at most once per component instance, and the others may create a new one on each get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields store providers, not objects. A singleton lives inside its DoubleCheck wrapper,
     * and reading the field never builds anything.
     */
    private Provider<AuthManager> authManagerProvider;
    private Provider<APIUtil> aPIUtilProvider;
    private Provider<MDBaseWorkerFactory> mDBaseWorkerFactoryProvider;
    private Provider<AppointmentRepository> appointmentRepositoryProvider;
    private Provider<BillingRepository> billingRepositoryProvider;
    /**
     * Subcomponent factory providers, one per activity or service binding. They are assigned in
     * initialize with no dependencies on the other providers.
     */
    private Provider<ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory>
            allergyActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory>
            addAllergyActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory>
            cardOnFileActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory>
            addContactActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory>
            addOrEditCardOnFileActivitySubcomponentFactoryProvider;
    /**
     * Binding class and subcomponent names differ here and on the next field, so search by the
     * subcomponent type when tracing the activity.
     */
    private Provider<ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory>
            appLockActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory>
            appLockTypeActivitySubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.Factory>
            appointmentReminderJobServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory>
            addInsuranceActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory>
            aboutActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory>
            bookAppointmentActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory>
            addOrEditReminderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory>
            appointmentActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory>
            announcementListActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory>
            announcementDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory>
            addProcedureActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory>
            billingActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory>
            billingDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory>
            addVaccineActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory>
            addMedicationActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory>
            addSupplementActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory>
            addDocumentActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory>
            addWellnessActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory>
            addFlowsheetDataActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory>
            addPhysicianActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory>
            addProblemListActivitySubcomponentFactoryProvider;

    /**
     * Wires every binding of this component; nothing is built here. Each create() and
     * DoubleCheck.provider() call only stores the providers it is given, and the real objects
     * (database, Retrofit, repositories) are made on the first get(). Until this method runs,
     * every provider field is null. Because the arguments are the fields' current values, a
     * provider must be assigned before any line that passes it on. A field still null at that
     * point would be stored as null and fail on the first get().
     */
    private void initialize(
            final AppModule appModuleParam,
            final MPHRApplication instanceParam) {

      // Each of these subcomponent factory providers builds a new factory on every get(), with no
      // caching. They reference no provider assigned in this method, so they can sit anywhere in
      // it without breaking the ordering rule below.
      this.loginActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
                  return new LoginActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.dashboardActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory get() {
                  return new DashboardActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.billingActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory get() {
                  return new BillingActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.billingDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory get() {
                  return new BillingDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.messageActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent.Factory get() {
                  return new MessageActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.messageDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.Factory get() {
                  return new MessageDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.labActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindLabActivity.LabActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLabActivity.LabActivitySubcomponent.Factory get() {
                  return new LabActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.labResultDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.Factory get() {
                  return new LabResultDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.allergyActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory get() {
                  return new AllergyActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addAllergyActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory get() {
                  return new AddAllergyActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.prescriptionActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent.Factory get() {
                  return new PrescriptionActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.appointmentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory get() {
                  return new AppointmentActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.visitSummaryActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent.Factory get() {
                  return new VisitSummaryActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.procedureActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent.Factory get() {
                  return new ProcedureActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.passcodeActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory get() {
                  return new PasscodeActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.bookAppointmentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory get() {
                  return new BookAppointmentActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.composeMessageActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory get() {
                  return new ComposeMessageActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addProcedureActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory get() {
                  return new AddProcedureActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.visitSummaryDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent.Factory get() {
                  return new VisitSummaryDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.vaccineActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent.Factory get() {
                  return new VaccineActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addVaccineActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory get() {
                  return new AddVaccineActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addMedicationActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory get() {
                  return new AddMedicationActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addSupplementActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory get() {
                  return new AddSupplementActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.labDetailPDFActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.Factory get() {
                  return new LabDetailPDFActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.announcementListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory get() {
                  return new AnnouncementListActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.announcementDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory get() {
                  return new AnnouncementDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.videoCallActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent.Factory get() {
                  return new VideoCallActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.usefulInfoListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent.Factory get() {
                  return new UsefulInfoListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.usefulInfoDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent.Factory get() {
                  return new UsefulInfoDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.aboutActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory get() {
                  return new AboutActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.questionnaireActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent.Factory get() {
                  return new QuestionnaireActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.questionnaireDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent.Factory get() {
                  return new QuestionnaireDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.tourPageActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent.Factory get() {
                  return new TourPageActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.openTokVideoCallActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory get() {
                  return new OpenTokVideoCallActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addProblemListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory get() {
                  return new AddProblemListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addPhysicianActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory get() {
                  return new AddPhysicianActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.problemListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent.Factory get() {
                  return new ProblemListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.physicianActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.Factory get() {
                  return new PhysicianActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.healthPassportActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.Factory get() {
                  return new HealthPassportActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.documentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.Factory get() {
                  return new DocumentActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addDocumentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory get() {
                  return new AddDocumentActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.patientDemographicsActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.Factory get() {
                  return new PatientDemographicsActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.savePatDemographicsActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent.Factory get() {
                  return new SavePatDemographicsActivitySubcomponentFactory(appComponentImpl);
                }
              };

      // Binding class name and subcomponent name differ here as well.
      this.questionnaireListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent.Factory get() {
                  return new QuestionnaireListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.patDemoPDFActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.Factory get() {
                  return new PatDemoPDFActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.previewDocumentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent.Factory get() {
                  return new PreviewDocumentActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.mdCameraActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.Factory get() {
                  return new MdCameraActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.documentListForFolderActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.Factory get() {
                  return new DocumentListForFolderActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.wellnessDetailActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent.Factory get() {
                  return new WellnessDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addWellnessActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory get() {
                  return new AddWellnessActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.wellnessListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent.Factory get() {
                  return new WellnessListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.swaasaActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent.Factory get() {
                  return new SwaasaActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.flowsheetListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.Factory get() {
                  return new FlowsheetListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.flowsheetDataActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.Factory get() {
                  return new FlowsheetDataActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addFlowsheetDataActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory get() {
                  return new AddFlowsheetDataActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.insuranceListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.Factory get() {
                  return new InsuranceListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addInsuranceActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory get() {
                  return new AddInsuranceActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.supportActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent.Factory get() {
                  return new SupportActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.reminderActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent.Factory get() {
                  return new ReminderActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addOrEditReminderActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory get() {
                  return new AddOrEditReminderActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.shareDocumentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent.Factory get() {
                  return new ShareDocumentActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.addContactActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory get() {
                  return new AddContactActivitySubcomponentFactory(appComponentImpl);
                }
              };

      this.cardOnFileActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory get() {
                  return new CardOnFileActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.reminderHistoryActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent.Factory get() {
                  return new ReminderHistoryActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.addOrEditCardOnFileActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory get() {
                  return new AddOrEditCardOnFileActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.contactUsActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.Factory get() {
                  return new ContactUsActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.appLockTypeActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory get() {
                  return new AppLockTypeActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.appLockActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory get() {
                  return new AppLockActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.updateReminderHistoryActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent.Factory get() {
                  return new UpdateReminderHistoryActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.easyTeleBookAppointmentActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.Factory get() {
                  return new EasyTeleBookAppointmentActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.labDetailsGraphActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.Factory get() {
                  return new LabDetailsGraphActivitySubcomponentFactory(appComponentImpl);
                }
              };
      this.userProfileActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.Factory get() {
                  return new UserProfileActivitySubcomponentFactory(appComponentImpl);
                }
              };
      // The only service binding. It follows the same uncached pattern as the activity bindings.
      this.appointmentReminderJobServiceSubcomponentFactoryProvider =
              new Provider<ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.Factory>() {
                @Override
                public ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.Factory
                get() {
                  return new AppointmentReminderJobServiceSubcomponentFactory(appComponentImpl);
                }
              };

      this.patientListActivitySubcomponentFactoryProvider =
              new Provider<ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.Factory get() {
                  return new PatientListActivitySubcomponentFactory(appComponentImpl);
                }
              };

      // Gson, the executor, the authenticated OkHttpClient and the base URL are the only module
      // bindings here not wrapped in DoubleCheck. Every get() on them calls the module method
      // again, so whether consumers share one instance depends on what that method returns.
      this.provideGsonProvider = AppModule_ProvideGsonFactory.create(appModuleParam);
      // The application passed in becomes a fixed provider. Context and SharedPreferences are both
      // derived from it, so this assignment has to precede the two lines that read
      // seedInstanceProvider.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      // Cached by DoubleCheck, so the database, AuthManager, APIUtil and every repository receive
      // the same Context object.
      this.provideContextProvider =
              DoubleCheck.provider(
                      AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider));
      this.provideSharedPreferencesProvider =
              DoubleCheck.provider(
                      AppModule_ProvideSharedPreferencesFactory.create(
                              appModuleParam, seedInstanceProvider));
      // Executor consumers are AuthManager plus nine repositories (all but notification), so the
      // module method can be called up to 10 times, once as each singleton is first built.
      this.provideExecutorProvider = AppModule_ProvideExecutorFactory.create(appModuleParam);
      // Depends on the context provider, so it must come after it. The database is opened at most
      // once per component, on the first get().
      this.provideDatabaseProvider =
              DoubleCheck.provider(
                      AppModule_ProvideDatabaseFactory.create(appModuleParam, provideContextProvider));
      // The four inputs (context, preferences, executor, database) must all be assigned above this
      // line. This single AuthManager is shared by the HTTP client, APIUtil, every repository and
      // the worker factory.
      this.authManagerProvider =
              DoubleCheck.provider(
                      AuthManager_Factory.create(
                              provideContextProvider,
                              provideSharedPreferencesProvider,
                              provideExecutorProvider,
                              provideDatabaseProvider));
      // Retrofit, Picasso and the image loader each resolve this unscoped client provider. That is
      // up to three separate calls to the module method, each fed the same AuthManager. They share
      // one client only if the module method itself returns a shared one.
      this.provideAuthenticatedOkHttpClientProvider =
              AppModule_ProvideAuthenticatedOkHttpClientFactory.create(appModuleParam,
                      authManagerProvider);

      // Read only when Retrofit is first built. Since Retrofit is cached by DoubleCheck, the URL
      // it uses is fixed for the life of this component. A different string returned later would
      // not reach the cached Retrofit or the web service built on it.
      this.provideBaseUrlStringProvider = AppModule_ProvideBaseUrlStringFactory.create(appModuleParam);

      // Created once on first get(), which also calls the Gson, client and base URL providers
      // exactly once for this instance.
      this.provideRetrofitProvider =
              DoubleCheck.provider(
                      AppModule_ProvideRetrofitFactory.create(
                              appModuleParam,
                              provideGsonProvider,
                              provideAuthenticatedOkHttpClientProvider,
                              provideBaseUrlStringProvider));

      // The single web service instance is shared by every repository below. It must be assigned
      // before any repository factory line.
      this.provideWebServiceProvider =
              DoubleCheck.provider(
                      AppModule_ProvideWebServiceFactory.create(appModuleParam, provideRetrofitProvider));

      // Needs context, AuthManager and preferences, all assigned above. Every repository takes
      // this instance, so it must precede them.
      this.aPIUtilProvider =
              DoubleCheck.provider(
                      APIUtil_Factory.create(
                              provideContextProvider, authManagerProvider, provideSharedPreferencesProvider));

      // Assigned before the prescription repository and the worker factory, which both receive
      // this provider.
      this.reminderRepositoryProvider =
              DoubleCheck.provider(
                      ReminderRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              provideDatabaseProvider,
                              aPIUtilProvider));
      // Takes the reminder repository provider. Both are DoubleCheck singletons, so the reminder
      // repository held here is the same object the worker factory receives.
      this.prescriptionRepositoryProvider =
              DoubleCheck.provider(
                      PrescriptionRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider,
                              provideDatabaseProvider,
                              reminderRepositoryProvider));
      this.miscRepositoryProvider =
              DoubleCheck.provider(
                      MiscRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider));
      // Unlike the other repositories, this one takes SharedPreferences and no executor.
      this.notificationRepositoryProvider =
              DoubleCheck.provider(
                      NotificationRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideContextProvider,
                              aPIUtilProvider,
                              provideSharedPreferencesProvider));
      // All five inputs must already be assigned, which is why the reminder, prescription, misc
      // and notification repositories come before this line while the remaining repositories come
      // after it. Each input is a DoubleCheck singleton, so the workers use the same repository
      // objects as the rest of the app.
      this.mDBaseWorkerFactoryProvider =
              DoubleCheck.provider(
                      MDBaseWorkerFactory_Factory.create(
                              reminderRepositoryProvider,
                              authManagerProvider,
                              prescriptionRepositoryProvider,
                              miscRepositoryProvider,
                              notificationRepositoryProvider));

      // Built from the worker factory, so it must follow it. DoubleCheck yields one configuration
      // object per component.
      this.provideWorkManagerConfigurationProvider =
              DoubleCheck.provider(
                      AppModule_ProvideWorkManagerConfigurationFactory.create(
                              appModuleParam, mDBaseWorkerFactoryProvider));

      // The repositories from here on depend only on providers assigned earlier and not on each
      // other, so their order among themselves is free.
      this.patientRepositoryProvider =
              DoubleCheck.provider(
                      PatientRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider,
                              provideSharedPreferencesProvider));

      // Picasso and the image loader below are separate singletons. Each makes its own get() on
      // the unscoped client provider.
      this.providePicassoProvider =
              DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam,
                      provideAuthenticatedOkHttpClientProvider, provideContextProvider));

      this.appointmentRepositoryProvider =
              DoubleCheck.provider(
                      AppointmentRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider));
      this.wellnessRepositoryProvider =
              DoubleCheck.provider(
                      WellnessRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider,
                              provideSharedPreferencesProvider));
      this.messageRepositoryProvider =
              DoubleCheck.provider(
                      MessageRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider));
      this.questionnaireRepositoryProvider =
              DoubleCheck.provider(
                      QuestionnaireRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider));
      this.billingRepositoryProvider =
              DoubleCheck.provider(
                      BillingRepository_Factory.create(
                              provideWebServiceProvider,
                              authManagerProvider,
                              provideExecutorProvider,
                              provideContextProvider,
                              aPIUtilProvider));
      // Same inputs as Picasso. It is cached independently, so the two loaders are never the same
      // object.
      this.provideImageLoaderProvider =
              DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam, provideAuthenticatedOkHttpClientProvider, provideContextProvider));

    }
  }
}
