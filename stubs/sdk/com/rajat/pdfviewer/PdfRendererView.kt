// Small replacement for the PDF viewer library's PdfRendererView, written for this project: a
// FrameLayout holding a vertical RecyclerView with one ImageView per page. initWithFile opens the
// file with Android's PdfRenderer, and each page is rendered to a bitmap the width of the view as
// it scrolls into sight.
package com.rajat.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.IOException

class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pageList = RecyclerView(context)
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    init {
        pageList.layoutManager = LinearLayoutManager(context)
        pageList.adapter = PageAdapter()
        addView(pageList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the pages of the PDF file; a file that cannot be read as a PDF shows no pages. */
    fun initWithFile(file: File) {
        closeRenderer()
        try {
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor = descriptor
            renderer = PdfRenderer(descriptor)
        } catch (e: IOException) {
            Log.e(TAG, "cannot open ${file.path}", e)
            closeRenderer()
        } catch (e: SecurityException) {
            Log.e(TAG, "cannot open ${file.path}", e)
            closeRenderer()
        } catch (e: LinkageError) {
            // A host without the platform's native PDF code (a plain JVM) shows no pages.
            Log.e(TAG, "no PDF renderer on this host", e)
            closeRenderer()
        }
        pageList.adapter?.notifyDataSetChanged()
        pageList.scrollToPosition(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeRenderer()
        pageList.adapter?.notifyDataSetChanged()
    }

    private fun closeRenderer() {
        renderer?.close()
        renderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }

    /** Renders page [index] to a white bitmap as wide as the list, keeping the page's shape. */
    private fun renderPage(index: Int): Bitmap? {
        val pdf = renderer ?: return null
        val page = pdf.openPage(index)
        try {
            val width = if (pageList.width > 0) pageList.width else resources.displayMetrics.widthPixels
            val height = if (page.width > 0) width * page.height / page.width else width
            val bitmap = Bitmap.createBitmap(width, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            page.close()
        }
    }

    private class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {

        override fun getItemCount(): Int = renderer?.pageCount ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val image = ImageView(parent.context)
            image.adjustViewBounds = true
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            params.bottomMargin = (8 * parent.resources.displayMetrics.density).toInt()
            image.layoutParams = params
            return PageHolder(image)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.image.contentDescription = "Page ${position + 1}"
            holder.image.setImageBitmap(renderPage(position))
        }
    }

    private companion object {
        const val TAG = "PdfRendererView"
    }
}
