/*
 * Registers PatDemoPDFActivity with Dagger Android; a subcomponent carrying
 * PatDemoPDFActivityModule is declared as a child of the installing component, and its factory is
 * stored in the injector map under the activity's class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity;
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPatDemoPDFActivity.PatDemoPDFActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPatDemoPDFActivity {
  /**
   * The private constructor keeps this class a holder of Dagger declarations that is never
   * instantiated.
   */
  private ActivityBuilder_BindPatDemoPDFActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PatDemoPDFActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatDemoPDFActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PatDemoPDFActivityModule.class)
  public interface PatDemoPDFActivitySubcomponent extends AndroidInjector<PatDemoPDFActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatDemoPDFActivity> {}
  }
}
