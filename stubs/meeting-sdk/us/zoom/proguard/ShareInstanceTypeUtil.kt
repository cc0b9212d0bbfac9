// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

object ShareInstanceTypeUtil {
    @JvmStatic
    fun toConfInstInfo(confInstType: Int): ConfInstInfo = ConfInstInfo(confInstType, 0)

    @JvmStatic
    fun toSessionInstType(confInstType: Int): Int = confInstType

    @JvmStatic
    fun fromConfInstType(confInstType: Int): Int = confInstType
}
