/*
 * Describes one submenu entry: its label, key and optional arrow flag.
 */
package us.zoom.zmsg.chatapp.summary

data class SubMenu(val text: String, val key: String, val arrow: Boolean?)
