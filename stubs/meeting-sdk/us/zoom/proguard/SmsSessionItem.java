// Stand-in for a piece of the meeting SDK that is not served: an entry of the SMS session list.
package us.zoom.proguard;

import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public interface SmsSessionItem {

    ZmBuddyMetaInfo getBuddyMetaInfo();

    void setTitle(String title);

    List<PhoneProtos.PBXMessageContact> getContacts();
}
