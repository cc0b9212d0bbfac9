/*
 * Saves whiteboard images or PDFs through the held saver. saveFile creates the saver from raw
 * bytes, and the picker callback, the export and permission results act on it later. getSavePath
 * separately builds a Downloads or DCIM path string.
 */
package com.belrozo.videobox.webwb.util

import android.os.Environment
import androidx.fragment.app.Fragment
import java.io.File
import us.zoom.bridge.core.ServiceRouter
import us.zoom.hybrid.ActivityResultLauncher
import us.zoom.hybrid.SaverExternal
import us.zoom.hybrid.SaverFactory
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.BusinessModuleHolder
import us.zoom.proguard.ModuleManager
import us.zoom.proguard.ZoomFeatureGate

object ZMWbSaver {

    const val TAG = "ZMWbSaver"

    /**
     * One saver is shared by saveFile, exportWhiteboard and permission results. A later
     * saveFile replaces it, and clearSaver drops it.
     */
    private var saver: SaverExternal? = null


    /**
     * Returns ZMWbSaver itself. Any bytes not starting with the PDF signature, including input
     * shorter than four bytes, are saved as PNG.
     */
    fun saveFile(fragment: Fragment, data: ByteArray, fileName: String?, inMeetingWb: Boolean) = apply {
        // 以 "%PDF" 开头即为 PDF
        val isPdfFile: Boolean by lazy {
            data.size >= 4 &&
                data[0] == 0x25.toByte() &&
                data[1] == 0x50.toByte() &&
                data[2] == 0x44.toByte() &&
                data[3] == 0x46.toByte()
        }
        val mime = if (isPdfFile) MIME_PDF else MIME_PNG
        // The folder is "zoom", or "zoom/<save folder name>" for an in-meeting whiteboard.
        val dcim = "zoom" +
                if (inMeetingWb) File.separator + ZoomFeatureGate.getSaveFolderName() else ""
        saver = SaverFactory.instance.createSaverExternal(fragment, data, fileName, mime, dcim)
    }

    fun registerPdfPicker(fragment: Fragment) {
        // The picker accepts only PDF, and its callback runs exportWhiteboard on the same
        // fragment.
        val pickerParams = ActivityResultLauncher.PickerParams(
            arrayListOf(SaverExternal.MIME.PDF.format)
        ) {
            exportWhiteboard(fragment)
        }
        val launchParams = ActivityResultLauncher.LaunchParams(pickerParams)
        SaverFactory.instance.registerLauncher(fragment, launchParams)
    }

    fun exportWhiteboard(fragment: Fragment) {
        ModuleManager.getInstance()
        val service = ServiceRouter.getService(IZmMeetingService::class.java)
        // Exports only when the meeting service exists and its SDK export returns true; with no
        // saver held, nothing is written.
        if (service != null && service.exportWhiteboardFileBySDK(fragment)) {
            saver?.export()
        }
    }

    fun onRequestPermissionsResult(requestCode: Int,
                           permissions: Array<String>,
                           grantResults: IntArray): Boolean {
        // Returns false when no saver is held.
        return saver?.onRequestPermissionsResult(requestCode, permissions, grantResults) ?: false
    }

    fun clearSaver() {
        saver = null
    }

    fun getSavePath(pdf: Boolean): String {
        // From Android Q on, the prefix is empty; before Q it is the external storage root plus a
        // separator.
        val external =
            if (ZmOsUtils.isAtLeastQ()) "" else Environment.getExternalStorageDirectory().absolutePath + File.separator
        val path =
            (if (pdf) Environment.DIRECTORY_DOWNLOADS else Environment.DIRECTORY_DCIM) +
                PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", "")
        val dir =
            if (BusinessModuleHolder.getInstance().isSdkMode()) ZoomFeatureGate.getSaveFolderName() else File.separator
        // Example: with pdf true, Q or later and an empty preference, the result is just
        // Environment.DIRECTORY_DOWNLOADS. The preference value is appended directly, with no
        // separator added.
        return external + path
    }

    const val MIME_PDF = "application/pdf"
    const val MIME_PNG = "image/png"
}
