package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {

  /** Builds the About activity's subcomponent for a given activity instance. */
  private static final class AboutActivitySubcomponentFactory
      implements ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent create(AboutActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Each call creates a fresh module; only the parent component is shared.
      return new AboutActivitySubcomponentImpl(appComponentImpl, new AboutActivityModule(), activity);
    }
  }
}
