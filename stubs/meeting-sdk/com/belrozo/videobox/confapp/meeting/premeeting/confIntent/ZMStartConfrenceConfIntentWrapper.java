// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.os.Parcel;
import android.os.Parcelable;

public class ZMStartConfrenceConfIntentWrapper implements Parcelable {
    public static final Creator<ZMStartConfrenceConfIntentWrapper> CREATOR = new Creator<ZMStartConfrenceConfIntentWrapper>() {
        @Override
        public ZMStartConfrenceConfIntentWrapper createFromParcel(Parcel in) {
            return new ZMStartConfrenceConfIntentWrapper();
        }

        @Override
        public ZMStartConfrenceConfIntentWrapper[] newArray(int size) {
            return new ZMStartConfrenceConfIntentWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
