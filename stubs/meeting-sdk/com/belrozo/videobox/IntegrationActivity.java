// Stand-in for a piece of the meeting SDK that is not served: the entry screen that URL actions open phone screens through. The phone screens are not part of this app, so nothing opens.
package com.belrozo.videobox;

import android.content.Context;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class IntegrationActivity {

    public static void showSIPCallFromSchema(Context context, String parameters, int action) {
    }

    public static void showPBXSMSHistoryFromSchema(Context context) {
    }

    public static void showPBXNewSMSFromSchema(Context context, PhoneProtos.CmmPBXUrlActionSMSParamProto proto) {
    }

    public static void showPBXHistoryFromSchema(Context context) {
    }
}
