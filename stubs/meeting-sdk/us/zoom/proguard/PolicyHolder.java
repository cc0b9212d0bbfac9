// Stand-in for a piece of the meeting SDK that is not served: the account policies. No account is signed in here, so no policy is enabled.
package us.zoom.proguard;

public class PolicyHolder {

    private static PolicyHolder instance;
    private final Settings settings = new Settings();

    public static synchronized PolicyHolder getInstance() {
        if (instance == null) {
            instance = new PolicyHolder();
        }
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    /** One policy setting. */
    public static class Settings {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
