// Stand-in for a piece of the meeting SDK that is not served: the network check. No connection state is tracked here, so it answers not connected.
package us.zoom.proguard;

public class NetUtil {

    public static boolean isConnected() {
        return false;
    }
}
