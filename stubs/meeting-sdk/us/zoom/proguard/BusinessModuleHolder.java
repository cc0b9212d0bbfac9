// Stand-in for a piece of the meeting SDK that is not served: the holder of the SDK's business modules. No account is signed in here, so there is no zak or cluster.
package us.zoom.proguard;

public class BusinessModuleHolder {

    private static BusinessModuleHolder instance;
    private final AccountInfo accountInfo = new AccountInfo();
    private final BusinessModule businessModule = new BusinessModule();
    private final BusinessModule confModule = new BusinessModule();

    public static synchronized BusinessModuleHolder getInstance() {
        if (instance == null) {
            instance = new BusinessModuleHolder();
        }
        return instance;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public BusinessModule getBusinessModule() {
        return businessModule;
    }

    public BusinessModule getConfModule() {
        return confModule;
    }

    public boolean isSdkMode() {
        return false;
    }

    /** The signed-in account. */
    public static class AccountInfo {
        private String digitalSignageZak;

        public String getDigitalSignageZak() {
            return digitalSignageZak;
        }
    }

    /** A business module (the app or the meeting). */
    public static class BusinessModule {
        private String clusterDBName;

        public String getClusterDBName(boolean conf) {
            return clusterDBName;
        }
    }

    public boolean isVideoEffectsEnabled() {
        return false;
    }

    public boolean isInitialized() {
        return false;
    }
}
