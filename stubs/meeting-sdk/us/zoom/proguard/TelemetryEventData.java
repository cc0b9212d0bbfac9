// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class TelemetryEventData {
    private final String type;
    private final String sessionId;
    private final byte[] data;

    public TelemetryEventData(String type, String sessionId, byte[] data) {
        this.type = type;
        this.sessionId = sessionId;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
