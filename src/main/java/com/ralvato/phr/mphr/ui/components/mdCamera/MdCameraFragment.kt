/*
 * Runs a Camera2 still-photo screen: it shows a live preview on a TextureView, takes a JPEG on
 * demand, saves and compresses it, and hands the result on through intentCallBack. onResume starts
 * a background HandlerThread and waits for the preview surface. It then asks PermissionUtil for
 * camera access, and on grant setUpCameraOutputs picks a camera and sizes before openCamera opens
 * it. stateCallback then builds the preview session, whose repeating request reports each frame's
 * result to captureCallback. A capture tap moves the state field through focus lock, optional
 * exposure precapture and the still capture, and onImageAvailableListener writes the image and
 * records its path in the activity-scoped MdCameraViewModel. cameraOpenCloseLock pairs each open
 * with a close, and onPause closes the camera before stopping the thread that its callbacks run
 * on.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentMdCameraBinding
import com.ralvato.phr.mphr.ui.components.MdCompressor
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

/**
 * Also listens to the thumbnail adapter, which calls noImageIsSelected and showDoneButton to hide
 * or show the done button as the user changes the selection in multi-shot mode.
 */
class MdCameraFragment : DaggerFragment(),
    ActivityCompat.OnRequestPermissionsResultCallback,
    MdCaptureCameraThumbnailAdapter.CaptureThumbnailListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that window.
     */
    private var _binding: FragmentMdCameraBinding? = null
    private val binding get() = _binding!!

    private var CAMERA = 0

    /**
     * false skips front-facing cameras and true keeps only front-facing ones; the
     * changeCameraButton listener flips it, and setUpCameraOutputs reads it when it picks a
     * camera.
     */
    private var isOnlyFrontCameraAllowed = false

    /**
     * All uses go through safe calls, so when it is null the navigation calls and the
     * setFinalResult calls on errors do nothing.
     */
    var intentCallBack: CameraFragmentTransListener? = null

    private val tagName: String = "MdCameraFragment"
    fun getTAG(): String = tagName
    /**
     * setFlash reads this each time it fills a request builder, so a change reaches the camera
     * only after resetFlashMode or a later capture builds a new request.
     */
    private var cameraFlashState = FlashState.AUTO_FLASH
    private lateinit var mdCameraViewModel: MdCameraViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mdCaptureCameraThumbnailAdapter: MdCaptureCameraThumbnailAdapter


    /**
     * Set for the camera chosen in setUpCameraOutputs; while it is false, setFlash leaves the AE
     * mode untouched for AUTO_FLASH and FLASH_ON.
     */
    private var flashSupported = false

    /**
     * Sensor mounting angle in degrees (0, 90, 180 or 270) of the chosen camera; used to decide
     * whether to swap width and height and to compute JPEG_ORIENTATION.
     */
    private var sensorOrientation = 0

    private var width = 0
    private var height = 0

    /**
     * Built in onViewCreated, which the fragment lifecycle runs before onResume, so it exists when
     * startCameraProcess first asks for permission.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMdCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(tagName, "onViewCreated")
        // Scoped to the activity, so capturedImageFileArr and cameraCaptureType outlive this
        // fragment's view and are shared with any fragment that asks the same activity for this
        // view model.
        mdCameraViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(MdCameraViewModel::class.java)
        // check permission and initiate onActivityResult response handler

        initializePermissionResultLauncher();
        // Starts at AUTO_FLASH, so the first tap on the flash button moves to FLASH_ON.
        cameraFlashState = FlashState.AUTO_FLASH
        binding.cameraFlashBtn.setImageResource(R.drawable.ic_flash_auto_white)
        // In multi-shot mode the thumbnail strip and done button appear only on a later visit
        // (multiShotFirstTime false) that already has captured files; otherwise both stay hidden.
        if (mdCameraViewModel.cameraCaptureType == CameraCaptureType.MULTI_SHOT) {
            Log.d(tagName, "onViewCreated :CameraCaptureType.MULTI_SHOT")
            if (!mdCameraViewModel.multiShotFirstTime) {
                if (mdCameraViewModel.capturedImageFileArr.isNotEmpty()) {
                    binding.MdCameraSelectThumbnailRView.visibility =
                        View.VISIBLE
                    binding.captureCameraDoneBtn.show()
                    // With reverseLayout the horizontal order is mirrored and stackFromEnd anchors
                    // the content to the end edge, which affects where
                    // addItemAndScrollToLastlyAdded's new items appear.
                    binding.MdCameraSelectThumbnailRView.layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        ).also {
                            it.reverseLayout = true
                            it.stackFromEnd = true
                        }

                    mdCaptureCameraThumbnailAdapter.setItemsAndRefreshList(
                        mdCameraViewModel.capturedImageFileArr
                    )

                    // Lets the adapter report selection changes back through noImageIsSelected and
                    // showDoneButton.
                    mdCaptureCameraThumbnailAdapter.callback = this
                    binding.MdCameraSelectThumbnailRView.adapter =
                        mdCaptureCameraThumbnailAdapter

                } else {
                    binding.captureCameraDoneBtn.hide()
                    binding.MdCameraSelectThumbnailRView.visibility =
                        View.GONE
                }
            } else {
                binding.captureCameraDoneBtn.hide()
                binding.MdCameraSelectThumbnailRView.visibility = View.GONE
            }

            // Replaces the shared list with only the thumbnails the user left selected, then moves
            // to the preview screen.
            binding.captureCameraDoneBtn.setOnClickListener {
                mdCameraViewModel.capturedImageFileArr =
                    mdCaptureCameraThumbnailAdapter.getSelectedImagesArr()
                intentCallBack?.intentToPreviewFragment()
            }

        } else {
            binding.captureCameraDoneBtn.hide()
            binding.MdCameraSelectThumbnailRView.visibility = View.GONE
        }

        // Cycles AUTO_FLASH to FLASH_ON to FLASH_OFF and back; the state is assigned before
        // resetFlashMode so that setFlash sees the new value when it rebuilds the preview request.
        binding.cameraFlashBtn.setOnClickListener {
            when (cameraFlashState) {
                FlashState.AUTO_FLASH -> {
                    cameraFlashState = FlashState.FLASH_ON
                    resetFlashMode()
                    binding.cameraFlashBtn.setImageResource(R.drawable.ic_flash_on_white)
                }
                FlashState.FLASH_ON -> {
                    cameraFlashState = FlashState.FLASH_OFF
                    resetFlashMode()
                    binding.cameraFlashBtn.setImageResource(R.drawable.ic_flash_off_white)
                }
                FlashState.FLASH_OFF -> {
                    cameraFlashState = FlashState.AUTO_FLASH
                    resetFlashMode()
                    binding.cameraFlashBtn.setImageResource(R.drawable.ic_flash_auto_white)
                }

            }
        }

        // Starts the capture chain: lockFocus sets STATE_WAITING_LOCK, and captureCallback takes
        // it from there to the still capture.
        binding.cameraCaptureButton?.setOnClickListener {
            // This is how to tell the camera to lock focus.
            lockFocus()
        }

        // The current device and thread are released before the facing flag flips, so that the
        // restart makes setUpCameraOutputs search for a camera facing the other way.
        binding.changeCameraButton.setOnClickListener {
            stopCameraProcess()
            isOnlyFrontCameraAllowed = !isOnlyFrontCameraAllowed
            startCameraProcess()
        }
    }

    /**
     * Paired with onPause: each resume starts a new background thread and camera open, and each
     * pause closes both.
     */
    override fun onResume() {
        super.onResume()
        startCameraProcess()
    }

    override fun onPause() {
        // Runs before super.onPause so the camera and thread are released while the fragment is
        // still fully set up.
        stopCameraProcess()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("WrongConstant")
    private fun checkPermissionAndOpenCamera(width: Int, height: Int) {
        this.width = width
        this.height = height

        PermissionUtil.requestCameraPermission(
            requireActivity(),
            this::permissionAcceptCallBack,
            requestPermissionLauncher
        );
    }

    /**
     * Registers the launcher that routes a grant to permissionAcceptCallBack and a denial to
     * permissionDeniedCallBack; R.string.allow_camera is passed as the message resource.
     */
    private fun initializePermissionResultLauncher() {
        requestPermissionLauncher = PermissionUtil.getPermissionResultLauncher(
            requireActivity(),
            this::permissionAcceptCallBack,
            R.string.allow_camera,
            this,
            true,
            this::permissionDeniedCallBack
        )
    }

    /**
     * Only a granted CAMERA permission acts. If the texture is ready the camera opens at the
     * view's size; otherwise the surface listener is installed, and onSurfaceTextureAvailable
     * repeats the permission check later.
     */
    private fun permissionAcceptCallBack(permissions: Array<String>) {
        for (permission in permissions) {
            when (permission) {
                Manifest.permission.CAMERA -> {
                    if (binding.cameraFragmentTextureView.isAvailable) {
                        openCamera(
                            binding.cameraFragmentTextureView.width,
                            binding.cameraFragmentTextureView.height
                        )
                    } else {
                        binding.cameraFragmentTextureView.surfaceTextureListener = surfaceTextureListener
                    }

                }

            }
        }
    }

    /**
     * A denial asks for the same permissions again through the same launcher.
     */
    private fun permissionDeniedCallBack(permissions: Array<String>) {
        PermissionUtil.requestPermission(permissions, requestPermissionLauncher)
    }

    /**
     * [CameraDevice.StateCallback] is called when [CameraDevice] changes its status.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {

        // Releases the permit taken by tryAcquire in openCamera, then stores the device and builds
        // the preview session on this callback's background thread.
        override fun onOpened(cd: CameraDevice) {
            // This method is called when the camera is opened.  We start camera preview here.
            cameraOpenCloseLock.release()
            cameraDevice = cd
            createCameraPreviewSession()
        }

        // Also releases the open permit and clears cameraDevice, so a session that finishes
        // configuring later returns early in onConfigured.
        override fun onDisconnected(cd: CameraDevice) {
            cameraOpenCloseLock.release()
            cd.close()
            cameraDevice = null
        }

        // Reuses the disconnect cleanup, then finishes the hosting activity instead of trying to
        // reopen.
        override fun onError(cd: CameraDevice, error: Int) {
            onDisconnected(cd)
            requireActivity().finish()
        }

    }

    /**
     * This [ImageReader.OnImageAvailableListener] saves the captured JPEG to a file
     */
    private val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        var folderPathAsSting = FileUtil.getFolderPathAsSting(
            requireActivity(),
            "Temp"
        );
        // Runs on backgroundHandler, where setUpCameraOutputs registered it. An empty file with a
        // timestamp name is created in the Temp folder before any bytes are read, so its path is
        // known to both posted tasks below.
        val fileNameStamp: String = FileUtil.getImageFileNameStamp()
        val file = File(folderPathAsSting, fileNameStamp)
        file.createNewFile();

        Log.d(tagName, "file.path " + file.path)

        Log.d(
            tagName,
            "onImageAvailableListener ${mdCameraViewModel.capturedImageFileArr}"
        )

        // Write and compress the image on the background thread
        backgroundHandler?.post {
            // The image is taken in a later task on the same handler thread; with maxImages 2 the
            // reader holds at most two unclosed images. If no image or buffer is available,
            // nothing is written and the file stays empty.
            val image = reader?.acquireNextImage()
            val buffer = image?.planes?.firstOrNull()?.buffer
            if (buffer != null) {
                // A JPEG Image has a single plane that holds the whole compressed stream, so plane
                // 0's remaining bytes are the complete file contents.
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                var output: FileOutputStream? = null
                try {
                    output = FileOutputStream(file)
                    output.write(bytes)
                } catch (e: IOException) {
                    Log.d(tagName, "$e")
                } finally {
                    // Closing the image in finally hands its buffer back to the ImageReader even
                    // when the write fails, so later captures can still acquire images.
                    image?.close()
                }
                // Closed in a separate try; output stays null if the FileOutputStream constructor
                // threw, and the safe call then skips the close.
                try {
                    output?.close()
                } catch (e: IOException) {
                    Log.d(tagName, "$e")
                }
            }
            Log.d(tagName, "MdCameraImageSaver befrore compression :${file.length()/1e6f}Mb")
            // A second temp file whose absolute path is given to MdCompressor as
            // destinationDirectoryPath; afterwards its contents are copied over the captured file
            // and it is deleted.
            val compressedFile =
                FileUtil.createNewFile(
                    FileUtil.FileType.TEMP,
                    FileUtil.FileExtension.IMG,
                    requireActivity()
                )

            try {
                // Bounds the saved image to 1080 by 1280 pixels and re-encodes it as JPEG at
                // quality 95.
                val compressor = MdCompressor(
                    context = requireActivity(),
                    maxWidth = 1080,
                    maxHeight = 1280,
                    compressFormat = Bitmap.CompressFormat.JPEG,
                    quality = 95,
                    destinationDirectoryPath = compressedFile.absolutePath
                )

                Log.d(tagName, "MdCameraImageSaver outPutFile after compression :${file.length()/1e6f}Mb")
                // The path enters the shared list only when compressToFile returns non-null;
                // otherwise a toast is posted to the UI thread, because toasts and views need the
                // main thread.
                if (compressor.compressToFile(file) != null) {
                    mdCameraViewModel.capturedImageFileArr.add(file.path)

                } else {
                    requireActivity().runOnUiThread {
                        UIUtil.showToast(
                            requireActivity(),
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                // overwrite = true lets copyTo replace the existing captured file, so the path
                // recorded above names the copied contents; the extra temp file is then removed.
                compressedFile.copyTo(file, true)
                compressedFile.delete()
            } catch (e: IOException) {
                Log.d(tagName, "$e")
            }
            // Re-enables capture at the end of the save task on the main thread, undoing the
            // disable posted below.
            requireActivity().runOnUiThread {
                binding.cameraCaptureButton?.isEnabled = true
            }
        }

        // Blocks further capture taps while the save task runs; the save task and unlockFocus both
        // turn the button back on.
        requireActivity().runOnUiThread {
            binding.cameraCaptureButton?.isEnabled = false

        }

        // Posted after the save task to the same single-thread handler, so it runs only after the
        // file is written and compressed. SINGLE_SHOT opens the cropper with the file path;
        // MULTI_SHOT opens the preview on the first pass and otherwise appends a thumbnail on the
        // UI thread.
        backgroundHandler?.post {
        when (mdCameraViewModel.cameraCaptureType) {
            CameraCaptureType.SINGLE_SHOT -> {
                intentCallBack?.intentToImageCropperFragment(file.path)
            }
            else -> { // CameraCaptureType.MULTI_SHOT
                if (mdCameraViewModel.multiShotFirstTime) {
                    intentCallBack?.intentToPreviewFragment()
                } else {
                    requireActivity().runOnUiThread {
                        Log.d(
                            tagName,
                            "onImageAvailableListener addItemAndScrollToLastlyAdded"
                        )
                        mdCaptureCameraThumbnailAdapter.addItemAndScrollToLastlyAdded(file.path)
                    }
                }
            }
        }
        }

    }

    /**
     * Called by the thumbnail adapter when the selection becomes empty.
     */
    override fun noImageIsSelected() {
        binding.captureCameraDoneBtn.hide()
    }

    override fun showDoneButton() {
        binding.captureCameraDoneBtn.show()
    }

    /**
     * [CameraDevice] captures
     */
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {

        // Drives the capture state machine from each partial or full result. WAITING_LOCK goes to
        // capturePicture. WAITING_PRECAPTURE waits for AE to report PRECAPTURE or FLASH_REQUIRED,
        // or no AE state, and then moves on. WAITING_NON_PRECAPTURE fires the still capture once
        // AE leaves PRECAPTURE. PREVIEW and PICTURE_TAKEN are ignored.
        private fun process(result: CaptureResult) {
            when (state) {
                STATE_WAITING_LOCK -> {
                    Log.d(getTAG(), "process state STATE_WAITING_LOCK")
                    capturePicture(result)
                }
                STATE_WAITING_PRECAPTURE -> {
                    Log.d(getTAG(), "process state STATE_WAITING_PRECAPTURE")
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState == null ||
                        aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                        aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                    ) {
                        state = STATE_WAITING_NON_PRECAPTURE
                    }
                }
                STATE_WAITING_NON_PRECAPTURE -> {
                    Log.d(getTAG(), "process state STATE_WAITING_NON_PRECAPTURE")
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        state = STATE_PICTURE_TAKEN
                        captureStillPicture()
                    }
                }
            }
        }

        // No AF state means capture at once. A locked or passively focused AF captures at once if
        // AE has converged or reports no state, and otherwise starts the exposure precapture. Any
        // other AF state waits for the next result, unless the camera has no usable autofocus.
        private fun capturePicture(result: CaptureResult) {
            val afState = result.get(CaptureResult.CONTROL_AF_STATE)
            if (afState == null) {
                state = STATE_PICTURE_TAKEN
                captureStillPicture()
            } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED ||
                afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
            ) {
                // CONTROL_AE_STATE can be null on some devices
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                    state = STATE_PICTURE_TAKEN
                    captureStillPicture()
                } else {
                    runPreCaptureSequence()
                }
            } else if (!isFocusAllowed) {
                // A camera without autofocus may never report a locked AF state, so waiting for a
                // lock would stall; it captures straight away instead.
                state = STATE_PICTURE_TAKEN
                captureStillPicture()
            }
        }

        // Partial results are fed to the same state machine, so a transition can happen before the
        // full result for that frame arrives.
        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult
        ) {
            process(partialResult)
        }

        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            process(result)
        }

    }

    /**
     * An additional thread for running tasks that shouldn't block the UI.
     */
    private var backgroundThread: HandlerThread? = null

    /**
     * A [Handler] for running tasks in the background.
     */
    private var backgroundHandler: Handler? = null

    /**
     * ID of the current [CameraDevice].
     */
    private lateinit var cameraId: String

    /**
     * Set by setFocusFeatureForActiveCamera each time a camera is chosen; capturePicture uses it
     * to decide whether to wait for a focus lock.
     */
    var isFocusAllowed = true // Default to allowing focus

    /**
     * A [CameraCaptureSession] for camera preview.
     */
    private var captureSession: CameraCaptureSession? = null

    /**
     * A reference to the opened [CameraDevice].
     */
    private var cameraDevice: CameraDevice? = null

    /**
     * The [android.util.Size] of camera preview.
     */
    private var previewSize: Size? = null

    /**
     * An [ImageReader] that handles still image capture.
     */
    private var imageReader: ImageReader? = null

    /**
     * [CaptureRequest.Builder] for the camera preview
     */
    private lateinit var previewRequestBuilder: CaptureRequest.Builder

    /**
     * [CaptureRequest] generated by [.previewRequestBuilder]
     */
    private lateinit var previewRequest: CaptureRequest

    /**
     * The current state of camera state for taking pictures.
     *
     * @see .captureCallback
     */
    private var state = STATE_PREVIEW

    /**
     * A [Semaphore] guarding the opening and closing of the camera.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /*
     * Set up the flash for a capture request
     */
    private fun setFlash(requestBuilder: CaptureRequest.Builder) {
        // In AUTO_FLASH and FLASH_ON the AE mode controls the flash, and FLASH_MODE is set to OFF
        // alongside it. FLASH_OFF is applied whether or not the camera has a flash; the other two
        // apply only when flashSupported is true.
        when (cameraFlashState) {
            FlashState.AUTO_FLASH -> {
                if (flashSupported) {
                    Log.d(tagName, "AUTO_FLASH")
                    requestBuilder.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                    )
                    requestBuilder.set(
                        CaptureRequest.FLASH_MODE,
                        CaptureRequest.FLASH_MODE_OFF
                    )
                }
            }
            FlashState.FLASH_ON -> {
                if (flashSupported) {
                    Log.d(tagName, "FLASH_ON")
                    requestBuilder.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                    )
                    requestBuilder.set(
                        CaptureRequest.FLASH_MODE,
                        CaptureRequest.FLASH_MODE_OFF
                    )
                }
            }
            FlashState.FLASH_OFF -> {
                Log.d(tagName, "FLASH_OFF")

                requestBuilder.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON
                )
                requestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_OFF
                )
            }

        }
    }

    /*
    * Reset the flash mode.
    */
    private fun resetFlashMode() {
        // Stops the repeating preview, sends one request that cancels any AF trigger with AF off,
        // then restarts the preview with the new flash settings.
        try {
            captureSession?.stopRepeating()

            previewRequestBuilder.apply {
                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
                )
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
            }
            if (captureSession != null)
                captureSession?.capture(
                    previewRequestBuilder.build(),
                    captureCallback, backgroundHandler
                )
            previewRequestBuilder.apply {
                set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_AUTO
                )
                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_START
                )
            }

            setFlash(previewRequestBuilder)
            // The repeating preview takes the new flash mode, with continuous focus and no
            // one-shot trigger, as when the session started.
            previewRequest = previewRequestBuilder.apply {
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
                set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
            }.build()
            // Restarts the repeating preview with the rebuilt previewRequest, which unlockFocus
            // will also reuse after later captures; the capture state is not changed here.
            if (captureSession != null)
                captureSession?.setRepeatingRequest(
                    previewRequest,
                    captureCallback, backgroundHandler
                )
        } catch (e: CameraAccessException) {
            // Both camera access and illegal-state failures end the flow through setFinalResult.
            Log.d(tagName, "unlockFocus :CameraAccessException:$e")
            intentCallBack?.setFinalResult()
        } catch (e: IllegalStateException) {
            Log.d(tagName, "unlockFocus :CameraAccessException:$e")
            intentCallBack?.setFinalResult()
        }
    }

    /**
     * Opens the camera specified by [cameraId].
     */
    private fun openCamera(width: Int, height: Int) {
        // Order matters: setUpCameraOutputs chooses cameraId, previewSize and the ImageReader, and
        // configureTransform needs previewSize. A null previewSize after that means no usable
        // camera was set up, so setFinalResult is called instead of opening.
        if (!PermissionUtil.checkPermission(requireActivity(), arrayOf(Manifest.permission.CAMERA))) {
            checkPermissionAndOpenCamera(width, height)
        }
        setUpCameraOutputs(width, height)
        configureTransform(width, height)
        if (previewSize == null) {
            intentCallBack?.setFinalResult()
            return
        }
        val manager = requireActivity()
            .getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // The permit stays held until stateCallback's onOpened or onDisconnected releases it.
            // If closeCamera still holds it, this waits up to 2500 ms and then gives up through
            // setFinalResult.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                intentCallBack?.setFinalResult()
                return
            }
            // Device callbacks run on backgroundHandler, so onOpened and the session setup it
            // triggers do not run on the UI thread.
            manager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Log.d(tagName, "$e")
        } catch (e: InterruptedException) {
            Log.d(tagName, "$e")
        }
    }

    /**
     * Sets up member variables related to camera.
     *
     * @param viewWidth  The width of `ViewFinder`.
     * @param viewHeight The height of `ViewFinder`.
     */
    @Suppress("DEPRECATION")
    private fun setUpCameraOutputs(viewWidth: Int, viewHeight: Int) {
        val manager = requireActivity()
            .getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Takes the first camera that faces the selected way and has a stream configuration
            // map, sets the fields for it, and returns; the cameras after it are not examined.
            for (cameraId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(cameraId)

                // Skip cameras that don't face the currently selected direction.
                val cameraDirection = characteristics[CameraCharacteristics.LENS_FACING]
                // With isOnlyFrontCameraAllowed false, a camera facing FRONT is skipped; with it
                // true, any camera not facing FRONT is skipped. A camera that reports no facing is
                // never skipped.
                if (cameraDirection != null && if (isOnlyFrontCameraAllowed) cameraDirection != CameraCharacteristics.LENS_FACING_FRONT else cameraDirection == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue
                }
                val map = characteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                ) ?: continue


                // For still image captures, we use the largest available size.
                val largest = Collections.max(listOf(*map.getOutputSizes(ImageFormat.JPEG)), CompareSizesByArea())
                // The reader is sized to the largest JPEG output by area, holds up to 2 images,
                // and posts onImageAvailableListener to backgroundHandler, so
                // startBackgroundThread must run before this.
                imageReader = ImageReader.newInstance(
                    largest.width, largest.height,
                    ImageFormat.JPEG, /*maxImages*/2
                ).apply {
                    setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
                }

                // point becomes the usable window size without system bars on API 30 and later, or
                // the default display size before that; it bounds the preview size.
                val point = Point()
                val rotation: Int
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = requireActivity().windowManager.currentWindowMetrics

                    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    )

                    point.x = windowMetrics.bounds.width() - insets.left - insets.right
                    point.y = windowMetrics.bounds.height() - insets.top - insets.bottom

                    val display = requireActivity().display
                    rotation = display?.rotation ?: Surface.ROTATION_0
                } else {
                    requireActivity().windowManager.defaultDisplay.getSize(point)
                    // Using the deprecated defaultDisplay property
                    @Suppress("DEPRECATION")
                    rotation = requireActivity().windowManager.defaultDisplay.rotation
                }

                sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0

                // Swap the view dimensions for calculation as needed if they are rotated relative to
                // the sensor
                val rotatedPreviewWidth: Int
                val rotatedPreviewHeight: Int
                val maxPreviewWidth: Int
                val maxPreviewHeight: Int
                // For example, a portrait display at ROTATION_0 with a sensor at 90 gives true, so
                // a 1080x1920 view is treated as 1920x1080 in sensor terms.
                val swappedDimensions = areDimensionsSwapped(rotation)

                rotatedPreviewWidth = if (swappedDimensions) viewHeight else viewWidth
                rotatedPreviewHeight = if (swappedDimensions) viewWidth else viewHeight
                Log.d(tagName,"rotatedPreviewWidth $rotatedPreviewWidth rotatedPreviewHeight $rotatedPreviewHeight")
                maxPreviewWidth = if (swappedDimensions) point.y else point.x
                maxPreviewHeight = if (swappedDimensions) point.x else point.y

                // Clamp the preview bounds to the maximum preview size
                val newMaxPreviewWidth = if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
                    MAX_PREVIEW_WIDTH
                } else {
                    maxPreviewWidth
                }

                // Together with the width clamp above, this caps the preview at 1920x1080; a
                // swapped screen of 2400x1080 becomes 1920x1080.
                val newMaxPreviewHeight = if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
                    MAX_PREVIEW_HEIGHT
                } else {
                    maxPreviewHeight
                }

                // The preview must share the aspect ratio of the largest JPEG size so that the
                // preview and the saved photo frame the same scene.
                previewSize = chooseOptimalSize(
                    map.getOutputSizes(SurfaceTexture::class.java),
                    rotatedPreviewWidth,
                    rotatedPreviewHeight,
                    newMaxPreviewWidth,
                    newMaxPreviewHeight,
                    largest
                )

                // We fit the aspect ratio of TextureView to the size of preview we picked.
                val orientation = resources.configuration.orientation
                // previewSize is in sensor (landscape) terms, so in portrait its width and height
                // are swapped before the view's aspect ratio is set.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Log.d(tagName, "ORIENTATION_LANDSCAPE")
                    previewSize?.let {
                        binding.cameraFragmentTextureView.setAspectRatio(
                            it.width, it.height
                        )
                    }
                } else {
                    Log.d(tagName, "ORIENTATION_PORTRAIT")
                    previewSize?.let {
                        binding.cameraFragmentTextureView.setAspectRatio(
                            it.height, it.width
                        )
                    }
                }

                // Check if the flash is supported.
                flashSupported =
                    if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true)  {
                    // A missing FLASH_INFO_AVAILABLE is treated as no flash, and the flash button
                    // is hidden.
                    binding.cameraFlashBtn?.visibility = View.VISIBLE
                    true
                } else {
                    binding.cameraFlashBtn?.visibility = View.GONE
                    false
                }

                // Assigned before setFocusFeatureForActiveCamera, which reads cameraId to look up
                // the AF modes.
                this.cameraId = cameraId
                setFocusFeatureForActiveCamera(manager)

                // We've found a viable camera and finished setting up member variables,
                // so we don't need to iterate through other available cameras.
                return
            }
        } catch (e: CameraAccessException) {
            // Errors while reading camera data end the flow through setFinalResult.
            Log.d(tagName, "setUpCameraOutputs e:$e")
            intentCallBack?.setFinalResult()
        } catch (e: NullPointerException) {
            Log.d(tagName, "setUpCameraOutputs e:$e")
            intentCallBack?.setFinalResult()
        }
    }

    /**
     * Determines if the dimensions are swapped given the phone's current rotation.
     *
     * @param displayRotation The current rotation of the display
     *
     * @return true if the dimensions are swapped, false otherwise.
     */
    private fun areDimensionsSwapped(displayRotation: Int): Boolean {
        // Returns true when the display and sensor axes differ by 90 degrees: rotation 0 or 180
        // with sensor 90 or 270, or rotation 90 or 270 with sensor 0 or 180. An unknown rotation
        // returns false.
        Log.d(tagName, "displayRotation: $displayRotation")
        var swappedDimensions = false
        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                swappedDimensions = sensorOrientation == 90 || sensorOrientation == 270
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                swappedDimensions = sensorOrientation == 0 || sensorOrientation == 180
            }
            else -> {
                Log.d(tagName, "Display rotation is invalid: $displayRotation")
            }
        }
        Log.d(tagName, "swappedDimensions $swappedDimensions")

        return swappedDimensions
    }

    /**
     * Starts a background thread and its [Handler].
     */
    private fun startBackgroundThread() {
        // Gives the camera callbacks, the ImageReader and the saving tasks one FIFO thread; if no
        // looper is available the handler falls back to the main looper.
        backgroundThread = HandlerThread("CameraBackground")?.also { it.start() }
        backgroundHandler = backgroundThread?.looper?.let { Handler(it) }
            ?: Handler(Looper.getMainLooper())
    }

    /**
     * Creates a new [CameraCaptureSession] for camera preview.
     */
    private fun createCameraPreviewSession() {
        try {
            // Called from onOpened on the background thread; returns silently when the texture or
            // previewSize is missing.
            val texture = binding.cameraFragmentTextureView.surfaceTexture ?: return

            // We configure the size of default buffer to be the size of camera preview we want.
            if (previewSize == null)
                return

            // Sets the texture's buffer to the chosen preview size so the camera delivers frames
            // at that size rather than at the view's size.
            previewSize?.let { texture.setDefaultBufferSize(it.width, it.height) }

            // This is the output Surface we need to start preview.
            val surface = Surface(texture)

            // We set up a CaptureRequest.Builder with the output Surface.
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(
                CameraDevice.TEMPLATE_PREVIEW
            )
            previewRequestBuilder.addTarget(surface)

            // Here, we create a CameraCaptureSession for camera preview.
            try {
                // Both the preview surface and the ImageReader surface are declared here, because
                // captureStillPicture can target only surfaces the session was created with. A
                // null handler delivers the session callbacks on the calling thread's looper,
                // which is the background thread.
                cameraDevice?.createCaptureSession(
                    listOf(surface, imageReader?.surface),
                    object : CameraCaptureSession.StateCallback() {

                        // The device may have been closed while the session was being configured;
                        // in that case cameraDevice is null and the session is not used.
                        override fun onConfigured(session: CameraCaptureSession) {
                            // The camera is already closed
                            if (cameraDevice == null) return

                            // When the session is ready, we start displaying the preview.
                            captureSession = session
                            try {
                                // Auto focus should be continuous for camera preview.
                                previewRequestBuilder.set(
                                    CaptureRequest.CONTROL_AF_MODE,
                                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                )

                                // Finally, we start displaying the camera preview.
                                setFlash(previewRequestBuilder)
                                // Kept so that unlockFocus can restart exactly this preview after
                                // a capture.
                                previewRequest = previewRequestBuilder.build()
                                captureSession?.setRepeatingRequest(
                                    previewRequest,
                                    captureCallback, backgroundHandler
                                )
                            } catch (e: CameraAccessException) {
                                Log.d(
                                    getTAG(),
                                    "createCameraPreviewSession onConfigured : CameraAccessException e:$e"
                                )
                                // A failure while starting the preview closes the device and ends
                                // the flow through setFinalResult.
                                cameraDevice?.close()
                                intentCallBack?.setFinalResult()
                            } catch (e: IllegalStateException) {
                                Log.d(
                                    getTAG(),
                                    "createCameraPreviewSession onConfigured : IllegalStateException e:$e"
                                )
                                cameraDevice?.close()
                                intentCallBack?.setFinalResult()
                            }

                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                            Log.d(getTAG(), "createCameraPreviewSession onConfigureFailed")
                            cameraDevice?.close()
                            intentCallBack?.setFinalResult()
                        }
                    }, null
                )
            } catch (e: IllegalStateException) {
                Log.d(tagName, "createCameraPreviewSession : IllegalStateException e:$e")
                cameraDevice?.close()
                intentCallBack?.setFinalResult()
            }
        } catch (e: CameraAccessException) {
            Log.d(tagName, "createCameraPreviewSession : IllegalStateException e:$e")
            cameraDevice?.close()
            intentCallBack?.setFinalResult()
        }

    }

    /**
     * Configures the necessary [android.graphics.Matrix] transformation to `mTextureView`.
     * This method should be called after the camera preview size is determined in
     * setUpCameraOutputs and also the size of `mTextureView` is fixed.
     *
     * @param viewWidth  The width of `mTextureView`
     * @param viewHeight The height of `mTextureView`
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Maps the sensor-oriented buffer onto the view. Surface.ROTATION_90 is 1 and ROTATION_270
        // is 3, so the rotation is 90*(1-2) = -90 or 90*(3-2) = 90 degrees; ROTATION_180 rotates
        // by 180 and ROTATION_0 keeps the identity matrix.
        activity ?: return
        val previewSize = this.previewSize ?: return

        val displayRotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = requireActivity().display
            display?.rotation ?: Surface.ROTATION_0
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.rotation
        }
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // The buffer rectangle takes the preview's height as its width because the buffer is in
        // sensor orientation, which lies across the display in the 90 and 270 cases.
        val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == displayRotation || Surface.ROTATION_270 == displayRotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // Uses the larger ratio so the preview fills the view and crops any overflow; for
            // example, a 1080x1920 view with a 1920x1080 preview gives max(1920/1080, 1080/1920),
            // about 1.78.
            val scale = max(
                viewHeight.toFloat() / previewSize.height,
                viewWidth.toFloat() / previewSize.width
            )
            with(matrix) {
                postScale(scale, scale, centerX, centerY)
                postRotate((90 * (displayRotation - 2)).toFloat(), centerX, centerY)
            }
        } else if (Surface.ROTATION_180 == displayRotation) {
            matrix.postRotate(180f, centerX, centerY)
        }

        binding.cameraFragmentTextureView.setTransform(matrix)
    }

    /**
     * Lock the focus as the first step for a still image capture.
     */
    private fun lockFocus() {
        // Adds the AF START trigger to the preview builder, sets WAITING_LOCK and sends one
        // capture; the trigger stays set in the builder until unlockFocus or resetFlashMode
        // cancels it.
        try {
            // This is how to tell the camera to lock focus.
            previewRequestBuilder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_START
            )
            // Tell #captureCallback to wait for the lock.
            state = STATE_WAITING_LOCK
            captureSession?.capture(
                previewRequestBuilder.build(), captureCallback,
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            Log.d(tagName, "lockFocus : e:$e")
            intentCallBack?.setFinalResult()
        }

    }

    /**
     * Checks whether the active camera supports auto focus and stores the result in
     * [isFocusAllowed].
     *
     * @param cameraManager The [CameraManager] used to read the camera characteristics
     */
    @Throws(CameraAccessException::class)
    private fun setFocusFeatureForActiveCamera(cameraManager: CameraManager) {

        // Focus counts as allowed unless the list exists and is empty or holds only AF_MODE_OFF;
        // for example, [OFF] gives false, while a missing list or [AUTO, CONTINUOUS_PICTURE] gives
        // true.
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val availableAfModes = characteristics[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES]

        isFocusAllowed = !(availableAfModes != null && (availableAfModes.size == 0 ||
            availableAfModes.size == 1 &&
            availableAfModes.firstOrNull() == CameraMetadata.CONTROL_AF_MODE_OFF))
    }

    /**
     * Run the pre-capture sequence for capturing a still image. This method should be called when
     * we get a response in [.captureCallback] from [.lockFocus].
     */
    private fun runPreCaptureSequence() {
        // Asks the auto-exposure to run its precapture metering and moves the state to
        // WAITING_PRECAPTURE, so captureCallback then waits for the AE state to pass through
        // PRECAPTURE.
        Log.d(tagName, "runPreCaptureSequence")
        try {
            // This is how to tell the camera to trigger.
            previewRequestBuilder.set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
            // Tell #captureCallback to wait for the precapture sequence to be set.
            state = STATE_WAITING_PRECAPTURE
            captureSession?.capture(
                previewRequestBuilder.build(), captureCallback,
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            Log.d(tagName, "runPreCaptureSequence : CameraAccessException:$e")
            intentCallBack?.setFinalResult()
        } catch (e: IllegalStateException) {
            Log.d(tagName, "runPreCaptureSequence : IllegalStateException:$e")
            intentCallBack?.setFinalResult()
        }

    }

    /**
     * Capture a still picture. This method should be called when we get a response in
     * [.captureCallback] from both [.lockFocus].
     */
    @Suppress("DEPRECATION")
    private fun captureStillPicture() {
        Log.d(tagName, "captureStillPicture")
        try {
            val rotation: Int
            // Returns without capturing when there is no reader surface, no attached activity or
            // no open device; the state is left at PICTURE_TAKEN in that case.
            val surface = imageReader?.surface ?: return
            if (activity == null || null == cameraDevice) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val display = requireActivity().display
                rotation = display?.rotation ?: Surface.ROTATION_0
            } else {
                @Suppress("DEPRECATION")
                rotation = requireActivity().windowManager.defaultDisplay.rotation
            }

            // This is the CaptureRequest.Builder that we use to take a picture.
            val captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)?.apply {
                addTarget(surface)
                Log.d(tagName, " rotation: " + (ORIENTATIONS[rotation]))
                Log.d(tagName, "sensorOrientation $sensorOrientation")

                // For example, ROTATION_0 maps to 90, and with a back sensor at 90 that gives
                // (90+90+270)%360 = 90; a front sensor at 270 gives 630%360 = 270; ROTATION_90
                // maps to 0 and with sensor 90 gives 0.
                val finalRotation = (ORIENTATIONS[rotation] + sensorOrientation + 270) % 360
                set(
                    CaptureRequest.JPEG_ORIENTATION,
                    finalRotation
                )
                Log.d(tagName, "finalRotation $finalRotation")

                set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_AUTO
                )
                setFlash(this)
            }

            // A local callback that shadows the captureCallback field, so the still-capture result
            // does not go through the state machine; it only restores the preview through
            // unlockFocus.
            val captureCallback = object : CameraCaptureSession.CaptureCallback() {

                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    unlockFocus()
                }
            }

            // The repeating preview is stopped and pending captures are aborted so the still
            // request is not queued behind preview frames; with a null handler its callback runs
            // on the calling thread's looper.
            captureSession?.apply {
                stopRepeating()
                abortCaptures()
                captureBuilder?.build()?.let { capture(it, captureCallback, null) }
            }
        } catch (e: CameraAccessException) {
            Log.d(tagName, "captureStillPicture CameraAccessException : e:$e")
            intentCallBack?.setFinalResult()
        }
    }

    /**
     * Unlock the focus. This method should be called when still image capture sequence is
     * finished.
     */
    private fun unlockFocus() {
        // Cancels the AF trigger once, sets the state back to PREVIEW, restarts the stored
        // previewRequest and re-enables the capture button on the UI thread.
        Log.d(tagName, "unlockFocus")
        try {
            // Reset the auto-focus trigger
            previewRequestBuilder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
            )
            setFlash(previewRequestBuilder)
            captureSession?.capture(
                previewRequestBuilder.build(), captureCallback,
                backgroundHandler
            )
            // After this, the camera will go back to the normal state of preview.
            state = STATE_PREVIEW
            captureSession?.setRepeatingRequest(
                previewRequest, captureCallback,
                backgroundHandler
            )
            requireActivity().runOnUiThread {
                binding.cameraCaptureButton?.isEnabled = true
            }

        } catch (e: CameraAccessException) {
            Log.d(tagName, "unlockFocus :CameraAccessException:$e")
            intentCallBack?.setFinalResult()
        } catch (e: IllegalStateException) {
            Log.d(tagName, "unlockFocus :CameraAccessException:$e")
            intentCallBack?.setFinalResult()

        }
    }

    /**
     * Closes the current [CameraDevice].
     */
    private fun closeCamera() {
        // acquire blocks while an open is still in progress (its permit is released in onOpened),
        // so a close does not overlap an open. The session, device and reader are closed in that
        // order, and the permit is always returned in finally.
        try {
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null
        } catch (e: InterruptedException) {
            Log.d(tagName, "closeCamera : InterruptedException:$e")
            intentCallBack?.setFinalResult()
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    /**
     * Stops the background thread and its [Handler].
     */
    private fun stopBackgroundThread() {
        // quitSafely lets messages that are already due, such as a queued image save, run before
        // the looper stops; join then waits for the thread, and the handler is dropped afterwards.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            Log.d(tagName, e.toString())
            intentCallBack?.setFinalResult()
        }

    }

    companion object {
        /**
         * Conversion from screen rotation to JPEG orientation.
         */
        private val ORIENTATIONS = SparseIntArray()

        /**
         * Public tag constant, separate from the instance tagName returned by getTAG.
         */
        const val TAG = "MdCameraFragment"

        /**
         * Camera state: Showing camera preview.
         */
        private const val STATE_PREVIEW = 0

        /**
         * Camera state: Waiting for the focus to be locked.
         */
        private const val STATE_WAITING_LOCK = 1

        /**
         * Camera state: Waiting for the exposure to be precapture state.
         */
        private const val STATE_WAITING_PRECAPTURE = 2

        /**
         * Camera state: Waiting for the exposure state to be something other than precapture.
         */
        private const val STATE_WAITING_NON_PRECAPTURE = 3

        /**
         * Camera state: Picture was taken.
         */
        private const val STATE_PICTURE_TAKEN = 4

        /**
         * Max preview width
         */
        private const val MAX_PREVIEW_WIDTH = 1920

        /**
         * Max preview height
         */
        private const val MAX_PREVIEW_HEIGHT = 1080

        /**
         * Keeps only sizes within maxWidth and maxHeight whose ratio matches aspectRatio, then
         * returns the smallest that covers the view, otherwise the largest that does not,
         * otherwise choices[0].
         */
        @JvmStatic
        private fun chooseOptimalSize(
            choices: Array<Size>,
            textureViewWidth: Int,
            textureViewHeight: Int,
            maxWidth: Int,
            maxHeight: Int,
            aspectRatio: Size
        ): Size {

            // Collect the supported resolutions that are at least as big as the preview Surface
            val bigEnough = ArrayList<Size>()
            // Collect the supported resolutions that are smaller than the preview Surface
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height

            for (option in choices) {
                // The ratio test uses integer math and needs an exact match; with aspectRatio
                // 4000x3000, a size of 1440x1080 passes because 1440*3000/4000 = 1080.
                if (option.width <= maxWidth && option.height <= maxHeight &&
                    option.height == option.width * h / w
                ) {
                    if (option.width >= textureViewWidth &&
                        option.height >= textureViewHeight
                    ) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }

            // Pick the smallest of those big enough. If there is no one big enough, pick the
            // largest of those not big enough.
            return when {
                bigEnough.size > 0 -> Collections.min(bigEnough, CompareSizesByArea())
                notBigEnough.size > 0 -> Collections.max(notBigEnough, CompareSizesByArea())
                else -> {
                    Log.d("MdCameraFragment", "chooseOptimalSize :Couldn't find any suitable preview size")
                    choices[0]
                }
            }
        }

        init {
            // Display rotation to JPEG base angle: 0 to 90, 90 to 0, 180 to 270 and 270 to 180;
            // captureStillPicture adds sensorOrientation and 270 to it.
            ORIENTATIONS.append(Surface.ROTATION_0, 90)
            ORIENTATIONS.append(Surface.ROTATION_90, 0)
            ORIENTATIONS.append(Surface.ROTATION_180, 270)
            ORIENTATIONS.append(Surface.ROTATION_270, 180)
        }
    }

    /**
     * [TextureView.SurfaceTextureListener] handles several lifecycle events on a
     * [TextureView].
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        // Runs when a surface appears after startCameraProcess or permissionAcceptCallBack
        // installed this listener; it goes through the permission check rather than opening the
        // camera directly.
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            checkPermissionAndOpenCamera(width, height)
        }

        // Only the preview matrix is recomputed on a size change; the preview size and session
        // stay as they are.
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            configureTransform(width, height)
        }

        // Returning true tells the TextureView to release the SurfaceTexture itself once it is
        // destroyed.
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit

    }

    private fun startCameraProcess() {
        // The thread starts first because openCamera, the device callbacks and the ImageReader
        // listener all post to backgroundHandler.
        startBackgroundThread()
        // If the texture is already available open the camera right away, otherwise wait
        // for the SurfaceTextureListener.onSurfaceTextureAvailable callback.
        if (binding.cameraFragmentTextureView.isAvailable) {
            checkPermissionAndOpenCamera(
                binding.cameraFragmentTextureView.width,
                binding.cameraFragmentTextureView.height
            )
        } else {
            binding.cameraFragmentTextureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    private fun stopCameraProcess() {
        // The camera is closed before the thread stops, because the camera's callbacks and queued
        // saves are delivered on that thread.
        closeCamera()
        stopBackgroundThread()
    }

}
