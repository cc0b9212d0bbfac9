/*
 * Describes one entry in a multi-type toolbar list: its name, type, icon, axRes, axStr and whether
 * it is selected.
 */
package com.belrozo.annotate.factory

import com.belrozo.annotate.enums.ToolbarViewName
import com.belrozo.annotate.enums.ToolbarViewType
import us.zoom.proguard.MultiTypeListItem

data class ToolbarBean(
    val name: ToolbarViewName,
    val type: ToolbarViewType,
    var iconRes: Int,
    var axRes: Int,
    var axStr: String? = null,
    var isSelected: Boolean = false
) : MultiTypeListItem {

    /**
     * Uses the enum ordinal, so reordering ToolbarViewType changes every item's type number.
     */
    override val itemType: Int
        get() = type.ordinal
}
