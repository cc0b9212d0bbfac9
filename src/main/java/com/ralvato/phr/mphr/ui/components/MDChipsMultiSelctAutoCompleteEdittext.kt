package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R

/**
 * Multi-select field whose picked entries show as chips. Entries are "name:id" tokens, each closed
 * by a comma (the adapters' convertResultToString gives "name:id", and the tokenizer adds the
 * comma); the text after the last comma is what the user is still typing. Chips added or removed
 * by any edit are reported to the OnTokenChangeListener, and onTokensClear when none is left.
 *
 * Suggestion rows the adapters tag "Add Contact" (the add-new-contact row and a typed e-mail that
 * matches no one) or "No Member" are not chips: picking one takes the picked text out again, and
 * an "Add Contact" row goes to the AddNewContactListener.
 */
class MDChipsMultiSelctAutoCompleteEdittext : AppCompatMultiAutoCompleteTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    data class ChipEntry(val name: String, val id: String?)

    interface OnTokenChangeListener {
        fun onTokenAdded(chipEntry: ChipEntry?)
        fun onTokenDelete(chipEntry: ChipEntry?)
        fun onTokensClear()
    }

    interface AddNewContactListener {
        fun onAddContactClick(clickedName: String, clickedContactValue: String)
    }

    private var onTokenChangeListener: OnTokenChangeListener? = null

    private var addNewContactListener: AddNewContactListener? = null

    private var tokenizer: Tokenizer? = null

    private var chipEntries: List<ChipEntry> = emptyList()

    /**
     * Start of the text the last completion replaced, or -1 when no completion is pending.
     */
    private var completionStart = -1

    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light_grey)
    }

    private val chipPadding = 8f * resources.displayMetrics.density

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateChips(s)
            }
        })
        setOnItemClickListener { _, view, _, _ ->
            val tag = view?.tag
            val start = completionStart
            completionStart = -1
            if ((tag == TAG_ADD_CONTACT || tag == TAG_NO_MEMBER) && start in 0..selectionEnd) {
                val picked = parseToken(text.substring(start, selectionEnd).trim().trimEnd(','))
                text.delete(start, selectionEnd)
                if (tag == TAG_ADD_CONTACT) {
                    // The template row carries placeholder texts, so the new contact starts empty.
                    if (picked.id == context.getString(R.string.email_address_template_str)) {
                        addNewContactListener?.onAddContactClick("", "")
                    } else {
                        addNewContactListener?.onAddContactClick(picked.name, picked.id ?: "")
                    }
                }
            }
        }
    }

    fun setOnTokenChangeListner(listener: OnTokenChangeListener) {
        onTokenChangeListener = listener
    }

    fun setAddNewContactListener(listener: AddNewContactListener) {
        addNewContactListener = listener
    }

    override fun setTokenizer(t: Tokenizer?) {
        super.setTokenizer(t)
        tokenizer = t
    }

    override fun replaceText(text: CharSequence?) {
        completionStart = tokenizer?.findTokenStart(this.text, selectionEnd) ?: 0
        super.replaceText(text)
    }

    /**
     * Suggestions are offered for an empty token too, so the adapters' lists for blank input show.
     */
    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) {
            performFiltering(text, 0)
        }
    }

    private fun parseToken(token: String): ChipEntry {
        val separator = token.lastIndexOf(':')
        return if (separator < 0) {
            ChipEntry(token, null)
        } else {
            ChipEntry(token.substring(0, separator), token.substring(separator + 1))
        }
    }

    private fun updateChips(editable: Editable) {
        editable.getSpans(0, editable.length, ChipSpan::class.java).forEach { editable.removeSpan(it) }
        val entries = ArrayList<ChipEntry>()
        var tokenStart = 0
        var comma = editable.indexOf(',')
        while (comma >= 0) {
            val token = editable.substring(tokenStart, comma).trim()
            if (token.isNotEmpty()) {
                val entry = parseToken(token)
                entries.add(entry)
                // The chip covers the token, its comma and the space the tokenizer puts after it.
                var end = comma + 1
                if (end < editable.length && editable[end] == ' ') end++
                editable.setSpan(ChipSpan(entry.name), tokenStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tokenStart = comma + 1
            comma = editable.indexOf(',', tokenStart)
        }

        val removed = chipEntries.toMutableList()
        val added = ArrayList<ChipEntry>()
        for (entry in entries) {
            if (!removed.remove(entry)) {
                added.add(entry)
            }
        }
        chipEntries = entries
        if (entries.isEmpty() && removed.isNotEmpty()) {
            onTokenChangeListener?.onTokensClear()
        } else {
            removed.forEach { onTokenChangeListener?.onTokenDelete(it) }
        }
        added.forEach { onTokenChangeListener?.onTokenAdded(it) }
    }

    /**
     * Draws a token as a rounded chip showing only its name.
     */
    private inner class ChipSpan(private val label: String) : ReplacementSpan() {

        private val rect = RectF()

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int = (paint.measureText(label) + chipPadding * 3).toInt()

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            rect.set(x, top.toFloat(), x + paint.measureText(label) + chipPadding * 2, bottom.toFloat())
            val radius = rect.height() / 2
            canvas.drawRoundRect(rect, radius, radius, chipPaint)
            canvas.drawText(label, x + chipPadding, y.toFloat(), paint)
        }
    }

    companion object {
        private const val TAG_ADD_CONTACT = "Add Contact"
        private const val TAG_NO_MEMBER = "No Member"
    }
}
