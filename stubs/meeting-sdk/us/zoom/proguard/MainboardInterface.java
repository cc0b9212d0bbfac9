// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

/** ZmMainboardNative implements it. */
public interface MainboardInterface {
    int initMainboard(String first, String second, byte[] data, String[] args, int value);

    boolean queryBooleanPolicyValueFromMemory();

    void notifyConfProcessExitCorrectly();

    boolean isTroubleshootingVersion();

    void enableDefaultLog(boolean enable, int level);

    String getRunningABI();

    boolean isNeonSupported();

    void notifyAppActive();

    void notifyAppInactive();

    boolean notifyUrlAction(String url);

    boolean termConfModule4SingleProcess();

    void unInit4SingleProcess();

    int termMainboard();

    void setPBXExtensionNumber(String number);

    boolean isVaildZRC(String value);

    void notifyNetworkState(int first, int second);

    int installNativeCrashHandler(int value, String first, String second);

    boolean initConfModule4SingleProcess(byte[] data, String[] args, boolean flag1, boolean flag2, boolean flag3);

    default void prepareRelease() {
    }
}
