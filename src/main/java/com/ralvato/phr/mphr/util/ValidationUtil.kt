/*
 * Holds maximum lengths: 255 for single-line, 5000 for multi-line and 1000 for others.
 */
package com.ralvato.phr.mphr.util

object ValidationUtil {
    const val questSingleLineMaxLength: Int = 255
    const val questMultipleLineMaxLength: Int = 5000
    const val questOthersMaxLength: Int = 1000
}
