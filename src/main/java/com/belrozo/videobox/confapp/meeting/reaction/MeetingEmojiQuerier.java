/*
 * Answers emoji lookups for a renderer. Custom emoji images are bound to an ImageView through the
 * meeting message helper's custom emoji manager. Standard emoji are resolved from the emoji
 * manager's character map, first by the string's first char to find a bucket and then by the full
 * string within that bucket. The two unicode lookups follow the same path and differ only in
 * whether they return the output text or the name.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.view.View;
import android.widget.ImageView;

import us.zoom.common.emoji.EmojiManager;
import us.zoom.proguard.EmojiEntries;
import us.zoom.proguard.EmojiInfo;
import us.zoom.proguard.EmojiRenderer;
import us.zoom.proguard.Logger2;
import us.zoom.zmeetingmsg.model.msg.MeetingMsgHelper;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class MeetingEmojiQuerier implements EmojiRenderer.Querier {
    private static final String TAG = "MeetingEmojiQuerier";

    @Override
    public void bindImageView(final ImageView imageView, String fileId) {
        // With no custom emoji manager nothing is loaded, and the view keeps whatever visibility
        // it already had.
        CustomEmojiMgr customEmojiMgr = MeetingMsgHelper.getInstance().getCustomEmojiMgr();
        if (customEmojiMgr != null) {
            customEmojiMgr.createCustomEmojiFileInfoByFileID(fileId);
            ZoomCustomEmojiHelper.loadEmojiImageWithCallback(MeetingMsgHelper.getInstance(), imageView, fileId, new ZoomCustomEmojiHelper.DownloadCallback() {
                @Override
                public void onError(int resultCode) {
                    // A failed load hides the view instead of leaving an empty image slot.
                    imageView.setVisibility(View.GONE);
                    Logger2.error(MeetingEmojiQuerier.TAG, "[bindImageView], requestLocalPathAndFileTypeOfCustomEmoji failed, resultCode = " + resultCode);
                }

                @Override
                public void onSuccess(String filePath) {
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSameRequest() {
                    // A repeated request for the same file is treated like success and keeps the
                    // view shown.
                    imageView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public CharSequence getEmojiOutputByUnicode(String unicode) {
        // Empty input returns null before charAt(0) is reached.
        if (unicode.isEmpty()) {
            return null;
        }
        // For an emoji outside the basic plane, charAt(0) is the high surrogate, so that half
        // alone picks the bucket, and the whole string then picks the entry inside it.
        EmojiEntries entries = (EmojiEntries) EmojiManager.getInstance().getData().getCharMap().get(unicode.charAt(0));
        if (entries == null) {
            return null;
        }
        // Returns null when the bucket exists but holds no entry for this exact string.
        EmojiInfo emojiInfo = (EmojiInfo) entries.getEmojis().get(unicode);
        return emojiInfo != null ? emojiInfo.getOutput() : null;
    }

    @Override
    public String getEmojiNameByUnicode(String unicode) {
        if (unicode.isEmpty()) {
            return null;
        }
        EmojiEntries entries = (EmojiEntries) EmojiManager.getInstance().getData().getCharMap().get(unicode.charAt(0));
        if (entries == null) {
            return null;
        }
        EmojiInfo emojiInfo = (EmojiInfo) entries.getEmojis().get(unicode);
        return emojiInfo != null ? emojiInfo.getName() : null;
    }

    @Override
    public boolean isEmojiInstalled() {
        // The lookups above do not check this flag themselves.
        return EmojiManager.getInstance().getData().isInstalled();
    }
}
