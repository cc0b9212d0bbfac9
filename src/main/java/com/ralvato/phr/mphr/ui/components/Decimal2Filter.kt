package com.ralvato.phr.mphr.ui.components

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import java.util.Locale

/**
 * With Locale.ENGLISH, sign off and decimal on, the super filter allows digits and '.' only.
 */
class Decimal2Filter : DigitsKeyListener(Locale.ENGLISH, false, true) {
    private var digits = 2

    fun setDigits(d: Int) {
        digits = d
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Disallowed characters are stripped first, and the checks below apply to that output.
        val out = super.filter(source, start, end, dest, dstart, dend)

        // if changed, replace the source
        var source = source
        var start = start
        var end = end
        if (out != null) {
            source = out
            start = 0
            end = out.length
        }

        val slen = end - start

        // if deleting, source is empty
        // and deleting can't break anything
        if (slen == 0) {
            return source
        }

        // Example with digits 2: dest "3.4" with the caret at the end and "5" typed gives 3 - 2 +
        // 1 = 2 digits after the dot, which is allowed. Then "6" makes 3 and is rejected.
        val dlen = dest.length

        // Find the position of the decimal .
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (if (dlen - (i + 1) - (dend - dstart) + slen > digits)
                    ""
                else
                // keep original
                    SpannableStringBuilder(source, start, end))
            }
        }

        // A typed dot counts the dest characters after dend plus the source characters after the
        // dot. For example, inserting "." at 1 in "123" leaves 2, which is allowed.
        for (i in start until end) {
            if (source[i] == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if (dlen - dend + (end - (i + 1)) > digits) return ""
                else break
            }
        }

        // if the dot is after the inserted part,
        // nothing can break
        return SpannableStringBuilder(source, start, end)
    }
}
