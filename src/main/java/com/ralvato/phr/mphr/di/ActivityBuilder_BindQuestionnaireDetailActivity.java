/*
 * Makes QuestionnaireDetailActivity injectable. It declares a child subcomponent that uses
 * QuestionnaireDetailActivityModule and adds the subcomponent's factory to the injector map under
 * the activity's class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity;
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindQuestionnaireDetailActivity.QuestionnaireDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindQuestionnaireDetailActivity {

    private ActivityBuilder_BindQuestionnaireDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuestionnaireDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionnaireDetailActivitySubcomponent.Factory builder);

    @Subcomponent(modules = QuestionnaireDetailActivityModule.class)
    public interface QuestionnaireDetailActivitySubcomponent extends AndroidInjector<QuestionnaireDetailActivity> {
        /**
         * Calling create on this factory with the activity instance binds that instance into a new
         * subcomponent, which then injects the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionnaireDetailActivity> {
        }
    }
}
