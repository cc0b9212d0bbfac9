// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ConfService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
