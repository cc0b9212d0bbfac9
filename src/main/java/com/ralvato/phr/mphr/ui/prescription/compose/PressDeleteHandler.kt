package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import com.ralvato.phr.mphr.model.PatientSupplements
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Emits a press at the given offset, triggers delete for the first supplement,
 * then releases the press after a short delay so the press indication stays visible.
 */
internal class PressDeleteHandler(
    private val coroutineScope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
    private val onDeleteClick: (PatientSupplements) -> Unit,
    private val patientSupplementList: ArrayList<PatientSupplements>,
) {
    operator fun invoke(offset: Offset) {
        // emit suspends, so the steps run in the coroutine and invoke returns at once.
        coroutineScope.launch {
            val press = PressInteraction.Press(offset)
            interactionSource.emit(press)
            // Only the first supplement is deleted. The list must be non-empty, or first() throws
            // before the release is emitted.
            onDeleteClick(patientSupplementList.first())
            delay(200)
            // The Release refers to the same Press, which ends that press's indication.
            interactionSource.emit(PressInteraction.Release(press))
        }
    }
}
