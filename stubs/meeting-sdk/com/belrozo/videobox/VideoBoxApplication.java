// Stand-in for a piece of the meeting SDK that is not served: the SDK's application object. The app does not start it, so it is there only once something creates it.
package com.belrozo.videobox;

import android.app.Application;
import android.content.Context;

public class VideoBoxApplication extends Application {

    private static VideoBoxApplication instance;

    public VideoBoxApplication() {
        instance = this;
    }

    public static VideoBoxApplication getNonNullInstance() {
        return instance;
    }

    public static VideoBoxApplication getNonNullSelfInstance() {
        return instance;
    }

    public static Context getZoomSDKApplicatonContext() {
        return instance;
    }

    public void stopConfService() {
    }

    public void setConfUIPreloaded(boolean preloaded) {
    }
}
