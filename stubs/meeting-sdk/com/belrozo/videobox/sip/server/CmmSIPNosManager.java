// Stand-in for a piece of the meeting SDK that is not served: the push-call manager. No phone service runs here, so it keeps nothing.
package com.belrozo.videobox.sip.server;

import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class CmmSIPNosManager {

    private static CmmSIPNosManager instance;

    public static synchronized CmmSIPNosManager getInstance() {
        if (instance == null) {
            instance = new CmmSIPNosManager();
        }
        return instance;
    }

    public void onCallQueueSettingUpdated(List<PhoneProtos.CmmPBXCallQueueConfig> lastConf,
            List<PhoneProtos.CmmPBXCallQueueConfig> conf, int operatorType) {
    }
}
