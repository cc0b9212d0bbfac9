package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivityModule;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule_ProvideProcedureListAdapterFactory;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule_ProvideProcedureViewModelFactory;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.procedure.ProcedureListAdapter;
import com.ralvato.phr.mphr.ui.procedure.ProcedureViewModel;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity_MembersInjector;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  private static final class QuestionnaireActivitySubcomponentImpl implements ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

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
  }
}
