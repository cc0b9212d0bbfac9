/*
 * Acts as the UserKeyFactory: it hands out two lazily built native delegates, one for user-list
 * lookups and one for video-status queries, builds UserKey values from conference-instance data,
 * and decides whether two user IDs refer to the same user. Both identity methods go through
 * checkSameUser, which first requires equal instance keys and then compares IDs with their low 10
 * bits dropped. When one ID is the self sentinel, it first looks up the real self ID in the scene
 * provider's user repository.
 */
package us.zoom.component.sdk.meetingsdk.scene.user

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.UserKey
import us.zoom.proguard.UserKeyFactory
import us.zoom.proguard.UserKeyImpl
import us.zoom.proguard.UserKeyLookup
import us.zoom.proguard.VideoStatusQuery

internal class ZmUserCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
) : UserKeyFactory {

    companion object {
        private const val TAG = "ZmUserCtrl"
        /**
         * Sentinel ID for the local user; checkSameUser replaces it with the real ID from the user
         * repository before comparing.
         */
        private const val SELF_USER_ID = 1L
    }

    /**
     * Built on the first getUserService call and reused afterwards; userListNative below works the
     * same way for getUserListService.
     */
    private val userNative = lazy { IZmInstReq.ZoomUserVideoStatusDelegate() }

    private val userListNative = lazy { IZmInstReq.ZoomUserListDelegate() }

    override fun getUserListService(): UserKeyLookup {
        return userListNative.value
    }

    override fun getUserService(): VideoStatusQuery {
        return userNative.value
    }

    /**
     * Wraps confInstType and roomID in a new ConfInstInfo2, whereas createUserInfoWithConfInst
     * keeps the caller's instance as given.
     */
    override fun createUserInfo(confInstType: Int, roomID: Int, userID: Long, nativeHandle: Long): UserKey {
        return UserKeyImpl(ConfInstInfo2(confInstType, roomID), userID, nativeHandle)
    }

    override fun createUserInfoWithConfInst(confInstInfo: ConfInstInfo, userID: Long, nativeHandle: Long): UserKey {
        return UserKeyImpl(confInstInfo, userID, nativeHandle)
    }

    override fun isSameUser(userInfo1: UserKey, userInfo2: UserKey): Boolean {
        return checkSameUser(
            userInfo1.getConfInstInfo(),
            userInfo2.getConfInstInfo(),
            userInfo1.getUserID(),
            userInfo2.getUserID()
        )
    }

    override fun isSameUserInConf(confInstInfo: ConfInstInfo, userID1: Long, userID2: Long): Boolean {
        return checkSameUser(confInstInfo, confInstInfo, userID1, userID2)
    }

    private fun checkSameUser(
        confInstInfo1: ConfInstInfo,
        confInstInfo2: ConfInstInfo,
        userID1: Long,
        userID2: Long,
    ): Boolean {
        // Users in different conference instances never match, even when their IDs are equal.
        if (confInstInfo1.getInstanceKey() != confInstInfo2.getInstanceKey()) {
            return false
        }

        // 是否可能为同一个用户
        // 1. 如果两个用户中有一个用户ID是自己(SELF_USER_ID)，则用自己的实际userID与另一个userID比较
        // 2. 比较两个userID右移10位后的部分是否相同，相同则视为同一个用户
        if (userID1 == 0L || userID2 == 0L) {
            // A zero ID matches nothing, not even another zero.
            return false
        }
        if (userID1 == SELF_USER_ID || userID2 == SELF_USER_ID) {
            if (userID1 == userID2) {
                return true
            }
            val selfUserID = ConfSessionManager.getSceneProvider()
                .getUserScene().getUserRepository()
                .getMyUserId(confInstInfo1, false)
            // Picks the ID that is not the sentinel, e.g. userID1 = 1 and userID2 = 5121 gives
            // 5121.
            val anotherUserID = userID1.takeIf { it != SELF_USER_ID } ?: userID2
            // E.g. a real self ID of 5120 and the other ID 5121 both shift to 5, so they match.
            return selfUserID shr 10 == anotherUserID shr 10
        }
        // E.g. 2048 and 3071 both shift to 2 and match, while 3072 shifts to 3 and does not.
        return userID1 shr 10 == userID2 shr 10
    }
}
