/*
 * Service contract through which other modules reach the Aic chat feature. It can report whether
 * the plus tier is enabled, forward chat, contact, tab, push and config events, open the plus
 * page, and register callbacks and a UI context. Each register call has a matching unregister.
 */
package us.zoom.module.api.bridge.aic;

import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.IServiceExtension;
import us.zoom.proguard.AicUIContext;
import us.zoom.proguard.CommonTransmit;
import us.zoom.proguard.Callback2;

public interface IChatAicService extends IZmService, IServiceExtension {
    boolean isAicPlusEnabled();

    void notifyCommonTransmit(CommonTransmit transmit);

    void notifyContactAicEvent(String contactId, String event);

    void notifyOpenChatSession(String sessionId, String messageId, int openType);

    void notifyTabChanged();

    void notifyZPNSMessage(String message);

    void onAICompanionConfigUpdate();

    void registerAicConfigCallback(Callback2 callback);

    void registerAicUIContext(AicUIContext uiContext);

    void showAicPlusPage(FragmentActivity fragmentActivity);

    void unregisterAicConfigCallback(Callback2 callback);

    void unregisterAicUIContext();
}
