package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.di.module.AppModule_ProvideExecutorFactory;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragment;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentModule;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentModule_ProvideReceiptListAdapterFactory;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragment_MembersInjector;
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
import com.ralvato.phr.mphr.ui.reminder.AllReminderFragmentProvider_AllReminderFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.reminder.AllReminderModule;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderModule;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity_MembersInjector;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one factory and one implementation class per screen. Each activity subcomponent takes the
 * app component, and each fragment subcomponent also takes the activity subcomponent that hosts
 * it, so bindings resolve from the fragment up to the activity and then to the app.
 */
public final class DaggerAppComponent {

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

  private static final class ReminderActivitySubcomponentImpl implements ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent {
    private Provider<AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.Factory> allReminderFragmentSubcomponentFactoryProvider;

    private Provider<CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.Factory> currentReminderFragmentSubcomponentFactoryProvider;

    /**
     * Inside the anonymous Provider classes below, "this" is the Provider. This field gives them a
     * plain reference to the enclosing subcomponent.
     */
    private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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

    private QuestionnaireCurrentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        QuestionnaireActivitySubcomponentImpl questionnaireActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.questionnaireActivitySubcomponentImpl = questionnaireActivitySubcomponentImpl;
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
}
