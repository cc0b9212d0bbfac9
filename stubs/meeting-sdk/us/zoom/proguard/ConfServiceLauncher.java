// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.os.Bundle;

public class ConfServiceLauncher {
    public static void startService(Context context, String key, Bundle args, Class<?> serviceClass) {
    }
}
