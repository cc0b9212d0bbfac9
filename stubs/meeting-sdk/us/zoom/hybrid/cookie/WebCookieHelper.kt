// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.hybrid.cookie

class WebCookieHelper private constructor(private val name: String) {
    fun clearCookies(removeAll: Boolean) {
    }

    fun addCookie(webviewUrl: String?, url: String?, name: String?, value: String?) {
    }

    fun removeCookies(url: String?) {
    }

    fun setCookie(
        webviewUrl: String?,
        name: String?,
        value: String?,
        domain: String?,
        path: String?,
        httpOnly: Boolean,
        secure: Boolean
    ) {
    }

    companion object {
        private val helpers = HashMap<String, WebCookieHelper>()

        fun getInstance(): WebCookieHelper = getInstance("")

        fun getInstance(name: String?): WebCookieHelper =
            helpers.getOrPut(name ?: "") { WebCookieHelper(name ?: "") }
    }
}
