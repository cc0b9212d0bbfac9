/*
 * Mutable holder for one tour page's three integer ids, each defaulting to zero.
 */
package com.ralvato.phr.mphr.model

data class TourPageModel(
        var headingId: Int = 0,
        var contentId: Int = 0,
        var sourceId: Int = 0)
