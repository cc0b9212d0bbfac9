/*
 * Picasso transformation that scales each loaded bitmap so its longer side equals maxSize while
 * keeping the aspect ratio, recycling the original when a new bitmap was made; key() gives Picasso
 * a cache key that includes maxSize.
 */
package com.ralvato.phr.mphr.util

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

class ResizeTransformation(private val maxSize: Int) : Transformation {
    override fun transform(source: Bitmap?): Bitmap? {
        val result: Bitmap?

        if (source != null) {
            val aspectRatio = source.width.toFloat() / source.height.toFloat()

            val width: Int
            val height: Int
            // Example with maxSize 800: a 4000x3000 source has ratio 1.333 and becomes 800x600; a
            // 3000x4000 or square source takes the else branch with height 800. Sources smaller
            // than maxSize are scaled up too.
            if (aspectRatio > 1) {
                width = maxSize
                height = (width / aspectRatio).toInt()
            } else {
                height = maxSize
                width = (height * aspectRatio).toInt()
            }

            result = Bitmap.createScaledBitmap(source, width, height, true)
            // Picasso expects the input to be recycled when a different bitmap is returned, but it
            // must stay alive if createScaledBitmap handed back the same object.
            if (result != source) {
                source.recycle()
            }
        } else {
            result = null
        }

        return result
    }

    override fun key(): String {
        // Picasso caches results by this key, so including maxSize keeps images resized to
        // different limits apart.
        return "resize($maxSize)"
    }
}
