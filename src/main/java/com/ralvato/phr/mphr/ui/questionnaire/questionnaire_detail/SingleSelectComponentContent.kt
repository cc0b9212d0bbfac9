/*
 * Renders a list of options as nested radio buttons, with editing allowed or blocked by the view
 * model's isDataEditAllowed flag.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.ui.components.compose.MDNestedRadioButton

import java.util.ArrayList

@Composable
internal fun SingleSelectComponentContent(
    activity: QuestionnaireDetailActivity,
    optionList: ArrayList<OptionData>
) {
    // rememberSaveable keeps the first copy of optionList across recomposition, so options later
    // added to or removed from optionList are not picked up; the state is never reassigned.
    val list by rememberSaveable { mutableStateOf(optionList.toList()) }
    MDNestedRadioButton(
        Modifier.wrapContentSize().padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
        list,
        activity.questionnaireDetailViewModel.isDataEditAllowed
    )
}
