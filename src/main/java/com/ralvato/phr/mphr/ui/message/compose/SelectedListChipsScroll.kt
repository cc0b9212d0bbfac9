/*
 * Provides a callable that animates a scroll state to its far end, scrollState.maxValue.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scroll the chips to their end */
class SelectedListChipsScroll(
   private val coroutineScope: CoroutineScope,
   private val scrollState: ScrollState
) {
   operator fun invoke() {
      // animateScrollTo suspends, so it runs in a coroutine launched in the given scope and invoke
      // returns without waiting for it.
      coroutineScope.launch {
         scrollState.animateScrollTo(
            scrollState.maxValue
         )
      }
   }
}
