package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralvato.phr.mphr.util.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks an image to fit within maxWidth x maxHeight (keeping its aspect ratio and EXIF
 * rotation) and writes it in compressFormat at quality to the file at destinationDirectoryPath.
 */
class MdCompressor(
    context: Context,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val compressFormat: Bitmap.CompressFormat,
    private val quality: Int,
    private val destinationDirectoryPath: String
) {

    /**
     * Returns the written file, or null when the image could not be read or written.
     */
    @Throws(IOException::class)
    fun compressToFile(imageFile: File): File? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null
        }
        // Largest power of two that keeps the decoded image at least as big as the target.
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        val shortSide = minOf(bounds.outWidth, bounds.outHeight)
        val maxLong = maxOf(maxWidth, maxHeight)
        val maxShort = minOf(maxWidth, maxHeight)
        var inSampleSize = 1
        while (longSide / (inSampleSize * 2) >= maxLong && shortSide / (inSampleSize * 2) >= maxShort) {
            inSampleSize *= 2
        }
        val decoded = FileUtil.getBitmapFromFile(imageFile.absolutePath, inSampleSize) ?: return null

        val scale = minOf(
            1f,
            maxWidth.toFloat() / decoded.width,
            maxHeight.toFloat() / decoded.height
        )
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                decoded,
                maxOf(1, (decoded.width * scale).toInt()),
                maxOf(1, (decoded.height * scale).toInt()),
                true
            )
        } else {
            decoded
        }

        val destination = File(destinationDirectoryPath)
        destination.parentFile?.mkdirs()
        val written = FileOutputStream(destination).use {
            bitmap.compress(compressFormat, quality, it)
        }
        return if (written) destination else null
    }
}
