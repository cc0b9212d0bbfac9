// Stand-in for a piece of the meeting SDK that is not served: a call-park result for one call, kept as its protobuf message.
package com.belrozo.videobox.view.sip;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class CmmCallParkParamBean {

    private final String callId;
    private final PhoneProtos.CmmCallParkParam param;

    public CmmCallParkParamBean(String callId, PhoneProtos.CmmCallParkParam param) {
        this.callId = callId;
        this.param = param;
    }
}
