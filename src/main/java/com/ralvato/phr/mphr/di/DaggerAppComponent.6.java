package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideExecutorFactory;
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
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsViewModel;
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
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule_ProvideReminderHistoryViewModelFactory;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryViewModel;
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
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the activity subcomponents and their factories. Each subcomponent draws its shared
 * providers (repositories, auth manager, image loader, app module) from AppComponentImpl and adds
 * only the bindings its own activity module supplies.
 */
public final class DaggerAppComponent {
    private static final class SavePatDemographicsActivitySubcomponentImpl implements ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent {
        /**
         * Self-reference so the anonymous provider in initialize can pass this subcomponent
         * without using an ambiguous this. Field initializers run before the constructor body, so
         * it is already set when initialize runs.
         */
        private final SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl = this;

        /**
         * Not final because it is assigned in initialize, after the other fields, and not in a
         * field initializer.
         */
        private Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory> imageCropperFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        private final SavePatDemographicsActivityModule savePatDemographicsActivityModule;

        /**
         * The activity instance is accepted for the subcomponent's contract but is not stored.
         */
        private SavePatDemographicsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SavePatDemographicsActivityModule savePatDemographicsActivityModule, SavePatDemographicsActivity arg0) {
            this.appComponentImpl = appComponentImpl;
            this.savePatDemographicsActivityModule = savePatDemographicsActivityModule;

            // Must stay in the constructor. The injector map reads
            // imageCropperFragmentSubcomponentFactoryProvider, so the field has to be assigned
            // before any inject call builds that map.
            initialize(savePatDemographicsActivityModule, arg0);

        }

        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Holds 75 entries: 74 providers owned by the app-wide component and one,
            // ImageCropperFragment, owned by this subcomponent. That last entry is why this map is
            // built here and not shared with the app component. The raw (Class) and (Provider)
            // casts let each typed factory provider fit the wildcard value type; the warning is
            // suppressed at the method for that reason.
            return MapBuilder.<Class<?>,javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(75).put((Class) LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put((Class) PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put((Class) DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put((Class) BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put((Class) BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put((Class) MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put((Class) MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put((Class) LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put((Class) LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put((Class) AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put((Class) AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put((Class) PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put((Class) AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put((Class) VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put((Class) ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put((Class) PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put((Class) BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put((Class) ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put((Class) AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put((Class) VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put((Class) VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put((Class) AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put((Class) AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put((Class) AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put((Class) LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put((Class) AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put((Class) AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put((Class) VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put((Class) UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put((Class) UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put((Class) AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put((Class) QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put((Class) QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put((Class) TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put((Class) OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put((Class) AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put((Class) AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put((Class) ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put((Class) PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put((Class) HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put((Class) DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put((Class) AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put((Class) PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put((Class) SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put((Class) QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put((Class) PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put((Class) PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put((Class) MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put((Class) DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put((Class) WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put((Class) AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put((Class) WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put((Class) SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put((Class) FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put((Class) FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put((Class) AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put((Class) InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put((Class) AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put((Class) SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put((Class) ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put((Class) AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put((Class) ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put((Class) AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put((Class) CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put((Class) ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put((Class) AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put((Class) ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put((Class) AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put((Class) AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put((Class) UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put((Class) EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put((Class) LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put((Class) UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put((Class) AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put((Class) ImageCropperFragment.class, (Provider) imageCropperFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new map and injector on every call. The only caller is the activity injection
         * below, so that happens once per inject.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is for string-keyed factories and is empty, so types are matched only
            // by their Class key. A type with no entry in the first map cannot be injected through
            // this injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        private SavePatDemographicsViewModel savePatDemographicsViewModel() {
            // Builds a new view model on every call, using whatever the app-level patient
            // repository provider returns at that moment.
            return SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory.provideSavePatDemographicsViewModel(savePatDemographicsActivityModule, appComponentImpl.patientRepositoryProvider.get());
        }

        private ViewModelProvider.Factory viewModelProviderFactory() {
            // Pairs the view model just built with the module's factory method. Calling
            // viewModelProviderFactory twice yields two factories backed by two different view
            // models.
            return SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory.provideSavePatDemographicsViewModelFactory(savePatDemographicsActivityModule, savePatDemographicsViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavePatDemographicsActivityModule savePatDemographicsActivityModuleParam, final SavePatDemographicsActivity arg0Param) {
            // Each get() returns a new fragment factory that is handed this subcomponent. Fragment
            // subcomponents are therefore built under this activity's graph, not directly under
            // the app component. Nothing is created until the injector looks up
            // ImageCropperFragment.
            this.imageCropperFragmentSubcomponentFactoryProvider = new Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory>() {
              @Override
              public ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory get() {
                return new ICFP_PICF$_R_ImageCropperFragmentSubcomponentFactory(appComponentImpl, savePatDemographicsActivitySubcomponentImpl);
              }
            };
        }

        @Override
        public void inject(SavePatDemographicsActivity arg0) {
            injectSavePatDemographicsActivity(arg0);
        }

        /**
         * Fields declared by the base activity classes (android injector, auth manager, app) are
         * set first, then this activity's own fields. Every value is fetched at inject time, so a
         * second inject on the same instance fetches them again.
         */
        private SavePatDemographicsActivity injectSavePatDemographicsActivity(SavePatDemographicsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
            MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
            // A new view model is built for each inject and wrapped in the factory, so the
            // activity receives the instance built in this call.
            SavePatDemographicsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
            // The executor comes from a direct call on the app module at each inject, with nothing
            // cached in this subcomponent.
            SavePatDemographicsActivity_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
            SavePatDemographicsActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
            return instance;
        }
    }

    /**
     * Creates one SavePatDemographicsActivity subcomponent per activity instance. It keeps only
     * the app component, so each subcomponent shares the app-wide providers.
     */
    private static final class SavePatDemographicsActivitySubcomponentFactory implements ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SavePatDemographicsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent create(SavePatDemographicsActivity arg0) {
            // A null activity throws NullPointerException here, before any subcomponent or module
            // is built.
            Preconditions.checkNotNull(arg0);
            // A new module per activity, so no module state is carried from one activity instance
            // to the next.
            return new SavePatDemographicsActivitySubcomponentImpl(appComponentImpl, new SavePatDemographicsActivityModule(), arg0);
        }
    }

    /**
     * Subcomponent for ReminderHistoryActivity. Unlike the save-demographics subcomponent, it
     * registers no fragment factory of its own and keeps no injector map.
     */
    private static final class ReminderHistoryActivitySubcomponentImpl implements ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent {
        private final ReminderHistoryActivitySubcomponentImpl reminderHistoryActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ReminderHistoryModule reminderHistoryModule;

        /**
         * The activity argument is accepted but not stored; only the app component and module are
         * kept.
         */
        private ReminderHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReminderHistoryModule reminderHistoryModule, ReminderHistoryActivity arg0) {
            this.appComponentImpl = appComponentImpl;
            this.reminderHistoryModule = reminderHistoryModule;
        }

        /**
         * A new view model per call, backed by the app-level reminder repository provider.
         */
        private ReminderHistoryViewModel reminderHistoryViewModel() {
            return ReminderHistoryModule_ProvideReminderHistoryViewModelFactory.provideReminderHistoryViewModel(reminderHistoryModule, appComponentImpl.reminderRepositoryProvider.get());
        }

        /**
         * Each call builds a fresh view model through reminderHistoryViewModel and wraps it in a
         * new factory.
         */
        private ViewModelProvider.Factory viewModelProviderFactory() {
            return ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory.provideReminderHistoryViewModelFactory(reminderHistoryModule, reminderHistoryViewModel());
        }

        @Override
        public void inject(ReminderHistoryActivity arg0) {
        }

    }
}
