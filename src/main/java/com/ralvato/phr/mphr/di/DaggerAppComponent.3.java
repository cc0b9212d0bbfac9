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
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragment;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailViewModel;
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

public final class DaggerAppComponent {
  /**
   * This factory holds both the app component and the enclosing activity subcomponent. Each
   * fragment subcomponent it creates can then reach bindings from either level. Every create call
   * gets a fresh VisitSummaryListFragmentModule, so no module state is shared between fragment
   * instances.
   */
  private static final class VisitSummaryListFragmentSubcomponentFactory implements VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final VisitSummaryActivitySubcomponentImpl visitSummaryActivitySubcomponentImpl;

    private VisitSummaryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        VisitSummaryActivitySubcomponentImpl visitSummaryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.visitSummaryActivitySubcomponentImpl = visitSummaryActivitySubcomponentImpl;
    }

    @Override
    public VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent create(
        VisitSummaryListFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new VisitSummaryListFragmentSubcomponentImpl(appComponentImpl, visitSummaryActivitySubcomponentImpl, new VisitSummaryListFragmentModule(), instance);
    }
  }

  /**
   * This is the per-activity scope for the visit summary screen. It keeps the module it was given,
   * plus a provider for the fragment factory, so fragments inside this activity can be injected.
   */
  private static final class VisitSummaryActivitySubcomponentImpl implements ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VisitSummaryActivitySubcomponentImpl visitSummaryActivitySubcomponentImpl = this;

    private Provider<VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory> visitSummaryListFragmentSubcomponentFactoryProvider;

    private final VisitSummaryActivityModule visitSummaryActivityModule;

    /**
     * The activity is handed to initialize but is not kept in a field here.
     */
    private VisitSummaryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VisitSummaryActivityModule visitSummaryActivityModuleParam,
        VisitSummaryActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.visitSummaryActivityModule = visitSummaryActivityModuleParam;
      // The fragment factory provider field is not final and the injector map reads it. This call
      // therefore has to stay in the constructor, ahead of any injection that builds that map.
      initialize(visitSummaryActivityModuleParam, activity);
    }

    // Injector factories of all app-level screens plus the visit summary list fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 75 passed to newMapBuilder is the exact number of put calls in this chain: 74
      // app-level entries and then the fragment entry. Keep it in step when adding or removing an
      // entry. Each value is cast to raw Provider because a Provider of a specific factory type is
      // not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Besides
      // activities, the map also carries AppointmentReminderJobService. The last entry uses this
      // subcomponent's own fragment factory provider rather than one from appComponentImpl.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(75).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(VisitSummaryListFragment.class, (Provider) visitSummaryListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This activity builds its own dispatching injector instead of reusing the one on
     * appComponentImpl. That way it can resolve VisitSummaryListFragment, which only this map
     * contains, while still resolving every app-level screen. Each call builds a new map and a new
     * injector, and nothing is cached.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookups depend only on the class-keyed bindings above. A class
      // missing from that map has no injector here.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  /**
   * This factory needs only the app component. The detail screen has no child fragments, so its
   * subcomponent builds no injector map of its own.
   */
  private static final class VisitSummaryDetailActivitySubcomponentFactory implements ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisitSummaryDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent create(
        VisitSummaryDetailActivity instance) {
      // A null activity fails here with a NullPointerException rather than during member
      // injection.
      Preconditions.checkNotNull(instance);
      // A new module is created per activity instance, so two open detail screens never share
      // module state.
      return new VisitSummaryDetailActivitySubcomponentImpl(appComponentImpl, new VisitSummaryDetailActivityModule(), instance);
    }
  }

  /**
   * This is the per-activity scope for the visit summary detail screen. It builds the screen's
   * view model factory and fills the activity's injected fields.
   */
  private static final class VisitSummaryDetailActivitySubcomponentImpl implements ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VisitSummaryDetailActivitySubcomponentImpl visitSummaryDetailActivitySubcomponentImpl = this;

    private final VisitSummaryDetailActivityModule visitSummaryDetailActivityModule;

    /**
     * Only the module is kept. The activity parameter is accepted but not stored, so nothing here
     * holds a reference to the screen after construction.
     */
    private VisitSummaryDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VisitSummaryDetailActivityModule visitSummaryDetailActivityModuleParam,
        VisitSummaryDetailActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.visitSummaryDetailActivityModule = visitSummaryDetailActivityModuleParam;
    }

    /**
     * Each call creates a new view model from the module and the repository taken from
     * appointmentRepositoryProvider at that moment. This method does no caching.
     */
    private VisitSummaryDetailViewModel visitSummaryDetailViewModel() {
      return VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory.provideVisitSummaryDetailViewModel(visitSummaryDetailActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    /**
     * The view model is built eagerly, when this factory is made during injection. That happens
     * before ViewModelProvider ever asks the factory for an instance. Calling this twice yields
     * two factories wrapping two different view models.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory.provideVisitSummaryDetailViewModelFactory(visitSummaryDetailActivityModule, visitSummaryDetailViewModel());
    }

    /**
     * The injected activity returned by the helper is ignored; the fields are set on the same
     * instance either way.
     */
    @Override
    public void inject(VisitSummaryDetailActivity activity) {
      injectVisitSummaryDetailActivity(activity);
    }

    /**
     * Base-class members are set first: the Android injector, the auth manager and the app. The
     * screen's own view model factory comes after them. All four are in place before inject
     * returns, so the activity can rely on them from that point on.
     */
    private VisitSummaryDetailActivity injectVisitSummaryDetailActivity(
        VisitSummaryDetailActivity instance) {
      // The app-level dispatching injector is used here because this screen adds no child
      // bindings. A fragment not listed in that app-level map cannot be injected from this
      // activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // The factory passed in is created per injection, so re-injecting the same activity replaces
      // it with one wrapping a different view model.
      VisitSummaryDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
