/*
 * Pairs a menu card action and its JS call id with parameters.
 */
package us.zoom.zmsg.chatapp.summary

data class ShowMenuCardItem(val action: String, val jsCallId: String, val params: Params)
