/*
 * Callback whose implementer creates the next fragment on request.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

interface WellnessList2StartListener {
    fun createNextFragment()
}
