// Stand-in for a piece of the meeting SDK that is not served: the change the fax history list tells its screen to show.
package com.belrozo.videobox.view.sip.efax

sealed class FaxListOperation {
    data class Inserted(val position: Int) : FaxListOperation()
    data class RangeInserted(val positionStart: Int, val itemCount: Int) : FaxListOperation()
    data class Changed(val position: Int) : FaxListOperation()
    data class Removed(val position: Int) : FaxListOperation()
    object Refresh : FaxListOperation()
}
