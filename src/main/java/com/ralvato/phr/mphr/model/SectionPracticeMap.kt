/*
 * Groups section configurations under one practice id, with a new empty list per instance.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class SectionPracticeMap (    var sectionConfigList: ArrayList<SectionConfig> = ArrayList(),
                                   var practiceId: String? = null
                          )
