/*
 * Stand-in for the Zoho accounts sign-in SDK: a token with its status. Not the vendor's code;
 * written from the app's callers. See IAMOAuth2SDK.
 */
package com.zoho.accounts.zohoaccounts;

public class IAMToken {

    private final String token;
    private final IAMErrorCodes status;

    /** status is null for a valid token, else the reason there is none. */
    public IAMToken(String token, IAMErrorCodes status) {
        this.token = token;
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public IAMErrorCodes getStatus() {
        return status;
    }
}
