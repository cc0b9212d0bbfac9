// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

object ConfInstDecoder {
    fun decode(data: ByteArray?): ConfInstInfo? = null

    fun fromBytes(data: ByteArray?): ConfInstInfo? = null

    fun encode(confInstInfo: ConfInstInfo?): ByteArray = ByteArray(0)

    fun serialize(confInstInfo: ConfInstInfo?): ByteArray = ByteArray(0)
}
