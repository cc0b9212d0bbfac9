// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

/** ZmAudioSessionNative implements it. */
public interface AudioSessionInterface {
    boolean notifyVolumeChanged(ConfInstInfo confInstInfo, boolean flag, int volume);

    void unSelectMicrophone(ConfInstInfo confInstInfo);

    int getAudioSessionType(ConfInstInfo confInstInfo);

    boolean isMuteOnEntryOn(ConfInstInfo confInstInfo);

    int setLoudSpeakerStatus(ConfInstInfo confInstInfo, boolean on);

    boolean stopAudio(ConfInstInfo confInstInfo);

    void setMuteOnEntry(ConfInstInfo confInstInfo, boolean enabled);

    Object isMicKeepOriInputEnabled(ConfInstInfo confInstInfo);

    boolean notifyIsTablet(ConfInstInfo confInstInfo, boolean isTablet);

    int startPlayout(ConfInstInfo confInstInfo);

    boolean canHostCohostUnmuteMeDirectly(ConfInstInfo confInstInfo);

    int stopPlayout(ConfInstInfo confInstInfo);

    float getSpkExternalVolume(ConfInstInfo confInstInfo);

    Object isOriginalSoundChangable(ConfInstInfo confInstInfo);

    boolean startAudio(ConfInstInfo confInstInfo);

    boolean selectDefaultMicrophone(ConfInstInfo confInstInfo);

    boolean notifyChipAECEnabled(ConfInstInfo confInstInfo, boolean enabled);

    void setPlaySoundWhenMuteChangeEnabled(ConfInstInfo confInstInfo, boolean enabled);

    boolean notifyHeadsetStatusChanged(ConfInstInfo confInstInfo, boolean connected);

    boolean setIsEnableSpeakerDiarization(ConfInstInfo confInstInfo, boolean enabled);

    boolean getLoudSpeakerStatus(ConfInstInfo confInstInfo);

    boolean turnOnOffAudioSession(ConfInstInfo confInstInfo, boolean on);

    boolean isPlaySoundWhenMuteChangeEnabled(ConfInstInfo confInstInfo);

    boolean setEnableMicKeepOriInput(ConfInstInfo confInstInfo, boolean enabled);

    void setAECDetectMode(ConfInstInfo confInstInfo);

    boolean isUserNeedUnmuteAudioConsent(ConfInstInfo confInstInfo, long userId);

    boolean canUnmuteMyself(ConfInstInfo confInstInfo);

    boolean setSpkExternalVolume(ConfInstInfo confInstInfo, float volume);

    void playSelectedSpk(ConfInstInfo confInstInfo, int speaker);

    boolean setAndroidAudioDeviceGuid(ConfInstInfo confInstInfo, String guid);
}
