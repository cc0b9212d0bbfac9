/*
 * Dagger module that supplies the three adapters used by WellnessList1Fragment's injector. Without
 * a scope annotation, each injection gets a new adapter instance.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import dagger.Module
import dagger.Provides

@Module
class WellnessList1FragmentModule {

    @Provides
    fun provideWellnessListAdapter(): WellnessDetailListAdapter {
        return WellnessDetailListAdapter()
    }

    @Provides
    fun provideWellnessDetailGridAdapter(): WellnessDetailGridAdapter {
        return WellnessDetailGridAdapter()
    }

    @Provides
    fun provideWellnessDetailMetricListAdapter(): WellnessDetailMetricListAdapter {
        return WellnessDetailMetricListAdapter()
    }
}
