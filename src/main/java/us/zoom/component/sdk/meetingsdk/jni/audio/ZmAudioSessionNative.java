/*
 * Forwards audio-session calls from the interface to private native methods with one pattern
 * throughout. Each method serializes the ConfInstInfo through toBytes, passes those bytes first,
 * appends the remaining arguments and returns the native result unchanged. No fields are kept, so
 * calls are independent and any required ordering is left to native code. Result types differ by
 * method (boolean, int, float or plain Object), and none is mapped or checked here, so each caller
 * must know what the native side returns.
 */
package us.zoom.component.sdk.meetingsdk.jni.audio;

import us.zoom.proguard.AudioSessionInterface;
import us.zoom.proguard.ConfInstDecoder;
import us.zoom.proguard.ConfInstInfo;

public class ZmAudioSessionNative implements AudioSessionInterface {
    private native boolean canHostCohostUnmuteMeDirectlyImpl(byte[] data);
    private native boolean canUnmuteMyselfImpl(byte[] data);
    private native int getAudioSessionTypeImpl(byte[] data);
    private native boolean getLoudSpeakerStatusImpl(byte[] data);
    private native float getSpkExternalVolumeImpl(byte[] data);
    private native Object isMicKeepOriInputEnabledImpl(byte[] data);
    private native boolean isMuteOnEntryOnImpl(byte[] data);
    private native Object isOriginalSoundChangableImpl(byte[] data);
    private native boolean isPlaySoundWhenMuteChangeEnabledImpl(byte[] data);
    private native boolean isUserNeedUnmuteAudioConsentImpl(byte[] data, long userId);
    private native boolean notifyChipAECEnabledImpl(byte[] data, boolean enabled);
    private native boolean notifyHeadsetStatusChangedImpl(byte[] data, boolean connected);
    private native boolean notifyIsTabletImpl(byte[] data, boolean isTablet);
    private native boolean notifyVolumeChangedImpl(byte[] data, boolean flag, int volume);
    private native void playSelectedSpkImpl(byte[] data, int speaker);
    private native boolean selectDefaultMicrophoneImpl(byte[] data);
    private native void setAECDetectModeImpl(byte[] data);
    private native boolean setAndroidAudioDeviceGuidImpl(byte[] data, String guid);
    private native boolean setEnableMicKeepOriInputImpl(byte[] data, boolean enabled);
    private native boolean setIsEnableSpeakerDiarizationImpl(byte[] data, boolean enabled);
    private native int setLoudSpeakerStatusImpl(byte[] data, boolean on);
    private native void setMuteOnEntryImpl(byte[] data, boolean enabled);
    private native void setPlaySoundWhenMuteChangeEnabledImpl(byte[] data, boolean enabled);
    private native boolean setSpkExternalVolumeImpl(byte[] data, float volume);
    private native boolean startAudioImpl(byte[] data);
    private native int startPlayoutImpl(byte[] data);
    private native boolean stopAudioImpl(byte[] data);
    private native int stopPlayoutImpl(byte[] data);
    private native boolean turnOnOffAudioSessionImpl(byte[] data, boolean on);
    private native void unSelectMicrophoneImpl(byte[] data);

    /**
     * Works like the helper in ZmAICPlusNative: it makes one fresh serialization per call through
     * the shared ConfInstDecoder.INSTANCE and never caches the result.
     */
    private byte[] toBytes(ConfInstInfo confInstInfo) {
        return ConfInstDecoder.INSTANCE.serialize(confInstInfo);
    }

    /**
     * flag and volume go to native code as given; Java does not clamp or range-check volume.
     */
    @Override
    public boolean notifyVolumeChanged(ConfInstInfo confInstInfo, boolean flag, int volume) {
        return notifyVolumeChangedImpl(toBytes(confInstInfo), flag, volume);
    }

    @Override
    public void unSelectMicrophone(ConfInstInfo confInstInfo) {
        unSelectMicrophoneImpl(toBytes(confInstInfo));
    }

    @Override
    public int getAudioSessionType(ConfInstInfo confInstInfo) {
        return getAudioSessionTypeImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean isMuteOnEntryOn(ConfInstInfo confInstInfo) {
        return isMuteOnEntryOnImpl(toBytes(confInstInfo));
    }

    /**
     * Returns an int while getLoudSpeakerStatus returns a boolean; this int is the raw native code
     * and is not converted into a status flag.
     */
    @Override
    public int setLoudSpeakerStatus(ConfInstInfo confInstInfo, boolean on) {
        return setLoudSpeakerStatusImpl(toBytes(confInstInfo), on);
    }

    @Override
    public boolean stopAudio(ConfInstInfo confInstInfo) {
        return stopAudioImpl(toBytes(confInstInfo));
    }

    @Override
    public void setMuteOnEntry(ConfInstInfo confInstInfo, boolean enabled) {
        setMuteOnEntryImpl(toBytes(confInstInfo), enabled);
    }

    /**
     * Declared as Object on both sides, so Java applies no type check. Whatever object the native
     * method builds, including null, reaches the caller, who must test its type before casting.
     */
    @Override
    public Object isMicKeepOriInputEnabled(ConfInstInfo confInstInfo) {
        return isMicKeepOriInputEnabledImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean notifyIsTablet(ConfInstInfo confInstInfo, boolean isTablet) {
        return notifyIsTabletImpl(toBytes(confInstInfo), isTablet);
    }

    /**
     * startPlayout and stopPlayout report int codes, while startAudio and stopAudio report
     * booleans. The two pairs are separate native calls, and neither pair calls the other here.
     */
    @Override
    public int startPlayout(ConfInstInfo confInstInfo) {
        return startPlayoutImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean canHostCohostUnmuteMeDirectly(ConfInstInfo confInstInfo) {
        return canHostCohostUnmuteMeDirectlyImpl(toBytes(confInstInfo));
    }

    @Override
    public int stopPlayout(ConfInstInfo confInstInfo) {
        return stopPlayoutImpl(toBytes(confInstInfo));
    }

    /**
     * The float is returned exactly as the native side produced it, with no scaling or clamping,
     * so its range is defined only by native code.
     */
    @Override
    public float getSpkExternalVolume(ConfInstInfo confInstInfo) {
        return getSpkExternalVolumeImpl(toBytes(confInstInfo));
    }

    /**
     * Returns the same untyped Object as isMicKeepOriInputEnabled, so callers must check for null
     * and the runtime type before use.
     */
    @Override
    public Object isOriginalSoundChangable(ConfInstInfo confInstInfo) {
        return isOriginalSoundChangableImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean startAudio(ConfInstInfo confInstInfo) {
        return startAudioImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean selectDefaultMicrophone(ConfInstInfo confInstInfo) {
        return selectDefaultMicrophoneImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean notifyChipAECEnabled(ConfInstInfo confInstInfo, boolean enabled) {
        return notifyChipAECEnabledImpl(toBytes(confInstInfo), enabled);
    }

    @Override
    public void setPlaySoundWhenMuteChangeEnabled(ConfInstInfo confInstInfo, boolean enabled) {
        setPlaySoundWhenMuteChangeEnabledImpl(toBytes(confInstInfo), enabled);
    }

    @Override
    public boolean notifyHeadsetStatusChanged(ConfInstInfo confInstInfo, boolean connected) {
        return notifyHeadsetStatusChangedImpl(toBytes(confInstInfo), connected);
    }

    @Override
    public boolean setIsEnableSpeakerDiarization(ConfInstInfo confInstInfo, boolean enabled) {
        return setIsEnableSpeakerDiarizationImpl(toBytes(confInstInfo), enabled);
    }

    @Override
    public boolean getLoudSpeakerStatus(ConfInstInfo confInstInfo) {
        return getLoudSpeakerStatusImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean turnOnOffAudioSession(ConfInstInfo confInstInfo, boolean on) {
        return turnOnOffAudioSessionImpl(toBytes(confInstInfo), on);
    }

    @Override
    public boolean isPlaySoundWhenMuteChangeEnabled(ConfInstInfo confInstInfo) {
        return isPlaySoundWhenMuteChangeEnabledImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean setEnableMicKeepOriInput(ConfInstInfo confInstInfo, boolean enabled) {
        return setEnableMicKeepOriInputImpl(toBytes(confInstInfo), enabled);
    }

    /**
     * Passes only the serialized ConfInstInfo and returns nothing, so this method cannot report
     * success or failure.
     */
    @Override
    public void setAECDetectMode(ConfInstInfo confInstInfo) {
        setAECDetectModeImpl(toBytes(confInstInfo));
    }

    /**
     * userId is forwarded unchanged alongside the conference bytes, and native code decides how an
     * unknown user is handled.
     */
    @Override
    public boolean isUserNeedUnmuteAudioConsent(ConfInstInfo confInstInfo, long userId) {
        return isUserNeedUnmuteAudioConsentImpl(toBytes(confInstInfo), userId);
    }

    @Override
    public boolean canUnmuteMyself(ConfInstInfo confInstInfo) {
        return canUnmuteMyselfImpl(toBytes(confInstInfo));
    }

    /**
     * volume is forwarded without clamping, and the boolean is the native outcome, not the result
     * of any check in Java.
     */
    @Override
    public boolean setSpkExternalVolume(ConfInstInfo confInstInfo, float volume) {
        return setSpkExternalVolumeImpl(toBytes(confInstInfo), volume);
    }

    /**
     * speaker is forwarded without validation, and because the return type is void, this method
     * cannot report an unsupported value back to the caller.
     */
    @Override
    public void playSelectedSpk(ConfInstInfo confInstInfo, int speaker) {
        playSelectedSpkImpl(toBytes(confInstInfo), speaker);
    }

    /**
     * guid is passed through as given, with no null check, and the boolean result comes straight
     * from native code.
     */
    @Override
    public boolean setAndroidAudioDeviceGuid(ConfInstInfo confInstInfo, String guid) {
        return setAndroidAudioDeviceGuidImpl(toBytes(confInstInfo), guid);
    }
}
