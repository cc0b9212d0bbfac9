// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.protos;

import java.util.HashMap;
import java.util.Map;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Builders here only fill private fields that no member reads back, and serializing gives no
 * bytes, so whatever is built carries none of its settings onward.
 */
public final class ZappProtos {
    private ZappProtos() {
    }

    public static final class ZappOpenAppParam {
        private String appId;
        private int action;
        private int runningEnv;
        private boolean allowAllWhiteDomains;
        private String invitationUUID;
        private int openPurpose;
        private boolean isTransferredApp;
        private String targetUrl;
        private boolean needNavigate;
        private int type;
        private int navigationCheckType;
        private final Map<String, String> exTraParas = new HashMap<>();
        private String routingUrl;
        private int location;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Always returns an empty array whatever fields were set, where a protobuf message's
         * toByteArray encodes its set fields.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static final class Builder {
            private final ZappOpenAppParam message = new ZappOpenAppParam();

            public Builder setAppId(String value) { message.appId = value; return this; }
            public Builder setAction(int value) { message.action = value; return this; }
            public Builder setRunningEnv(int value) { message.runningEnv = value; return this; }
            public Builder setAllowAllWhiteDomains(boolean value) { message.allowAllWhiteDomains = value; return this; }
            public Builder setInvitationUUID(String value) { message.invitationUUID = value; return this; }
            public Builder setOpenPurpose(int value) { message.openPurpose = value; return this; }
            public Builder setIsTransferredApp(boolean value) { message.isTransferredApp = value; return this; }
            public Builder setTargetUrl(String value) { message.targetUrl = value; return this; }
            public Builder setNeedNavigate(boolean value) { message.needNavigate = value; return this; }
            public Builder setType(int value) { message.type = value; return this; }
            public Builder setNavigationCheckType(int value) { message.navigationCheckType = value; return this; }
            public Builder putAllExTraParas(Map<String, String> values) { message.exTraParas.putAll(values); return this; }
            public Builder setRoutingUrl(String value) { message.routingUrl = value; return this; }
            public Builder setLocation(int value) { message.location = value; return this; }

            /**
             * Returns the builder's own instance, so setter calls made after build still change
             * the built message; a protobuf builder's build gives a separate message.
             */
            public ZappOpenAppParam build() {
                return message;
            }
        }
    }

    public static final class ZappOpenLauncherParam {
        private int runningEnv;
        private int purpose;
        private boolean needNavigate;
        private OpenLauncherExtraPara extraParas;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Always returns an empty array, so the purpose, environment and extra parameters set on
         * the builder are not encoded.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static final class Builder {
            private final ZappOpenLauncherParam message = new ZappOpenLauncherParam();

            public Builder setRunningEnv(int value) { message.runningEnv = value; return this; }
            public Builder setPurpose(int value) { message.purpose = value; return this; }
            public Builder setNeedNavigate(boolean value) { message.needNavigate = value; return this; }
            public Builder setExtraParas(OpenLauncherExtraPara value) { message.extraParas = value; return this; }

            /**
             * Returns the builder's own instance, so later setter calls still change it, unlike a
             * protobuf builder.
             */
            public ZappOpenLauncherParam build() {
                return message;
            }
        }
    }

    public static final class OpenLauncherExtraPara {
        private String appId;
        private String channelId;
        private String inClientOauthUrl;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final OpenLauncherExtraPara message = new OpenLauncherExtraPara();

            public Builder setAppId(String value) { message.appId = value; return this; }
            public Builder setChannelId(String value) { message.channelId = value; return this; }
            public Builder setInClientOauthUrl(String value) { message.inClientOauthUrl = value; return this; }

            public OpenLauncherExtraPara build() {
                return message;
            }
        }
    }

    public static final class ZoomLabAppInfo {
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Ignores the data and never throws, giving an empty message, where protobuf's parseFrom
         * decodes the bytes and throws InvalidProtocolBufferException on malformed input.
         */
        public static ZoomLabAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return new ZoomLabAppInfo();
        }

        public static final class Builder {
            public ZoomLabAppInfo build() {
                return new ZoomLabAppInfo();
            }
        }
    }
}
