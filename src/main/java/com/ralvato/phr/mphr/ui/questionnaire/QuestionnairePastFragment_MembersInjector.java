/*
 * Injects a QuestionnairePastFragment from two providers. It first sets the Android injector
 * through the DaggerFragment base-class injector and then sets the fragment's own past-list
 * adapter. Each provider is asked once per injectMembers call.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionnairePastFragment_MembersInjector implements MembersInjector<QuestionnairePastFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the adapter produced through QuestionnairePastFragmentModule.
   */
  private final Provider<QuestionnairePastListAdapter> questionnairePastListAdapterProvider;

  public QuestionnairePastFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuestionnairePastListAdapter> questionnairePastListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.questionnairePastListAdapterProvider = questionnairePastListAdapterProvider;
  }

  public static MembersInjector<QuestionnairePastFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuestionnairePastListAdapter> questionnairePastListAdapterProvider) {
    return new QuestionnairePastFragment_MembersInjector(androidInjectorProvider, questionnairePastListAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionnairePastFragment instance) {
    // The inherited member is set before the fragment's own field, following the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectQuestionnairePastListAdapter(instance, questionnairePastListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so questionnairePastListAdapter must be visible to this package,
   * and a null argument is not rejected.
   */
  public static void injectQuestionnairePastListAdapter(QuestionnairePastFragment instance,
      QuestionnairePastListAdapter questionnairePastListAdapter) {
    instance.questionnairePastListAdapter = questionnairePastListAdapter;
  }
}
