/*
 * Represents the three outcomes of loading section configuration; only Success carries a
 * SectionConfigList.
 */
package com.ralvato.phr.mphr.ui.dashboard

import com.ralvato.phr.mphr.model.SectionConfigList

sealed class SectionConfigState {
    object Loading : SectionConfigState()
    data class Success(val sectionConfig: SectionConfigList) : SectionConfigState()
    object Error : SectionConfigState()
}
