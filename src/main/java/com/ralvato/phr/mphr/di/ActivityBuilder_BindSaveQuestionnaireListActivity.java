/*
 * Makes QuestionnaireListActivity injectable. It declares a child subcomponent that uses
 * QuestionnaireListActivityModule and adds the subcomponent's factory to the injector map under
 * QuestionnaireListActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity;
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSaveQuestionnaireListActivity.QuestionnaireListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSaveQuestionnaireListActivity {

    private ActivityBuilder_BindSaveQuestionnaireListActivity() {
    }

    /**
     * The key is QuestionnaireListActivity, even though the enclosing class name uses
     * SaveQuestionnaireList, so lookup depends only on the activity class given here.
     */
    @Binds
    @IntoMap
    @ClassKey(QuestionnaireListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionnaireListActivitySubcomponent.Factory builder);

    @Subcomponent(modules = QuestionnaireListActivityModule.class)
    public interface QuestionnaireListActivitySubcomponent extends AndroidInjector<QuestionnaireListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionnaireListActivity> {
        }
    }
}
