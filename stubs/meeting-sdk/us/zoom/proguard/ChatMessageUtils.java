// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

public class ChatMessageUtils {
    public static void loadHistoryFile(Context context, MessengerInst messengerInst, String sessionId, String messageId,
            String historyFileId, long historyFileIndex) {
    }

    public static String buildPreferenceKey(String key, MessengerInst messengerInst) {
        return key;
    }
}
