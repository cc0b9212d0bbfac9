package com.ralvato.phr.mphr.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.Configuration;

import coil.ImageLoader;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.di.module.AppModule;
import com.ralvato.phr.mphr.model.database.mPHRDB;
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;
import com.ralvato.phr.mphr.model.repository.ReminderRepository;
import com.ralvato.phr.mphr.model.repository.WellnessRepository;
import com.ralvato.phr.mphr.util.WebService;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the AppComponent implementation, whose dependencies are all reached through javax.inject
 * Provider fields.
 */
public final class DaggerAppComponent {

  /**
   * Private, static and with a private constructor, so only code inside DaggerAppComponent can
   * create one, and it needs no outer instance.
   */
  private static final class AppComponentImpl implements AppComponent {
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

  }
}
