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
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragment;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule_ProvideWellnessViewModelFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailViewModel;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1Fragment;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class because the injector maps
 * rely on raw Provider casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Factory that the dispatching injector looks up by activity class. It is shared by the app
  // component and creates one subcomponent per WellnessDetailActivity instance.
  private static final class WellnessDetailActivitySubcomponentFactory implements ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WellnessDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent create(
        WellnessDetailActivity arg0) {
      // Fails fast with a NullPointerException on a null activity, before any subcomponent or
      // module is built.
      Preconditions.checkNotNull(arg0);
      // Each activity instance gets a new subcomponent and a new WellnessDetailActivityModule.
      // Nothing built here outlives that activity's injection.
      return new WellnessDetailActivitySubcomponentImpl(appComponentImpl, new WellnessDetailActivityModule(), arg0);
    }
  }

  // Per-activity subcomponent for WellnessDetailActivity. It reads app-wide bindings through
  // appComponentImpl and adds the WellnessList1Fragment factory, along with the view model
  // bindings from its own module.
  private static final class WellnessDetailActivitySubcomponentImpl implements ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent {
    private final WellnessDetailActivityModule wellnessDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to child subcomponent factories, so fragment subcomponents can reach
     * this activity's bindings, including its dispatching injector.
     */
    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl = this;

    private Provider<WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory> wellnessList1FragmentSubcomponentFactoryProvider;

    private WellnessDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessDetailActivityModule wellnessDetailActivityModuleParam,
        WellnessDetailActivity wellnessDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivityModule = wellnessDetailActivityModuleParam;

      // Runs after both final fields are assigned, so the provider built in initialize always
      // finds appComponentImpl set when it is later called.
      initialize(wellnessDetailActivityModuleParam, wellnessDetailActivityParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the classes that may ask this activity's injector for members injection. Every
      // app-level activity and service factory is repeated here, plus WellnessList1Fragment, which
      // only this subcomponent knows about. A class missing from this map cannot be injected
      // through this activity's injector. The raw (Provider) casts are needed because Java
      // generics are invariant: a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. The 75 passed to newMapBuilder is the expected entry
      // count, and it should track the number of put calls when entries are added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(75).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(WellnessList1Fragment.class, (Provider) wellnessList1FragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a fresh dispatching injector on every call, from the class-keyed map above and an
      // empty string-keyed map. Nothing is cached, so each injected activity or fragment gets its
      // own injector instance.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private WellnessDetailViewModel wellnessDetailViewModel() {
      // Combines this subcomponent's module with the repository taken from the app-level provider
      // at call time.
      return WellnessDetailActivityModule_ProvideWellnessViewModelFactory.provideWellnessViewModel(wellnessDetailActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The factory is built around the single view model created just before it, so everything
      // the factory serves comes from that one instance.
      return WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory.provideWellnessViewModelFactory(wellnessDetailActivityModule, wellnessDetailViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WellnessDetailActivityModule wellnessDetailActivityModuleParam,
        final WellnessDetailActivity wellnessDetailActivityParam) {
      // The fragment factory is created lazily. Each get() returns a new
      // WellnessList1FragmentSubcomponentFactory tied to this activity subcomponent, so nothing is
      // built until a WellnessList1Fragment is injected.
      this.wellnessList1FragmentSubcomponentFactoryProvider = new Provider<WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory>() {
        @Override
        public WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory get() {
          return new WellnessList1FragmentSubcomponentFactory(appComponentImpl, wellnessDetailActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called through the dispatching injector. The returned instance is dropped,
     * because injection works by mutating the passed activity.
     */
    @Override
    public void inject(WellnessDetailActivity arg0) {
      injectWellnessDetailActivity(arg0);
    }

    private WellnessDetailActivity injectWellnessDetailActivity(WellnessDetailActivity instance) {
      // Injection runs superclass first: the Dagger base activity's injector, then the
      // MDBaseActivity fields, then the WellnessDetailActivity field. Fields set earlier can be
      // relied on by later steps and by the activity's own setup after injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // authManagerProvider.get() is called on each injection; whether this returns a shared
      // instance depends on how the app component scopes it.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // A new view model and a new factory wrapping it are built each time an activity is
      // injected. Two activity instances never share a WellnessDetailViewModel through this path.
      WellnessDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Per-fragment subcomponent for VisitSummaryListFragment, nested under the visit summary
  // activity's subcomponent.
  private static final class VisitSummaryListFragmentSubcomponentImpl implements VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent {
    private final VisitSummaryListFragmentSubcomponentImpl visitSummaryListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final VisitSummaryActivitySubcomponentImpl visitSummaryActivitySubcomponentImpl;

    private final VisitSummaryListFragmentModule visitSummaryListFragmentModule;

    /**
     * Holds the parent activity subcomponent so injection can reuse the activity's bindings. The
     * fragment argument is accepted but not stored.
     */
    private VisitSummaryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VisitSummaryActivitySubcomponentImpl visitSummaryActivitySubcomponentImpl,
        VisitSummaryListFragmentModule visitSummaryListFragmentModuleParam,
        VisitSummaryListFragment visitSummaryListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.visitSummaryActivitySubcomponentImpl = visitSummaryActivitySubcomponentImpl;
      this.visitSummaryListFragmentModule = visitSummaryListFragmentModuleParam;
    }

    @Override
    public void inject(VisitSummaryListFragment arg0) {
      injectVisitSummaryListFragment(arg0);
    }

    private VisitSummaryListFragment injectVisitSummaryListFragment(VisitSummaryListFragment instance) {
      // The fragment receives its parent activity's dispatching injector instead of one of its
      // own. Anything nested under this fragment is resolved through
      // VisitSummaryActivitySubcomponentImpl's class map, so a type not registered there cannot be
      // injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, visitSummaryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter comes straight from the module on each injection, with no provider in between.
      // Each fragment instance therefore gets its own adapter.
      VisitSummaryListFragment_MembersInjector.injectVisitSummaryListAdapter(instance, VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory.provideVisitSummaryListAdapter(visitSummaryListFragmentModule));
      return instance;
    }
  }
}
