/*
 * Forwards path lookups to a PathDelegate that can be swapped at runtime. init passes the id to
 * the native side, and setDelegate installs the target. Before any setDelegate, or after uninit,
 * both lookups return an empty string.
 */
package us.zoom.unite.jni;

import us.zoom.proguard.PathDelegate;

public class Delegate implements PathDelegate {

  private final String id;
  private PathDelegate delegate;

  Delegate(String id) {
    this.id = id;
  }

  public void init() {
    nativeInitImpl(id);
  }

  public void setDelegate(PathDelegate delegate) {
    this.delegate = delegate;
  }

  public void uninit() {
    this.delegate = null;
  }

  private native boolean nativeInitImpl(String id);

  @Override
  public String getDefaultDownloadPath() {
    // The field is read once into a local, so a concurrent uninit cannot null it between the check
    // and the call.
    PathDelegate delegate = this.delegate;
    return delegate == null
            ? ""
            : delegate.getDefaultDownloadPath();
  }

  @Override
  public String getTranslateFullPath(String str) {
    PathDelegate delegate = this.delegate;
    return delegate == null
            ? ""
            : delegate.getTranslateFullPath(str);
  }
}
