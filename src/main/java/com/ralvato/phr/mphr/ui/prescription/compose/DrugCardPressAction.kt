/*
 * Handles a tap at a given offset by launching a coroutine on the given scope. The coroutine emits
 * a press on the shared interaction source, requests deletion, and then releases the press.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import com.ralvato.phr.mphr.model.PatMedPOJO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows press feedback on the card while asking to delete the first medication of the group.
internal class DrugCardPressAction(
    private val coroutineScope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
    private val onDeleteClick: (PatMedPOJO) -> Unit,
    private val patMedList: List<PatMedPOJO>,
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        coroutineScope.launch {
            val press = PressInteraction.Press(it)
            interactionSource.emit(press)
            // first() throws NoSuchElementException inside the coroutine if patMedList is empty,
            // and later items are never passed.
            onDeleteClick(patMedList.first())
            delay(200L)
            // Release wraps the same Press instance so the indication ends that press, and the 200
            // ms delay keeps the press visible.
            interactionSource.emit(PressInteraction.Release(press))
        }
    }
}
