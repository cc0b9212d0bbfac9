// Stand-in for a piece of the meeting SDK that is not served: the base of the native-to-UI handler bridges, a listener bridge as well.
package com.belrozo.videobox.sip.server;

public abstract class NativeHandlerBase extends NativeListenerBase {
}
