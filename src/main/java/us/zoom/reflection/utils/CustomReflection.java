/*
 * Answers whether the device supports VB by asking DeviceCapabilityUtil, and never throws. Called
 * off the main thread it reports an error and returns false, and any throwable goes to the default
 * uncaught handler with false returned.
 */
package us.zoom.reflection.utils;

import us.zoom.proguard.DeviceCapabilityUtil;
import us.zoom.proguard.ErrorLogUtil;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.ThreadUtils;

public class CustomReflection {
    private static final String TAG = "CustomReflection";

    public static boolean isDeviceSupportVB() {
        Logger2.info(TAG, "[isDeviceSupportVB] is called");
        try {
            // Checked before the capability query, so that query only ever runs on the main
            // thread.
            if (!ThreadUtils.isMainThread()) {
                ErrorLogUtil.reportError("isDeviceSupportVB must be called from the main thread");
                return false;
            }
            return DeviceCapabilityUtil.isSupportVB();
        } catch (Throwable throwable) {
            Thread thread = Thread.currentThread();
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, throwable);
            return false;
        }
    }
}
