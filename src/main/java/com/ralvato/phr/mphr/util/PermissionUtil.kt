/*
 * Checks and requests Android runtime permissions for camera, storage, microphone and
 * notifications, and adds helpers for exact alarms, the app settings screen, the gallery picker
 * and the system camera. A request goes through checkAndRequestPermission: if the permission is
 * already granted, the accept callback runs at once. Otherwise, unless a denial flag is stored in
 * the default SharedPreferences, the array is launched on an ActivityResultLauncher built by
 * getPermissionResultLauncher. That launcher's result is split into granted and denied sets, and
 * denied ones that still warrant a rationale are recorded and explained in an educational dialog.
 * Once a denial is recorded, later requests show a settings dialog instead of asking again, so a
 * launcher must be registered before the request methods can prompt.
 */
package com.ralvato.phr.mphr.util

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.R
import kotlin.reflect.KFunction1

object PermissionUtil {
    /**
     * Key names for per-permission denial flags in the default SharedPreferences; getDeniedParam
     * maps each permission to one of them, and setPermissionDenied only ever writes true.
     */
    public const val isNotificationPermissionDenied = "isNotificationPermissionDenied"
    private const val isCameraPermissionDenied = "isCameraPermissionDenied"
    private const val isWriteStoragePermissionDenied = "isWriteStoragePermissionDenied"
    private const val isRecordAudioPermissionDenied = "isRecordAudioPermissionDenied"

    /**
     * First-time keys are read with a default of true, so a missing key means the permission has
     * not been asked for before.
     */
    private const val isFirstTimeForCameraPermission = "isFirstTimeForCameraPermission"
    private const val isFirstTimeForWriteStoragePermission =
        "isFirstTimeForWriteStoragePermission"
    private const val isFirstTimeForRecordAudioPermission =
        "isFirstTimeForRecordAudioPermission"

    /**
     * Returns true only if every permission is granted, stopping at the first one that is not. An
     * empty array returns false because the loop never runs.
     */
    fun checkPermission(context: Context, permissions: Array<String>): Boolean {
        var isPermitted = false
        for (permission in permissions) {
            isPermitted =
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            if (!isPermitted)
                break
        }
        return isPermitted
    }

    /**
     * From API 33 this returns true without any check; below that it checks
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun hasWriteExternalStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermission(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
            checkPermission(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    /**
     * From API 33 both READ_MEDIA_VIDEO and READ_MEDIA_IMAGES must be granted; below that
     * READ_EXTERNAL_STORAGE alone decides.
     */
    private fun hasVideoImageReadStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(
                context,
                arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermission(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        } else {
            checkPermission(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * True if the system suggests a rationale for at least one permission in the array.
     */
    private fun shouldShowRequestPermissionRationale(
        context: Activity,
        permissions: Array<String>
    ) =
        permissions.any {
            (ActivityCompat.shouldShowRequestPermissionRationale(context, it))
        }

    /**
     * commit writes synchronously, so the flags are already stored when the educational dialog
     * opens.
     */
    private fun setPermissionDenied(context: Activity, deniedPermissions: Array<String>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        deniedPermissions.forEach {
            editor.putBoolean(getDeniedParam(it), true)
        }
        editor.commit()
    }

    /**
     * Permissions other than these four share the else branch's key, so their denial flags are not
     * kept apart.
     */
    private fun getDeniedParam(permission: String) =
        when (permission) {
            Manifest.permission.POST_NOTIFICATIONS -> isNotificationPermissionDenied

            Manifest.permission.CAMERA -> isCameraPermissionDenied
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> isWriteStoragePermissionDenied
            Manifest.permission.RECORD_AUDIO -> isRecordAudioPermissionDenied

            else -> {
                ""
            }
        }

    /**
     * Returns true only when every permission already has its denial flag set. It returns false at
     * the first unset flag, so [CAMERA flagged, RECORD_AUDIO unflagged] gives false. An empty
     * array gives true.
     */
    private fun getPermissionDenied(context: Activity, deniedPermissions: Array<String>): Boolean {
        var result = false
        PreferenceManager.getDefaultSharedPreferences(context).let { preferences ->
            deniedPermissions.forEach {
                result = preferences.getBoolean(getDeniedParam(it), false)
                if (!result)
                    return false
            }
        }
        return true
    }

    /**
     * Treats the permission as blocked when its denial flag is set or when its first-time key
     * holds false.
     */
    private fun getPermissionDenied(
        context: Activity,
        deniedModelUtilPerm: String,
        isFirstTimeParam: String
    ): Boolean {
        PreferenceManager.getDefaultSharedPreferences(context).let {
            return (it.getBoolean(deniedModelUtilPerm, false) || !it.getBoolean(
                isFirstTimeParam,
                true
            ))
        }

    }

    /**
     * Dispatches on the first element only, so the array must be non-empty, and any other elements
     * are checked only in the else branch.
     */
    private fun checkPermissionBasedOnVersion(
        context: Activity,
        permissions: Array<String>
    ): Boolean {
        return when (permissions[0]) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> hasWriteExternalStoragePermission(context)
            Manifest.permission.READ_EXTERNAL_STORAGE -> hasVideoImageReadStoragePermission(context)
            else -> checkPermission(context, permissions)
        }
    }

    /**
     * The order of checks is granted, then not yet recorded as denied, then settings. A granted
     * permission calls permissionCallback with the full requested array, not a filtered one.
     */
    private fun checkAndRequestPermission(
        context: Activity,
        permissions: Array<String>,
        deniedModelUtilPerm: String,
        permissionCallback: KFunction1<Array<String>, Unit>,
        permissionLauncher: ActivityResultLauncher<Array<String>>?,
        isFirstTimeParam: String,
        skipOnDenied: Boolean = false,
    ) {
        if (checkPermissionBasedOnVersion(context, permissions)) {
            permissionCallback(permissions)
        } else {
            if (!getPermissionDenied(
                    context,
                    deniedModelUtilPerm,
                    isFirstTimeParam)
            ) {
                // No denial is recorded yet, so the system prompt is shown; its result arrives in
                // requestCallBackHandler through the launcher.
                requestPermission(permissions, permissionLauncher)
            } else if (!skipOnDenied) {
                // The cast requires the Activity to be a ComponentActivity, otherwise it throws
                // ClassCastException; skipOnDenied suppresses this dialog entirely.
                UIUtil.showSettingsDialog(
                    context,
                    getPermissionForUI(permissions, context as ComponentActivity)
                )
            }
        }
    }

    fun requestPermission(
        permissions: Array<String>,
        permissionLauncher: ActivityResultLauncher<Array<String>>?
    ) {
        // A null launcher makes this a silent no-op, so neither callback runs.
        permissionLauncher?.launch(permissions)
    }

    /**
     * registerForActivityResult must be called before the fragment or activity reaches STARTED, so
     * this belongs in creation code. If isFragment is true and fragment is null, it returns null
     * and later requests do nothing.
     */
    fun getPermissionResultLauncher(
        context: ComponentActivity,
        permissionCallback: KFunction1<Array<String>, Unit>,
        permissionMsg: Int,
        fragment: Fragment?,
        isFragment: Boolean,
        permissionDeniedCallBack: KFunction1<Array<String>, Unit>
    ): ActivityResultLauncher<Array<String>>? {
        return if (isFragment) {
            fragment?.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { map ->
                requestCallBackHandler(
                    map,
                    permissionCallback,
                    context,
                    permissionDeniedCallBack,
                    permissionMsg
                )
            }
        } else {
            context.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { map ->
                requestCallBackHandler(
                    map,
                    permissionCallback,
                    context,
                    permissionDeniedCallBack,
                    permissionMsg
                )
            }
        }
    }


    /**
     * The map from RequestMultiplePermissions pairs each permission with its grant result. For
     * example {CAMERA=true, RECORD_AUDIO=false} calls permissionCallback with [CAMERA], then
     * requestDeniedHandler with [RECORD_AUDIO].
     */
    private fun requestCallBackHandler(
        permissionMap: Map<String, Boolean>,
        permissionCallback: KFunction1<Array<String>, Unit>,
        context: ComponentActivity,
        permissionDeniedCallBack: (permissionsDenied: Array<String>) -> Unit,
        permissionMsg: Int
    ) {
        val deniedPermissions = mutableListOf<String>()
        val grantedPermissions = mutableListOf<String>()
        //Split granted and denied permissions
        permissionMap.forEach { map ->
            if (map.value)
                grantedPermissions.add(map.key)
            else
                deniedPermissions.add(map.key)
        }
        // Granted ones are reported first, so a partial grant still lets the caller act on what
        // was allowed.
        if (grantedPermissions.isNotEmpty())
            permissionCallback(grantedPermissions.toTypedArray())
        if (deniedPermissions.isNotEmpty()) {
            requestDeniedHandler(
                context,
                deniedPermissions.toTypedArray(),
                permissionMsg,
                permissionDeniedCallBack
            )
        }
    }

    /**
     * Acts only while the system would show a rationale; when none is suggested, nothing here runs
     * and permissionDeniedCallBack is not called directly.
     */
    private fun requestDeniedHandler(
        context: ComponentActivity,
        permissions: Array<String>,
        permissionMsg: Int,
        permissionDeniedCallBack: (permissionsDenied: Array<String>) -> Unit,
    ) {
        if (shouldShowRequestPermissionRationale(context, permissions)) {
            // The flags are written before the dialog opens, so the dialog appears at most once
            // per set. Later calls of checkAndRequestPermission then route to the settings dialog.
            if (!getPermissionDenied(context, permissions)) {
                setPermissionDenied(context, permissions)
                //Show the educational dialog only while the denial is not yet recorded
                UIUtil.showEducationalDialog(
                    context,
                    permissions,
                    permissionMsg,
                    getPermissionForUI(
                        permissions,
                        context
                    ),
                    permissionDeniedCallBack
                )
            }
        }
    }

    /**
     * Builds a comma-joined list of user-facing labels, e.g. [CAMERA, RECORD_AUDIO] gives
     * camera_str + "," + microphone_str. The comma is added only when the text is not blank.
     */
    private fun getPermissionForUI(
        permissions: Array<String>,
        context: ComponentActivity
    ): String {
        var permissionMsg = ""
        permissions.forEach { permission ->
            when (permission) {
                // Images add nothing because READ_MEDIA_VIDEO already adds the shared photo/video
                // label, so the pair yields a single entry.
                Manifest.permission.READ_MEDIA_IMAGES -> {}
                Manifest.permission.READ_MEDIA_VIDEO -> if (!permissionMsg.isNullOrBlank())
                    permissionMsg += "," + context.getString(R.string.photo_videos_str)
                else
                    permissionMsg += context.getString(R.string.photo_videos_str)

                // Read and write storage each add the version-dependent label, so both together
                // list it twice.
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> if (!permissionMsg.isNullOrBlank())
                    permissionMsg += "," + getStoragePermissionString(context)
                else
                    permissionMsg += getStoragePermissionString(context)

                Manifest.permission.CAMERA -> if (!permissionMsg.isNullOrBlank())
                    permissionMsg += "," + context.getString(R.string.camera_str)
                else
                    permissionMsg += context.getString(R.string.camera_str)

                Manifest.permission.RECORD_AUDIO -> if (!permissionMsg.isNullOrBlank())
                    permissionMsg += "," + context.getString(R.string.microphone_str)
                else
                    permissionMsg += context.getString(R.string.microphone_str)

                Manifest.permission.POST_NOTIFICATIONS -> if (!permissionMsg.isNullOrBlank())
                    permissionMsg += "," + context.getString(R.string.notification_str)
                else
                    permissionMsg += context.getString(R.string.notification_str)
            }
        }
        return permissionMsg
    }

    /**
     * API 33+ uses the photo/video label, API 29–32 the file/media label, and older versions the
     * storage label.
     */
    private fun getStoragePermissionString(context: ComponentActivity): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getString(R.string.photo_videos_str)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getString(R.string.file_media_str)
        } else {
            context.getString(R.string.storage_str)
        }
    }

    /**
     * Opens this app's system details page through a package: URI, where the user can grant a
     * permission that is no longer asked for.
     */
    fun intentToSettings(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    fun requestCameraPermission(
        context: Activity,
        permissionAcceptCallBack: KFunction1<Array<String>, Unit>,
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>?
    ) {
        // The three request wrappers below each pass one permission with its own denial and
        // first-time keys and never skip the settings dialog.
        checkAndRequestPermission(
            context,
            arrayOf(Manifest.permission.CAMERA),
            isCameraPermissionDenied,
            permissionAcceptCallBack,
            requestPermissionLauncher,
            isFirstTimeForCameraPermission,
            false
        )
    }

    fun requestWriteStoragePermission(
        context: Activity,
        permissionAcceptCallBack: KFunction1<Array<String>, Unit>,
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>?
    ) {
        checkAndRequestPermission(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            isWriteStoragePermissionDenied,
            permissionAcceptCallBack,
            requestPermissionLauncher,
            isFirstTimeForWriteStoragePermission,
            false
        )
    }

    fun requestRecordAudioPermission(
        context: Activity,
        permissionAcceptCallBack: KFunction1<Array<String>, Unit>,
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>?
    ) {
        checkAndRequestPermission(
            context,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            isRecordAudioPermissionDenied,
            permissionAcceptCallBack,
            requestPermissionLauncher,
            isFirstTimeForRecordAudioPermission,
            false
        )
    }

    fun requestNotificationPermission(
        context: Activity,
        permissionAcceptCallBack: KFunction1<Array<String>, Unit>,
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>?,
        skipOnDenied: Boolean = false
    ) {
        // Below API 33 notifications need no runtime permission, so the call does nothing and
        // permissionAcceptCallBack is not invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkAndRequestPermission(
                context,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                isNotificationPermissionDenied,
                permissionAcceptCallBack,
                requestPermissionLauncher,
                "",
                skipOnDenied
            )
        }
    }

    /**
     * Before API 31 exact alarms need no special access, so true is returned.
     */
    fun canScheduleExactAlarms(applicationContext: Context): Boolean {
        val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    fun requestScheduleExactAlarms(applicationContext: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the start may come from a non-Activity
            // context.
            applicationContext.startActivity(
                Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Below API 33 POST_NOTIFICATIONS is not a runtime permission, so notifications count as
     * allowed.
     */
    fun isNotificationPermissionAllowed(context: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            true
        }
    }

    fun launchGalleryPicker(
        pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
        legacyPicker: ActivityResultLauncher<String>
    ) {
        // setPassCodeAllowed(false) is called before leaving for the external picker, in both
        // branches.
        MDBaseActivity.setPassCodeAllowed(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            legacyPicker.launch("image/*")
        }
    }

    /**
     * The caller must keep the returned path and URI, because the camera result reports only
     * success. The authority must match a FileProvider declared in the manifest, or getUriForFile
     * throws.
     */
    fun launchSystemCamera(
        activity: Activity,
        cameraLauncher: ActivityResultLauncher<Uri>,
        fileProviderAuthority: String
    ): Pair<String, Uri> {
        MDBaseActivity.setPassCodeAllowed(false)
        // The temporary file is created before launch, so the camera app writes its output
        // straight into it through the content URI.
        val file = FileUtil.createNewFile(FileUtil.FileType.TEMP, FileUtil.FileExtension.IMG, activity)
        val uri = FileProvider.getUriForFile(activity, fileProviderAuthority, file)
        cameraLauncher.launch(uri)
        return file.absolutePath to uri
    }
}
