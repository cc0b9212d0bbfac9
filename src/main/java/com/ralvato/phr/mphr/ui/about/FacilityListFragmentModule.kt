/*
 * Dagger module supplying a new FacilityListAdapter for each injection request.
 */
package com.ralvato.phr.mphr.ui.about

import dagger.Module
import dagger.Provides

@Module
class FacilityListFragmentModule{

    @Provides
    fun  provideFacilityListAdapter() = FacilityListAdapter()

}
