// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.zmsg.navigation2.NullKey;

public class NavigationRequest {
    private final NullKey key;
    private Function1<Bundle, Unit> arguments;

    public NavigationRequest(NullKey key) {
        this.key = key;
    }

    public NavigationRequest withArguments(Function1<Bundle, Unit> arguments) {
        this.arguments = arguments;
        return this;
    }

    public void start(Context context) {
    }
}
