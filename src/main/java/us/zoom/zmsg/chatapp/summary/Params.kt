/*
 * Holds a menu card's optional title, its menu key and its entries.
 */
package us.zoom.zmsg.chatapp.summary

data class Params(val title: String?, val menuKey: String, val menus: List<MenuItem>)
