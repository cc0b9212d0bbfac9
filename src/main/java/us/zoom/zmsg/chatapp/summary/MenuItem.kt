/*
 * Describes one menu entry, with an optional nested submenu defaulting to null.
 */
package us.zoom.zmsg.chatapp.summary

data class MenuItem(
    val text: String,
    val key: String,
    val arrow: Boolean?,
    val subMenuTitle: String?,
    val icon: String?,
    val subMenu: List<SubMenu>? = null
)
