/*
 * Registers VisitSummaryListFragment for Android injection. It declares a subcomponent that uses
 * VisitSummaryListFragmentModule and binds that subcomponent's factory into a map keyed by the
 * fragment class.
 */
package com.ralvato.phr.mphr.ui.visitSummary;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease.VisitSummaryListFragmentSubcomponent.class)
public abstract class VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease {
  private VisitSummaryListFragmentProvider_ProvideSummaryListFragment$app_commonRelease() {
  }

  /**
   * The map entry keyed by VisitSummaryListFragment.class lets a dispatching injector find this
   * factory from a fragment's class.
   */
  @Binds
  @ClassKey(VisitSummaryListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitSummaryListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VisitSummaryListFragmentModule.class)
  public interface VisitSummaryListFragmentSubcomponent extends AndroidInjector<VisitSummaryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisitSummaryListFragment> {
    }
  }
}
