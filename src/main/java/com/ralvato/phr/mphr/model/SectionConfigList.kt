/*
 * Wraps per-practice section maps, nesting this list over SectionPracticeMap over SectionConfig.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class SectionConfigList (    var sectionConfigMapList: ArrayList<SectionPracticeMap> = ArrayList(),
                                  var toString: String=""
                             )
