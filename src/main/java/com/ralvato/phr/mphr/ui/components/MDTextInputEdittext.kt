package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The app's text field, inside an MDTextInputLayout or on its own. The constructors pass through
 * so the library's edit text style stays in force.
 */
class MDTextInputEdittext : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
