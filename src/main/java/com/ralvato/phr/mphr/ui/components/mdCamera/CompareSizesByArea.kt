package com.ralvato.phr.mphr.ui.components.mdCamera

import android.util.Size

/**
 * Orders camera output sizes by their pixel count. The product is taken as a Long so large sizes
 * do not overflow.
 */
class CompareSizesByArea : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size): Int {
        return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }
}
