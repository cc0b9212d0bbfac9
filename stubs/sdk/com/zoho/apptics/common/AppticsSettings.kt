/*
 * Stand-in for the Zoho Apptics SDK: its settings. Not the vendor's code; written from the app's
 * callers (util/MdInAppUpdateActivity).
 */
package com.zoho.apptics.common

object AppticsSettings {

    /** Theme of the update popup; the stand-in never shows one, so it is only kept. */
    private var popupThemeRes: Int = 0

    fun setPopupThemeRes(themeRes: Int) {
        popupThemeRes = themeRes
    }
}
