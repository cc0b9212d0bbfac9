package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule_ProvideAddAllergyViewModelFactory;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyViewModel;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule_ProvideAddContactViewModelFactory;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule_ProvideAddContactViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactViewModel;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule_ProvideAddDocumentViewModelFactory;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentViewModel;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataViewModel;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceViewModel;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule_ProvideAddMedicationViewModelFactory;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationViewModel;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragment;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentModule;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.problem_list.ActiveProblemListFragment_MembersInjector;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component holding one subcomponent and one factory per injectable screen. Every screen
 * subcomponent keeps a reference to the shared AppComponentImpl, so app-level providers such as
 * authManagerProvider and the repository providers are reached through it rather than duplicated
 * per screen.
 */
public final class DaggerAppComponent {
  /**
   * Injection graph for one AddMedicationActivity. The activity passed to the constructor is not
   * stored, so nothing in this graph can depend on the activity instance itself.
   */
  private static final class AddMedicationActivitySubcomponentImpl implements ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent {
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
}
