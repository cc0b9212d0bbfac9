/*
 * Declares how QuestionnairePastFragment instances get injected. A subcomponent built on
 * QuestionnairePastFragmentModule is declared, and its factory is bound into the AndroidInjector
 * factory map under the fragment's class key. A DispatchingAndroidInjector uses that key to find
 * the factory and inject the fragment.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease.QuestionnairePastFragmentSubcomponent.class
)
public abstract class QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease {
  /**
   * Only the annotations are read, so the private constructor prevents instances.
   */
  private QuestionnairePastFragmentProvider_ProvideSupplementFragment$app_commonRelease() {}

  /**
   * The ClassKey allows only one factory for QuestionnairePastFragment. Binding another under the
   * same key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionnairePastFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionnairePastFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = QuestionnairePastFragmentModule.class)
  public interface QuestionnairePastFragmentSubcomponent extends AndroidInjector<QuestionnairePastFragment> {
    /**
     * The inherited create(fragment) receives the fragment being injected and makes it available
     * inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionnairePastFragment> {}
  }
}
