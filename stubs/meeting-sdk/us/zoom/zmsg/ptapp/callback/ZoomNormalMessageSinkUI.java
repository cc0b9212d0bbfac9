// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.callback;

public class ZoomNormalMessageSinkUI {
    public void addListener(IZoomNormalMessageSinkUIListener listener) {
    }

    public void removeListener(IZoomNormalMessageSinkUIListener listener) {
    }

    public interface IZoomNormalMessageSinkUIListener {
        void Indicate_OnFetchOriginalMessage(int errorCode, long timeStamp, String sessionId, String messageId);
    }

    public static class SimpleZoomNormalMessageSinkUIListener implements IZoomNormalMessageSinkUIListener {
        @Override
        public void Indicate_OnFetchOriginalMessage(int errorCode, long timeStamp, String sessionId, String messageId) {
        }
    }
}
