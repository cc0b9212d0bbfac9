// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodeGenerator {
    private static final AtomicInteger next = new AtomicInteger(1000);

    private RequestCodeGenerator() {
    }

    public static int next() {
        return next.getAndIncrement();
    }
}
