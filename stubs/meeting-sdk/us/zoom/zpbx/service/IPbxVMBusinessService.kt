// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zpbx.service

import android.os.Bundle
import kotlinx.coroutines.flow.Flow

interface IPbxVMBusinessService {
    fun getVoicemailMediaStateFlow(sessionId: String): Flow<Int>?

    fun getOnDeleteSharedFlow(sessionId: String): Flow<String>?

    fun getOnVoicemailAddFlow(sessionId: String): Flow<Triple<String?, Boolean, Bundle>>?

    fun getVoicemailEnableFlow(sessionId: String): Flow<Boolean>?

    fun getPBXFunctionEnableFlow(): Flow<Boolean>?
}
