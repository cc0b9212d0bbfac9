// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.ptapp;

import us.google.protobuf.InvalidProtocolBufferException;

public final class PTAppProtos {
    private PTAppProtos() {
    }

    public static final class MetricsScenaroEventProto {
        private int scenarioName;
        private int scenarioLocation;
        private int serviceName;
        private int moduleName;
        private int logCategoryType;
        private int stepType;
        private int stepName;
        private int subStep;
        private long stepTimeCost;
        private boolean mInMeeting;

        public static Builder newBuilder() {
            return new Builder();
        }

        public byte[] toByteArray() {
            // Always an empty array here, whatever was set through the builder.
            return new byte[0];
        }

        public static final class Builder {
            private final MetricsScenaroEventProto message = new MetricsScenaroEventProto();

            public Builder setScenarioName(int value) { message.scenarioName = value; return this; }
            public Builder setScenarioLocation(int value) { message.scenarioLocation = value; return this; }
            public Builder setServiceName(int value) { message.serviceName = value; return this; }
            public Builder setModuleName(int value) { message.moduleName = value; return this; }
            public Builder setLogCategoryType(int value) { message.logCategoryType = value; return this; }
            public Builder setStepType(int value) { message.stepType = value; return this; }
            public Builder setStepName(int value) { message.stepName = value; return this; }
            public Builder setSubStep(int value) { message.subStep = value; return this; }
            public Builder setStepTimeCost(long value) { message.stepTimeCost = value; return this; }
            public Builder setMInMeeting(boolean value) { message.mInMeeting = value; return this; }

            /**
             * Hands out the builder's own message, so setters called afterwards still change it;
             * protobuf builders return an immutable message instead.
             */
            public MetricsScenaroEventProto build() {
                return message;
            }
        }
    }

    public static final class ZmCMeetingInfo {
        public static ZmCMeetingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return new ZmCMeetingInfo();
        }
    }
}
