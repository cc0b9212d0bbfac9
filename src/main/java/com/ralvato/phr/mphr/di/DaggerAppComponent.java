package com.ralvato.phr.mphr.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import coil.ImageLoader;
import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.MPHRApplication_MembersInjector;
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
import com.ralvato.phr.mphr.model.database.mPHRDB;
import com.ralvato.phr.mphr.model.repository.AppointmentRepository;
import com.ralvato.phr.mphr.model.repository.AppointmentRepository_Factory;
import com.ralvato.phr.mphr.model.repository.BillingRepository;
import com.ralvato.phr.mphr.model.repository.BillingRepository_Factory;
import com.ralvato.phr.mphr.model.repository.LabRepository;
import com.ralvato.phr.mphr.model.repository.LabRepository_Factory;
import com.ralvato.phr.mphr.model.repository.MessageRepository;
import com.ralvato.phr.mphr.model.repository.MessageRepository_Factory;
import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.model.repository.MiscRepository_Factory;
import com.ralvato.phr.mphr.model.repository.NotificationRepository;
import com.ralvato.phr.mphr.model.repository.NotificationRepository_Factory;
import com.ralvato.phr.mphr.model.repository.PatientRepository;
import com.ralvato.phr.mphr.model.repository.PatientRepository_Factory;
import com.ralvato.phr.mphr.model.repository.PaymentRepository;
import com.ralvato.phr.mphr.model.repository.PaymentRepository_Factory;
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository_Factory;
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository_Factory;
import com.ralvato.phr.mphr.model.repository.ReminderRepository;
import com.ralvato.phr.mphr.model.repository.ReminderRepository_Factory;
import com.ralvato.phr.mphr.model.repository.WellnessRepository;
import com.ralvato.phr.mphr.model.repository.WellnessRepository_Factory;
import com.ralvato.phr.mphr.service.MDBaseWorkerFactory;
import com.ralvato.phr.mphr.service.MDBaseWorkerFactory_Factory;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService_MembersInjector;
import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule_ProvideAboutViewModelFactory;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule_ProvideAboutViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule_ProvideAboutViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.about.AboutActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.about.AboutViewModel;
import com.ralvato.phr.mphr.ui.about.AboutViewPagerAdapter;
import com.ralvato.phr.mphr.ui.about.FacilityListFragment;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentModule;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentModule_ProvideFacilityListAdapterFactory;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.about.FacilityListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.about.MemberListFragment;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentModule;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentModule_ProvideMemberListAdapterFactory;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.about.MemberListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.allergy.ActiveAllergyListRecyclerAdapter;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule_ProvideAllergyActivityModuleFactory;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivityModule_ProvideAllergyViewModelFactory;
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.allergy.AllergyViewModel;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule_ProvideAddAllergyViewModelFactory;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyViewModel;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailViewModel;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListAdapter;
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListViewModel;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideAppointmentViewModelFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.appointment.AppointmentViewModel;
import com.ralvato.phr.mphr.ui.appointment.DeniedAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.PastAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.RequestedAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.UpcomingAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.WaitListAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentViewModel;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity;
import com.ralvato.phr.mphr.ui.billing.BillingActivity;
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule;
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule_ProvideBillingViewModelFactory;
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule_ProvideBillingViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule_ProvideBillingViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.billing.BillingActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.billing.BillingViewModel;
import com.ralvato.phr.mphr.ui.billing.BillingViewPagerAdapter;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule_ProvidePrescriptionViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule_ProvideProblemListViewModelFactory;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule_ProvideProblemListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListViewModel;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListViewPagerAdapter;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragment;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentModule;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentModule_ProvideInvoiceListAdapterFactory;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragment;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentModule;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentModule_ProvideReceiptListAdapterFactory;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule_ProvideBillingDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailViewModel;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule_ProvideCardOnFileViewModelFactory;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileViewModel;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCofModel;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdCameraViewModelFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdCameraViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdCaptureCameraThumbnailAdapterFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivityModule_ProvideMdPhotoPreviewAdapterAdapterFactory;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCaptureCameraThumbnailAdapter;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewAdapter;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragment;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdPhotoPreviewFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule_ProvideAddContactViewModelFactory;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule_ProvideAddContactViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactViewModel;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule_ProvideContactUsViewModelFactory;
import com.ralvato.phr.mphr.ui.contact_us.ContactUsModule_ProvideContactUsViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule_ProvideDashboardViewModelFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.dashboard.DashboardViewModel;
import com.ralvato.phr.mphr.ui.dashboard.DashboardViewPagerAdapter;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragment;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideInvoiceListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideMessageListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideQuestionnaireListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragmentProvider_ProvideHomeFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.dashboard.HomeFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.dashboard.RecentMessageListAdapter;
import com.ralvato.phr.mphr.ui.dashboard.TodayAppointmentListAdapter;
import com.ralvato.phr.mphr.ui.dashboard.UpcomingAppointmentMonthListAdapter;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule_ProvideUserProfileViewModelFactory;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsViewModel;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFViewModel;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsViewModel;
import com.ralvato.phr.mphr.ui.document.DocumentActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule_ProvideDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule_ProvideDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.document.DocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragment;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentModule;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.document.DocumentListFragment;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentModule;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentModule_ProvideDocumentListAdapterFactory;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.DocumentListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.document.DocumentViewModel;
import com.ralvato.phr.mphr.ui.document.DocumentViewPagerAdapter;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule_ProvideAddDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentViewModel;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderViewModel;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentViewModel;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentViewModel;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListViewModel;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataViewModel;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataViewModel;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportViewModelFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportViewModel;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule_ProvideInsuranceListAdapterFactory;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule_ProvideInsuranceListViewModelFactory;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListAdapter;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListViewModel;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceViewModel;
import com.ralvato.phr.mphr.ui.lab.LabActivity;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule_ProvideLabViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule_ProvideLabViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule_ProvideLabViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.LabActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.LabOrderListAdapter;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragment;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentModule;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.LabResultListAdapter;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragment;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentModule;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentModule_ProvideLabResultListAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.LabViewModel;
import com.ralvato.phr.mphr.ui.lab.LabViewPagerAdapter;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFViewModel;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphViewModel;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailViewModel;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.login.LoginActivity;
import com.ralvato.phr.mphr.ui.login.LoginActivityModule;
import com.ralvato.phr.mphr.ui.login.LoginActivityModule_ProvideLoginViewModelFactory;
import com.ralvato.phr.mphr.ui.login.LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.login.LoginActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.login.LoginViewModel;
import com.ralvato.phr.mphr.ui.message.MessageActivity;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule_ProvideMessageViewModelFactory;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.message.MessageActivityModule_ProvideMessageViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.message.MessageActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragment;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentModule;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.MessageInboxFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.message.MessageSentFragment;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentModule;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentModule_ProvideMessageSentListAdapterFactory;
import com.ralvato.phr.mphr.ui.message.MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.MessageSentFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.message.MessageViewModel;
import com.ralvato.phr.mphr.ui.message.MessageViewPagerAdapter;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragment;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentModule;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageViewModel;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule_ProvideMessageDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailViewModel;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule_ProvidePasscodeViewModelFactory;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.passcode.PasscodeViewModel;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivityModule;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivityModule_ProvidePatientListAdapterFactory;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.patientList.PatientListAdapter;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule_ProvidePhysicianViewModelFactory;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule_ProvideProcedureListAdapterFactory;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.physician.PhysicianViewModel;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianViewModel;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragment;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.prescription.MedicationFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule_ProvidePrescriptionViewModelFactory;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionViewModel;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionViewPagerAdapter;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragment;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule_ProvideAddMedicationViewModelFactory;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationViewModel;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule_ProvideAddSupplementViewModelFactory;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementViewModel;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragment;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentModule;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragment;
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule_ProvideAddProblemListViewModelFactory;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListViewModel;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule_ProvideProcedureListAdapterFactory;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule_ProvideProcedureViewModelFactory;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.procedure.ProcedureListAdapter;
import com.ralvato.phr.mphr.ui.procedure.ProcedureViewModel;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule_ProvideAddProcedureViewModelFactory;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureViewModel;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragment;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentModule_ProvideQuestionnaireCurrentListAdapterFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragment;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragmentModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragmentModule_ProvideQuestionnairePastListAdapterFactory;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireViewModel;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireViewPagerAdapter;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivityModule;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivityModule_ProvideQuestionnaireListAdapterFactory;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactory;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListViewModel;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivityModule;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailViewModel;
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragment;
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragmentProvider_AllReminderFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.AllReminderListAdapter;
import com.ralvato.phr.mphr.ui.reminder.AllReminderModule;
import com.ralvato.phr.mphr.ui.reminder.AllReminderModule_ProvideAllReminderListAdapterFactory;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragment;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderListAdapter;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderModule;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderModule_ProvideCurrentReminderListAdapterFactory;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule_ProvideReminderViewModelFactory;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule_ProvideReminderViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule_ProvideReminderViewPagerAdapterFactory;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.ReminderViewModel;
import com.ralvato.phr.mphr.ui.reminder.ReminderViewPagerAdapter;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule_ProvideAddReminderViewModelFactory;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule_ProvideAddReminderViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderViewModel;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule_ProvideReminderHistoryViewModelFactory;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryViewModel;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModel;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivity;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule_ProvideSupportActivityModuleFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule_ProvideSupportAttachmentAdapterFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivityModule_ProvideSupportViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.support.SupportActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.support.SupportViewModel;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule_ProvideSwaasaViewModelFactory;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.swaasa.SwaasaViewModel;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule_ProvideTourPageViewModelFactory;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivityModule_ProvidesTourPageAdapterFactory;
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.tourpage.TourPageAdapter;
import com.ralvato.phr.mphr.ui.tourpage.TourPageViewModel;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailViewModel;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListAdapter;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoListViewModel;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule_ProvideVaccineListAdapterFactory;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule_ProvideVaccineViewModelFactory;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule_ProvideVaccineViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.vaccine.VaccineListAdapter;
import com.ralvato.phr.mphr.ui.vaccine.VaccineViewModel;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule_ProvideAddVaccineViewModelFactory;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineViewModel;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivityModule_ProvideVideoCallViewModelFactory;
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.videocall.VideoCallViewModel;
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragment;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentModule;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryListFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.visitSummary.VisitSummaryViewModel;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailViewModel;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule_ProvideAddWellnessViewModelFactory;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessViewModel;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule_ProvideWellnessViewModelFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailViewModel;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1Fragment;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentModule_ProvideWellnessListAdapterFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessList1Fragment_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule_ProvideWellnessDataListAdapterFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule_ProvideWellnessListViewModelFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListViewModel;
import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.APIUtil_Factory;
import com.ralvato.phr.mphr.util.AppLockUtil;
import com.ralvato.phr.mphr.util.AppLockUtil_Factory;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.AuthManager_Factory;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.ralvato.phr.mphr.util.WebService;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/*
 * Dependency injection wiring for the wellness list and wellness detail screens,
 * including their subcomponents and factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Not instantiable; access goes through builder().
  private DaggerAppComponent() {
  }

  // The only way to obtain the component; callers configure it through AppComponent.Builder.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class WellnessListActivitySubcomponentImpl implements ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent {
    private final WellnessListActivityModule wellnessListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final WellnessListActivitySubcomponentImpl wellnessListActivitySubcomponentImpl = this;

    private WellnessListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessListActivityModule wellnessListActivityModuleParam,
        WellnessListActivity wellnessListActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessListActivityModule = wellnessListActivityModuleParam;
    }

    private WellnessListViewModel wellnessListViewModel() {
      // Builds a new WellnessListViewModel on every call; only the repository comes from the
      // app-wide provider, so nothing here is shared between injections.
      return WellnessListActivityModule_ProvideWellnessListViewModelFactory.provideWellnessListViewModel(wellnessListActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Each call wraps a freshly built view model, so two factories never share one instance.
      return WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory.provideWellnessListViewModelFactory(wellnessListActivityModule, wellnessListViewModel());
    }

    @Override
    public void inject(WellnessListActivity arg0) {
      injectWellnessListActivity(arg0);
    }

    private WellnessListActivity injectWellnessListActivity(WellnessListActivity instance) {
      // Base-class members (Dagger activity, then MDBaseActivity) are injected before the
      // WellnessListActivity fields, matching the class hierarchy from top to bottom.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app field receives the instance the app component was built with, so every activity
      // gets the same object.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // A new WellnessListActivityModule is created per activity in the factory, so each activity
      // gets its own adapter.
      WellnessListActivity_MembersInjector.injectWellnessDataListAdapter(instance, WellnessListActivityModule_ProvideWellnessDataListAdapterFactory.provideWellnessDataListAdapter(wellnessListActivityModule));
      WellnessListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class WellnessList1FragmentSubcomponentImpl implements WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent {
    private final WellnessList1FragmentModule wellnessList1FragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl;

    private final WellnessList1FragmentSubcomponentImpl wellnessList1FragmentSubcomponentImpl = this;

    private WellnessList1FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl,
        WellnessList1FragmentModule wellnessList1FragmentModuleParam,
        WellnessList1Fragment wellnessList1FragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivitySubcomponentImpl = wellnessDetailActivitySubcomponentImpl;
      this.wellnessList1FragmentModule = wellnessList1FragmentModuleParam;
    }

    @Override
    public void inject(WellnessList1Fragment arg0) {
      injectWellnessList1Fragment(arg0);
    }

    private WellnessList1Fragment injectWellnessList1Fragment(WellnessList1Fragment instance) {
      // The fragment's Android injector comes from the enclosing detail activity's subcomponent,
      // not the app component, so fragments inside it resolve their injectors through that
      // activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, wellnessDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter is injected after the Android injector and comes from this fragment's own
      // module.
      WellnessList1Fragment_MembersInjector.injectWellnessDetailListAdapter(instance, WellnessList1FragmentModule_ProvideWellnessListAdapterFactory.provideWellnessListAdapter(wellnessList1FragmentModule));
      return instance;
    }
  }

  private static final class WellnessList1FragmentSubcomponentFactory implements WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl;

    private WellnessList1FragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivitySubcomponentImpl = wellnessDetailActivitySubcomponentImpl;
    }

    @Override
    public WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent create(WellnessList1Fragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // A fresh WellnessList1FragmentModule per fragment means each fragment gets its own adapter,
      // while the app and detail-activity scopes are shared.
      return new WellnessList1FragmentSubcomponentImpl(appComponentImpl, wellnessDetailActivitySubcomponentImpl, new WellnessList1FragmentModule(), arg0);
    }
  }

  // Per-activity subcomponent for WellnessDetailActivity. It reads app-wide bindings through
  // appComponentImpl and adds the WellnessList1Fragment factory, along with the view model
  // bindings from its own module.
  private static final class WellnessDetailActivitySubcomponentImpl implements ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent {
    /**
     * Not final because it is assigned by initialize rather than in the constructor's own
     * assignments; it is set once the constructor has finished.
     */
    private Provider<WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.Factory> wellnessList1FragmentSubcomponentFactoryProvider;

    private final WellnessDetailActivityModule wellnessDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to child subcomponent factories, so fragment subcomponents can reach
     * this activity's bindings, including its dispatching injector.
     */
    private final WellnessDetailActivitySubcomponentImpl wellnessDetailActivitySubcomponentImpl = this;

    private WellnessDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WellnessDetailActivityModule wellnessDetailActivityModuleParam,
        WellnessDetailActivity wellnessDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.wellnessDetailActivityModule = wellnessDetailActivityModuleParam;
      // Runs after appComponentImpl and the module are assigned, so the setup it performs can rely
      // on both.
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

  private static final class WellnessListActivitySubcomponentFactory implements ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WellnessListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent create(WellnessListActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new WellnessListActivitySubcomponentImpl(appComponentImpl, new WellnessListActivityModule(), arg0);
    }
  }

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

    /**
     * Not final because it is assigned in initialize() rather than in a field initializer or
     * directly in the constructor.
     */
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
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new view model is created per call from the appointment repository.
     */
    private VisitSummaryViewModel visitSummaryViewModel() {
      return VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory.provideVisitSummaryViewModel(visitSummaryActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    /**
     * Built on demand during injection, so each injected activity receives a factory holding its
     * own view model.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory.provideVisitSummaryViewModelProvider(visitSummaryActivityModule, visitSummaryViewModel());
    }

    /**
     * Kept separate from the constructor. The anonymous provider needs the already-assigned fields
     * and the self reference.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VisitSummaryActivityModule visitSummaryActivityModuleParam,
        final VisitSummaryActivity arg0Param) {
      // get() builds a new fragment subcomponent factory on every call rather than caching one.
      // The factory receives this activity subcomponent as well as the app component, so fragment
      // bindings can reach objects scoped to this activity.
      this.visitSummaryListFragmentSubcomponentFactoryProvider = new Provider<VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory>() {
        @Override
        public VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.Factory get() {
          // visitSummaryActivitySubcomponentImpl is read when get() runs, not when the provider is
          // created. It is always non-null here because field initializers complete before the
          // constructor calls initialize().
          return new VisitSummaryListFragmentSubcomponentFactory(appComponentImpl, visitSummaryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(VisitSummaryActivity arg0) {
      injectVisitSummaryActivity(arg0);
    }

    /**
     * Apart from the injector source, the member order matches the other activities: base-class
     * fields first, then the view model factory.
     */
    private VisitSummaryActivity injectVisitSummaryActivity(VisitSummaryActivity instance) {
      // Unlike the other activities, the injector comes from this subcomponent instead of
      // appComponentImpl. This subcomponent is the one holding the visit-summary list fragment
      // factory provider. Switching to the app component's injector would lose that fragment
      // binding.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      VisitSummaryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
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

  /**
   * Keeps only the module and the app component. No activity-specific providers are built in the
   * constructor.
   */
  private static final class UpdateReminderHistoryActivitySubcomponentImpl implements ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent {
    private final UpdateReminderHistoryModule updateReminderHistoryModule;

    private final AppComponentImpl appComponentImpl;

    private final UpdateReminderHistoryActivitySubcomponentImpl updateReminderHistoryActivitySubcomponentImpl = this;

    private UpdateReminderHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateReminderHistoryModule updateReminderHistoryModule,
        UpdateReminderHistoryActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.updateReminderHistoryModule = updateReminderHistoryModule;


    }

    /**
     * Builds a new model on every call, using the reminder repository taken from the app component
     * at that moment.
     */
    private UpdateReminderHistoryModel updateReminderHistoryModel() {
      return UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory.provideUpdateReminderModel(updateReminderHistoryModule, appComponentImpl.reminderRepositoryProvider.get());
    }

    /**
     * Wraps a newly built model, so each call yields a factory around a different model object.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory.provideUpdateReminderModelFactory(updateReminderHistoryModule, updateReminderHistoryModel());
    }

    @Override
    public void inject(UpdateReminderHistoryActivity arg0) {
      injectUpdateReminderHistoryActivity(arg0);
    }

    /**
     * Base class members are set first (Android injector, then the MDBaseActivity auth manager and
     * app), then the activity's own members. Every activity subcomponent below keeps this same
     * order.
     */
    private UpdateReminderHistoryActivity injectUpdateReminderHistoryActivity(
        UpdateReminderHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app object is passed directly rather than through a provider, so every activity
      // receives the same instance.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UpdateReminderHistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      UpdateReminderHistoryActivity_MembersInjector.injectApiUtil(instance, appComponentImpl.aPIUtilProvider.get());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent, with a fresh module, for each UsefulInfoDetailActivity instance.
   * Module state is therefore never shared between two activity instances.
   */
  private static final class UsefulInfoDetailActivitySubcomponentFactory implements ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UsefulInfoDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent create(UsefulInfoDetailActivity arg0) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(arg0);
      return new UsefulInfoDetailActivitySubcomponentImpl(appComponentImpl, new UsefulInfoDetailActivityModule(), arg0);
    }
  }

  private static final class UsefulInfoDetailActivitySubcomponentImpl implements ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent {
    private final UsefulInfoDetailActivityModule usefulInfoDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final UsefulInfoDetailActivitySubcomponentImpl usefulInfoDetailActivitySubcomponentImpl = this;

    private UsefulInfoDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UsefulInfoDetailActivityModule usefulInfoDetailActivityModuleParam, UsefulInfoDetailActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.usefulInfoDetailActivityModule = usefulInfoDetailActivityModuleParam;
    }

    /**
     * Builds a new view model on each call. Nothing in this class caches it, so each injection
     * produces its own instance.
     */
    private UsefulInfoDetailViewModel usefulInfoDetailViewModel() {
      return UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory.provideUsefulInfoDetailViewModel(usefulInfoDetailActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Wraps the view model just built, so every call yields a factory bound to a different view
     * model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory.provideUsefulInfoDetailViewModelFactory(usefulInfoDetailActivityModule, usefulInfoDetailViewModel());
    }

    @Override
    public void inject(UsefulInfoDetailActivity arg0) {
      injectUsefulInfoDetailActivity(arg0);
    }

    /**
     * Members are set superclass first: the Dagger activity's injector, then the MDBaseActivity
     * fields, then this activity's own field. The return value lets callers chain the call;
     * inject() ignores it.
     */
    private UsefulInfoDetailActivity injectUsefulInfoDetailActivity(UsefulInfoDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UsefulInfoDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class UsefulInfoListActivitySubcomponentFactory implements ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UsefulInfoListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent create(UsefulInfoListActivity arg0) {
      // Null check comes before construction, as in every factory here.
      Preconditions.checkNotNull(arg0);
      return new UsefulInfoListActivitySubcomponentImpl(appComponentImpl, new UsefulInfoListActivityModule(), arg0);
    }
  }

  private static final class UsefulInfoListActivitySubcomponentImpl implements ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent {
    private final UsefulInfoListActivityModule usefulInfoListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final UsefulInfoListActivitySubcomponentImpl usefulInfoListActivitySubcomponentImpl = this;

    private UsefulInfoListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UsefulInfoListActivityModule usefulInfoListActivityModuleParam, UsefulInfoListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.usefulInfoListActivityModule = usefulInfoListActivityModuleParam;
    }

    /**
     * The list view model reads from the same misc repository provider as the detail screen.
     */
    private UsefulInfoListViewModel usefulInfoListViewModel() {
      return UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory.provideUsefulInfoListViewModel(usefulInfoListActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory.provideUsefulInfoListViewModelFactory(usefulInfoListActivityModule, usefulInfoListViewModel());
    }

    /**
     * The adapter takes the auth manager directly from the app-wide provider. That is a separate
     * get() call from the one used for the base-class field.
     */
    private UsefulInfoListAdapter usefulInfoListAdapter() {
      return UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory.provideUsefulInfoListAdapter(usefulInfoListActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(UsefulInfoListActivity arg0) {
      injectUsefulInfoListActivity(arg0);
    }

    /**
     * Base-class members go in before the view model factory and the adapter. The two
     * activity-specific setters do not depend on each other.
     */
    private UsefulInfoListActivity injectUsefulInfoListActivity(UsefulInfoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UsefulInfoListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      UsefulInfoListActivity_MembersInjector.injectUsefulInfoListListAdapter(instance, usefulInfoListAdapter());
      return instance;
    }
  }

  private static final class UserProfileActivitySubcomponentFactory implements ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent create(UserProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivitySubcomponentImpl(appComponentImpl, new UserProfileActivityModule(), arg0);
    }
  }

  private static final class UserProfileActivitySubcomponentImpl implements ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent {
    private final UserProfileActivityModule userProfileActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UserProfileActivityModule userProfileActivityModuleParam, UserProfileActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.userProfileActivityModule = userProfileActivityModuleParam;
    }

    /**
     * This view model is built from the module alone, with no repository argument. The whole
     * profile graph comes from the module.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return UserProfileActivityModule_ProvideUserProfileViewModelFactoryFactory.provideUserProfileViewModelFactory(userProfileActivityModule, UserProfileActivityModule_ProvideUserProfileViewModelFactory.provideUserProfileViewModel(userProfileActivityModule));
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    /**
     * The image loader comes from an app-wide provider. Only the view model factory is built per
     * activity.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      UserProfileActivity_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      UserProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class VaccineActivitySubcomponentFactory implements ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VaccineActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent create(VaccineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VaccineActivitySubcomponentImpl(appComponentImpl, new VaccineActivityModule(), arg0);
    }
  }

  private static final class VaccineActivitySubcomponentImpl implements ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent {
    private final VaccineActivityModule vaccineActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final VaccineActivitySubcomponentImpl vaccineActivitySubcomponentImpl = this;

    private VaccineActivitySubcomponentImpl(AppComponentImpl appComponentImpl, VaccineActivityModule vaccineActivityModuleParam, VaccineActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.vaccineActivityModule = vaccineActivityModuleParam;
    }

    private VaccineListAdapter vaccineListAdapter() {
      return VaccineActivityModule_ProvideVaccineListAdapterFactory.provideVaccineListAdapter(vaccineActivityModule, appComponentImpl.authManagerProvider.get());
    }

    /**
     * The vaccine view model is backed by the wellness repository, unlike the useful-info screens,
     * which use the misc repository.
     */
    private VaccineViewModel vaccineViewModel() {
      return VaccineActivityModule_ProvideVaccineViewModelFactory.provideVaccineViewModel(vaccineActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return VaccineActivityModule_ProvideVaccineViewModelFactoryFactory.provideVaccineViewModelFactory(vaccineActivityModule, vaccineViewModel());
    }

    @Override
    public void inject(VaccineActivity arg0) {
      injectVaccineActivity(arg0);
    }

    /**
     * The adapter is set before the view model factory. Neither setter reads the other field, so
     * their order carries no dependency.
     */
    private VaccineActivity injectVaccineActivity(VaccineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      VaccineActivity_MembersInjector.injectVaccineListAdapter(instance, vaccineListAdapter());
      VaccineActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class VideoCallActivitySubcomponentFactory implements ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent create(VideoCallActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoCallActivitySubcomponentImpl(appComponentImpl, new VideoCallActivityModule(), arg0);
    }
  }

  private static final class VideoCallActivitySubcomponentImpl implements ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent {
    private final VideoCallActivityModule videoCallActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final VideoCallActivitySubcomponentImpl videoCallActivitySubcomponentImpl = this;

    private VideoCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl, VideoCallActivityModule videoCallActivityModuleParam, VideoCallActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.videoCallActivityModule = videoCallActivityModuleParam;
    }

    /**
     * Backed by the appointment repository, the same source the visit summary screen uses.
     */
    private VideoCallViewModel videoCallViewModel() {
      return VideoCallActivityModule_ProvideVideoCallViewModelFactory.provideVideoCallViewModel(videoCallActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The factory method with this name wraps the video call view model built just above.
      return VideoCallActivityModule_ProvideTourPageViewModelProviderFactoryFactory.provideTourPageViewModelProviderFactory(videoCallActivityModule, videoCallViewModel());
    }

    @Override
    public void inject(VideoCallActivity arg0) {
      injectVideoCallActivity(arg0);
    }

    private VideoCallActivity injectVideoCallActivity(VideoCallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      VideoCallActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class VisitSummaryActivitySubcomponentFactory implements ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisitSummaryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent create(VisitSummaryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VisitSummaryActivitySubcomponentImpl(appComponentImpl, new VisitSummaryActivityModule(), arg0);
    }
  }

  /**
   * Builds the ShareDocumentActivity subcomponent. Only the shared AppComponentImpl is kept here,
   * so each call to create starts from an empty per-activity state.
   */
  private static final class ShareDocumentActivitySubcomponentFactory implements ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareDocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent create(
        ShareDocumentActivity arg0) {
      // Fails at once with a NullPointerException on a null activity, before any module or
      // subcomponent is allocated.
      Preconditions.checkNotNull(arg0);
      // A fresh module per activity instance, so nothing provided by the module carries over
      // between two launches of the screen.
      return new ShareDocumentActivitySubcomponentImpl(appComponentImpl, new ShareDocumentActivityModule(), arg0);
    }
  }

  /**
   * Same pattern as the other activity factories: check the activity for null, then give it a new
   * SupportActivityModule.
   */
  private static final class SupportActivitySubcomponentFactory implements ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent create(
        SupportActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SupportActivitySubcomponentImpl(appComponentImpl, new SupportActivityModule(), arg0);
    }
  }

  private static final class SwaasaActivitySubcomponentFactory implements ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SwaasaActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent create(SwaasaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SwaasaActivitySubcomponentImpl(appComponentImpl, new SwaasaActivityModule(), arg0);
    }
  }

  private static final class TourPageActivitySubcomponentFactory implements ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TourPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent create(
        TourPageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TourPageActivitySubcomponentImpl(appComponentImpl, new TourPageActivityModule(), arg0);
    }
  }

  private static final class UpdateReminderHistoryActivitySubcomponentFactory implements ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateReminderHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent create(
        UpdateReminderHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateReminderHistoryActivitySubcomponentImpl(appComponentImpl, new UpdateReminderHistoryModule(), arg0);
    }
  }

  /**
   * The only subcomponent here that keeps a provider field, the image cropper fragment factory, so
   * fragments hosted by this activity can get their own subcomponent.
   */
  private static final class SavePatDemographicsActivitySubcomponentImpl implements ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SavePatDemographicsActivityModule savePatDemographicsActivityModule;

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

    private SavePatDemographicsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SavePatDemographicsActivityModule savePatDemographicsActivityModule,
        SavePatDemographicsActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.savePatDemographicsActivityModule = savePatDemographicsActivityModule;
      // Both final fields are assigned before initialize runs, so anything it reads from them is
      // already set.
      initialize(savePatDemographicsActivityModule, arg1);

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
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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
   * Per-activity graph for TourPageActivity. Its view model needs three repositories from the app
   * component: patient, misc and reminder.
   */
  private static final class TourPageActivitySubcomponentImpl implements ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TourPageActivityModule tourPageActivityModule;

    private final TourPageActivitySubcomponentImpl tourPageActivitySubcomponentImpl = this;

    private TourPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TourPageActivityModule tourPageActivityModule, TourPageActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.tourPageActivityModule = tourPageActivityModule;


    }

    private TourPageViewModel tourPageViewModel() {
      return TourPageActivityModule_ProvideTourPageViewModelFactory.provideTourPageViewModel(tourPageActivityModule, appComponentImpl.patientRepositoryProvider.get(), appComponentImpl.miscRepositoryProvider.get(), appComponentImpl.reminderRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory.provideTourPageViewModelProviderFactory(tourPageActivityModule, tourPageViewModel());
    }

    /**
     * The adapter depends only on the app-level context provider, not on the activity passed to
     * the factory.
     */
    private TourPageAdapter tourPageAdapter() {
      return TourPageActivityModule_ProvidesTourPageAdapterFactory.providesTourPageAdapter(tourPageActivityModule, appComponentImpl.provideContextProvider.get());
    }

    @Override
    public void inject(TourPageActivity arg0) {
      injectTourPageActivity(arg0);
    }

    /**
     * Each inject call builds a new view model factory and a new adapter. Injecting the same
     * activity twice replaces both.
     */
    private TourPageActivity injectTourPageActivity(TourPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      TourPageActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TourPageActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      TourPageActivity_MembersInjector.injectTourPageAdapter(instance, tourPageAdapter());
      return instance;
    }
  }

  /**
   * Per-activity graph for SwaasaActivity. Apart from the base members, its only dependency is a
   * view model built from the misc repository.
   */
  private static final class SwaasaActivitySubcomponentImpl implements ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SwaasaActivityModule swaasaActivityModule;

    private final SwaasaActivitySubcomponentImpl swaasaActivitySubcomponentImpl = this;

    private SwaasaActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SwaasaActivityModule swaasaActivityModule, SwaasaActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.swaasaActivityModule = swaasaActivityModule;


    }

    private SwaasaViewModel swaasaViewModel() {
      return SwaasaActivityModule_ProvideSwaasaViewModelFactory.provideSwaasaViewModel(swaasaActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory.provideSwaasaViewModelFactory(swaasaActivityModule, swaasaViewModel());
    }

    @Override
    public void inject(SwaasaActivity arg0) {
      injectSwaasaActivity(arg0);
    }

    private SwaasaActivity injectSwaasaActivity(SwaasaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      SwaasaActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Per-activity graph for SupportActivity. This is the only activity here that gets its view
   * model injected directly as well as through a factory.
   */
  private static final class SupportActivitySubcomponentImpl implements ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SupportActivityModule supportActivityModule;

    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private SupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SupportActivityModule supportActivityModule, SupportActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.supportActivityModule = supportActivityModule;


    }

    /**
     * Each call runs the module's provide method again. Nothing is cached in this subcomponent.
     */
    private SupportViewModel supportViewModel() {
      return SupportActivityModule_ProvideSupportActivityModuleFactory.provideSupportActivityModule(supportActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SupportActivityModule_ProvideSupportViewModelFactoryFactory.provideSupportViewModelFactory(supportActivityModule, supportViewModel());
    }

    @Override
    public void inject(SupportActivity arg0) {
      injectSupportActivity(arg0);
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // supportViewModel() runs here and again inside viewModelProviderFactory() on the next line.
      // The module's provide method is therefore called twice per injection, once for the field
      // and once for the object the factory wraps.
      SupportActivity_MembersInjector.injectSupportViewModel(instance, supportViewModel());
      SupportActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The attachment adapter takes nothing from the app component, only the module.
      SupportActivity_MembersInjector.injectSupportAttachmentAdapter(instance, SupportActivityModule_ProvideSupportAttachmentAdapterFactory.provideSupportAttachmentAdapter(supportActivityModule));
      return instance;
    }
  }

  /**
   * Per-activity graph for ShareDocumentActivity. Its view model, factory and list adapter are
   * built fresh for each injection.
   */
  private static final class ShareDocumentActivitySubcomponentImpl implements ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ShareDocumentActivityModule shareDocumentActivityModule;

    private final ShareDocumentActivitySubcomponentImpl shareDocumentActivitySubcomponentImpl = this;

    private ShareDocumentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShareDocumentActivityModule shareDocumentActivityModule, ShareDocumentActivity arg1) {
      this.appComponentImpl = appComponentImpl;
      this.shareDocumentActivityModule = shareDocumentActivityModule;


    }

    private ShareDocumentViewModel shareDocumentViewModel() {
      return ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory.provideShareDocumentViewModel(shareDocumentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory.provideShareDocumentViewModelFactory(shareDocumentActivityModule, shareDocumentViewModel());
    }

    @Override
    public void inject(ShareDocumentActivity arg0) {
      injectShareDocumentActivity(arg0);
    }

    private ShareDocumentActivity injectShareDocumentActivity(ShareDocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ShareDocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ShareDocumentActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      // The list adapter is built from the module alone, with no repository or context.
      ShareDocumentActivity_MembersInjector.injectShareDocumentListAdapter(instance, ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory.provideShareDocumentListAdapter(shareDocumentActivityModule));
      return instance;
    }
  }

  /**
   * Builds the SupplementFragment subcomponent under a PrescriptionActivity subcomponent. It keeps
   * the parent activity graph so the fragment resolves through that activity, not through the app
   * component alone.
   */
  private static final class SupplementFragmentSubcomponentFactory implements SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private SupplementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;
    }

    @Override
    public SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent create(
        SupplementFragment arg0) {
      // A null fragment is rejected here, before a subcomponent is created for it.
      Preconditions.checkNotNull(arg0);
      return new SupplementFragmentSubcomponentImpl(appComponentImpl, prescriptionActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Fragment-level graph. It holds no module of its own and takes everything from the parent
   * activity subcomponent or the app component.
   */
  private static final class SupplementFragmentSubcomponentImpl implements SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private final SupplementFragmentSubcomponentImpl supplementFragmentSubcomponentImpl = this;

    private SupplementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl,
        SupplementFragment arg2) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;


    }

    @Override
    public void inject(SupplementFragment arg0) {
      injectSupplementFragment(arg0);
    }

    private SupplementFragment injectSupplementFragment(SupplementFragment instance) {
      // The fragment's Android injector comes from the enclosing prescription activity
      // subcomponent. Child fragments are therefore dispatched through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, prescriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth manager comes from the same app-level provider that the activities use.
      SupplementFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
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
    public void inject(ReminderHistoryActivity reminderHistoryActivity) {
      injectReminderHistoryActivity(reminderHistoryActivity);
    }

    /**
     * Returns the same instance it was given, after all fields are set.
     */
    private ReminderHistoryActivity injectReminderHistoryActivity(
        ReminderHistoryActivity instance) {
      // Members are injected from the base class down: the activity injector first, then the
      // MDBaseActivity fields, then this activity's own field. A subclass field may then depend on
      // base fields already being set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Passed as the held object itself, not through a provider, so every activity receives the
      // same instance.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // The view model factory is produced by this subcomponent for each injection, not taken from
      // the app component.
      ReminderHistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
    }

  /**
   * Creates a subcomponent for a single ReminderHistoryActivity. It holds only the app component,
   * so one factory can serve any number of launches.
   */
  private static final class ReminderHistoryActivitySubcomponentFactory implements ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReminderHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent create(ReminderHistoryActivity arg0) {
      // Fails fast with a NullPointerException, so a subcomponent never holds a null activity.
      Preconditions.checkNotNull(arg0);
      // A new module and a new subcomponent are made for every activity instance. Nothing is
      // shared between two launches of the same screen beyond what the app component supplies.
      return new ReminderHistoryActivitySubcomponentImpl(appComponentImpl, new ReminderHistoryModule(), arg0);
    }
  }

  /**
   * Injects ReminderActivity and keeps the factories for its two fragments. This makes the
   * fragments injectable only through the injector this subcomponent builds.
   */
  private static final class ReminderActivitySubcomponentImpl implements ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent {
    private final ReminderActivityModule reminderActivityModule;

    private final CurrentReminderModule currentReminderModule;

    private final AllReminderModule allReminderModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Refers to this same instance.
     */
    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl = this;

    private final ReminderActivity arg0;

    /**
     * Not final because it is assigned in initialize rather than in the constructor body. It must
     * not be read before construction finishes.
     */
    private Provider<CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.Factory> currentReminderFragmentSubcomponentFactoryProvider;

    /**
     * Assigned alongside the provider above, with the same rule: it is only usable once the
     * constructor has returned.
     */
    private Provider<AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.Factory> allReminderFragmentSubcomponentFactoryProvider;

    private ReminderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReminderActivityModule reminderActivityModuleParam,
        CurrentReminderModule currentReminderModuleParam,
        AllReminderModule allReminderModuleParam, ReminderActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivityModule = reminderActivityModuleParam;
      this.arg0 = arg0Param;
      this.currentReminderModule = currentReminderModuleParam;
      this.allReminderModule = allReminderModuleParam;
      // Runs after every field above is assigned, so setting up the fragment factory providers can
      // rely on the modules and the activity already being in place. The two provider fields stay
      // null until this returns.
      initialize(reminderActivityModuleParam, currentReminderModuleParam, allReminderModuleParam, arg0Param);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-factory table used to inject anything started under a reminder screen.
      // The size hint of 76 matches the puts below: 74 entries reuse the app component's
      // providers, and the last 2 (CurrentReminderFragment and AllReminderFragment) use this
      // subcomponent's own providers. The two fragments can therefore be resolved only through
      // this activity's injector. When adding or removing an entry, keep the count in step. Each
      // provider is cast to raw Provider because a provider of a specific subcomponent factory
      // type is not assignable to Provider<AndroidInjector.Factory<?>>; generic types do not vary
      // with their arguments. A wrong entry here shows up only as a ClassCastException or a
      // missing injector at run time.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(CurrentReminderFragment.class, (Provider) currentReminderFragmentSubcomponentFactoryProvider).put(AllReminderFragment.class, (Provider) allReminderFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Each call builds a new map and a new injector, and nothing here caches either. Lookup is
      // by class only, so the second map, which is keyed by string, is passed empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ReminderViewModel reminderViewModel() {
      // Each call makes a new ReminderViewModel from the two repositories current in the app
      // component.
      return ReminderActivityModule_ProvideReminderViewModelFactory.provideReminderViewModel(reminderActivityModule, appComponentImpl.reminderRepositoryProvider.get(), appComponentImpl.prescriptionRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The returned factory wraps the one view model created by this call. Calling this method
      // twice gives two factories over two different view models.
      return ReminderActivityModule_ProvideReminderViewModelFactoryFactory.provideReminderViewModelFactory(reminderActivityModule, reminderViewModel());
    }

    private ReminderViewPagerAdapter reminderViewPagerAdapter() {
      // Needs the activity this subcomponent was created for, as well as the app context and auth
      // manager, so an adapter built here is tied to that one activity.
      return ReminderActivityModule_ProvideReminderViewPagerAdapterFactory.provideReminderViewPagerAdapter(reminderActivityModule, arg0, appComponentImpl.provideContextProvider.get(), appComponentImpl.authManagerProvider.get());
    }

    private void initialize(final ReminderActivityModule reminderActivityModuleParam,
        final CurrentReminderModule currentReminderModuleParam,
        final AllReminderModule allReminderModuleParam, final ReminderActivity reminderActivityParam) {
      // Each get() builds a new factory rather than caching one. Creating the activity
      // subcomponent therefore builds no fragment factory until a fragment is injected.
      this.currentReminderFragmentSubcomponentFactoryProvider = new Provider<CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.Factory>() {
        @Override
        public CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.Factory get() {
          return new CurrentReminderFragmentSubcomponentFactory(appComponentImpl, reminderActivitySubcomponentImpl);
        }
      };
      this.allReminderFragmentSubcomponentFactoryProvider = new Provider<AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.Factory>() {
        @Override
        public AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.Factory get() {
          return new AllReminderFragmentSubcomponentFactory(appComponentImpl, reminderActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReminderActivity arg0) {
      injectReminderActivity(arg0);
    }

    /**
     * Returns the same instance it was given, after setting the base-activity fields and then this
     * activity's own fields.
     */
    private ReminderActivity injectReminderActivity(ReminderActivity instance) {
      // This activity uses its own subcomponent's dispatching injector because it hosts the
      // reminder fragments whose factories are set up in initialize(). Activities that host no
      // fragments take the app component's injector instead.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether two activities receive the same AuthManager depends
      // on how authManagerProvider is scoped in the app component.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The same application instance held by the app component is handed to every activity.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ReminderActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ReminderActivity_MembersInjector.injectReminderViewPagerAdapter(instance, reminderViewPagerAdapter());
      return instance;
    }
  }

  private static final class ReminderActivitySubcomponentFactory
      implements ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReminderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent create(
        ReminderActivity arg0) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      // New module instances are made for every activity instance, so module state is never shared
      // between two activities.
      return new ReminderActivitySubcomponentImpl(appComponentImpl, new ReminderActivityModule(), 
          new CurrentReminderModule(), new AllReminderModule(), arg0);
    }
  }

  /**
   * Keeps the billing activity subcomponent so the receipt fragment is injected against that
   * activity's graph.
   */
  private static final class ReceiptFragmentSubcomponentFactory implements ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private ReceiptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
    }

    @Override
    public ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent create(
        ReceiptFragment arg0) {
      // Rejects a null fragment before a module or subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new ReceiptFragmentSubcomponentImpl(appComponentImpl, billingActivitySubcomponentImpl, new ReceiptFragmentModule(), arg0);
    }
  }

  private static final class ReceiptFragmentSubcomponentImpl implements ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent {
    private final ReceiptFragmentModule receiptFragmentModule;

    private final ReceiptFragmentSubcomponentImpl receiptFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    /**
     * Only the parent components and the module are stored. The fragment itself is supplied again
     * to inject(), and that is where its fields are set.
     */
    private ReceiptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl,
        ReceiptFragmentModule receiptFragmentModuleParam, ReceiptFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
      this.receiptFragmentModule = receiptFragmentModuleParam;
    }

    @Override
    public void inject(ReceiptFragment arg0) {
      injectReceiptFragment(arg0);
    }

    /**
     * Returns the instance passed in once its injector and adapter are set.
     */
    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      // Fragments get the hosting activity subcomponent's dispatching injector, not the app
      // component's. Any fragments they host are then looked up among the factories registered for
      // this activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // No caching here. Every injection goes straight to the module method for the adapter, so
      // each fragment instance gets whatever that method returns on that call.
      ReceiptFragment_MembersInjector.injectReceiptListAdapter(instance, ReceiptFragmentModule_ProvideReceiptListAdapterFactory.provideReceiptListAdapter(receiptFragmentModule));
      return instance;
    }
  }

  /**
   * Keeps the hosting activity subcomponent for the same reason: the fragment's injector comes
   * from it.
   */
  private static final class QuestionnairePastFragmentSubcomponentFactory implements QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl;

    private QuestionnairePastFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireActivitySubcomponentImpl = questionnaireActivitySubcomponentImpl;
    }

    @Override
    public QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent create(
        QuestionnairePastFragment arg0) {
      // A null fragment throws here. Each fragment gets its own module instance.
      Preconditions.checkNotNull(arg0);
      return new QuestionnairePastFragmentSubcomponentImpl(appComponentImpl, questionnaireActivitySubcomponentImpl, new QuestionnairePastFragmentModule(), arg0);
    }
  }

  private static final class QuestionnairePastFragmentSubcomponentImpl implements QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent {
    private final QuestionnairePastFragmentModule questionnairePastFragmentModule;

    private final QuestionnairePastFragmentSubcomponentImpl questionnairePastFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl;

    private QuestionnairePastFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl,
        QuestionnairePastFragmentModule questionnairePastFragmentModuleParam,
        QuestionnairePastFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireActivitySubcomponentImpl = questionnaireActivitySubcomponentImpl;
      this.questionnairePastFragmentModule = questionnairePastFragmentModuleParam;
    }

    @Override
    public void inject(QuestionnairePastFragment arg0) {
      injectQuestionnairePastFragment(arg0);
    }

    private QuestionnairePastFragment injectQuestionnairePastFragment(QuestionnairePastFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, questionnaireActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter comes straight from this fragment's own module instance, created per fragment
      // in the factory's create().
      QuestionnairePastFragment_MembersInjector.injectQuestionnairePastListAdapter(instance, QuestionnairePastFragmentModule_ProvideQuestionnairePastListAdapterFactory.provideQuestionnairePastListAdapter(questionnairePastFragmentModule));
      return instance;
    }
  }

  private static final class QuestionnaireListActivitySubcomponentFactory implements ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionnaireListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent create(
        QuestionnaireListActivity arg0) {
      // A null activity throws here, and each activity gets its own module instance.
      Preconditions.checkNotNull(arg0);
      return new QuestionnaireListActivitySubcomponentImpl(appComponentImpl, new QuestionnaireListActivityModule(), arg0);
    }
  }

  private static final class QuestionnaireListActivitySubcomponentImpl implements ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent {
    private final QuestionnaireListActivityModule questionnaireListActivityModule;

    private final QuestionnaireListActivitySubcomponentImpl questionnaireListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private QuestionnaireListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionnaireListActivityModule questionnaireListActivityModuleParam,
        QuestionnaireListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireListActivityModule = questionnaireListActivityModuleParam;
    }

    /**
     * Builds a new view model on every call, with the repository taken from the app component at
     * that moment.
     */
    private QuestionnaireListViewModel questionnaireListViewModel() {
      return QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactory.provideQuestionnaireListViewModel(questionnaireListActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    /**
     * Calls questionnaireListViewModel() again, so each call yields a factory that wraps a newly
     * built view model instance. Calling this twice gives two unrelated view models.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactoryFactory.provideQuestionnaireListViewModelFactory(questionnaireListActivityModule, questionnaireListViewModel());
    }

    @Override
    public void inject(QuestionnaireListActivity arg0) {
      injectQuestionnaireListActivity(arg0);
    }

    /**
     * Sets the base-activity fields first, then the view model factory and the adapter declared by
     * this activity.
     */
    private QuestionnaireListActivity injectQuestionnaireListActivity(
        QuestionnaireListActivity instance) {
      // This is the app-level injector, because this subcomponent registers no fragment factories
      // of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // The factory handed over already holds the view model built during this injection.
      QuestionnaireListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      QuestionnaireListActivity_MembersInjector.injectQuestionnaireListAdapter(instance, QuestionnaireListActivityModule_ProvideQuestionnaireListAdapterFactory.provideQuestionnaireListAdapter(questionnaireListActivityModule));
      return instance;
    }
  }

  private static final class QuestionnaireDetailActivitySubcomponentFactory implements ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionnaireDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent create(
        QuestionnaireDetailActivity arg0) {
      // A null activity throws here, and each activity gets its own module instance.
      Preconditions.checkNotNull(arg0);
      return new QuestionnaireDetailActivitySubcomponentImpl(appComponentImpl, new QuestionnaireDetailActivityModule(), arg0);
    }
  }

  private static final class QuestionnaireDetailActivitySubcomponentImpl implements ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent {
    private final QuestionnaireDetailActivityModule questionnaireDetailActivityModule;

    private final QuestionnaireDetailActivitySubcomponentImpl questionnaireDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private QuestionnaireDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionnaireDetailActivityModule questionnaireDetailActivityModuleParam,
        QuestionnaireDetailActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireDetailActivityModule = questionnaireDetailActivityModuleParam;
    }

    private QuestionnaireDetailViewModel questionnaireDetailViewModel() {
      // The executor is obtained from the app module on every call, with no caching in this
      // subcomponent. Whether the same executor comes back depends on that module method.
      return QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactory.provideQuestionnaireDetailViewModel(questionnaireDetailActivityModule, appComponentImpl.questionnaireRepositoryProvider.get(), appComponentImpl.patientRepositoryProvider.get(), AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
    }

    /**
     * Like the list screen, each call builds a new view model, and the returned factory wraps that
     * instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactoryFactory.provideQuestionnaireDetailViewModelFactory(questionnaireDetailActivityModule, questionnaireDetailViewModel());
    }

    @Override
    public void inject(QuestionnaireDetailActivity arg0) {
      injectQuestionnaireDetailActivity(arg0);
    }

    /**
     * Sets the base-activity fields first, then the Picasso instance and the view model factory.
     */
    private QuestionnaireDetailActivity injectQuestionnaireDetailActivity(
        QuestionnaireDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      QuestionnaireDetailActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      // Built after the Picasso instance, but neither injection depends on the other, so their
      // order is free.
      QuestionnaireDetailActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Keeps the hosting activity subcomponent so the fragment subcomponent can use that activity's
   * dispatching injector.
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

  private static final class QuestionnaireCurrentFragmentSubcomponentImpl implements QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent {
    private final QuestionnaireCurrentFragmentModule questionnaireCurrentFragmentModule;

    private final QuestionnaireCurrentFragmentSubcomponentImpl questionnaireCurrentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl;

    private QuestionnaireCurrentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl,
        QuestionnaireCurrentFragmentModule questionnaireCurrentFragmentModuleParam,
        QuestionnaireCurrentFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireActivitySubcomponentImpl = questionnaireActivitySubcomponentImpl;
      this.questionnaireCurrentFragmentModule = questionnaireCurrentFragmentModuleParam;
    }

    @Override
    public void inject(QuestionnaireCurrentFragment arg0) {
      injectQuestionnaireCurrentFragment(arg0);
    }

    private QuestionnaireCurrentFragment injectQuestionnaireCurrentFragment(
        QuestionnaireCurrentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, questionnaireActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // As with the past-questionnaire fragment, the adapter is requested from the module once per
      // injection.
      QuestionnaireCurrentFragment_MembersInjector.injectQuestionnaireCurrentListAdapter(instance, QuestionnaireCurrentFragmentModule_ProvideQuestionnaireCurrentListAdapterFactory.provideQuestionnaireCurrentListAdapter(questionnaireCurrentFragmentModule));
      return instance;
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
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(QuestionnairePastFragment.class, (Provider) questionnairePastFragmentSubcomponentFactoryProvider).put(QuestionnaireCurrentFragment.class, (Provider) questionnaireCurrentFragmentSubcomponentFactoryProvider).build();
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

    private QuestionnaireActivity injectQuestionnaireActivity(QuestionnaireActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      QuestionnaireActivity_MembersInjector.injectQuestionnaireViewPagerAdapter(instance, questionnaireViewPagerAdapter());
      QuestionnaireActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class QuestionnaireActivitySubcomponentFactory implements ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionnaireActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent create(
        QuestionnaireActivity arg0) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      // Each activity gets a fresh module, so module-provided objects are never shared between two
      // activities.
      return new QuestionnaireActivitySubcomponentImpl(appComponentImpl, new QuestionnaireActivityModule(), 
          arg0);
    }
  }

  private static final class ProcedureActivitySubcomponentImpl implements ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent {
    private final ProcedureActivitySubcomponentImpl procedureActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProcedureActivityModule procedureActivityModule;

    private ProcedureActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProcedureActivityModule procedureActivityModuleParam, ProcedureActivity procedureActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.procedureActivityModule = procedureActivityModuleParam;
    }

    private ProcedureViewModel procedureViewModel() {
      // The repository comes from the app-level provider on each call, so its lifetime is set by
      // that provider, not by this subcomponent.
      return ProcedureActivityModule_ProvideProcedureViewModelFactory.provideProcedureViewModel(procedureActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    /**
     * Nothing is cached here: every call builds a view model through procedureViewModel() and
     * wraps it in a new factory, so call this once per injection.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory.provideProcedureViewModelFactory(procedureActivityModule, procedureViewModel());
    }

    /**
     * The adapter gets the auth manager from its own provider call, separate from the one injected
     * into the activity.
     */
    private ProcedureListAdapter procedureListAdapter() {
      return ProcedureActivityModule_ProvideProcedureListAdapterFactory.provideProcedureListAdapter(procedureActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(ProcedureActivity activity) {
      injectProcedureActivity(activity);
    }

    /**
     * Fields are filled base class first (the Dagger activity injector, then the MDBaseActivity
     * members), then this activity's own, so the subclass values are set after the base ones.
     */
    private ProcedureActivity injectProcedureActivity(ProcedureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ProcedureActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ProcedureActivity_MembersInjector.injectProcedureListAdapter(instance, procedureListAdapter());
      return instance;
    }
  }

  private static final class ProcedureActivitySubcomponentFactory implements ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProcedureActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent create(
        ProcedureActivity arg0) {
      // A null activity throws NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      // A new module per activity keeps the view model factory and adapter bound to this one
      // activity.
      return new ProcedureActivitySubcomponentImpl(appComponentImpl, new ProcedureActivityModule(), 
          arg0);
    }
  }

  private static final class ProblemListActivitySubcomponentImpl implements ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent {
    /**
     * Per-activity scope for the problem list: it holds the module, the activity and the providers
     * for its two fragment subcomponents.
     */
    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivityModule problemListActivityModule;

    private final ProblemListActivity arg0;

    /**
     * Set only in initialize(); null until the constructor finishes.
     */
    private Provider<ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent.Factory> activeProblemListFragmentSubcomponentFactoryProvider;

    private Provider<HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent.Factory> historyProblemListFragmentSubcomponentFactoryProvider;

    private ProblemListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProblemListActivityModule problemListActivityModuleParam, ProblemListActivity problemListActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivityModule = problemListActivityModuleParam;
      this.arg0 = problemListActivityParam;
      // Runs last so it can read the module and activity fields assigned above. It fills the two
      // fragment-factory providers, which is why they are not final.
      initialize(problemListActivityModuleParam, problemListActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(77).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(ActiveProblemListFragment.class, (Provider) activeProblemListFragmentSubcomponentFactoryProvider).put(HistoryProblemListFragment.class, (Provider) historyProblemListFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ProblemListViewPagerAdapter problemListViewPagerAdapter() {
      return ProblemListActivityModule_ProvidePrescriptionViewPagerAdapterFactory.providePrescriptionViewPagerAdapter(problemListActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    private ProblemListViewModel problemListViewModel() {
      return ProblemListActivityModule_ProvideProblemListViewModelFactory.provideProblemListViewModel(problemListActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ProblemListActivityModule_ProvideProblemListViewModelFactoryFactory.provideProblemListViewModelFactory(problemListActivityModule, problemListViewModel());
    }

    private void initialize(final ProblemListActivityModule problemListActivityModuleParam,
        final ProblemListActivity arg0Param) {
      this.activeProblemListFragmentSubcomponentFactoryProvider = new Provider<ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent.Factory>() {
        @Override
        public ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent.Factory get() {
          return new ActiveProblemListFragmentSubcomponentFactory(appComponentImpl, problemListActivitySubcomponentImpl);
        }
      };
      this.historyProblemListFragmentSubcomponentFactoryProvider = new Provider<HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent.Factory>() {
        @Override
        public HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent.Factory get() {
          return new HistoryProblemListFragmentSubcomponentFactory(appComponentImpl, problemListActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ProblemListActivity activity) {
      injectProblemListActivity(activity);
    }

    private ProblemListActivity injectProblemListActivity(ProblemListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ProblemListActivity_MembersInjector.injectProblemListViewPagerAdapter(instance, problemListViewPagerAdapter());
      ProblemListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Injects one PreviewDocumentActivity. It declares no fragment bindings of its own, so the
   * activity receives the app-wide dispatching injector.
   */
  private static final class PreviewDocumentActivitySubcomponentImpl
      implements ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreviewDocumentActivityModule previewDocumentActivityModule;

    private PreviewDocumentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PreviewDocumentActivityModule previewDocumentActivityModuleParam,
        PreviewDocumentActivity activityParam) {
      // Every shared dependency comes through this reference, so it must be set before any
      // provision method runs.
      this.appComponentImpl = appComponentImpl;
      this.previewDocumentActivityModule = previewDocumentActivityModuleParam;
    }

    /**
     * Builds a new view model on every call; nothing in this class caches it. Each call to
     * viewModelProviderFactory() therefore wraps a fresh instance.
     */
    private PreviewDocumentViewModel previewDocumentViewModel() {
      return PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory
          .providePreviewDocumentViewModel(
              previewDocumentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * The factory is built around an already-constructed view model rather than a provider of one.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory
          .provideDocumentViewModelFactory(
              previewDocumentActivityModule, previewDocumentViewModel());
    }

    /**
     * Members are injected superclass first: DaggerAppCompatActivity's injector, then
     * MDBaseActivity's auth manager and app, then PreviewDocumentActivity's own fields. Keep that
     * order when adding fields so that base-class members are already set when subclass members
     * are assigned.
     */
    private PreviewDocumentActivity injectPreviewDocumentActivity(
        PreviewDocumentActivity instance) {
      // This is the app component's injector, not one local to this activity. Fragments inside
      // PreviewDocumentActivity can therefore only resolve classes listed at app level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(
          instance, appComponentImpl.authManagerProvider.get());
      // The same seed instance is passed to every injected activity; it is not read from a
      // provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PreviewDocumentActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      PreviewDocumentActivity_MembersInjector.injectPicasso(
          instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(PreviewDocumentActivity activity) {
      injectPreviewDocumentActivity(activity);
    }
  }

  /**
   * Creates one subcomponent per activity instance. Each one gets its own
   * PreviewDocumentActivityModule, so module state is never shared between two activities.
   */
  private static final class PreviewDocumentActivitySubcomponentFactory
      implements ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewDocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent create(
        PreviewDocumentActivity activity) {
      // A null activity fails here with a NullPointerException rather than partway through
      // injection.
      Preconditions.checkNotNull(activity);
      return new PreviewDocumentActivitySubcomponentImpl(
          appComponentImpl, new PreviewDocumentActivityModule(), activity);
    }
  }

  /**
   * Injects PrescriptionActivity and owns the injector factories for MedicationFragment and
   * SupplementFragment. Those two fragments are therefore resolved through this activity's
   * subcomponent rather than the app component.
   */
  private static final class PrescriptionActivitySubcomponentImpl
      implements ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl = this;

    private final PrescriptionActivityModule prescriptionActivityModule;

    /**
     * Not final: this stays null until initialize(...) runs at the end of the constructor. The
     * injector map reads it, so the map must not be built before construction completes.
     */
    private Provider<
            MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease
                .MedicationFragmentSubcomponent.Factory>
        medicationFragmentSubcomponentFactoryProvider;

    /**
     * Same lifecycle as the medication provider above: null until initialize(...) has run.
     */
    private Provider<
            SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease
                .SupplementFragmentSubcomponent.Factory>
        supplementFragmentSubcomponentFactoryProvider;

    /**
     * Kept because the view pager adapter is built with the activity instance itself.
     */
    private final PrescriptionActivity arg0;

    private PrescriptionActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PrescriptionActivityModule prescriptionActivityModuleParam,
        PrescriptionActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivityModule = prescriptionActivityModuleParam;
      // The activity is stored before initialize(...) is called, so it is already available by the
      // time initialize runs.
      this.arg0 = activityParam;
      initialize(prescriptionActivityModuleParam, activityParam);
    }

    /**
     * Repeats every app-level entry and adds the two fragment entries. A lookup through this
     * activity's dispatching injector fails for any class missing here. The size hint 76 matches
     * the entries below: 74 shared plus 2 fragments. Keep it in step when an entry is added or
     * removed.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant.
      // Provider<SomeSubcomponent.Factory> is not a Provider<AndroidInjector.Factory<?>>, even
      // though the factory type implements AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76)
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
          .put(MedicationFragment.class, (Provider) medicationFragmentSubcomponentFactoryProvider)
          .put(SupplementFragment.class, (Provider) supplementFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Rebuilds the full 76-entry map on every call. The second map is empty, so every factory
     * comes from the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new adapter on each call. It combines this activity instance with the app-level
     * context and auth manager.
     */
    private PrescriptionViewPagerAdapter prescriptionViewPagerAdapter() {
      return PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory
          .providePrescriptionViewPagerAdapter(
              prescriptionActivityModule,
              arg0,
              appComponentImpl.provideContextProvider.get(),
              appComponentImpl.authManagerProvider.get());
    }

    /**
     * Builds a new view model on each call from the shared prescription repository.
     */
    private PrescriptionViewModel prescriptionViewModel() {
      return PrescriptionActivityModule_ProvidePrescriptionViewModelFactory
          .providePrescriptionViewModel(
              prescriptionActivityModule, appComponentImpl.prescriptionRepositoryProvider.get());
    }

    /**
     * Wraps a freshly built PrescriptionViewModel. Each call yields a factory holding a different
     * view model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory
          .providePrescriptionViewModelProviderFactory(
              prescriptionActivityModule, prescriptionViewModel());
    }

    /**
     * Both activity parameters are accepted here but only the two provider fields are assigned.
     * Those fields must be set before anything asks them for a fragment factory.
     */
    private void initialize(final PrescriptionActivityModule prescriptionActivityModuleParam,
        final PrescriptionActivity arg0Param) {
      // Each get() builds a new fragment subcomponent factory and caches nothing. The factory is
      // handed this activity subcomponent as well as the app component, so a medication fragment
      // sees the bindings of the prescription activity that hosts it.
      this.medicationFragmentSubcomponentFactoryProvider = new Provider<MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory>() {
        @Override
        public MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory get() {
          return new MedicationFragmentSubcomponentFactory(appComponentImpl, prescriptionActivitySubcomponentImpl);
        }
      };
      // Follows the same rule as the medication provider: a new supplement fragment factory on
      // every get(), tied to this activity subcomponent.
      this.supplementFragmentSubcomponentFactoryProvider = new Provider<SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory>() {
        @Override
        public SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.Factory get() {
          return new SupplementFragmentSubcomponentFactory(appComponentImpl, prescriptionActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PrescriptionActivity arg0) {
      injectPrescriptionActivity(arg0);
    }

    private PrescriptionActivity injectPrescriptionActivity(PrescriptionActivity instance) {
      // Unlike the other activities, this one gets its dispatching injector from this subcomponent
      // rather than from appComponentImpl. The fragment subcomponent factories set up in
      // initialize belong to this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is passed as a plain field read, not through a provider, so every activity
      // receives the same object the app component holds.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PrescriptionActivity_MembersInjector.injectPrescriptionViewPagerAdapter(instance, prescriptionViewPagerAdapter());
      PrescriptionActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Holds only the app component reference, so one factory can create any number of prescription
   * subcomponents, one per activity passed to create.
   */
  private static final class PrescriptionActivitySubcomponentFactory implements ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrescriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent create(
        PrescriptionActivity arg0) {
      // A null activity fails here with a NullPointerException, so no subcomponent is built for
      // it.
      Preconditions.checkNotNull(arg0);
      // Each subcomponent gets a fresh module instance, so activity instances share nothing
      // through the module. They share only appComponentImpl.
      return new PrescriptionActivitySubcomponentImpl(appComponentImpl, new PrescriptionActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PhysicianActivity. The module instance given at creation backs every
   * view model and adapter it builds.
   */
  private static final class PhysicianActivitySubcomponentImpl implements ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent {
    private final PhysicianActivityModule physicianActivityModule;

    private final PhysicianActivitySubcomponentImpl physicianActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhysicianActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhysicianActivityModule physicianActivityModuleParam, PhysicianActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.physicianActivityModule = physicianActivityModuleParam;
    }

    /**
     * The repository comes from the app component's provider. Whether it is shared across
     * activities depends on that provider, not on this method.
     */
    private PhysicianViewModel physicianViewModel() {
      return PhysicianActivityModule_ProvidePhysicianViewModelFactory.providePhysicianViewModel(physicianActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds the view model and wraps it in a factory on every call. Nothing here keeps either
     * one, so each injection gets its own pair.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory.providePhysicianViewModelFactory(physicianActivityModule, physicianViewModel());
    }

    @Override
    public void inject(PhysicianActivity arg0) {
      injectPhysicianActivity(arg0);
    }

    private PhysicianActivity injectPhysicianActivity(PhysicianActivity instance) {
      // Superclass members are injected first: the DaggerAppCompatActivity injector, then the two
      // MDBaseActivity fields, and only then this activity's own fields. This follows Dagger's
      // supertype-first member injection. Every field is set before the instance is returned.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PhysicianActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The list adapter comes straight from the module on each injection. No provider wraps it.
      PhysicianActivity_MembersInjector.injectPhysicianListAdapter(instance, PhysicianActivityModule_ProvideProcedureListAdapterFactory.provideProcedureListAdapter(physicianActivityModule));
      return instance;
    }
  }

  private static final class PhysicianActivitySubcomponentFactory implements ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhysicianActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent create(
        PhysicianActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhysicianActivitySubcomponentImpl(appComponentImpl, new PhysicianActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PatientListActivity. It adds only the list adapter on top of the
   * base-activity fields.
   */
  private static final class PatientListActivitySubcomponentImpl implements ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent {
    private final PatientListActivityModule patientListActivityModule;

    private final PatientListActivitySubcomponentImpl patientListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PatientListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PatientListActivityModule patientListActivityModuleParam, PatientListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.patientListActivityModule = patientListActivityModuleParam;
    }

    /**
     * Returns a new adapter built from the Picasso, context and auth manager providers each time
     * it is called. It is called once per injection.
     */
    private PatientListAdapter patientListAdapter() {
      return PatientListActivityModule_ProvidePatientListAdapterFactory.providePatientListAdapter(patientListActivityModule, appComponentImpl.providePicassoProvider.get(), appComponentImpl.provideContextProvider.get(), appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(PatientListActivity arg0) {
      injectPatientListActivity(arg0);
    }

    private PatientListActivity injectPatientListActivity(PatientListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PatientListActivity_MembersInjector.injectPatientListAdapter(instance, patientListAdapter());
      return instance;
    }
  }

  private static final class PatientListActivitySubcomponentFactory implements ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PatientListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent create(
        PatientListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatientListActivitySubcomponentImpl(appComponentImpl, new PatientListActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PatientDemographicsActivity. The view model is built from the patient
   * repository, and Picasso comes from the app component.
   */
  private static final class PatientDemographicsActivitySubcomponentImpl implements ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent {
    private final PatientDemographicsActivitySubcomponentImpl patientDemographicsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PatientDemographicsActivityModule patientDemographicsActivityModule;

    private PatientDemographicsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PatientDemographicsActivityModule patientDemographicsActivityModuleParam,
        PatientDemographicsActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.patientDemographicsActivityModule = patientDemographicsActivityModuleParam;
    }

    /**
     * Uses the same patient repository provider as the PDF activity's view model below.
     */
    private PatientDemographicsViewModel patientDemographicsViewModel() {
      return PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory.providePatientDemographicsViewModel(patientDemographicsActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory.providePatientDemographicsViewModelFactory(patientDemographicsActivityModule, patientDemographicsViewModel());
    }

    @Override
    public void inject(PatientDemographicsActivity arg0) {
      injectPatientDemographicsActivity(arg0);
    }

    private PatientDemographicsActivity injectPatientDemographicsActivity(
        PatientDemographicsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PatientDemographicsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      PatientDemographicsActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  private static final class PatientDemographicsActivitySubcomponentFactory implements ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PatientDemographicsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent create(
        PatientDemographicsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatientDemographicsActivitySubcomponentImpl(appComponentImpl, new PatientDemographicsActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PatDemoPDFActivity. It adds only a view model factory on top of the
   * base-activity fields.
   */
  private static final class PatDemoPDFActivitySubcomponentImpl implements ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent {
    private final PatDemoPDFActivitySubcomponentImpl patDemoPDFActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PatDemoPDFActivityModule patDemoPDFActivityModule;

    private PatDemoPDFActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PatDemoPDFActivityModule patDemoPDFActivityModuleParam, PatDemoPDFActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.patDemoPDFActivityModule = patDemoPDFActivityModuleParam;
    }

    private PatDemoPDFViewModel patDemoPDFViewModel() {
      return PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory.providePatDemoPDFViewModel(patDemoPDFActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory.providePatDemoPDFViewModelFactory(patDemoPDFActivityModule, patDemoPDFViewModel());
    }

    @Override
    public void inject(PatDemoPDFActivity arg0) {
      injectPatDemoPDFActivity(arg0);
    }

    private PatDemoPDFActivity injectPatDemoPDFActivity(PatDemoPDFActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PatDemoPDFActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class PatDemoPDFActivitySubcomponentFactory implements ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PatDemoPDFActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent create(
        PatDemoPDFActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PatDemoPDFActivitySubcomponentImpl(appComponentImpl, new PatDemoPDFActivityModule(), arg0);
    }
  }

  /**
   * Injection graph for one PasscodeActivity. It adds a view model factory, an executor,
   * preferences and the lock utility.
   */
  private static final class PasscodeActivitySubcomponentImpl implements ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent {
    private final PasscodeActivitySubcomponentImpl passcodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PasscodeActivityModule passcodeActivityModule;

    private PasscodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PasscodeActivityModule passcodeActivityModuleParam, PasscodeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.passcodeActivityModule = passcodeActivityModuleParam;
    }

    private PasscodeViewModel passcodeViewModel() {
      return PasscodeActivityModule_ProvidePasscodeViewModelFactory.providePasscodeViewModel(passcodeActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory.providePasscodeViewModelProvider(passcodeActivityModule, passcodeViewModel());
    }

    @Override
    public void inject(PasscodeActivity arg0) {
      injectPasscodeActivity(arg0);
    }

    private PasscodeActivity injectPasscodeActivity(PasscodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      PasscodeActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // provideExecutor is called directly on the app module each time this runs, with no provider
      // in between. Any reuse of the executor across injections is decided by that module method.
      PasscodeActivity_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      // Preferences and the lock utility come through app component providers, unlike the executor
      // above.
      PasscodeActivity_MembersInjector.injectPref(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      PasscodeActivity_MembersInjector.injectAppLockUtil(instance, appComponentImpl.appLockUtilProvider.get());
      return instance;
    }
  }

  private static final class PasscodeActivitySubcomponentFactory implements ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PasscodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent create(
        PasscodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasscodeActivitySubcomponentImpl(appComponentImpl, new PasscodeActivityModule(), arg0);
    }
  }

  /**
   * Takes no module. Only the base-activity fields from DaggerAppCompatActivity and MDBaseActivity
   * are injected.
   */
  private static final class OpenTokVideoCallActivitySubcomponentImpl implements ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent {
    private final OpenTokVideoCallActivitySubcomponentImpl openTokVideoCallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OpenTokVideoCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OpenTokVideoCallActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OpenTokVideoCallActivity arg0) {
      injectOpenTokVideoCallActivity(arg0);
    }

    private OpenTokVideoCallActivity injectOpenTokVideoCallActivity(OpenTokVideoCallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      return instance;
    }
  }

  /**
   * Holds the app component reference that its subcomponents are built with.
   */
  private static final class OpenTokVideoCallActivitySubcomponentFactory implements ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OpenTokVideoCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent create(
        OpenTokVideoCallActivity openTokVideoCallActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(openTokVideoCallActivity);
      return new OpenTokVideoCallActivitySubcomponentImpl(appComponentImpl, openTokVideoCallActivity);
    }
  }

  /**
   * Child graph for one MessageSentFragment, nested under the message activity's graph and
   * reaching the app graph through it.
   */
  private static final class MessageSentFragmentSubcomponentImpl implements MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageSentFragmentModule messageSentFragmentModule;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private final MessageSentFragmentSubcomponentImpl messageSentFragmentSubcomponentImpl = this;

    private MessageSentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl,
        MessageSentFragmentModule messageSentFragmentModuleParam,
        MessageSentFragment messageSentFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageSentFragmentModule = messageSentFragmentModuleParam;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public void inject(MessageSentFragment messageSentFragment) {
      injectMessageSentFragment(messageSentFragment);
    }

    private MessageSentFragment injectMessageSentFragment(MessageSentFragment instance) {
      // Fragments take the enclosing activity's dispatching injector, not the app-level one, so
      // anything they inject in turn is resolved against the activity graph and can see its
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, messageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter comes from a direct module call with no caching here, so each inject call gets
      // whatever the module returns on that call rather than one shared instance.
      MessageSentFragment_MembersInjector.injectMessageSentListAdapter(instance, MessageSentFragmentModule_ProvideMessageSentListAdapterFactory.provideMessageSentListAdapter(messageSentFragmentModule));
      return instance;
    }
  }

  /**
   * Makes sent-fragment subcomponents bound to one message activity's subcomponent, so every
   * fragment it creates shares that parent.
   */
  private static final class MessageSentFragmentSubcomponentFactory implements MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private MessageSentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent create(
        MessageSentFragment messageSentFragment) {
      // A null fragment fails fast with NullPointerException instead of yielding a subcomponent
      // bound to nothing.
      Preconditions.checkNotNull(messageSentFragment);
      // A new module is built per fragment, so module state is never shared between two fragments
      // or across recreated fragments.
      return new MessageSentFragmentSubcomponentImpl(appComponentImpl, messageActivitySubcomponentImpl, new MessageSentFragmentModule(), messageSentFragment);
    }
  }

  private static final class MessageInboxFragmentSubcomponentImpl implements MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageInboxFragmentModule messageInboxFragmentModule;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private final MessageInboxFragmentSubcomponentImpl messageInboxFragmentSubcomponentImpl =
        this;

    private MessageInboxFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl,
        MessageInboxFragmentModule messageInboxFragmentModuleParam,
        MessageInboxFragment messageInboxFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageInboxFragmentModule = messageInboxFragmentModuleParam;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public void inject(MessageInboxFragment messageInboxFragment) {
      injectMessageInboxFragment(messageInboxFragment);
    }

    private MessageInboxFragment injectMessageInboxFragment(MessageInboxFragment instance) {
      // As with the sent fragment, child injection goes through the message activity's injector,
      // so the inbox fragment needs a live MessageActivitySubcomponentImpl as its parent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, messageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MessageInboxFragment_MembersInjector.injectMessageInboxListAdapter(instance, MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory.provideMessageInboxListAdapter(messageInboxFragmentModule));
      return instance;
    }
  }

  private static final class MessageInboxFragmentSubcomponentFactory implements MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

    private MessageInboxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MessageActivitySubcomponentImpl messageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
    }

    @Override
    public MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent create(
        MessageInboxFragment messageInboxFragment) {
      Preconditions.checkNotNull(messageInboxFragment);
      // Each inbox fragment gets its own module instance, and so its own adapter source.
      return new MessageInboxFragmentSubcomponentImpl(appComponentImpl, messageActivitySubcomponentImpl, new MessageInboxFragmentModule(), messageInboxFragment);
    }
  }

  /**
   * Per-activity graph for MessageDetailActivity; it hangs directly off the app graph and has no
   * fragment children here.
   */
  private static final class MessageDetailActivitySubcomponentImpl implements ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageDetailActivityModule messageDetailActivityModule;

    private final MessageDetailActivitySubcomponentImpl messageDetailActivitySubcomponentImpl =
        this;

    private MessageDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageDetailActivityModule messageDetailActivityModuleParam,
        MessageDetailActivity messageDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.messageDetailActivityModule = messageDetailActivityModuleParam;
    }

    /**
     * Not cached: every call builds a fresh view model from the repository taken at that moment
     * from the app-wide provider.
     */
    private MessageDetailViewModel messageDetailViewModel() {
      return MessageDetailActivityModule_ProvideMessageDetailViewModelFactory.provideMessageDetailViewModel(messageDetailActivityModule, appComponentImpl.messageRepositoryProvider.get());
    }

    /**
     * Each call wraps a newly built view model, so two calls yield factories holding different
     * instances.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory.provideMessageDetailViewModelProviderFactory(messageDetailActivityModule, messageDetailViewModel());
    }

    @Override
    public void inject(MessageDetailActivity messageDetailActivity) {
      injectMessageDetailActivity(messageDetailActivity);
    }

    /**
     * Superclass members are set before MessageDetailActivity's own, following the type hierarchy
     * from the base activity down.
     */
    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      // Unlike fragments, activities take the app-level injector, since their parent graph is the
      // application component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // The app instance the component was built with is handed over as-is, not looked up through
      // a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      MessageDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      MessageDetailActivity_MembersInjector.injectMessageDetailAttachmentAdapter(instance, MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory.provideMessageDetailAttachmentAdapter(messageDetailActivityModule));
      MessageDetailActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      MessageDetailActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private static final class MessageDetailActivitySubcomponentFactory implements ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent create(
        MessageDetailActivity messageDetailActivity) {
      Preconditions.checkNotNull(messageDetailActivity);
      // A fresh module per activity, so a recreated activity never reuses the previous one's
      // module.
      return new MessageDetailActivitySubcomponentImpl(appComponentImpl, new MessageDetailActivityModule(), messageDetailActivity);
    }
  }

  /**
   * Per-activity graph for MessageActivity and parent of the inbox and sent fragment graphs.
   */
  private static final class MessageActivitySubcomponentImpl implements ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessageActivityModule messageActivityModule;

    /**
     * Held so the anonymous providers in initialize can pass this subcomponent to the fragment
     * factories. Fragment subcomponents then resolve through this activity's graph rather than
     * only the app component.
     */
    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl = this;

    /**
     * The activity this subcomponent was created for. It is kept so the adapter provider can
     * receive it.
     */
    private final MessageActivity arg0;

    /**
     * Not final and not set in the constructor's own assignments; they hold the factories that
     * create the fragment subcomponents.
     */
    private Provider<MessageInboxFragmentProvider_ProvideMessageInboxFragment$app_commonRelease.MessageInboxFragmentSubcomponent.Factory> messageInboxFragmentSubcomponentFactoryProvider;

    /**
     * Assigned in initialize alongside the inbox provider, and it must be set before the injector
     * map is built.
     */
    private Provider<MessageSentFragmentProvider_ProvideMessageSentFragment$app_commonRelease.MessageSentFragmentSubcomponent.Factory> messageSentFragmentSubcomponentFactoryProvider;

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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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

    @Override
    public void inject(MemberListFragment arg0) {
      injectMemberListFragment(arg0);
    }

    private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
      // The fragment gets the parent activity subcomponent's dispatching injector, so fragments
      // nested inside it are resolved through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, aboutActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter is requested from this subcomponent's module on every injection. Nothing is
      // cached here, so a second inject asks the module again.
      MemberListFragment_MembersInjector.injectMemberListAdapter(instance, MemberListFragmentModule_ProvideMemberListAdapterFactory.provideMemberListAdapter(memberListFragmentModule));
      return instance;
    }
  }

  /**
   * Creates member list fragment subcomponents under the about activity. It keeps both the app and
   * activity components so each subcomponent it builds can reach them.
   */
  private static final class MemberListFragmentSubcomponentFactory implements MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private MemberListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
    }

    @Override
    public MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent create(
        MemberListFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // A new MemberListFragmentModule is built on every create, so each fragment subcomponent
      // owns its own module instance rather than sharing one.
      return new MemberListFragmentSubcomponentImpl(appComponentImpl, aboutActivitySubcomponentImpl, new MemberListFragmentModule(), arg0);
    }
  }

  /**
   * Creates medication fragment subcomponents under the prescription activity. create rejects a
   * null fragment.
   */
  private static final class MedicationFragmentSubcomponentFactory implements MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private MedicationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;
    }

    @Override
    public MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent create(
        MedicationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MedicationFragmentSubcomponentImpl(appComponentImpl, prescriptionActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one MedicationFragment. It injects the prescription activity's dispatching
   * injector and the app-level auth manager.
   */
  private static final class MedicationFragmentSubcomponentImpl implements MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl;

    private final MedicationFragmentSubcomponentImpl medicationFragmentSubcomponentImpl = this;

    private MedicationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrescriptionActivitySubcomponentImpl prescriptionActivitySubcomponentImpl,
        MedicationFragment arg1) {
      this.appComponentImpl = appComponentImpl;
      this.prescriptionActivitySubcomponentImpl = prescriptionActivitySubcomponentImpl;


    }

    @Override
    public void inject(MedicationFragment arg0) {
      injectMedicationFragment(arg0);
    }

    private MedicationFragment injectMedicationFragment(MedicationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, prescriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth manager is fetched from the app-level provider on every injection. Whether
      // callers share one instance depends on that provider, not on this class.
      MedicationFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates photo preview fragment subcomponents under the camera activity. create rejects a null
   * fragment.
   */
  private static final class MdPhotoPreviewFragmentSubcomponentFactory implements MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private MdPhotoPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    @Override
    public MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent create(
        MdPhotoPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MdPhotoPreviewFragmentSubcomponentImpl(appComponentImpl, mdCameraActivitySubcomponentImpl, arg0);
    }
  }

  private static final class MdPhotoPreviewFragmentSubcomponentImpl implements MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private final MdPhotoPreviewFragmentSubcomponentImpl mdPhotoPreviewFragmentSubcomponentImpl = this;

    private MdPhotoPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl,
        MdPhotoPreviewFragment arg1) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;


    }

    @Override
    public void inject(MdPhotoPreviewFragment arg0) {
      injectMdPhotoPreviewFragment(arg0);
    }

    /**
     * Mixes activity-level values (injector, view model factory, adapter) with the app-level
     * executor.
     */
    private MdPhotoPreviewFragment injectMdPhotoPreviewFragment(MdPhotoPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mdCameraActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MdPhotoPreviewFragment_MembersInjector.injectViewModelFactory(instance, mdCameraActivitySubcomponentImpl.viewModelProviderFactory());
      MdPhotoPreviewFragment_MembersInjector.injectMdPhotoPreviewAdapter(instance, mdCameraActivitySubcomponentImpl.mdPhotoPreviewAdapter());
      // The executor is taken from the app module at each injection rather than held by this
      // subcomponent.
      MdPhotoPreviewFragment_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      return instance;
    }
  }

  /**
   * Creates camera fragment subcomponents under the camera activity. create rejects a null
   * fragment.
   */
  private static final class MdCameraFragmentSubcomponentFactory implements MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private MdCameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    @Override
    public MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent create(
        MdCameraFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MdCameraFragmentSubcomponentImpl(appComponentImpl, mdCameraActivitySubcomponentImpl, arg0);
    }
  }

  private static final class MdCameraFragmentSubcomponentImpl implements MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private final MdCameraFragmentSubcomponentImpl mdCameraFragmentSubcomponentImpl = this;

    private MdCameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl, MdCameraFragment arg1) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;


    }

    @Override
    public void inject(MdCameraFragment arg0) {
      injectMdCameraFragment(arg0);
    }

    /**
     * All three values come from the enclosing camera activity subcomponent; nothing is read from
     * the app component directly.
     */
    private MdCameraFragment injectMdCameraFragment(MdCameraFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mdCameraActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MdCameraFragment_MembersInjector.injectViewModelFactory(instance, mdCameraActivitySubcomponentImpl.viewModelProviderFactory());
      MdCameraFragment_MembersInjector.injectMdCaptureCameraThumbnailAdapter(instance, mdCameraActivitySubcomponentImpl.mdCaptureCameraThumbnailAdapter());
      return instance;
    }
  }

  /**
   * Subcomponent for one MdCameraActivity. Its camera and photo preview fragments get their
   * dispatching injector, view model factory and adapters from here.
   */
  private static final class MdCameraActivitySubcomponentImpl implements ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent {
		/**
		 * Kept for the whole life of the subcomponent because every call to the helper methods
		 * below passes it back into the module's provide methods.
		 */
		private final MdCameraActivityModule mdCameraActivityModule;

    private Provider<MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.Factory> mdCameraFragmentSubcomponentFactoryProvider;

    private Provider<MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.Factory> mdPhotoPreviewFragmentSubcomponentFactoryProvider;

		/**
		 * The three fragment factory providers are assigned in initialize() rather than at
		 * declaration, so they cannot be final. They are non-null once the constructor returns,
		 * which is before any caller can reach inject().
		 */
		private Provider<ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory> imageCropperFragmentSubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set by
     * the time initialize is called.
     */
    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
			return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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

    /**
     * Members are set from the framework base class down to the screen class, so that each layer's
     * fields are in place before the subclass's own members are filled in.
     */
    private MdCameraActivity injectMdCameraActivity(MdCameraActivity instance) {
      // Unlike the other activities, the injector and view model factory here are resolved through
      // methods called on this subcomponent rather than through appComponentImpl.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is a plain field, not a provider, so every screen receives the same object
      // that the app component was built with.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      MdCameraActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * One factory lives for the app component's lifetime and creates a fresh subcomponent, with a
   * new module instance, for each activity it is asked to inject.
   */
  private static final class MdCameraActivitySubcomponentFactory implements ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MdCameraActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent create(MdCameraActivity arg0) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(arg0);
      return new MdCameraActivitySubcomponentImpl(appComponentImpl, new MdCameraActivityModule(), arg0);
    }
  }

  /**
   * Builds the login screen's graph. It holds its own module instance, so both view model provider
   * methods below share it.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivityModule loginActivityModule, LoginActivity loginActivity) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivityModule = loginActivityModule;
    }

    /**
     * Each call asks the module for a view model, using the current patient and misc repositories
     * from the app component. Nothing in this class caches the result, so every injection goes
     * through the module again.
     */
    private LoginViewModel loginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.provideLoginViewModel(loginActivityModule, appComponentImpl.patientRepositoryProvider.get(), appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * The factory handed to the activity wraps the view model built just above. Any scoping or
     * reuse of the view model is decided by the module, not here.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory.provideLoginViewModelProviderFactory(loginActivityModule, loginViewModel());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Base class members come first, then the login fields. The shared preferences and database
     * come from app-level providers, so their lifetime is set by the app component, not by this
     * screen.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      LoginActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectDb(instance, appComponentImpl.provideDatabaseProvider.get());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      // Rejects a null activity up front, so the login subcomponent is never built without a
      // target.
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(appComponentImpl, new LoginActivityModule(), arg0);
    }
  }

  /**
   * Builds the graph for the lab result list fragment. It keeps a reference to the lab activity's
   * subcomponent, so it can only exist inside that activity's graph.
   */
  private static final class LabResultListFragmentSubcomponentImpl implements LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent {
    private final LabResultListFragmentSubcomponentImpl labResultListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private final LabResultListFragmentModule labResultListFragmentModule;

    private LabResultListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl,
        LabResultListFragmentModule labResultListFragmentModule,
        LabResultListFragment labResultListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
      this.labResultListFragmentModule = labResultListFragmentModule;
    }

    /**
     * A new adapter is requested from the module on each injection. The adapter receives the
     * current auth manager from the app component.
     */
    private LabResultListAdapter labResultListAdapter() {
      return LabResultListFragmentModule_ProvideLabResultListAdapterFactory.provideLabResultListAdapter(labResultListFragmentModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(LabResultListFragment fragment) {
      injectLabResultListFragment(fragment);
    }

    private LabResultListFragment injectLabResultListFragment(LabResultListFragment instance) {
      // The fragment's injector comes from the enclosing lab activity's subcomponent, not from the
      // app component, so child fragments are resolved against the activity-level graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, labActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LabResultListFragment_MembersInjector.injectLabResultListAdapter(instance, labResultListAdapter());
      return instance;
    }
  }

  /**
   * Created by the lab activity's subcomponent. It passes that same parent to every fragment
   * subcomponent it creates.
   */
  private static final class LabResultListFragmentSubcomponentFactory implements LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private LabResultListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
    }

    @Override
    public LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease.LabResultListFragmentSubcomponent create(LabResultListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabResultListFragmentSubcomponentImpl(appComponentImpl, labActivitySubcomponentImpl, new LabResultListFragmentModule(), arg0);
    }
  }

  /**
   * Builds the lab result detail screen's graph. The module class is named
   * LabResultDetailActivityModel and is used as it stands.
   */
  private static final class LabResultDetailActivitySubcomponentImpl implements ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent {
    private final LabResultDetailActivitySubcomponentImpl labResultDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabResultDetailActivityModel labResultDetailActivityModel;

    private LabResultDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabResultDetailActivityModel labResultDetailActivityModel,
        LabResultDetailActivity labResultDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.labResultDetailActivityModel = labResultDetailActivityModel;
    }

    /**
     * Uses the lab repository from the app component. Each call goes through the module again.
     */
    private LabResultDetailViewModel labResultDetailViewModel() {
      return LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory.provideLabResultDetailViewModel(labResultDetailActivityModel, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory.provideLabResultDetailViewModelFactory(labResultDetailActivityModel, labResultDetailViewModel());
    }

    @Override
    public void inject(LabResultDetailActivity activity) {
      injectLabResultDetailActivity(activity);
    }

    /**
     * The list adapter is built from the module alone, with no app-level dependency. It is set
     * before the view model factory, but neither injection reads the other.
     */
    private LabResultDetailActivity injectLabResultDetailActivity(LabResultDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LabResultDetailActivity_MembersInjector.injectLabResultDetailListAdapter(instance, LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory.provideLabResultDetailListAdapter(labResultDetailActivityModel));
      LabResultDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LabResultDetailActivitySubcomponentFactory implements ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabResultDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent create(LabResultDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabResultDetailActivitySubcomponentImpl(appComponentImpl, new LabResultDetailActivityModel(), arg0);
    }
  }

  /**
   * Builds the graph for the lab order list fragment, tied to the lab activity's subcomponent in
   * the same way as the result list fragment.
   */
  private static final class LabOrderListFragmentSubcomponentImpl implements LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent {
    private final LabOrderListFragmentSubcomponentImpl labOrderListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private final LabOrderListFragmentModule labOrderListFragmentModule;

    private LabOrderListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl,
        LabOrderListFragmentModule labOrderListFragmentModule,
        LabOrderListFragment labOrderListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
      this.labOrderListFragmentModule = labOrderListFragmentModule;
    }

    /**
     * The adapter receives the app component's auth manager. A new module call is made on every
     * injection.
     */
    private LabOrderListAdapter labOrderListAdapter() {
      return LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory.provideLabOrderListAdapter(labOrderListFragmentModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(LabOrderListFragment fragment) {
      injectLabOrderListFragment(fragment);
    }

    private LabOrderListFragment injectLabOrderListFragment(LabOrderListFragment instance) {
      // The child injector is taken from the parent lab activity's subcomponent, so fragments
      // nested here resolve through the activity-level graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, labActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LabOrderListFragment_MembersInjector.injectLabOrderListAdapter(instance, labOrderListAdapter());
      return instance;
    }
  }

  /**
   * Holds both the app component and the parent lab activity subcomponent, and hands both to each
   * fragment subcomponent it creates.
   */
  private static final class LabOrderListFragmentSubcomponentFactory implements LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LabActivitySubcomponentImpl labActivitySubcomponentImpl;

    private LabOrderListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        LabActivitySubcomponentImpl labActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.labActivitySubcomponentImpl = labActivitySubcomponentImpl;
    }

    @Override
    public LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease.LabOrderListFragmentSubcomponent create(LabOrderListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabOrderListFragmentSubcomponentImpl(appComponentImpl, labActivitySubcomponentImpl, new LabOrderListFragmentModule(), arg0);
    }
  }

  /**
   * Builds the lab details graph screen's graph. Its provider methods carry LabDetailPDF names,
   * but they return LabDetailsGraphViewModel and a factory built from it.
   */
  private static final class LabDetailsGraphActivitySubcomponentImpl implements ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent {
    private final LabDetailsGraphActivitySubcomponentImpl labDetailsGraphActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabDetailsGraphActivityModule labDetailsGraphActivityModule;

    private LabDetailsGraphActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabDetailsGraphActivityModule labDetailsGraphActivityModule,
        LabDetailsGraphActivity labDetailsGraphActivity) {
      this.appComponentImpl = appComponentImpl;
      this.labDetailsGraphActivityModule = labDetailsGraphActivityModule;
    }

    /**
     * Reads the lab repository from the app component, as the PDF and result detail screens do.
     * All three therefore see whatever instance that provider supplies.
     */
    private LabDetailsGraphViewModel labDetailsGraphViewModel() {
      return LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory.provideLabDetailPDFViewModel(labDetailsGraphActivityModule, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory.provideLabDetailPDFViewModelFactory(labDetailsGraphActivityModule, labDetailsGraphViewModel());
    }

    @Override
    public void inject(LabDetailsGraphActivity activity) {
      injectLabDetailsGraphActivity(activity);
    }

    /**
     * Same order as the other activities: framework injector, then base class auth manager and
     * app, then the screen's view model factory.
     */
    private LabDetailsGraphActivity injectLabDetailsGraphActivity(LabDetailsGraphActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LabDetailsGraphActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LabDetailsGraphActivitySubcomponentFactory implements ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabDetailsGraphActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent create(LabDetailsGraphActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LabDetailsGraphActivitySubcomponentImpl(appComponentImpl, new LabDetailsGraphActivityModule(), arg0);
    }
  }

  /**
   * Builds the lab detail PDF screen's graph. A new module instance is created per activity by the
   * factory below.
   */
  private static final class LabDetailPDFActivitySubcomponentImpl implements ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent {
    private final LabDetailPDFActivitySubcomponentImpl labDetailPDFActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LabDetailPDFActivityModule labDetailPDFActivityModule;

    private LabDetailPDFActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LabDetailPDFActivityModule labDetailPDFActivityModule,
        LabDetailPDFActivity labDetailPDFActivity) {
      this.appComponentImpl = appComponentImpl;
      this.labDetailPDFActivityModule = labDetailPDFActivityModule;
    }

    /**
     * Each call builds the view model through the module, using the app component's lab
     * repository.
     */
    private LabDetailPDFViewModel labDetailPDFViewModel() {
      return LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory.provideLabDetailPDFViewModel(labDetailPDFActivityModule, appComponentImpl.labRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory.provideLabDetailPDFViewModelFactory(labDetailPDFActivityModule, labDetailPDFViewModel());
    }

    @Override
    public void inject(LabDetailPDFActivity activity) {
      injectLabDetailPDFActivity(activity);
    }

    /**
     * The view model factory is created during injection, so the view model exists before the
     * activity asks for it.
     */
    private LabDetailPDFActivity injectLabDetailPDFActivity(LabDetailPDFActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      LabDetailPDFActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LabDetailPDFActivitySubcomponentFactory implements ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabDetailPDFActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent create(LabDetailPDFActivity arg0) {
      // A null activity throws here, before the subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new LabDetailPDFActivitySubcomponentImpl(appComponentImpl, new LabDetailPDFActivityModule(), arg0);
    }
  }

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

  /**
   * Builds the member-injection subcomponent for one InvoiceFragment. It hangs under the billing
   * activity's subcomponent, so it can reach that activity's bindings as well as the app-wide
   * ones.
   */
  private static final class InvoiceFragmentSubcomponentImpl implements InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent {
    private final InvoiceFragmentModule invoiceFragmentModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * The billing activity subcomponent is kept as this fragment subcomponent's parent.
     */
    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private final InvoiceFragmentSubcomponentImpl invoiceFragmentSubcomponentImpl = this;

    private InvoiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl,
        InvoiceFragmentModule invoiceFragmentModuleParam, InvoiceFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
      this.invoiceFragmentModule = invoiceFragmentModuleParam;
    }

    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      // Uses the billing activity's dispatching injector, not the app's. Any fragment this
      // fragment hosts is therefore resolved against the activity's fragment bindings. Switching
      // to the app-level injector would leave such child fragments without a factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The module method runs on every injection and nothing is cached here. A second inject call
      // on the same fragment replaces its adapter with a fresh one.
      InvoiceFragment_MembersInjector.injectInvoiceListAdapter(instance, InvoiceFragmentModule_ProvideInvoiceListAdapterFactory.provideInvoiceListAdapter(invoiceFragmentModule));
      return instance;
    }

    @Override
    public void inject(InvoiceFragment fragment) {
      injectInvoiceFragment(fragment);
    }
  }

  private static final class InvoiceFragmentSubcomponentFactory
      implements InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private InvoiceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
    }

    @Override
    public InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent create(
        InvoiceFragment arg0) {
      // Throws NullPointerException on a null fragment before anything is built. The fragment is
      // not stored past the constructor; it only has to be non-null.
      Preconditions.checkNotNull(arg0);
      // A new InvoiceFragmentModule is made for each fragment, so module state is never shared
      // between two InvoiceFragment instances.
      return new InvoiceFragmentSubcomponentImpl(appComponentImpl, billingActivitySubcomponentImpl, new InvoiceFragmentModule(), arg0);
    }
  }

  private static final class InsuranceListActivitySubcomponentImpl
      implements ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent {
    private final InsuranceListActivityModule insuranceListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceListActivitySubcomponentImpl insuranceListActivitySubcomponentImpl = this;

    private InsuranceListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceListActivityModule insuranceListActivityModuleParam,
        InsuranceListActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceListActivityModule = insuranceListActivityModuleParam;
    }

    private InsuranceListViewModel insuranceListViewModel() {
      return InsuranceListActivityModule_ProvideInsuranceListViewModelFactory.provideInsuranceListViewModel(insuranceListActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    /**
     * Each call builds a new InsuranceListViewModel from the patient repository and wraps it in a
     * new factory. The factory therefore holds the model created during this injection only.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory.provideInsuranceListViewModelFactory(insuranceListActivityModule, insuranceListViewModel());
    }

    /**
     * Needs the auth manager at construction, so the adapter can only be built after the app
     * component has its auth manager provider.
     */
    private InsuranceListAdapter insuranceListAdapter() {
      return InsuranceListActivityModule_ProvideInsuranceListAdapterFactory.provideInsuranceListAdapter(insuranceListActivityModule, appComponentImpl.authManagerProvider.get());
    }

    private InsuranceListActivity injectInsuranceListActivity(InsuranceListActivity instance) {
      // Fields are set in dependency order: the AndroidInjector first, then the base-activity
      // fields (auth manager, application), then this activity's own fields. None of the values
      // built here reads another injected field, so the order only matters to code that expects
      // the base fields first.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is the object the app component was created with. Every activity injected
      // through this component shares it.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      InsuranceListActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
      InsuranceListActivity_MembersInjector.injectInsuranceListAdapter(instance, insuranceListAdapter());
      return instance;
    }

    @Override
    public void inject(InsuranceListActivity activity) {
      injectInsuranceListActivity(activity);
    }
  }

  private static final class InsuranceListActivitySubcomponentFactory
      implements ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InsuranceListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent create(
        InsuranceListActivity arg0) {
      // Rejects a null activity with NullPointerException; the activity itself is not kept by the
      // subcomponent.
      Preconditions.checkNotNull(arg0);
      // A fresh InsuranceListActivityModule per activity instance, so view-model and adapter
      // factories are never shared between two activity instances.
      return new InsuranceListActivitySubcomponentImpl(appComponentImpl, new InsuranceListActivityModule(), arg0);
    }
  }

  /**
   * Injects an ImageCropperFragment hosted by the patient-demographics activity. Its twin below
   * serves the camera activity. The two differ only in which activity's dispatching injector the
   * fragment receives.
   */
  private static final class ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl;

    private final ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl iCFP_PICF$_R_ImageCropperFragmentSubcomponentImpl = this;

    private ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl,
        ImageCropperFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.savePatDemographicsActivitySubcomponentImpl = savePatDemographicsActivitySubcomponentImpl;
    }

    private ImageCropperFragment injectImageCropperFragment(ImageCropperFragment instance) {
      // Comes from the demographics activity's subcomponent. Reusing the camera activity's
      // injector here would wire the wrong parent graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, savePatDemographicsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ImageCropperFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      // The executor is taken straight from the app module on every injection, not through a
      // Provider. Any reuse across fragments depends entirely on what provideExecutor returns.
      ImageCropperFragment_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      return instance;
    }

    @Override
    public void inject(ImageCropperFragment fragment) {
      injectImageCropperFragment(fragment);
    }
  }

  private static final class ICFP_PICF$_R_ImageCropperFragmentSubcomponentFactory
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl;

    private ICFP_PICF$_R_ImageCropperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SavePatDemographicsActivitySubcomponentImpl savePatDemographicsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.savePatDemographicsActivitySubcomponentImpl = savePatDemographicsActivitySubcomponentImpl;
    }

    @Override
    public ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent create(
        ImageCropperFragment arg0) {
      // Fails fast with NullPointerException on a null fragment; the fragment is not kept
      // afterwards.
      Preconditions.checkNotNull(arg0);
      return new ICFP_PICF$_R_ImageCropperFragmentSubcomponentImpl(appComponentImpl, savePatDemographicsActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Same bindings as the demographics variant, but parented on the camera activity's subcomponent.
   */
  private static final class ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private final ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl iCFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl = this;

    private ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl,
        ImageCropperFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    private ImageCropperFragment injectImageCropperFragment(ImageCropperFragment instance) {
      // Comes from the camera activity's subcomponent, matching the activity this cropper runs in.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mdCameraActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ImageCropperFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      ImageCropperFragment_MembersInjector.injectExecutor(instance, AppModule_ProvideExecutorFactory.provideExecutor(appComponentImpl.appModule));
      return instance;
    }

    @Override
    public void inject(ImageCropperFragment fragment) {
      injectImageCropperFragment(fragment);
    }
  }

  private static final class ICFP_PICF$_R2_ImageCropperFragmentSubcomponentFactory
      implements ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl;

    private ICFP_PICF$_R2_ImageCropperFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MdCameraActivitySubcomponentImpl mdCameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mdCameraActivitySubcomponentImpl = mdCameraActivitySubcomponentImpl;
    }

    @Override
    public ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent create(
        ImageCropperFragment arg0) {
      // Same null check as the demographics variant; only the parent subcomponent differs.
      Preconditions.checkNotNull(arg0);
      return new ICFP_PICF$_R2_ImageCropperFragmentSubcomponentImpl(appComponentImpl, mdCameraActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Injects the dashboard's HomeFragment with one adapter per list section, plus the auth manager
   * and Picasso. The parent is the dashboard activity's subcomponent.
   */
  private static final class HomeFragmentSubcomponentImpl
      implements HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent {
    private final HomeFragmentModule homeFragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        HomeFragmentModule homeFragmentModuleParam, HomeFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      this.homeFragmentModule = homeFragmentModuleParam;
    }

    private UpcomingAppointmentMonthListAdapter upcomingAppointmentMonthListAdapter() {
      return HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory.provideUpcomingAppointmentMonthListAdapter(homeFragmentModule, appComponentImpl.providePicassoProvider.get());
    }

    private RecentMessageListAdapter recentMessageListAdapter() {
      // The message adapter needs both Picasso and the auth manager; the appointment adapters need
      // Picasso only. Each get() call here is separate, and whether they yield one shared instance
      // depends on the provider's scope.
      return HomeFragmentModule_ProvideMessageListAdapterFactory.provideMessageListAdapter(homeFragmentModule, appComponentImpl.providePicassoProvider.get(), appComponentImpl.authManagerProvider.get());
    }

    private TodayAppointmentListAdapter todayAppointmentListAdapter() {
      return HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory.provideUTodayAppointmentListAdapter(homeFragmentModule, appComponentImpl.providePicassoProvider.get());
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Uses the dashboard activity's dispatching injector, so fragments nested in HomeFragment
      // resolve through the dashboard's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      HomeFragment_MembersInjector.injectUpcomingAppointmentMonthListAdapter(instance, upcomingAppointmentMonthListAdapter());
      // The medication, invoice and questionnaire adapters take no app-level dependency, only the
      // per-fragment module.
      HomeFragment_MembersInjector.injectActiveMedicationListAdapter(instance, HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory.provideActiveMedicationsListAdapter(homeFragmentModule));
      HomeFragment_MembersInjector.injectInvoiceListAdapter(instance, HomeFragmentModule_ProvideInvoiceListAdapterFactory.provideInvoiceListAdapter(homeFragmentModule));
      HomeFragment_MembersInjector.injectRecentMessageListAdapter(instance, recentMessageListAdapter());
      HomeFragment_MembersInjector.injectQuestionnaireListAdapter(instance, HomeFragmentModule_ProvideQuestionnaireListAdapterFactory.provideQuestionnaireListAdapter(homeFragmentModule));
      HomeFragment_MembersInjector.injectTodayAppointmentListAdapter(instance, todayAppointmentListAdapter());
      HomeFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      HomeFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  private static final class HomeFragmentSubcomponentFactory
      implements HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent create(
        HomeFragment arg0) {
      // Throws NullPointerException on a null fragment before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      // A new HomeFragmentModule per fragment, so every HomeFragment gets its own set of adapters.
      return new HomeFragmentSubcomponentImpl(appComponentImpl, dashboardActivitySubcomponentImpl, new HomeFragmentModule(), arg0);
    }
  }

  /**
   * HistoryProblemListFragment receives nothing but its AndroidInjector, taken from the
   * problem-list activity's subcomponent.
   */
  private static final class HistoryProblemListFragmentSubcomponentImpl
      implements HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    private final HistoryProblemListFragmentSubcomponentImpl historyProblemListFragmentSubcomponentImpl = this;

    private HistoryProblemListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl,
        HistoryProblemListFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImpl;
    }

    private HistoryProblemListFragment injectHistoryProblemListFragment(
        HistoryProblemListFragment instance) {
      // The fragment's only injected member. Nested fragments resolve through the problem-list
      // activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, problemListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(HistoryProblemListFragment fragment) {
      injectHistoryProblemListFragment(fragment);
    }
  }

  private static final class HistoryProblemListFragmentSubcomponentFactory
      implements HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    private HistoryProblemListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImpl;
    }

    @Override
    public HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent create(
        HistoryProblemListFragment arg0) {
      // Null fragments fail here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new HistoryProblemListFragmentSubcomponentImpl(appComponentImpl, problemListActivitySubcomponentImpl, arg0);
    }
  }

  private static final class HealthPassportActivitySubcomponentImpl
      implements ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent {
    private final HealthPassportActivityModule healthPassportActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final HealthPassportActivitySubcomponentImpl healthPassportActivitySubcomponentImpl = this;

    private HealthPassportActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        HealthPassportActivityModule healthPassportActivityModule,
        HealthPassportActivity arg0) {
      this.appComponentImpl = appComponentImpl;

      this.healthPassportActivityModule = healthPassportActivityModule;

    }

    /**
     * Builds a new HealthPassportViewModel from the questionnaire repository on every call.
     * Nothing in this subcomponent keeps the result.
     */
    private HealthPassportViewModel healthPassportViewModel() {
      return HealthPassportActivityModule_ProvideHealthPassportViewModelFactory.provideHealthPassportViewModel(healthPassportActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    /**
     * Each call builds a new ViewModelProvider.Factory that wraps the view model passed in here.
     * It is called once per injection, so every injected activity gets its own factory and view
     * model instance.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory.provideHealthPassportViewModelFactory(healthPassportActivityModule, healthPassportViewModel());
    }

    @Override
    public void inject(HealthPassportActivity arg0) {
      injectHealthPassportActivity(arg0);
    }

    /**
     * Injection runs from the top of the class hierarchy down: DaggerAppCompatActivity's injector
     * first, then the MDBaseActivity members, then the HealthPassportActivity fields. Keep this
     * order when adding members so base-class fields are set before subclass fields.
     */
    private HealthPassportActivity injectHealthPassportActivity(HealthPassportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The auth manager is fetched from the app component's provider on each injection. Whether
      // every activity sees the same instance depends on that provider's scope.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Hands the activity the seedInstance field of the app component. It is read directly, not
      // through a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // Both adapter providers are called directly on every injection, with nothing cached here.
      // Any sharing between activity instances would have to come from the module method itself.
      HealthPassportActivity_MembersInjector.injectHealthPassportGridModuleAdapter(instance, HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory.provideHealthPassportGridListAdapter(healthPassportActivityModule));
      HealthPassportActivity_MembersInjector.injectHealthPassportListAdapter(instance, HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory.provideHealthPassportListAdapter(healthPassportActivityModule));
      HealthPassportActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      HealthPassportActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * Creates one HealthPassportActivity subcomponent per create call, always paired with a new
   * module.
   */
  private static final class HealthPassportActivitySubcomponentFactory implements ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HealthPassportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent create(HealthPassportActivity arg0) {
      // A null activity makes checkNotNull throw a NullPointerException before any subcomponent or
      // module is built.
      Preconditions.checkNotNull(arg0);
      // A new module is created for every subcomponent, so anything the module keeps is tied to
      // one activity instance.
      return new HealthPassportActivitySubcomponentImpl(appComponentImpl, new HealthPassportActivityModule(), arg0);
    }
  }

  private static final class HealthDataFragmentSubcomponentImpl implements
      HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent {
    private final HealthDataFragmentSubcomponentImpl healthDataFragmentSubcomponentImpl = this;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private HealthDataFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        HealthDataFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;

    }

    @Override
    public void inject(HealthDataFragment arg0) {
      injectHealthDataFragment(arg0);
    }

    private HealthDataFragment injectHealthDataFragment(HealthDataFragment instance) {
      // The fragment's AndroidInjector comes from the dashboard activity's subcomponent, not the
      // app component, so fragments it attaches resolve through that activity's bindings. The auth
      // manager and Picasso on the next lines still come from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      HealthDataFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      HealthDataFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * Holds the dashboard activity subcomponent so the fragment subcomponent it creates can reach
   * that activity's dispatching injector.
   */
  private static final class HealthDataFragmentSubcomponentFactory implements HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    private HealthDataFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent create(
        HealthDataFragment arg0) {
      // A null fragment throws a NullPointerException here. Otherwise the subcomponent is built
      // around the app component and the dashboard activity subcomponent this factory captured.
      Preconditions.checkNotNull(arg0);
      return new HealthDataFragmentSubcomponentImpl(appComponentImpl, dashboardActivitySubcomponentImpl, arg0);
    }
  }

  private static final class FlowsheetListActivitySubcomponentImpl implements
      ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent {
    private final FlowsheetListActivitySubcomponentImpl flowsheetListActivitySubcomponentImpl = this;

    private final FlowsheetListActivityModule flowsheetListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private FlowsheetListActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FlowsheetListActivityModule flowsheetListActivityModule,
        FlowsheetListActivity arg0) {
      this.appComponentImpl = appComponentImpl;

      this.flowsheetListActivityModule = flowsheetListActivityModule;

    }

    /**
     * Every call builds a new FlowsheetListViewModel around the repository taken from the app
     * component. The app component's provider decides whether that repository is shared.
     */
    private FlowsheetListViewModel flowsheetListViewModel() {
      return FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory.provideFlowsheetListViewModel(flowsheetListActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory.provideFlowsheetListViewModelFactory(flowsheetListActivityModule, flowsheetListViewModel());
    }

    @Override
    public void inject(FlowsheetListActivity arg0) {
      injectFlowsheetListActivity(arg0);
    }

    /**
     * Order follows the class hierarchy: the Android injector, then the MDBaseActivity auth
     * manager and app, then the FlowsheetListActivity view model factory and adapter.
     */
    private FlowsheetListActivity injectFlowsheetListActivity(FlowsheetListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      FlowsheetListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      FlowsheetListActivity_MembersInjector.injectFlowsheetListAdapter(instance, FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory.provideFlowsheetListAdapter(flowsheetListActivityModule));
      return instance;
    }
  }

  /**
   * Creates one FlowsheetListActivity subcomponent per call, each with its own
   * FlowsheetListActivityModule, so view models and adapters are not shared across activity
   * instances by this code.
   */
  private static final class FlowsheetListActivitySubcomponentFactory implements ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlowsheetListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent create(
        FlowsheetListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FlowsheetListActivitySubcomponentImpl(appComponentImpl, new FlowsheetListActivityModule(), arg0);
    }
  }

  private static final class FlowsheetDataActivitySubcomponentImpl implements
      ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent {
    private final FlowsheetDataActivitySubcomponentImpl flowsheetDataActivitySubcomponentImpl = this;

    private final FlowsheetDataActivityModule flowsheetDataActivityModule;

    private final AppComponentImpl appComponentImpl;

    private FlowsheetDataActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FlowsheetDataActivityModule flowsheetDataActivityModule,
        FlowsheetDataActivity arg0) {
      this.appComponentImpl = appComponentImpl;

      this.flowsheetDataActivityModule = flowsheetDataActivityModule;

    }

    /**
     * Like the list screen, each call builds a new FlowsheetDataViewModel on the app component's
     * questionnaire repository. Calling it twice gives two separate view models.
     */
    private FlowsheetDataViewModel flowsheetDataViewModel() {
      return FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory.provideFlowsheetDataListViewModel(flowsheetDataActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory.provideFlowsheetDataListViewModelFactory(flowsheetDataActivityModule, flowsheetDataViewModel());
    }

    @Override
    public void inject(FlowsheetDataActivity arg0) {
      injectFlowsheetDataActivity(arg0);
    }

    /**
     * Base members are set first (injector, auth manager, app), then the data screen's view model
     * factory and adapter.
     */
    private FlowsheetDataActivity injectFlowsheetDataActivity(FlowsheetDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      FlowsheetDataActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      FlowsheetDataActivity_MembersInjector.injectFlowsheetDataListAdapter(instance, FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory.provideFlowsheetDataListAdapter(flowsheetDataActivityModule));
      return instance;
    }
  }

  private static final class FlowsheetDataActivitySubcomponentFactory implements ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlowsheetDataActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent create(
        FlowsheetDataActivity arg0) {
      // A null activity is rejected here with a NullPointerException before a new module is
      // created.
      Preconditions.checkNotNull(arg0);
      return new FlowsheetDataActivitySubcomponentImpl(appComponentImpl, new FlowsheetDataActivityModule(), arg0);
    }
  }

  private static final class FacilityListFragmentSubcomponentImpl implements
      FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent {
    private final FacilityListFragmentSubcomponentImpl facilityListFragmentSubcomponentImpl = this;

    private final FacilityListFragmentModule facilityListFragmentModule;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private FacilityListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl,
        FacilityListFragmentModule facilityListFragmentModule,
        FacilityListFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;

      this.facilityListFragmentModule = facilityListFragmentModule;

    }

    @Override
    public void inject(FacilityListFragment arg0) {
      injectFacilityListFragment(arg0);
    }

    private FacilityListFragment injectFacilityListFragment(FacilityListFragment instance) {
      // The injector comes from the about activity's subcomponent, so fragments nested under this
      // fragment resolve through that activity. This fragment gets only the injector and its
      // adapter, with no auth manager or Picasso.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, aboutActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FacilityListFragment_MembersInjector.injectFacilityListAdapter(instance, FacilityListFragmentModule_ProvideFacilityListAdapterFactory.provideFacilityListAdapter(facilityListFragmentModule));
      return instance;
    }
  }

  /**
   * Captures both the app component and the about activity subcomponent. The fragment subcomponent
   * needs the first for nothing it injects here and the second for the Android injector.
   */
  private static final class FacilityListFragmentSubcomponentFactory implements FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private FacilityListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
    }

    @Override
    public FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent create(
        FacilityListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Each fragment injection gets a fresh FacilityListFragmentModule, so the adapter it
      // provides belongs to one fragment instance.
      return new FacilityListFragmentSubcomponentImpl(appComponentImpl, aboutActivitySubcomponentImpl, new FacilityListFragmentModule(), arg0);
    }
  }

  private static final class EasyTeleBookAppointmentActivitySubcomponentImpl implements
      ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent {
    private final EasyTeleBookAppointmentActivitySubcomponentImpl easyTeleBookAppointmentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EasyTeleBookAppointmentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EasyTeleBookAppointmentActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(EasyTeleBookAppointmentActivity arg0) {
      injectEasyTeleBookAppointmentActivity(arg0);
    }

    /**
     * This activity has no members of its own to inject. It receives only what its base classes
     * declare: the Android injector, the auth manager and the app.
     */
    private EasyTeleBookAppointmentActivity injectEasyTeleBookAppointmentActivity(
        EasyTeleBookAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      return instance;
    }
  }

  private static final class EasyTeleBookAppointmentActivitySubcomponentFactory implements ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EasyTeleBookAppointmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent create(
        EasyTeleBookAppointmentActivity arg0) {
      // Rejects a null activity with a NullPointerException. The subcomponent built here takes no
      // module, since it injects only base-class members.
      Preconditions.checkNotNull(arg0);
      return new EasyTeleBookAppointmentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DocumentListFragmentSubcomponentImpl implements
      DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent {
    private final DocumentListFragmentSubcomponentImpl documentListFragmentSubcomponentImpl = this;

    private final DocumentListFragmentModule documentListFragmentModule;

    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private DocumentListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl,
        DocumentListFragmentModule documentListFragmentModule,
        DocumentListFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;

      this.documentListFragmentModule = documentListFragmentModule;

    }

    @Override
    public void inject(DocumentListFragment arg0) {
      injectDocumentListFragment(arg0);
    }

    private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
      // The injector is the document activity's, but the auth manager on the next line comes from
      // the app component. Both parent references must be non-null when the factory is built.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, documentActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DocumentListFragment_MembersInjector.injectDocumentAdapter(instance, DocumentListFragmentModule_ProvideDocumentListAdapterFactory.provideDocumentListAdapter(documentListFragmentModule));
      DocumentListFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  private static final class DocumentListFragmentSubcomponentFactory implements DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private DocumentListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;
    }

    @Override
    public DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent create(
        DocumentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The factory passes on the document activity subcomponent it was created with. Every
      // fragment made by this factory therefore shares that activity's injector, while each gets
      // its own new module.
      return new DocumentListFragmentSubcomponentImpl(appComponentImpl, documentActivitySubcomponentImpl, new DocumentListFragmentModule(), arg0);
    }
  }

  /**
   * Holds the folder document list module and the app component for injecting that activity.
   */
  private static final class DocumentListForFolderActivitySubcomponentImpl implements
      ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent {
    private final DocumentListForFolderActivitySubcomponentImpl documentListForFolderActivitySubcomponentImpl = this;

    private final DocumentListForFolderActivityModule documentListForFolderActivityModule;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DocumentListForFolderActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DocumentListForFolderActivityModule documentListForFolderActivityModuleParam, DocumentListForFolderActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.documentListForFolderActivityModule = documentListForFolderActivityModuleParam;
    }

    /**
     * Returns a new view model on every call, fetching the repository from the app-wide provider
     * each time. Nothing here caches it, so a second call gives a second instance.
     */
    private DocumentListForFolderViewModel documentListForFolderViewModel() {
      return DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory.provideDocumentListForFolderViewModel(documentListForFolderActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds its view model eagerly. Each call to this method therefore also creates a separate
     * DocumentListForFolderViewModel.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory.provideDocumentListForFolderViewModelProvider(documentListForFolderActivityModule, documentListForFolderViewModel());
    }

    @Override
    public void inject(DocumentListForFolderActivity documentListForFolderActivity) {
      injectDocumentListForFolderActivity(documentListForFolderActivity);
    }

    /**
     * Base-class members (Android injector, auth manager, app) are set before the activity's own
     * fields, following the class hierarchy. All fields are filled before the instance is
     * returned.
     */
    private DocumentListForFolderActivity injectDocumentListForFolderActivity(DocumentListForFolderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      DocumentListForFolderActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The adapter comes from this subcomponent's module, so each activity injection gets its own
      // adapter.
      DocumentListForFolderActivity_MembersInjector.injectDocumentListAdapter(instance, DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory.provideDocumentListAdapter(documentListForFolderActivityModule));
      return instance;
    }
  }

  private static final class DocumentListForFolderActivitySubcomponentFactory implements ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DocumentListForFolderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent create(DocumentListForFolderActivity arg0) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(arg0);
      // A fresh module per activity keeps module state from leaking between activity instances.
      return new DocumentListForFolderActivitySubcomponentImpl(appComponentImpl, new DocumentListForFolderActivityModule(), arg0);
    }
  }

  /**
   * Object graph for one DocumentFolderFragment, nested under the DocumentActivity graph that
   * created it.
   */
  private static final class DocumentFolderFragmentSubcomponentImpl implements DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent {
    private final DocumentFolderFragmentSubcomponentImpl documentFolderFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private final DocumentFolderFragmentModule documentFolderFragmentModule;

    private DocumentFolderFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl, DocumentFolderFragmentModule documentFolderFragmentModuleParam, DocumentFolderFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;
      this.documentFolderFragmentModule = documentFolderFragmentModuleParam;
    }

    @Override
    public void inject(DocumentFolderFragment documentFolderFragment) {
      injectDocumentFolderFragment(documentFolderFragment);
    }

    private DocumentFolderFragment injectDocumentFolderFragment(DocumentFolderFragment instance) {
      // Uses the parent activity graph's dispatching injector, not the app-wide one. Fragments
      // below this one therefore resolve through the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, documentActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DocumentFolderFragment_MembersInjector.injectDocumentFolderAdapter(instance, DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory.provideDocumentFolderAdapter(documentFolderFragmentModule));
      return instance;
    }
  }

  /**
   * Bound to one DocumentActivity graph. Every fragment graph it creates shares that parent.
   */
  private static final class DocumentFolderFragmentSubcomponentFactory implements DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private DocumentFolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;
    }

    @Override
    public DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent create(
        DocumentFolderFragment arg0) {
      // Rejects a null fragment before building the graph.
      Preconditions.checkNotNull(arg0);
      // Each fragment gets a fresh module, so adapters provided by it are not shared across
      // fragments.
      return new DocumentFolderFragmentSubcomponentImpl(appComponentImpl, documentActivitySubcomponentImpl, new DocumentFolderFragmentModule(), arg0);
    }
  }

  /**
   * Object graph for one DocumentActivity. It keeps the activity instance and provides factories
   * for its child fragment graphs.
   */
  private static final class DocumentActivitySubcomponentImpl implements ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent {
    /**
     * An explicit self-reference, because inside the anonymous Provider classes in initialize,
     * "this" refers to the Provider rather than to this subcomponent.
     */
    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DocumentActivityModule documentActivityModule;

    /**
     * The activity this subcomponent was created for. The view pager adapter is built from it.
     */
    private final DocumentActivity arg0;

    /**
     * Null until initialize runs in the constructor. It must not be read before construction
     * finishes.
     */
    private Provider<DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory> documentListFragmentSubcomponentFactoryProvider;

    /**
     * Like the list fragment provider, this is set only in initialize and is null before it runs.
     */
    private Provider<DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory> documentFolderFragmentSubcomponentFactoryProvider;

    private DocumentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DocumentActivityModule documentActivityModuleParam, DocumentActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivityModule = documentActivityModuleParam;
      this.arg0 = arg0Param;
      // Fields are assigned first so that initialize, as an instance method, already sees
      // appComponentImpl, the module and the activity in place.
      initialize(documentActivityModuleParam, arg0Param);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-injector-factory table that the activity's DispatchingAndroidInjector
      // searches. It holds 76 entries: 74 activity and service factories shared from
      // appComponentImpl, plus the two fragment factories that exist only in this subcomponent. 76
      // is the exact entry count and is passed as the expected size, so update it whenever an
      // entry is added or removed. The raw (Provider) casts are needed because Java generics are
      // invariant: a Provider of a specific Factory subtype is not a
      // Provider<AndroidInjector.Factory<?>>. The class-level suppression covers these casts.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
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
      .put(DocumentListFragment.class, (Provider) documentListFragmentSubcomponentFactoryProvider)
      .put(DocumentFolderFragment.class, (Provider) documentFolderFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * A new dispatcher is built over the table from
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, with no string-keyed factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The first map is keyed by Class. The second argument supplies no string-keyed injector
      // factories, so a class lookup is the only way a match is found. The map and the injector
      // are rebuilt on every call, so each injected DocumentActivity gets its own dispatcher. The
      // map holds providers, so no fragment factory is created until a fragment is actually
      // injected.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The adapter gets documentActivityModule, the activity itself, and the context from
     * provideContextProvider, in that order.
     */
    private DocumentViewPagerAdapter documentViewPagerAdapter() {
      return DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory.provideDocumentViewPagerAdapter(documentActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    /**
     * miscRepositoryProvider.get() is called once per view model built, and the result is handed
     * to the module.
     */
    private DocumentViewModel documentViewModel() {
      return DocumentActivityModule_ProvideDocumentViewModelFactory.provideDocumentViewModel(documentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds a fresh DocumentViewModel on each call, so call this only as often as a new factory
     * is wanted.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return DocumentActivityModule_ProvideDocumentViewModelFactoryFactory.provideDocumentViewModelFactory(documentActivityModule, documentViewModel());
    }

    private void initialize(final DocumentActivityModule documentActivityModuleParam,
        final DocumentActivity documentActivityParam) {
      // The fragment factory providers are created here rather than at their declarations, which
      // is why those fields are not final. initialize must run before
      // dispatchingAndroidInjectorOfObject is called. Otherwise the last two map entries hold null
      // providers. Each get() returns a new factory with no caching.
      this.documentListFragmentSubcomponentFactoryProvider = new Provider<DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory>() {
        @Override
        public DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory get() {
          // Passing this subcomponent lets DocumentListFragment injection reach the activity-level
          // bindings, such as arg0 and documentActivityModule, not only the app-wide ones.
          return new DocumentListFragmentSubcomponentFactory(appComponentImpl, documentActivitySubcomponentImpl);
        }
      };
      this.documentFolderFragmentSubcomponentFactoryProvider = new Provider<DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory>() {
        @Override
        public DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory get(
            ) {
          // Like the list fragment, DocumentFolderFragment gets a new factory on every get(), tied
          // to this activity's subcomponent.
          return new DocumentFolderFragmentSubcomponentFactory(appComponentImpl, documentActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the Android injector. It delegates all member setup to
     * injectDocumentActivity.
     */
    @Override
    public void inject(DocumentActivity documentActivity) {
      injectDocumentActivity(documentActivity);
    }

    /**
     * Fields are set in class-hierarchy order: DaggerAppCompatActivity's injector first, then
     * MDBaseActivity's members, then DocumentActivity's own. The instance is returned as passed,
     * but inject discards it.
     */
    private DocumentActivity injectDocumentActivity(DocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is read directly rather than through a provider, so every injected activity
      // receives the same object held by appComponentImpl.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // Builds a new adapter for every injection, from this activity (arg0) and the context
      // supplied by provideContextProvider.
      DocumentActivity_MembersInjector.injectDocumentViewPagerAdapter(instance, documentViewPagerAdapter());
      // Each call builds a new DocumentViewModel and wraps it in a new factory, so two injections
      // never share a view model through this path.
      DocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Creates one DocumentActivitySubcomponentImpl per DocumentActivity. It holds only the app
  // component, so it can be reused across activities.
  private static final class DocumentActivitySubcomponentFactory implements ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent create(
        DocumentActivity documentActivity) {
      // Rejects a null activity here with a NullPointerException, so the failure surfaces at
      // creation and not later during member injection.
      Preconditions.checkNotNull(documentActivity);
      // Every subcomponent gets a new DocumentActivityModule, so module state is never shared
      // between two DocumentActivity instances.
      return new DocumentActivitySubcomponentImpl(appComponentImpl, new DocumentActivityModule(), documentActivity);
    }
  }

 // Per-activity scope for DashboardActivity. It follows the same pattern as the document
 // subcomponent: two fragment factory providers, the activity instance, its module and a
 // self-reference for the anonymous providers.
 private static final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    /**
     * Like the document fragment providers, this is non-final and must be assigned before the
     * injector map that references it is built.
     */
    private Provider<HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory> healthDataFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The exact activity instance this subcomponent was created for. It is handed to the view
     * pager adapter, so the adapter is bound to this activity and no other.
     */
    private final DashboardActivity arg0;

    private final DashboardActivityModule dashboardActivityModule;

    /**
     * Self-reference for use inside anonymous Provider classes, where "this" would refer to the
     * Provider.
     */
    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl = this;

    private DashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardActivityModule dashboardActivityModuleParam, DashboardActivity instance) {
      this.appComponentImpl = appComponentImpl;
      this.dashboardActivityModule = dashboardActivityModuleParam;
      this.arg0 = instance;
      // Runs last, after appComponentImpl is assigned, because the providers created in
      // initialize() read that field when get() is called.
      initialize(dashboardActivityModuleParam, instance);
    }

    /**
     * Builds the class-keyed injector map for this activity. 76 is the exact entry count: 74
     * app-wide factories from appComponentImpl plus HomeFragment and HealthDataFragment, which
     * exist only here. If you add or remove an entry, change the size to match. Every value is
     * cast to raw Provider because Java generics are invariant: Provider<SomeSubcomponent.Factory>
     * is not a Provider<AndroidInjector.Factory<?>>, even though each factory implements
     * AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(HealthDataFragment.class, (Provider) healthDataFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second, string-keyed map is always empty, so lookups resolve only by class. A type
     * missing from the class map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new DashboardViewModel on every call, pulling eight repositories from the app
     * component's providers. Whether those repositories are shared across screens depends on how
     * those providers are defined at the app level.
     */
    private DashboardViewModel dashboardViewModel() {
      return DashboardActivityModule_ProvideDashboardViewModelFactory.provideDashboardViewModel(dashboardActivityModule, appComponentImpl.patientRepositoryProvider.get(), appComponentImpl.prescriptionRepositoryProvider.get(), appComponentImpl.appointmentRepositoryProvider.get(), appComponentImpl.miscRepositoryProvider.get(), appComponentImpl.wellnessRepositoryProvider.get(), appComponentImpl.messageRepositoryProvider.get(), appComponentImpl.questionnaireRepositoryProvider.get(), appComponentImpl.billingRepositoryProvider.get());
    }

    /**
     * Each call wraps a newly built DashboardViewModel. Call it once per injection, or the
     * activity and the factory could end up holding different view model instances.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory.provideDashboardViewModelProviderFactory(dashboardActivityModule, dashboardViewModel());
    }

    /**
     * A new adapter is built on every call, using arg0 (the activity this subcomponent was created
     * with).
     */
    private DashboardViewPagerAdapter dashboardViewPagerAdapter() {
      return DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory.provideDashboardViewPagerAdapter(dashboardActivityModule, arg0);
    }

    /**
     * Each provider returns a new fragment subcomponent factory on every get(). Each factory
     * captures both the app component and this activity subcomponent, so the fragment graphs can
     * reach the dashboard's bindings. This must run in the constructor before any call to
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). Otherwise the two fragment providers
     * put into the map would still be null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivityModule dashboardActivityModuleParam,
        final DashboardActivity instance) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl, dashboardActivitySubcomponentImpl);
        }
      };
      this.healthDataFragmentSubcomponentFactoryProvider = new Provider<HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory>() {
        @Override
        public HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.Factory get() {
          return new HealthDataFragmentSubcomponentFactory(appComponentImpl, dashboardActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point for the activity's own injection. Everything below runs synchronously, so all
     * injected fields are set before this call returns.
     */
    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Fields are set superclass first: the dispatching injector, then the MDBaseActivity fields,
     * then DashboardActivity's own fields. The activity can use any of them once inject() returns.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The activity gets a freshly built dispatching injector. Its map sends HomeFragment and
      // HealthDataFragment to factories owned by this subcomponent, so fragments injected through
      // this activity are children of this activity's graph, not the app's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Passes the application's seed object held by the app component directly. Every activity
      // gets the same reference, not one produced through a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // This is the only place viewModelProviderFactory() is called during injection, so the
      // activity receives one factory wrapping one view model built here.
      DashboardActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      DashboardActivity_MembersInjector.injectDashboardViewPagerAdapter(instance, dashboardViewPagerAdapter());
      DashboardActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      DashboardActivity_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      DashboardActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
}

  /**
   * Creates one DashboardActivitySubcomponentImpl per DashboardActivity passed in, all sharing the
   * single appComponentImpl given at construction.
   */
  private static final class DashboardActivitySubcomponentFactory
      implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent create(DashboardActivity instance) {
      // Rejects a null activity up front. The instance is stored and later passed to the view
      // pager adapter, and a null would only fail later, far from this call.
      Preconditions.checkNotNull(instance);
      // Each DashboardActivity gets its own DashboardActivityModule and its own subcomponent.
      // Nothing built here is shared between two dashboard instances.
      return new DashboardActivitySubcomponentImpl(appComponentImpl, new DashboardActivityModule(), instance);
    }
  }

  private static final class CurrentReminderFragmentSubcomponentImpl implements CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent {
    private final CurrentReminderFragmentSubcomponentImpl currentReminderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private CurrentReminderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl,
        CurrentReminderFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;


    }

    private CurrentReminderListAdapter currentReminderListAdapter() {
      // Nothing is cached here. Every call goes back to the module with the parent activity's
      // module and the activity instance it was created for.
      return CurrentReminderModule_ProvideCurrentReminderListAdapterFactory.provideCurrentReminderListAdapter(reminderActivitySubcomponentImpl.currentReminderModule, reminderActivitySubcomponentImpl.arg0);
    }

    @Override
    public void inject(CurrentReminderFragment arg0) {
      injectCurrentReminderFragment(arg0);
    }

    /**
     * Returns the same instance it was given after setting the injector, the view model factory,
     * the auth manager and the list adapter.
     */
    private CurrentReminderFragment injectCurrentReminderFragment(CurrentReminderFragment instance) {
      // The fragment's injector comes from the parent activity subcomponent, not the app
      // component, so anything this fragment injects in turn resolves against the activity's
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reminderActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment uses the activity subcomponent's view model factory rather than one of its
      // own.
      CurrentReminderFragment_MembersInjector.injectViewModelFactory(instance, reminderActivitySubcomponentImpl.viewModelProviderFactory());
      CurrentReminderFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      CurrentReminderFragment_MembersInjector.injectCurrentReminderListAdapter(instance, currentReminderListAdapter());
      return instance;
    }
  }

  /**
   * Holds the parent activity subcomponent so that every fragment subcomponent it creates is tied
   * to that same activity.
   */
  private static final class CurrentReminderFragmentSubcomponentFactory implements CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private CurrentReminderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;
    }

    @Override
    public CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent create(
        CurrentReminderFragment arg0) {
      // Throws NullPointerException on a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new CurrentReminderFragmentSubcomponentImpl(appComponentImpl, reminderActivitySubcomponentImpl, arg0);
    }
  }

  private static final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent {
    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ContactUsModule contactUsModule;

    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsModule contactUsModuleParam, ContactUsActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsModule = contactUsModuleParam;


    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Builds the view model and wraps it in a factory on each call. Since injection calls this
      // once, each activity injection gets its own view model behind its own factory.
      return ContactUsModule_ProvideContactUsViewModelFactoryFactory.provideContactUsViewModelFactory(contactUsModule, ContactUsModule_ProvideContactUsViewModelFactory.provideContactUsViewModel(contactUsModule));
    }

    @Override
    public void inject(ContactUsActivity arg0) {
      injectContactUsActivity(arg0);
    }

    /**
     * Members are set in this order: the base injector first, then the base-class fields, then the
     * activity's own fields. The instance passed in is returned after all of them are set.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      // Activities take the app-level injector, while fragments take their activity's injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each of these get() calls returns whatever the provider's own scoping gives. Nothing here
      // caches it.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Hands over the application instance that the app component was created with.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      ContactUsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent create(
        ContactUsActivity arg0) {
      // Throws NullPointerException on a null activity, so a subcomponent never holds a null seed.
      Preconditions.checkNotNull(arg0);
      // A new ContactUsModule is made for every activity instance, so module state is never shared
      // between two activities.
      return new ContactUsActivitySubcomponentImpl(appComponentImpl, new ContactUsModule(), arg0);
    }
  }

  private static final class ComposeMessageFragmentSubcomponentImpl implements ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent {
    private final ComposeMessageFragmentSubcomponentImpl composeMessageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl;

    private final ComposeMessageFragmentModule composeMessageFragmentModule;

    private ComposeMessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl,
        ComposeMessageFragmentModule composeMessageFragmentModuleParam,
        ComposeMessageFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.composeMessageActivitySubcomponentImpl = composeMessageActivitySubcomponentImpl;
      this.composeMessageFragmentModule = composeMessageFragmentModuleParam;


    }

    @Override
    public void inject(ComposeMessageFragment arg0) {
      injectComposeMessageFragment(arg0);
    }

    private ComposeMessageFragment injectComposeMessageFragment(ComposeMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, composeMessageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ComposeMessageFragment_MembersInjector.injectPref(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      // The attachment adapter comes straight from this fragment's module on every injection.
      ComposeMessageFragment_MembersInjector.injectComposeMessageAttachmentAdapter(instance, ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory.provideComposeMessageAttachmentAdapter(composeMessageFragmentModule));
      ComposeMessageFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  private static final class ComposeMessageFragmentSubcomponentFactory implements ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl;

    private ComposeMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.composeMessageActivitySubcomponentImpl = composeMessageActivitySubcomponentImpl;
    }

    @Override
    public ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent create(
        ComposeMessageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new module is made per fragment instance, while the activity subcomponent passed in is
      // shared by all fragments of that activity.
      return new ComposeMessageFragmentSubcomponentImpl(appComponentImpl, composeMessageActivitySubcomponentImpl, new ComposeMessageFragmentModule(), arg0);
    }
  }

    /**
     * Injection scope for a single ComposeMessageActivity. Besides the activity's own bindings, it
     * builds the injector map that its fragments use. That map includes the ComposeMessageFragment
     * factory, which is not available from the app component alone.
     */
  private static final class ComposeMessageActivitySubcomponentImpl implements ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent {
    private Provider<ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.Factory> composeMessageFragmentSubcomponentFactoryProvider;

    private final ComposeMessageActivitySubcomponentImpl composeMessageActivitySubcomponentImpl = this;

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

    private CardOnFileActivity injectCardOnFileActivity(CardOnFileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      CardOnFileActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The adapter is obtained from this subcomponent's module on each injection call.
      CardOnFileActivity_MembersInjector.injectCardOnFileListAdapter(instance, CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory.provideCardOnFileListAdapter(cardOnFileActivityModule));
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

  /**
   * Keeps the BillingActivity it was created for along with its module. The fragment subcomponent
   * factory providers are left for initialize to set.
   */
  private static final class BillingActivitySubcomponentImpl implements ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent {
    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BillingActivityModule billingActivityModule;

    private final BillingActivity arg0;

    private Provider<InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent.Factory> invoiceFragmentSubcomponentFactoryProvider;

    private Provider<ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent.Factory> receiptFragmentSubcomponentFactoryProvider;

    private BillingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BillingActivityModule billingActivityModule, BillingActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.billingActivityModule = billingActivityModule;
      this.arg0 = activity;

      // Runs after the three fields above are assigned, so initialize can read them.
      initialize(billingActivityModule, activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(77).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) appComponentImpl.patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) appComponentImpl.dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) appComponentImpl.billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) appComponentImpl.billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) appComponentImpl.messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) appComponentImpl.messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) appComponentImpl.labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) appComponentImpl.labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) appComponentImpl.allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) appComponentImpl.addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) appComponentImpl.prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appComponentImpl.appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) appComponentImpl.visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) appComponentImpl.procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) appComponentImpl.bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) appComponentImpl.composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) appComponentImpl.addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) appComponentImpl.visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) appComponentImpl.vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) appComponentImpl.addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) appComponentImpl.addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) appComponentImpl.addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) appComponentImpl.labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) appComponentImpl.announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) appComponentImpl.announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) appComponentImpl.videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) appComponentImpl.usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) appComponentImpl.usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) appComponentImpl.questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) appComponentImpl.questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) appComponentImpl.tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) appComponentImpl.openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) appComponentImpl.addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) appComponentImpl.addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) appComponentImpl.problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) appComponentImpl.physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) appComponentImpl.healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) appComponentImpl.documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) appComponentImpl.addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) appComponentImpl.patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) appComponentImpl.savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) appComponentImpl.questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) appComponentImpl.patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) appComponentImpl.previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) appComponentImpl.mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) appComponentImpl.documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) appComponentImpl.wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) appComponentImpl.addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) appComponentImpl.wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) appComponentImpl.swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) appComponentImpl.flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) appComponentImpl.flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) appComponentImpl.addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) appComponentImpl.insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) appComponentImpl.addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) appComponentImpl.supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) appComponentImpl.reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) appComponentImpl.addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) appComponentImpl.shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) appComponentImpl.addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) appComponentImpl.cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) appComponentImpl.reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) appComponentImpl.addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appComponentImpl.appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appComponentImpl.appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) appComponentImpl.updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) appComponentImpl.easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) appComponentImpl.labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appComponentImpl.appointmentReminderJobServiceSubcomponentFactoryProvider).put(InvoiceFragment.class, (Provider) invoiceFragmentSubcomponentFactoryProvider).put(ReceiptFragment.class, (Provider) receiptFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private BillingViewPagerAdapter billingViewPagerAdapter() {
      return BillingActivityModule_ProvideBillingViewPagerAdapterFactory.provideBillingViewPagerAdapter(billingActivityModule, arg0, appComponentImpl.provideContextProvider.get());
    }

    private BillingViewModel billingViewModel() {
      return BillingActivityModule_ProvideBillingViewModelFactory.provideBillingViewModel(billingActivityModule, appComponentImpl.billingRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return BillingActivityModule_ProvideBillingViewModelProviderFactoryFactory.provideBillingViewModelProviderFactory(billingActivityModule, billingViewModel());
    }

    private void initialize(final BillingActivityModule billingActivityModuleParam,
        final BillingActivity arg0Param) {
      this.invoiceFragmentSubcomponentFactoryProvider = new Provider<InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent.Factory>() {
        @Override
        public InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent.Factory get() {
          return new InvoiceFragmentSubcomponentFactory(appComponentImpl, billingActivitySubcomponentImpl);
        }
      };
      this.receiptFragmentSubcomponentFactoryProvider = new Provider<ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent.Factory>() {
        @Override
        public ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent.Factory get() {
          return new ReceiptFragmentSubcomponentFactory(appComponentImpl, billingActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(BillingActivity activity) {
      injectBillingActivity(activity);
    }

    private BillingActivity injectBillingActivity(BillingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      BillingActivity_MembersInjector.injectBillingViewPagerAdapter(instance, billingViewPagerAdapter());
      BillingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Holds only the app component; every create call yields a new subcomponent with its own new
   * module.
   */
  private static final class BillingDetailActivitySubcomponentFactory implements ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BillingDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent create(
        BillingDetailActivity mainActivity) {
      // Rejects a null activity here, before a subcomponent or module exists, instead of failing
      // later during injection.
      Preconditions.checkNotNull(mainActivity);
      return new BillingDetailActivitySubcomponentImpl(appComponentImpl, new BillingDetailActivityModule(), mainActivity);
    }
  }

  private static final class BillingDetailActivitySubcomponentImpl implements ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent {
    private final BillingDetailActivitySubcomponentImpl billingDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BillingDetailActivityModule billingDetailActivityModule;

    private BillingDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BillingDetailActivityModule billingDetailActivityModuleParam,
        BillingDetailActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.billingDetailActivityModule = billingDetailActivityModuleParam;
    }

    /**
     * Builds a new view model on every call; nothing here keeps it.
     */
    private BillingDetailViewModel billingDetailViewModel() {
      return BillingDetailActivityModule_ProvideBillingDetailViewModelFactory.provideBillingDetailViewModel(billingDetailActivityModule, appComponentImpl.billingRepositoryProvider.get(), appComponentImpl.paymentRepositoryProvider.get());
    }

    /**
     * Each call wraps a different view model, so two calls give two unrelated factories.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory.provideBillingDetailViewModelProviderFactory(billingDetailActivityModule, billingDetailViewModel());
    }

    @Override
    public void inject(BillingDetailActivity activity) {
      injectBillingDetailActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject ignores the return value.
     */
    private BillingDetailActivity injectBillingDetailActivity(BillingDetailActivity instance) {
      // Supertype members are filled first (the android injector, then the base activity's auth
      // manager and application), and the activity's own view model factory last. Code that uses
      // base members while the factory is set can rely on this order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // Every activity gets the same application object the app component was seeded with.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      BillingDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class BookAppointmentActivitySubcomponentFactory implements ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BookAppointmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent create(
        BookAppointmentActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new BookAppointmentActivitySubcomponentImpl(appComponentImpl, new BookAppointmentActivityModule(), mainActivity);
    }
  }

  private static final class BookAppointmentActivitySubcomponentImpl implements ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent {
    private final BookAppointmentActivitySubcomponentImpl bookAppointmentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookAppointmentActivityModule bookAppointmentActivityModule;

    private BookAppointmentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BookAppointmentActivityModule bookAppointmentActivityModuleParam,
        BookAppointmentActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.bookAppointmentActivityModule = bookAppointmentActivityModuleParam;
    }

    private BookAppointmentViewModel bookAppointmentViewModel() {
      // Uses the same app-level payment repository binding as the billing detail screen.
      return BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory.provideBookAppointmentViewModel(bookAppointmentActivityModule, appComponentImpl.appointmentRepositoryProvider.get(), appComponentImpl.paymentRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory.provideBookAppointmentViewModelProvider(bookAppointmentActivityModule, bookAppointmentViewModel());
    }

    @Override
    public void inject(BookAppointmentActivity activity) {
      injectBookAppointmentActivity(activity);
    }

    private BookAppointmentActivity injectBookAppointmentActivity(
        BookAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      BookAppointmentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class CardOnFileActivitySubcomponentFactory implements ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CardOnFileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent create(
        CardOnFileActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new CardOnFileActivitySubcomponentImpl(appComponentImpl, new CardOnFileActivityModule(), mainActivity);
    }
  }

  /**
   * The application must be passed to seedInstance before build; the AppModule is never supplied
   * from outside.
   */
  private static final class Builder extends AppComponent.Builder {
    private MPHRApplication seedInstance;

    @Override
    public void seedInstance(MPHRApplication instance) {
      // Null is rejected when seeding rather than waiting for build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws if seedInstance was never called, so no component is built without its application.
      Preconditions.checkBuilderRequirement(seedInstance, MPHRApplication.class);
      // A new AppModule is made on each build, so two built components never share one module
      // instance.
      return new AppComponentImpl(new AppModule(), seedInstance);
    }
  }

  /**
   * Each create call builds a new subcomponent tied to one AppointmentReminderJobService instance.
   * The factory itself holds nothing but the parent component.
   */
  private static final class AppointmentReminderJobServiceSubcomponentFactory
      implements ServiceBuilder_BindAppointmentReminderJobService
          .AppointmentReminderJobServiceSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private AppointmentReminderJobServiceSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder_BindAppointmentReminderJobService
        .AppointmentReminderJobServiceSubcomponent
        create(AppointmentReminderJobService arg0) {
      // A null service is rejected here with a NullPointerException, at creation time rather than
      // later during field injection.
      Preconditions.checkNotNull(arg0);
      return new AppointmentReminderJobServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects only the fields declared through AppointmentReminderJobService_MembersInjector. Unlike
   * the activity subcomponents below, no AndroidInjector or MDBaseActivity fields are set.
   */
  private static final class AppointmentReminderJobServiceSubcomponentImpl
      implements ServiceBuilder_BindAppointmentReminderJobService
          .AppointmentReminderJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppointmentReminderJobServiceSubcomponentImpl appointmentReminderJobServiceSubcomponentImpl = this;

    private AppointmentReminderJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppointmentReminderJobService arg0Param) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AppointmentReminderJobService arg0) {
      injectAppointmentReminderJobService(arg0);
    }

    /**
     * Calls get() on each provider once per injection. The service receives whatever those
     * app-level providers return at that moment.
     */
    private AppointmentReminderJobService injectAppointmentReminderJobService(
        AppointmentReminderJobService instance) {
      AppointmentReminderJobService_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      AppointmentReminderJobService_MembersInjector.injectPref(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      AppointmentReminderJobService_MembersInjector.injectAppointmentRepository(instance, appComponentImpl.appointmentRepositoryProvider.get());
      AppointmentReminderJobService_MembersInjector.injectMiscRepository(instance, appComponentImpl.miscRepositoryProvider.get());
      // The application is passed as seedInstance, which the component holds itself rather than
      // through a Provider. Every consumer therefore receives the same application object.
      AppointmentReminderJobService_MembersInjector.injectMPHRApplication(instance, appComponentImpl.seedInstance);
      return instance;
    }
  }

  /**
   * Builds the AppointmentActivity subcomponent. A new AppointmentActivityModule is created on
   * each create call, so module state is never shared between two activity instances.
   */
  private static final class AppointmentActivitySubcomponentFactory
      implements ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppointmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent
        create(AppointmentActivity arg0) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(arg0);
      return new AppointmentActivitySubcomponentImpl(
          appComponentImpl,
          new AppointmentActivityModule(),
          arg0);
    }
  }

  /**
   * No field caches anything here. Each private method below calls the module afresh on every
   * invocation. Injection calls each of them once.
   */
  private static final class AppointmentActivitySubcomponentImpl
      implements ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent {
    private final AppointmentActivitySubcomponentImpl appointmentActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final AppointmentActivityModule appointmentActivityModule;

    private AppointmentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AppointmentActivityModule appointmentActivityModuleParam,
        AppointmentActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.appointmentActivityModule = appointmentActivityModuleParam;
    }

    /**
     * The repository comes from the app-level provider, while the view model itself comes from
     * this subcomponent's own module.
     */
    private AppointmentViewModel appointmentViewModel() {
      return AppointmentActivityModule_ProvideAppointmentViewModelFactory.provideAppointmentViewModel(appointmentActivityModule, appComponentImpl.appointmentRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The ViewModelProvider.Factory is given an already-built view model. Building the factory
      // therefore also fetches the appointment repository, during injection and before the
      // activity uses the factory.
      return AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory.provideAppointmentViewModelProviderFactory(appointmentActivityModule, appointmentViewModel());
    }

    /**
     * All five adapters and the activity's own Picasso field draw from the same app-level
     * providePicassoProvider. That makes six get() calls per injection.
     */
    private UpcomingAppointmentListAdapter upcomingAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory.provideUpcomingAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private PastAppointmentListAdapter pastAppointmentListAdapter() {
      return AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory.providePastAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private RequestedAppointmentListAdapter requestedAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory.provideRequestedAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private DeniedAppointmentListAdapter deniedAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory.provideDeniedAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    private WaitListAppointmentListAdapter waitListAppointmentListAdapter() {
      return AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory.provideWaitListAppointmentListAdapter(appointmentActivityModule, appComponentImpl.providePicassoProvider.get());
    }

    @Override
    public void inject(AppointmentActivity arg0) {
      injectAppointmentActivity(arg0);
    }

    /**
     * Fields are set in class-hierarchy order: DaggerAppCompatActivity members first, then
     * MDBaseActivity, then AppointmentActivity. New fields should follow the same order so
     * base-class fields are never set after subclass ones.
     */
    private AppointmentActivity injectAppointmentActivity(AppointmentActivity instance) {
      // Every activity subcomponent passes the same dispatching injector, so fragments hosted by
      // the activity resolve through the app-level factory map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // The view model factory is built at this point, not lazily. A failure in the module or
      // repository provider surfaces inside inject.
      AppointmentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AppointmentActivity_MembersInjector.injectUpcomingAppointmentListAdapter(instance, upcomingAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectPastAppointmentListAdapter(instance, pastAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectRequestedAppointmentListAdapter(instance, requestedAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectDeniedAppointmentListAdapter(instance, deniedAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectWaitListAppointmentListAdapter(instance, waitListAppointmentListAdapter());
      AppointmentActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound under the ActivityBuilder_BindSecuritySettingActivity key, not a key
   * named after AppLockActivity. Search for that name when changing the binding.
   */
  private static final class AppLockActivitySubcomponentFactory
      implements ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppLockActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent
        create(AppLockActivity arg0) {
      // Null is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AppLockActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Has no module of its own. All dependencies come from the parent component.
   */
  private static final class AppLockActivitySubcomponentImpl
      implements ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent {
    private final AppLockActivitySubcomponentImpl appLockActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppLockActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AppLockActivity arg1) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppLockActivity arg0) {
      injectAppLockActivity(arg0);
    }

    /**
     * Sets the same three base fields as the other activities, then one extra: the shared
     * preferences from the app-level provider.
     */
    private AppLockActivity injectAppLockActivity(AppLockActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AppLockActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound under the ActivityBuilder_BindLocalAuthActivity key, although the
   * activity is AppLockTypeActivity.
   */
  private static final class AppLockTypeActivitySubcomponentFactory
      implements ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppLockTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent
        create(AppLockTypeActivity arg0) {
      // Null is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AppLockTypeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Mirrors AppLockActivitySubcomponentImpl: no module, and all dependencies come from the parent.
   */
  private static final class AppLockTypeActivitySubcomponentImpl
      implements ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent {
    private final AppLockTypeActivitySubcomponentImpl appLockTypeActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private AppLockTypeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AppLockTypeActivity arg1) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppLockTypeActivity arg0) {
      injectAppLockTypeActivity(arg0);
    }

    /**
     * Base-class fields are set before the AppLockTypeActivity field, matching the order used by
     * the other activity subcomponents.
     */
    private AppLockTypeActivity injectAppLockTypeActivity(AppLockTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AppLockTypeActivity_MembersInjector.injectSharedPreference(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * The provider fields are not final, so they can be assigned after the object exists. The nested
   * subcomponents read authManagerProvider, provideSharedPreferencesProvider, the repository
   * providers and providePicassoProvider directly. Renaming or removing one of them touches every
   * subcomponent that uses it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The repository providers are shared by every subcomponent. Screens and the reminder service
     * obtain repositories only through these fields.
     */
    private Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * These fields store providers, not objects. A singleton lives inside its DoubleCheck wrapper,
     * and reading the field never builds anything.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<AppLockUtil> appLockUtilProvider;

    private Provider<AppointmentRepository> appointmentRepositoryProvider;

    private Provider<BillingRepository> billingRepositoryProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<LabRepository> labRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<PatientRepository> patientRepositoryProvider;

    private Provider<APIUtil> aPIUtilProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * The worker factory provider lives on the app component, so workers get the same app-level
     * repositories as activities.
     */
    private Provider<MDBaseWorkerFactory> mDBaseWorkerFactoryProvider;

    /**
     * From here on there is one subcomponent-factory provider per bound activity or service.
     * Adding a new screen needs a field here as well as a matching factory and subcomponent pair
     * above.
     */
    private Provider<ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory>
        announcementDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.Factory>
        physicianActivitySubcomponentFactoryProvider;

    /**
     * This field is stored under AppLockActivity.class in the map, even though its factory type is
     * nested under ActivityBuilder_BindSecuritySettingActivity. Look up the key in the map, not
     * the holder name, to see which screen it serves.
     */
    private Provider<ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.Factory> appLockActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMessageDetailActivity.MessageDetailActivitySubcomponent.Factory>
        messageDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
        loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>
        composeMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory>
        addInsuranceActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMessageActivity.MessageActivitySubcomponent.Factory>
        messageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindContactUsActivity.ContactUsActivitySubcomponent.Factory>
        contactUsActivitySubcomponentFactoryProvider;

    /**
     * The only service entry among the activity entries. Its subcomponent skips the
     * AndroidInjector and MDBaseActivity fields.
     */
    private Provider<ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.Factory>
        appointmentReminderJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory>
        addProcedureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory>
        addDocumentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory>
        passcodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.Factory>
        easyTeleBookAppointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.Factory>
        labDetailsGraphActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory>
        billingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.Factory>
        labDetailPDFActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFlowsheetDataActivity.FlowsheetDataActivitySubcomponent.Factory>
        flowsheetDataActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory>
        addAllergyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory>
        addMedicationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabActivity.LabActivitySubcomponent.Factory>
        labActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.Factory>
        patDemoPDFActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory>
        addProblemListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent.Factory>
        cardOnFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory>
        addOrEditReminderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory>
        addSupplementActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.Factory>
        flowsheetListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMdCameraActivity.MdCameraActivitySubcomponent.Factory>
        mdCameraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory>
        addOrEditCardOnFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory>
        addFlowsheetDataActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory>
        addVaccineActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.Factory>
        labResultDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindOpenTokVideoCallActivity.OpenTokVideoCallActivitySubcomponent.Factory>
        openTokVideoCallActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.Factory>
        documentListForFolderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory>
        addPhysicianActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory>
        addWellnessActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent.Factory>
        documentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.Factory>
        patientDemographicsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory>
        announcementListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.Factory>
        billingDetailActivitySubcomponentFactoryProvider;

    /**
     * Each field is a Provider of a subcomponent factory rather than an injector. A fresh
     * subcomponent can then be created for every instance that gets injected.
     */
    private Provider<ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent factory providers, one per activity or service binding. They are assigned in
     * initialize with no dependencies on the other providers.
     */
    private Provider<ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory>
            allergyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.Factory>
        healthPassportActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.Factory>
        bookAppointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.Factory>
        patientListActivitySubcomponentFactoryProvider;

    /**
     * Pairs with AppLockTypeActivitySubcomponentFactory above, under the BindLocalAuthActivity
     * name.
     */
    private Provider<ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.Factory>
        appLockTypeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
        dashboardActivitySubcomponentFactoryProvider;

    /**
     * Pairs with AppointmentActivitySubcomponentFactory above, the one subcomponent shown here
     * that carries its own module.
     */
    private Provider<ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.Factory>
        appointmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.Factory>
        insuranceListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory>
        addContactActivitySubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize and initialize2 run.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Final and assigned once in the constructor; it is the application instance passed in when
     * the component is created.
     */
    private final MPHRApplication seedInstance;

    private final AppModule appModule;

    /**
     * The Provider fields are not final because Java lets a final field be assigned only in a
     * constructor or initializer, not inside a method such as initialize.
     */
    private Provider<MPHRApplication> seedInstanceProvider;

    /**
     * One factory provider per activity; get() on it returns the factory for that activity's
     * subcomponent.
     */
    private Provider<ActivityBuilder_BindVisitSummaryDetailActivity.VisitSummaryDetailActivitySubcomponent.Factory> visitSummaryDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindTourPageActivity.TourPageActivitySubcomponent.Factory> tourPageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSavePatDemographicsActivity.SavePatDemographicsActivitySubcomponent.Factory> savePatDemographicsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent.Factory> questionnaireActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent.Factory> questionnaireDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent.Factory> questionnaireListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSwaasaActivity.SwaasaActivitySubcomponent.Factory> swaasaActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSupportActivity.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent.Factory> prescriptionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent.Factory> problemListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindProcedureActivity.ProcedureActivitySubcomponent.Factory> procedureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent.Factory> reminderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent.Factory> reminderHistoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindShareDocumentActivity.ShareDocumentActivitySubcomponent.Factory> shareDocumentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindUsefulInfoListActivity.UsefulInfoListActivitySubcomponent.Factory> usefulInfoListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent.Factory> usefulInfoDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent.Factory> wellnessListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindWellnessDetailActivity.WellnessDetailActivitySubcomponent.Factory> wellnessDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPreviewDocumentActivity.PreviewDocumentActivitySubcomponent.Factory> previewDocumentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent.Factory> vaccineActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVideoCallActivity.VideoCallActivitySubcomponent.Factory> videoCallActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVisitSummaryActivity.VisitSummaryActivitySubcomponent.Factory> visitSummaryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent.Factory> updateReminderHistoryActivitySubcomponentFactoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Executor> provideExecutorProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<String> provideBaseUrlStringProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<WebService> provideWebServiceProvider;

    private Provider<PrescriptionRepository> prescriptionRepositoryProvider;

    private Provider<Configuration> provideWorkManagerConfigurationProvider;

    private Provider<ReminderRepository> reminderRepositoryProvider;

    private Provider<mPHRDB> provideDatabaseProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

    private Provider<WellnessRepository> wellnessRepositoryProvider;

    // Stores the module and application, then wires all providers in two passes.
    private AppComponentImpl(AppModule appModuleParam, MPHRApplication seedInstanceParam) {
      // Both fields are assigned before the initialize calls, so anything that reads them during
      // wiring sees the instances passed in rather than null.
      seedInstance = seedInstanceParam;
      appModule = appModuleParam;
      initialize(appModuleParam, seedInstanceParam);
      initialize2(appModuleParam, seedInstanceParam);

    }

    /**
     * Builds the class-keyed lookup table that the dispatching injector uses to pick a factory for
     * each instance. A new map is assembled on every call, so providers assigned after a call are
     * not seen by the injector from that call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 74 matches the number of put calls: 73 activities plus
      // AppointmentReminderJobService. If an entry is added or removed, keep the hint in step, or
      // the map starts with the wrong capacity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(74).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(PatientListActivity.class, (Provider) patientListActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider).put(BillingDetailActivity.class, (Provider) billingDetailActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) messageActivitySubcomponentFactoryProvider).put(MessageDetailActivity.class, (Provider) messageDetailActivitySubcomponentFactoryProvider).put(LabActivity.class, (Provider) labActivitySubcomponentFactoryProvider).put(LabResultDetailActivity.class, (Provider) labResultDetailActivitySubcomponentFactoryProvider).put(AllergyActivity.class, (Provider) allergyActivitySubcomponentFactoryProvider).put(AddAllergyActivity.class, (Provider) addAllergyActivitySubcomponentFactoryProvider).put(PrescriptionActivity.class, (Provider) prescriptionActivitySubcomponentFactoryProvider).put(AppointmentActivity.class, (Provider) appointmentActivitySubcomponentFactoryProvider).put(VisitSummaryActivity.class, (Provider) visitSummaryActivitySubcomponentFactoryProvider).put(ProcedureActivity.class, (Provider) procedureActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, (Provider) passcodeActivitySubcomponentFactoryProvider).put(BookAppointmentActivity.class, (Provider) bookAppointmentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) composeMessageActivitySubcomponentFactoryProvider).put(AddProcedureActivity.class, (Provider) addProcedureActivitySubcomponentFactoryProvider).put(VisitSummaryDetailActivity.class, (Provider) visitSummaryDetailActivitySubcomponentFactoryProvider).put(VaccineActivity.class, (Provider) vaccineActivitySubcomponentFactoryProvider).put(AddVaccineActivity.class, (Provider) addVaccineActivitySubcomponentFactoryProvider).put(AddMedicationActivity.class, (Provider) addMedicationActivitySubcomponentFactoryProvider).put(AddSupplementActivity.class, (Provider) addSupplementActivitySubcomponentFactoryProvider).put(LabDetailPDFActivity.class, (Provider) labDetailPDFActivitySubcomponentFactoryProvider).put(AnnouncementListActivity.class, (Provider) announcementListActivitySubcomponentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) announcementDetailActivitySubcomponentFactoryProvider).put(VideoCallActivity.class, (Provider) videoCallActivitySubcomponentFactoryProvider).put(UsefulInfoListActivity.class, (Provider) usefulInfoListActivitySubcomponentFactoryProvider).put(UsefulInfoDetailActivity.class, (Provider) usefulInfoDetailActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(QuestionnaireActivity.class, (Provider) questionnaireActivitySubcomponentFactoryProvider).put(QuestionnaireDetailActivity.class, (Provider) questionnaireDetailActivitySubcomponentFactoryProvider).put(TourPageActivity.class, (Provider) tourPageActivitySubcomponentFactoryProvider).put(OpenTokVideoCallActivity.class, (Provider) openTokVideoCallActivitySubcomponentFactoryProvider).put(AddProblemListActivity.class, (Provider) addProblemListActivitySubcomponentFactoryProvider).put(AddPhysicianActivity.class, (Provider) addPhysicianActivitySubcomponentFactoryProvider).put(ProblemListActivity.class, (Provider) problemListActivitySubcomponentFactoryProvider).put(PhysicianActivity.class, (Provider) physicianActivitySubcomponentFactoryProvider).put(HealthPassportActivity.class, (Provider) healthPassportActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) documentActivitySubcomponentFactoryProvider).put(AddDocumentActivity.class, (Provider) addDocumentActivitySubcomponentFactoryProvider).put(PatientDemographicsActivity.class, (Provider) patientDemographicsActivitySubcomponentFactoryProvider).put(SavePatDemographicsActivity.class, (Provider) savePatDemographicsActivitySubcomponentFactoryProvider).put(QuestionnaireListActivity.class, (Provider) questionnaireListActivitySubcomponentFactoryProvider).put(PatDemoPDFActivity.class, (Provider) patDemoPDFActivitySubcomponentFactoryProvider).put(PreviewDocumentActivity.class, (Provider) previewDocumentActivitySubcomponentFactoryProvider).put(MdCameraActivity.class, (Provider) mdCameraActivitySubcomponentFactoryProvider).put(DocumentListForFolderActivity.class, (Provider) documentListForFolderActivitySubcomponentFactoryProvider).put(WellnessDetailActivity.class, (Provider) wellnessDetailActivitySubcomponentFactoryProvider).put(AddWellnessActivity.class, (Provider) addWellnessActivitySubcomponentFactoryProvider).put(WellnessListActivity.class, (Provider) wellnessListActivitySubcomponentFactoryProvider).put(SwaasaActivity.class, (Provider) swaasaActivitySubcomponentFactoryProvider).put(FlowsheetListActivity.class, (Provider) flowsheetListActivitySubcomponentFactoryProvider).put(FlowsheetDataActivity.class, (Provider) flowsheetDataActivitySubcomponentFactoryProvider).put(AddFlowsheetDataActivity.class, (Provider) addFlowsheetDataActivitySubcomponentFactoryProvider).put(InsuranceListActivity.class, (Provider) insuranceListActivitySubcomponentFactoryProvider).put(AddInsuranceActivity.class, (Provider) addInsuranceActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) reminderActivitySubcomponentFactoryProvider).put(AddOrEditReminderActivity.class, (Provider) addOrEditReminderActivitySubcomponentFactoryProvider).put(ShareDocumentActivity.class, (Provider) shareDocumentActivitySubcomponentFactoryProvider).put(AddContactActivity.class, (Provider) addContactActivitySubcomponentFactoryProvider).put(CardOnFileActivity.class, (Provider) cardOnFileActivitySubcomponentFactoryProvider).put(ReminderHistoryActivity.class, (Provider) reminderHistoryActivitySubcomponentFactoryProvider).put(AddOrEditCardOnFileActivity.class, (Provider) addOrEditCardOnFileActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(AppLockTypeActivity.class, (Provider) appLockTypeActivitySubcomponentFactoryProvider).put(AppLockActivity.class, (Provider) appLockActivitySubcomponentFactoryProvider).put(UpdateReminderHistoryActivity.class, (Provider) updateReminderHistoryActivitySubcomponentFactoryProvider).put(EasyTeleBookAppointmentActivity.class, (Provider) easyTeleBookAppointmentActivitySubcomponentFactoryProvider).put(LabDetailsGraphActivity.class, (Provider) labDetailsGraphActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(AppointmentReminderJobService.class, (Provider) appointmentReminderJobServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector from the current providers each time it is called.
     * Injecting a class that is absent from both maps throws IllegalArgumentException rather than
     * leaving fields null.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map of factories, looked up by class name, and it
      // is empty here. That means every binding must appear in the class-keyed map built above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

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

    /**
     * Factory.create receives the current Provider references, not the fields themselves. Every
     * provider passed in here must already be assigned when this runs, or the factory keeps a null
     * and fails on first get().
     */
    private void initialize2(AppModule appModuleParam, MPHRApplication seedInstance) {
      // DoubleCheck makes the repository a lazy, thread-safe single instance. It is built on the
      // first get() and the same object is returned to every screen afterwards.
      this.paymentRepositoryProvider = DoubleCheck.provider(PaymentRepository_Factory.create(provideWebServiceProvider, authManagerProvider, provideContextProvider, aPIUtilProvider));
      this.labRepositoryProvider = DoubleCheck.provider(LabRepository_Factory.create(provideWebServiceProvider, authManagerProvider, provideExecutorProvider, provideContextProvider, aPIUtilProvider));
      // AppLockUtil is likewise one shared instance, so lock state kept in it is seen by every
      // screen that asks for it.
      this.appLockUtilProvider = DoubleCheck.provider(AppLockUtil_Factory.create(authManagerProvider, provideSharedPreferencesProvider));
    }

    @Override
    public void inject(MPHRApplication application) {
      injectMPHRApplication(application);
    }

    /**
     * The worker configuration is read once, when the application is injected. Later changes to
     * that binding do not reach an already-injected application.
     */
    private MPHRApplication injectMPHRApplication(MPHRApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MPHRApplication_MembersInjector.injectWorkerConfiguration(instance, provideWorkManagerConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Built once per AnnouncementListActivity injection and then dropped. Nothing created here
   * outlives that activity's injection.
   */
  private static final class AnnouncementListActivitySubcomponentImpl implements ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent {
    private final AnnouncementListActivityModule announcementListActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AnnouncementListActivitySubcomponentImpl announcementListActivitySubcomponentImpl = this;

    private AnnouncementListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AnnouncementListActivityModule announcementListActivityModuleParam, AnnouncementListActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.announcementListActivityModule = announcementListActivityModuleParam;
    }

    /**
     * Each call builds a new view model from the module; there is no caching at this level. Only
     * the repository argument comes from the app-level provider.
     */
    private AnnouncementListViewModel announcementListViewModel() {
      return AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory.provideAnnouncementListViewModel(announcementListActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Calls announcementListViewModel() again, so the view model inside this factory is a fresh
     * one for this injection.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory.provideAnnouncementListViewModelFactory(announcementListActivityModule, announcementListViewModel());
    }

    private AnnouncementListAdapter announcementListAdapter() {
      // The adapter gets the app-wide AuthManager. It is a new adapter per injection, since the
      // module method is called on every use.
      return AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory.provideAnnouncementListAdapter(announcementListActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(AnnouncementListActivity activity) {
      injectAnnouncementListActivity(activity);
    }

    /**
     * The base-class members (android injector, AuthManager, app) are set before the
     * screen-specific ones. Base-class code therefore sees them during the same injection.
     */
    private AnnouncementListActivity injectAnnouncementListActivity(AnnouncementListActivity instance) {
      // The activity gets the application-level dispatcher. Any fragment it hosts is resolved from
      // the app graph, not from a per-activity graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is the application object this component was built with, handed to the
      // activity as its app.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AnnouncementListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AnnouncementListActivity_MembersInjector.injectAnnouncementListListAdapter(instance, announcementListAdapter());
      return instance;
    }
  }

  /**
   * One factory per activity type. Each create() call makes a new module instance, so no module
   * state is shared between two launches of the same activity.
   */
  private static final class AnnouncementListActivitySubcomponentFactory implements ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnnouncementListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAnnouncementListActivity.AnnouncementListActivitySubcomponent create(AnnouncementListActivity arg1) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg1);
      return new AnnouncementListActivitySubcomponentImpl(appComponentImpl, new AnnouncementListActivityModule(), arg1);
    }
  }

  private static final class AnnouncementDetailActivitySubcomponentImpl implements ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent {
    private final AnnouncementDetailActivityModule announcementDetailActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AnnouncementDetailActivitySubcomponentImpl announcementDetailActivitySubcomponentImpl = this;

    private AnnouncementDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AnnouncementDetailActivityModule announcementDetailActivityModuleParam, AnnouncementDetailActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.announcementDetailActivityModule = announcementDetailActivityModuleParam;
    }

    /**
     * A new AnnouncementDetailViewModel for every call, backed by the app-level repository
     * provider.
     */
    private AnnouncementDetailViewModel announcementDetailViewModel() {
      return AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory.provideAnnouncementDetailViewModel(announcementDetailActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory.provideAnnouncementDetailViewModelFactory(announcementDetailActivityModule, announcementDetailViewModel());
    }

    @Override
    public void inject(AnnouncementDetailActivity activity) {
      injectAnnouncementDetailActivity(activity);
    }

    private AnnouncementDetailActivity injectAnnouncementDetailActivity(AnnouncementDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AnnouncementDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AnnouncementDetailActivitySubcomponentFactory implements ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnnouncementDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent create(AnnouncementDetailActivity arg1) {
      Preconditions.checkNotNull(arg1);
      return new AnnouncementDetailActivitySubcomponentImpl(appComponentImpl, new AnnouncementDetailActivityModule(), arg1);
    }
  }

  private static final class AllergyActivitySubcomponentImpl implements ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent {
    private final AllergyActivityModule allergyActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AllergyActivitySubcomponentImpl allergyActivitySubcomponentImpl = this;

    private AllergyActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AllergyActivityModule allergyActivityModuleParam, AllergyActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.allergyActivityModule = allergyActivityModuleParam;
    }

    private AllergyViewModel allergyViewModel() {
      // Allergy, add-wellness and add-vaccine screens all read from the same app-level wellness
      // repository provider.
      return AllergyActivityModule_ProvideAllergyViewModelFactory.provideAllergyViewModel(allergyActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Despite its name, provideAllergyActivityModule returns the ViewModelProvider.Factory. It
      // wraps a freshly built AllergyViewModel.
      return AllergyActivityModule_ProvideAllergyActivityModuleFactory.provideAllergyActivityModule(allergyActivityModule, allergyViewModel());
    }

    private ActiveAllergyListRecyclerAdapter activeAllergyListRecyclerAdapter() {
      return AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory.provideActiveAllergyListRecyclerAdapter(allergyActivityModule, appComponentImpl.authManagerProvider.get());
    }

    @Override
    public void inject(AllergyActivity activity) {
      injectAllergyActivity(activity);
    }

    private AllergyActivity injectAllergyActivity(AllergyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AllergyActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AllergyActivity_MembersInjector.injectActiveAllergyListRecyclerAdapter(instance, activeAllergyListRecyclerAdapter());
      return instance;
    }
  }

  private static final class AllergyActivitySubcomponentFactory implements ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AllergyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAllergyActivity.AllergyActivitySubcomponent create(AllergyActivity arg1) {
      Preconditions.checkNotNull(arg1);
      return new AllergyActivitySubcomponentImpl(appComponentImpl, new AllergyActivityModule(), arg1);
    }
  }

  /**
   * Child of ReminderActivitySubcomponentImpl rather than of the app component. It can only exist
   * inside a reminder activity's subcomponent and reads that activity's bindings.
   */
  private static final class AllReminderFragmentSubcomponentImpl implements AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private final AllReminderFragmentSubcomponentImpl allReminderFragmentSubcomponentImpl = this;

    private AllReminderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl, AllReminderFragment arg2) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;
    }

    private AllReminderListAdapter allReminderListAdapter() {
      // The adapter is built from the enclosing reminder activity's allReminderModule and arg0.
      // Two fragments under the same activity therefore use the same module object.
      return AllReminderModule_ProvideAllReminderListAdapterFactory.provideAllReminderListAdapter(reminderActivitySubcomponentImpl.allReminderModule, reminderActivitySubcomponentImpl.arg0);
    }

    @Override
    public void inject(AllReminderFragment fragment) {
      injectAllReminderFragment(fragment);
    }

    private AllReminderFragment injectAllReminderFragment(AllReminderFragment instance) {
      // Uses the reminder activity's dispatcher, not the app one. Anything this fragment injects
      // in turn is resolved in the activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reminderActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the enclosing activity subcomponent. The fragment
      // receives whatever that subcomponent provides, not something defined for the fragment
      // itself.
      AllReminderFragment_MembersInjector.injectViewModelFactory(instance, reminderActivitySubcomponentImpl.viewModelProviderFactory());
      AllReminderFragment_MembersInjector.injectAllReminderListAdapter(instance, allReminderListAdapter());
      // AuthManager is taken straight from the app component; the activity subcomponent is
      // bypassed for this binding.
      AllReminderFragment_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Keeps the parent activity subcomponent so each created fragment subcomponent is tied to that
   * one activity.
   */
  private static final class AllReminderFragmentSubcomponentFactory implements AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl;

    private AllReminderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.reminderActivitySubcomponentImpl = reminderActivitySubcomponentImpl;
    }

    @Override
    public AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent create(AllReminderFragment arg1) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg1);
      return new AllReminderFragmentSubcomponentImpl(appComponentImpl, reminderActivitySubcomponentImpl, arg1);
    }
  }

  private static final class AddWellnessActivitySubcomponentImpl implements ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent {
    private final AddWellnessActivityModule addWellnessActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AddWellnessActivitySubcomponentImpl addWellnessActivitySubcomponentImpl = this;

    private AddWellnessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddWellnessActivityModule addWellnessActivityModuleParam, AddWellnessActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.addWellnessActivityModule = addWellnessActivityModuleParam;
    }

    /**
     * New view model per call, fed from the app-level wellness repository provider.
     */
    private AddWellnessViewModel addWellnessViewModel() {
      return AddWellnessActivityModule_ProvideAddWellnessViewModelFactory.provideAddWellnessViewModel(addWellnessActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory.provideAddWellnessViewModelFactory(addWellnessActivityModule, addWellnessViewModel());
    }

    @Override
    public void inject(AddWellnessActivity activity) {
      injectAddWellnessActivity(activity);
    }

    private AddWellnessActivity injectAddWellnessActivity(AddWellnessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddWellnessActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddWellnessActivitySubcomponentFactory implements ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddWellnessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent create(AddWellnessActivity arg1) {
      Preconditions.checkNotNull(arg1);
      return new AddWellnessActivitySubcomponentImpl(appComponentImpl, new AddWellnessActivityModule(), arg1);
    }
  }

  /**
   * Subcomponent for AddVaccineActivity. It fills the same base activity members as the other
   * screens; only the view model factory is specific to this screen.
   */
  private static final class AddVaccineActivitySubcomponentImpl implements ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent {
    private final AddVaccineActivityModule addVaccineActivityModule;

    private final AppComponentImpl appComponentImpl;

    private final AddVaccineActivitySubcomponentImpl addVaccineActivitySubcomponentImpl = this;

    private AddVaccineActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddVaccineActivityModule addVaccineActivityModuleParam, AddVaccineActivity arg2) {
      this.appComponentImpl = appComponentImpl;
      this.addVaccineActivityModule = addVaccineActivityModuleParam;
    }

    /**
     * New view model per call, fed from the same wellness repository provider as the wellness and
     * allergy screens.
     */
    private AddVaccineViewModel addVaccineViewModel() {
      return AddVaccineActivityModule_ProvideAddVaccineViewModelFactory.provideAddVaccineViewModel(addVaccineActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory.provideAddVaccineViewModelFactory(addVaccineActivityModule, addVaccineViewModel());
    }

    @Override
    public void inject(AddVaccineActivity activity) {
      injectAddVaccineActivity(activity);
    }

    /**
     * Members are set base types first: the DaggerAppCompatActivity injector, then
     * MDBaseActivity's auth manager and app, then the screen's own factory. All four are set
     * within this one call, so the activity sees either none or all of them.
     */
    private AddVaccineActivity injectAddVaccineActivity(AddVaccineActivity instance) {
      // DaggerAppCompatActivity uses this dispatching injector to inject fragments attached to the
      // activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs once per injection. Whether two screens receive the same auth manager depends
      // on how authManagerProvider is scoped.
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is the object the app component was created with. It is handed over directly
      // rather than through a provider.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // viewModelProviderFactory() is called again for every injected activity, and nothing in
      // this subcomponent caches its result.
      AddVaccineActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one vaccine subcomponent per activity instance. Its only state is the parent app
   * component.
   */
  private static final class AddVaccineActivitySubcomponentFactory
      implements ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddVaccineActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent create(AddVaccineActivity arg0) {
      // A null activity fails here with NullPointerException, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(arg0);
      // Every create call gets its own AddVaccineActivityModule, so no module object is shared
      // between two activity instances.
      return new AddVaccineActivitySubcomponentImpl(appComponentImpl, new AddVaccineActivityModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddSupplementActivity. It keeps the module its factory made and reaches
   * shared objects through appComponentImpl.
   */
  private static final class AddSupplementActivitySubcomponentImpl
      implements ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent {
    private final AddSupplementActivitySubcomponentImpl addSupplementActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddSupplementActivityModule addSupplementActivityModule;

    private AddSupplementActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AddSupplementActivityModule addSupplementActivityModule,
        AddSupplementActivity activity) {

      this.appComponentImpl = appComponentImpl;
      this.addSupplementActivityModule = addSupplementActivityModule;
    }

    /**
     * Asks the module for a view model on every call, passing the prescription repository from the
     * app component.
     */
    private AddSupplementViewModel addSupplementViewModel() {
      return AddSupplementActivityModule_ProvideAddSupplementViewModelFactory.provideAddSupplementViewModel(addSupplementActivityModule, appComponentImpl.prescriptionRepositoryProvider.get());
    }

    /**
     * Calls addSupplementViewModel() each time, so two calls hand the module two separate view
     * model requests.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory.providePrescriptionViewModelProviderFactory(addSupplementActivityModule, addSupplementViewModel());
    }

    @Override
    public void inject(AddSupplementActivity arg0) {
      // The filled-in instance that the private method returns is dropped here; callers see only
      // the side effects on arg0.
      injectAddSupplementActivity(arg0);
    }

    /**
     * Uses the same member order as the other screens: base injector, auth manager, app, then this
     * screen's factory.
     */
    private AddSupplementActivity injectAddSupplementActivity(AddSupplementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddSupplementActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one supplement subcomponent per activity instance, each with a new module.
   */
  private static final class AddSupplementActivitySubcomponentFactory
      implements ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddSupplementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent create(AddSupplementActivity arg0) {
      // Rejects a null activity with NullPointerException before anything is built.
      Preconditions.checkNotNull(arg0);
      return new AddSupplementActivitySubcomponentImpl(appComponentImpl, new AddSupplementActivityModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddProcedureActivity. It has the same shape as the supplement one but is
   * backed by the wellness repository.
   */
  private static final class AddProcedureActivitySubcomponentImpl
      implements ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent {
    private final AddProcedureActivitySubcomponentImpl addProcedureActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddProcedureActivityModule addProcedureActivityModule;

    private AddProcedureActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AddProcedureActivityModule addProcedureActivityModule,
        AddProcedureActivity activity) {

      this.appComponentImpl = appComponentImpl;
      this.addProcedureActivityModule = addProcedureActivityModule;
    }

    /**
     * A new request to the module on each call, using the wellness repository from the app
     * component.
     */
    private AddProcedureViewModel addProcedureViewModel() {
      return AddProcedureActivityModule_ProvideAddProcedureViewModelFactory.provideAddProcedureViewModel(addProcedureActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    /**
     * Rebuilds the view model before wrapping it, so each injected activity gets a factory of its
     * own.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory.provideAddProcedureViewModelFactory(addProcedureActivityModule, addProcedureViewModel());
    }

    @Override
    public void inject(AddProcedureActivity arg0) {
      injectAddProcedureActivity(arg0);
    }

    /**
     * Sets the base members first and the procedure factory last, as for every other screen.
     */
    private AddProcedureActivity injectAddProcedureActivity(AddProcedureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddProcedureActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one procedure subcomponent per activity instance, with a new module each time.
   */
  private static final class AddProcedureActivitySubcomponentFactory
      implements ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddProcedureActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent create(AddProcedureActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddProcedureActivitySubcomponentImpl(appComponentImpl, new AddProcedureActivityModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddProblemListActivity. It draws on the misc repository, which it shares with
   * the physician screen.
   */
  private static final class AddProblemListActivitySubcomponentImpl
      implements ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent {
    private final AddProblemListActivitySubcomponentImpl addProblemListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddProblemListActivityModule addProblemListActivityModule;

    private AddProblemListActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AddProblemListActivityModule addProblemListActivityModule,
        AddProblemListActivity activity) {

      this.appComponentImpl = appComponentImpl;
      this.addProblemListActivityModule = addProblemListActivityModule;
    }

    /**
     * Uses miscRepositoryProvider, the same provider the physician screen uses.
     */
    private AddProblemListViewModel addProblemListViewModel() {
      return AddProblemListActivityModule_ProvideAddProblemListViewModelFactory.provideAddProblemListViewModel(addProblemListActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds the view model first, then the factory around it.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory.provideAddProblemListViewModelFactory(addProblemListActivityModule, addProblemListViewModel());
    }

    @Override
    public void inject(AddProblemListActivity arg0) {
      injectAddProblemListActivity(arg0);
    }

    /**
     * Same member order as the other screens.
     */
    private AddProblemListActivity injectAddProblemListActivity(AddProblemListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddProblemListActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one problem list subcomponent per activity instance.
   */
  private static final class BillingActivitySubcomponentFactory
      implements ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BillingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent create(BillingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BillingActivitySubcomponentImpl(appComponentImpl, new BillingActivityModule(), arg0);
    }
  }

  private static final class ProblemListActivitySubcomponentFactory
      implements ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProblemListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindProblemListActivity.ProblemListActivitySubcomponent create(ProblemListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProblemListActivitySubcomponentImpl(appComponentImpl, new ProblemListActivityModule(), arg0);
    }
  }

  private static final class AddProblemListActivitySubcomponentFactory
      implements ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddProblemListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent create(AddProblemListActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddProblemListActivitySubcomponentImpl(appComponentImpl, new AddProblemListActivityModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddPhysicianActivity, backed by the misc repository.
   */
  private static final class AddPhysicianActivitySubcomponentImpl
      implements ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent {
    private final AddPhysicianActivitySubcomponentImpl addPhysicianActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddPhysicianActivityModule addPhysicianActivityModule;

    private AddPhysicianActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AddPhysicianActivityModule addPhysicianActivityModule,
        AddPhysicianActivity activity) {

      this.appComponentImpl = appComponentImpl;
      this.addPhysicianActivityModule = addPhysicianActivityModule;
    }

    /**
     * Shares miscRepositoryProvider with the problem list screen.
     */
    private AddPhysicianViewModel addPhysicianViewModel() {
      return AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory.provideAddPhysicianViewModel(addPhysicianActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * The called method's name mentions procedures, but its class prefix ties it to
     * AddPhysicianActivityModule, and it receives the physician module and the physician view
     * model.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory.provideAddProcedureViewModelFactory(addPhysicianActivityModule, addPhysicianViewModel());
    }

    @Override
    public void inject(AddPhysicianActivity arg0) {
      injectAddPhysicianActivity(arg0);
    }

    /**
     * Same member order as the other screens.
     */
    private AddPhysicianActivity injectAddPhysicianActivity(AddPhysicianActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddPhysicianActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one physician subcomponent per activity instance.
   */
  private static final class AddPhysicianActivitySubcomponentFactory
      implements ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddPhysicianActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent create(AddPhysicianActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddPhysicianActivitySubcomponentImpl(appComponentImpl, new AddPhysicianActivityModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddOrEditReminderActivity. Its module is AddReminderModule, which is not
   * named after the activity.
   */
  private static final class AddOrEditReminderActivitySubcomponentImpl
      implements ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent {
    private final AddOrEditReminderActivitySubcomponentImpl addOrEditReminderActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddReminderModule addReminderModule;

    private AddOrEditReminderActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AddReminderModule addReminderModule,
        AddOrEditReminderActivity activity) {

      this.appComponentImpl = appComponentImpl;
      this.addReminderModule = addReminderModule;
    }

    /**
     * Uses the reminder repository from the app component, requested anew on each call.
     */
    private AddReminderViewModel addReminderViewModel() {
      return AddReminderModule_ProvideAddReminderViewModelFactory.provideAddReminderViewModel(addReminderModule, appComponentImpl.reminderRepositoryProvider.get());
    }

    /**
     * Builds a new view model for each factory it returns.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddReminderModule_ProvideAddReminderViewModelFactoryFactory.provideAddReminderViewModelFactory(addReminderModule, addReminderViewModel());
    }

    @Override
    public void inject(AddOrEditReminderActivity arg0) {
      injectAddOrEditReminderActivity(arg0);
    }

    /**
     * Same member order as the other screens.
     */
    private AddOrEditReminderActivity injectAddOrEditReminderActivity(AddOrEditReminderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddOrEditReminderActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one reminder subcomponent per activity instance, each with a new AddReminderModule.
   */
  private static final class AddOrEditReminderActivitySubcomponentFactory
      implements ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddOrEditReminderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent create(AddOrEditReminderActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddOrEditReminderActivitySubcomponentImpl(appComponentImpl, new AddReminderModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddOrEditCardOnFileActivity. It is the only screen here whose model needs two
   * repositories.
   */
  private static final class AddOrEditCardOnFileActivitySubcomponentImpl
      implements ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent {
    private final AddOrEditCardOnFileActivitySubcomponentImpl addOrEditCardOnFileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddOrEditCardOnFileActivityModule addOrEditCardOnFileActivityModule;

    private AddOrEditCardOnFileActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AddOrEditCardOnFileActivityModule addOrEditCardOnFileActivityModule,
        AddOrEditCardOnFileActivity activity) {

      this.appComponentImpl = appComponentImpl;
      this.addOrEditCardOnFileActivityModule = addOrEditCardOnFileActivityModule;
    }

    /**
     * Passes the payment repository and then the patient repository. The argument order must match
     * the provide method's parameter order, since swapping them would not compile only if the two
     * types differ.
     */
    private AddOrEditCofModel addOrEditCofModel() {
      return AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory.provideAddOrEditCofModel(addOrEditCardOnFileActivityModule, appComponentImpl.paymentRepositoryProvider.get(), appComponentImpl.patientRepositoryProvider.get());
    }

    /**
     * Wraps a newly requested AddOrEditCofModel in the factory the activity receives.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory.provideAddOrEditCofModelProviderFactory(addOrEditCardOnFileActivityModule, addOrEditCofModel());
    }

    @Override
    public void inject(AddOrEditCardOnFileActivity arg0) {
      injectAddOrEditCardOnFileActivity(arg0);
    }

    /**
     * Same member order as the other screens.
     */
    private AddOrEditCardOnFileActivity injectAddOrEditCardOnFileActivity(AddOrEditCardOnFileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddOrEditCardOnFileActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one card on file subcomponent per activity instance.
   */
  private static final class AddOrEditCardOnFileActivitySubcomponentFactory
      implements ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddOrEditCardOnFileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent create(AddOrEditCardOnFileActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddOrEditCardOnFileActivitySubcomponentImpl(appComponentImpl, new AddOrEditCardOnFileActivityModule(), arg0);
    }
  }

  /**
   * Subcomponent for AddMedicationActivity. It holds the app component that it draws shared
   * objects from.
   */
  private static final class AddMedicationActivitySubcomponentImpl
      implements ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent {
    private final AddMedicationActivitySubcomponentImpl addMedicationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddMedicationActivityModule addMedicationActivityModule;

    private AddMedicationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddMedicationActivityModule addMedicationActivityModuleParam,
        AddMedicationActivity addMedicationActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.addMedicationActivityModule = addMedicationActivityModuleParam;
    }

    /**
     * Nothing is cached in this subcomponent. Each call asks the module again and pulls
     * prescriptionRepositoryProvider afresh, so whether the repository is shared is decided by
     * that provider, not here.
     */
    private AddMedicationViewModel addMedicationViewModel() {
      return AddMedicationActivityModule_ProvideAddMedicationViewModelFactory.provideAddMedicationViewModel(addMedicationActivityModule, appComponentImpl.prescriptionRepositoryProvider.get());
    }

    /**
     * The view model is built before the factory, because the module's factory provider takes the
     * finished view model as an argument. Changing the provider's signature means changing this
     * call to match.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory.provideAddMedicationViewModelFactory(addMedicationActivityModule, addMedicationViewModel());
    }

    @Override
    public void inject(AddMedicationActivity arg0) {
      injectAddMedicationActivity(arg0);
    }

    /**
     * Members are set in a fixed order: DaggerAppCompatActivity's injector first, then
     * MDBaseActivity's authManager and app, then the activity's own viewModelFactory. Supertype
     * members are injected before subtype members, so nothing in a subclass setter should assume
     * its own fields are set while base fields are being assigned.
     */
    private AddMedicationActivity injectAddMedicationActivity(AddMedicationActivity instance) {
      // The app-wide dispatching injector is what lets fragments inside this activity request
      // their own injection. Without it, AndroidInjection calls from child fragments have no map
      // to look in.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      // seedInstance is handed over as-is. Every activity gets the same app object that built
      // AppComponentImpl.
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      // A fresh factory and view model are made on every inject call. Calling inject twice on one
      // activity swaps in a new factory.
      AddMedicationActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * One factory is shared for all AddMedicationActivity launches. Each create call builds a
   * separate subcomponent.
   */
  private static final class AddMedicationActivitySubcomponentFactory implements ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddMedicationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent create(
        AddMedicationActivity addMedicationActivity) {
      // Fails fast with a NullPointerException before any module or subcomponent is built, so a
      // null activity never reaches injection.
      Preconditions.checkNotNull(addMedicationActivity);
      // A new module per activity means module state is never shared between two open instances of
      // the screen.
      return new AddMedicationActivitySubcomponentImpl(appComponentImpl, new AddMedicationActivityModule(), addMedicationActivity);
    }
  }

  /**
   * Same shape as the medication graph, but it draws on patientRepositoryProvider. The activity's
   * setter here is named injectViewModelProvider rather than injectViewModelFactory.
   */
  private static final class AddInsuranceActivitySubcomponentImpl implements ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent {
    private final AddInsuranceActivitySubcomponentImpl addInsuranceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddInsuranceActivityModule addInsuranceActivityModule;

    private AddInsuranceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddInsuranceActivityModule addInsuranceActivityModuleParam,
        AddInsuranceActivity addInsuranceActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.addInsuranceActivityModule = addInsuranceActivityModuleParam;
    }

    private AddInsuranceViewModel addInsuranceViewModel() {
      return AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory.provideAddInsuranceViewModel(addInsuranceActivityModule, appComponentImpl.patientRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory.provideAddInsuranceViewModelFactory(addInsuranceActivityModule, addInsuranceViewModel());
    }

    @Override
    public void inject(AddInsuranceActivity arg0) {
      injectAddInsuranceActivity(arg0);
    }

    /**
     * Same order as the other screens: base-class members first, then the screen's factory.
     */
    private AddInsuranceActivity injectAddInsuranceActivity(AddInsuranceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddInsuranceActivity_MembersInjector.injectViewModelProvider(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddInsuranceActivitySubcomponentFactory implements ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddInsuranceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent create(
        AddInsuranceActivity addInsuranceActivity) {
      // A null activity is rejected here, before a module is allocated.
      Preconditions.checkNotNull(addInsuranceActivity);
      return new AddInsuranceActivitySubcomponentImpl(appComponentImpl, new AddInsuranceActivityModule(), addInsuranceActivity);
    }
  }

  /**
   * Same shape as the medication graph, backed by questionnaireRepositoryProvider.
   */
  private static final class AddFlowsheetDataActivitySubcomponentImpl implements ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent {
    private final AddFlowsheetDataActivitySubcomponentImpl addFlowsheetDataActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddFlowsheetDataActivityModule addFlowsheetDataActivityModule;

    private AddFlowsheetDataActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddFlowsheetDataActivityModule addFlowsheetDataActivityModuleParam,
        AddFlowsheetDataActivity addFlowsheetDataActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.addFlowsheetDataActivityModule = addFlowsheetDataActivityModuleParam;
    }

    private AddFlowsheetDataViewModel addFlowsheetDataViewModel() {
      return AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory.provideAddFlowsheetDataViewModel(addFlowsheetDataActivityModule, appComponentImpl.questionnaireRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory.provideAddFlowsheetDataViewModelFactory(addFlowsheetDataActivityModule, addFlowsheetDataViewModel());
    }

    @Override
    public void inject(AddFlowsheetDataActivity arg0) {
      injectAddFlowsheetDataActivity(arg0);
    }

    private AddFlowsheetDataActivity injectAddFlowsheetDataActivity(AddFlowsheetDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddFlowsheetDataActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddFlowsheetDataActivitySubcomponentFactory implements ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddFlowsheetDataActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent create(
        AddFlowsheetDataActivity addFlowsheetDataActivity) {
      Preconditions.checkNotNull(addFlowsheetDataActivity);
      return new AddFlowsheetDataActivitySubcomponentImpl(appComponentImpl, new AddFlowsheetDataActivityModule(), addFlowsheetDataActivity);
    }
  }

  /**
   * Same shape as the medication graph, backed by miscRepositoryProvider. AddContactActivity draws
   * on the same provider.
   */
  private static final class AddDocumentActivitySubcomponentImpl implements ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent {
    private final AddDocumentActivitySubcomponentImpl addDocumentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddDocumentActivityModule addDocumentActivityModule;

    private AddDocumentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddDocumentActivityModule addDocumentActivityModuleParam,
        AddDocumentActivity addDocumentActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.addDocumentActivityModule = addDocumentActivityModuleParam;
    }

    private AddDocumentViewModel addDocumentViewModel() {
      return AddDocumentActivityModule_ProvideAddDocumentViewModelFactory.provideAddDocumentViewModel(addDocumentActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory.provideAddDocumentViewModelFactory(addDocumentActivityModule, addDocumentViewModel());
    }

    @Override
    public void inject(AddDocumentActivity arg0) {
      injectAddDocumentActivity(arg0);
    }

    private AddDocumentActivity injectAddDocumentActivity(AddDocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddDocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddDocumentActivitySubcomponentFactory implements ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddDocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent create(
        AddDocumentActivity addDocumentActivity) {
      Preconditions.checkNotNull(addDocumentActivity);
      return new AddDocumentActivitySubcomponentImpl(appComponentImpl, new AddDocumentActivityModule(), addDocumentActivity);
    }
  }

  /**
   * Same shape as the medication graph, backed by miscRepositoryProvider, like
   * AddDocumentActivity.
   */
  private static final class AddContactActivitySubcomponentImpl implements ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent {
    private final AddContactActivitySubcomponentImpl addContactActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddContactActivityModule addContactActivityModule;

    private AddContactActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddContactActivityModule addContactActivityModuleParam,
        AddContactActivity addContactActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.addContactActivityModule = addContactActivityModuleParam;
    }

    private AddContactViewModel addContactViewModel() {
      return AddContactActivityModule_ProvideAddContactViewModelFactory.provideAddContactViewModel(addContactActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddContactActivityModule_ProvideAddContactViewModelFactoryFactory.provideAddContactViewModelFactory(addContactActivityModule, addContactViewModel());
    }

    @Override
    public void inject(AddContactActivity arg0) {
      injectAddContactActivity(arg0);
    }

    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddContactActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddContactActivitySubcomponentFactory implements ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddContactActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent create(
        AddContactActivity addContactActivity) {
      Preconditions.checkNotNull(addContactActivity);
      return new AddContactActivitySubcomponentImpl(appComponentImpl, new AddContactActivityModule(), addContactActivity);
    }
  }

  /**
   * Same shape as the medication graph, backed by wellnessRepositoryProvider.
   */
  private static final class AddAllergyActivitySubcomponentImpl implements ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent {
    private final AddAllergyActivitySubcomponentImpl addAllergyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AddAllergyActivityModule addAllergyActivityModule;

    private AddAllergyActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddAllergyActivityModule addAllergyActivityModuleParam,
        AddAllergyActivity addAllergyActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.addAllergyActivityModule = addAllergyActivityModuleParam;
    }

    private AddAllergyViewModel addAllergyViewModel() {
      return AddAllergyActivityModule_ProvideAddAllergyViewModelFactory.provideAddAllergyViewModel(addAllergyActivityModule, appComponentImpl.wellnessRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory.provideAddAllergyViewModelFactory(addAllergyActivityModule, addAllergyViewModel());
    }

    @Override
    public void inject(AddAllergyActivity arg0) {
      injectAddAllergyActivity(arg0);
    }

    private AddAllergyActivity injectAddAllergyActivity(AddAllergyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      AddAllergyActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  private static final class AddAllergyActivitySubcomponentFactory implements ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddAllergyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent create(
        AddAllergyActivity addAllergyActivity) {
      Preconditions.checkNotNull(addAllergyActivity);
      return new AddAllergyActivitySubcomponentImpl(appComponentImpl, new AddAllergyActivityModule(), addAllergyActivity);
    }
  }

  /**
   * Injection graph for one ActiveProblemListFragment. It is nested under a
   * ProblemListActivitySubcomponentImpl rather than directly under the app, so it can only be
   * created through that activity's graph.
   */
  private static final class ActiveProblemListFragmentSubcomponentImpl implements ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent {
    private final ActiveProblemListFragmentSubcomponentImpl activeProblemListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holding the parent activity graph is what gives this fragment access to the activity-level
     * dispatching injector used below.
     */
    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    private final ActiveProblemListFragmentModule activeProblemListFragmentModule;

    private ActiveProblemListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImplParam,
        ActiveProblemListFragmentModule activeProblemListFragmentModuleParam,
        ActiveProblemListFragment activeProblemListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImplParam;
      this.activeProblemListFragmentModule = activeProblemListFragmentModuleParam;
    }

    @Override
    public void inject(ActiveProblemListFragment arg0) {
      injectActiveProblemListFragment(arg0);
    }

    /**
     * Unlike the activity graphs, no repository or view model is injected here. Only the
     * fragment's injector and its adapter are set.
     */
    private ActiveProblemListFragment injectActiveProblemListFragment(
        ActiveProblemListFragment instance) {
      // Uses the parent activity's dispatching injector, not the app's. Child fragments of this
      // fragment therefore resolve through the problem list activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, problemListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The adapter comes straight from the module on each inject call and is not kept between
      // calls.
      ActiveProblemListFragment_MembersInjector.injectProblemListAdapter(instance, ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory.provideProblemListListAdapter(activeProblemListFragmentModule));
      return instance;
    }
  }

  /**
   * One factory exists per ProblemListActivitySubcomponentImpl, so every fragment it creates is
   * tied to that same parent graph.
   */
  private static final class ActiveProblemListFragmentSubcomponentFactory implements ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImpl;

    private ActiveProblemListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProblemListActivitySubcomponentImpl problemListActivitySubcomponentImplParam) {
      this.appComponentImpl = appComponentImpl;
      this.problemListActivitySubcomponentImpl = problemListActivitySubcomponentImplParam;
    }

    @Override
    public ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent create(
        ActiveProblemListFragment activeProblemListFragment) {
      // A null fragment is rejected before the module and subcomponent are built.
      Preconditions.checkNotNull(activeProblemListFragment);
      // Each fragment gets its own module instance, while the parent graph passed in is shared by
      // every fragment this factory creates.
      return new ActiveProblemListFragmentSubcomponentImpl(appComponentImpl, problemListActivitySubcomponentImpl, new ActiveProblemListFragmentModule(), activeProblemListFragment);
    }
  }

  /**
   * Factory for the About screen's subcomponent, tied to the root component it keeps a reference
   * to.
   */
  private static final class AboutActivitySubcomponentFactory implements ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent create(AboutActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Each call creates a fresh module; only the parent component is shared.
      return new AboutActivitySubcomponentImpl(appComponentImpl, new AboutActivityModule(), activity);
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
