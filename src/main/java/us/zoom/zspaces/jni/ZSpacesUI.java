/*
 * Supplies the jump code and request headers held in ZSpacesSession as strings, and reloads the
 * current ZSpacesApp's main page on request. All of this goes through a lazily created singleton
 * whose init runs the native setup.
 */
package us.zoom.zspaces.jni;

import us.zoom.proguard.Logger2;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ZSpacesSession;

public class ZSpacesUI {
    private static final String TAG = "ZSpacesUI";
    private static ZSpacesUI instance;

    private ZSpacesUI() {
    }

    public static synchronized ZSpacesUI getInstance() {
        if (instance == null) {
            instance = new ZSpacesUI();
        }
        return instance;
    }

    public void init() {
        nativeInitImpl();
    }

    public String onGetJumpCodeHeader() {
        Logger2.info(TAG, "onGetJumpCodeHeader");
        return StringUtils.safe(ZSpacesSession.getJumpCode());
    }

    public String onGetRequestHeaders() {
        Logger2.info(TAG, "onGetRequestHeaders");
        return StringUtils.safe(ZSpacesSession.getRequestHeaders());
    }

    public void onReloadMainPage() {
        Logger2.info(TAG, "onReloadMainPage");
        ZSpacesApp app = ZSpacesSession.getApp();
        // With no app in the session there is no page to reload, so the request is ignored.
        if (null != app) {
            app.reloadMainPage();
        }
    }

    private native void nativeInitImpl();
}
