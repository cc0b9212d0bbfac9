/*
 * Bridges Kotlin callers to a native app-hosting library, loading that library the first time any
 * public method runs. Each open call wraps the caller's callback in a ZappCommonSink and binds it
 * to the webview guid. It stores the sink in a map keyed by that guid, serializes the parameters
 * into protobuf bytes, and passes the bytes with the sink's native pointer to native code. The
 * initialized flag and the sink map are the shared state. Every public method calls
 * ensureInitialized before its native call, and release clears the flag so that a later call
 * initializes again.
 */
package us.zoom.zapp.common.jni

import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.OpenAppParam
import us.zoom.proguard.OpenLauncherParam
import us.zoom.proguard.ZappCommonApi
import us.zoom.proguard.ZmLogger
import us.zoom.zapp.protos.ZappProtos

class ZappCommonJni(isConfInst: Boolean) : ZappCommonApi {
    companion object {
        private const val TAG = "ZappCommonJni"
    }

    /**
     * Holds one sink per webview guid. A later open or update for the same guid overwrites the
     * entry.
     */
    private val sinks = HashMap<String, ZappCommonSink>()

    private val webViewDelegate = ZappWebViewDelegate()

    /**
     * Passed to nativeInit and, as the in-meeting flag, to GetAppInLabByIndex.
     */
    private val confInstance = isConfInst

    private var initialized = false

    /**
     * Each public method calls this before its first external call, because external functions
     * cannot run until the libraries are loaded.
     */
    private fun ensureInitialized() {
        if (!initialized) {
            initialize()
        }
    }

    /**
     * The flag is set before any loading, so a nested or repeated call returns at once. Both
     * libraries are loaded before either nativeInit, because JNI methods only resolve once their
     * library is present.
     */
    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true
        System.loadLibrary("zAppJNI")
        System.loadLibrary("zApp")
        webViewDelegate.nativeInit()
        nativeInit(confInstance)
    }

    /**
     * Only tears down the native state. The sink map keeps its entries, and the next public call
     * runs initialize again, including both nativeInit calls.
     */
    fun release() {
        if (initialized) {
            nativeUninit()
            initialized = false
        }
    }

    override fun openApp(
        webviewGuid: String,
        openAppParam: OpenAppParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        ZmLogger.getLogger().i(TAG, "openApp, guid: $webviewGuid, openAppParam: $openAppParam")
        ensureInitialized()
        ZmLogger.checkMainThread("openApp must be called in main thread")
        // The sink constructor writes itself into zappCallback.sink, which updateAppCallback later
        // compares against.
        val sink = ZappCommonSink(zappCallback)
        sink.bindWebview(webviewGuid)
        // Any sink already stored for this guid is replaced without being unbound.
        sinks[webviewGuid] = sink
        val paramBuilder = ZappProtos.ZappOpenAppParam.newBuilder()
            .setAppId(openAppParam.appId)
            .setAction(openAppParam.action)
            .setRunningEnv(openAppParam.runningEnv)
            .setAllowAllWhiteDomains(openAppParam.allowAllWhiteDomains)
            .setInvitationUUID(openAppParam.invitationUUID)
            .setOpenPurpose(openAppParam.openPurpose)
            .setIsTransferredApp(openAppParam.isTransferredApp)
            .setTargetUrl(openAppParam.targetUrl)
            .setNeedNavigate(openAppParam.needNavigate)
            .setType(openAppParam.type)
            .setNavigationCheckType(openAppParam.navigationCheckType)
            .putAllExTraParas(openAppParam.extraParas)
            .setRoutingUrl(openAppParam.routingUrl)
            .setLocation(openAppParam.location)
        val nativeParam = paramBuilder.build()
        // Native code receives the sink's pointer so that it can call back into the sink for this
        // guid. The returned Boolean comes straight from native code.
        return OpenAppImpl(webviewGuid, nativeParam.toByteArray(), sink.nativePtr)
    }

    override fun getLauncherAppId(runningEnv: Int): String? {
        ZmLogger.getLogger().i(TAG, "getLauncherAppId, runningEnv: $runningEnv")
        ensureInitialized()
        ZmLogger.checkMainThread("getLauncherAppId must be called in main thread")
        return GetLauncherAppIdImpl(runningEnv)
    }

    override fun openAppLauncher(
        webviewGuid: String,
        openLauncherParam: OpenLauncherParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        ZmLogger.getLogger().i(TAG, "openAppLauncher, guid: $webviewGuid, launcherParam: $openLauncherParam")
        ensureInitialized()
        ZmLogger.checkMainThread("openAppLauncher must be called in main thread")
        val sink = ZappCommonSink(zappCallback)
        sink.bindWebview(webviewGuid)
        sinks[webviewGuid] = sink
        // The app id, channel id and OAuth url are nested in a separate OpenLauncherExtraPara
        // message rather than set on the top-level message.
        val nativeParam = ZappProtos.ZappOpenLauncherParam.newBuilder()
            .setRunningEnv(openLauncherParam.runningEnv)
            .setPurpose(openLauncherParam.purpose)
            .setNeedNavigate(openLauncherParam.needNavigate)
            .setExtraParas(
                ZappProtos.OpenLauncherExtraPara.newBuilder()
                    .setAppId(openLauncherParam.appId)
                    .setChannelId(openLauncherParam.channelId)
                    .setInClientOauthUrl(openLauncherParam.inClientOauthUrl)
                    .build()
            )
            .build()
        return OpenAppLauncherImpl(webviewGuid, nativeParam.toByteArray(), sink.nativePtr)
    }

    /**
     * Leaves the registered sink unchanged and only forwards the guid and refresh type.
     */
    override fun refreshApp(webviewGuid: String, refreshType: Int): Boolean {
        ZmLogger.getLogger().i(TAG, "refreshApp, guid: $webviewGuid, refreshType: $refreshType")
        ensureInitialized()
        ZmLogger.checkMainThread("refreshApp must be called in main thread")
        return RefreshAppImpl(webviewGuid, refreshType)
    }

    override fun handleNonAppWebMessage(webviewGuid: String, message: String, runningEnv: Int) {
        ZmLogger.getLogger().i(TAG, "handleNonAppWebMessage, runningEnv: $runningEnv, message: $message, webviewGuid: $webviewGuid")
        ensureInitialized()
        ZmLogger.checkMainThread("handleNonAppWebMessage must be called in main thread")
        HandleNonAppWebMessageImpl(webviewGuid, message, runningEnv)
    }

    /**
     * A null callback detaches the guid by sending pointer 0 to native code. A non-null callback
     * installs a fresh sink, unless the same one is already registered.
     */
    override fun updateAppCallback(webviewGuid: String, zappCallback: ZappCommonCallback?) {
        ZmLogger.getLogger().i(TAG, "updateAppCallback, webviewGuid: $webviewGuid， zappCallback: $zappCallback")
        ensureInitialized()
        ZmLogger.checkMainThread("updateAppCallback must be called in main thread")
        if (zappCallback == null) {
            sinks.remove(webviewGuid)
            UpdateAppSink(webviewGuid, 0)
        } else {
            val existSink = sinks[webviewGuid]
            // Each new sink overwrites callback.sink, so this holds only when the callback's most
            // recent sink is the one stored for this guid. For example, updating twice with the
            // same callback returns here on the second call.
            if (existSink != null && existSink == zappCallback.sink) {
                ZmLogger.getLogger().i(TAG, "updateAppCallback: callback is not changed, ignore")
                return
            }
            if (existSink != null) {
                existSink.unbindWebview(webviewGuid)
            }
            // A new sink is created instead of reusing existSink, so this callback now points at
            // its own sink.
            val sink = ZappCommonSink(zappCallback)
            sink.bindWebview(webviewGuid)
            sinks[webviewGuid] = sink
            UpdateAppSink(webviewGuid, sink.nativePtr)
        }
    }

    /**
     * Does not check the main thread, unlike the other public methods. Both missing bytes and
     * unparseable bytes yield an empty default ZoomLabAppInfo instead of an error.
     */
    override fun getAppInLabByIndex(appIndex: Int): ZappProtos.ZoomLabAppInfo {
        ZmLogger.getLogger().i(TAG, "getAppInLabByIndex, appIndex: $appIndex")
        ensureInitialized()
        val byteArray = GetAppInLabByIndex(appIndex, confInstance)
        if (byteArray == null) {
            return ZappProtos.ZoomLabAppInfo.newBuilder().build()
        } else {
            return try {
                ZappProtos.ZoomLabAppInfo.parseFrom(byteArray)
            } catch (e: InvalidProtocolBufferException) {
                ZappProtos.ZoomLabAppInfo.newBuilder().build()
            }
        }
    }

    private external fun nativeInit(inConf: Boolean)

    private external fun nativeUninit()

    /**
     * Every pointer argument passed to these external functions is a ZappCommonSink.nativePtr,
     * except UpdateAppSink, which receives 0 when a guid is detached.
     */
    private external fun OpenAppImpl(webviewGuid: String, openAppParam: ByteArray, zappSinkNativePtr: Long): Boolean

    private external fun GetLauncherAppIdImpl(runningEnv: Int): String

    private external fun OpenAppLauncherImpl(
        webviewGuid: String,
        launcherParam: ByteArray,
        zappSinkNativePtr: Long
    ): Boolean

    private external fun RefreshAppImpl(webviewGuid: String, refreshType: Int): Boolean

    private external fun HandleNonAppWebMessageImpl(webviewGuid: String, message: String, runningEnv: Int)

    private external fun UpdateAppSink(webviewGuid: String, zappSinkNativePtr: Long)

    private external fun GetAppInLabByIndex(appIndex: Int, bInMeeting: Boolean): ByteArray?
}
