// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ZmMeetingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
