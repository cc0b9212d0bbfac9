/*
 * Holds the app's fixed colours as Compose Color values built from ARGB hex, so every screen reads
 * the same instances.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.ui.graphics.Color

object MdColors {
    val primaryColor = Color(0xFF4074D9)
    /**
     * The alpha byte 0xDB is 219 of 255, about 86% opaque black.
     */
    val black86 = Color(0xDB000000)

    val white = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)
    /**
     * The suffix is the alpha share: 0xE6 is 230 of 255, about 90%, and 0x0D is 13, about 5%.
     */
    val Black90 = Color(0xE6000000)
    val Black80 = Color(0xCC000000)
    val Black70 = Color(0xB3000000)
    val Black60 = Color(0x99000000)
    val Black50 = Color(0x80000000)
    val Black40 = Color(0x66000000)
    val Black30 = Color(0x4D000000)
    val Black20 = Color(0x33000000)
    val Black10 = Color(0x1A000000)
    val Black5 = Color(0x0D000000)
}
