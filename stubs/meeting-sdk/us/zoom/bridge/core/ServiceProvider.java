// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.bridge.core;

public class ServiceProvider {
    public static <T> T getService(Class<T> clazz) {
        return null;
    }
}
