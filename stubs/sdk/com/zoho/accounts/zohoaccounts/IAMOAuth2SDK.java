/*
 * Stand-in for the Zoho accounts sign-in SDK: IAMOAuth2SDK, the entry point. Not the vendor's
 * code; written from the app's callers (util/APIUtil, util/AuthManager, ui/login/LoginActivity,
 * ui/tourpage/TourPageActivity). No sign-in service is contacted.
 *
 * The account chooser signs the user in at once, with no screen of its own, and issues a token.
 * The signed-in state (the issued token and the scopes it was granted) is kept in this stand-in's
 * own SharedPreferences file, "iam_stand_in"; logout removes both.
 *
 * The token issued at sign-in is the value of the Java system property "iam.standin.token", or
 * "stand-in-token" when the property is not set. The replacement server accepts the same value.
 * A test may also put another value under the key "token" of the "iam_stand_in" preferences.
 *
 * Callbacks run on the main thread, through a Handler on the main Looper.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class IAMOAuth2SDK {

    public static final String TOKEN_PROPERTY = "iam.standin.token";
    public static final String DEFAULT_TOKEN = "stand-in-token";

    private static final String PREFS_NAME = "iam_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SCOPES = "scopes";

    private static IAMOAuth2SDK instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String scopes = "";

    public interface OnLogoutListener {
        void onLogoutSuccess();

        void onLogoutFailed();
    }

    private IAMOAuth2SDK(Context context) {
        this.context = context;
    }

    /** One instance per application; a new application (each Robolectric test) gets a new one. */
    public static synchronized IAMOAuth2SDK getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new IAMOAuth2SDK(appContext);
        }
        return instance;
    }

    /**
     * Records the scopes the app asks for (one comma-separated string). A user signed in with
     * other scopes needs enhancing.
     */
    public void init(String scopes, String appName) {
        this.scopes = scopes == null ? "" : scopes;
    }

    public boolean isUserSignedIn() {
        return prefs().getString(KEY_TOKEN, null) != null;
    }

    /** The signed-in user, or null when no one is signed in. */
    public UserData getCurrentUser() {
        return isUserSignedIn() ? new UserData() : null;
    }

    /** The current token; its status is no_user when no one is signed in. */
    public IAMToken getToken(UserData user) {
        String token = prefs().getString(KEY_TOKEN, null);
        if (user == null || token == null) {
            return new IAMToken(null, IAMErrorCodes.no_user);
        }
        return new IAMToken(token, null);
    }

    public void getToken(final IAMTokenCallback callback) {
        mainHandler.post(() -> {
            callback.onTokenFetchInitiated();
            IAMToken token = getToken(getCurrentUser());
            if (token.getStatus() == null) {
                callback.onTokenFetchComplete(token);
            } else {
                callback.onTokenFetchFailed(token.getStatus());
            }
        });
    }

    /** Signs the user in with the scopes given to init and hands back the issued token. */
    public void presentAccountChooser(Activity activity, final IAMTokenCallback callback) {
        mainHandler.post(() -> {
            callback.onTokenFetchInitiated();
            String token = prefs().getString(KEY_TOKEN, null);
            if (token == null) {
                token = System.getProperty(TOKEN_PROPERTY, DEFAULT_TOKEN);
            }
            prefs().edit().putString(KEY_TOKEN, token).putString(KEY_SCOPES, scopes).commit();
            callback.onTokenFetchComplete(new IAMToken(token, null));
        });
    }

    /** True when the user's token was granted other scopes than those given to init. */
    public boolean isEnhanceNeeded(UserData user) {
        return user != null && isUserSignedIn() && !scopes.equals(prefs().getString(KEY_SCOPES, ""));
    }

    /** Grants the scopes given to init to the signed-in user's token. */
    public void enhanceToken(final EnhanceTokenCallback callback) {
        mainHandler.post(() -> {
            callback.onTokenFetchInitiated();
            UserData user = getCurrentUser();
            if (user == null) {
                callback.onTokenFetchFailed(new IAMToken(null, IAMErrorCodes.no_user));
            } else if (!isEnhanceNeeded(user)) {
                callback.onTokenFetchFailed(new IAMToken(null, IAMErrorCodes.scope_already_enhanced));
            } else {
                prefs().edit().putString(KEY_SCOPES, scopes).commit();
                callback.onTokenFetchComplete(getToken(user));
            }
        });
    }

    public void logoutAndRemoveCurrentUser(final OnLogoutListener listener) {
        mainHandler.post(() -> {
            if (prefs().edit().remove(KEY_TOKEN).remove(KEY_SCOPES).commit()) {
                listener.onLogoutSuccess();
            } else {
                listener.onLogoutFailed();
            }
        });
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
