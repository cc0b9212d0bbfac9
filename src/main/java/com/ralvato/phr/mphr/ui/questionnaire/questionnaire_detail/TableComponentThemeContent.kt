/*
 * Wraps TableComponentContent in MPHRTheme so the table is drawn with that theme's values; all
 * arguments pass through unchanged.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import androidx.compose.runtime.Composable

import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme

import java.util.ArrayList

@Composable
internal fun TableComponentThemeContent(
    tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>,
    totalColSpan: Int,
    activity: QuestionnaireDetailActivity
) {
    MPHRTheme {
        TableComponentContent(tableData, totalColSpan, activity)
    }
}
