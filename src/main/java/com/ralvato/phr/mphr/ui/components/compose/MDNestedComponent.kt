/*
 * Renders questionnaire options as a tree: a top-level radio group whose selected option expands
 * its children into nested checkboxes, with connector lines drawn beside each nested row.
 * MDNestedRadioButton and MDNestedCheckBox walk their option lists and hand each item to a row
 * renderer, which recurses into the item's childrenOptionList only while the item is checked.
 * Selection lives in the mutable checked and otherValue fields of the OptionData objects
 * themselves, and unchecking an option through either callback clears its whole subtree via
 * unSelectChildren. Each recursion level passes down a list of booleans recording which ancestor
 * levels still have later siblings, and RenderDividerLayout turns that list into vertical guide
 * lines.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * Radio group over the top-level options; enable is forwarded unchanged to every row and to the
 * nested checkboxes.
 */
@Composable
fun MDNestedRadioButton(
    modifier: Modifier,
    list: List<OptionData>,
    enable: Boolean = true
) {
    // The list must not be empty, because last() throws NoSuchElementException on an empty list;
    // lastItem is compared by == in each row to tell RenderRadioLayout whether the option is the
    // final sibling.
    val lastItem = list.last()
    // Selecting an option marks it checked, then clears every other checked sibling and
    // recursively clears that sibling's descendants so no hidden sub-answers stay selected. A
    // false value is ignored, so this callback never unselects a radio option.
    val isChecked: (Boolean, OptionData) -> Unit = { isChecked, item ->
        if (isChecked) {
            item.checked = true
            list.forEach {
                if (item != it) {
                    if (it.checked) {
                        it.checked = false
                        if (it.childrenOptionList.isNotEmpty()) unSelectChildren(it.childrenOptionList)

                    }
                }
            }
        }

    }
    Column(modifier = modifier
        .selectableGroup()
        .padding(top = 4.dp, bottom = 4.dp)) {
        list.forEach {
            // The option argument of the row callback is ignored; the forEach item is what gets
            // passed to isChecked.
            RenderRadioLayout(
                optionData = it,
                isLast = (lastItem == it),
                onValueChange = { check, option ->
                    isChecked(check, it)
                },
                enable = enable
            )
        }

    }
}

/**
 * Draws one radio row, an optional free-text field for an 'other' option, and, while the option is
 * checked, its children as nested checkboxes in radio styling.
 */
@Composable
fun RenderRadioLayout(
    optionData: OptionData,
    isLast: Boolean,
    onValueChange: (Boolean, OptionData) -> Unit,
    enable: Boolean
) {
    val hasChild = optionData.childrenOptionList.isNotEmpty()

    MDCustomIconRadio(
        optionString = optionData.optionString ?: "",
        isSelected = optionData.checked,
        onValueChange = { onValueChange(it, optionData) },
        isParent = hasChild,
        enable = enable
    )

    // The text field exists only while an 'other' option is checked; its saved state is seeded
    // once from otherValue, and each edit is written both to that state and back onto the
    // OptionData so the typed text is kept on the model.
    if (optionData.isOther && optionData.checked){
        val otherValue = rememberSaveable {
            mutableStateOf(optionData.otherValue ?: "")
        }
        MdOutlinedTextField(
            modifier = Modifier
                .height(
                    dimensionResource(R.dimen.questionnaire_detail_simple_ques_ans_value_height)
                )
                .fillMaxWidth()
                .padding(start = 30.dp, end = 4.dp),
            value = otherValue.value,
            onValueChange = {
                optionData.otherValue = it
                otherValue.value = it
            },
            placeholder = {},
            textStyle = MdTheme.typography.regular14TextStyle,
            enabled = enable,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(id = R.color.grey_trans30),
                unfocusedBorderColor = colorResource(id = R.color.grey_trans30)
            )
        )
    }
    // 如果当前有子选项
    if (hasChild) {
        if (optionData.checked) {
            // A viewLevel 0 radio option starts its children with an empty ancestor-line list; a
            // nested one appends true when it is not the last sibling, so a continuing vertical
            // line is drawn beside its children.
            val list = ArrayList<Boolean>()
            if (optionData.viewLevel > 0) {
                list.add(!isLast)
            }
            // isRadio is passed as true so the children's connector lines start at the 16dp radio
            // offset instead of 12dp.
            MDNestedCheckBox(
                optionData.childrenOptionList,
                list,
                true,
                enable = enable
            )

        }
    }

}

/**
 * Renders each option of one sibling list; like the radio group it needs a non-empty list because
 * of last(). The same verticalLineArr instance goes to every sibling, so it must not be modified
 * here.
 */
@Composable
fun MDNestedCheckBox(
    list: List<OptionData>,
    verticalLineArr: ArrayList<Boolean>,
    isRadio: Boolean = false,
    enable: Boolean
) {
    val lastItem = list.last()

    list.forEach {
        Column {
            RenderCheckBoxLayout(it, lastItem == it, verticalLineArr, isRadio, enable)
        }
    }
}

/**
 * Draws one checkbox row with its tree connector, an optional 'other' text field, and recursively
 * its children while checked.
 */
@Composable
fun RenderCheckBoxLayout(
    optionData: OptionData,
    isLast: Boolean,
    verticalLineArr: ArrayList<Boolean>,
    isRadio: Boolean,
    enable: Boolean
) {
    val hasChild = optionData.childrenOptionList.isNotEmpty()
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the full-height vertical
    // lines in RenderDividerLayout stretch exactly to the checkbox height.
    Row(Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {

        // Options at viewLevel 0 get no connector lines.
        if (optionData.viewLevel > 0)
            RenderDividerLayout(
                Modifier.align(Alignment.Top),
                isLast = isLast,
                verticalLineArr = verticalLineArr,
                isRadio
            )
        // Toggling writes straight into optionData.checked; unchecking also clears all descendants
        // so no descendant stays checked while the subtree is hidden.
        MDCustomIconCheckBox(
            optionString = optionData.optionString ?: "",
            isChecked = optionData.checked,
            onValueChange = {
                optionData.checked = it
                if (!it && optionData.childrenOptionList.isNotEmpty()) unSelectChildren(optionData.childrenOptionList)
            },
            hasChildren = hasChild,
            enable = enable
        )
    }

    // Same 'other' text field as in RenderRadioLayout, shown only while this option is checked.
    if (optionData.isOther && optionData.checked){
        val otherValue = rememberSaveable {
            mutableStateOf(optionData.otherValue ?: "")
        }
        MdOutlinedTextField(
            modifier = Modifier
                .height(
                    dimensionResource(R.dimen.questionnaire_detail_simple_ques_ans_value_height)
                )
                .fillMaxWidth()
                .padding(start = 30.dp, end = 4.dp),
            value = otherValue.value,
            onValueChange = {
                optionData.otherValue = it
                otherValue.value = it
            },
            placeholder = {},
            textStyle = MdTheme.typography.regular14TextStyle,
            enabled = enable,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(id = R.color.grey_trans30),
                unfocusedBorderColor = colorResource(id = R.color.grey_trans30)
            )
        )
    }
    // 如果当前 item 是 被选中 && 拥有子选项
    if (hasChild) {
        if (optionData.checked) {
            // The ancestor list is copied before appending because the same instance is shared by
            // all siblings; appending in place would add this item's entry to the lines of later
            // siblings.
            val listItem = ArrayList<Boolean>()
            listItem.addAll(verticalLineArr)
            // For example, a level-1 option that is not last turns an incoming [] into [true] for
            // its children, which then draw a continuous line in its column.
            if (optionData.viewLevel > 0) {
                listItem.add(!isLast)
            }
            MDNestedCheckBox(optionData.childrenOptionList, listItem, isRadio, enable)
        }
    }

}

/**
 * Lays out the connector in the caller's Row from left to right: one column per ancestor level,
 * then this item's own vertical line and a 10dp horizontal stub. Start padding on each line is
 * relative to the previous element, so lineStart carries the gap to the next drawn line.
 */
@Composable
fun RenderDividerLayout(
    modifier: Modifier = Modifier,
    isLast: Boolean,
    verticalLineArr: ArrayList<Boolean>,
    isRadio: Boolean
) {
    var lineStart = if (isRadio) 16.dp else 12.dp
    // A true entry draws a full-height line for an ancestor that still has siblings below and
    // resets the gap to 22dp; a false entry draws nothing and widens the gap by 22.7dp. For
    // example, isRadio false with [false, true] gives 12 + 22.7 = 34.7dp before the ancestor line,
    // then 22dp before the item's own line.
    verticalLineArr.forEach {
        if (it) {
            MDVerticalLine(
                modifier.padding(
                    start = lineStart
                ), 0.5.dp, colorResource(id = R.color.grey)
            )
            lineStart = 22.dp
        } else {
            lineStart = lineStart.plus(22.7.dp)
        }
    }
    // The last sibling's line stops at 14dp, the same as the stub's top padding, forming an elbow;
    // other siblings get a full-height line that joins the next row.
    if (isLast) {
        MDVerticalLine(
            modifier
                .padding(start = lineStart)
                .height(14.dp), 0.5.dp, colorResource(id = R.color.grey)
        )
    } else {
        MDVerticalLine(
            modifier.padding(
                start = lineStart
            ), 0.5.dp, colorResource(id = R.color.grey)
        )
    }

    MDHorizontalLine(
        modifier
            .width(10.dp)
            .padding(top = 14.dp),
        0.5.dp,
        colorResource(id = R.color.grey)
    )
}

/**
 * Depth-first, clears checked on every descendant and recurses only into non-empty child lists;
 * otherValue is left untouched.
 */
fun unSelectChildren(childrenOptionList: List<OptionData>) {
    childrenOptionList.forEach {
        it.checked = false
        if (it.childrenOptionList.isNotEmpty()) {
            unSelectChildren(it.childrenOptionList)
        }
    }
}

/**
 * Preview tree with two expandable branches up to five levels deep plus an 'other' option;
 * top-level items leave viewLevel at its default, and only the 'other' entry is set checked.
 */
@Preview()
@Composable
fun NestedCheckListPreview() {
    val list = ArrayList<OptionData>()
    val item1 = OptionData().also {
        it.checked = false
        it.optionString = "opt1"
        list.add(it)
    }

    val list2_2 = ArrayList<OptionData>()
    OptionData().let {
        it.optionString = "opt1.1"
        it.viewLevel = 1

        val list2 = ArrayList<OptionData>()
        OptionData().let {
            it.optionString = "opt1.1.1"
            it.viewLevel = 2
            list2.add(it)
        }
        OptionData().let {
            it.optionString = "opt1.1.2"
            it.viewLevel = 2
            list2.add(it)
        }
        it.childrenOptionList = list2
        val li = ArrayList<OptionData>()
        OptionData().let {
            it.optionString = "opt1.1.1.1"
            it.viewLevel = 3
            val l3 = ArrayList<OptionData>()
            OptionData().let {
                it.optionString = "opt1.1.1.1.1"
                it.viewLevel = 4
                l3.add(it)
            }
            it.childrenOptionList = l3
            li.add(it)
        }
        // Children of opt1.1.1 are attached after opt1.1's own list is built, giving opt1.1.1 two
        // more levels beneath it.
        list2[0].childrenOptionList = li

        list2_2.add(it)
    }
    OptionData().let {
        it.optionString = "opt1.2"
        it.viewLevel = 1
        list2_2.add(it)
    }
    item1.childrenOptionList = list2_2

    OptionData().let {
        it.optionString = "opt2"
        val list2 = ArrayList<OptionData>()
        OptionData().let {
            it.optionString = "opt2.1"
            it.viewLevel = 1
            list2.add(it)
        }
        OptionData().let {
            it.optionString = "opt2.2"
            it.viewLevel = 1
            val list3 = ArrayList<OptionData>()
            OptionData().let {
                it.optionString = "opt2.2.1"
                it.viewLevel = 2
                list3.add(it)
            }
            OptionData().let {
                it.optionString = "opt2.2.2"
                it.viewLevel = 2
                val list4 = ArrayList<OptionData>()
                OptionData().let {
                    it.optionString = "opt2.2.2.1"
                    it.viewLevel = 3
                    list4.add(it)
                }
                OptionData().let {
                    it.optionString = "opt2.2.2.2"
                    it.viewLevel = 3
                    list4.add(it)
                }
                it.childrenOptionList = list4
                list3.add(it)
            }
            it.childrenOptionList = list3
            list2.add(it)
        }
        it.childrenOptionList = list2
        list.add(it)
    }

    OptionData().let {
        it.optionString = "Other"
        it.isOther = true
        it.checked = true
        list.add(it)
    }
    val listState =
        rememberSaveable() {
            mutableStateOf(list.toList())
        }
    Column(
        Modifier
            .wrapContentSize()
            .padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
    ) {
        // Rendered as a checkbox tree with isRadio true, so connectors use the 16dp radio offset,
        // starting from an empty ancestor-line list.
        MDNestedCheckBox(listState.value, ArrayList(), true, true)
    }
}

/**
 * Builds the same tree as NestedCheckListPreview but renders it through the radio group, so
 * choosing one top-level option clears the others.
 */
@Preview()
@Composable
fun NestedRadioPreview() {
    val options = ArrayList<OptionData>()
    val item1 = OptionData().also {
        it.optionString = "opt1"
        options.add(it)
    }

    val list2_2 = ArrayList<OptionData>()
    OptionData().let {
        it.optionString = "opt1.1"
        it.viewLevel = 1

        val list2 = ArrayList<OptionData>()
        OptionData().let {
            it.optionString = "opt1.1.1"
            it.viewLevel = 2
            list2.add(it)
        }
        OptionData().let {
            it.optionString = "opt1.1.2"
            it.viewLevel = 2
            list2.add(it)
        }
        it.childrenOptionList = list2
        val li = ArrayList<OptionData>()
        OptionData().let {
            it.optionString = "opt1.1.1.1"
            it.viewLevel = 3
            val l3 = ArrayList<OptionData>()
            OptionData().let {
                it.optionString = "opt1.1.1.1.1"
                it.viewLevel = 4
                l3.add(it)
            }
            it.childrenOptionList = l3
            li.add(it)
        }
        list2[0].childrenOptionList = li

        list2_2.add(it)
    }
    OptionData().let {
        it.optionString = "opt1.2"
        it.viewLevel = 1
        list2_2.add(it)
    }
    item1.childrenOptionList = list2_2

    OptionData().let {
        it.optionString = "opt2"
        val list2 = ArrayList<OptionData>()
        OptionData().let {
            it.optionString = "opt2.1"
            it.viewLevel = 1
            list2.add(it)
        }
        OptionData().let {
            it.optionString = "opt2.2"
            it.viewLevel = 1
            val list3 = ArrayList<OptionData>()
            OptionData().let {
                it.optionString = "opt2.2.1"
                it.viewLevel = 2
                list3.add(it)
            }
            OptionData().let {
                it.optionString = "opt2.2.2"
                it.viewLevel = 2
                val list4 = ArrayList<OptionData>()
                OptionData().let {
                    it.optionString = "opt2.2.2.1"
                    it.viewLevel = 3
                    list4.add(it)
                }
                OptionData().let {
                    it.optionString = "opt2.2.2.2"
                    it.viewLevel = 3
                    list4.add(it)
                }
                it.childrenOptionList = list4
                list3.add(it)
            }
            it.childrenOptionList = list3
            list2.add(it)
        }
        it.childrenOptionList = list2
        options.add(it)
    }

    OptionData().let {
        it.optionString = "Other"
        it.isOther = true
        it.checked = true
        options.add(it)
    }
    val listState =
        rememberSaveable() {
            mutableStateOf(options.toList())
        }
    MDNestedRadioButton(Modifier.wrapContentSize().padding(top = 4.dp, bottom = 4.dp), listState.value)
}
