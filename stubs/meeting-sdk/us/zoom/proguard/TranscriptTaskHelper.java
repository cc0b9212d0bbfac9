// Stand-in for a piece of the meeting SDK that is not served: asks for a voicemail's task summary; no phone service runs here to answer.
package us.zoom.proguard;

public class TranscriptTaskHelper {

    public static void requestTask(String voicemailId) {
    }
}
