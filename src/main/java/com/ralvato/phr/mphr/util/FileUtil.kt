/*
 * Reads, writes, names and deletes files for the app, mostly in a "Temp" folder under the app's
 * internal files directory. Downloaded response bodies, bitmaps and content URIs are copied there
 * under timestamped names, and the returned paths are later read back as bitmaps, Base64 text or
 * OkHttp request bodies. Message attachments are saved under a name that holds the message and
 * attachment ids, and getMessageAttachment finds them again by that prefix. Copies to shared
 * storage go through copyFile, which picks a unique name with getNewName. No state is kept between
 * calls.
 */
package com.ralvato.phr.mphr.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.exifinterface.media.ExifInterface

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.channels.FileChannel
import java.util.Base64
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.joda.time.DateTime

/**
 * Holds no instance state; every member lives in the companion object and is called as
 * FileUtil.name.
 */
class FileUtil {
    /**
     * Each value maps to a folder under filesDir through getFolderName; TEMP is the only one and
     * maps to "Temp".
     */
    enum class FileType { TEMP }

    /**
     * Picks the name stamp in getRespectiveNameStamp: PDF gives a ".pdf" stamp, IMG gives a ".jpg"
     * stamp.
     */
    enum class FileExtension { PDF, IMG }


    companion object {
        /**
         * Splits a file name into base, optional "(n)" counter and last extension. The lazy first
         * group with matches() makes the extension start at the last dot: "a.b(2).pdf" gives
         * "a.b", "2", ".pdf", and "notes" gives "notes", null, null.
         */
        private val PATTERN = Pattern.compile("(.*?)(?:\\((\\d+)\\))?(\\.[^.]*)?")

        private const val TAG = "FileUtil"

        /**
         * The leading space lets callers put a module name in front, so "Scan" gives "Scan IMG
         * <stamp>.png". The stamp pattern comes from ModelUtil, so two calls in the same stamp
         * unit give the same name, and the later write overwrites the earlier file.
         */
        fun getImageFileNameStamp(extension: String = "jpg") =
            " IMG ${DateTime.now().toString(ModelUtil.timeStapStringForFile())}.${extension}"

        /**
         * Same layout as the image stamp, with a leading space and a fixed ".pdf" extension.
         */
        private fun getPdfFileNameStamp() =
            " PDF ${DateTime.now().toString(ModelUtil.timeStapStringForFile())}.pdf"

        /**
         * Builds a path string only and creates nothing. Every writer below expects the folder to
         * exist already, because FileOutputStream throws FileNotFoundException when the parent
         * directory is missing.
         */
        fun getFolderPathAsSting(context: Context, folderName: String): String {
            return "${context.filesDir.path}/${folderName}"
        }

        fun saveMessageAttachment(
            mdFile: MDFile,
            attachmentsMap: MessagesAttachmentsMap,
            context: Context,
        ): File {
            // A missing name becomes "", which splits to [""], so the extension is empty. A name
            // with no dot, such as "photo", gives "photo" as its own extension. "scan.final.pdf"
            // gives "pdf".
            val arr = (attachmentsMap.attachmentName ?: "").split(".")
            val extension = arr[arr.size - 1]
            // The name starts with "message <messageId>_<attachmentId> " followed by a space,
            // which is exactly the prefix getMessageAttachment filters on, so these two methods
            // must keep this format in step.
            val fileNameStamp =
                "message ${attachmentsMap.messageId}_${attachmentsMap.attachmentId} ${extension.uppercase(Locale.ENGLISH)} ${DateTime.now().toString(ModelUtil.timeStapStringForFile())}.$extension"

            val folderPath = getFolderPathAsSting(context, "Temp")
            val file = File(folderPath, fileNameStamp)
            val fOut =
                BufferedOutputStream(FileOutputStream(file), 8 * 1024)
            fOut.use {
                // Reads the whole body into memory before writing; a null responseBody throws
                // here.
                fOut.write(mdFile.responseBody!!.bytes())
                fOut.flush()
                fOut.close()
            }

            // Returns a new File built from the path rather than the one used for writing.
            return File(file.path)
        }

        fun getMessageAttachment(
            context: Context,
            attachmentsMap: MessagesAttachmentsMap,
        ): File? {
            val folderPath = getFolderPathAsSting(context, "Temp")
            val folder = File(folderPath)

            // The match is on the "message messageId_attachmentId " prefix of the name. When
            // several files match, the first entry listFiles returns wins, and that order is not
            // defined.
            if (folder.isDirectory) {
                // The trailing space in the prefix keeps id 1_2 from matching files saved for
                // 1_23.
                val listOfFiles = folder.listFiles(FilenameFilter { _, name ->
                    name?.startsWith("message ${attachmentsMap.messageId}_${attachmentsMap.attachmentId} ") == true
                })
                if (!listOfFiles.isNullOrEmpty()) {
                    return listOfFiles[0]
                }
            }
            return null

        }

        fun savePdfFromResponseBody(
            mdFile: MDFile,
            context: Context,
            moduleName: String,
        ): File {
            // The name is only the PDF stamp, so the file is called " PDF <stamp>.pdf" with a
            // leading space.
            return saveFileFromResponseBody(
                mdFile,
                context,
                "${getPdfFileNameStamp()}"
            )
        }


        /**
         * Writes the whole body to Temp/fileName and replaces any file that already has that name.
         */
        fun saveFileFromResponseBody(
            mdFile: MDFile, context: Context, fileName: String
        ): File {
            val folderPath = getFolderPathAsSting(context, "Temp")
            val file = File(
                folderPath,
                fileName
            )
            val fOut = BufferedOutputStream(FileOutputStream(file), 8 * 1024)
            fOut.use {
                fOut.write(mdFile.responseBody!!.bytes())
                fOut.flush()
                fOut.close()
            }

            return File(file.path)
        }

        fun saveImageFromBitmap(
            bitmap: Bitmap,
            context: Context,
            moduleName: String
        ): File {
            // The PNG extension must match the compress format used below.
            val name = moduleName + getImageFileNameStamp(extension = "png")

            val folderPath = getFolderPathAsSting(context, "Temp")
            val file = File(
                folderPath,
                name
            )
            val fOut = BufferedOutputStream(FileOutputStream(file), 8 * 1024)
            fOut.use {
                // PNG ignores the quality value of 100, since the format is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)

                fOut.flush()
                fOut.close()
            }

            return File(file.path)
        }

        fun saveDocumentFromResponseBody(
            mdFile: MDFile, context: Context, moduleName: String
        ): File {
            // Only the exact lowercase "pdf" takes the PDF stamp. Any other value, such as "png",
            // gives an image stamp with that extension, and a null extension leaves the name
            // ending in a bare dot.
            val attachment = if (mdFile.extension == "pdf") {
                getPdfFileNameStamp()
            } else
                getImageFileNameStamp(mdFile.extension ?: "")

            // For example, module "Reports" with extension "png" gives "Reports IMG <stamp>.png".
            val name = moduleName + attachment

            val folderPath = getFolderPathAsSting(context, "Temp")
            val file = File(
                folderPath,
                name
            )
            val fOut = BufferedOutputStream(FileOutputStream(file), 8 * 1024)
            fOut.use {
                fOut.write(mdFile.responseBody!!.bytes())

                fOut.flush()
                fOut.close()
            }

            return File(file.path)
        }


        /**
         * Creates an empty file in the folder for fileType. createNewFile returns false instead of
         * failing when a file of that name already exists, and the same File is returned either
         * way.
         */
        fun createNewFile(fileType: FileType, fileExtn: FileExtension, context: Context): File {
            val fileNameStamp = getRespectiveNameStamp(fileExtn)
            val folderName = getFolderName(fileType)

            val folderPath = getFolderPathAsSting(context, folderName)
            val file = File(folderPath, fileNameStamp)
            file.createNewFile()
            return file
        }


        fun getRespectiveNameStamp(fileExtn: FileExtension): String {
            // Every value other than PDF gets the default "jpg" image stamp.
            return when (fileExtn) {
                FileExtension.PDF -> getPdfFileNameStamp()
                else -> getImageFileNameStamp()
            }
        }

        fun getFolderName(fileType: FileType): String {
            return when (fileType) {
                FileType.TEMP -> "Temp"
            }
        }

        /**
         * Makes sure "Swaasa" under filesDir exists and holds no files: an existing folder has its
         * direct children deleted, and a missing one is created.
         */
        fun deleteSwaasaFiles(context: Context) {
            val file = File(context.filesDir, "Swaasa")
            if (file.exists()) {
                deleteChildInDirectory(file)
            } else {
                file.mkdir()
            }
        }

        /**
         * Returns the first entry File.list reports, or null when the folder is missing or empty.
         * The order of list is not defined, so with several entries the choice can vary.
         */
        fun getSwaasaFile(context: Context): File? {
            val file = File(context.filesDir, "Swaasa")
            if (file.exists()) {
                val list = file.list()
                if (!list.isNullOrEmpty()) {
                    val swaasaFile = File(file, list[0])
                    if (swaasaFile.exists()) {
                        return swaasaFile
                    }
                }
            }
            return null
        }

        fun getFileChooserIntent(): Intent {
            val mimeTypes = arrayOf("image/*", "application/pdf")
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        }

        /**
         * For content URIs the provider's DISPLAY_NAME is used. Other schemes, and providers that
         * return no row, fall back to the last path segment: "/docs/a/scan.pdf" gives "scan.pdf".
         * A URI with no path throws at the !!.
         */
        fun getFileName(uri: Uri, context: Context): String {
            var result: String? = null
            if (uri.scheme == "content") {
                val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        result =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }
            return result ?: uri.path!!.let {
                val cut = it.lastIndexOf('/')
                if (cut != -1) {
                    it.substring(cut + 1)
                } else {
                    it
                }
            }
        }

        /**
         * Content URIs are resolved through their MIME type, and the result is null when the type
         * is unknown to MimeTypeMap. Other URIs use the path's suffix, so "/x/scan.jpg" gives
         * "jpg" and a path with no extension gives "".
         */
        fun getFileExtension(context: Context, uri: Uri): String? {
            return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(context.contentResolver.getType(uri))

            } else {
                val fileName = File(uri.path!!)
                val fileUri = Uri.fromFile(fileName)

                val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
                fileExtension
            }
        }


        fun saveAttachment(uri: Uri, extension: String, context: Context): String? {

            // The comparison ignores case, so "PDF" and "pdf" both go to the PDF copier. The
            // module name "Temp" makes that file "Temp PDF <stamp>.pdf", while images get " IMG
            // <stamp>.<extension>". Either way the result is the saved path, or null when the URI
            // cannot be opened.
            return if (extension.equals("pdf", true)) {
                savePdfFromUri(uri, context, "Temp")
            } else {
                createImageFileFromUri(
                    uri,
                    context, "Temp",
                    extension
                )
            }
        }

        fun createUriFromFilePath(filePath: String?): Uri? {
            if (filePath == null)
                return null
            val file = File(filePath)
            if (!file.exists()) {
                return null
            }
            return Uri.fromFile(file)
        }

        fun createImageFileFromBitmap(
            context: Context,
            bitmap: Bitmap?,
            fileType: FileType
        ): String? {
            if (bitmap == null) {
                return null
            }
            // The name carries the default "jpg" stamp, which matches the JPEG compression below.
            val file: File = createNewFile(fileType, FileExtension.IMG, context)
            val out = FileOutputStream(file.path)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            return file.path
        }

        /**
         * A non-blank customFileName wins over the generated stamp, and a null fileExtension falls
         * back to IMG, that is a ".jpg" name. Any exception thrown while opening or copying is
         * logged, and the method then returns null instead of throwing.
         */
        fun createFileFromUri(
            uri: Uri,
            context: Context,
            folderName: String,
            fileExtension: FileExtension?,
            allowCompression: Boolean = false,
            customFileName: String = ""
        ): String? {
            return try {

                Log.d(TAG, "createImageFileFromUri")

                val folderPath = getFolderPathAsSting(context, folderName)
                val file = if (customFileName.isNotBlank()) {
                    File(folderPath, customFileName)
                } else {
                    val respectiveNameStamp = getRespectiveNameStamp(fileExtension ?: FileExtension.IMG)
                    File(folderPath, respectiveNameStamp)
                }

                // openInputStream can return null for some providers. That case is handled in the
                // else branch, which closes the output and returns null.
                val inputStream = context.contentResolver.openInputStream(uri)
                val out = FileOutputStream(file.path)
                if (inputStream != null) {
                    inputStream.use { input ->
                        BufferedOutputStream(out, 8 * 1024).use { output ->
                            // allowCompression is not applied; the content is copied as is
                            input.copyTo(output)
                        }
                    }
                } else {
                    out.close()
                    return null
                }
                // The BufferedOutputStream's use block has already closed out, and these calls
                // follow it.
                out.flush()
                out.close()

                Log.d(TAG, "createFileFromUri ${file.path}")
                file.path
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
                null
            }
        }


        /**
         * Same copy as createFileFromUri but with no try, so a missing provider or unwritable
         * folder throws to the caller. The name has no module prefix and starts with " IMG".
         */
        fun createImageFileFromUri(
            uri: Uri, context: Context, folderName: String, extension: String
        ): String? {

            val folderPath = getFolderPathAsSting(context, folderName)

            val file = File(folderPath, getImageFileNameStamp(extension))

            val inputStream = context.contentResolver.openInputStream(uri)
            val out = FileOutputStream(file.path)
            if (inputStream != null) {
                inputStream.use { input ->
                    BufferedOutputStream(out, 8 * 1024).use { output ->
                        input.copyTo(output)
                    }
                }
            } else {
                out.close()
                return null
            }

            out.flush()
            out.close()

            return file.path
        }


        /**
         * The moduleName becomes the start of the file name. The folder is always Temp, whatever
         * module is passed.
         */
        fun savePdfFromUri(uri: Uri, context: Context, moduleName: String): String? {

            val name = moduleName + getPdfFileNameStamp()

            val folderPath = getFolderPathAsSting(context, "Temp")

            val file = File(folderPath, name)
            val inputStream = context.contentResolver.openInputStream(uri)
            val out = FileOutputStream(file)

            if (inputStream != null) {
                inputStream.use { input ->
                    BufferedOutputStream(out, 8 * 1024).use { output ->
                        input.copyTo(output)
                    }
                }
            } else {
                out.close()
                return null
            }

            out.flush()
            out.close()

            return file.path
        }

        /**
         * Keeps the old extension: "/a/b/scan.pdf" with "report" becomes "/a/b/report.pdf".
         * renameTo's boolean result is discarded, and the target File is returned either way.
         */
        fun renameFile(filePath: String?, newName: String): File {
            val file = File(filePath ?: "")

            val dir = file.parentFile
            val renamedFile = File(dir, "${newName}.${file.extension}")
            file.renameTo(renamedFile)

            return renamedFile
        }

        fun readFileToString(filePath: String): String {
            val file = File(filePath)
            // The buffer is sized from length(), so files over Int.MAX_VALUE bytes cannot be held,
            // and a missing file gives an empty array.
            var bytes = ByteArray(file.length().toInt())
            try {
                //convert file into array of bytes
                val fileInputStream = FileInputStream(file)
                fileInputStream.read(bytes)
                fileInputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
            // The two encoders differ in output. The java.util basic encoder writes one unbroken
            // line, while android.util.Base64.DEFAULT inserts a line break every 76 characters.
            val base64: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(bytes);
            } else {
                android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
            }

            return base64
        }

        fun createRequestBodyForFile(filePath: String): RequestBody? {
            return createRequestBodyForFile(File(filePath))
        }

        fun createRequestBodyForFile(file: File): RequestBody? {
            if (!file.exists()) {
                return null
            }
            val fileName = file.name ?: ""
            val mimeType =
                if (fileName.endsWith("pdf")) {
                    "pdf/*"
                } else if (fileName.endsWith("wav")) {
                    "audio/wav"
                } else if (fileName.endsWith("png")) {
                    "image/png"
                } else {
                    "image/*"
                }


            return if (mimeType.isNotBlank()) {
                RequestBody.create(mimeType.toMediaTypeOrNull(), file)
            } else {
                null
            }
        }

        /**
         * The input is Base64 text, and the output is a bitmap or null. On API 26 and above the
         * java.util basic decoder rejects line breaks, so text with wrapped lines ends in the
         * catch and gives null. A null string, bad Base64 and bytes that BitmapFactory cannot
         * decode all give null as well.
         */
        fun StringToBitMap(image: String?): Bitmap? {
            return try {

                val decodedBytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getDecoder().decode(image);
                } else {
                    android.util.Base64.decode(image, android.util.Base64.DEFAULT);
                }
                BitmapFactory.decodeStream(ByteArrayInputStream(decodedBytes))

            } catch (ex: Exception) {
                ex.message
                null
            }

        }


        /**
         * The argument is a folder name under filesDir, such as "Temp", not a full path.
         */
        fun deleteAllFilesInDirectory(context: Context, folderPath: String) {
            val defPath = getFolderPathAsSting(context, folderPath)
            val directory = File(defPath)
            deleteChildInDirectory(directory)
        }

        /**
         * Only direct children are removed. File.delete does not remove a non-empty subdirectory,
         * so such a folder and its contents stay.
         */
        fun deleteChildInDirectory(dir: File) {
            if (dir.isDirectory) {
                for (child in dir.list()) {
                    val file = File(dir, child)
                    if (file.exists())
                        deleteFile(file)
                }
            }
        }

        private fun deleteFile(file: File) {
            if (!file.exists()) {
                return
            }

            file.delete()
        }

        /**
         * A sample size of 4 decodes at a quarter of the width and height. A null path, a missing
         * file or an undecodable file all give null.
         */
        fun getBitmapFromFile(filePath: String?, inSampleSize: Int? = null): Bitmap? {
            if (filePath == null) {
                return null
            }
            if (!File(filePath).exists()) {
                return null
            }
            val options = BitmapFactory.Options()
            inSampleSize?.let {
                options.inSampleSize = it
            }
            val bitmap = BitmapFactory.decodeFile(filePath, options) ?: return null

            // EXIF is read from the original file, because the decoded bitmap holds no
            // orientation.
            val exif = ExifInterface(filePath)
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION
                , ExifInterface.ORIENTATION_NORMAL
            )

            // Only the three plain rotation codes turn the image, and flipped and transposed codes
            // map to 0 degrees. With 0 degrees the matrix stays identity, so the copy below has
            // the same orientation.
            val rotationInDegrees = exifToDegrees(orientation).toFloat()
            val matrix = Matrix()
            if (orientation != 0) {
                matrix.preRotate(rotationInDegrees)
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }


        @Throws(IOException::class)
        fun convertStreamToString(isInputStream: InputStream): String {

            // Decodes with the platform default charset and splits on any line terminator. Every
            // line, including the last, ends with "\n", and an empty stream gives "". Closing the
            // reader also closes the caller's stream.
            val reader = BufferedReader(InputStreamReader(isInputStream))
            val sb = StringBuilder()
            var line: String? = null
            while ({ line = reader.readLine();line }() != null) {
                sb.append(line).append("\n")
            }
            reader.close()
            return sb.toString()
        }

        @Throws(IOException::class)
        fun getStringFromFile(filePath: String): String {
            val fl = File(filePath)
            val fin = FileInputStream(fl)
            val ret: String = convertStreamToString(fin)
            //Make sure you close all streams.
            fin.close()
            return ret
        }


        @SuppressLint("LogNotTimber")
        fun copyFile(
            appContext: Context,
            srcPath: String?,
            destFolderName: String,
            tempFileName: String? = null
        ): File? {
            // A null source path becomes File(""), and opening that below fails, which makes the
            // method return null.
            val srcFile = File(srcPath ?: "")

            val destName: String
            var inputChannel: FileChannel? = null
            var outputChannel: FileChannel? = null

            val packageName = getLocalPath(appContext)
            Log.d("mdemo", packageName)


            val path = appContext.getExternalFilesDir(null)?.absolutePath
            Log.d("mdemo", path ?: "")

            // The root is "<shared root>/<app name>/". mkdir, unlike mkdirs, creates only the last
            // level, so its parent must already exist, and on failure the method returns null
            // before copying.
            val rootPath =
                "${getLocalPath(appContext)}${File.separator}${appContext.getString(R.string.app_name)}${File.separator}"
            val rootDir = File(
                rootPath
            )

            if (!rootDir.exists()) {
                if (!rootDir.mkdir()) {
                    return null
                }
            }


            val destDir = File(
                rootDir,
                destFolderName
            )

            if (!destDir.exists()) {
                if (!destDir.mkdir()) {
                    return null
                }
            }

            // Without tempFileName the name is the uppercased extension, the time and the original
            // extension: a source "scan.jpg" gives "JPG_<yyyyMMdd_HHmmss>.jpg". A source with no
            // extension gives a name that starts with "_" and ends with ".".
            val filename = tempFileName ?: run {
                val dateTime = DateTime.now().toString("yyyyMMdd_HHmmss")
                val extension = srcFile.extension.uppercase(Locale.ROOT)
                "${extension}_${dateTime}.${srcFile.extension}"
            }

            // getNewName adds or raises a "(n)" counter when the name is already taken, so an
            // existing file is not overwritten.
            destName = getNewName(filename, destDir.path) ?: ""
            val destFile = File(
                "${destDir.path}${File.separator}${destName}"
            )

            // When the source or the destination cannot be opened, the exception is printed and
            // null is returned.
            try {
                inputChannel = FileInputStream(srcFile).channel
                outputChannel = FileOutputStream(destFile).channel
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                inputChannel?.close()
                return null
            }

            try {
                // Makes one transferTo call over the whole source size. The finally block closes
                // both channels even when the transfer throws.
                inputChannel?.transferTo(0, inputChannel.size(), outputChannel)
            } finally {
                inputChannel?.close()
                outputChannel?.close()
            }

            return destFile
        }

        /**
         * Walks four levels up from the app's external files directory. For
         * ".../Android/data/<package>/files", the parent and then three more parents give the
         * folder that holds "Android". When external storage is unavailable, every step falls back
         * to "" and the result is "".
         */
        private fun getLocalPath(appContext: Context): String {
            val path = appContext.getExternalFilesDir(null)?.parent
            var file: File = File(path ?: "")
            file = File(file.parent ?: "")
            file = File(file.parent ?: "")
            file = File(file.parent ?: "")
            return file.path
        }

        /**
         * Returns the name unchanged when it is free. Otherwise it counts up from the existing
         * suffix: "scan.pdf" becomes "scan(1).pdf", and "scan(2).pdf" becomes "scan(3).pdf" or
         * higher until a free name is found. Because PATTERN accepts any string, the matcher
         * always matches.
         */
        fun getNewName(filename: String, folderPath: String): String? {
            var ret: String? = filename

            if (fileExists(filename, folderPath)) {
                val matcher = PATTERN.matcher(filename)

                if (matcher.matches()) {
                    val name = matcher.group(1)
                    val suffix = matcher.group(2)
                    val ext = matcher.group(3) ?: ""

                    // names without a "(n)" suffix start counting from (1)
                    var ix = if (suffix != null) Integer.parseInt(suffix) else 0

                    do {
                        ix++
                        ret = name + "(" + ix + ")" + ext
                    } while (fileExists(ret, folderPath))
                }
            }

            return ret
        }

        private fun fileExists(filename: String, folderPath: String): Boolean {
            val file = File(folderPath, filename)
            return file.exists()
        }

        /**
         * Only the exact lowercase "pdf" gets the PDF icon, and every other type string shows the
         * image icon.
         */
        fun getIconForFileType(fileType: String): Int {
            return when (fileType) {
                "pdf" -> R.drawable.ic_pdf
                else -> R.drawable.ic_image
            }
        }

        fun getFileSizeFromURI(uri: Uri, context: Context): Long {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) cursor.use {
                /** We get the column index for size using a cursor */
                val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                cursor.moveToFirst()
                // Two integer divisions by 1024 give whole mebibytes, rounded down: 3,500,000
                // bytes gives 3,417 KiB and then 3, and anything under 1 MiB gives 0. A null
                // cursor gives 0.
                return (cursor.getLong(sizeIndex)) / 1024 / 1024
            }
            return 0L
        }

        /**
         * PdfRenderer throws SecurityException for a password-protected PDF. Every other failure,
         * such as a missing file or a non-PDF file, is also reported as true, and only a file that
         * opens and closes cleanly gives false. A null path gives false.
         */
        fun isPasswordProtectedFile(filePath: String?): Boolean {
            if (filePath == null)
                return false

            try {
                val fileDescriptor = ParcelFileDescriptor.open(
                    File(filePath),
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                PdfRenderer(fileDescriptor).close()
            } catch (ex: SecurityException) {
                return true
            } catch (ex: Exception) {
                Log.d(TAG, ex.toString())
                return true
            }
            return false
        }

        fun getRotatedBitmapAndSave(
            context: Context,
            uri: Uri,
            fileType: FileType = FileType.TEMP
        ): Pair<Bitmap?, String?> {
            return try {
                // Read the image as a Bitmap
                var inputStream = context.contentResolver.openInputStream(uri)
                // decodeStream reads the stream to its end, so EXIF must be read from a second
                // stream opened below.
                var bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()

                if (bitmap == null)
                    return Pair(null, null)

                // Determine the rotation needed based on the Exif orientation
                inputStream = context.contentResolver.openInputStream(uri)
                // A provider that gives no stream the second time is treated as
                // ORIENTATION_NORMAL, so the image is kept as decoded.
                val exif = if (inputStream != null) ExifInterface(inputStream) else null
                inputStream?.close()
                val orientation = if (exif != null) {
                    exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )

                } else
                    ExifInterface.ORIENTATION_NORMAL

                val matrix = Matrix()
                // Flip and transpose codes fall through and leave the matrix as identity.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                }

                // Rotate the bitmap
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )

                // Saves a JPEG copy under the folder for fileType. Any exception in the steps
                // above, including a failed save, makes the method return a pair of nulls.
                val path = createImageFileFromBitmap(context, bitmap, fileType)
                Pair(bitmap, path)

            } catch (ex: Exception) {
                ex.printStackTrace()
                Pair(null, null)
            }
        }

        /**
         * Utility method to convert Exif orientation values to rotation degrees
         * @param exifOrientation Exif orientation values as we get it from Exif interface
         * @return An integer representing degrees of rotation
         */
        private fun exifToDegrees(exifOrientation: Int): Int {
            // Returns 0 for ORIENTATION_NORMAL, ORIENTATION_UNDEFINED and every flip or transpose
            // code.
            return when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    270
                }
                else -> {
                    0
                }
            }
        }
    }


}
