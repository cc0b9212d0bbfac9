/*
 * Injects a QuestionnaireCurrentFragment in two steps. The Android injector is set through the
 * DaggerFragment base-class injector, and then the fragment's own list adapter is set. Both values
 * come from providers held since construction, and each is asked once per injectMembers call.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireCurrentFragment_MembersInjector implements MembersInjector<QuestionnaireCurrentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the adapter produced through QuestionnaireCurrentFragmentModule in the fragment's
   * subcomponent.
   */
  private final Provider<QuestionnaireCurrentListAdapter> questionnaireCurrentListAdapterProvider;

  public QuestionnaireCurrentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuestionnaireCurrentListAdapter> questionnaireCurrentListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.questionnaireCurrentListAdapterProvider = questionnaireCurrentListAdapterProvider;
  }

  public static MembersInjector<QuestionnaireCurrentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuestionnaireCurrentListAdapter> questionnaireCurrentListAdapterProvider) {
    return new QuestionnaireCurrentFragment_MembersInjector(androidInjectorProvider, questionnaireCurrentListAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionnaireCurrentFragment instance) {
    // The base-class member is set first, following the class hierarchy downward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectQuestionnaireCurrentListAdapter(instance, questionnaireCurrentListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so questionnaireCurrentListAdapter must not be private in the
   * fragment, and null would be stored as given.
   */
  public static void injectQuestionnaireCurrentListAdapter(QuestionnaireCurrentFragment instance,
      QuestionnaireCurrentListAdapter questionnaireCurrentListAdapter) {
    instance.questionnaireCurrentListAdapter = questionnaireCurrentListAdapter;
  }
}
