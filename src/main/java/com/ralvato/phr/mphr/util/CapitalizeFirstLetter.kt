/*
 * Uppercases only the first character with root-locale rules, so "abc" gives "Abc"; empty input
 * comes back unchanged.
 */
package com.ralvato.phr.mphr.util

import java.util.Locale

internal object CapitalizeFirstLetter : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return if (it.isNotEmpty()) {
            it[0].toString().uppercase(Locale.ROOT) + it.substring(1)
        } else {
            it
        }
    }
}
