/*
 * Renders prescription cards that group several medication or supplement records under one header,
 * showing the first record always and the rest only in an expandable section. Each card layout
 * keeps its own collapsed flag and picks a card-level tap or long-press behavior from the list
 * size, the editing flags and whether it is shown from a reminder. It then builds a header string
 * from the first record's name and intake amount. The item renderers turn one record into the
 * fields passed to PrescriptionItemDetails, and the list renderers repeat them for every record
 * after the first, with separator lines between them. In reminder mode the cards are forced open
 * and item taps go to the reminder callback.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.components.compose.MDHorizontalLine
import com.ralvato.phr.mphr.ui.components.compose.MDTextView
import com.ralvato.phr.mphr.ui.components.compose.MdCardWithoutTonalElevation
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

import kotlinx.coroutines.launch

/**
 * Supplement card for a group of records; the header and the first row both come from the first
 * record, read with first(), so the list needs at least one entry.
 */
@Composable
fun GroupedSupplementCardLayout(
    patientSupplementList: ArrayList<PatientSupplements>,
    fromReminder: Boolean,
    onRefillClick: (PatientSupplements) -> Unit,
    onEditClick: (PatientSupplements) -> Unit,
    onDeleteClick: (PatientSupplements) -> Unit,
    onReminderClick: (PatientSupplements) -> Unit,
    allowToEdit: Boolean,
    addedByPatient: Boolean
) {
    // Starts collapsed; it is toggled by the card tap when the group has more than one record, and
    // by the footer inside the expanded section.
    val isCollapsed = remember { mutableStateOf(true) }

    // Shared by the indication and the long-press handler, so the Press and Release emitted by
    // hand below draw the pressed effect on this card.
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    // Branches are checked in order. A single editable, self-added record outside reminder mode
    // gets long-press-to-delete. A group of two or more outside reminder mode toggles expansion on
    // tap. A single record in reminder mode forwards the tap to onReminderClick. Anything else,
    // such as a reminder-mode group of several, gets no card-level handler. Example: three records
    // with fromReminder false skip the first branch and take the second.
    val modifier =
        when {
            // For self-reported supplement with one supplement
            allowToEdit && addedByPatient && patientSupplementList.size == 1 && !fromReminder -> {
                Modifier
                    .indication(interactionSource, LocalIndication.current)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onLongPress = {
                                coroutineScope.launch {
                                    // Press is emitted before the delete callback and Release
                                    // after it, so the indication shows a pressed state around the
                                    // callback; emit suspends, hence the launch in the remembered
                                    // scope.
                                    val press = PressInteraction.Press(it)
                                    interactionSource.emit(press)
                                    onDeleteClick(patientSupplementList[0])
                                    interactionSource.emit(PressInteraction.Release(press))
                                }
                            }
                        )
                    }
            }
            patientSupplementList.size > 1 && !fromReminder -> {
                Modifier.clickable { isCollapsed.value = !isCollapsed.value }
            }
            fromReminder && patientSupplementList.size == 1 -> {
                Modifier.clickable {
                    onReminderClick(patientSupplementList.first())
                }
            }

            else -> Modifier
        }
    // In reminder mode the state is written during composition, so each composition of this
    // function resets the card to expanded whatever the remembered value was.
    if (fromReminder){
        isCollapsed.value=false
    }

    val supplementShape = RoundedCornerShape(
        dimensionResource(
            id = R.dimen.common_card_radius
        )
    )

    // animateContentSize animates the card's height as the expanded section appears or disappears;
    // the card margins are applied as outer padding.
    MdCardWithoutTonalElevation(
        modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.card_margin_horizontal),
                vertical = dimensionResource(id = R.dimen.card_margin_vertical),
            ), supplementShape, elevation = 1.dp
    ) {

        val firstSupplement = patientSupplementList.firstOrNull()
        var supplementName = firstSupplement?.supplement?.supplementName
        val numberOfIntake =   firstSupplement?.patientSupplementMap?.patientSupplementHistory?.numberOfIntake
        val intakeUnit =   firstSupplement?.patientSupplementMap?.patientSupplementHistory?.intakeUnit

        // An intake unit of "-" is dropped, and null also becomes an empty string.
        val validUnit = if (intakeUnit != "-") intakeUnit.orEmpty() else ""

        // The amount counts only if it parses as a number above zero after trimming: "2" or " 0.5
        // " pass, while "0", "" or "two" do not.
        val isValidIntake = numberOfIntake?.trim()?.toFloatOrNull()?.let { it > 0 } ?: false

        // Example: name "Vitamin D", amount "2" and unit "capsule" give "Vitamin D 2 capsule".
        // With unit "-" the result is "Vitamin D 2 " with a trailing space, and with amount "0" it
        // is just "Vitamin D".
        supplementName = if (numberOfIntake != null && isValidIntake) {
            "$supplementName $numberOfIntake $validUnit"
        } else {
            supplementName
        }
        // The expand arrow appears under the same condition as the tap-to-toggle branch above:
        // more than one record and not in reminder mode.
        PrescriptionHeaderView(
            headerName = supplementName ?: "",
            isSupplement = true,
            addExpandView = patientSupplementList.size > 1 && !fromReminder,
            isCollapsed = isCollapsed.value
        )

        // The first record is rendered above the expandable section. Its wrapped item click does
        // nothing unless in reminder mode, where it calls onReminderClick and keeps the card
        // expanded. The lambda is remembered with fromReminder and onReminderClick as keys, so it
        // is rebuilt only when they change. The last argument marks the row as part of a
        // multi-record group.
        RenderSupplementItem(
            patientSupplementList.first(), allowToEdit, addedByPatient,
            onRefillClick,
            onEditClick,
            onDeleteClick, fromReminder,
            remember(fromReminder, onReminderClick) {
                { supplement: PatientSupplements ->
                    if (fromReminder) {
                        onReminderClick(supplement)
                        isCollapsed.value = false
                    }
                }
            }, patientSupplementList.size > 1
        )
        // Holds the remaining records and the collapse footer, and is hidden while the card is
        // collapsed.
        AnimatedVisibility(!isCollapsed.value) {
            Box(
                Modifier
                    .padding(top = dimensionResource(id = R.dimen.card_padding_half))
                    .fillMaxWidth(),
                Alignment.BottomEnd,
            ) {
                Column(Modifier.fillMaxWidth()) {
                    // Receives the whole list and skips the first record itself, since that record
                    // is already shown above.
                    RenderSupplementList(
                        patientSupplementList,
                        allowToEdit,
                        addedByPatient,
                        onRefillClick,
                        onEditClick,
                        onDeleteClick,
                        fromReminder,
                        onReminderClick,
                    )
                    // Toggles the same state as the card tap, so the card can be collapsed from
                    // the bottom of a long group.
                    PrescriptionCollapseFooter(onClick = { isCollapsed.value = !isCollapsed.value })
                }
            }
        }
    }
}

/**
 * Medication counterpart of the supplement card, with the same collapsed state, click branches and
 * expansion; it differs mainly in how the header text is built.
 */
@Composable
fun DrugGroupedMedicationCardLayout(
    patMedList: List<PatMedPOJO>,
    allowToEdit: Boolean = true,
    onRefillClick: (PatMedPOJO) -> Unit,
    onEditClick: (PatMedPOJO) -> Unit,
    onDeleteClick: (PatMedPOJO) -> Unit, fromReminder: Boolean,
    addedByPatient: Boolean = false,
    onReminderClick: (PatMedPOJO) -> Unit
) {
    val isCollapsed = remember { mutableStateOf(true) }

    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()

    // Same branch order as the supplement card: long-press delete for a single editable self-added
    // medication, tap-to-expand for groups outside reminder mode, and tap-to-reminder for a single
    // record in reminder mode.
    val modifier =
        when {
            // For self-reported medications with one medication
            allowToEdit && addedByPatient && patMedList.size == 1 && !fromReminder -> {
                Modifier
                    .indication(interactionSource, LocalIndication.current)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onLongPress = {
                                coroutineScope.launch {
                                    val press = PressInteraction.Press(it)
                                    interactionSource.emit(press)
                                    onDeleteClick(patMedList[0])
                                    interactionSource.emit(PressInteraction.Release(press))
                                }
                            }
                        )
                    }
            }
            patMedList.size > 1 && !fromReminder -> {
                Modifier.clickable { isCollapsed.value = !isCollapsed.value }
            }
            fromReminder && patMedList.size == 1 -> {
                Modifier.clickable {
                    onReminderClick(patMedList.first())
                }
            }
            else -> Modifier
        }
    // Forced to expanded on each composition in reminder mode, as in the supplement card.
    if (fromReminder){
        isCollapsed.value=false
    }

    val medicationShape =
        RoundedCornerShape(dimensionResource(id = R.dimen.common_card_radius))

    MdCardWithoutTonalElevation(
        modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.card_margin_horizontal),
                vertical = dimensionResource(id = R.dimen.card_margin_vertical),
            ), medicationShape, elevation = 1.dp
    ) {

        // Records not added by the patient take their header from UIUtil.getRxDisplayName.
        // Self-added records use the first drug detail's generic name plus the intake amount and
        // unit of the first PHR extension entry.
        val headerName = if (!addedByPatient) UIUtil.getRxDisplayName(patMedList.first(), LocalContext.current) else {
            var medicationName = patMedList.first().drugDetail.firstOrNull()?.genericDrugName
            val firstPatMedPHR = patMedList.first().patMedPHRExt.firstOrNull()

            val noOfIntakes = firstPatMedPHR?.noOfIntakes
            val intakeUnit = firstPatMedPHR?.intakeUnit
            val validUnit = if (intakeUnit != "-") intakeUnit.orEmpty() else ""

            // Same rule as for supplements: noOfIntakes "1.5" with intakeUnit "tablet" appends "
            // 1.5 tablet", while "0" or a non-number leaves the name alone.
            val isValidIntake = noOfIntakes?.trim()?.toFloatOrNull()?.let { it > 0 } ?: false

            medicationName = if (noOfIntakes != null && isValidIntake) {
                "$medicationName $noOfIntakes $validUnit"
            } else {
                medicationName
            }

            medicationName

        }
        PrescriptionHeaderView(
            headerName = headerName ?: "",
            isSupplement = false,
            addExpandView = patMedList.size > 1 && !fromReminder,
            isCollapsed = isCollapsed.value
        )

        // As with supplements, the wrapped click only acts in reminder mode, and the trailing flag
        // is size > 1, so a lone record renders in the single layout.
        RenderMedicationItem(
            patMedList.first(), allowToEdit, addedByPatient,
            onRefillClick,
            onEditClick,
            onDeleteClick, fromReminder,
            remember(fromReminder, onReminderClick) {
                { patMed: PatMedPOJO ->
                    if (fromReminder) {
                        onReminderClick(patMed)
                        isCollapsed.value = false
                    }
                }
            }, patMedList.size > 1,
        )
        // Hidden while collapsed; when shown it lists the medications after the first, followed by
        // the collapse footer.
        AnimatedVisibility(visible = !isCollapsed.value) {
            Box(
                Modifier
                    .padding(top = dimensionResource(id = R.dimen.card_padding_half))
                    .fillMaxWidth(),
                Alignment.BottomEnd,
            ) {
                Column(Modifier.fillMaxWidth()) {
                    RenderMedicationList(
                        patMedList,
                        allowToEdit,
                        addedByPatient,
                        onRefillClick,
                        onEditClick,
                        onDeleteClick,
                        fromReminder,
                        onReminderClick,
                    )
                    PrescriptionCollapseFooter(onClick = { isCollapsed.value = !isCollapsed.value })
                }
            }
        }
    }
}

/**
 * Header row with a type icon and the name on the left, which take the remaining width through
 * weight, and an optional arrow on the right that shows the expanded state.
 */
@Composable
fun PrescriptionHeaderView(
    headerName: String,
    isSupplement: Boolean,
    addExpandView: Boolean,
    isCollapsed: Boolean,
) {
    // The arrow sits at 0 degrees (pointing down) while collapsed and at 180 degrees while
    // expanded, and the change animates rather than jumping.
    val arrowRotation by animateFloatAsState(targetValue = if (isCollapsed) 0f else 180f, label = "")

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Left side: icon + header text
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The supplement icon uses a 24 by 20 box with half padding and a fixed 12dp top
            // inset. The tablet icon uses full card padding and a 24dp square.
            Icon(
                painter = painterResource(
                    id = if (isSupplement)
                        R.drawable.ic_supplements_24
                    else
                        R.drawable.ic_tablet_24
                ),
                contentDescription = null,
                modifier = (if (isSupplement)
                    Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.card_padding_half),
                            end = dimensionResource(id = R.dimen.card_padding_half),
                            top = 12.dp
                        )
                        .width(24.dp)
                        .height(20.dp)
                else
                    Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.card_padding),
                            end = dimensionResource(id = R.dimen.card_padding),
                            top = dimensionResource(id = R.dimen.card_padding)
                        )
                        .size(24.dp)
                ),
                tint = colorResource(id = R.color.colorPrimary)
            )

            MDTextView(
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.card_padding),
                    end = dimensionResource(id = R.dimen.card_padding)
                ),
                text = headerName,
                style = MdTheme.typography.semiBold16TextStyle
            )
        }
        // Shown only when the caller passes addExpandView; its rotation follows the animated arrow
        // angle above.
        if (addExpandView)
            Icon(
                Icons.Default.KeyboardArrowDown, null, Modifier
                    .padding(
                        end = dimensionResource(id = R.dimen.card_padding),
                        top = dimensionResource(id = R.dimen.card_padding)
                    )
                    .size(24.dp)
                    .rotate(arrowRotation),
                colorResource(id = R.color.colorPrimary)
            )
    }
}

/**
 * Renders every record after the first, each preceded by a separator line; an empty or one-record
 * list renders nothing.
 */
@Composable
fun RenderMedicationList(
    patMedList: List<PatMedPOJO>,
    allowToEdit: Boolean = true,
    isAddedByPatient: Boolean,
    onRefillClick: (PatMedPOJO) -> Unit,
    onEditClick: (PatMedPOJO) -> Unit,
    onDeleteClick: (PatMedPOJO) -> Unit,
    fromReminder: Boolean,
    onItemClick: (PatMedPOJO) -> Unit
) {
    patMedList.drop(1).forEach { patMed ->
        MDHorizontalLine(
            Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(id = R.dimen.card_padding_half)
                ),
            thickness = 1.dp,
            color = colorResource(id = R.color.practiceSeparator)
        )
        // Always marked as a multi-record row. The remember call sits inside forEach, so it is
        // tied to its position in the loop as well as keyed by onItemClick.
        RenderMedicationItem(
            patMed, allowToEdit, isAddedByPatient,
            onRefillClick,
            onEditClick,
            onDeleteClick, fromReminder, remember(onItemClick) { { onItemClick(it) } }, true,
        )
    }
}

/**
 * Maps one medication record to the display fields that PrescriptionItemDetails expects;
 * prescribed and self-added records take those fields from different sources.
 */
@Composable
fun RenderMedicationItem(
    medication: PatMedPOJO, allowToEdit: Boolean,
    isAddedByPatient: Boolean,
    onRefillClick: (PatMedPOJO) -> Unit,
    onEditClick: (PatMedPOJO) -> Unit,
    onDeleteClick: (PatMedPOJO) -> Unit,
    fromReminder: Boolean,
    onItemClick: (PatMedPOJO) -> Unit, isMultipleLayout: Boolean,
) {

    // These stay null for self-added records, and isRefillRequire stays false unless the
    // prescribed branch sets it.
    var directions: String?
    var memberName: String?
    var refill: String?
    var dispense: String?
    var isRefillRequire = false


    // For prescribed records, directions, refill and dispense come from the first patMedExt entry;
    // if there is no entry they stay null.
    if (!isAddedByPatient) {
        val patMedExt=medication.patMedExt.firstOrNull()
        directions = patMedExt?.directions
        // The refill control is required only when the record was added as "Prescription", allows
        // refill, has a non-blank member id, is active, and the card is not in reminder mode. Any
        // null along the chain yields false.
        isRefillRequire = medication.patMed?.addedAs == "Prescription"
                && medication.allowRefill && !medication.member?.memberId.isNullOrBlank()
                && !fromReminder &&
                medication.patMed?.isActive == true
        memberName = UIUtil.formMemberName(medication.member)

        refill = patMedExt?.refill
        dispense =  patMedExt?.dispense

    } else {
        // Self-added records build their directions through UIUtil and show no member, refill or
        // dispense.
        directions = UIUtil.formDirectionsForMedication(medication)
        memberName = null
        refill = null
        dispense = null
    }

    // The first argument false marks a medication. Edit and delete are enabled only for editable
    // self-added records outside reminder mode. Both dates use the display format from ModelUtil
    // and stay null when absent.
    PrescriptionItemDetails(false,
        directions,
        memberName,
        medication.patMed?.startDate?.toString(ModelUtil.charmDisplayDateFormat()),
        medication.patMed?.stopDate?.toString(ModelUtil.charmDisplayDateFormat()),
        dispense,
        refill,
        isRefillRequire,
        isAddedByPatient && allowToEdit && !fromReminder,
        { onRefillClick(medication) },
        { onEditClick(medication) },
        { onDeleteClick(medication) },
        { onItemClick(medication) }, fromReminder, isMultipleLayout
    )
}

/**
 * Supplement version of the list renderer: it skips the first record and draws a separator before
 * each remaining one.
 */
@Composable
fun RenderSupplementList(
    supplementList: List<PatientSupplements>,
    allowToEdit: Boolean = true,
    isAddedByPatient: Boolean,
    onRefillClick: (PatientSupplements) -> Unit,
    onEditClick: (PatientSupplements) -> Unit,
    onDeleteClick: (PatientSupplements) -> Unit,
    fromReminder: Boolean,
    onItemClick: (PatientSupplements) -> Unit
) {
    supplementList.drop(1).forEach { supplement ->
        MDHorizontalLine(
            Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(id = R.dimen.card_padding_half)
                ),
            thickness = 1.dp,
            color = colorResource(id = R.color.practiceSeparator)
        )
        // Always marked as a multi-record row, with the item click remembered per loop position
        // and keyed by onItemClick.
        RenderSupplementItem(
            supplement, allowToEdit, isAddedByPatient,
            onRefillClick,
            onEditClick,
            onDeleteClick,
            fromReminder, remember(onItemClick) { { onItemClick(it) } }, true)
    }
}

/**
 * Maps one supplement record to the display fields for PrescriptionItemDetails; supplements never
 * carry dispense or refill counts.
 */
@Composable
fun RenderSupplementItem(
    supplements: PatientSupplements, allowToEdit: Boolean,
    isAddedByPatient: Boolean,
    onRefillClick: (PatientSupplements) -> Unit,
    onEditClick: (PatientSupplements) -> Unit,
    onDeleteClick: (PatientSupplements) -> Unit,
    fromReminder: Boolean,
    onItemClick: (PatientSupplements) -> Unit,
    isMultipleLayout: Boolean
) {

    var directions: String?
    var memberName: String?
    val isRefillRequire: Boolean

    // For prescribed supplements, the directions come from the instructions in the supplement
    // history, and the member name is formed by UIUtil.
    if (!isAddedByPatient) {
        directions = supplements.patientSupplementMap?.patientSupplementHistory?.instructions
        // Requires refill permission, an active record and a non-blank member id, and never
        // applies in reminder mode; a null isActive counts as inactive.
        isRefillRequire =
            (supplements.allowRefill && supplements.isActive == true && !supplements.member?.memberId.isNullOrBlank())
                    && !fromReminder
        memberName = UIUtil.formMemberName(supplements.member)
    } else {
        // Self-added supplements get directions from UIUtil, with no refill control and no member
        // name.
        directions = UIUtil.formDirectionsForSupplement(supplements)
        isRefillRequire = false
        memberName = null
    }

    // The first argument true marks a supplement, and the two null arguments are the dispense and
    // refill values that medications supply.
    PrescriptionItemDetails(true,
        directions,
        memberName,
        supplements.startDate?.toString(ModelUtil.charmDisplayDateFormat()),
        supplements.stopDate?.toString(ModelUtil.charmDisplayDateFormat()),
        null,
        null,
        isRefillRequire,
        isAddedByPatient && allowToEdit && !fromReminder,
        { onRefillClick(supplements) },
        { onEditClick(supplements) },
        { onDeleteClick(supplements) },
        { onItemClick(supplements) }, fromReminder, isMultipleLayout
    )
}

/**
 * Preview that calls the medication card with an empty list, editing allowed, reminder mode on and
 * not added by the patient.
 */
@Preview
@Composable
fun DrugGroupedMedicationItemPreview() {
    DrugGroupedMedicationCardLayout(
        ArrayList<PatMedPOJO>(),
        true, {}, {}, {}, true, false, {}
    )
}
