/*
 * Stand-in for the Zoho accounts sign-in SDK: the callback of a token request. Not the vendor's
 * code; written from the app's callers. See IAMOAuth2SDK.
 */
package com.zoho.accounts.zohoaccounts;

public abstract class IAMTokenCallback {

    public abstract void onTokenFetchInitiated();

    public abstract void onTokenFetchComplete(IAMToken iamToken);

    public abstract void onTokenFetchFailed(IAMErrorCodes iamErrorCodes);
}
