// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMeetingService extends IInterface {
    abstract class Stub extends Binder implements IMeetingService {
        public static IMeetingService asInterface(IBinder binder) {
            return null;
        }
    }
}
