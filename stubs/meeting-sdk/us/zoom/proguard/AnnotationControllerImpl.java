// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.sdk.InMeetingAnnotationController;

public class AnnotationControllerImpl implements InMeetingAnnotationController {
    public void stopAnnotation(long shareSourceId) {
    }
}
