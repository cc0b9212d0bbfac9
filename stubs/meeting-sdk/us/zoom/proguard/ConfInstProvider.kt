// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

object ConfInstProvider {
    @JvmStatic
    fun get(manager: Any): ConfInstInfo = ConfInstInfo()

    @JvmStatic
    fun getConfInstInfo(manager: Any): ConfInstInfo = ConfInstInfo()
}
