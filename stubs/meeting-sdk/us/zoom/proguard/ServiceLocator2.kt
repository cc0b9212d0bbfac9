// Stand-in for a piece of the meeting SDK that is not served: looks up the SDK's singletons by their companion object; it hands out the data-service listener.
package us.zoom.proguard

import com.belrozo.videobox.sip.server.IDataServiceListenerUI

object ServiceLocator2 {

    @JvmStatic
    fun get(key: IDataServiceListenerUI.Companion): IDataServiceListenerUI = key.instance

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getInstance(key: IDataServiceListenerUI.Companion): T = key.instance as T
}
