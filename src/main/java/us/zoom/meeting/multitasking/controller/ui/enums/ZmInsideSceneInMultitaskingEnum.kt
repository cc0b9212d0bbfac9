/*
 * Converts between the switch-scene UI's inside-scene objects and a flat enum, in both directions.
 * A multitasking controller can then hold the scene as an enum value and turn it back into an
 * IInsideScene later.
 */
package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.proguard.IInsideScene
import us.zoom.switchscene.ui.data.GalleryInsideScene
import us.zoom.switchscene.ui.data.MainInsideScene

enum class ZmInsideSceneInMultitaskingEnum {
    SPEAKER_SCENE,
    SHARE_VIEWER_SCENE,
    SHARE_PRESENT_SCENE,
    NORMAL_SCENE,
    /**
     * Invalid
     */
    NONE;

    companion object {
        /**
         * Compares the input against four fixed scene objects. Null or any other scene gives NONE,
         * so a round trip turns every other scene into null.
         */
        fun fromInsideScene(insideScene: IInsideScene?): ZmInsideSceneInMultitaskingEnum {
            return when (insideScene) {
                MainInsideScene.SpeakerScene -> SPEAKER_SCENE
                MainInsideScene.ShareViewerScene -> SHARE_VIEWER_SCENE
                MainInsideScene.SharePresentScene -> SHARE_PRESENT_SCENE
                GalleryInsideScene.NormalScene -> NORMAL_SCENE
                else -> NONE
            }
        }

        /**
         * Reverses fromInsideScene for the four real values. NONE and null both give null; for
         * example, toInsideScene(fromInsideScene(null)) returns null.
         */
        fun toInsideScene(insideScene: ZmInsideSceneInMultitaskingEnum?): IInsideScene? {
            return when (insideScene) {
                SPEAKER_SCENE -> MainInsideScene.SpeakerScene
                SHARE_VIEWER_SCENE -> MainInsideScene.ShareViewerScene
                SHARE_PRESENT_SCENE -> MainInsideScene.SharePresentScene
                NORMAL_SCENE -> GalleryInsideScene.NormalScene
                else -> null
            }
        }
    }
}
