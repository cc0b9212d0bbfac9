/*
 * Receives calls from native code for one caller callback. Construction allocates a native
 * counterpart, whose handle is nativePtr, then records itself in callback.sink. It tracks the
 * webview ids bound to it, and destroy passes those ids with the pointer to native teardown.
 * Queries and events are forwarded to ZappCommonCallback, while onOpenApp and OnCheckHasSound do
 * nothing.
 */
package us.zoom.zapp.common.jni

import us.zoom.proguard.Logger2
import us.zoom.proguard.ZappSinkApi

class ZappCommonSink(val callback: ZappCommonCallback) : ZappSinkApi {
    companion object {
        private const val TAG = "ZappCommonSink"
    }

    /**
     * Initializers run in declaration order, so the native object already exists when the init
     * block publishes this sink on the callback.
     */
    val nativePtr: Long = nativeInit()

    /**
     * Replaced on each change rather than mutated. bindWebview's contains check keeps ids unique.
     */
    private var unifyWebviewIds = arrayOf<String>()

    init {
        callback.sink = this
    }

    fun bindWebview(unifyWebviewId: String) {
        if (!unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds = arrayOf(*unifyWebviewIds, unifyWebviewId)
        }
    }

    fun unbindWebview(unifyWebviewId: String) {
        if (unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds = unifyWebviewIds.filter { it != unifyWebviewId }.toTypedArray()
        }
    }

    /**
     * nativePtr keeps its value after teardown; only the id list is emptied.
     */
    fun destroy() {
        nativeUnInit(nativePtr, unifyWebviewIds)
        unifyWebviewIds = arrayOf()
    }

    override fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {
    }

    override fun IsAllowNavigate(unifyWebViewId: String, url: String): Boolean {
        return callback.isAllowNavigate(unifyWebViewId, url)
    }

    override fun OnChatAppStatusChange(appId: String, action: Int) {
        callback.onChatAppStatusChange(appId, action)
    }

    override fun OnProductTokenExpired(type: Int) {
        callback.onProductTokenExpired(type)
    }

    override fun OnCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {
    }

    // Flattens the header map into alternating key/value entries for the native side.
    override fun GetExtraRequestHeaderMap(unifyWebviewId: String): Array<String> {
        val map = callback.getExtraRequestHeaders(unifyWebviewId)
        val extraHeaderList = mutableListOf<String>()
        map.forEach { kv ->
            extraHeaderList.add(kv.key)
            extraHeaderList.add(kv.value)
        }
        val result = extraHeaderList.toTypedArray()
        // Each header takes two entries in the array, so a map with 3 headers gives a 6-element
        // array and the log reports 3.
        Logger2.e(TAG, "GetExtraRequestHeaderMap: ${result.size / 2} headers")
        return result
    }

    private external fun nativeInit(): Long

    private external fun nativeUnInit(nativePtr: Long, unifyWebviewIds: Array<String>)
}
