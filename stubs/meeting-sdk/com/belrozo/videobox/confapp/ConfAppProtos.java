// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp;

import us.google.protobuf.InvalidProtocolBufferException;

/** The conference messages the meeting pieces read; parsing yields empty messages. */
public final class ConfAppProtos {
    private ConfAppProtos() {
    }

    public static class CCMessage {
        public static CCMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Never throws, even for malformed bytes, whereas the protobuf parser throws
            // InvalidProtocolBufferException on malformed input.
            return new CCMessage();
        }

        public String getId() {
            return "";
        }

        public long getSpeakerId() {
            return 0L;
        }

        public long getTime() {
            return 0L;
        }

        public String getContent() {
            return "";
        }

        public long getLanguage() {
            return 0L;
        }

        public long getAudioLanguage() {
            return 0L;
        }

        public int getErrCode() {
            return 0;
        }
    }

    public static class RequestToStartAICompanionConfirmDialogInfo {
        public static RequestToStartAICompanionConfirmDialogInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return new RequestToStartAICompanionConfirmDialogInfo();
        }
    }

    public static class AIFreeTrialInfo {
        public static AIFreeTrialInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return new AIFreeTrialInfo();
        }
    }

    public static class PresentLayoutProto {
    }

    public static class TScreensParam {
    }

    public static class ShareSourceBriefInfoList {
        public java.util.List<ShareSourceBriefInfo> getInfosList() {
            return java.util.Collections.emptyList();
        }
    }

    public static class ShareSourceBriefInfo {
        public int getCategory() {
            return 0;
        }

        public long getShareSourceId() {
            return 0L;
        }

        public long getPresenterId() {
            return 0L;
        }
    }

    public static class CmmAudioStatus {
        public boolean getIsMuted() {
            return false;
        }
    }
}
