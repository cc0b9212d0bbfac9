// Stand-in for a piece of the meeting SDK that is not served: the result of starting an end-to-end encrypted call, kept as its protobuf message.
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class E2EECallResult {

    private final PhoneProtos.CmmSIPCallE2EEResultProto proto;

    public E2EECallResult(PhoneProtos.CmmSIPCallE2EEResultProto proto) {
        this.proto = proto;
    }
}
