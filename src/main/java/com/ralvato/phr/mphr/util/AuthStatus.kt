/*
 * Two-valued status: the user is either online or offline.
 */
package com.ralvato.phr.mphr.util

enum class AuthStatus {
    USER_ONLINE,
    USER_OFFLINE
}
