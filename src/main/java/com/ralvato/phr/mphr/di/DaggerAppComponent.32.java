package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelFactory;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCofModel;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianViewModel;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule_ProvideAddSupplementViewModelFactory;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementViewModel;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule_ProvideAddProblemListViewModelFactory;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListViewModel;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule_ProvideAddProcedureViewModelFactory;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureViewModel;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule_ProvideAddReminderViewModelFactory;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule_ProvideAddReminderViewModelFactoryFactory;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderViewModel;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity_MembersInjector;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the dependency graph for the add and edit screens below. Each screen gets a subcomponent
 * and a factory. The subcomponent reads shared objects (auth manager, repositories, the
 * application seed instance) from appComponentImpl and builds that screen's own view model factory
 * on every injection.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for AddVaccineActivity. It fills the same base activity members as the other
   * screens; only the view model factory is specific to this screen.
   */
  private static final class AddVaccineActivitySubcomponentImpl
      implements ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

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
  }
}
