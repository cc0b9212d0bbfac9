// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.switchscene.ui.data

import us.zoom.proguard.IInsideScene

abstract class GalleryInsideScene : IInsideScene {
    object NormalScene : GalleryInsideScene()
}
