/*
 * Renders the expanded detail block of a prescription or supplement card with Jetpack Compose.
 * PrescriptionItemDetails picks the gesture handling for the whole block from three flags, draws
 * the direction line, and passes the remaining fields to PrescriptionSubItemDetails. That function
 * stacks one row per non-blank field and places an optional refill button and an optional edit
 * icon in the bottom-end corner of the same Box. LabelValueText draws every label/value pair, and
 * the preview runs sample values through the top-level function. Nothing here holds state apart
 * from one remembered interaction source, so callers drive everything through strings, flags and
 * callbacks.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.components.compose.MDTextView

/**
 * Gesture handling depends on three flags. An editable item in the multiple layout that did not
 * come from a reminder gets tap plus long press. A reminder item in the multiple layout gets a
 * plain tap. Every other combination, including any call with isMultipleLayout false, gets no
 * click handling. isSupplement changes the start indent of every text row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrescriptionItemDetails(
    isSupplement: Boolean,
    direction: String?,
    prescribedBy: String?,
    prescribedOn: String?,
    stopDate: String?,
    dispense: String?,
    refill: String?,
    showRefill: Boolean = false,
    allowToEdit: Boolean,
    onRefillClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    itemOnClick: () -> Unit,
    fromReminder: Boolean,
    isMultipleLayout: Boolean
) {

    Column(
        modifier = Modifier
            .then(
                if (allowToEdit && isMultipleLayout && !fromReminder) {
                    // Because ripple() and remember sit inside this branch, the interaction source
                    // is discarded whenever the flags move out of the branch, and a fresh one is
                    // created when they move back in.
                    val indication = ripple()
                    val interactionSource = remember { MutableInteractionSource() }
                    // The explicit interaction source and Material 3 ripple give visual feedback
                    // for both gestures. A long press calls onDeleteClick, and a tap calls
                    // itemOnClick.
                    Modifier.combinedClickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onLongClick = { onDeleteClick() }, onClick = { itemOnClick.invoke() }
                    )
                } else if (fromReminder && isMultipleLayout) {
                    // In reminder mode allowToEdit is ignored, so a long press does nothing here.
                    // The tap uses clickable's default indication.
                    Modifier.clickable(onClick = {
                        itemOnClick.invoke()
                    })
                } else Modifier
            )
            .fillMaxWidth()
    ) {
        // Direction
        if (!direction.isNullOrBlank()) {
            // The direction is skipped when it is null or only whitespace, so a value of "  "
            // draws nothing. The start padding is selectable_min_height for supplements and
            // margin_start_drug_detail otherwise, the same choice every row below makes, so all
            // text lines share one left edge.
            MDTextView(
                modifier = Modifier.padding(
                    start = dimensionResource(
                        if (isSupplement)
                            R.dimen.selectable_min_height
                        else
                            R.dimen.margin_start_drug_detail
                    ),
                    top = dimensionResource(R.dimen.common_card_item_margin_vertical),
                    end = dimensionResource(R.dimen.card_padding)
                ),
                text = direction,
                style = MdTheme.typography.regular14TextStyle
            )
        }

        // Common Details Section
        PrescriptionSubItemDetails(
            prescribedBy = prescribedBy,
            prescribedOn = prescribedOn,
            stopDate = stopDate,
            dispense = dispense,
            refill = refill,
            showRefill = showRefill,
            allowToEdit = allowToEdit,
            onRefillClick = onRefillClick,
            onEditClick = onEditClick,
            isSupplement = isSupplement
        )
    }
}

/**
 * The Column of text rows and the buttons are siblings inside one full-width Box. The refill
 * button and the edit icon are both aligned BottomEnd, so when showRefill and allowToEdit are both
 * true they occupy the same corner, and the icon, composed later, is drawn over the button.
 */
@Composable
fun PrescriptionSubItemDetails(
    prescribedBy: String?,
    prescribedOn: String?,
    stopDate: String?,
    dispense: String?,
    refill: String?,
    showRefill: Boolean = false,
    allowToEdit: Boolean,
    onRefillClick: () -> Unit,
    onEditClick: () -> Unit,
    isSupplement: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // wrapContentWidth lets the text column take only the width its rows need inside the
        // full-width Box.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = dimensionResource(R.dimen.card_padding))
        ) {
            // Each detail row appears only when its value is non-blank. If every field is null or
            // blank, the column holds nothing but its bottom padding.
            if (!prescribedBy.isNullOrBlank()) {
                LabelValueText(
                    label = stringResource(R.string.prescription_prescribed_by_label),
                    value = prescribedBy,
                    modifier = Modifier.padding(
                        start = dimensionResource(
                            if (isSupplement)
                                R.dimen.selectable_min_height
                            else
                                R.dimen.margin_start_drug_detail
                        ),
                        top = dimensionResource(R.dimen.common_card_item_margin_vertical)
                    ),
                    valueModifier = Modifier.padding(
                        start = dimensionResource(R.dimen.prescription_list_more_value_start_margin)
                    )
                )
            }

            if (!prescribedOn.isNullOrBlank()) {
                LabelValueText(
                    label = stringResource(R.string.prescribed_on_label),
                    value = prescribedOn,
                    modifier = Modifier.padding(
                        start = dimensionResource(
                            if (isSupplement)
                                R.dimen.selectable_min_height
                            else
                                R.dimen.margin_start_drug_detail
                        ),
                        top = dimensionResource(R.dimen.common_card_item_margin_vertical)
                    ),
                    valueModifier = Modifier.padding(
                        start = dimensionResource(R.dimen.prescription_list_more_value_start_margin)
                    )
                )
            }

            // Unlike the other rows, the stop-date value is offset from its label by a fixed 32.dp
            // rather than prescription_list_more_value_start_margin.
            if (!stopDate.isNullOrBlank()) {
                LabelValueText(
                    label = stringResource(R.string.prescription_stop_date_label),
                    value = stopDate,
                    modifier = Modifier.padding(
                        start = dimensionResource(
                            if (isSupplement)
                                R.dimen.selectable_min_height
                            else
                                R.dimen.margin_start_drug_detail
                        ),
                        top = dimensionResource(R.dimen.common_card_item_margin_vertical)
                    ),
                    valueModifier = Modifier.padding(start = 32.dp)
                )
            }

            // Dispense and refill share one horizontal row, which is drawn when at least one of
            // them has text.
            if (!dispense.isNullOrBlank() || !refill.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(
                                if (isSupplement)
                                    R.dimen.selectable_min_height
                                else
                                    R.dimen.margin_start_drug_detail
                            ),
                            top = dimensionResource(R.dimen.common_card_item_margin_vertical)
                        )
                        .fillMaxWidth()
                ) {
                    if (!dispense.isNullOrBlank()) {
                        LabelValueText(
                            label = stringResource(R.string.prescription_dispense_label),
                            value = dispense,
                            modifier = Modifier.wrapContentWidth(),
                            valueModifier = Modifier.padding(
                                start =
                                    dimensionResource(R.dimen.prescription_list_more_value_start_margin)
                            )
                        )
                    }
                    // The spacer appears only when refill stands alone. For example, with dispense
                    // null and refill "2", the row holds a 16.dp spacer and then the refill pair
                    // with card_padding start padding. With dispense "1" and refill "2", the
                    // refill pair follows the dispense value directly after card_padding.
                    if (dispense.isNullOrBlank() && !refill.isNullOrBlank()) Spacer(
                        modifier = Modifier.width(16.dp)
                    )
                    if (!refill.isNullOrBlank()) {
                        LabelValueText(
                            label = stringResource(R.string.prescription_refill_label),
                            value = refill,
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.card_padding)),
                            valueModifier = Modifier.padding(
                                start =
                                    dimensionResource(R.dimen.prescription_list_more_value_start_margin)
                            )
                        )
                    }
                }
            }
        }

        if (showRefill) {
            // The button has a fixed height from prescription_refill_height and zero content
            // padding, so its label sets the inner spacing. The border and the text both use
            // prescriptionListRefillTxtColor, and the click goes straight to onRefillClick.
            OutlinedButton(
                modifier = Modifier
                    .padding(
                        end = dimensionResource(R.dimen.card_padding),
                        bottom = dimensionResource(R.dimen.card_padding)
                    )
                    .height(dimensionResource(R.dimen.prescription_refill_height))
                    .align(Alignment.BottomEnd),
                onClick = onRefillClick,
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, colorResource(R.color.prescriptionListRefillTxtColor)),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = colorResource(R.color.prescriptionListRefillTxtColor)
                ),
                contentPadding = PaddingValues(0.dp),
                content = refillButtonLabel
            )
        }

        // The edit icon shares the BottomEnd alignment with the refill button and only exists when
        // editing is allowed. The same flag also enables the long-press handling in
        // PrescriptionItemDetails.
        if (allowToEdit) {
            IconButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                onClick = onEditClick,
                content = editButtonIcon
            )
        }
    }
}


/**
 * Draws a grey-style label followed by its value in semibold, each at 14 with its own color
 * resource. modifier positions the whole pair, while valueModifier applies only to the value text.
 * Callers use valueModifier to set the gap between label and value, which is why it has no
 * default.
 */
@Composable
fun LabelValueText(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    valueModifier: Modifier
) {
    Row(modifier = modifier) {
        MDTextView(
            text = label,
            style = MdTheme.typography.regular14TextStyle
                .copy(color = colorResource(R.color.medicationListMoreTemplateLabelTxtColor))
        )
        MDTextView(
            modifier = valueModifier,
            text = value,
            style = MdTheme.typography.semiBold14TextStyle
                .copy(color = colorResource(R.color.medicationListMoreTemplateValueTxtColor))
        )
    }
}

/**
 * isMultipleLayout is false, so the preview block has no click handling. showRefill keeps its
 * false default, so no refill button is drawn. allowToEdit is true, so the edit icon appears, and
 * isSupplement selects the supplement indent for every row.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_7
)
@Composable
fun MedicationItemDetailsPreview() {
    PrescriptionItemDetails(
        isSupplement = true,
        direction = "1 tablet(s) 3 times a day before a meal for Everyday, oral route",
        prescribedBy = "Dr.John Smith",
        prescribedOn = "10 Jan, 1998",
        stopDate = "10 Jan, 1998",
        dispense = "1",
        refill = "1",
        allowToEdit = true,
        onRefillClick = {},
        onEditClick = {},
        onDeleteClick = {},
        itemOnClick = {},
        fromReminder = false,
        isMultipleLayout = false
    )
}
