// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp;

public class InviteRoomDeviceInfo {
}
