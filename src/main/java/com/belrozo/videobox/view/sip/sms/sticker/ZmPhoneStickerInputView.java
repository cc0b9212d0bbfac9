/*
 * Phone-specific sticker and emoji input view that inflates its own PBX layout and changes how the
 * emoji panel is shown and how tall the view measures. showEmojiPanel hides the sticker panel and
 * the emoji button, then shows either the selected-emoji container or the regular input container,
 * depending on selectedEmojisEnabled. setSelectedEmojisEnable re-runs showEmojiPanel when that
 * flag changes. onMeasure reads the same inherited flags to choose between the parent's measuring
 * and a fixed panel height.
 */
package com.belrozo.videobox.view.sip.sms.sticker;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.proguard.Logger2;
import us.zoom.proguard.Messenger;
import us.zoom.proguard.NavContext;
import us.zoom.proguard.PolicyHolder;
import us.zoom.proguard.ViewUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.sticker.StickerInputView;

public class ZmPhoneStickerInputView extends StickerInputView {

    public ZmPhoneStickerInputView(Messenger messenger, NavContext navContext, Context context) {
        super(messenger, navContext, context);
    }
    public ZmPhoneStickerInputView(Messenger messenger, NavContext navContext, Context context, AttributeSet attrs) {
        super(messenger, navContext, context, attrs);
    }

    @Override
    protected void showEmojiPanel() {
        inputHidden = true;
        if (stickerPanel != null) {
            stickerPanel.setVisibility(GONE);
        }
        if (emojiButton != null) {
            emojiButton.setVisibility(GONE);
            emojiButton.setSelected(true);
        }
        refreshPanelState(false);
        // The two containers are mutually exclusive: when enabled, the emoji container is shown
        // and the input is hidden, and otherwise the reverse.
        if (selectedEmojisEnabled) {
            if (emojiContainer != null) {
                emojiContainer.setVisibility(VISIBLE);
            }
            if (inputContainer != null) {
                inputContainer.setVisibility(GONE);
            }
            return;
        }
        if (emojiContainer != null) {
            emojiContainer.setVisibility(GONE);
        }
        if (inputContainer != null) {
            inputContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void inflateLayout() {
        View.inflate(getContext(), R.layout.zm_pbx_mm_emoji_input_view, this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = 1;
        int selectedEmojis = (emojiButton != null && this.emojiButton.isSelected() && this.selectedEmojisEnabled) ? 1 : 0;
        if (inputHidden || this.isEditing) {
            i = 0;
        }
        boolean stickerHidden = inputHidden && !this.isEditing && !this.isLocked && stickerPanel != null && stickerPanel.getVisibility() == View.GONE && PolicyHolder.getInstance().getSettings().isEnabled();
        // Defer to the parent when layout mode is 2, when the selected-emoji panel is active, when
        // the input is visible and not being edited, or when the sticker panel is hidden and the
        // policy setting is enabled. Only the remaining cases get a forced exact height.
        if (this.layoutMode == 2 || selectedEmojis != 0 || i != 0 || stickerHidden) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int baseHeight;
        if (this.layoutMode == 0) {
            baseHeight = this.keyboardHelper.getKeyboardHeight();
        } else {
            baseHeight = this.defaultHeight;
        }
        // The height is the base plus 56dp. For example, a keyboard of 800px at density 3 gives
        // 800 + 168 = 968px, and in portrait with mode 0 this is then raised to defaultHeight if
        // that is larger.
        i = baseHeight + ViewUtils.dpToPx(getContext(), 56.0f);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (this.layoutMode == 0) {
                i = Math.max(i, this.defaultHeight);
            } else {
                i = Math.max(i, this.keyboardHelper.getKeyboardHeight() + ViewUtils.dpToPx(getContext(), 56.0f));
            }
        } else if (this.layoutMode != 0) {
            i = Math.max(i, this.keyboardHelper.getKeyboardHeight() + ViewUtils.dpToPx(getContext(), 56.0f));
        }
        Logger2.info("StickerInputView", "onMeasure height %d", new Object[]{Integer.valueOf(i)});
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY));
    }

    /**
     * Only a real change re-lays out the panel, so repeated calls with the same value do nothing.
     */
    public void setSelectedEmojisEnable(boolean enable) {
        if (this.selectedEmojisEnabled != enable) {
            this.selectedEmojisEnabled = enable;
            showEmojiPanel();
        }
    }
}
