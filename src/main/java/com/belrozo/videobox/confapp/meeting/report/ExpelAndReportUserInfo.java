/*
 * Parcelable record of a user's name, jid, node id and type, where type is meant to be one of the
 * participant or attendee constants, with value equality over all four fields. The CREATOR reads
 * the fields in the exact order that writeToParcel writes them: two strings, a long, then an int.
 */
package com.belrozo.videobox.confapp.meeting.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import us.zoom.proguard.StringUtils;

public class ExpelAndReportUserInfo implements Parcelable {
    public static final Parcelable.Creator<ExpelAndReportUserInfo> CREATOR =
            new Creator<ExpelAndReportUserInfo>() {
        @Override
        public ExpelAndReportUserInfo createFromParcel(Parcel in) {
            // Argument order must match writeToParcel. Swapping the two readString calls would
            // silently exchange name and jid, because both are strings.
            return new ExpelAndReportUserInfo(
                in.readString(),
                in.readString(),
                in.readLong(),
                in.readInt()
            );
        }

        @Override
        public ExpelAndReportUserInfo[] newArray(int arraySize) {
            return new ExpelAndReportUserInfo[arraySize];
        }
    };

    /**
     * Intended values for type; the constructor accepts any int.
     */
    public static final int TYPE_PARTICIPANT = 1;
    public static final int TYPE_ATTENDEE = 2;

    public String name;
    public String jid;
    public long nodeId;
    public int type;

    public ExpelAndReportUserInfo(String name, String jid, long nodeId, int type) {
        this.name = name;
        this.jid = jid;
        this.nodeId = nodeId;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExpelAndReportUserInfo)) {
            return false;
        }
        ExpelAndReportUserInfo other = (ExpelAndReportUserInfo) o;
        // Equal only when all four fields match. hashCode hashes the same four fields, so equal
        // objects get equal hashes.
        return StringUtils.isEqual(name, other.name)
                && StringUtils.isEqual(jid, other.jid)
                && nodeId == other.nodeId
                && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, jid, nodeId, type);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(jid);
        dest.writeLong(nodeId);
        dest.writeInt(type);
    }
}
