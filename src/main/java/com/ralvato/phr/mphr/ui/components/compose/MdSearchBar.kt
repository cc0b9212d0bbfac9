/*
 * Renders a rounded, bordered search field whose text belongs to the caller: the composable only
 * shows `query` and reports typing and clearing through `onQueryChanged`. When `showDropdown` is
 * true, a leading pill shows `templateType` and opens a menu built from `options`, sending the
 * picked entry to `onTemplateTypeChanged`; otherwise a search icon takes its place. The only local
 * state is whether that menu is open, plus a focus requester that can move focus into the text
 * field when the bar first appears. A preview composes one instance with sample values.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme

import java.util.ArrayList

@Composable
fun MDSearchBar(query: String , onQueryChanged: (String) -> Unit , templateType: String? = null , onTemplateTypeChanged: (String) -> Unit = {} , options: ArrayList<String>? = null , showDropdown: Boolean = false , hint: String,focusOnLoad:Boolean =true, onClick: () -> Unit = {}, backgroundColor: Color = colorResource(id = R.color.separatorColor)) {
    // Kept across recompositions by `remember`, so the menu stays open while the caller redraws
    // with new text. The pill sets it to true; dismissing the menu or picking an item sets it back
    // to false.
    var expanded by remember {
        mutableStateOf(false)
    }
    val focusRequester = remember { FocusRequester() }

    // `LaunchedEffect(Unit)` runs once when it enters composition, not on each recomposition. If
    // `focusOnLoad` later turns from false to true, the effect enters composition at that point
    // and requests focus then. It runs after the layout is applied, so the requester is already
    // attached to the text field below.
    if(focusOnLoad){ LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    }

    Column(modifier = Modifier.padding(start=MdTheme.dimension.horizontalPadding, top = MdTheme.dimension.doubleCardMargin, end = MdTheme.dimension.horizontalPadding, bottom=MdTheme.dimension.horizontalPadding)) {
        // The modifier order is border, then 4dp padding, then clickable, so `onClick` covers the
        // area inside the border. Taps that inner clickables handle, such as the pill or the clear
        // icon, do not reach it.
        Box(modifier=Modifier
            .fillMaxWidth().border(2.dp,colorResource(id = R.color.colorPrimary), RoundedCornerShape(24.dp))
            .padding(4.dp)
            .clickable {
                onClick()
            }, contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A true value shows the type pill and a spacer; false shows the search icon. The
                // preview passes false, so it shows the icon even though it also passes options.
                if(showDropdown){
                    Box(
                        modifier=Modifier
                            .clip(RoundedCornerShape(24.dp))
                            .background(Color.White, RoundedCornerShape(24.dp))
                            .clickable { expanded = true }
                            .padding(8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // `orEmpty` turns a null `templateType` into an empty label, so the
                            // pill still shows its arrow.
                            Text(text = templateType.orEmpty(), modifier = Modifier.padding(start = 8.dp))
                            Icon(Icons.Default.ArrowDropDown ,"Dropdown Arrow")
                        }
                    }
                    Spacer(modifier=Modifier.width(16.dp))
                }else{
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search Icon",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(24.dp), colorResource(com.ralvato.phr.mphr.R.color.black40)
                    )
                }
                // `weight(1f)` gives the text area all the row width left after the pill or the
                // icon.
                Box(
                    modifier = Modifier
                        .weight(1f).padding(8.dp), contentAlignment = Alignment.CenterEnd
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The hint and the text field share one Box, and the field is drawn
                            // over the hint. The hint appears only for an exactly empty query, so
                            // a query of "  " hides it.
                            if (query.isEmpty()) {
                                MDTextView(modifier = Modifier, text = hint, style = MdTheme.typography.regular16TextStyle)
                            }
                            // Edits are only forwarded. The field shows new text only after the
                            // caller passes back an updated `query`.
                            MDBasicTextField(modifier = Modifier
                                .fillMaxWidth()
                                .padding(0.dp)
                                .focusRequester(focusRequester), value = query, onValueChange = {
                                onQueryChanged(it)
                            }, textStyle = MdTheme.typography.medium16TextStyle, singleLine = true, maxLines = 1)
                        }
                        // Clear text icon
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_24),
                            contentDescription = "Clear Text",
                            modifier = Modifier
                                .alpha(if (query.isBlank()) 0f else 1f)
                                .padding(start = 4.dp, end = 4.dp)
                                .size(24.dp)
                                .clickable { onQueryChanged("") },
                            tint = colorResource(com.ralvato.phr.mphr.R.color.black30)
                        )
                    }
                }
            }
        }
        Spacer(modifier=Modifier.height(4.dp))
        // The menu is composed only in dropdown mode, and `expanded` decides whether it is shown.
        if(showDropdown){
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(Color.White)
            ) {
                // A null `options` builds no items. Picking an item reports it first and then
                // closes the menu.
                options?.forEach { option ->
                    DropdownMenuItem(
                        text = { MDTextView(text = option, style = MdTheme.typography.regular14TextStyle)},
                        onClick = {
                            onTemplateTypeChanged(option)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun MDSearchBarPreview(){
    // Sample entries for the menu. They are never shown here because the preview passes
    // `showDropdown = false`.
    val dummyList = ArrayList<String>()
    dummyList.add("Option 1")
    dummyList.add("Option 2")
    dummyList.add("Option 3")
    MPHRTheme(darkTheme = false){
        Column(modifier=Modifier.padding(top=100.dp)) {
            // The non-empty query hides the hint and shows the clear icon.
            MDSearchBar(query = "wedwedfw", onQueryChanged = {}, templateType ="Option 1",
                onTemplateTypeChanged = {}, options = dummyList, showDropdown = false,
                hint = "testing", onClick = {})
        }
    }
}
