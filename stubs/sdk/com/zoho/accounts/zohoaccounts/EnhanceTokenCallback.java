/*
 * Stand-in for the Zoho accounts sign-in SDK: the callback of a scope enhancement. Not the
 * vendor's code; written from the app's callers. See IAMOAuth2SDK.
 */
package com.zoho.accounts.zohoaccounts;

public abstract class EnhanceTokenCallback {

    public abstract void onTokenFetchInitiated();

    public abstract void onTokenFetchComplete(IAMToken iamToken);

    /** The token carries the reason in its status. */
    public abstract void onTokenFetchFailed(IAMToken iamToken);
}
