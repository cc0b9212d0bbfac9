// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

abstract class PageController : ZmAbsComposePageController()
