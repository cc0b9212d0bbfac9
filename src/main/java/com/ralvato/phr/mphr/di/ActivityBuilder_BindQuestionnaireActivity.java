/*
 * Makes QuestionnaireActivity injectable. It declares a child subcomponent built from
 * QuestionnaireActivityModule plus the past and current questionnaire fragment provider modules,
 * and it binds that subcomponent's factory into the class-keyed injector map. Each injection of
 * the activity creates a new instance of this subcomponent.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivityModule;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireCurrentFragmentProvider;
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnairePastFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindQuestionnaireActivity.QuestionnaireActivitySubcomponent.class)
public abstract class ActivityBuilder_BindQuestionnaireActivity {

    private ActivityBuilder_BindQuestionnaireActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuestionnaireActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionnaireActivitySubcomponent.Factory builder);

    /**
     * Bindings from these three modules exist only inside this subcomponent, so they live no
     * longer than the graph that is created for one activity instance.
     */
    @Subcomponent(modules = {
            QuestionnaireActivityModule.class,
            QuestionnairePastFragmentProvider.class,
            QuestionnaireCurrentFragmentProvider.class
    })
    public interface QuestionnaireActivitySubcomponent extends AndroidInjector<QuestionnaireActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionnaireActivity> {
        }
    }
}
