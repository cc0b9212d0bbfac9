/*
 * Declares how QuestionnaireCurrentFragment instances get injected. A subcomponent built on
 * QuestionnaireCurrentFragmentModule is declared, and its factory is bound into the map of
 * AndroidInjector factories under the fragment's class key. A DispatchingAndroidInjector asked to
 * inject such a fragment finds this entry, creates the subcomponent, and uses it to inject the
 * fragment's members.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease.QuestionnaireCurrentFragmentSubcomponent.class
)
public abstract class QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease {
  /**
   * The class is only read for its annotations, so the private constructor keeps it from being
   * instantiated.
   */
  private QuestionnaireCurrentFragmentProvider_ProvideMedicationFragment$app_commonRelease() {}

  /**
   * The ClassKey entry makes this the single factory for QuestionnaireCurrentFragment. A second
   * map binding under the same key would be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionnaireCurrentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionnaireCurrentFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = QuestionnaireCurrentFragmentModule.class)
  public interface QuestionnaireCurrentFragmentSubcomponent extends AndroidInjector<QuestionnaireCurrentFragment> {
    /**
     * The inherited create(fragment) takes the fragment instance, which then becomes available to
     * bindings inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionnaireCurrentFragment> {}
  }
}
