/*
 * Holds two shared composable lambdas for an edit-text component: a pass-through wrapper and a
 * fixed sample label.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsMDEditTextKt {
    /**
     * Wrapper that only invokes the inner text field it is given and adds nothing around it.
     */
    internal val lambda_1: @Composable (@Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() }
    internal val lambda_2: @Composable () -> Unit = {
        MDTextView(
            text = "test"
        )
    }
}
