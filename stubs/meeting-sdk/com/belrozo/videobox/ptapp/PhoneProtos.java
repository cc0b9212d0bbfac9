// Stand-in for a piece of the meeting SDK that is not served: the phone protobuf messages, with only the fields their readers use.
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

public final class PhoneProtos {

    private PhoneProtos() {
    }

    public static final class AvayaPushCallResult {
        /**
         * These messages keep Object's identity-based equals and hashCode, so two messages with
         * the same field values are unequal unless they are the same object; protobuf messages
         * compare by field values instead.
         */
        private static final AvayaPushCallResult DEFAULT = new AvayaPushCallResult();

        private AvayaPushCallResult() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static AvayaPushCallResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Never throws, even for malformed bytes, and every call returns this same shared
            // object; the protobuf parser throws InvalidProtocolBufferException on malformed
            // input.
            return DEFAULT;
        }
    }

    public static final class CallHistoryList {
        private static final CallHistoryList DEFAULT = new CallHistoryList();
        private List<CallHistoryProto> callhistorys = Collections.emptyList();

        private CallHistoryList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CallHistoryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<CallHistoryProto> getCallhistorysList() {
            return callhistorys;
        }
    }

    public static final class CallHistoryProto {
        private static final CallHistoryProto DEFAULT = new CallHistoryProto();

        private CallHistoryProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CallHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CloudPBX {
        private static final CloudPBX DEFAULT = new CloudPBX();
        private String extensionNumber = "";

        private CloudPBX() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CloudPBX parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public String getExtensionNumber() {
            return extensionNumber;
        }
    }

    public static final class CmmCallParkParam {
        private static final CmmCallParkParam DEFAULT = new CmmCallParkParam();
        private int event = 0;
        private String locNum = "";
        private long beginTime = 0L;
        private int timeOut = 0;

        private CmmCallParkParam() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmCallParkParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public int getEvent() {
            return event;
        }

        public String getLocNum() {
            return locNum;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getTimeOut() {
            return timeOut;
        }
    }

    public static final class CmmCallPeerDataProto {
        private static final CmmCallPeerDataProto DEFAULT = new CmmCallPeerDataProto();
        private int countryCode = 0;
        private String peerUri = "";
        private int numberType = 0;
        private String peerName = "";
        private int pushCallActionType = 0;
        private int emCallType = 0;
        private int emCallActionType = 0;
        private String peerLocation = "";
        private long flags = 0L;
        private CmmSIPCallNomadicLocation nomadicInfo;
        private CmmSIPCallCDRInfoProto cdrInfo;

        private CmmCallPeerDataProto() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public int getCountryCode() {
            return countryCode;
        }

        public String getPeerUri() {
            return peerUri;
        }

        public int getNumberType() {
            return numberType;
        }

        public String getPeerName() {
            return peerName;
        }

        public int getPushCallActionType() {
            return pushCallActionType;
        }

        public int getEmCallType() {
            return emCallType;
        }

        public int getEmCallActionType() {
            return emCallActionType;
        }

        public String getPeerLocation() {
            return peerLocation;
        }

        public long getFlags() {
            return flags;
        }

        public CmmSIPCallNomadicLocation getNomadicInfo() {
            return nomadicInfo != null ? nomadicInfo : CmmSIPCallNomadicLocation.getDefaultInstance();
        }

        public CmmSIPCallCDRInfoProto getCdrInfo() {
            return cdrInfo != null ? cdrInfo : CmmSIPCallCDRInfoProto.getDefaultInstance();
        }

        public static final class Builder {
            /**
             * The builder writes straight into this one message object, and build() hands out that
             * same object, so setters called after build() change the message already returned,
             * and a second build() returns the identical instance; protobuf builders produce an
             * immutable message on each build().
             */
            private final CmmCallPeerDataProto message = new CmmCallPeerDataProto();

            private Builder() {
            }

            public Builder setCountryCode(int value) {
                message.countryCode = value;
                return this;
            }

            /**
             * A null value is stored as given, so getPeerUri can return null; protobuf string
             * setters throw NullPointerException on null.
             */
            public Builder setPeerUri(String value) {
                message.peerUri = value;
                return this;
            }

            public Builder setNumberType(int value) {
                message.numberType = value;
                return this;
            }

            public Builder setPeerName(String value) {
                message.peerName = value;
                return this;
            }

            public Builder setPushCallActionType(int value) {
                message.pushCallActionType = value;
                return this;
            }

            public Builder setEmCallType(int value) {
                message.emCallType = value;
                return this;
            }

            public Builder setEmCallActionType(int value) {
                message.emCallActionType = value;
                return this;
            }

            public Builder setPeerLocation(String value) {
                message.peerLocation = value;
                return this;
            }

            public Builder setFlags(long value) {
                message.flags = value;
                return this;
            }

            public long getFlags() {
                return message.flags;
            }

            public Builder setNomadicInfo(CmmSIPCallNomadicLocation value) {
                message.nomadicInfo = value;
                return this;
            }

            public CmmSIPCallNomadicLocation getNomadicInfo() {
                // Returns null until setNomadicInfo is called, whereas a protobuf builder returns
                // the default instance for an unset message field; only the built message's
                // getNomadicInfo substitutes the default here.
                return message.nomadicInfo;
            }

            public Builder setCdrInfo(CmmSIPCallCDRInfoProto value) {
                message.cdrInfo = value;
                return this;
            }

            public CmmSIPCallCDRInfoProto getCdrInfo() {
                // Null until setCdrInfo is called, as with getNomadicInfo above, where a protobuf
                // builder would give the default instance.
                return message.cdrInfo;
            }

            public CmmCallPeerDataProto build() {
                return message;
            }
        }
    }

    public static final class CmmIndicatorStatus {
        private static final CmmIndicatorStatus DEFAULT = new CmmIndicatorStatus();
        private float callQuality = 0f;
        private boolean hasHdFlag = false;
        private boolean hasEncryptFlag = false;
        private boolean hasPqE2EFlag = false;
        private int callMode = 0;

        private CmmIndicatorStatus() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmIndicatorStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public float getCallQuality() {
            return callQuality;
        }

        public boolean getHasHdFlag() {
            return hasHdFlag;
        }

        public boolean getHasEncryptFlag() {
            return hasEncryptFlag;
        }

        public boolean getHasPqE2EFlag() {
            return hasPqE2EFlag;
        }

        public int getCallMode() {
            return callMode;
        }
    }

    public static final class CmmLiveTranscriptionSentenceProto {
        private static final CmmLiveTranscriptionSentenceProto DEFAULT = new CmmLiveTranscriptionSentenceProto();

        private CmmLiveTranscriptionSentenceProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmLiveTranscriptionSentenceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmPBXBillingProto {
        private static final CmmPBXBillingProto DEFAULT = new CmmPBXBillingProto();

        private CmmPBXBillingProto() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class CmmPBXCallQueueConfig {
        private static final CmmPBXCallQueueConfig DEFAULT = new CmmPBXCallQueueConfig();

        private CmmPBXCallQueueConfig() {
        }
    }

    public static final class CmmPBXCallQueueConfigList {
        private static final CmmPBXCallQueueConfigList DEFAULT = new CmmPBXCallQueueConfigList();
        private List<CmmPBXCallQueueConfig> callQueueConfigs = Collections.emptyList();

        private CmmPBXCallQueueConfigList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXCallQueueConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public List<CmmPBXCallQueueConfig> getCallQueueConfigsList() {
            return callQueueConfigs;
        }
    }

    public static final class CmmPBXFeatureOptionBit {
        private static final CmmPBXFeatureOptionBit DEFAULT = new CmmPBXFeatureOptionBit();
        private int bitIdx = 0;
        private int action = 0;

        private CmmPBXFeatureOptionBit() {
        }

        public int getBitIdx() {
            return bitIdx;
        }

        public int getAction() {
            return action;
        }
    }

    public static final class CmmPBXFeatureOptionChangedBits {
        private static final CmmPBXFeatureOptionChangedBits DEFAULT = new CmmPBXFeatureOptionChangedBits();
        private List<CmmPBXFeatureOptionBit> changedBit = Collections.emptyList();

        private CmmPBXFeatureOptionChangedBits() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXFeatureOptionChangedBits parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<CmmPBXFeatureOptionBit> getChangedBitList() {
            return changedBit;
        }
    }

    public static final class CmmPBXKYCStatusProto {
        private static final CmmPBXKYCStatusProto DEFAULT = new CmmPBXKYCStatusProto();

        private CmmPBXKYCStatusProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXKYCStatusProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmPBXSLAConfig {
        private static final CmmPBXSLAConfig DEFAULT = new CmmPBXSLAConfig();

        private CmmPBXSLAConfig() {
        }
    }

    public static final class CmmPBXSLAConfigList {
        private static final CmmPBXSLAConfigList DEFAULT = new CmmPBXSLAConfigList();
        private List<CmmPBXSLAConfig> slaConfigs = Collections.emptyList();

        private CmmPBXSLAConfigList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXSLAConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public List<CmmPBXSLAConfig> getSlaConfigsList() {
            return slaConfigs;
        }
    }

    public static final class CmmPBXSLGConfig {
        private static final CmmPBXSLGConfig DEFAULT = new CmmPBXSLGConfig();

        private CmmPBXSLGConfig() {
        }
    }

    public static final class CmmPBXSLGConfigList {
        private static final CmmPBXSLGConfigList DEFAULT = new CmmPBXSLGConfigList();
        private List<CmmPBXSLGConfig> slgConfigs = Collections.emptyList();

        private CmmPBXSLGConfigList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXSLGConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public List<CmmPBXSLGConfig> getSlgConfigsList() {
            return slgConfigs;
        }
    }

    public static final class CmmPBXUrlActionSMSParamProto {
        private static final CmmPBXUrlActionSMSParamProto DEFAULT = new CmmPBXUrlActionSMSParamProto();
        private String toNumber = "";

        private CmmPBXUrlActionSMSParamProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXUrlActionSMSParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public String getToNumber() {
            return toNumber;
        }
    }

    public static final class CmmPBXWebResponseProto {
        private static final CmmPBXWebResponseProto DEFAULT = new CmmPBXWebResponseProto();

        private CmmPBXWebResponseProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmPBXWebResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmPushReleaseRequestProto {
        private static final CmmPushReleaseRequestProto DEFAULT = new CmmPushReleaseRequestProto();
        private int pushCallActionType = 0;
        private String sid = "";
        private String peerUri = "";
        private String serverId = "";
        private String siplb = "";
        private String traceId = "";
        private int phoneCallAction = 0;
        private CmmSIPCallCDRInfoProto cdrInfo;

        private CmmPushReleaseRequestProto() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public int getPushCallActionType() {
            return pushCallActionType;
        }

        public String getSid() {
            return sid;
        }

        public String getPeerUri() {
            return peerUri;
        }

        public String getServerId() {
            return serverId;
        }

        public String getSiplb() {
            return siplb;
        }

        public String getTraceId() {
            return traceId;
        }

        public int getPhoneCallAction() {
            return phoneCallAction;
        }

        public CmmSIPCallCDRInfoProto getCdrInfo() {
            return cdrInfo != null ? cdrInfo : CmmSIPCallCDRInfoProto.getDefaultInstance();
        }

        public static final class Builder {
            /**
             * As with CmmCallPeerDataProto, build() returns this same object, so the message stays
             * writable through the builder after it is built.
             */
            private final CmmPushReleaseRequestProto message = new CmmPushReleaseRequestProto();

            private Builder() {
            }

            public Builder setPushCallActionType(int value) {
                message.pushCallActionType = value;
                return this;
            }

            /**
             * A null sid is stored as is, where a protobuf setter would throw
             * NullPointerException.
             */
            public Builder setSid(String value) {
                message.sid = value;
                return this;
            }

            public Builder setPeerUri(String value) {
                message.peerUri = value;
                return this;
            }

            public Builder setServerId(String value) {
                message.serverId = value;
                return this;
            }

            public Builder setSiplb(String value) {
                message.siplb = value;
                return this;
            }

            public Builder setTraceId(String value) {
                message.traceId = value;
                return this;
            }

            public Builder setPhoneCallAction(int value) {
                message.phoneCallAction = value;
                return this;
            }

            public Builder setCdrInfo(CmmSIPCallCDRInfoProto value) {
                message.cdrInfo = value;
                return this;
            }

            public CmmSIPCallCDRInfoProto getCdrInfo() {
                // Null until setCdrInfo is called; the built message's getCdrInfo substitutes the
                // default instance, but this builder getter does not.
                return message.cdrInfo;
            }

            public CmmPushReleaseRequestProto build() {
                return message;
            }
        }
    }

    public static final class CmmSIPCallAddressDetailProto {
        private static final CmmSIPCallAddressDetailProto DEFAULT = new CmmSIPCallAddressDetailProto();

        private CmmSIPCallAddressDetailProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallAddressDetailProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmSIPCallCDRInfoProto {
        private static final CmmSIPCallCDRInfoProto DEFAULT = new CmmSIPCallCDRInfoProto();
        private boolean isAllowAccessLocation = false;

        private CmmSIPCallCDRInfoProto() {
        }

        public static CmmSIPCallCDRInfoProto getDefaultInstance() {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public boolean getIsAllowAccessLocation() {
            return isAllowAccessLocation;
        }
    }

    public static final class CmmSIPCallE2EEResultProto {
        private static final CmmSIPCallE2EEResultProto DEFAULT = new CmmSIPCallE2EEResultProto();

        private CmmSIPCallE2EEResultProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallE2EEResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmSIPCallEmergencyInfo {
        private static final CmmSIPCallEmergencyInfo DEFAULT = new CmmSIPCallEmergencyInfo();

        private CmmSIPCallEmergencyInfo() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallEmergencyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmSIPCallIPDRInfoProto {
        private static final CmmSIPCallIPDRInfoProto DEFAULT = new CmmSIPCallIPDRInfoProto();

        private CmmSIPCallIPDRInfoProto() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class CmmSIPCallIntentResultProto {
        private static final CmmSIPCallIntentResultProto DEFAULT = new CmmSIPCallIntentResultProto();
        private String id = "";
        private float score = 0f;

        private CmmSIPCallIntentResultProto() {
        }

        public String getId() {
            return id;
        }

        public float getScore() {
            return score;
        }
    }

    public static final class CmmSIPCallLiveTranscriptionResultProto {
        private static final CmmSIPCallLiveTranscriptionResultProto DEFAULT = new CmmSIPCallLiveTranscriptionResultProto();

        private CmmSIPCallLiveTranscriptionResultProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallLiveTranscriptionResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class CmmSIPCallNomadicLocation {
        private static final CmmSIPCallNomadicLocation DEFAULT = new CmmSIPCallNomadicLocation();

        private CmmSIPCallNomadicLocation() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallNomadicLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public static CmmSIPCallNomadicLocation getDefaultInstance() {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class CmmSIPCallQueryISOCountryCodeInfoProto {
        private static final CmmSIPCallQueryISOCountryCodeInfoProto DEFAULT = new CmmSIPCallQueryISOCountryCodeInfoProto();

        private CmmSIPCallQueryISOCountryCodeInfoProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallQueryISOCountryCodeInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class CmmSIPCallRedirectInfoProto {
        private static final CmmSIPCallRedirectInfoProto DEFAULT = new CmmSIPCallRedirectInfoProto();
        private int lastType = 0;
        private String lastNumber = "";
        private String lastName = "";
        private int endType = 0;
        private String endNumber = "";
        private String endName = "";
        private String endExtId = "";

        private CmmSIPCallRedirectInfoProto() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public int getLastType() {
            return lastType;
        }

        public String getLastNumber() {
            return lastNumber;
        }

        public String getLastName() {
            return lastName;
        }

        public int getEndType() {
            return endType;
        }

        public String getEndNumber() {
            return endNumber;
        }

        public String getEndName() {
            return endName;
        }

        public String getEndExtId() {
            return endExtId;
        }

        public static final class Builder {
            /**
             * build() returns this very object without copying, so using one builder for two
             * messages leaves both sharing the last values set.
             */
            private final CmmSIPCallRedirectInfoProto message = new CmmSIPCallRedirectInfoProto();

            private Builder() {
            }

            public Builder setLastType(int value) {
                message.lastType = value;
                return this;
            }

            public Builder setLastNumber(String value) {
                message.lastNumber = value;
                return this;
            }

            public Builder setLastName(String value) {
                message.lastName = value;
                return this;
            }

            public Builder setEndType(int value) {
                message.endType = value;
                return this;
            }

            public Builder setEndNumber(String value) {
                message.endNumber = value;
                return this;
            }

            public Builder setEndName(String value) {
                message.endName = value;
                return this;
            }

            public Builder setEndExtId(String value) {
                message.endExtId = value;
                return this;
            }

            public CmmSIPCallRedirectInfoProto build() {
                return message;
            }
        }
    }

    public static final class CmmSIPCallRegResultProto {
        private static final CmmSIPCallRegResultProto DEFAULT = new CmmSIPCallRegResultProto();
        private int regStatus = 0;
        private int reasonCode = 0;
        private String reasonDesc = "";
        private String detail = "";

        private CmmSIPCallRegResultProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallRegResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public static CmmSIPCallRegResultProto getDefaultInstance() {
            return DEFAULT;
        }

        public int getRegStatus() {
            return regStatus;
        }

        public int getReasonCode() {
            return reasonCode;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getDetail() {
            return detail;
        }
    }

    public static final class CmmSIPCallTranscriptTaskProto {
        private static final CmmSIPCallTranscriptTaskProto DEFAULT = new CmmSIPCallTranscriptTaskProto();
        private String task = "";
        private int thumbsStatus = 0;
        private int taskStatus = 0;
        private boolean autoDisplay = false;

        private CmmSIPCallTranscriptTaskProto() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getTask() {
            return task;
        }

        public int getThumbsStatus() {
            return thumbsStatus;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public boolean getAutoDisplay() {
            return autoDisplay;
        }

        public static final class Builder {
            /**
             * For example, building m from newBuilder().setTask("a") and then calling setTask("b")
             * on the same builder leaves m.getTask() equal to "b", where a protobuf message would
             * still read "a".
             */
            private final CmmSIPCallTranscriptTaskProto message = new CmmSIPCallTranscriptTaskProto();

            private Builder() {
            }

            public Builder setTask(String value) {
                message.task = value;
                return this;
            }

            public Builder setThumbsStatus(int value) {
                message.thumbsStatus = value;
                return this;
            }

            public Builder setTaskStatus(int value) {
                message.taskStatus = value;
                return this;
            }

            public Builder setAutoDisplay(boolean value) {
                message.autoDisplay = value;
                return this;
            }

            public CmmSIPCallTranscriptTaskProto build() {
                return message;
            }
        }
    }

    public static final class CmmSIPCallVoicemailDropItem {
        private static final CmmSIPCallVoicemailDropItem DEFAULT = new CmmSIPCallVoicemailDropItem();

        private CmmSIPCallVoicemailDropItem() {
        }
    }

    public static final class CmmSIPCallVoicemailDropItemList {
        private static final CmmSIPCallVoicemailDropItemList DEFAULT = new CmmSIPCallVoicemailDropItemList();
        private List<CmmSIPCallVoicemailDropItem> voicemailDropItems = Collections.emptyList();

        private CmmSIPCallVoicemailDropItemList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CmmSIPCallVoicemailDropItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<CmmSIPCallVoicemailDropItem> getVoicemailDropItemsList() {
            return voicemailDropItems;
        }
    }

    public static final class CmmSIPCallVoicemailIntentProto {
        private static final CmmSIPCallVoicemailIntentProto DEFAULT = new CmmSIPCallVoicemailIntentProto();
        private String id = "";
        private String name = "";
        private String description = "";

        private CmmSIPCallVoicemailIntentProto() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }

    public static final class CmmSIPCallVoicemailUpdateInfoProto {
        private static final CmmSIPCallVoicemailUpdateInfoProto DEFAULT = new CmmSIPCallVoicemailUpdateInfoProto();
        private int result = 0;
        private List<String> updateData = Collections.emptyList();
        private boolean isUnread = false;
        private boolean isFollowUp = false;
        private String updatedLanguage = "";
        private String updatedTask = "";
        private int updatedThumbStatus = 0;

        private CmmSIPCallVoicemailUpdateInfoProto() {
        }

        public int getResult() {
            return result;
        }

        public boolean hasResult() {
            // Presence is read from the value here, so 0 counts as absent, while a protobuf
            // has-method reports whether the field was set, so an explicit 0 would count as
            // present; nothing in this class sets its fields, so each has-method below returns
            // false.
            return result != 0;
        }

        public List<String> getUpdateDataList() {
            return updateData;
        }

        public boolean getIsUnread() {
            return isUnread;
        }

        public boolean hasIsUnread() {
            // Returns the flag itself, so it always matches getIsUnread here, unlike protobuf,
            // where a field explicitly set to false still reports as present.
            return isUnread;
        }

        public boolean getIsFollowUp() {
            return isFollowUp;
        }

        public boolean hasIsFollowUp() {
            return isFollowUp;
        }

        public String getUpdatedLanguage() {
            return updatedLanguage;
        }

        public boolean hasUpdatedLanguage() {
            // An empty string counts as absent here, while protobuf reports an explicitly set
            // empty string as present.
            return !updatedLanguage.isEmpty();
        }

        public String getUpdatedTask() {
            return updatedTask;
        }

        public boolean hasUpdatedTask() {
            return !updatedTask.isEmpty();
        }

        public int getUpdatedThumbStatus() {
            return updatedThumbStatus;
        }

        public boolean hasUpdatedThumbStatus() {
            return updatedThumbStatus != 0;
        }
    }

    public static final class CmmSIPMediaFileItemProto {
        private static final CmmSIPMediaFileItemProto DEFAULT = new CmmSIPMediaFileItemProto();
        private String id = "";

        private CmmSIPMediaFileItemProto() {
        }

        public String getId() {
            return id;
        }
    }

    public static final class CmmSIPRealtimeLogProto {
        private static final CmmSIPRealtimeLogProto DEFAULT = new CmmSIPRealtimeLogProto();

        private CmmSIPRealtimeLogProto() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class CmmSipCallSDKConfigurationProto {
        private static final CmmSipCallSDKConfigurationProto DEFAULT = new CmmSipCallSDKConfigurationProto();

        private CmmSipCallSDKConfigurationProto() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class ConferenceParticipantListProto {
        private static final ConferenceParticipantListProto DEFAULT = new ConferenceParticipantListProto();
        private List<ConferenceParticipantProto> pList = Collections.emptyList();

        private ConferenceParticipantListProto() {
        }

        public static ConferenceParticipantListProto getDefaultInstance() {
            return DEFAULT;
        }

        public List<ConferenceParticipantProto> getPListList() {
            return pList;
        }

        public int getPListCount() {
            return pList.size();
        }
    }

    public static final class ConferenceParticipantProto {
        private static final ConferenceParticipantProto DEFAULT = new ConferenceParticipantProto();
        private String displayName = "";

        private ConferenceParticipantProto() {
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public static final class CustomDisclaimerProto {
        private static final CustomDisclaimerProto DEFAULT = new CustomDisclaimerProto();

        private CustomDisclaimerProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static CustomDisclaimerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class DeleteCallHistoryInput {
        private static final DeleteCallHistoryInput DEFAULT = new DeleteCallHistoryInput();

        private DeleteCallHistoryInput() {
        }
    }

    public static final class DeleteCallHistoryInputList {
        private static final DeleteCallHistoryInputList DEFAULT = new DeleteCallHistoryInputList();
        private List<DeleteCallHistoryInput> inputList = Collections.emptyList();

        private DeleteCallHistoryInputList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static DeleteCallHistoryInputList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<DeleteCallHistoryInput> getInputListList() {
            return inputList;
        }
    }

    public static final class NetworkInfo {
        private static final NetworkInfo DEFAULT = new NetworkInfo();

        private NetworkInfo() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class NetworkInfoList {
        private static final NetworkInfoList DEFAULT = new NetworkInfoList();

        private NetworkInfoList() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class OrganizationExProto {
        private static final OrganizationExProto DEFAULT = new OrganizationExProto();

        private OrganizationExProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static OrganizationExProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class PBXAICallSummaryInfoProto {
        private static final PBXAICallSummaryInfoProto DEFAULT = new PBXAICallSummaryInfoProto();

        private PBXAICallSummaryInfoProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static PBXAICallSummaryInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class PBXCallOutInfoProto {
        private static final PBXCallOutInfoProto DEFAULT = new PBXCallOutInfoProto();

        private PBXCallOutInfoProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static PBXCallOutInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class PBXCallOutInfoProtoList {
        private static final PBXCallOutInfoProtoList DEFAULT = new PBXCallOutInfoProtoList();
        private List<PBXCallOutInfoProto> callOutInfo = Collections.emptyList();

        private PBXCallOutInfoProtoList() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static PBXCallOutInfoProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<PBXCallOutInfoProto> getCallOutInfoList() {
            return callOutInfo;
        }
    }

    public static final class PBXDeskPhoneKeyListProto {
        private static final PBXDeskPhoneKeyListProto DEFAULT = new PBXDeskPhoneKeyListProto();

        private PBXDeskPhoneKeyListProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static PBXDeskPhoneKeyListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }
    }

    public static final class PBXExtension {
        private static final PBXExtension DEFAULT = new PBXExtension();

        private PBXExtension() {
        }
    }

    public static final class PBXFaxBlockNumberParam {
        private static final PBXFaxBlockNumberParam DEFAULT = new PBXFaxBlockNumberParam();
        private String faxNumber = "";
        private String webId = "";
        private String ownerName = "";
        private String reason = "";
        private String comment = "";

        private PBXFaxBlockNumberParam() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getWebId() {
            return webId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getReason() {
            return reason;
        }

        public String getComment() {
            return comment;
        }

        public static final class Builder {
            private final PBXFaxBlockNumberParam message = new PBXFaxBlockNumberParam();

            private Builder() {
            }

            public Builder setFaxNumber(String value) {
                message.faxNumber = value;
                return this;
            }

            public Builder setWebId(String value) {
                message.webId = value;
                return this;
            }

            public Builder setOwnerName(String value) {
                message.ownerName = value;
                return this;
            }

            public Builder setReason(String value) {
                message.reason = value;
                return this;
            }

            public Builder setComment(String value) {
                message.comment = value;
                return this;
            }

            public PBXFaxBlockNumberParam build() {
                return message;
            }
        }
    }

    public static final class PBXFile {
        private static final PBXFile DEFAULT = new PBXFile();
        private int fileType = 0;
        private String localPath = "";

        private PBXFile() {
        }

        public int getFileType() {
            return fileType;
        }

        public String getLocalPath() {
            return localPath;
        }
    }

    public static final class PBXIntercomCallUserListProto {
        private static final PBXIntercomCallUserListProto DEFAULT = new PBXIntercomCallUserListProto();
        private List<PBXIntercomCallUserProto> intercomCallUsers = Collections.emptyList();

        private PBXIntercomCallUserListProto() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static PBXIntercomCallUserListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<PBXIntercomCallUserProto> getIntercomCallUsersList() {
            return intercomCallUsers;
        }

        public int getIntercomCallUsersCount() {
            return intercomCallUsers.size();
        }
    }

    public static final class PBXIntercomCallUserProto {
        private static final PBXIntercomCallUserProto DEFAULT = new PBXIntercomCallUserProto();

        private PBXIntercomCallUserProto() {
        }
    }

    public static final class PBXMessageContact {
        private static final PBXMessageContact DEFAULT = new PBXMessageContact();
        private String jid = "";
        private String phoneNumber = "";
        private int numberType = 0;
        private String displayName = "";
        private int type = 0;

        private PBXMessageContact() {
        }

        public static PBXMessageContact getDefaultInstance() {
            return DEFAULT;
        }

        public String getJid() {
            return jid;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getNumberType() {
            return numberType;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getType() {
            return type;
        }
    }

    public static final class PBXQueryConferenceMemberListResultProto {
        private static final PBXQueryConferenceMemberListResultProto DEFAULT = new PBXQueryConferenceMemberListResultProto();
        private String lineCallId = "";
        private ConferenceParticipantListProto plist;

        private PBXQueryConferenceMemberListResultProto() {
        }

        public String getLineCallId() {
            return lineCallId;
        }

        public ConferenceParticipantListProto getPlist() {
            return plist != null ? plist : ConferenceParticipantListProto.getDefaultInstance();
        }
    }

    public static final class PBXSmsScheduleMessage {
        private static final PBXSmsScheduleMessage DEFAULT = new PBXSmsScheduleMessage();
        private String scheduleId = "";
        private String sessionId = "";
        private PBXMessageContact fromContact;
        private List<PBXMessageContact> toContacts = Collections.emptyList();
        private String text = "";
        private long createTime = 0L;
        private long updatedTime = 0L;
        private int scheduleStatus = 0;
        private int scheduleCode = 0;
        private String scheduleTimezone = "";
        private String scheduleTimeString = "";
        private long scheduleUTCTime = 0L;
        private List<PBXFile> allFiles = Collections.emptyList();

        private PBXSmsScheduleMessage() {
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public PBXMessageContact getFromContact() {
            return fromContact != null ? fromContact : PBXMessageContact.getDefaultInstance();
        }

        public List<PBXMessageContact> getToContactsList() {
            return toContacts;
        }

        public String getText() {
            return text;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public int getScheduleStatus() {
            return scheduleStatus;
        }

        public int getScheduleCode() {
            return scheduleCode;
        }

        public String getScheduleTimezone() {
            return scheduleTimezone;
        }

        public String getScheduleTimeString() {
            return scheduleTimeString;
        }

        public long getScheduleUTCTime() {
            return scheduleUTCTime;
        }

        public List<PBXFile> getAllFilesList() {
            return allFiles;
        }
    }

    public static final class SIPCallOptionFeatureBit {
        private static final SIPCallOptionFeatureBit DEFAULT = new SIPCallOptionFeatureBit();

        private SIPCallOptionFeatureBit() {
        }
    }

    public static final class SIPCallOptionFeatureChangedBits {
        private static final SIPCallOptionFeatureChangedBits DEFAULT = new SIPCallOptionFeatureChangedBits();
        private List<SIPCallOptionFeatureBit> changedBit = Collections.emptyList();

        private SIPCallOptionFeatureChangedBits() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static SIPCallOptionFeatureChangedBits parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        public List<SIPCallOptionFeatureBit> getChangedBitList() {
            return changedBit;
        }
    }

    public static final class SipPhoneIntegration {
        private static final SipPhoneIntegration DEFAULT = new SipPhoneIntegration();

        private SipPhoneIntegration() {
        }

        /** The bytes are not decoded here (no schema is served): the message comes back with default values. */
        public static SipPhoneIntegration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return DEFAULT;
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class WarningPageResponseProto {
        private static final WarningPageResponseProto DEFAULT = new WarningPageResponseProto();

        private WarningPageResponseProto() {
        }

        /** Nothing is encoded here (no schema is served). */
        public byte[] toByteArray() {
            return new byte[0];
        }
    }

    public static final class PBXSmsScheduleMessageList {
        private static final PBXSmsScheduleMessageList DEFAULT = new PBXSmsScheduleMessageList();
        private List<PBXSmsScheduleMessage> messages = Collections.emptyList();

        private PBXSmsScheduleMessageList() {
        }

        public List<PBXSmsScheduleMessage> getMessagesList() {
            return messages;
        }

        public int getMessagesCount() {
            return messages.size();
        }
    }

    public static final class CmmSIPCallIntentResultListProto {
        private static final CmmSIPCallIntentResultListProto DEFAULT = new CmmSIPCallIntentResultListProto();
        private List<CmmSIPCallIntentResultProto> intentResults = Collections.emptyList();

        private CmmSIPCallIntentResultListProto() {
        }

        public List<CmmSIPCallIntentResultProto> getIntentResultsList() {
            return intentResults;
        }
    }
}
