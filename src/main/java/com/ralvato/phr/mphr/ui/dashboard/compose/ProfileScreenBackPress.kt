/*
 * Function object whose invocation only forwards to the stored onBackPressed callback.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

internal class ProfileScreenBackPress(
    val onBackPressed: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onBackPressed()
    }
}
