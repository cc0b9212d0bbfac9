/*
 * Rejects a whole typed or pasted chunk unless it consists only of characters the pattern allows:
 * ASCII letters, digits, space, newline and the listed symbols.
 */
package com.ralvato.phr.mphr.ui.components

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class AddressInputFilter : InputFilter {

    private var mPattern : Pattern

    init {
        mPattern = Pattern.compile("[a-zA-Z0-9 \\\\#/&amp*\\-;:,.\n]*")
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The pattern is tested against all of source, not just start..end. Returning empty drops
        // the chunk, and null keeps it unchanged.
        var matcher: Matcher = mPattern.matcher(source)
        if (!matcher.matches()) {
            return ""
        }
        return null
    }
}
