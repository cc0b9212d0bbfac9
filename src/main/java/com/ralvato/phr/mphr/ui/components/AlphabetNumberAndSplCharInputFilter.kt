/*
 * Accepts an inserted chunk only when all of source matches the pattern's ASCII letters, digits,
 * space, newline and listed symbols. Otherwise it returns empty, so none of the chunk is inserted.
 */
package com.ralvato.phr.mphr.ui.components

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class AlphabetNumberAndSplCharInputFilter : InputFilter {
    private var mPattern: Pattern

    init {
        mPattern = Pattern.compile("[a-zA-Z0-9 \\\\`~!@#$%^/&amp*()_+\\-=\\[\\]}{;:'\",.?><\n]*")
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var matcher = mPattern.matcher(source)
        return if (!matcher.matches()) {
            ""
        } else null
    }

}
