/*
 * Emoji extension for a video render unit that gates itself and finds its user through
 * ZmOldUnitExtensionHelper, and resolves emoji text, names and custom images through a
 * MeetingEmojiQuerier.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.reaction.MeetingEmojiQuerier;

import us.zoom.proguard.BaseEmojiRenderUnitExtension;
import us.zoom.proguard.DefaultRenderUnitBuilder;
import us.zoom.proguard.EmojiRenderer;
import us.zoom.proguard.RenderUnitContext;
import us.zoom.proguard.UserKey;

public class ZmOldEmojiRenderUnitExtension extends BaseEmojiRenderUnitExtension {

    public ZmOldEmojiRenderUnitExtension() {
        // Defaults to a non-attendee unit built with a DefaultRenderUnitBuilder.
        this(false, new DefaultRenderUnitBuilder());
    }

    public ZmOldEmojiRenderUnitExtension(boolean isAttendee) {
        this(isAttendee, new DefaultRenderUnitBuilder());
    }

    public ZmOldEmojiRenderUnitExtension(boolean isAttendee, RenderUnitContext.Builder builder) {
        super(isAttendee, builder);
    }

    @Override
    protected boolean allowShowExtension() {
        return ZmOldUnitExtensionHelper.allowShowExtension();
    }

    @Nullable
    @Override
    protected UserKey getSubscribedUser() {
        return ZmOldUnitExtensionHelper.getSubscribedUser(mHostUnit);
    }

    @Override
    protected EmojiRenderer.Querier getEmojiQuerier() {
        // Returns a new querier on each call. MeetingEmojiQuerier has no instance fields, so
        // separate instances answer alike.
        return new MeetingEmojiQuerier();
    }
}
