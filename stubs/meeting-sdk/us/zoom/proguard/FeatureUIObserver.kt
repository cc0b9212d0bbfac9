// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface FeatureUIObserver {
    fun onBeginSwitchFeature(confInstInfo: ConfInstInfo, newRoomBytes: ByteArray, oldRoomBytes: ByteArray, swithDetailsBytes: ByteArray) {
    }

    fun onFeatureCreated(confInstInfo: ConfInstInfo, isOK: Boolean, featureType: Int) {
    }

    fun onFeatureDestroying(confInstInfo: ConfInstInfo, featureType: Int) {
    }

    fun onPrepareFeatureMaterial(confInstInfo: ConfInstInfo, featureType: Int) {
    }

    fun onSwitchFeature(confInstInfo: ConfInstInfo, finalRoomBytes: ByteArray, switchResultBytes: ByteArray) {
    }
}
