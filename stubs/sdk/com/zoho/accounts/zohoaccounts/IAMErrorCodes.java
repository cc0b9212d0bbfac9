/*
 * Stand-in for the Zoho accounts sign-in SDK: the reasons a token request fails. Not the vendor's
 * code; written from the app's callers. See IAMOAuth2SDK.
 */
package com.zoho.accounts.zohoaccounts;

public enum IAMErrorCodes {
    no_user("No user is signed in"),
    invalid_mobile_code("The sign-in code is not valid"),
    inactive_refreshtoken("The session is no longer active"),
    UNAUTHORISED_USER("The user is not authorised"),
    invalid_scope("The token does not cover the requested scopes"),
    user_cancelled("The user cancelled"),
    scope_already_enhanced("The token already covers the requested scopes"),
    refresh_token_limit_reached("Too many sessions are open");

    private final String description;

    IAMErrorCodes(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
