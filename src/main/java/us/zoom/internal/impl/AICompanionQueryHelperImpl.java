/*
 * Tracks the AI Companion query state of the meeting SDK and relays changes to registered query
 * listeners. The constructor builds a conference-UI listener and registers it with the
 * SDKConfUIEventHandler singleton. Conference, user and query events go through applyQueryStatus
 * or refreshQueryState, which read the native helper's status, update three cached fields and fan
 * out to listeners through listenerRegistry. The cached fields act as guards: a started or enabled
 * callback is sent only when the matching field changes, and resetQueryState clears them when the
 * conference ends. dispatchQueryState pushes the current state on demand.
 */
package us.zoom.internal.impl;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.proguard.AICompanionFeatureUtil;
import us.zoom.proguard.AICompanionSettingsUtil;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.ListenerBase;
import us.zoom.proguard.ListenerRegistry;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.QueryEnabledState;
import us.zoom.proguard.QueryRequest;
import us.zoom.proguard.QuerySettingOptionsUtil;
import us.zoom.proguard.QueryStartedState;
import us.zoom.proguard.SdkErrorConverter;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionQueryHelper;
import us.zoom.sdk.ZoomSDKAICompanionQueryListener;
import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;
import us.zoom.sdk.ZoomSDKApproveQueryHandler;

/**
 * Keeps three nullable caches (enabled state, started state and pending approval request), and
 * whether each is null decides whether listeners get a new callback.
 */
public class AICompanionQueryHelperImpl implements ZoomSDKAICompanionQueryHelper {
    private static final String logTag = "ZoomSDKAICompanionQueryHelperImpl";
    /**
     * Every notify method casts each entry to ZoomSDKAICompanionQueryListener, which holds because
     * the public add and remove methods only accept that type.
     */
    private ListenerRegistry listenerRegistry;
    private QueryEnabledState queryEnabledState;
    private QueryStartedState queryStartedState;
    /**
     * Set when a start-query request arrives. Cleared on status 1, on conference end, or when the
     * local user is not host, in which case listeners receive null to withdraw the request.
     */
    private ZoomSDKApproveQueryHandler approveQueryHandler;
    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener;

    public AICompanionQueryHelperImpl() {
        listenerRegistry = new ListenerRegistry();
        queryEnabledState = null;
        queryStartedState = null;
        approveQueryHandler = null;
        // All native conference events reach this instance through this listener, which is
        // registered at the end of the constructor after every field is initialised.
        confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
            @Override
            public boolean onConfStatusChanged2(int event, long result) {
                // Event codes other than the three below are not handled here but are still passed
                // to the superclass.
                switch (event) {
                    // conference ended
                    case 1:
                        resetQueryState();
                        break;

                    // query setting changed
                    case 279:
                        notifyQuerySettingChanged(result);
                        break;

                    // query help status changed
                    case 275:
                        // savedStartedState false means an enabled-but-not-started callback is
                        // sent even when the user can't use query, carrying a null state.
                        applyQueryStatus(result, false);
                        break;
                }

                return super.onConfStatusChanged2(event, result);
            }

            @Override
            public boolean onConfStatusChanged(int event) {
                // Accepts every plain status event without handling it.
                return true;
            }

            @Override
            public boolean onUserStatusChanged(int event, long userId, int status) {
                // Both user events lead to refreshQueryState. Event 51 does so only when the ID is
                // the local user, event 1 does so for any user.
                if (event == 51) {
                    handleParticipantStatusChanged(userId);
                } else if (event == 1) {
                    handleQueryUserChanged(userId);
                }

                return true;
            }

            @Override
            public void onReceiveRequestToStartQueryMsg(String senderName, long senderId) {
                startQueryRequest(senderName, senderId);
            }

            @Override
            public void onReceiveRequestToEnableQueryMsg(long senderId) {
            }

            @Override
            public void onQuerySwitchStatusChanged(boolean enabled) {
                // A disabled switch only logs. Listeners get no callback and the cached state is
                // kept.
                if (!enabled) {
                    logQueryStateSupportedButDisabled();
                    return;
                }

                // Skips the notification only when all three hold: the user can't use query, no
                // enabled state is cached, and the user isn't host. A host who can't use query
                // still goes on and receives a null enabled state.
                if (!ZoomMeetingSDKAICompanionHelper.getInstance().canUseQuery()
                        && queryEnabledState == null
                        && !AICompanionFeatureUtil.isHost()) {
                    return;
                }
                notifyQueryStateEnabledButNotStarted(false);
            }

            @Override
            public void onReceiveStartQueryResponseMsg(boolean failedToStartQuery, boolean enableQueryRequestFailed) {
                // The outcomes are as follows. (false, false) notifies
                // onFailedToStartQuery(false). (false, true) sends nothing. A true first flag
                // sends onFailedToStartQuery(true) unless the native status is already 2.
                if (!failedToStartQuery) {
                    if (!enableQueryRequestFailed) {
                        notifyFailedToStartQuery(false);
                    }
                    return;
                }

                int queryHelpStatus = ZoomMeetingSDKAICompanionHelper.getInstance().getQueryHelpStatus();
                if (queryHelpStatus == 2) {
                    // query help is already in use
                    return;
                }

                notifyFailedToStartQuery(true);
            }
        };

        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }


    private void notifyFailedToStartQuery(boolean failedResult) {
        // Shared fan-out pattern: a null array from the registry means no callbacks are made.
        ListenerBase[] listeners = listenerRegistry.getAll();
        if (listeners != null) {
            for (ListenerBase iListener : listeners) {
                ZoomSDKAICompanionQueryListener listener = ((ZoomSDKAICompanionQueryListener) iListener);
                listener.onFailedToStartQuery(failedResult);
            }
        }
    }

    private void handleParticipantStatusChanged(long userId) {
        if (ZoomMeetingSDKParticipantHelper.isMyself(userId)) {
            refreshQueryState();
        }
    }

    private void notifyQueryStateStarted() {
        ListenerBase[] listeners = listenerRegistry.getAll();
        if (listeners != null) {
            for (ListenerBase iListener : listeners) {
                ZoomSDKAICompanionQueryListener listener = ((ZoomSDKAICompanionQueryListener) iListener);
                listener.onQueryStateStarted(queryStartedState);
            }
        }
    }

    private void notifyQueryStateNotSupported() {
        ListenerBase[] listeners = listenerRegistry.getAll();
        if (listeners != null) {
            for (ListenerBase iListener : listeners) {
                ZoomSDKAICompanionQueryListener listener = ((ZoomSDKAICompanionQueryListener) iListener);
                listener.onQueryStateNotSupported();
            }
        }
    }

    /**
     * 当前会议支持，但没有打开
     */
    private void logQueryStateSupportedButDisabled() {
        Logger2.debug(logTag, "sinkOnQueryStateSupportedButDisabled");
    }

    private void notifyReceiveRequestToStartQuery() {
        ListenerBase[] listeners = listenerRegistry.getAll();
        if (listeners != null) {
            for (ListenerBase iListener : listeners) {
                ZoomSDKAICompanionQueryListener listener = ((ZoomSDKAICompanionQueryListener) iListener);
                listener.onReceiveRequestToStartQuery(approveQueryHandler);
            }
        }
    }

    @Override
    public void addListener(ZoomSDKAICompanionQueryListener listener) {
        listenerRegistry.add(listener);
    }

    /**
     * Returns silently unless AICompanionFeatureUtil.isEnabled(false, true) passes. If query is
     * unsupported, listeners get onQueryStateNotSupported. If it is supported but disabled, the
     * method only logs. Otherwise the native status goes through applyQueryStatus with
     * savedStartedState true, so a user who can't use query is not sent a null enabled state.
     */
    protected void dispatchQueryState() {
        if (!AICompanionFeatureUtil.isEnabled(false, true)) {
            return;
        }

        boolean supportedQuery = ZoomMeetingSDKAICompanionHelper.getInstance().isQuerySupported();
        boolean supportDocAnalysis = ZoomMeetingSDKAICompanionHelper.getInstance().isQueryEnabled();

        if (!supportedQuery) {
            notifyQueryStateNotSupported();
        } else if (!supportDocAnalysis) {
            logQueryStateSupportedButDisabled();
        } else {
            int state = ZoomMeetingSDKAICompanionHelper.getInstance().getQueryHelpStatus();
            applyQueryStatus(state, true);
        }
    }

    @Override
    public boolean canChangeQuerySetting() {
        return ZoomMeetingSDKAICompanionHelper.getInstance().canChangeQuerySetting();
    }

    @Override
    public MobileRTCSDKError changeQuerySettings(
            ZoomSDKAICompanionQuerySettingOptions summaryOptions) {

        // The options object is passed straight to the native helper, and the native result code
        // is converted to MobileRTCSDKError.
        return SdkErrorConverter.convert(ZoomMeetingSDKAICompanionHelper.getInstance().changeQuerySettings(summaryOptions));
    }

    @Override
    public ZoomSDKAICompanionQuerySettingOptions getSelectedQuerySetting() {
        // Reads the stored setting as an int and maps it to the options type. The same mapping
        // turns event 279's result into listener options.
        int option = AICompanionSettingsUtil.getQuerySettingOption();
        return QuerySettingOptionsUtil.fromValue(option);
    }

    @Override
    public void removeListener(ZoomSDKAICompanionQueryListener listener) {
        listenerRegistry.remove(listener);
    }

    /**
     * Reconciles the cached state with the current role and native status after user changes. It
     * does nothing when query is unsupported.
     */
    private void refreshQueryState() {
        if (!ZoomMeetingSDKAICompanionHelper.getInstance().isQuerySupported()) {
            return;
        }

        // A non-host can't approve requests, so any pending handler is dropped and listeners
        // receive null to withdraw it.
        if (!AICompanionFeatureUtil.isHost() && approveQueryHandler != null) {
            approveQueryHandler = null;
            notifyReceiveRequestToStartQuery();
        }

        // While the status is 2, a host without a started state gets one and is notified. A
        // non-host holding one has it cleared, and listeners receive null. Any other status goes
        // through applyQueryStatus.
        if (ZoomMeetingSDKAICompanionHelper.getInstance().getQueryHelpStatus() == 2) {
            if (AICompanionFeatureUtil.isHost()) {
                if (queryStartedState == null) {
                    queryStartedState = new QueryStartedState();
                    notifyQueryStateStarted();
                }

            } else if (queryStartedState != null) {
                queryStartedState = null;
                notifyQueryStateStarted();
            }

        } else {
            applyQueryStatus(ZoomMeetingSDKAICompanionHelper.getInstance().getQueryHelpStatus(), false);
        }
    }

    /**
     * Only statuses 1 and 2 change anything, and all other values are ignored. savedStartedState
     * matters only for status 1.
     */
    private void applyQueryStatus(long state, boolean savedStartedState) {
        if (!AICompanionFeatureUtil.isQueryFeatureAvailable()) {
            return;
        }


        if (state == 2L) {
            // Status 2 means started, so any enabled state is dropped. If a started state is
            // already cached, the call returns, which keeps repeated status-2 events from
            // notifying twice.
            queryEnabledState = null;
            if (queryStartedState != null) {
                Logger2.error(logTag, "do not give send query help for the current user has received the callback");
                return;
            }

            // Users who can't use query still get onQueryStateStarted, but with null.
            if (ZoomMeetingSDKAICompanionHelper.getInstance().canUseQuery()) {
                queryStartedState = new QueryStartedState();

            } else {
                queryStartedState = null;
            }
            notifyQueryStateStarted();

        } else if (state == 1L) {
            // Status 1 clears the started state and any pending request before reporting
            // enabled-but-not-started.
            queryStartedState = null;
            approveQueryHandler = null;
            notifyQueryStateEnabledButNotStarted(savedStartedState);
        }
    }

    private void handleQueryUserChanged(long userId) {
        refreshQueryState();
    }

    /**
     * Builds or clears the cached enabled state, then notifies. If the user can use query and
     * nothing is cached, a new state is created and sent, and a second call then returns early
     * with no callback. If the user can't use query, the state becomes null and listeners get null
     * unless savedStartedState is true.
     */
    private void notifyQueryStateEnabledButNotStarted(boolean savedStartedState) {
        if (!ZoomMeetingSDKAICompanionHelper.getInstance().canUseQuery()) {
            Logger2.debug(logTag, ConcatUtil.concat("sinkOnQueryStateEnabledButNotStarted ", savedStartedState));
            queryEnabledState = null;
        } else if (queryEnabledState != null) {
            // already notified
            return;
        } else {
            queryEnabledState = new QueryEnabledState();
        }

        if (savedStartedState && queryEnabledState == null) {
            return;
        }

        ListenerBase[] listeners = listenerRegistry.getAll();
        if (listeners != null) {
            for (ListenerBase iListener : listeners) {
                ZoomSDKAICompanionQueryListener listener = ((ZoomSDKAICompanionQueryListener) iListener);
                listener.onQueryStateEnabledButNotStarted(queryEnabledState);
            }
        }
    }

    /**
     * Runs on event 1 (conference ended). Clearing all three caches lets the next meeting's first
     * status events notify again, while listener registrations are kept.
     */
    private void resetQueryState() {
        queryStartedState = null;
        approveQueryHandler = null;
        queryEnabledState = null;
    }

    private void startQueryRequest(String userName, long userId) {
        // Each incoming request replaces any pending handler, so listeners only ever hold the
        // latest sender's ID and name.
        approveQueryHandler = new QueryRequest(userId, userName, 2);
        notifyReceiveRequestToStartQuery();
    }

    private void notifyQuerySettingChanged(long option) {
        ListenerBase[] listeners = listenerRegistry.getAll();
        // The long result is narrowed to int and mapped once, and the same options object goes to
        // every listener.
        ZoomSDKAICompanionQuerySettingOptions settingOptions = QuerySettingOptionsUtil.fromValue((int) option);
        if (listeners != null) {
            for (ListenerBase iListener : listeners) {
                ZoomSDKAICompanionQueryListener listener = ((ZoomSDKAICompanionQueryListener) iListener);
                listener.onQuerySettingChanged(settingOptions);
            }
        }
    }

}
