/*
 * Makes LabDetailPDFActivity injectable by Dagger Android: a subcomponent using
 * LabDetailPDFActivityModule is declared under the installing component, and its factory is
 * registered in the injector map keyed by the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity;
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLabDetailPDFActivity.LabDetailPDFActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLabDetailPDFActivity {
  private ActivityBuilder_BindLabDetailPDFActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LabDetailPDFActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabDetailPDFActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LabDetailPDFActivityModule.class)
  public interface LabDetailPDFActivitySubcomponent extends AndroidInjector<LabDetailPDFActivity> {
    /**
     * The factory's create call takes the activity and returns a new injector for that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabDetailPDFActivity> {}
  }
}
