/*
 * An empty (PatMedPOJO) -> Unit object that ignores the medication, usable as a refill callback.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import com.ralvato.phr.mphr.model.PatMedPOJO

internal object DrugPreviewRefillNoOp : (PatMedPOJO) -> Unit {
    override fun invoke(it: PatMedPOJO) {}
}
