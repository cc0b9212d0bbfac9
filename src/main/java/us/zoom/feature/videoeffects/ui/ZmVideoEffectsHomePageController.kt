/*
 * Drives the video effects home screen by holding its state in private MutableStateFlows and
 * exposing each one as a read-only StateFlow. onInitData loads features and tabs from the use case
 * and reads camera and setting values from the source. Click handlers then update those flows,
 * write setting changes back to the source, or flip the shared global enabled flag. Between
 * onStart and onStop the controller is registered with the callback source, which lets
 * onUserSelectedCameraChanged rebuild the camera state.
 */
package us.zoom.feature.videoeffects.ui

import android.Manifest
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.VideoEffectsCallbackSource
import us.zoom.proguard.VideoEffectsController
import us.zoom.proguard.VideoEffectsGlobalState
import us.zoom.proguard.VideoEffectsSource
import us.zoom.proguard.VideoEffectsTrackSource
import us.zoom.proguard.VideoEffectsUiState
import us.zoom.proguard.VideoEffectsUseCase
import us.zoom.proguard.VideoEffectsUtils

class ZmVideoEffectsHomePageController(
    veGlobalState: VideoEffectsGlobalState,
    veUseCase: VideoEffectsUseCase,
    veSource: VideoEffectsSource,
    veTrackSource: VideoEffectsTrackSource,
    callbackDataSource: VideoEffectsCallbackSource,
    utils: VideoEffectsUtils,
    appCtx: Context
) : ZmAbsComposePageController(),
    VideoEffectsController {
    val globalState = veGlobalState
    private val useCase = veUseCase
    private val source = veSource
    private val trackSource = veTrackSource
    private val callbackDataSource = callbackDataSource
    private val utils = utils
    private val appContext = appCtx

    /**
     * The backing flows stay private, and the public properties below expose the same objects
     * typed read-only, so only this controller writes them.
     */
    private val mutableUiState = MutableStateFlow(VideoEffectsUiState())
    private val mutableFeatures = MutableStateFlow<List<ZmVideoEffectsFeature>>(emptyList())
    private val mutableTabs = MutableStateFlow<List<VideoEffectsSetting>>(emptyList())
    /**
     * The selected tab starts at VIRTUAL_BACKGROUNDS before onInitData runs, and onInitData
     * replaces it if that feature is not offered.
     */
    private val mutableSelectedFeature = MutableStateFlow(ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS)
    private val mutableSettingsVisible = MutableStateFlow(false)
    private val mutableSettingStates = MutableStateFlow<Map<VideoEffectsSetting, Boolean>>(emptyMap())

    val uiState: StateFlow<VideoEffectsUiState> = mutableUiState
    val features: StateFlow<List<ZmVideoEffectsFeature>> = mutableFeatures
    val tabs: StateFlow<List<VideoEffectsSetting>> = mutableTabs
    val selectedFeature: StateFlow<ZmVideoEffectsFeature> = mutableSelectedFeature
    val settingsVisible: StateFlow<Boolean> = mutableSettingsVisible
    val settingStates: StateFlow<Map<VideoEffectsSetting, Boolean>> = mutableSettingStates

    private fun hasCameraPermission(): Boolean {
        // Below Android M, permissions are granted at install time, so the runtime check is
        // skipped and camera access is assumed.
        if (!ZmOsUtils.isAtLeastM()) return true
        return appContext.checkSelfPermission(Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * Switching is offered only with camera permission and at least two cameras: for example,
     * permission granted with one camera gives canSwitchCamera false. isLandscapeVideo is always
     * true here.
     */
    private fun buildUiState() = VideoEffectsUiState(
        cameraId = source.userSelectedCamera,
        isLandscapeVideo = true,
        canSwitchCamera = hasCameraPermission() && utils.cameraCount() >= 2,
        currentCameraIndex = utils.currentCameraIndex()
    )

    private fun buildSettingStates(): Map<VideoEffectsSetting, Boolean> = buildMap {
        // Only the second element of the mirror status pair is used as the switch's on state.
        put(VideoEffectsSetting.Mirror, source.mirrorEffectStatus.second)
        put(VideoEffectsSetting.VirtualBackground, source.isKeepVBInAllInstance)
        put(VideoEffectsSetting.VideoFilter, source.isKeepVFInAllInstance)
        put(VideoEffectsSetting.Avatar, source.isKeepAvatarInAllInstance)
    }

    override fun getContext() = appContext

    override fun onStart() {
        super.onStart()
        callbackDataSource.registerVECallback(this)
    }

    override fun onStop() {
        callbackDataSource.unregisterVECallback(this)
        super.onStop()
    }

    override fun onInitData() {
        super.onInitData()
        val latestFeatures = useCase.getFeatures()
        val latestTabs = useCase.getTabs()
        mutableUiState.value = buildUiState()
        mutableFeatures.value = latestFeatures
        mutableTabs.value = latestTabs
        mutableSettingStates.value = buildSettingStates()
        // The current selection is kept if it is still offered. Otherwise it falls back to the
        // first feature, or to VIRTUAL_BACKGROUNDS when the list is empty; for example, AVATARS
        // with features [VIRTUAL_BACKGROUNDS] becomes VIRTUAL_BACKGROUNDS.
        if (selectedFeature.value !in latestFeatures) {
            mutableSelectedFeature.value = latestFeatures.firstOrNull() ?: ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS
        }
    }

    override fun onUserSelectedCameraChanged() {
        Logger2.d(TAG, "onUserSelectedCameraChanged called")
        getCoroutineScope().launch {
            mutableUiState.value = buildUiState()
        }
    }

    fun onClickSwitchCamera() {
        Logger2.d(TAG, "onClickSwitchCamera called")
        val camera = utils.currentCameraId()
        // copy keeps isLandscapeVideo and canSwitchCamera as they are and replaces only the camera
        // id and its index, both read from utils.
        mutableUiState.value = mutableUiState.value.copy(
            cameraId = camera,
            currentCameraIndex = utils.cameraIndexOf(camera)
        )
    }

    fun onClickSettingDismiss() {
        Logger2.d(TAG, "onClickSettingDismiss called")
        mutableSettingsVisible.value = false
    }

    fun onClickTopLeftBtn() {
        Logger2.d(TAG, "onClickTopLeftBtn called")
        mutableSettingsVisible.value = true
    }

    fun onClickTopRightBtn() {
        Logger2.d(TAG, "onClickTopRightBtn called")
        // This toggles the enabled flag in the shared globalState, not in any of this controller's
        // own flows.
        globalState.isEnabled.value = !globalState.isEnabled.value
    }

    fun onClickTab(feature: ZmVideoEffectsFeature) {
        Logger2.i(TAG, "onClickTab called, feature=$feature")
        if (feature == ZmVideoEffectsFeature.AVATARS) {
            // Only a click on the avatar tab is tracked; other tabs just change the selection.
            trackSource.trackClickAvatarTab()
        }
        mutableSelectedFeature.value = feature
    }

    fun onClickSettingSwitch(setting: VideoEffectsSetting) {
        Logger2.i(TAG, "onClickSettingSwitch called, setting=$setting")
        // A setting missing from the map counts as off, so its first click turns it on; for
        // example, a map without Mirror gives targetEnable true.
        val targetEnable = !(settingStates.value[setting] ?: false)
        when (setting) {
            VideoEffectsSetting.Mirror -> source.setMirrorEffect(targetEnable)
            VideoEffectsSetting.VirtualBackground -> source.isKeepVBInAllInstance = targetEnable
            VideoEffectsSetting.VideoFilter -> source.isKeepVFInAllInstance = targetEnable
            VideoEffectsSetting.Avatar -> source.isKeepAvatarInAllInstance = targetEnable
        }
        // States are re-read from source after the write instead of being set to targetEnable, so
        // the map shows what source reports.
        mutableSettingStates.value = buildSettingStates()
    }

    companion object {
        const val TAG = "ZmVideoEffectsHomePageController"
    }
}
