/*
 * Builds the body of a message dialog as an object that can be passed wherever a composable lambda
 * is expected, so nothing is drawn until it is invoked inside a composition. The message text sits
 * above a stack of two full-width buttons: an outlined one that runs the primary action and a
 * filled one that calls the dismiss callback.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * Holds all inputs as constructor values, so every invocation renders the same content.
 */
class MdMessageActionDialogContent(private val messageText: String,
                                   private val primaryButtonText: String,
                                   private val primaryAction: () -> Unit,
                                   private val onDismiss:() ->Unit,
                                   private val secondaryButtonText: String) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        // Used as both the outer margin and the gap below the message, so changing it moves both.
        val mPadding = 16.dp
        // Padding is applied on both sides of the background: the outer 16dp stays outside the
        // white rounded card, and the inner 8dp insets the content within it.
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(mPadding)
                .background(Color.White, shape = MaterialTheme.shapes.medium)
                .padding(8.dp))
        {

            MDTextView(text = messageText,
                style = MdTheme.typography.medium16TextStyle.copy(
                    lineHeight = 24.sp))

            Spacer(modifier = Modifier.height(mPadding))

            // With the 16dp spacer above, this top padding leaves 32dp between the message and the
            // first button.
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)) {
                // This button only runs primaryAction and never calls onDismiss, so closing the
                // dialog is up to the action.
                MdOutlineButton(Modifier.fillMaxWidth(),primaryButtonText,{ primaryAction() })
                val gray70 = colorResource(id = R.color.greyTrans70)
                val white = Color.White
                val blue = colorResource(id = R.color.colorPrimary)
                // Arguments follow the Material3 order: container, content, disabled container,
                // disabled content. The disabled pair never shows here because the button is
                // always enabled.
                val buttonColors = ButtonColors(blue,
                    white,
                    gray70,
                    white)
                Button(onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    colors = buttonColors) {
                    secondaryButtonLabel(secondaryButtonText)
                }
            }
        }
    }
}

/**
 * Label of the filled secondary button: white on the primary-coloured container.
 */
@Composable
private fun secondaryButtonLabel(text: String) {
    // The explicit white overrides the style's own colour and matches the content colour in
    // buttonColors.
    MDTextView(
        text = text,
        style = MdTheme.typography.semiBold16TextStyle.copy(color = Color.White)
    )
}
