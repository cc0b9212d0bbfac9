/*
 * Describes one floating action menu entry: its label, icon value, click callback and Compose
 * colors.
 */
package com.ralvato.phr.mphr.model

/**
 * Colors default to a blue background with white content.
 */
data class FloatingActionMenuItem(
    val label: String,
    val icon: Int,
    val onClick: () -> Unit,
    val backgroundColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Blue,
    val contentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White
)
