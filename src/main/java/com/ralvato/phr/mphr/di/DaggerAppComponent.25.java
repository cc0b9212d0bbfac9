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
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule_ProvideCardOnFileViewModelFactory;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileViewModel;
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
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragment;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageViewModel;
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
 * Root of the dependency graph. Each activity named in the injector map gets its own subcomponent,
 * created through a factory held by the app component.
 */
public final class DaggerAppComponent {

    /**
     * Injection scope for a single CardOnFileActivity. Its view model is built from the module
     * passed in here and the payment repository held by the app component.
     */
    private static final class CardOnFileActivitySubcomponentImpl 
        implements ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent {
      private final CardOnFileActivitySubcomponentImpl 
          cardOnFileActivitySubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final CardOnFileActivityModule cardOnFileActivityModule;

      private CardOnFileActivitySubcomponentImpl(
          AppComponentImpl appComponentImpl,
          CardOnFileActivityModule cardOnFileActivityModule,
          CardOnFileActivity cardOnFileActivity) {
        this.appComponentImpl = appComponentImpl;
        this.cardOnFileActivityModule = cardOnFileActivityModule;
      }

      private CardOnFileViewModel cardOnFileViewModel() {
        // The payment repository is fetched from the app component's provider on each call, and
        // each call yields a new CardOnFileViewModel.
        return CardOnFileActivityModule_ProvideCardOnFileViewModelFactory.provideCardOnFileViewModel(
            cardOnFileActivityModule, 
            appComponentImpl.paymentRepositoryProvider.get());
      }

      private ViewModelProvider.Factory viewModelProviderFactory() {
        // The factory wraps the view model built by cardOnFileViewModel(), so each call here also
        // builds a new view model.
        return CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory.provideCardOnFileViewModelProviderFactory(
            cardOnFileActivityModule, cardOnFileViewModel());
      }

      @Override
      public void inject(CardOnFileActivity instance) {
        injectCardOnFileActivity(instance);
      }
    }

    /**
     * Injection scope for a single ComposeMessageActivity. Besides the activity's own bindings, it
     * builds the injector map that its fragments use. That map includes the ComposeMessageFragment
     * factory, which is not available from the app component alone.
     */
    private static final class ComposeMessageActivitySubcomponentImpl 
        implements ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent {
      private Provider<ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory> 
          composeMessageFragmentSubcomponentFactoryProvider;

      private final ComposeMessageActivitySubcomponentImpl 
          composeMessageActivitySubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ComposeMessageActivityModule composeMessageActivityModule;

      private ComposeMessageActivitySubcomponentImpl(
          AppComponentImpl appComponentImpl, 
          ComposeMessageActivityModule composeMessageActivityModule,
          ComposeMessageActivity composeMessageActivity) {
        this.appComponentImpl = appComponentImpl;
        this.composeMessageActivityModule = composeMessageActivityModule;
        // This must run after both fields are assigned and before anything builds the injector
        // map. If it ran later, composeMessageFragmentSubcomponentFactoryProvider would still be
        // null when the map reads it.
        initialize(composeMessageActivityModule, composeMessageActivity);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> 
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The capacity of 75 matches the 75 entries below: 74 injector factories held by the app
        // component, plus ComposeMessageFragment, which only this activity subcomponent can
        // supply. Adding or removing an entry should keep the capacity in step with the count.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(75)
            .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
            .put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider)
            .put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider)
            .put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider)
            .put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider)
            .put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider)
            .put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider)
            .put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider)
            .put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider)
            .put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider)
            .put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider)
            .put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider)
            .put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider)
            .put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider)
            .put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider)
            .put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider)
            .put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider)
            .put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider)
            .put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider)
            .put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider)
            .put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider)
            .put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider)
            .put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider)
            .put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider)
            .put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider)
            .put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider)
            .put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider)
            .put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider)
            .put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider)
            .put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider)
            .put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider)
            .put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider)
            .put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider)
            .put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider)
            .put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider)
            .put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider)
            .put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider)
            .put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider)
            .put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider)
            .put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider)
            .put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider)
            .put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider)
            .put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider)
            .put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider)
            .put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider)
            .put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider)
            .put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider)
            .put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider)
            .put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider)
            .put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider)
            .put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider)
            .put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider)
            .put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider)
            .put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider)
            .put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider)
            .put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider)
            .put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider)
            .put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider)
            .put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider)
            .put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider)
            .put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider)
            .put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider)
            .put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider)
            .put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider)
            .put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider)
            .put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider)
            .put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
            .put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider)
            .put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider)
            .put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider)
            .put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider)
            .put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider)
            .put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider)
            .put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider)
            .put(ComposeMessageFragment.class, (Provider) composeMessageFragmentSubcomponentFactoryProvider)
            .build();
      }

      /**
       * The injector looks targets up only by their exact class, because the string-keyed map
       * passed here is always empty. A fresh map and injector are built on every call, so each
       * ComposeMessageActivity gets its own injector. Fragments attached to that activity are then
       * resolved against this map.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), 
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      private ComposeMessageViewModel composeMessageViewModel() {
        // The message repository is read through the app component's provider on every call. This
        // subcomponent keeps no copy of it.
        return ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory.provideComposeMessageViewModel(
            composeMessageActivityModule, appComponentImpl.messageRepositoryProvider.get());
      }

      private ViewModelProvider.Factory viewModelProviderFactory() {
        return ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory.provideComposeMessageViewModelFactory(
            composeMessageActivityModule, composeMessageViewModel());
      }

      private void initialize(
          final ComposeMessageActivityModule composeMessageActivityModule,
          final ComposeMessageActivity composeMessageActivity) {
        // Every get() returns a new fragment factory bound to this activity subcomponent. A
        // ComposeMessageFragment injected through it can therefore reach the same app component
        // and the same activity-level module as its host activity.
        this.composeMessageFragmentSubcomponentFactoryProvider = 
            new Provider<ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory>() {
          @Override
          public ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory get() {
            // ComposeMessageActivitySubcomponentImpl.this refers to the enclosing subcomponent,
            // not the anonymous Provider. That enclosing instance is what the fragment factory
            // needs as its parent.
            return new ComposeMessageFragmentSubcomponentFactory(appComponentImpl, 
                ComposeMessageActivitySubcomponentImpl.this);
          }
        };
      }

      @Override
      public void inject(ComposeMessageActivity instance) {
        injectComposeMessageActivity(instance);
      }

      private ComposeMessageActivity injectComposeMessageActivity(
          ComposeMessageActivity instance) {
        // Members are injected base-first: the DaggerAppCompatActivity injector, then the
        // MDBaseActivity fields, then this activity's own fields. Code in a subclass that relies
        // on base members being set sees them already in place.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        MDBaseActivity_MembersInjector.injectAuthManager(
            instance, appComponentImpl.authManagerProvider.get());
        // The app is the component's seedInstance, passed directly rather than through a provider,
        // so every activity receives that same object.
        MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
        // viewModelProviderFactory() calls composeMessageViewModel(), which builds a new
        // ComposeMessageViewModel on each call. Each injection therefore hands the activity a
        // factory wrapping its own view model instance.
        ComposeMessageActivity_MembersInjector.injectViewModelFactory(
            instance, viewModelProviderFactory());
        // Shared preferences come from the app component's provider, in the same way as the auth
        // manager above.
        ComposeMessageActivity_MembersInjector.injectSharedPreferences(
            instance, appComponentImpl.provideSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Creates one ComposeMessageActivitySubcomponentImpl per activity instance. It shares the
     * single AppComponentImpl it was built with across all of them.
     */
    private static final class ComposeMessageActivitySubcomponentFactory
        implements ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private ComposeMessageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent 
          create(ComposeMessageActivity instance) {
        // A null activity is rejected here with a NullPointerException, before any subcomponent or
        // module is created.
        Preconditions.checkNotNull(instance);
        // A new ComposeMessageActivityModule is created per activity instance, so no module state
        // is shared between two ComposeMessageActivity instances.
        return new ComposeMessageActivitySubcomponentImpl(
            appComponentImpl, new ComposeMessageActivityModule(), instance);
      }
    }
}
