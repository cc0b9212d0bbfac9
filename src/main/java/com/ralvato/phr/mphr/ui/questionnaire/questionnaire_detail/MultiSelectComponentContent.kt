/*
 * Lays out the options of a multi-select entry as nested check boxes inside a padded column,
 * enabled only while the view model allows editing.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.ui.components.compose.MDNestedCheckBox

import java.util.ArrayList

/**
 * The check boxes of a multi-select entry; ticking one sets the option's checked flag, which the
 * submit step reads back.
 */
@Composable
internal fun multiSelectOptions(
    optionList: ArrayList<OptionData>,
    activity: QuestionnaireDetailActivity
) {
    // The options are copied once into saveable state with no keys, so a different optionList on a
    // later recomposition is not picked up. The copy is a new list holding the same option
    // objects.
    val list by rememberSaveable { mutableStateOf(optionList.toList()) }
    Column(Modifier.wrapContentSize().padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)) {
        MDNestedCheckBox(list, ArrayList(), enable = activity.questionnaireDetailViewModel.isDataEditAllowed)
    }
}
