/*
 * Adapts the token SDK callback so it reports either onSuccess with the token string or onFailure
 * with flags. The same status classification is applied to fetch failures and to completed tokens.
 * The statuses no_user, invalid_mobile_code, inactive_refreshtoken and UNAUTHORISED_USER ask for
 * logout, invalid_scope asks for logout with isOldApp set, and any other status is a non-logout
 * failure.
 */
package com.ralvato.phr.mphr.util

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback

abstract class MDIAMTokenCallback : IAMTokenCallback() {
    abstract fun onSuccess(token: String)
    abstract fun onFailure(
        iamErrorCodes: IAMErrorCodes?,
        toLogout: Boolean,
        isOldApp: Boolean = false
    )

    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
        if (iamErrorCodes == IAMErrorCodes.no_user ||
            iamErrorCodes == IAMErrorCodes.invalid_mobile_code ||
            iamErrorCodes == IAMErrorCodes.inactive_refreshtoken
        ) {
            onFailure(iamErrorCodes, true)
        } else if (iamErrorCodes == IAMErrorCodes.UNAUTHORISED_USER) {
            onFailure(iamErrorCodes, true)
        } else if (iamErrorCodes == IAMErrorCodes.invalid_scope) {
            onFailure(iamErrorCodes, true, true)
        } else {
            onFailure(iamErrorCodes, false)
        }
    }

    /**
     * Fetch start needs no action here.
     */
    override fun onTokenFetchInitiated() {
    }

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        try {
            if (iamToken.status == IAMErrorCodes.no_user ||
                iamToken.status == IAMErrorCodes.invalid_mobile_code ||
                iamToken.status == IAMErrorCodes.inactive_refreshtoken
            ) {

                onFailure(iamToken.status, true)
            } else if ((iamToken.status == IAMErrorCodes.UNAUTHORISED_USER)) {
                onFailure(iamToken.status, true)
            } else if ((iamToken.status == IAMErrorCodes.invalid_scope)) {

                onFailure(iamToken.status, true, true)
            } else {
            // This runs only for statuses not reported above, so each fetch gets a single result.
            try {
                val token = iamToken.token
                onSuccess(token)
            } catch (e: Exception) {
                onFailure(iamToken.status, false)
            }
            }
        } catch (e: Exception) {

            onFailure(iamToken.status, false)

        }
    }
}
