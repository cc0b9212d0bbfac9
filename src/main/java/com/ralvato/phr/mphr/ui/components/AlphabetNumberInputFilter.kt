/*
 * Keeps a typed or pasted chunk only if all of source is ASCII letters, digits, spaces or
 * newlines. Any other character makes it return empty, and nothing of the chunk is inserted.
 */
package com.ralvato.phr.mphr.ui.components

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class AlphabetNumberInputFilter : InputFilter {

    private var mPattern : Pattern

    init {
        mPattern = Pattern.compile("[a-zA-Z0-9 \n]*")
    }
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var matcher : Matcher = mPattern.matcher(source)
        if (!matcher.matches()) {
           return ""
        }
        return null
    }
}
