/*
 * Draws a table from rows of SOAPTemplateTableCell as a horizontally scrollable grid of bordered
 * cells. Cells whose type is "text" become editable fields, and each edit is written straight back
 * into that cell's value. Every other cell is a read-only shaded label. Cell width comes from the
 * screen width split across totalColSpan columns, and a cell's colspan multiplies that width.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.ui.Theme.MdTheme

@Suppress("RememberReturnType")
@Composable
fun MDTable(
    modifier: Modifier = Modifier,
    tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>,
    totalColSpan: Int,
    isEnable: Boolean = true
) {
    // A 100dp floor per column; it is only replaced when every column fits on screen at that size.
    var cellWidth = 100.dp
    // Width available to the row: the screen width minus the card's horizontal margin resource
    // minus a fixed 45dp.
    val rowTotalWidth =
        LocalConfiguration.current.screenWidthDp.dp - dimensionResource(id = R.dimen.questionnaire_card_margin_horizontal) - 45.dp
    // For example, on a 400dp screen with a 16dp margin the row gets 339dp. With totalColSpan 3,
    // 300dp fits, so each column is widened to 113dp. With 4 columns, 400dp exceeds 339dp, so
    // columns stay at 100dp and the row scrolls instead.
    if (cellWidth * totalColSpan.toFloat() <= rowTotalWidth) {
        cellWidth =
            rowTotalWidth / totalColSpan.toFloat() // Max width for single cell = total cell width / total col span
    }
    // Horizontal scrolling lets tables wider than the screen, such as those kept at the 100dp
    // floor, still be reached.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.border(0.5.dp, Color.Black),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            tableData.forEach { row ->
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    row.forEach { cell ->
                        val cellColSpan =
                            if (!cell.colspan.isBlank()) cell.colspan.toInt() else 1
                        // A spanning cell takes its column count times the base width, e.g.
                        // colspan "2" with 113dp columns gives 226dp.
                        val currentWidth =
                            if (cell.colspan.isBlank()) cellWidth else cellColSpan * cellWidth
                        if (cell.type == "text") {
                            // Local state drives recomposition while typing; it starts from the
                            // cell's current value.
                            var cellValue by remember {
                                mutableStateOf(cell.value)
                            }
                            // Each change updates both the local state and cell.value, so the
                            // caller's tableData holds the edited text.
                            MDBasicTextField(
                                value = cellValue,
                                textStyle = MdTheme.typography.regular14TextStyle,
                                onValueChange = {
                                    cellValue = it
                                    cell.value = it
                                },
                                enabled = isEnable,
                                modifier = Modifier
                                    .width(currentWidth)
                                    .fillMaxHeight()
                                    .border(0.25.dp, Color.Black)
                                    .padding(8.dp)
                            )
                        } else {
                            // Any type other than "text", including an unset one, is shown as a
                            // read-only label on a milky blue background with semi-bold text.
                            MDTextView(
                                modifier = Modifier
                                    .width(currentWidth)
                                    .fillMaxHeight()
                                    .background(colorResource(id = R.color.milky_blue))
                                    .border(0.25.dp, Color.Black)
                                    .padding(8.dp),
                                text = cell.value,
                                style = MdTheme.typography.semiBold14TextStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMDTable() {
    // The first row has two "text" cells, which preview as editable fields. The second row's cells
    // have no type, so they preview as read-only labels. Widths are computed for 3 columns.
    val tableData = ArrayList<ArrayList<SOAPTemplateTableCell>>().apply {
        val cell1 = SOAPTemplateTableCell().apply {
            this.value = "testfddhsfhds fdfjisdjfdsjif kjdsf"
            this.type = "text"
        }
        val cell2 = SOAPTemplateTableCell().apply {
            this.value = "test1"
            this.type = "text"
        }
        val cell3 = SOAPTemplateTableCell().apply {
            this.value = "test2"
        }
        val row1 = ArrayList<SOAPTemplateTableCell>().apply {
            this.add(cell1)
            this.add(cell2)
        }
        val cell4 = SOAPTemplateTableCell().apply {
            this.value = "test"
        }
        val cell5 = SOAPTemplateTableCell().apply {
            this.value = "test1"
        }
        val cell6 = SOAPTemplateTableCell().apply {
            this.value = "test2"
        }
        val row2 = ArrayList<SOAPTemplateTableCell>().apply {
            this.add(cell4)
            this.add(cell5)
        }
        add(row1)
        add(row2)
    }
    MDTable(
        modifier = Modifier,
        tableData = tableData,
        totalColSpan = 3
    )
}
