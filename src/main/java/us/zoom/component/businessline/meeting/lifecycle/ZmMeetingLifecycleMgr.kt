/*
 * Drives one meeting process from start-up to teardown as a small state machine. initMeeting runs
 * only while the state is Idle. It loads native libraries and sound resources, builds an XML
 * module config, starts the mainboard, registers observers, starts a coroutine that pumps idle
 * messages, and then requests the main meeting activity. Conference commands that arrive through
 * instObserver move the state to Ready, Leaving, Leaved or Failed and refresh the running
 * activity; a leave also stores its end code. releaseMeeting runs only from Prepared through
 * Leaved: it tears down views, render units, the mainboard, the loop and the observers, finishes
 * the UI, and then forwards any stored end code.
 */
package us.zoom.component.businessline.meeting.lifecycle

import android.content.Context
import android.util.SparseArray
import android.util.Xml
import com.belrozo.cmmlib.Logger
import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.config.ConfigForVCode
import com.belrozo.videobox.util.ZMAppPropDataHelper
import com.belrozo.videobox.util.ZMPolicyDataHelper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.common.render.units.RenderUnitsManager
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionEndMeetingMsgParam
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.ZmMeetingUIMode
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.callback.ZmUserInteractCallback
import us.zoom.component.clientbase.uicore.activity.ZMBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZMBLLeavingActivity
import us.zoom.proguard.AppContextHolder2
import us.zoom.proguard.AppStateNotifier
import us.zoom.proguard.ComponentProvider
import us.zoom.proguard.ConfApiHelper
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoFactory
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.ConfigurationListener
import us.zoom.proguard.ILayoutCtl
import us.zoom.proguard.IZmMeetingSdkProvider
import us.zoom.proguard.LogBridge
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingViewManager
import us.zoom.proguard.MessageBus
import us.zoom.proguard.NativeLibLoader
import us.zoom.proguard.PackageNameHelper
import us.zoom.proguard.ParamSerializer
import us.zoom.proguard.ResourceInstaller
import us.zoom.videomeetings.R

/**
 * mainScope and eventBus are used only to build the user interact callback. The message loop runs
 * in the meeting scope from AppContextHolder2, not in mainScope.
 */
class ZmMeetingLifecycleMgr(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
    private val sdk: IZmMeetingSdkProvider,
    private val eventBus: MessageBus
) : ILayoutCtl {

    // conf instance whose idle messages are dispatched by the message loop
    private val msgQueue: ConfInstInfo = ConfInstInfoFactory.create(ConfSessionManager, 1, 0)

    // user interact callback
    private val userInteractCallback = ZmUserInteractCallback(mainScope, sdk, eventBus)

    // meeting state
    private var state: IZmMeetingState = IZmMeetingState.Idle
    /**
     * Reads the field directly; every write goes through setState.
     */
    override fun getState(): IZmMeetingState = state

    // message loop job
    private var msgLoopJob: Job? = null

    // meeting end code handled by PT
    private var pendingEndCode: Long? = null

    /**
     * Registered in initMeeting and unregistered in releaseMeeting, so the handlers run only
     * between those calls. Codes other than 8, 0, 1 and 2 fall through the when and are ignored.
     * args is passed on only for code 1, where it becomes the pending end code.
     */
    private val instObserver = object : ConfInstInfoListener {
        override fun onConfCommand(inst: ConfInstInfo, cmd: Int, args: Long) {
            when (cmd) {
                8 -> processConfReady(inst)
                0 -> processCommonLeaving(inst)
                1 -> processCommonLeaved(inst, args)
                2 -> processConfFailed(inst)
            }
        }
    }

    companion object {
        private const val MEETING_LOG_TAG = "ZmMeetingLifecycleMgr"
        /**
         * The target period of one message loop iteration, and also the dispatch time at or above
         * which a slow dispatch is logged.
         */
        private const val DISPATCH_THRESHOLD_MS = 300L
    }

    override fun initMeeting(commandLine: String, type: Int) {
        Logger2.info(
            MEETING_LOG_TAG,
            "initMeeting called, commandLine=$commandLine, processType=$type, curState=$state"
        )
        // NOTES: we only handle init meeting in idle state
        if (state != IZmMeetingState.Idle) return
        // Leaving Idle before the slow steps makes any second call during or after them return at
        // the guard above.
        setState(IZmMeetingState.Preparing)
        // 1. load basic essential libs first
        measureExecTime("loadBasicNativeLibs") {
            loadLoaderLib()
        }

        // 2. check neon
        val isNeonSupported = AppStateNotifier.getMainboard().isNeonSupported()

        // 3. load other normal libs
        measureExecTime("loadNormalNativeLibs") {
            // The same neon answer later selects the mcm module named in the config, so it is read
            // once and reused to keep the loaded libraries and the config in agreement.
            loadNativeLibs(isNeonSupported)
        }

        // 4. load resources
        measureExecTime("loadResources") {
            loadResources()
        }

        // 5. init mainboard
        val processName = appContext.packageName
        var commandLine = commandLine
        // Built before the command line is rewritten. If serialization fails, this is an empty
        // array, and initMainboard still receives it.
        val meetingConfig = buildMeetingConfig(isNeonSupported)
        commandLine = "mainboard $commandLine"
        // Splits on runs of whitespace, so "-a  x" becomes ["mainboard", "-a", "x"]; double spaces
        // in the middle do not produce empty tokens.
        val arg = commandLine.split("\\s+".toRegex()).toTypedArray()
        // Runs only after libraries and resources are in place, and before any observer is
        // registered or the loop is started.
        measureExecTime("initMainboard") {
            AppStateNotifier.getMainboard().initMainboard(
                processName,
                "zVideoApp",
                meetingConfig,
                arg,
                type
            )
        }

        // 6. notify
        ZoomAppPropData.setIsReady(true)
        // Both ready flags are raised after the mainboard is initialized and before the camera and
        // audio policies are written.
        ZMAppPropDataHelper.getInstance().setReady(true)

        // 7. init meeting
        initLogger()
        initCamera()
        initAudio()

        // 8. observe
        sdk.getEventApi().getConfInstEvent().observe(instObserver)
        // Both observers start before the loop does; releaseMeeting removes them after stopping
        // the loop.
        userInteractCallback.startObserving()

        // 9. start message loop
        startMsgLoop()

        // 10. set state
        setState(IZmMeetingState.Prepared)

        // 11. start launching activity
        ZMBLLaunchingActivity.requestDoingAction(
            appContext,
            "action_launch_bl_activity",
            activityClass = ZmMainMeetingActivity::class.java
        )
    }

    /**
     * Maps eleven raw sound resource ids to target file names and passes them, with the config
     * stored for the current version code, to installResources. SparseArray keeps keys sorted, so
     * installation runs in ascending resource id order, not in the order written here.
     */
    private fun loadResources() {
        val configForVersionCode = ConfigForVCode.readCurrentConfig(appContext)
        val fileList = SparseArray<String>()
        fileList.put(
            R.raw.zm_dingdong,
            "dingdong.pcm"
        )
        fileList.put(
            R.raw.zm_leave,
            "leave.pcm"
        )
        fileList.put(
            R.raw.zm_waiting_room_ding,
            "wr_ding.pcm"
        )
        fileList.put(
            R.raw.zm_dingdong1,
            "dingdong1.pcm"
        )
        fileList.put(
            R.raw.zm_record_start,
            "record_start.pcm"
        )
        fileList.put(
            R.raw.zm_record_stop,
            "record_stop.pcm"
        )
        fileList.put(
            R.raw.zm_archival,
            "archival.pcm"
        )
        fileList.put(
            R.raw.zm_meeting_raisehand_chime,
            "meeting_raisehand_chime.pcm"
        )
        fileList.put(
            R.raw.zm_meeting_chat_chime,
            "meeting_chat_chime.pcm"
        )
        fileList.put(
            R.raw.zm_emoji_audio_clap_high,
            "clap-high.pcm"
        )
        fileList.put(
            R.raw.zm_emoji_audio_clap_medium,
            "clap-medium.pcm"
        )
        installResources(configForVersionCode, fileList)
    }

    /**
     * Runs block synchronously and returns its wall-clock duration in milliseconds, logging it
     * when the duration reaches threshold. Every caller uses the default of 0, so every measured
     * step is logged; for example, a 37 ms load logs "exectime=37ms, threshold=0ms". An exception
     * from block propagates and skips the log.
     */
    @Suppress("SameParameterValue")
    private fun measureExecTime(tag: String, threshold: Long = 0, block: () -> Unit): Long {
        val startTime = System.currentTimeMillis()
        block()
        val execTime = System.currentTimeMillis() - startTime
        if (execTime >= threshold) {
            Logger2.info(
                MEETING_LOG_TAG,
                "$tag: exectime=${execTime}ms, threshold=${threshold}ms"
            )
        }
        return execTime
    }

    /**
     * Load Basic Native Libs
     */
    private fun loadLoaderLib() {
        // Loaded through System.loadLibrary before any NativeLibLoader call is made.
        System.loadLibrary("zLoader")
    }

    /**
     * Load Normal Native Libs
     */
    private fun loadNativeLibs(isNeonSupported: Boolean) {
        // Both branches load the same five NativeLibLoader groups in the same order. They differ
        // only in the last two libraries, where the neon branch loads the _neon variants.
        if (isNeonSupported) {
            NativeLibLoader.loadLibraries("zPSApp", "crypto_sb", "ssl_sb", "cmmlib", "ZoomTask")
            NativeLibLoader.loadLibraries("cmmbiz", "zoom_tp", "zReflection", "zNetUtils", "zNet")
            NativeLibLoader.loadLibraries("ZoomTelemetry", "zWebService", "zlt", "nydus", "zoom")
            NativeLibLoader.loadLibraries("zVideoApp", "zConfUniversalUI", "zVideoUI", "annotate", "zm2d")
            NativeLibLoader.loadLibraries("ZMDB", "zmkv", "zData", "zUnifyWebView", "ssb_sdk")
            // These four libraries are loaded one at a time with System.loadLibrary, after all
            // NativeLibLoader groups.
            System.loadLibrary("sodium")
            System.loadLibrary("zKBCrypto")
            System.loadLibrary("viper_neon")
            System.loadLibrary("mcm_neon")
        } else {
            NativeLibLoader.loadLibraries("zPSApp", "crypto_sb", "ssl_sb", "cmmlib", "ZoomTask")
            NativeLibLoader.loadLibraries("cmmbiz", "zoom_tp", "zReflection", "zNetUtils", "zNet")
            NativeLibLoader.loadLibraries("ZoomTelemetry", "zWebService", "zlt", "nydus", "zoom")
            NativeLibLoader.loadLibraries("zVideoApp", "zConfUniversalUI", "zVideoUI", "annotate", "zm2d")
            NativeLibLoader.loadLibraries("ZMDB", "zmkv", "zData", "zUnifyWebView", "ssb_sdk")
            System.loadLibrary("sodium")
            System.loadLibrary("zKBCrypto")
            System.loadLibrary("viper")
            System.loadLibrary("mcm")
        }
    }

    /**
     * Installs each listed raw resource, records each new successful install in the config's file
     * name list, and saves the config once at the end. An empty list returns before the config is
     * read or saved.
     */
    private fun installResources(config: ConfigForVCode, fileList: SparseArray<String>) {
        Logger2.debug(MEETING_LOG_TAG, "installResource called")
        if (fileList.size() == 0) {
            Logger2.debug(MEETING_LOG_TAG, "installResource returned, fileList is empty")
            return
        }

        // A missing list is created and attached to the config first, so the add calls below write
        // into the list the config holds.
        val installedFileList = config.getmInstallResFileNameList()
            ?: ArrayList<String>().also { config.setmInstallResFileNameList(it) }
        for (i in 0 until fileList.size()) {
            val resId = fileList.keyAt(i)
            val filename = fileList.valueAt(i)
            // Names already recorded still go to the installer; the last argument tells it the
            // name is already in the list.
            val installed = installedFileList.contains(filename)
            val res = ResourceInstaller.installRawResource(appContext, resId, filename, installed)
            // A name is added only when its install succeeds and it is not yet recorded. This loop
            // therefore adds no duplicates, and a failed install stays unrecorded.
            if (res && !installed) {
                installedFileList.add(filename)
            }
        }
        config.setmInstallResFileNameList(installedFileList)
        config.save()
    }

    /**
     * Cancels any earlier loop, then launches a new one in the meeting scope. It dispatches idle
     * messages for msgQueue repeatedly until the job is cancelled.
     */
    private fun startMsgLoop() {
        Logger2.debug(MEETING_LOG_TAG, "startMsgLoop called")
        msgLoopJob?.cancel()
        msgLoopJob = AppContextHolder2.getMeetingScope().launch {
            // isActive is checked on each pass and delay is cancellable, so stopMsgLoop ends the
            // loop at the next check or suspension.
            while (isActive) {
                val startTime = System.currentTimeMillis()
                ConfApiHelper.get(ConfSessionManager).dispatchIdleMsg(msgQueue)
                val execTime = System.currentTimeMillis() - startTime
                if (execTime >= DISPATCH_THRESHOLD_MS) {
                    Logger2.info(
                        MEETING_LOG_TAG,
                        "MeetingDispatchIdleMsg: exectime=${execTime}ms, threshold=${DISPATCH_THRESHOLD_MS}ms"
                    )
                }
                // Aims for one dispatch every 300 ms, with a floor of 50 ms of waiting. A 120 ms
                // dispatch waits 180 ms. A 280 ms dispatch leaves 20 and waits 50. A 400 ms
                // dispatch gives -100 and also waits 50.
                var delayTime = DISPATCH_THRESHOLD_MS - execTime
                if (delayTime <= 50) {
                    delayTime = 50
                }
                delay(delayTime)
            }
        }
    }

    /**
     * With no running job, the cancel is skipped and the field stays null.
     */
    private fun stopMsgLoop() {
        Logger2.debug(MEETING_LOG_TAG, "stopMsgLoop called")
        msgLoopJob?.cancel()
        msgLoopJob = null
    }

    /**
     * Tears down in this order: meeting views, render units, mainboard prepare-release and term,
     * then the message loop and observers. It then marks the state Released, asks the leaving
     * activity to finish, and shows any pending end message.
     */
    override fun releaseMeeting() {
        Logger2.info(
            MEETING_LOG_TAG,
            "releaseMeeting called, curState=$state"
        )
        // Relies on the declaration order of IZmMeetingState. Any state whose ordinal lies from
        // Prepared through Leaved inclusive passes; states outside that span return with no
        // effect.
        if (IZmMeetingState.Prepared.ordinal > this.state.ordinal ||
            this.state.ordinal > IZmMeetingState.Leaved.ordinal
        ) {
            // NOTES: we only handle release meeting in prepared/ready/leaving/leaved state
            return
        }
        setState(IZmMeetingState.Releasing)

        MeetingViewManager.getInstance().release()

        RenderUnitsManager.getInstance().release()

        AppStateNotifier.getMainboard().prepareRelease()
        AppStateNotifier.getMainboard().termMainboard()

        stopMsgLoop()
        userInteractCallback.stopObserving()
        sdk.getEventApi().getConfInstEvent().unobserve(instObserver)
        // Released is set only after every teardown step above has returned. An exception in an
        // earlier step leaves the state at Releasing.
        setState(IZmMeetingState.Released)
        ZMBLLeavingActivity.requestDoingAction(appContext, "action_finish")

        // show meeting end message
        showMeetingEndMessage()
    }

    /**
     * The only place state is written. It logs the old and new values even when they are equal and
     * accepts any transition.
     */
    private fun setState(state: IZmMeetingState) {
        Logger2.info(
            MEETING_LOG_TAG,
            "mState will change from ${this.state} to $state"
        )
        this.state = state
    }

    /**
     * Handles command 8. For a usable main meeting activity, checkProperContent runs after the
     * state changes, so the activity sees Ready.
     */
    private fun processConfReady(inst: ConfInstInfo) {
        Logger2.info(
            MEETING_LOG_TAG,
            "processConfReady called, instInfo=$inst"
        )
        // An instance of any other type leaves the state and the activity untouched; the three
        // handlers below apply the same filter.
        if (inst.getConfInstType() != 1) return
        setState(IZmMeetingState.Ready)
        val activity = ZmMainMeetingActivity.getRunningInst()
        if (activity != null) {
            val validActivity = getValidActivity(activity)
            if (validActivity != null) {
                validActivity.checkProperContent()
            }
        }
    }

    /**
     * Handles command 0 the same way processConfReady does, but moves the state to Leaving.
     */
    private fun processCommonLeaving(inst: ConfInstInfo) {
        Logger2.info(
            MEETING_LOG_TAG,
            "processCommonLeaving called, instInfo=$inst"
        )
        if (inst.getConfInstType() != 1) return
        setState(IZmMeetingState.Leaving)
        val activity = ZmMainMeetingActivity.getRunningInst()
        if (activity != null) {
            val validActivity = getValidActivity(activity)
            if (validActivity != null) {
                validActivity.checkProperContent()
            }
        }
    }

    /**
     * Handles command 1, which receives the command's args as ret.
     */
    private fun processCommonLeaved(inst: ConfInstInfo, ret: Long) {
        Logger2.info(
            MEETING_LOG_TAG,
            "processCommonLeaved called, instInfo=$inst, ret=$ret"
        )
        if (inst.getConfInstType() != 1) return
        setState(IZmMeetingState.Leaved)
        val activity = ZmMainMeetingActivity.getRunningInst()
        // With a usable activity, the activity closes and ends the meeting. Without one, the
        // meeting controller is told to leave directly.
        val validActivity = if (activity != null) getValidActivity(activity) else null
        if (validActivity != null) {
            validActivity.closeAndTermMeeting()
        } else {
            AppContextHolder2.getMeetingController().leaveMeeting(true)
        }
        // Stored after the close or leave call and read by showMeetingEndMessage at the end of
        // releaseMeeting. A second leave before release overwrites it.
        pendingEndCode = ret
    }

    /**
     * Handles command 2. It refreshes a usable activity like the other handlers but stores no end
     * code.
     */
    private fun processConfFailed(inst: ConfInstInfo) {
        Logger2.info(
            MEETING_LOG_TAG,
            "processConfFailed called, instInfo=$inst"
        )
        if (inst.getConfInstType() != 1) return
        setState(IZmMeetingState.Failed)
        val activity = ZmMainMeetingActivity.getRunningInst()
        if (activity != null) {
            val validActivity = getValidActivity(activity)
            if (validActivity != null) {
                validActivity.checkProperContent()
            }
        }
    }

    /**
     * Returns the activity only when it is neither finishing nor destroyed, so the handlers never
     * call into an activity that is going away.
     */
    private fun getValidActivity(activity: ZmMainMeetingActivity): ZmMainMeetingActivity? {
        if (activity.isFinishing()) {
            return null
        }
        if (activity.isDestroyed()) {
            return null
        }
        return activity
    }

    /**
     * Serializes the module list for initMainboard as a standalone UTF-8 XML document: one app
     * element holding twelve module elements, each with a name and version, and some with a type
     * or caps. The neon flag only swaps mcm for mcm_neon. Any exception is logged, and an empty
     * array is returned instead.
     */
    private fun buildMeetingConfig(isNeonSupported: Boolean): ByteArray {
        Logger2.info(
            MEETING_LOG_TAG,
            "getMeetingConfig called, isNeonSupported=$isNeonSupported"
        )

        val xmlSerializer = Xml.newSerializer()
        val out = ByteArrayOutputStream()
        try {
            xmlSerializer.setOutput(out, "utf-8")

            // The same encoding is given to setOutput and startDocument, so the declared encoding
            // matches the bytes written.
            xmlSerializer.startDocument("utf-8", true)

            xmlSerializer.startTag(null, "app")
            xmlSerializer.attribute(null, "name", "zVideo")
            xmlSerializer.attribute(null, "version", "1.1")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zVideoApp")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "type", "App")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zVideoUI")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "type", "UI")
            xmlSerializer.endTag(null, "module")

            // Five modules carry the IdleHandler cap: zNet, ZoomTelemetry, zWebService,
            // zConfUniversalUI and zPSApp.
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zNet")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "ZoomTelemetry")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zWebService")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zConfUniversalUI")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zPSApp")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")

            if (isNeonSupported) {
                xmlSerializer.startTag(null, "module")
                xmlSerializer.attribute(null, "name", "mcm_neon")
                xmlSerializer.attribute(null, "version", "1.0")
                xmlSerializer.endTag(null, "module")
            } else {
                xmlSerializer.startTag(null, "module")
                xmlSerializer.attribute(null, "name", "mcm")
                xmlSerializer.attribute(null, "version", "1.0")
                xmlSerializer.endTag(null, "module")
            }

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "ssb_sdk")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zData")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zUnifyWebView")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")

            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zKBCrypto")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")

            // Closing the app element and ending the document flushes the serializer, so the
            // buffer is complete before toByteArray.
            xmlSerializer.endTag(null, "app")
            xmlSerializer.endDocument()
            return out.toByteArray()
        } catch (e: Exception) {
            Logger2.error(MEETING_LOG_TAG, "getMeetingConfig failed, e=$e")
        }
        return ByteArray(0)
    }

    /**
     * Names the process type and attaches both forwarding bridges only when log forwarding is
     * enabled. It then enables the logger at level 2 and starts native logging.
     */
    private fun initLogger() {
        val logger = Logger.getInstance()
        logger.setProcessTypeName("Meeting")
        if (PackageNameHelper.isLogForwardingEnabled()) {
            Logger2.attach(logger)
            LogBridge.attach(logger)
        }
        logger.setEnabled(true)
        logger.setLevel(2)
        logger.startNativeLog(true)
    }

    /**
     * Initializes the camera for the current conf instance with the desired camera id and the
     * enabled-at-start flag. It mirrors that flag into policy 169. Policy 140 is set to true only
     * in tablet UI mode and is not cleared here.
     */
    private fun initCamera() {
        Logger2.debug(MEETING_LOG_TAG, "initCamera called")
        val desiredCameraId = ConfigurationListener.getDesiredCameraId()
        val initEnabled = ConfigurationListener.isCameraInitEnabled(desiredCameraId)
        val confInstType = sdk.getDataApi().getConfInstApi().getConfInst()
        sdk.getDataApi().getDeviceApi().getCameraApi().initCamera(confInstType, desiredCameraId, initEnabled)

        // set property values
        ZMPolicyDataHelper.getInstance().setBoolean(169, initEnabled)

        // enter tablet mode
        if (AppContextHolder2.getUIMode() == ZmMeetingUIMode.TABLET) {
            ZMPolicyDataHelper.getInstance().setBoolean(140, true)
        }
    }

    private fun initAudio() {
        Logger2.debug(MEETING_LOG_TAG, "initAudio called")
        // Writes false to policy 307 on every meeting init.
        ZMPolicyDataHelper.getInstance().setBoolean(307, false)
    }

    /**
     * Consumes the end code stored by processCommonLeaved at most once. The code is cleared before
     * use, so a later release, or a release while the messenger is null, sends nothing.
     */
    private fun showMeetingEndMessage() {
        val statusCode = pendingEndCode ?: return
        pendingEndCode = null
        when (statusCode) {
            // Codes 1 through 16, except 5 and 8, are forwarded. Any other value, for example 0 or
            // 5, is dropped without a message.
            1L, 3L, 6L, 9L, 13L, 10L, 11L, 2L, 12L, 14L, 4L, 7L, 15L, 16L -> {
                val evt = IZmPTAwareMessage.ACTION_SHOW_MEETING_END_MSG
                val api = ComponentProvider.getMessengerProvider().getPTMessenger()
                if (api != null) {
                    Logger2.debug(MEETING_LOG_TAG, "Ask PT to show meeting end message")
                    // The end-meeting info, prompt and prompt option are all read for this same
                    // conf instance id at send time.
                    val confId = sdk.getDataApi().getConfInstApi().getConfInst()
                    val confInfoReader = sdk.getDataApi().getConfInstApi().getConfInfoReader()
                    val confPromptQuerier = sdk.getDataApi().getConfInstApi().getConfPromptQuerier()
                    val endMeetingInfo = confInfoReader.getEndMeetingInfo(confId)
                    val message =
                        ActionEndMeetingMsgParam(
                            statusCode,
                            endMeetingInfo,
                            confPromptQuerier.getEndMeetingPrompt(confId),
                            confPromptQuerier.getEndMeetingPromptOption(confId)
                        )
                    // Sent as a Meeting business line broadcast to be handled on the main thread.
                    // The payload is the serialized ActionEndMeetingMsgParam, and the action's
                    // ordinal is the message id.
                    api.sendMessage(
                        IZmBusinessLine.Meeting.ordinal,
                        "showMeetingEndMsg",
                        evt.ordinal,
                        ParamSerializer.serialize(message),
                        IZmBusinessLineIPCMode.Broadcast.ordinal,
                        IZmBusinessLineThreadMode.Main.ordinal
                    )
                }
            }

            else -> {}
        }
    }
}
