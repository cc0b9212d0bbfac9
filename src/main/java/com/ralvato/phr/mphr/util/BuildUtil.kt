package com.ralvato.phr.mphr.util

class BuildUtil {
    companion object {

        /**
         * These are mutable vars, and APIUtil reads isOAuthEnabled and isCustomApp on every
         * request.
         */
        var isCustomApp = false
        var isInAppRatingsEnabled: Boolean = true
        var practiceId:String = "257000001617001"
        const val DEBUG = "debug"
        const val RELEASE = "release"
        var isOAuthEnabled = true
    }
}
