/*
 * Lists the fixed set of chat list panel options, each constant wrapping one MMCLPanelOptItem
 * built with its tag, a title string resource, a normal drawable, a drawable for the customize
 * view, an integer and a boolean. Most constants pass 1 for the integer, and some take it from
 * PanelOptDefaults.defaultValue(). CUSTOMIZE sets extra named arguments. findByName looks a
 * constant up by its item's title rather than by the enum name, and toString shows the name with
 * the item's tag and sortOrder for logging.
 */
package us.zoom.zimmsg.chatlist.panel.data

import us.zoom.proguard.MMCLPanelOptItem
import us.zoom.proguard.PanelOptDefaults
import us.zoom.videomeetings.R

/**
 * item is marked transient, so serializers that honour the JVM transient flag skip it and only the
 * constant itself is stored.
 */
enum class MMChatPanelOptDef(@Transient val item: MMCLPanelOptItem) {

    STARRED(
        MMCLPanelOptItem(MMCLPanelOptTag.STARRED, R.string.zm_starred_list_head_txt_65147, R.drawable.ic_im_chatlist_panel_starred,
            R.drawable.ic_im_chatlist_panel_custom_starred, 1, false)
    ),

    FOLDERS(
        MMCLPanelOptItem(MMCLPanelOptTag.FOLDERS, R.string.zm_mm_header_folder_357393, R.drawable.ic_im_chatlist_panel_folders,
            R.drawable.ic_im_chatlist_panel_custom_folders, 1, false)
    ),
    
    MENTIONS(
        MMCLPanelOptItem(MMCLPanelOptTag.MENTIONS, R.string.zm_im_chatlist_panel_opt_mention_552428, R.drawable.ic_im_chatlist_panel_mentions,
            R.drawable.ic_im_chatlist_panel_custom_mentions, 1, true)
    ),

    /**
     * Unlike the other constants this one is not upper case, so toString prints
     * "SharedSpaces(...)".
     */
    SharedSpaces(
        MMCLPanelOptItem(MMCLPanelOptTag.SHARED_SPACES, R.string.zm_shared_spaces_title_525481, R.drawable.ic_im_chatlist_panel_shared_spaces,
            R.drawable.ic_im_chatlist_panel_custom_shared_spaces, PanelOptDefaults.defaultValue(), false)
    ),

    DRAFTS(
        MMCLPanelOptItem(MMCLPanelOptTag.DRAFTS, R.string.zm_scheduled_message_tab_drafts_479453, R.drawable.ic_im_chatlist_panel_drafts,
            R.drawable.ic_im_chatlist_panel_custom_drafts, 1, false)
    ),

    /**
     * This constant uses the same title resource and drawables as DRAFTS; only its tag differs.
     */
    DRAFTS_AND_SENT(
        MMCLPanelOptItem(MMCLPanelOptTag.DRAFTS_AND_SENT, R.string.zm_scheduled_message_tab_drafts_479453, R.drawable.ic_im_chatlist_panel_drafts,
            R.drawable.ic_im_chatlist_panel_custom_drafts, 1, false)
    ),

    BOOKMARKS(
        MMCLPanelOptItem(MMCLPanelOptTag.BOOKMARKS, R.string.zm_title_bookmark, R.drawable.ic_im_chatlist_panel_bookmarks,
            R.drawable.ic_im_chatlist_panel_custom_bookmarks, PanelOptDefaults.defaultValue(), false)
    ),

    FILES(
        MMCLPanelOptItem(MMCLPanelOptTag.FILES, R.string.zm_mm_lbl_group_files, R.drawable.ic_im_chatlist_panel_files,
            R.drawable.ic_im_chatlist_panel_custom_files, PanelOptDefaults.defaultValue(), false)
    ),

    REMINDERS(
        MMCLPanelOptItem(MMCLPanelOptTag.REMINDERS, R.string.zm_mm_lbl_group_reminders_285622, R.drawable.ic_im_chatlist_panel_reminders,
            R.drawable.ic_im_chatlist_panel_custom_reminders, PanelOptDefaults.defaultValue(), true)
    ),

    EXTERNAL_REQUESTS(
        MMCLPanelOptItem(MMCLPanelOptTag.EXTERNAL_REQUESTS, R.string.zm_mm_opt_external_860337, R.drawable.ic_im_chatlist_panel_contact_request,
            R.drawable.ic_im_chatlist_panel_custom_contact_requests, PanelOptDefaults.defaultValue(), true)
    ),

    /**
     * CUSTOMIZE passes -1 for its customize drawable and 0 for the integer. Its orderOnAddMoreGrid
     * of Int.MAX_VALUE is the largest possible int, so no other item's order can exceed it.
     */
    CUSTOMIZE(
        MMCLPanelOptItem(MMCLPanelOptTag.CUSTOM, R.string.zm_mm_opt_customize, R.drawable.ic_im_chatlist_panel_custom,
            -1, 0, false, unreadType = UnreadType.NORMAL, orderOnAddMoreGrid = Int.MAX_VALUE)
    );

    companion object {
        /**
         * values() returns constants in declaration order, so when several titles compare equal
         * the earliest constant wins. Returns null when nothing matches.
         */
        fun findByName(name: String): MMChatPanelOptDef? {
            return values().firstOrNull { opt -> opt.item.title == name }
        }
    }

    /**
     * Produces text like "STARRED(<tag>@<sortOrder>)".
     */
    override fun toString(): String {
        return "$name(${item.tag}@${item.sortOrder})"
    }
}
