/*
 * Makes BillingDetailActivity injectable via a subcomponent over BillingDetailActivityModule,
 * whose factory is stored in the injector map under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity;
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the BillingDetailActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindBillingDetailActivity.BillingDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBillingDetailActivity {

    private ActivityBuilder_BindBillingDetailActivity() {
    }

    /**
     * A second contribution for the same class key anywhere in the graph would be a compile-time
     * duplicate-key error.
     */
    @Binds
    @ClassKey(BillingDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillingDetailActivitySubcomponent.Factory factory);

    @Subcomponent(modules = BillingDetailActivityModule.class)
    public interface BillingDetailActivitySubcomponent extends AndroidInjector<BillingDetailActivity> {
        /**
         * The factory's create method binds the BillingDetailActivity instance into the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillingDetailActivity> {
        }
    }
}
