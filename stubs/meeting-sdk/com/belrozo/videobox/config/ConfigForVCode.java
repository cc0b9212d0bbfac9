// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.config;

import android.content.Context;

import java.util.ArrayList;

public class ConfigForVCode {
    private ArrayList<String> mInstallResFileNameList;

    public static ConfigForVCode readCurrentConfig(Context context) {
        return new ConfigForVCode();
    }

    public ArrayList<String> getmInstallResFileNameList() {
        return mInstallResFileNameList;
    }

    public void setmInstallResFileNameList(ArrayList<String> list) {
        mInstallResFileNameList = list;
    }

    public void save() {
    }
}
