/*
 * Holds one empty composable lambda with a ColumnScope receiver, so invoking it emits nothing.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsMdCardWithoutTonalElevationKt {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {}
}
