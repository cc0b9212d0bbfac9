/*
 * Draws the questionnaire table data in a padded MDTable, passing the total column span through
 * and tying editing to the view model's isDataEditAllowed flag.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.ui.components.compose.MDTable

import java.util.ArrayList

@Composable
internal fun TableComponentContent(
    tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>,
    totalColSpan: Int,
    activity: QuestionnaireDetailActivity
) {
    // The edit flag is read afresh on each recomposition rather than held as state here.
    MDTable(
        Modifier.padding(10.dp),
        tableData,
        totalColSpan,
        activity.questionnaireDetailViewModel.isDataEditAllowed
    )
}
