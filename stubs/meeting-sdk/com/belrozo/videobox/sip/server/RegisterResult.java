// Stand-in for a piece of the meeting SDK that is not served: the outcome of a phone registration, read from its protobuf message.
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class RegisterResult {

    private final PhoneProtos.CmmSIPCallRegResultProto proto;

    public RegisterResult(PhoneProtos.CmmSIPCallRegResultProto proto) {
        this.proto = proto != null ? proto : PhoneProtos.CmmSIPCallRegResultProto.getDefaultInstance();
    }

    public int getRegStatus() {
        return proto.getRegStatus();
    }

    public int getReasonCode() {
        return proto.getReasonCode();
    }

    public String getReasonDesc() {
        return proto.getReasonDesc();
    }

    public String getDetail() {
        return proto.getDetail();
    }
}
