package com.ralvato.phr.mphr.ui.components

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * With sign off and decimal on, the super filter accepts digits and a decimal point, with no sign.
 */
class DecimalFilter : DigitsKeyListener (false, true){
    private var digits = 2

    fun setDigits(digit: Int){
        digits = digit
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The super filter strips disallowed characters first, and the digit count below uses its
        // output.
        val out = super.filter(source, start, end, dest, dstart, dend)

        // if changed, replace the source
        var source = source
        var start = start
        var end = end
        if(out != null){
            source = out
            start = 0
            end = out.length
        }

        val newLength = end - start

        // if no changes made then let it go
        if(newLength == 0){
            return source
        }

        // Deletions return early above, so only a non-empty insertion reaches these checks.
        val destLength = dest.length

        //find the position of the decimal
        for(i in 0 until dstart){
            if(dest[i] == '.'){
                // inserting after the '.', protect against too many digits after it
                val newDigitsAfterDot = destLength - (i + 1) - (dend - dstart) + newLength
                return if(newDigitsAfterDot > digits){
                    ""
                }else{
                    SpannableStringBuilder(source, start, end)
                }
            }
        }

        // a '.' is being inserted, check the digits that would follow it
        for(i in start until end){
            if(source[i] == '.'){
                // Example: with dest "12345" and "." inserted at 2, this gives 5 - 2 + 1 - 1 = 3,
                // more than 2, so it is rejected.
                val newDigitsAfterDot = destLength - dend + end - (i + 1)
                if(newDigitsAfterDot > digits){
                    return ""
                }
                break
            }
        }
        return SpannableStringBuilder(source, start, end)
    }
}
