package com.ralvato.phr.mphr.ui.components

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Lets letters and spaces through unchanged. A chunk holding anything else is cut down to its
 * letters, so pasting "ab1 c" inserts "abc" and loses the space as well.
 */
class AlphabetInputFilter : InputFilter {
    private var mPattern: Pattern

    init {
        mPattern = Pattern.compile("[a-zA-Z ]*")
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var matcher : Matcher = mPattern.matcher(source)
        if (matcher.matches()) {
            return null
        } else {
            val builder = StringBuilder()
            for (i in start until end) {
                val charAt = source[i]
                if (Character.isLetter(charAt)) {
                    builder.append(charAt)
                }
            }
            // Null keeps the input when nothing was dropped. For example, "é" fails the ASCII
            // pattern but passes Character.isLetter, so it is inserted.
            return if (builder.length != end - start) {
                builder.toString()
            } else null
        }

    }
}
