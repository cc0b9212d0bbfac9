/*
 * Groups sixteen Compose text styles, named by weight and size, into one immutable value that a
 * theme can pass around as a whole.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, it gets value equality and copy, so one style can be swapped while the other
 * fifteen stay as they are.
 */
data class CustomTypography(
    val regular12TextStyle: TextStyle,
    val regular14TextStyle: TextStyle,
    val regular16TextStyle: TextStyle,
    val regular18TextStyle: TextStyle,
    val regular20TextStyle: TextStyle,
    val semiBold12TextStyle: TextStyle,
    val semiBold14TextStyle: TextStyle,
    val semiBold16TextStyle: TextStyle,
    val semiBold18TextStyle: TextStyle,
    val semiBold20TextStyle: TextStyle,
    val semiBold22TextStyle: TextStyle,
    val medium12TextStyle: TextStyle,
    val medium14TextStyle: TextStyle,
    val medium16TextStyle: TextStyle,
    val medium18TextStyle: TextStyle,
    val medium20TextStyle: TextStyle
)
