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
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdCameraViewModelFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCaptureCameraThumbnailAdapter;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewAdapter;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease;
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
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the per-activity injection graph for MdCameraActivity. It is nested here so it can read
 * the provider fields of AppComponentImpl directly.
 */
public final class DaggerAppComponent {
	/* %------------------------------------------------------------------% */
	/* %--** ACTIVITY SUB COMPONENT **---------------------------------% */

	private static final class MdCameraActivitySubcomponentImpl implements ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent {
		/**
		 * The three fragment factory providers are assigned in initialize() rather than at
		 * declaration, so they cannot be final. They are non-null once the constructor returns,
		 * which is before any caller can reach inject().
		 */
		private Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory> imageCropperFragmentSubcomponentFactoryProvider;

		private Provider<MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory> mdCameraFragmentSubcomponentFactoryProvider;

		private Provider<MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory> mdPhotoPreviewFragmentSubcomponentFactoryProvider;

		/**
		 * Kept as a field because inside the anonymous Provider classes below, "this" means the
		 * Provider, not the subcomponent. The fragment factories need this reference so fragment
		 * graphs can reach bindings from this activity's graph.
		 */
		private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl = this;

		private final AppComponentImpl appComponentImpl;

		/**
		 * Kept for the whole life of the subcomponent because every call to the helper methods
		 * below passes it back into the module's provide methods.
		 */
		private final MdCameraActivityModule mdCameraActivityModule;

		private MdCameraActivitySubcomponentImpl(
				AppComponentImpl appComponentImpl,

				MdCameraActivityModule mdCameraActivityModuleParam,

				MdCameraActivity mdCameraActivityParam) {
			// Both fields are set before initialize() runs, so no provider created there can ever
			// see a null appComponentImpl or module.
			this.appComponentImpl = appComponentImpl;
			this.mdCameraActivityModule = mdCameraActivityModuleParam;

			initialize(mdCameraActivityModuleParam, mdCameraActivityParam);

		}

		/**
		 * Creates lazy providers only. Nothing is built until a fragment is injected and its
		 * provider's get() is called. Each get() returns a new factory object, not a shared one.
		 */
		private void initialize(
				final MdCameraActivityModule mdCameraActivityModuleParam,

				final MdCameraActivity mdCameraActivityParam) {
			// Each fragment factory receives both the app graph and this activity graph. A
			// fragment injected through it can therefore use bindings from either level, but not
			// bindings from another activity's graph.
			this.mdCameraFragmentSubcomponentFactoryProvider =
					new Provider<MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory>() {
						@Override
						public MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory get() {
							return new MdCameraFragmentSubcomponentFactory(appComponentImpl, mdCameraActivitySubcomponentImpl);
						}
					};
			this.mdPhotoPreviewFragmentSubcomponentFactoryProvider =
					new Provider<MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory>() {
						@Override
						public MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory get() {
							return new MdPhotoPreviewFragmentSubcomponentFactory(appComponentImpl, mdCameraActivitySubcomponentImpl);
						}
					};
			// Same pattern as the two providers above, for ImageCropperFragment. The factory class
			// name is used as it stands.
			this.imageCropperFragmentSubcomponentFactoryProvider =
					new Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory>() {
						@Override
						public ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory get() {
							return new ICFP_PICF$_R2_ImageCropperFragmentSubcomponentFactory(appComponentImpl, mdCameraActivitySubcomponentImpl);
						}
					};
		}

		/**
		 * Entry point for the activity. The map and dispatching injector below are only built when
		 * a call path needs them.
		 */
		@Override
		public void inject(MdCameraActivity mdCameraActivity) {
			injectMdCameraActivity(mdCameraActivity);
		}

		/**
		 * Class-keyed lookup used to find the injector factory for an object being injected. It
		 * holds 74 entries read from the app graph (73 activities plus
		 * AppointmentReminderJobService) and 3 fragment entries that only exist at this level: 74
		 * + 3 = 77. That is the size passed to newMapBuilder. When adding or removing a put, keep
		 * that number in step with the entry count. Each class key must appear once.
		 */
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// The raw Provider casts are needed because each field is a Provider of one concrete
			// subcomponent Factory type. Java generics are invariant, so such a Provider is not
			// assignable to Provider<AndroidInjector.Factory<?>> without going through the raw
			// type. The cast is unchecked: a field holding a factory for a different class than
			// its key would compile and only fail when that class is injected.
			return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(77).put(LoginActivity.class, ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)).put(PatientListActivity.class, ((Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider)).put(DashboardActivity.class, ((Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider)).put(BillingActivity.class, ((Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider)).put(BillingDetailActivity.class, ((Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider)).put(MessageActivity.class, ((Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider)).put(MessageDetailActivity.class, ((Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider)).put(LabActivity.class, ((Provider) appComponentImpl.labActivitySubcomponentFactoryProvider)).put(LabResultDetailActivity.class, ((Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider)).put(AllergyActivity.class, ((Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider)).put(AddAllergyActivity.class, ((Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider)).put(PrescriptionActivity.class, ((Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider)).put(AppointmentActivity.class, ((Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider)).put(VisitSummaryActivity.class, ((Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider)).put(ProcedureActivity.class, ((Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider)).put(PasscodeActivity.class, ((Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider)).put(BookAppointmentActivity.class, ((Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider)).put(ComposeMessageActivity.class, ((Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider)).put(AddProcedureActivity.class, ((Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider)).put(VisitSummaryDetailActivity.class, ((Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider)).put(VaccineActivity.class, ((Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider)).put(AddVaccineActivity.class, ((Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider)).put(AddMedicationActivity.class, ((Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider)).put(AddSupplementActivity.class, ((Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider)).put(LabDetailPDFActivity.class, ((Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider)).put(AnnouncementListActivity.class, ((Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider)).put(AnnouncementDetailActivity.class, ((Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider)).put(VideoCallActivity.class, ((Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider)).put(UsefulInfoListActivity.class, ((Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider)).put(UsefulInfoDetailActivity.class, ((Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider)).put(AboutActivity.class, ((Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider)).put(QuestionnaireActivity.class, ((Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider)).put(QuestionnaireDetailActivity.class, ((Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider)).put(TourPageActivity.class, ((Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider)).put(OpenTokVideoCallActivity.class, ((Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider)).put(AddProblemListActivity.class, ((Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider)).put(AddPhysicianActivity.class, ((Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider)).put(ProblemListActivity.class, ((Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider)).put(PhysicianActivity.class, ((Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider)).put(HealthPassportActivity.class, ((Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider)).put(DocumentActivity.class, ((Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider)).put(AddDocumentActivity.class, ((Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider)).put(PatientDemographicsActivity.class, ((Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider)).put(SavePatDemographicsActivity.class, ((Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider)).put(QuestionnaireListActivity.class, ((Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider)).put(PatDemoPDFActivity.class, ((Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider)).put(PreviewDocumentActivity.class, ((Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider)).put(MdCameraActivity.class, ((Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider)).put(DocumentListForFolderActivity.class, ((Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider)).put(WellnessDetailActivity.class, ((Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider)).put(AddWellnessActivity.class, ((Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider)).put(WellnessListActivity.class, ((Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider)).put(SwaasaActivity.class, ((Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider)).put(FlowsheetListActivity.class, ((Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider)).put(FlowsheetDataActivity.class, ((Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider)).put(AddFlowsheetDataActivity.class, ((Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider)).put(InsuranceListActivity.class, ((Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider)).put(AddInsuranceActivity.class, ((Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider)).put(SupportActivity.class, ((Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider)).put(ReminderActivity.class, ((Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider)).put(AddOrEditReminderActivity.class, ((Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider)).put(ShareDocumentActivity.class, ((Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider)).put(AddContactActivity.class, ((Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider)).put(CardOnFileActivity.class, ((Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider)).put(ReminderHistoryActivity.class, ((Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider)).put(AddOrEditCardOnFileActivity.class, ((Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider)).put(ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)).put(AppLockTypeActivity.class, ((Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider)).put(AppLockActivity.class, ((Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider)).put(UpdateReminderHistoryActivity.class, ((Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider)).put(EasyTeleBookAppointmentActivity.class, ((Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider)).put(LabDetailsGraphActivity.class, ((Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider)).put(UserProfileActivity.class, ((Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider)).put(AppointmentReminderJobService.class, ((Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider)).put(MdCameraFragment.class, ((Provider) mdCameraFragmentSubcomponentFactoryProvider)).put(MdPhotoPreviewFragment.class, ((Provider) mdPhotoPreviewFragmentSubcomponentFactoryProvider)).put(ImageCropperFragment.class, ((Provider) imageCropperFragmentSubcomponentFactoryProvider)).build();
		}

		/**
		 * A new map and a new DispatchingAndroidInjector are built on every call. No instance is
		 * cached in this class.
		 */
		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
			// The second map is the string-keyed bindings, passed empty, so every lookup goes
			// through the class-keyed map above.
			return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		/**
		 * Calls the module twice per invocation: once for the view model and once to wrap it in a
		 * ViewModelProvider.Factory. Nothing is stored here between calls, so any reuse of one
		 * view model instance has to come from the module or from ViewModelProvider itself.
		 */
		private ViewModelProvider.Factory viewModelProviderFactory() {
			return MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory.provideMdCameraViewModelProviderFactory(mdCameraActivityModule, MdCameraActivityModule_ProvideMdCameraViewModelFactory.provideMdCameraViewModel(mdCameraActivityModule));
		}

		/**
		 * Built fresh on each call from the app-level context provider and an executor from
		 * AppModule. The executor comes from a direct static call with appComponentImpl.appModule,
		 * not from a stored Provider field.
		 */
		private MdCaptureCameraThumbnailAdapter mdCaptureCameraThumbnailAdapter() {
			return MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory.provideMdCaptureCameraThumbnailAdapter(mdCameraActivityModule, appComponentImpl.provideContextProvider.get(), AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
		}

		/**
		 * Like the thumbnail adapter, but it also takes the app-level Picasso instance from
		 * providePicassoProvider. A change to how that provider is scoped in the app graph affects
		 * every preview adapter built here.
		 */
		private MdPhotoPreviewAdapter mdPhotoPreviewAdapter() {
			return MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory.provideMdPhotoPreviewAdapterAdapter(mdCameraActivityModule, appComponentImpl.provideContextProvider.get(), appComponentImpl.providePicassoProvider.get(), AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
		}
	}
}
