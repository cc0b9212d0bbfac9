/*
 * Service contract through which an app-bridge event is delivered to the smart summary module.
 */
package us.zoom.module.api.chat;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.IServiceExtension;
import us.zoom.proguard.AppBridgeEvent;

public interface ISmartSummaryService extends IZmService, IServiceExtension {
    void notifyAppBridgeEvent(AppBridgeEvent appBridgeEvent);
}
