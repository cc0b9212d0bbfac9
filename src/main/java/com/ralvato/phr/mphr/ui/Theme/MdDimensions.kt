/*
 * Holds the app's text sizes, margins and paddings in one immutable value, so screens take them
 * from the theme instead of hard-coding units.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Text fields take TextUnit and layout fields take Dp, so each value keeps its unit type.
 */
data class MdDimensions(
    val small: TextUnit,        // 12
    val smMedium: TextUnit,
    val medium: TextUnit,       // 14
    val medLarge: TextUnit,     // 15
    val large: TextUnit,        // 16
    val xLarge: TextUnit,       // 18
    val xxLarge: TextUnit,      // 20

    val doubleCardMargin: Dp,        //16 dp
    val cardMargin: Dp,         //8 dp
    val halfCardMargin: Dp,      //4 dp

    val patientProfileImageSize: Dp,
    val cardCornerRadius: Dp,
    val contentPadding: Dp,      //6 dp
    val horizontalPadding: Dp
)
