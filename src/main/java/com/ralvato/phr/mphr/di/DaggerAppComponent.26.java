package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.di.module.AppModule;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentViewModel;
import com.ralvato.phr.mphr.ui.billing.BillingActivity;
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule_ProvideBillingDetailViewModelFactory;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailViewModel;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory;
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity_MembersInjector;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Each activity subcomponent reaches app-wide bindings (repositories,
 * auth manager, the application) through the AppComponentImpl it is handed, while activity-level
 * objects come from its own module.
 */
public final class DaggerAppComponent {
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

  private static final class CardOnFileActivitySubcomponentImpl implements ActivityBuilder_BindCardOnFileActivity.CardOnFileActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CardOnFileActivityModule cardOnFileActivityModule;

    private CardOnFileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CardOnFileActivityModule cardOnFileActivityModuleParam, CardOnFileActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.cardOnFileActivityModule = cardOnFileActivityModuleParam;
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

    @Override
    public void inject(CardOnFileActivity activity) {
      injectCardOnFileActivity(activity);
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
}
