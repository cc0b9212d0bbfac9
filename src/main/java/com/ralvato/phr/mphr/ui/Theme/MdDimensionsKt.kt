/*
 * Supplies the default dimension set through a composition local, so any composable can read it
 * without passing it down.
 */
@file:JvmName("MdDimensionsKt")

package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * With a static local, providing a new value recomposes the whole subtree, which suits values that
 * rarely change.
 */
val LocalDimensions = staticCompositionLocalOf {
    MdDimensions(
        small = 12.sp,
        smMedium = 13.sp,
        medium = 14.sp,
        medLarge = 15.sp,
        large = 16.sp,
        xLarge = 18.sp,
        xxLarge = 20.sp,

        doubleCardMargin = 16.dp,
        cardMargin = 8.dp,
        halfCardMargin = 4.dp,

        patientProfileImageSize = 50.dp,
        cardCornerRadius = 12.dp,
        contentPadding = 6.dp,
        horizontalPadding = 8.dp
    )
}
