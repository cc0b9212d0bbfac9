/*
 * Holds two empty composable lambdas, so invoking either one emits no UI.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsMDNestedComponentKt {
    internal val lambda_1: @Composable () -> Unit = {

    }
    internal val lambda_2: @Composable () -> Unit = {

    }
}
