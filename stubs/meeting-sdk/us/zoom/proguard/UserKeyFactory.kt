// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface UserKeyFactory {
    fun getUserListService(): UserKeyLookup

    fun getUserService(): VideoStatusQuery

    fun createUserInfo(confInstType: Int, roomID: Int, userID: Long, nativeHandle: Long): UserKey

    fun createUserInfoWithConfInst(confInstInfo: ConfInstInfo, userID: Long, nativeHandle: Long): UserKey

    fun isSameUser(userInfo1: UserKey, userInfo2: UserKey): Boolean

    fun isSameUserInConf(confInstInfo: ConfInstInfo, userID1: Long, userID2: Long): Boolean
}
