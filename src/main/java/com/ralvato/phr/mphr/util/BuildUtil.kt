/*
 * Holds process-wide mutable build flags and a practice id, with static-style accessors for Java
 * callers.
 */
package com.ralvato.phr.mphr.util

class BuildUtil {
    companion object {

        /**
         * The JvmName annotations rename the property accessors so they do not clash with the
         * explicit isCustomApp and setCustomApp functions.
         */
        @get:JvmName("customApp") @set:JvmName("customApp")
        var isCustomApp = false
        fun isCustomApp() = isCustomApp
        fun setCustomApp(customApp: Boolean) { isCustomApp = customApp }
        fun isInAppRatingsEnabled(): Boolean = true
        @get:JvmName("practiceIdValue") @set:JvmName("practiceIdValue")
        var practiceId:String = "257000001617001"
        fun getPracticeId() = practiceId
        fun setPracticeId(id: String) { practiceId = id }
        const val DEBUG = "debug"
        const val RELEASE = "release"
        @get:JvmName("oAuthEnabled")
        var isOAuthEnabled = true
        fun isOAuthEnabled() = isOAuthEnabled
    }
}
