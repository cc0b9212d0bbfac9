/*
 * Sets up injection for BillingActivity with a subcomponent that combines BillingActivityModule
 * and the invoice and receipt fragment provider modules, and publishes its factory under the
 * activity class key.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.billing.BillingActivity;
import com.ralvato.phr.mphr.ui.billing.BillingActivityModule;
import com.ralvato.phr.mphr.ui.billing.InvoiceFragmentProvider;
import com.ralvato.phr.mphr.ui.billing.ReceiptFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the BillingActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindBillingActivity.BillingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBillingActivity {

    private ActivityBuilder_BindBillingActivity() {
    }

    /**
     * The dispatching injector finds this factory by the activity's runtime class and uses it to
     * build the subcomponent described below.
     */
    @Binds
    @ClassKey(BillingActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillingActivitySubcomponent.Factory factory);

    /**
     * All three modules are installed in one subcomponent, so bindings from each one, together
     * with the activity instance, are available to the others within this graph.
     */
    @Subcomponent(modules = {
            BillingActivityModule.class,
            InvoiceFragmentProvider.class,
            ReceiptFragmentProvider.class})
    public interface BillingActivitySubcomponent extends AndroidInjector<BillingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillingActivity> {
        }
    }
}
