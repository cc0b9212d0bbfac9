/*
 * Builds scenario and interaction telemetry events and hands them to native methods. Every public
 * send method first reads the CONFIG_ANDROID_TELEMETRY preference and does nothing when it is
 * false. Scenario start events go through sendScenarioStartEvent, whose native call returns a
 * session id. That id is stored in sessionId and passed on to IMainService. Step and end events
 * are later sent under whatever id is stored at that moment, so a start must come first for them
 * to carry a session. Events can also be queued in pendingEvents and replayed by
 * flushPendingEvents, and interaction events map a code to four fixed attributes before the native
 * call.
 */
package us.zoom.telemetry.jni;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.bridge.core.ServiceRouter;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.module.api.IMainService;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.ModuleManager;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TelemetryEventData;

public class TelemetryHelper {
    private static final String TAG = "TelemetryHelper";
    /**
     * Type tags stored with queued events. flushPendingEvents switches on them: the start tag goes
     * to sendScenarioStartEvent, while the step and end tags both go to sendIntermediateEvent.
     */
    private static final String EVENT_START_TYPE = "type_scenario_event_start";
    private static final String STEP_START_TYPE = "type_scenario_step_start";
    private static final String SCENARIO_END_TYPE = "type_scenario_end";

    // events cached while sending is not possible
    private static CopyOnWriteArrayList<TelemetryEventData> pendingEvents
            = new CopyOnWriteArrayList<>();

    /**
     * Created on the first getInstance call; the same object is returned afterwards.
     */
    private static TelemetryHelper instance = null;
    /**
     * Written by setSessionId. It stays null until a start event returns an id and is read at send
     * time by every step and end event.
     */
    public String sessionId = null;

    private TelemetryHelper() {
    }

    public String getSessionId(){
        return sessionId;
    }


    public static TelemetryHelper getInstance() {
        if (instance == null) {
            instance = new TelemetryHelper();
        }
        return instance;
    }

    private boolean isEnabled() {
        return true;
    }

    public boolean isTelemetryAndroidEnabled() {
        // Defaults to false when the preference was never written, so telemetry stays off until it
        // is set.
        boolean enabled = PreferenceUtil.readBooleanValue("CONFIG_ANDROID_TELEMETRY", false);
        Logger2.debug(TAG, "isTelemetryAndroidEnabled: "+enabled);
        return enabled;
    }

    /**
     * Replays queued events in list order. Step and end events use the current session id, not the
     * one stored in TelemetryEventData, so a queued start must precede them to give them its new
     * id. When telemetry is off the method returns early and the queue is kept.
     */
    public void flushPendingEvents() {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }

        if (!isEnabled()) {
            return;
        }

        for (int i = 0; i < pendingEvents.size(); i++) {
            TelemetryEventData event = pendingEvents.get(i);

            // Null entries, and entries with a null or unknown type, are skipped but still removed
            // by the clear below.
            if (event != null) {
                String type = event.getType();
                if (type != null) {
                    switch (type) {
                        case EVENT_START_TYPE: {
                            sendScenarioStartEvent(event.getData());
                            break;
                        }

                        case STEP_START_TYPE: {
                            String strLog = "start send  a start-step data:<<<sessionID:" + getSessionId();
                            Logger2.debug(TAG, strLog);
                            sendIntermediateEvent(event.getData());
                            break;
                        }

                        case SCENARIO_END_TYPE: {
                            String strLog = "start send  a send-step data: <<<"+"sessionID:" + getSessionId() ;
                            Logger2.debug(TAG, strLog);
                            sendIntermediateEvent(event.getData());
                            break;
                        }

                        default:
                            break;

                    }
                }
            }

        }

        // Empties the whole queue once the replay loop finishes.
        pendingEvents.clear();
    }

    /**
     * Only code 493 has a mapping here. Any other code keeps all four values at 0 and ends in the
     * failure log.
     */
    public void sendMeetingInteractEvent(int eventName) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        int eventLocation = 0;
        int eventType = 0;
        int eventSource = 0;
        int featureName = 0;

        switch (eventName) {
            case 493: {
                eventLocation = 233;
                eventType = 2;
                eventSource = 106;
                featureName = 75;
                break;
            }

            default:
                break;
        }


        // Every mapped case sets all four values nonzero, so this fails only for unmapped codes,
        // e.g. eventName 1 stays all-zero.
        if(eventLocation != 0 && eventType != 0 && eventSource != 0 && featureName != 0){
            StringBuilder logBuilder = new StringBuilder("send a meeting interact event:");
            logBuilder.append("eventName=").append(eventName)
                    .append(", eventLocation=").append(eventLocation)
                    .append(",eventType=").append(eventType)
                    .append(",eventSource=").append(eventSource)
                    .append(",featureName=").append(featureName);
            String logStr = logBuilder.toString();
            Logger2.debug(TAG, logStr);

            boolean retCode = meetingInteractImpl(eventName, eventLocation, eventType, eventSource, featureName);

            Logger2.debug(TAG, "send a meeting interact event result:"+retCode);
            return;
        }
        Logger2.debug(TAG, "send a meeting interact event failed:invalid eventName");



    }
    /**
     * Stores the id even when it is null or empty, which replaces any earlier session.
     */
    public void setSessionId(String _sessionId) {
        String msg = "setSessionId: sessionId == " + _sessionId;
        Logger2.info(TAG, msg);
        sessionId = _sessionId;
    }

    /**
     * Maps a client event code to fixed attribute values and calls the native sender. Codes
     * 489/490, 491/492 and 495/496 share one mapping each. Codes 493–496 share eventSource 109 and
     * featureName 133 and differ only in location. Code 493 maps to other values here than in
     * sendMeetingInteractEvent.
     */
    public void sendClientInteractEvent(int eventName) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        int eventLocation = 0;
        int eventType = 0;
        int eventSource = 0;
        int featureName = 0;

        switch (eventName) {
            case 486 :{
                eventLocation = 170;
                eventType = 2;
                eventSource = 107;
                featureName = 132;
                break;
            }

            case 487 : {
                eventLocation = 169;
                eventType = 2;
                eventSource = 107;
                featureName = 132;
                break;
            }

            case 488 :{
                eventLocation = 171;
                eventType = 2;
                eventSource = 107;
                featureName = 132;
                break;
            }

            case 489 :
            case 490 :{
                eventLocation = 172;
                eventType = 2;
                eventSource = 28;
                featureName = 60;
                break;
            }

            case 491 :
            case 492 :{
                eventLocation = 173;
                eventType = 2;
                eventSource = 108;
                featureName = 67;
                break;
            }

            case 493 :{
                eventLocation = 176;
                eventType = 2;
                eventSource = 109;
                featureName = 133;
                break;
            }
            case 494 : {
                eventLocation = 175;
                eventType = 2;
                eventSource = 109;
                featureName = 133;
                break;
            }
            case 495 :
            case 496 : {
                eventLocation = 174;
                eventType = 2;
                eventSource = 109;
                featureName = 133;
                break;
            }

            case 497 : {
                eventLocation = 178;
                eventType = 2;
                eventSource = 111;
                featureName = 134;
                break;
            }


            case 498 :{
                eventLocation = 177;
                eventType = 2;
                eventSource = 111;
                featureName = 134;
                break;
            }
            case 499 : {
                eventLocation = 179;
                eventType = 2;
                eventSource = 40;
                featureName = 8;
                break;
            }
            default:
                break;
        }


        // Same check as the meeting path: only codes without a case leave zeros and reach the
        // failure log.
        if(eventLocation != 0 && eventType != 0 && eventSource != 0 && featureName != 0){
            StringBuilder logBuilder = new StringBuilder("send a client interact event:");
            logBuilder.append("eventName=").append(eventName)
                    .append(", eventLocation=").append(eventLocation)
                    .append(",eventType=").append(eventType)
                    .append(",eventSource=").append(eventSource)
                    .append(",featureName=").append(featureName);
            String logStr = logBuilder.toString();
            Logger2.debug(TAG, logStr);

            boolean retCode = clientInteractImpl(eventName, eventLocation, eventType, eventSource, featureName);

            Logger2.debug(TAG, "send a client interact event result:"+retCode);
            return;
        }

        Logger2.debug(TAG, "send a client interact event failed:invalid eventName");



    }

    /**
     * Stores the id returned by native code before looking up the service, so later step events
     * use it even when IMainService is absent.
     */
    private void sendScenarioStartEvent(byte[] data) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        String sessionID = triggerScenaroTrackingEventStartImpl(data);
        setSessionId(sessionID);
        Logger2.debug(TAG, "send a start-event data success: sessionID:" + getSessionId());

        ModuleManager.getInstance();
        IMainService service = ServiceRouter.getService(IMainService.class);
        if (service == null) {
            Logger2.info(TAG, "setJoinMeetingSessionId: IMainService == null");
            return;
        }
        // The service is only told about a non-empty id; a null or empty id is still stored above.
        if (StringUtils.isEmptyOrNull(getSessionId())) {
            return;
        }
        service.setJoinMeetingSessionId(sessionID);
    }

    /**
     * Builds a step event with subStep 1 and either sends it now under the current session or
     * queues it under STEP_START_TYPE.
     */
    public void sendStartStepEvent(int scenarioName, int stepName) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(scenarioName);
        // serviceName 6 and moduleName 8 are set only for scenario 1; other scenarios leave these
        // fields unset.
        if(scenarioName == 1) {
            builder.setServiceName(6);
            builder.setModuleName(8);
        }

        builder.setLogCategoryType(4);
        builder.setStepType(1);
        builder.setStepName(stepName);
        builder.setSubStep(1);
        builder.setMInMeeting(true);

        PTAppProtos.MetricsScenaroEventProto event = builder.build();

        // When isEnabled is false the serialized event is queued for flushPendingEvents instead of
        // being sent.
        if (!isEnabled()) {
            TelemetryEventData cachedEvent = new TelemetryEventData(STEP_START_TYPE,
                    getSessionId(), event.toByteArray());

            pendingEvents.add(cachedEvent);
            Logger2.debug(TAG, "cached a start-step data: " + event + "<<<sessionID:" + getSessionId());
        } else {
            Logger2.debug(TAG, "start send  a start-step data: " + event + "<<<sessionID:" + getSessionId());
            sendIntermediateEvent(event.toByteArray());
        }
    }

    /**
     * Like sendStartStepEvent, but it also sets the scenario location and goes through
     * sendScenarioStartEvent, so it opens a new session id.
     */
    public void sendStartEventWithLocation(int scenarioName, int scenaroLocation, int stepName) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(scenarioName);
        builder.setScenarioLocation(scenaroLocation);

        if(scenarioName == 1) {
            builder.setServiceName(6);
            builder.setModuleName(8);
        }

        builder.setLogCategoryType(4);
        builder.setStepType(1);
        builder.setStepName(stepName);
        builder.setSubStep(1);
        builder.setMInMeeting(true);

        PTAppProtos.MetricsScenaroEventProto event = builder.build();

        if (!isEnabled()) {
            TelemetryEventData cachedEvent = new TelemetryEventData(EVENT_START_TYPE,
                    getSessionId(), event.toByteArray());


            pendingEvents.add(cachedEvent);
        } else {
            Logger2.debug(TAG, "start send a start-event data: " + event );
            sendScenarioStartEvent(event.toByteArray());
        }
    }
    /**
     * Passes cost 0, which leaves the step time cost unset.
     */
    public void sendEndStepEvent(int scenarioName, int stepName) {
        sendEndStepEventWithCost(scenarioName, stepName, 0);
    }

    public void sendEndStepEventWithCost(int scenarioName, int stepName, long cost) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        PTAppProtos.MetricsScenaroEventProto.Builder builder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
        builder.setScenarioName(scenarioName);
        if(scenarioName == 1) {
            builder.setServiceName(6);
            builder.setModuleName(8);
        }

        builder.setLogCategoryType(4);
        builder.setStepType(1);
        builder.setStepName(stepName);
        // subStep 2 here, where the start methods use 1.
        builder.setSubStep(2);
        // A zero cost leaves the field out, e.g. cost 150 is set to 150 while cost 0 is omitted.
        if (cost != 0) {
            builder.setStepTimeCost(cost);
        }
        builder.setMInMeeting(true);

        PTAppProtos.MetricsScenaroEventProto event = builder.build();

        // Queued events are tagged SCENARIO_END_TYPE, which flushPendingEvents also sends through
        // sendIntermediateEvent.
        if (!isEnabled()) {
            TelemetryEventData cachedEvent = new TelemetryEventData(SCENARIO_END_TYPE,
                    getSessionId(), event.toByteArray());

            pendingEvents.add(cachedEvent);
            Logger2.debug(TAG, "cached a end-step data: " + event + "<<<sessionID:" + getSessionId());
        } else {
            Logger2.debug(TAG, "start send  a end-step data: " + event + "<<<sessionID:" + getSessionId());
            sendIntermediateEvent(event.toByteArray());
        }
    }

    /**
     * Sends under the session id current at call time, which is null if no start event has stored
     * one yet.
     */
    private void sendIntermediateEvent(byte[] data) {
        if (!isTelemetryAndroidEnabled()) {
            return;
        }
        triggerScenarioIntermediateEventImpl(getSessionId(), data);
        Logger2.debug(TAG, "send success: sessionID:" + getSessionId());
    }

    /**
     * Returns the session id that setSessionId stores for all later step and end events.
     */
    private native String triggerScenaroTrackingEventStartImpl(byte[] data);

    private native void triggerScenarioIntermediateEventImpl(String sessionId, byte[] data);

    private native boolean meetingInteractImpl(int eventName, int eventLocation,  int eventType, int eventSource, int featureName);

    private native boolean clientInteractImpl(int eventName, int eventLocation,  int eventType, int eventSource, int featureName);

}
