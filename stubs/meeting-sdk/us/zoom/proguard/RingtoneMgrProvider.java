// Stand-in for a piece of the meeting SDK that is not served: hands out the ringtone manager; ringtones are off here, so there is none.
package us.zoom.proguard;

public class RingtoneMgrProvider {

    /** Keeps the ringtone list. */
    public interface RingtoneMgr {
        void refreshRingtones(boolean force);
    }

    public static RingtoneMgr getRingtoneMgr() {
        return null;
    }
}
