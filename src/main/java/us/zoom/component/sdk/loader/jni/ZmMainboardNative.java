/*
 * Connects the mainboard interface to native code. Each public method passes its arguments
 * unchanged to a private native method with the same name plus an Impl suffix, and returns that
 * method's result as is. No state is kept and nothing is checked or converted in Java, so null
 * arguments, value ranges and call order are left to the native side. Every call crosses into
 * native code, so the library that registers these methods must be loaded before first use, or the
 * JVM throws UnsatisfiedLinkError.
 */
package us.zoom.component.sdk.loader.jni;

import us.zoom.proguard.MainboardInterface;

public class ZmMainboardNative implements MainboardInterface {
  /**
   * The int returned is the native result unchanged, and nothing in Java maps it to success or
   * failure, so callers must read the code themselves.
   */
  @Override
  public int initMainboard(String first, String second, byte[] data, String[] args, int value) {
    return initMainboardImpl(first, second, data, args, value);
  }

  /**
   * JNI resolves these declarations by package, class and method name, so renaming any Impl
   * method, this class or its package breaks linking at call time unless the native side registers
   * the new names.
   */
  private native void enableDefaultLogImpl(boolean enable, int level);

  private native String getRunningABIImpl();

  private native boolean initConfModule4SingleProcessImpl(byte[] data, String[] args,
      boolean flag1, boolean flag2, boolean flag3);

  private native int initMainboardImpl(String first, String second, byte[] data, String[] args,
      int value);

  private native int installNativeCrashHandlerImpl(int value, String first, String second);

  private native boolean isNeonSupportedImpl();

  private native boolean isTroubleshootingVersionImpl();

  private native boolean isVaildZRCImpl(String value);

  private native void notifyAppActiveImpl();

  private native void notifyAppInactiveImpl();

  private native void notifyConfProcessExitCorrectlyImpl();

  private native void notifyNetworkStateImpl(int first, int second);

  private native boolean notifyUrlActionImpl(String url);

  private native boolean queryBooleanPolicyValueFromMemoryImpl();

  private native void setPBXExtensionNumberImpl(String number);

  private native boolean termConfModule4SingleProcessImpl();

  private native int termMainboardImpl();

  private native void unInit4SingleProcessImpl();

  @Override
  public boolean queryBooleanPolicyValueFromMemory() {
    return queryBooleanPolicyValueFromMemoryImpl();
  }

  @Override
  public void notifyConfProcessExitCorrectly() {
    notifyConfProcessExitCorrectlyImpl();
  }

  @Override
  public boolean isTroubleshootingVersion() {
    return isTroubleshootingVersionImpl();
  }

  @Override
  public void enableDefaultLog(boolean enable, int level) {
    enableDefaultLogImpl(enable, level);
  }

  @Override
  public String getRunningABI() {
    return getRunningABIImpl();
  }

  @Override
  public boolean isNeonSupported() {
    return isNeonSupportedImpl();
  }

  @Override
  public void notifyAppActive() {
    notifyAppActiveImpl();
  }

  @Override
  public void notifyAppInactive() {
    notifyAppInactiveImpl();
  }

  @Override
  public boolean notifyUrlAction(String url) {
    return notifyUrlActionImpl(url);
  }

  @Override
  public boolean termConfModule4SingleProcess() {
    return termConfModule4SingleProcessImpl();
  }

  @Override
  public void unInit4SingleProcess() {
    unInit4SingleProcessImpl();
  }

  /**
   * Like initMainboard, this returns the raw native int with no interpretation in Java.
   */
  @Override
  public int termMainboard() {
    return termMainboardImpl();
  }

  @Override
  public void setPBXExtensionNumber(String number) {
    setPBXExtensionNumberImpl(number);
  }

  @Override
  public boolean isVaildZRC(String value) {
    return isVaildZRCImpl(value);
  }

  @Override
  public void notifyNetworkState(int first, int second) {
    notifyNetworkStateImpl(first, second);
  }

  @Override
  public int installNativeCrashHandler(int value, String first, String second) {
    return installNativeCrashHandlerImpl(value, first, second);
  }

  @Override
  public boolean initConfModule4SingleProcess(byte[] data, String[] args, boolean flag1, boolean flag2,
      boolean flag3) {
    return initConfModule4SingleProcessImpl(data, args, flag1, flag2, flag3);
  }
}
