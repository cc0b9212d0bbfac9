/*
 * Stand-in for the Zoho accounts sign-in SDK: the signed-in user. Not the vendor's code; written
 * from the app's callers, which only pass it back to IAMOAuth2SDK.
 */
package com.zoho.accounts.zohoaccounts;

public class UserData {
}
