// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class MessengerProvider {
    public PTMessenger getPTMessenger() {
        return null;
    }

    public interface PTMessenger {
        void sendMessage(int line, String name, int event, byte[] param, int ipcMode, int threadMode);
    }
}
