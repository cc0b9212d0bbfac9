// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

public enum ShareSettingType {
    UNKNOWN,
    HOST_GRAB,
    LOCK_SHARE,
    ANYONE_GRAB,
    MULTI_SHARE
}
