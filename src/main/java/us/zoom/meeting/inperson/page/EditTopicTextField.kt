/*
 * Renders the single-line topic input bound to one shared MutableState, which also feeds the
 * placeholder, the clear icon and the accessibility label, so all of them follow the user's
 * typing. Edits go through the handler that EditTopicOnValueChange builds, and the keyboard's Done
 * key runs the handler built from the passed keyboard controller. Indicator lines are transparent,
 * and the focused, unfocused and disabled containers all use the theme's field background.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import us.zoom.proguard.AppTheme

@Composable
fun EditTopicTextField(
    titleStr: String,
    name: MutableState<String>,
    keyboardController: SoftwareKeyboardController
) {
    TextField(
        value = ZmPersonalMeetingPage.readTextState(name),
        onValueChange = EditTopicOnValueChange(name),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .semantics {
                // This label reads name.value directly, not through readTextState. For a title
                // "Topic" and the value "Standup", it reads "Topic Standup"; for an empty value it
                // is "Topic " with a trailing space.
                contentDescription = "$titleStr ${name.value}"
            },
        placeholder = { EditTopicPlaceholder(name) },
        trailingIcon = { EditTopicClearIcon(name) },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = EditTopicDoneAction(keyboardController)),
        singleLine = true,
        shape = RoundedCornerShape(10.dp),
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedContainerColor = AppTheme.colors.fieldBackground,
            unfocusedContainerColor = AppTheme.colors.fieldBackground,
            disabledContainerColor = AppTheme.colors.fieldBackground
        )
    )
}
