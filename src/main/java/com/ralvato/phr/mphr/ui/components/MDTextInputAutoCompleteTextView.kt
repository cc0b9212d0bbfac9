package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.ralvato.phr.mphr.R

/**
 * Suggestion field inside an MDTextInputLayout (state and country fields).
 */
class MDTextInputAutoCompleteTextView : MaterialAutoCompleteTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Padding the callers give the surrounding TextInputLayout once the text moves to the bottom.
     */
    val edittextPadding: Int = resources.getDimensionPixelSize(R.dimen.edittext_padding)

    /**
     * True while the text still sits centred; the callers clear it once they move it to the
     * bottom on the first entry.
     */
    var isGravityCenter: Boolean = true
}
