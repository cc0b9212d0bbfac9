// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.conference.jni.annotation;

public class AnnotationSession {
    public boolean getAttendeeAnnotateDisable() {
        return false;
    }
}
