// Stand-in for a piece of the meeting SDK that is not served: the native app core with its user and common parts. No user is signed in here.
package com.belrozo.videobox.ptapp;

public class ZmPTApp {

    private static ZmPTApp instance;
    private final UserApp userApp = new UserApp();
    private final CommonApp commonApp = new CommonApp();

    public static synchronized ZmPTApp getInstance() {
        if (instance == null) {
            instance = new ZmPTApp();
        }
        return instance;
    }

    public UserApp getUserApp() {
        return userApp;
    }

    public CommonApp getCommonApp() {
        return commonApp;
    }

    /** The signed-in user. */
    public static class UserApp {
        private String myName;

        public String getMyName() {
            return myName;
        }
    }

    /** App-wide services; usage tracking is not sent anywhere here. */
    public static class CommonApp {
        public void trackingClientInteract(int category, int event, String source, int location, int feature,
                int value, String deviceId, String extra, int platform) {
        }
    }
}
