/*
 * Builds a QuestionnaireViewPagerAdapter from two inputs, the QuestionnaireActivity and a Context,
 * by handing both to the module's provideQuestionnaireViewPagerAdapter. Unlike the view model
 * factories, it needs the activity instance itself, so the binding can only resolve where a
 * QuestionnaireActivity is available in the graph.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory implements Factory<QuestionnaireViewPagerAdapter> {
  private final QuestionnaireActivityModule module;

  /**
   * Supplies the specific activity the adapter is built for.
   */
  private final Provider<QuestionnaireActivity> questionnaireActivityProvider;

  /**
   * Supplies a Context, passed to the module separately from the activity.
   */
  private final Provider<Context> appContextProvider;

  public QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory(
      QuestionnaireActivityModule module,
      Provider<QuestionnaireActivity> questionnaireActivityProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.questionnaireActivityProvider = questionnaireActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public QuestionnaireViewPagerAdapter get() {
    // Both providers are queried on each get(), activity first, and neither value is kept.
    // Repeated calls yield separate adapters unless the module or the providers share one.
    return provideQuestionnaireViewPagerAdapter(module, questionnaireActivityProvider.get(), appContextProvider.get());
  }

  public static QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory create(
      QuestionnaireActivityModule module,
      Provider<QuestionnaireActivity> questionnaireActivityProvider,
      Provider<Context> appContextProvider) {
    return new QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory(module, questionnaireActivityProvider, appContextProvider);
  }

  public static QuestionnaireViewPagerAdapter provideQuestionnaireViewPagerAdapter(
      QuestionnaireActivityModule instance, QuestionnaireActivity questionnaireActivity,
      Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so the activity's adapter field
    // never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireViewPagerAdapter(questionnaireActivity, appContext));
  }
}
