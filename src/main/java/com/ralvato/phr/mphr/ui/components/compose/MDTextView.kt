/*
 * Wraps the Material3 Text composable so callers pass the string, an optional modifier and a style
 * that defaults to the ambient LocalTextStyle.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun MDTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current
) = Text(text, modifier = modifier, style = style)
