package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.about.MemberListFragment;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentModule;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease;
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
import com.ralvato.phr.mphr.ui.message.MessageActivityModule;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule_ProvideMessageViewModelFactory;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule_ProvideMessageViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.message.MessageActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragment;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.MessageSentFragment;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.MessageViewModel;
import com.ralvato.phr.mphr.ui.message.MessageViewPagerAdapter;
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
 * The unchecked and rawtypes warnings come from the raw Provider casts used when filling the
 * injector maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Per-activity graph for MessageActivity. It holds the app component for shared bindings and
  // owns the factories for the inbox and sent fragments, which become its children.
  private static final class MessageActivitySubcomponentImpl implements ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Held so the anonymous providers in initialize can pass this subcomponent to the fragment
     * factories. Fragment subcomponents then resolve through this activity's graph rather than
     * only the app component.
     */
    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize. It stays null until then, and the injector map reads it.
     */
    private Provider<MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory> messageInboxFragmentSubcomponentFactoryProvider;

    /**
     * Assigned in initialize alongside the inbox provider, and it must be set before the injector
     * map is built.
     */
    private Provider<MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory> messageSentFragmentSubcomponentFactoryProvider;

    private final MessageActivityModule messageActivityModule;

    /**
     * The activity this subcomponent was created for. It is kept so the adapter provider can
     * receive it.
     */
    private final MessageActivity arg0;

    /**
     * Fields are assigned before initialize runs, so the anonymous providers created there can
     * capture appComponentImpl and this instance.
     */
    private MessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageActivityModule messageActivityModuleParam, MessageActivity messageActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageActivityModule = messageActivityModuleParam;
      this.arg0 = messageActivityParam;
      // initialize must run before any call to the map method below. Otherwise the two fragment
      // provider fields are still null and the map would hold null providers for the fragments.
      initialize(messageActivityModuleParam, messageActivityParam);
    }

    /**
     * Builds the class-keyed injector map for this activity. It repeats every binding from the app
     * component and adds the inbox and sent fragment factories, which exist only at this level.
     * That lets MessageInboxFragment and MessageSentFragment be injected through the activity's
     * injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized for 76 entries: 74 bindings taken from the app component plus the two
      // fragment factories owned by this subcomponent. Adding or removing a put should keep that
      // count in step. Each provider is cast to raw Provider because its declared type names a
      // concrete subcomponent factory, and Java generics will not widen that to
      // Provider<AndroidInjector.Factory<?>> on their own.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(MessageInboxFragment.class, (Provider) messageInboxFragmentSubcomponentFactoryProvider).put(MessageSentFragment.class, (Provider) messageSentFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and injector are built on every call, and this method is called once per
      // injection. The second map is empty, so lookup relies only on the class-keyed entries.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * No caching here. Each call asks the module for a new adapter built from this activity (arg0)
     * and the app-level context.
     */
    private MessageViewPagerAdapter messageViewPagerAdapter() {
      return MessageActivityModule_ProvideMessageViewPagerAdapterFactory.provideMessageViewPagerAdapter(messageActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    /**
     * A new view model is built on each call, backed by the app component's message repository. It
     * is only called from viewModelProviderFactory.
     */
    private MessageViewModel messageViewModel() {
      return MessageActivityModule_ProvideMessageViewModelFactory.provideMessageViewModel(messageActivityModule, appComponentImpl.messageRepositoryProvider.get());
    }

    /**
     * Hands the module a freshly built MessageViewModel. The returned factory therefore supplies
     * that specific instance, not one it creates itself.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory.provideMessageViewModelProviderFactory(messageActivityModule, messageViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivityModule messageActivityModuleParam,
        final MessageActivity messageActivityParam) {
      // get() is not cached. Every call returns a new factory, and nothing is built until a
      // fragment actually asks to be injected.
      this.messageInboxFragmentSubcomponentFactoryProvider = new Provider<MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory>() {
        @Override
        public MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory get(
            ) {
          return new MessageInboxFragmentSubcomponentFactory(appComponentImpl, messageActivitySubcomponentImpl);
        }
      };
      // Same lazy, uncached pattern as the inbox provider. Each get() yields a fresh factory bound
      // to this activity subcomponent.
      this.messageSentFragmentSubcomponentFactoryProvider = new Provider<MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory>() {
        @Override
        public MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory get(
            ) {
          return new MessageSentFragmentSubcomponentFactory(appComponentImpl, messageActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the Android injector for MessageActivity. All work happens in
     * injectMessageActivity.
     */
    @Override
    public void inject(MessageActivity messageActivity) {
      injectMessageActivity(messageActivity);
    }

    /**
     * Members are set from the top of the class hierarchy down. The base injector comes first,
     * then the MDBaseActivity fields, then MessageActivity's own fields. The same instance is
     * returned so the caller can chain on it.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app's seed instance is passed in directly, with no provider lookup.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // The adapter is created fresh for this injection. It is tied to this activity and to the
      // context from the app component.
      MessageActivity_MembersInjector.injectMessageViewPagerAdapter(instance, messageViewPagerAdapter());
      // The factory wraps a view model built just for this call, so each injection gets its own
      // MessageViewModel instance.
      MessageActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      MessageActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  // Creates one MessageActivitySubcomponentImpl for each activity instance that asks to be
  // injected.
  private static final class MessageActivitySubcomponentFactory implements ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent create(
        MessageActivity messageActivity) {
      // A null activity fails fast with a NullPointerException before any subcomponent or module
      // is created.
      Preconditions.checkNotNull(messageActivity);
      // Each activity gets its own MessageActivityModule, so no module instance is shared between
      // two MessageActivity instances.
      return new MessageActivitySubcomponentImpl(appComponentImpl, new MessageActivityModule(), messageActivity);
    }
  }

  // Fragment-level graph nested under the AboutActivity subcomponent. Both parent graphs are kept
  // so bindings can be resolved from either level.
  private static final class MemberListFragmentSubcomponentImpl implements MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private final MemberListFragmentSubcomponentImpl memberListFragmentSubcomponentImpl = this;

    /**
     * Stored so bindings from MemberListFragmentModule can be resolved within this fragment's
     * graph.
     */
    private final MemberListFragmentModule memberListFragmentModule;

    private MemberListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl,
        MemberListFragmentModule memberListFragmentModuleParam,
        MemberListFragment memberListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
      this.memberListFragmentModule = memberListFragmentModuleParam;
    }
  }
}
