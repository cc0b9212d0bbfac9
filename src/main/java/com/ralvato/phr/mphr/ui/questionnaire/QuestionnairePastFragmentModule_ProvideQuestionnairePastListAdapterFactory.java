/*
 * Supplies a QuestionnairePastListAdapter by calling the module's no-argument
 * provideQuestionnairePastListAdapter. Because the provide method takes no arguments, the factory
 * holds only the module.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionnairePastFragmentModule_ProvideQuestionnairePastListAdapterFactory implements Factory<QuestionnairePastListAdapter> {
  private final QuestionnairePastFragmentModule module;

  public QuestionnairePastFragmentModule_ProvideQuestionnairePastListAdapterFactory(
      QuestionnairePastFragmentModule module) {
    this.module = module;
  }

  @Override
  public QuestionnairePastListAdapter get() {
    // Nothing is cached, so every get() asks the module again.
    return provideQuestionnairePastListAdapter(module);
  }

  public static QuestionnairePastFragmentModule_ProvideQuestionnairePastListAdapterFactory create(
      QuestionnairePastFragmentModule module) {
    return new QuestionnairePastFragmentModule_ProvideQuestionnairePastListAdapterFactory(module);
  }

  public static QuestionnairePastListAdapter provideQuestionnairePastListAdapter(
      QuestionnairePastFragmentModule instance) {
    // Null from the module throws here instead of reaching the fragment's adapter field.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnairePastListAdapter());
  }
}
