// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.ptapp;

import java.util.Collections;
import java.util.List;

public final class ZMsgProtos {
    private ZMsgProtos() {
    }

    public static final class RequestIdResponse {
        public String getRequestId() {
            return "";
        }

        public int getCode() {
            return 0;
        }
    }

    public static final class AICConfSettingResult {
        public int getListCount() {
            return 0;
        }

        public List<AICConfSetting> getListList() {
            return Collections.emptyList();
        }
    }

    public static final class AICConfSetting {
        public String getTitle() {
            return "";
        }
    }

    public static final class ShareMeetingAssetsSimpleInfo {
        public String getSessionId() {
            return "";
        }

        public String getMessageId() {
            return "";
        }
    }
}
