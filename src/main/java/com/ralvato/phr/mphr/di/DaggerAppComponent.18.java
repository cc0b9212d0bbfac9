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
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentModule;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease;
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
import com.ralvato.phr.mphr.ui.lab.LabActivityModule;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule_ProvideLabViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule_ProvideLabViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule_ProvideLabViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.LabActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragment;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragment;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.lab.LabViewModel;
import com.ralvato.phr.mphr.ui.lab.LabViewPagerAdapter;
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

public final class DaggerAppComponent {
  /**
   * This creates one LabActivitySubcomponentImpl for each LabActivity to be injected. It holds
   * only the parent component, which every subcomponent it creates shares.
   */
  private static final class LabActivitySubcomponentFactory implements ActivityBuilder_BindLabActivity.LabActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabActivity.LabActivitySubcomponent create(LabActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(activity);
      // Every LabActivity gets its own LabActivityModule and subcomponent, so no module state is
      // shared between two activity instances.
      return new LabActivitySubcomponentImpl(appComponentImpl, new LabActivityModule(), activity);
    }
  }

  /**
   * This is the per-activity graph for LabActivity. It combines the app-level bindings from
   * appComponentImpl with the LabActivityModule bindings and the two Lab fragment factories, and
   * it uses them to fill the activity's injected fields.
   */
  private static final class LabActivitySubcomponentImpl implements ActivityBuilder_BindLabActivity.LabActivitySubcomponent {
    private final LabActivity arg0;

    private final LabActivityModule labActivityModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * This self-reference lets the anonymous providers and the fragment subcomponent factories
     * receive this subcomponent as their parent. Field initializers run before the constructor
     * body, so it is already set when initialize() runs.
     */
    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl = this;

    private Provider<LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent.Factory> labOrderListFragmentSubcomponentFactoryProvider;

    private Provider<LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent.Factory> labResultListFragmentSubcomponentFactoryProvider;

    /**
     * The fields are assigned before initialize() so that the anonymous providers created there
     * can reach appComponentImpl.
     */
    private LabActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabActivityModule labActivityModuleParam, LabActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.labActivityModule = labActivityModuleParam;
      this.arg0 = arg0Param;
      // initialize() must run before any injection. The map in
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() reads the two fragment provider
      // fields, and they are null until this call.
      initialize(labActivityModuleParam, arg0Param);

    }

    /**
     * This is the class-to-factory table that DispatchingAndroidInjector uses to choose an
     * injector for each Android object. An object whose class has no entry here cannot be injected
     * through this activity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized for exactly 76 entries: 74 activity and service factories shared from
      // appComponentImpl, plus the two Lab fragment factories owned by this subcomponent (74 + 2 =
      // 76). Keep the size in step with the entries when one is added or removed. The raw
      // (Provider) casts are needed because Provider is invariant: a Provider of one specific
      // factory type cannot be stored as a Provider<AndroidInjector.Factory<?>> without them. Only
      // this activity's injector carries the LabOrderListFragment and LabResultListFragment
      // entries, so those fragments can be injected only through a LabActivity that has already
      // been injected.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(LabOrderListFragment.class, (Provider) labOrderListFragmentSubcomponentFactoryProvider).put(LabResultListFragment.class, (Provider) labResultListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The returned injector is what LabActivity receives as its AndroidInjector. Fragments it
     * hosts are resolved against the map built here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and injector are built on every call. The second map is empty, so lookups by
      // class name find nothing and only the class-keyed entries are used.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private LabViewPagerAdapter labViewPagerAdapter() {
      // arg0 is the LabActivity passed to the factory's create(). The adapter therefore always
      // belongs to that one activity, and this subcomponent should not be reused for another.
      return LabActivityModule_ProvideLabViewPagerAdapterFactory.provideLabViewPagerAdapter(labActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    private LabViewModel labViewModel() {
      // labRepositoryProvider.get() is called each time, and a new LabViewModel is built on every
      // call.
      return LabActivityModule_ProvideLabViewModelFactory.provideLabViewModel(labActivityModule, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // This calls labViewModel() directly, so each factory holds its own newly built LabViewModel
      // rather than a shared one.
      return LabActivityModule_ProvideLabViewModelProviderFactoryFactory.provideLabViewModelProviderFactory(labActivityModule, labViewModel());
    }

    /**
     * The parameters are not read here. The providers capture appComponentImpl and
     * labActivitySubcomponentImpl, not the module or the activity.
     */
    private void initialize(final LabActivityModule labActivityModuleParam,
        final LabActivity arg0Param) {
      // Each get() returns a new factory bound to this subcomponent. Nothing is cached, so every
      // fragment injection starts from a new factory.
      this.labOrderListFragmentSubcomponentFactoryProvider = new Provider<LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent.Factory>() {
        @Override
        public LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent.Factory get() {
          return new LabOrderListFragmentSubcomponentFactory(appComponentImpl, labActivitySubcomponentImpl);
        }
      };
      this.labResultListFragmentSubcomponentFactoryProvider = new Provider<LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent.Factory>() {
        @Override
        public LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent.Factory get() {
          return new LabResultListFragmentSubcomponentFactory(appComponentImpl, labActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(LabActivity activity) {
      // This delegates to injectLabActivity(); the returned instance is not used.
      injectLabActivity(activity);
    }

    /**
     * The order is superclass first: the DaggerAppCompatActivity injector, then the MDBaseActivity
     * fields, then LabActivity's own fields. Each step calls its provider's get() at injection
     * time, so the values come from whatever those providers return at that moment.
     */
    private LabActivity injectLabActivity(LabActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is passed as is, with no provider lookup.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // A new adapter is built for every injection and is tied to the activity this subcomponent
      // was created for.
      LabActivity_MembersInjector.injectLabViewPagerAdapter(instance, labViewPagerAdapter());
      // The factory wraps a LabViewModel built just for this call; see viewModelProviderFactory().
      LabActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class InvoiceFragmentSubcomponentImpl implements InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent {
    private final InvoiceFragmentModule invoiceFragmentModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * The billing activity subcomponent is kept as this fragment subcomponent's parent.
     */
    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private final InvoiceFragmentSubcomponentImpl invoiceFragmentSubcomponentImpl = this;
  }
}
