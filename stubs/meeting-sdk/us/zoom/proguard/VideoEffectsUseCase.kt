// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.feature.videoeffects.ui.VideoEffectsSetting
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature

class VideoEffectsUseCase {
    fun getFeatures(): List<ZmVideoEffectsFeature> = emptyList()

    fun getTabs(): List<VideoEffectsSetting> = emptyList()
}
