// Stand-in for a piece of the meeting SDK that is not served: builds text whose links (<a href> in the string) call back on click.
package us.zoom.proguard

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

object SpannableTextUtils {

    @JvmStatic
    fun buildLinkText(
        context: Context,
        text: String,
        onClick: (View, String, String) -> Unit,
        linkColorRes: Int,
        underline: Boolean
    ): CharSequence {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val result = SpannableStringBuilder(spanned)
        val linkColor = context.getColor(linkColorRes)
        for (span in result.getSpans(0, result.length, URLSpan::class.java)) {
            val start = result.getSpanStart(span)
            val end = result.getSpanEnd(span)
            val url = span.url
            val label = result.subSequence(start, end).toString()
            result.removeSpan(span)
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(widget, url, label)
                override fun updateDrawState(ds: android.text.TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }
}
