// Stand-in for a piece of the meeting SDK that is not served: keeps the push-token key schemas the call service hands out.
package us.zoom.proguard;

import java.util.HashMap;
import java.util.Map;

public class PushKeySchemaStore {

    private static final Map<String, String> schemas = new HashMap<>();

    public static synchronized void save(String key, String schema) {
        schemas.put(key, schema);
    }
}
