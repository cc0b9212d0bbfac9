package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule_ProvideAboutViewModelFactory;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule_ProvideAboutViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule_ProvideAboutViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.about.AboutActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.about.AboutViewModel;
import com.ralvato.phr.mphr.ui.about.AboutViewPagerAdapter;
import com.ralvato.phr.mphr.ui.about.FacilityListFragment;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.about.MemberListFragment;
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
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragment;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentModule;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease;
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
 * Holds the root component implementation and the subcomponent factories and implementations that
 * build per-screen injection graphs.
 */
public final class DaggerAppComponent {

  /**
   * Factory for the About screen's subcomponent, tied to the root component it keeps a reference
   * to.
   */
  private static final class AboutActivitySubcomponentFactory implements ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
  }

  /**
   * Builds ActiveProblemListFragment subcomponents under a problem-list activity subcomponent, so
   * each fragment's graph can use both app-wide and activity-level bindings.
   */
  private static final class ActiveProblemListFragmentSubcomponentFactory implements ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    /**
     * Both parents are fixed at construction. Every fragment subcomponent this factory creates
     * shares the same root and activity graphs.
     */
    private ActiveProblemListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImpl;
    }

    @Override
    public ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent create(
        ActiveProblemListFragment activeProblemListFragment) {
      // A null fragment throws here, before any subcomponent or module is created.
      Preconditions.checkNotNull(activeProblemListFragment);
      // Each fragment subcomponent gets its own new ActiveProblemListFragmentModule, so module
      // state is never shared between fragment instances.
      return new ActiveProblemListFragmentSubcomponentImpl(appComponentImpl, problemListActivitySubcomponentImpl, new ActiveProblemListFragmentModule(), activeProblemListFragment);
    }
  }

  /**
   * Injection graph for one AboutActivity instance. It holds that activity, its module and the
   * root component, and adds the two fragment factories that only this screen exposes.
   */
  private static final class AboutActivitySubcomponentImpl implements ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent {
    private final AboutActivityModule aboutActivityModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference so the anonymous providers in initialize can pass this subcomponent as the
     * parent of the fragment subcomponents they create.
     */
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    /**
     * The activity this subcomponent was created for. The view-pager adapter is built against it.
     */
    private final AboutActivity arg0;

    private Provider<FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent.Factory> facilityListFragmentSubcomponentFactoryProvider;

    private Provider<MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent.Factory> memberListFragmentSubcomponentFactoryProvider;

    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivityModule aboutActivityModuleParam, AboutActivity aboutActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivityModule = aboutActivityModuleParam;
      this.arg0 = aboutActivityParam;
      // Must run before any injection. Until it does, both fragment factory provider fields are
      // null, and the injector map would register null providers for FacilityListFragment and
      // MemberListFragment.
      initialize(aboutActivityModuleParam, aboutActivityParam);

    }

    /**
     * Keyed by class, this map tells the dispatching injector which subcomponent factory handles
     * each Android type. It holds the root component's activity and service factories plus
     * FacilityListFragment and MemberListFragment, which appear only here. Those two fragments can
     * therefore be injected only through an About activity's injector.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts are needed because a Provider of a specific subcomponent factory
      // type is not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics. They
      // are the reason for the unchecked suppression. The map is rebuilt on every call and stores
      // providers rather than factories, so no factory object exists until a lookup calls get().
      // 76 is the size hint passed to the builder.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(FacilityListFragment.class, (Provider) facilityListFragmentSubcomponentFactoryProvider).put(MemberListFragment.class, (Provider) memberListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new dispatching injector from the class-keyed map each time it is called.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class-name strings, is empty, so lookups depend only on the class
      // keys above.
      return DispatchingAndroidInjector_Factory.newInstance((Map)mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Returns a new adapter on every call. It is bound to this subcomponent's activity and to the
     * context from the root component.
     */
    private AboutViewPagerAdapter aboutViewPagerAdapter() {
      return AboutActivityModule_ProvideAboutViewPagerAdapterFactory.provideAboutViewPagerAdapter(aboutActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    /**
     * Builds a new AboutViewModel on every call, using the repository taken from the root
     * component.
     */
    private AboutViewModel aboutViewModel() {
      return AboutActivityModule_ProvideAboutViewModelFactory.provideAboutViewModel(aboutActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Each call creates a fresh view model and wraps it in a factory. One factory is tied to
     * exactly one model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AboutActivityModule_ProvideAboutViewModelFactoryFactory.provideAboutViewModelFactory(aboutActivityModule, aboutViewModel());
    }

    /**
     * Sets up the fragment factory providers. Each get() returns a new factory whose parent is
     * this About subcomponent, not the root component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivityModule aboutActivityModuleParam,
        final AboutActivity aboutActivityParam) {
      // Passing this subcomponent as parent lets FacilityListFragment graphs reach the About
      // screen's bindings.
      this.facilityListFragmentSubcomponentFactoryProvider = new Provider<FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent.Factory>() {
        @Override
        public FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent.Factory get(
            ) {
          return new FacilityListFragmentSubcomponentFactory(appComponentImpl, aboutActivitySubcomponentImpl);
        }
      };
      // Same pattern as above, for MemberListFragment.
      this.memberListFragmentSubcomponentFactoryProvider = new Provider<MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent.Factory>() {
        @Override
        public MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent.Factory get(
            ) {
          return new MemberListFragmentSubcomponentFactory(appComponentImpl, aboutActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called for the activity; all the work happens in injectAboutActivity.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    /**
     * Injects base-class members first (the Android injector, then the MDBaseActivity fields) and
     * the AboutActivity fields last. Every call produces new instances of the injector, the
     * adapter and the view model factory.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // Gives the activity an injector whose map includes the two About-only fragment factories.
      // Its fragments must be injected through this injector rather than the application-level
      // one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The application object given to the root component when it was created.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AboutActivity_MembersInjector.injectAboutViewPagerAdapter(instance, aboutViewPagerAdapter());
      // The factory injected here holds the single AboutViewModel created during this injection.
      AboutActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
