/*
 * Renders a chat message card for a scheduled or finished meeting: title, time, host and attendee
 * avatars, recording preview, attachment icons, an optional note, share actions and an AI
 * companion entry. The view inflates its layout once in the constructors, and the host calls bind
 * with a message item and its card state for each message. bind hands the title and time rows to
 * one of two nested binders, chosen by meeting type, and then fills the shared rows itself. Taps
 * are reported through the listener set by setScheduleMeetingCallback. The view listens for share
 * results only while it is attached to a window.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.IMProtos.ScheduleMeetingInfo;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import us.zoom.module.api.IMainService;
import us.zoom.proguard.AICConfSettingMenuAdapter;
import us.zoom.proguard.AICPannelArgs;
import us.zoom.proguard.AICConfSettingItem;
import us.zoom.proguard.AvatarUtils;
import us.zoom.proguard.BuddyNameFormatter;
import us.zoom.proguard.CollectionUtils;
import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.proguard.ImageLoaderBuilder;
import us.zoom.proguard.MeetingCardState;
import us.zoom.proguard.MenuDialogBuilder;
import us.zoom.proguard.MessageItemShowDetailsArgs;
import us.zoom.proguard.ModuleServiceLocator;
import us.zoom.proguard.StringBuilderHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.ViewUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ScheduleMeetingBean;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.callback.ScheduleChannelMeetingUICallback;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.mgr.ScheduleChannelMeetingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.ZmViewWrapper;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.MessageItemContext;

public class MMScheduleMeetingImprovementView extends LinearLayout {
    private static final int MAX_AVATAR_COUNT = 8;

    /**
     * Upper limit passed to the shared attendee-avatar helper in bindAttendees.
     */
    private static final int MAX_ICON_COUNT = 4;

    @Nullable
    private TextView titleText;

    @Nullable
    private DateTimeTextView dateTimeText;

    /**
     * Base for the per-meeting-type binders; each one fills the outer view's title, time and
     * recording rows through the private fields of the view it holds. bind creates a new binder on
     * every call, so a binder keeps no state beyond that reference.
     */
    private abstract static class ViewBinder {
        @NonNull
        protected final MMScheduleMeetingImprovementView view;

        ViewBinder(@NonNull MMScheduleMeetingImprovementView view) {
            this.view = view;
        }

        abstract void bind(@NonNull MessageItemContext item, @NonNull ScheduleMeetingInfo scheduleMeetingInfo,
                           MeetingCardState cardState);

        protected Context getContext() { return view.getContext(); }
    }

    @Nullable
    private ViewGroup membersPanel;
    @Nullable
    private ViewGroup attachmentGroupView;
    @Nullable
    private ViewGroup recordingPreviewLayout;
    @Nullable
    private LinearLayout avatarsPanel;
    @Nullable
    private TextView moreCountText;
    @Nullable
    private ImageView recordingPreviewImage;
    @Nullable
    private TextView recordStatusText;
    @Nullable
    private Button positiveButton;
    @Nullable
    private Button negativeButton;
    @Nullable
    private AvatarView hostAvatar;
    @Nullable
    private View hostDivider;
    @Nullable
    private View summaryImage;
    @Nullable
    private View recordingImage;
    @Nullable
    private View transcriptImage;
    @Nullable
    private View attachmentImage;
    @Nullable
    private ImageView playImage;
    @Nullable
    private ImageView pendingImage;
    @Nullable
    private TextView pendingText;
    @Nullable
    private TextView attachmentsText;
    @Nullable
    private TextView messageText;
    @Nullable
    private TextView timestampText;
    @Nullable
    private ViewGroup recurringLayout;
    @Nullable
    private ViewGroup meetingInfoLayout;
    @Nullable
    private View recordingPreviewDivider;
    @Nullable
    private ViewGroup actionsViewGroup;
    @Nullable
    private TextView recurringLabel;
    @Nullable
    private View aiImage;

    /**
     * Maps an attachment bit to its icon view, the label used when it is listed first, and the
     * label used after a separator. The LinkedHashMap keeps insertion order 8, 4, 2, 1, and that
     * order sets both the icon pass and the word order of the attachments sentence.
     */
    private final Map<Integer, Triple<View, Integer, Integer>> actionTriples = new LinkedHashMap<>();

    public MMScheduleMeetingImprovementView(Context context) {
        super(context);
        initViews();
    }

    public MMScheduleMeetingImprovementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MMScheduleMeetingImprovementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Runs once from every constructor. The click listeners set here read scheduleMeetingInfo and
     * scheduleMeetingCallback when the tap happens, not when they are set, so they follow each
     * later bind. Before the first bind, or without a callback, a tap does nothing.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.zm_meeting_schedule_improvement, this);

        titleText = findViewById(R.id.txtMeetingTitle);
        dateTimeText = findViewById(R.id.dateTimeText);

        membersPanel = findViewById(R.id.panelMembers);
        hostAvatar = findViewById(R.id.hostImage);
        hostDivider = findViewById(R.id.hostDevider);
        avatarsPanel = findViewById(R.id.panelAvatars);
        moreCountText = findViewById(R.id.txtMoreCount);

        recordingPreviewLayout = findViewById(R.id.recordingPreviewLayout);
        recordingPreviewImage = findViewById(R.id.recordingPreviewImage);
        playImage = findViewById(R.id.play_img);
        timestampText = findViewById(R.id.timestampText);
        pendingImage = findViewById(R.id.pendingImage);
        pendingText = findViewById(R.id.pendingText);

        attachmentGroupView = findViewById(R.id.attachmentGroupView);
        summaryImage = findViewById(R.id.summaryImage);
        recordingImage = findViewById(R.id.recordingImage);
        transcriptImage = findViewById(R.id.transcriptImage);
        attachmentImage = findViewById(R.id.attachmentImage);
        attachmentsText = findViewById(R.id.attachmentsText);

        messageText = findViewById(R.id.messageText);
        recordingPreviewDivider = findViewById(R.id.recoredPreviewDivider);

        meetingInfoLayout = findViewById(R.id.meetingInfoLayout);
        recurringLayout = findViewById(R.id.recurringLayout);
        recurringLabel = findViewById(R.id.recurringLabel);

        actionsViewGroup = findViewById(R.id.actionsViewGroup);
        recordStatusText = findViewById(R.id.recordStatusText);
        negativeButton = findViewById(R.id.actionNegativeButton);
        positiveButton = findViewById(R.id.actionPostiveButton);

        aiImage = findViewById(R.id.aiImage);

        // 设置圆角裁剪
        if (recordingPreviewImage != null) {
            // Clips the preview image to a rounded rectangle whose corner radius is the medium
            // stroke dimension. The outline is computed from the view's current width and height,
            // so it follows any resize.
            Resources res = getResources();
            final int strokeSize = res.getDimensionPixelSize(R.dimen.zm_stroke_medium_size);
            recordingPreviewImage.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), strokeSize);
                }
            });
            recordingPreviewImage.setClipToOutline(true);
        }

        if (meetingInfoLayout != null) {
            meetingInfoLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scheduleMeetingCallback != null && scheduleMeetingInfo != null) {
                        scheduleMeetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                                new MessageItemShowDetailsArgs(scheduleMeetingInfo, null));
                    }
                }
            });
        }
        if (recordingPreviewLayout != null) {
            recordingPreviewLayout.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (scheduleMeetingCallback != null && scheduleMeetingInfo != null) {
                                scheduleMeetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                                        new MessageItemShowDetailsArgs(scheduleMeetingInfo, null));
                            }
                        }
                    });
            // Gives the preview layout a fixed spoken label. Text and content description are set
            // before super runs.
            ViewCompat.setAccessibilityDelegate(recordingPreviewLayout, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    String accessibilityText = host.getResources().getString(R.string.zm_im_meeting_card_accessbility_for_recording_play_779254);
                    info.setText(accessibilityText);
                    info.setContentDescription(accessibilityText);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });
        }

        // The recurring-tip action is sent only when ScheduleMeetingBean renders the meeting to a
        // non-empty string.
        ZmViewWrapper.of(recurringLayout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scheduleMeetingCallback != null && scheduleMeetingInfo != null) {
                    String recurringInfo = new ScheduleMeetingBean(scheduleMeetingInfo).toString();
                    if (!StringUtils.isEmptyOrNull(recurringInfo)) {
                        scheduleMeetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowRecurringTip,
                                new MessageItemShowDetailsArgs(scheduleMeetingInfo, null));
                    }
                }
            }
        });

        ZmViewWrapper.ofText(messageText).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scheduleMeetingCallback != null && scheduleMeetingInfo != null) {
                    scheduleMeetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                            new MessageItemShowDetailsArgs(scheduleMeetingInfo, null));
                }
            }
        });

        // Keys are single bits of MeetingCardState.getAttachmentTypes(); bindAttachments tests
        // each key against that mask.
        actionTriples.put(8, new Triple<>(summaryImage,
                R.string.zm_im_meeting_card_summary_with_uppercase_823878,
                R.string.zm_im_meeting_card_summary_823878));
        actionTriples.put(4, new Triple<>(recordingImage,
                R.string.zm_im_meeting_card_recording_with_uppercase_823878,
                R.string.zm_im_meeting_card_recording_823878));
        actionTriples.put(2, new Triple<>(transcriptImage,
                R.string.zm_im_meeting_card_transcript_with_uppercase_823878,
                R.string.zm_im_meeting_card_transcript_823878));
        actionTriples.put(1, new Triple<>(attachmentImage,
                R.string.zm_im_meeting_card_attachments_with_uppercase_823878,
                R.string.zm_im_meeting_card_attachments_823878));
    }

    /**
     * State of the latest bind, read later by the click listeners, the share-result listener and
     * the AI menu.
     */
    @Nullable private MessageItemContext messageItem;
    @Nullable private MeetingCardState cardState;
    @Nullable private AbsMessageView.OnMessageActionListener scheduleMeetingCallback;
    @Nullable private ScheduleMeetingInfo scheduleMeetingInfo;

    public void setScheduleMeetingCallback(@Nullable AbsMessageView.OnMessageActionListener callback) {
        this.scheduleMeetingCallback = callback;
    }

    /**
     * Order matters here: the binder, attendees, attachments, note, actions and AI icon must all
     * be set before the divider check at the end, because that check reads their final visibility.
     * messageItem and cardState are stored even when item is null, but nothing else is changed in
     * that case or when the item has no meeting info. The state argument is dereferenced without a
     * null check.
     */
    public void bind(@Nullable MessageItemContext item, MeetingCardState state) {
        messageItem = item;
        cardState = state;

        if (item == null) return;

        ScheduleMeetingInfo info = item.getScheduleMeetingInfo();
        if (info == null) return;

        this.scheduleMeetingInfo = info;

        // Meeting type 1 takes the post-meeting layout (start stamp and duration). Every other
        // type takes the scheduled layout.
        if (info.getMeetingType() == 1L) {
            new PostMeetingBinder(this).bind(item, info, state);
        } else {
            new ScheduledMeetingBinder(this).bind(item, info, state);
        }

        bindAttendees(item, info);
        bindAttachments(state.getAttachmentTypes());

        // An empty or null note hides the text and also clears its text and description, so a
        // reused view does not keep the previous message's note.
        if (!StringUtils.isEmptyOrNull(state.getMessage())) {
            ZmViewWrapper.ofText(messageText).setText(state.getMessage()).setContentDescription(state.getMessage()).setVisibility(View.VISIBLE);
        }
        else {
            ZmViewWrapper.ofText(messageText).setText("").setContentDescription("").setVisibility(View.GONE);
        }

        // bindActions can hide actionsViewGroup again after it is shown here, when no
        // authorization is pending.
        if (state.isShowActions()) {
            ZmViewWrapper.setVisibility(View.VISIBLE, actionsViewGroup);
            bindActions(state, StringUtils.safeString(info.getHostId()));
        } else {
            ZmViewWrapper.setVisibility(View.GONE, actionsViewGroup);
        }

        if (isAICompanionEnabled(item)) {
            ZmViewWrapper.of(aiImage)
                    .setVisibility(View.VISIBLE)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAICompanionMenu();
                        }
                    });
        } else {
            ZmViewWrapper.of(aiImage).setVisibility(View.GONE).setOnClickListener((OnClickListener)null);
        }

        // The divider above the lower section is shown when at least one of note, actions or AI
        // icon is visible, and hidden when all three are gone.
        if (ZmViewWrapper.isVisible(messageText)
                || ZmViewWrapper.isVisible(actionsViewGroup)
                || ZmViewWrapper.isVisible(aiImage)) {
            // 至少一项存在
            ZmViewWrapper.setVisibility(View.VISIBLE, recordingPreviewDivider);
        } else {
            ZmViewWrapper.setVisibility(View.GONE, recordingPreviewDivider);
        }
    }

    /**
     * Returns false for end-to-end encrypted messengers or when no main service is registered;
     * otherwise the service's AI Companion Plus flag decides.
     */
    private boolean isAICompanionEnabled(@NonNull MessageItemContext item) {
        if (item.getMessengerInst().isE2EEnabled()) {
            return false;
        }

        IMainService mainService = (IMainService) ModuleServiceLocator.getService(IMainService.class);
        if (mainService == null) {
            return false;
        }
        return mainService.isAICompanionPlusEnabled();
    }

    /**
     * Bit 0x1 of status is read as "meeting started". The members row is hidden only when that bit
     * is clear and there are no attendees. A started meeting with an empty list still shows the
     * row.
     */
    private void bindAttendees(@NonNull MessageItemContext item, ScheduleMeetingInfo info) {
        boolean isMeetingStarted = (info.getStatus() & 0x1) == 0x1;
        List<String> attendeeList = info.getAttendeeListList();
        if (!isMeetingStarted && CollectionUtils.isEmpty(attendeeList)) {
            ZmViewWrapper.setVisibility(View.GONE, membersPanel);
            return;
        } else {
            ZmViewWrapper.setVisibility(View.VISIBLE, membersPanel);
        }
        String hostId = info.getHostId();
        ZmBuddyMetaInfo host = null;
        // When the host is in the attendee list, the host is pulled out and shown in its own
        // avatar. The removal works on a copy, so the list inside the proto is not changed. A host
        // id that is not among the attendees leaves host null and hides the host avatar and
        // divider.
        if (!StringUtils.isEmptyOrNull(hostId) && attendeeList.contains(hostId)) {
            host = item.getMessengerInst().getBuddyRepository().getBuddyByJid(info.getHostId());
            List<String> curAttendeeList = new ArrayList<>(attendeeList);
            curAttendeeList.remove(hostId);
            attendeeList = curAttendeeList;
        }
        //bind host
        if (host != null) {
            ZmViewWrapper.setVisibility(View.VISIBLE, hostAvatar, hostDivider);
            AvatarView.AvatarParams avatarItem = AvatarUtils.buildAvatarParams(host, null);
            if (hostAvatar != null) {
                hostAvatar.setAvatar(avatarItem);
                hostAvatar.setFocusable(true);
                hostAvatar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                hostAvatar.setContentDescription(getContext().getString(R.string.zm_sub_cmc_meeting_card_ax_participant_host_857876,
                        host.getScreenName()));
            }
        } else {
            ZmViewWrapper.setVisibility(View.GONE, hostAvatar, hostDivider);
        }
        //bind participants
        if (avatarsPanel != null && moreCountText != null) {
            // Receives the attendee list without the host, the meeting's own attendee count and
            // the icon limit of 4.
            MMScheduleMeetingView.showAttendeeAvatars(item.getMessengerInst(), avatarsPanel, moreCountText, attendeeList, info.getAttendeeCount(), MAX_ICON_COUNT);
        }
    }

    /**
     * Recording state 0 or 2 hides the preview. State 1 shows a playable thumbnail with an
     * optional duration. State 3 shows a pending icon and text. Any other value leaves the preview
     * views as the previous bind left them.
     */
    private void bindRecording(MeetingCardState item) {
        switch (item.getRecordingState()) {
            case 0:
            case 2:
                ZmViewWrapper.setVisibility(View.GONE, recordingPreviewLayout);
                break;
            case 1:
                ZmViewWrapper.setVisibility(View.VISIBLE, recordingPreviewLayout, playImage);
                ZmViewWrapper.setVisibility(View.GONE, pendingImage, pendingText);
                // A null preview URL clears the image instead of loading. Otherwise the loader
                // shows the card background drawable while loading and on error.
                if (item.getRecordingPreviewUrl() == null) {
                    ZmViewWrapper.ofImage(recordingPreviewImage).setImageDrawable((Drawable)null);
                } else {
                    if (recordingPreviewImage != null) {
                        Context context = getContext();
                        new ImageLoaderBuilder.Builder(context)
                                .load(item.getRecordingPreviewUrl())
                                .placeholder(R.drawable.zm_bg_schedule_meeting_card_recording)
                                .error(R.drawable.zm_bg_schedule_meeting_card_recording)
                                .into(recordingPreviewImage);
                    }
                }
                // Duration text and its spoken form are set together. An empty duration hides the
                // stamp so an old value cannot show through.
                if (!StringUtils.isEmptyOrNull(item.getRecordingDuration())) {
                    ZmViewWrapper.ofText(timestampText).setText(StringUtils.safeString(item.getRecordingDuration())).setVisibility(View.VISIBLE);
                    if (timestampText != null) {
                        String duration = StringUtils.safeString(item.getRecordingDuration());
                        String accessibilityText = getResources().getString(R.string.zm_im_meeting_card_accessbility_for_recording_duration_779254, StringUtils.safeString(duration));
                        timestampText.setContentDescription(accessibilityText);
                    }
                } else {
                    ZmViewWrapper.setVisibility(View.GONE, timestampText);
                }
                break;
            case 3:
                ZmViewWrapper.setVisibility(View.VISIBLE, recordingPreviewLayout, pendingImage, pendingText);
                ZmViewWrapper.setVisibility(View.GONE, playImage, timestampText);
                ZmViewWrapper.ofImage(pendingImage).setImageResource(R.drawable.zm_bg_schedule_meeting_card_recording_loading);
                ZmViewWrapper.ofText(pendingText).setTextResource(R.string.zm_im_meeting_card_recording_recording_823878);
                break;
            default:
                break;
        }
    }

    /**
     * Shows one icon per set bit and builds a readable list of the same items. Example with mask
     * 13 (8|4|1) and labels A, b, c: the transcript icon (bit 2) is hidden, the text grows to "A,
     * b, c", and the last separator is then replaced to give "A, b and c". The content description
     * is set before that replacement, so it keeps the comma-only form. A mask with none of the
     * four bits hides the whole group.
     */
    private void bindAttachments(int allowedActionTypes) {
        if (attachmentGroupView == null) {
            return;
        }

        StringBuilder attachmentText = new StringBuilder();
        String listSeparator  = getResources().getString(R.string.zm_mm_group_names_list_comma) + " ";

        for (Map.Entry<Integer, Triple<View, Integer, Integer>> entry : actionTriples.entrySet()) {
            Triple<View, Integer, Integer> triple = entry.getValue();
            // Entries whose icon was not found in the layout are skipped entirely, so they add no
            // label to the sentence.
            if (triple == null || triple.component1() == null) continue;

            int type_id = entry.getKey();
            boolean show = (allowedActionTypes & type_id) == type_id;
            if (show) {
                ZmViewWrapper.setVisibility(View.VISIBLE, triple.component1());

                // The first label shown uses the second triple value. Each later one uses the
                // third value prefixed with the separator.
                attachmentText.append(
                        StringUtils.isEmpty(attachmentText)
                                ? getResources().getString(triple.component2())
                                : StringBuilderHelper.newBuilder(listSeparator)
                                .append(getResources().getString(triple.component3()))
                                .toString());
            }
            else {
                ZmViewWrapper.setVisibility(View.GONE, triple.component1());
            }
        }

        if (!StringUtils.isEmpty(attachmentText)) {
            ZmViewWrapper.of(attachmentGroupView).setContentDescription(attachmentText).setVisibility(View.VISIBLE);

            // With a single item there is no separator, lastIndexOf returns -1, and the text is
            // left as it is.
            int lastSep = attachmentText.lastIndexOf(listSeparator);
            if (lastSep > 0) {
                attachmentText.replace(lastSep, lastSep + listSeparator.length(), " " + getResources().getString(R.string.zm_mm_lbl_and_636050) + " ");
            }
        }
        else {
            ZmViewWrapper.setVisibility(View.GONE, attachmentGroupView);
        }
        ZmViewWrapper.ofText(attachmentsText).setText(attachmentText);
    }

    /**
     * Appends a wrap-content, centre-scaled icon with a 4 dp right margin to the given group.
     */
    private void addIconView(ViewGroup membersPanel, int resId) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = ViewUtils.dpToPx(4.0F);
        ImageView v = new ImageView(membersPanel.getContext());
        v.setScaleType(ImageView.ScaleType.CENTER);
        v.setImageResource(resId);
        membersPanel.addView(v, lp);
    }

    /**
     * The text in the status row depends on what is pending: recording authorization, summary, or
     * both. Each message has a host form and a non-host form. canSummary is true when the summary
     * is pending authorization, or when the current user is the host and the summary bit (8) is
     * set; the && binds before the ||. When neither applies, the actions group is hidden, but the
     * button setup below still runs.
     */
    private void bindActions(final MeetingCardState item, String hostJid) {
        boolean isMyself = messageItem != null && messageItem.getMessengerInst().isMyself(hostJid);
        boolean hasSummary = (item.getAttachmentTypes() & 8) == 8;
        boolean needAuthorization = item.isRecordingPendingAuthorization();
        final boolean canSummary = item.isSummaryPendingAuthorization() || isMyself && hasSummary;
        if (needAuthorization && canSummary) {
            ZmViewWrapper.ofText(recordStatusText)
                    .setTextResource(isMyself
                            ? R.string.zm_im_meeting_card_recording_and_summary_pending_authorization_v2_823878
                            : R.string.zm_im_meeting_card_recording_and_summary_pending_authorization_for_not_host_823878);
            ZmViewWrapper.ofText(positiveButton).setTextResource(R.string.zm_im_meeting_card_share_both_823878);
        } else if (needAuthorization) {
            ZmViewWrapper.ofText(recordStatusText)
                    .setTextResource(isMyself
                            ? R.string.zm_im_meeting_card_recording_pending_authorization_v2_823878
                            : R.string.zm_im_meeting_card_recording_pending_authorization_for_not_host_823878);
            ZmViewWrapper.ofText(positiveButton).setTextResource(R.string.zm_im_meeting_card_share_823878);
        } else if (canSummary) {
            ZmViewWrapper.ofText(recordStatusText)
                    .setTextResource(isMyself
                            ? R.string.zm_im_meeting_card_summary_pending_authorization_v2_823878
                            : R.string.zm_im_meeting_card_summary_pending_authorization_for_not_host_823878);
            ZmViewWrapper.ofText(positiveButton).setTextResource(R.string.zm_im_meeting_card_share_823878);
        } else {
            ZmViewWrapper.setVisibility(View.GONE, actionsViewGroup);
        }

        // Only the host, and only outside end-to-end encryption, gets the share and details
        // buttons. For everyone else both buttons are hidden and their listeners cleared, so a
        // reused view cannot act for a previous message.
        boolean isE2E = messageItem != null && messageItem.getMessengerInst().isE2EEnabled();
        boolean isShareButtonVisible = isMyself && !isE2E;
        ZmViewWrapper.setVisibility(isShareButtonVisible ? View.VISIBLE : View.GONE, positiveButton, negativeButton);
        //only host can operate
        if (isShareButtonVisible) {
            ZmViewWrapper.ofText(negativeButton).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scheduleMeetingCallback != null && scheduleMeetingInfo != null) {
                        scheduleMeetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                                new MessageItemShowDetailsArgs(scheduleMeetingInfo, null));
                    }
                }
            });

            // On tap, the button is disabled and shareEnabled is cleared on the card state before
            // the request is sent, so repeated taps do not send again. The share-result listener
            // sets both back only on a failed result for this same session and message.
            ZmViewWrapper.ofText(positiveButton).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZmViewWrapper.ofText(positiveButton).setEnabled(false);
                    item.setShareEnabled(false);
                    if (messageItem != null && scheduleMeetingInfo != null) {
                        ScheduleChannelMeetingMgr mgr = messageItem.getMessengerInst().getScheduleChannelMeetingMgr();
                        if (mgr != null) {
                            // share type depends on which assets are pending
                            int shareType = 0;
                            // The share type number follows the same three cases that chose the
                            // status text. It stays 0 when neither flag is set.
                            if (needAuthorization && canSummary) {
                                shareType = 14;
                            } else if (needAuthorization) {
                                shareType = 10;
                            } else if (canSummary) {
                                shareType = 12;
                            }
                            // With an empty session or message id no request is sent, and the
                            // button stays disabled.
                            if (!StringUtils.isEmptyOrNull(messageItem.sessionId) && !StringUtils.isEmptyOrNull(messageItem.messageId)) {
                                mgr.requestShareMeetingAssetsSimple(shareType,
                                        messageItem.sessionId,
                                        StringUtils.safeString(scheduleMeetingInfo.getId()),
                                        messageItem.messageId);
                            }
                        }
                    }
                }
            }).setEnabled(item.isShareEnabled());
        } else {
            ZmViewWrapper.ofText(negativeButton).setOnClickListener((OnClickListener)null);
            ZmViewWrapper.ofText(positiveButton).setOnClickListener((OnClickListener)null);
        }
    }

    /**
     * Returns null for a null jid, a missing messenger or an unknown buddy; otherwise returns the
     * formatted display name.
     */
    @Nullable
    private String getHostDisplayName(@NonNull MessageItemContext item, @Nullable String jid) {
        if (jid == null) return null;
        ZoomMessenger zm = item.getMessengerInst().getZoomMessenger();
        if (zm == null) return null;
        ZoomBuddy buddy = zm.getBuddyWithJID(jid);
        if (buddy == null) return null;
        return BuddyNameFormatter.getBuddyDisplayName(buddy, null, false);
    }

    /**
     * Post-meeting layout: the title is "topic - start stamp" (or only the stamp when there is no
     * topic), and the time row shows the real duration.
     */
    private static class PostMeetingBinder extends ViewBinder {
        public PostMeetingBinder(@NonNull MMScheduleMeetingImprovementView view) {
            super(view);
        }

        @Override
        void bind(@NonNull MessageItemContext item, @NonNull ScheduleMeetingInfo info, MeetingCardState state) {
            //类型为会后
            view.bindRecording(state);
            //1. 主题为空
            //2. 主题不为空
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isEmptyOrNull(info.getTopic())) {
                builder.append(info.getTopic());
                builder.append(" - ");
            }
            String startTime = formatStartTime(info.getStartedTime());
            builder.append(startTime);
            ZmViewWrapper.ofText(view.titleText).setText(builder).setVisibility(View.VISIBLE);
            // The whole card's content description is the same title string.
            ZmViewWrapper.of(view).setContentDescription(builder);
            // Hides the recurring row and the time row. The time row is made visible again just
            // below, once it holds the duration.
            ZmViewWrapper.setVisibility(View.GONE, view.recurringLayout, view.dateTimeText);

            String duration = TimeFormatUtils.formatDuration(info.getRealDuration());
            //bind duration
            ZmViewWrapper.ofText(view.dateTimeText).setText(duration).setVisibility(View.VISIBLE);
        }

        /**
         * Picks the format from how far back the start is. Same calendar day as now gives "Today,"
         * plus the time; the day containing now minus 86,400,000 ms gives "Yesterday," plus the
         * time; the same year gives an abbreviated weekday, date and time without the year;
         * anything older adds the year. Example: a meeting that started two hours ago on the same
         * day yields the today label, a comma and the time, with no space after the comma.
         */
        private String formatStartTime(long startedTime) {
            StringBuilder timeStrBuilder = new StringBuilder();
            long todayTime = System.currentTimeMillis();
            long yesDayTime = todayTime - (24 * 3600 * 1000);

            if (TimeFormatUtils.isSameDay(startedTime, todayTime)) {
                timeStrBuilder.append(getContext().getString(R.string.zm_lbl_today_196942));
                timeStrBuilder.append(",");
                timeStrBuilder.append(DateUtils.formatDateTime(getContext(),
                        startedTime, DateUtils.FORMAT_SHOW_TIME));
            } else if (TimeFormatUtils.isSameDay(startedTime, yesDayTime)) {
                timeStrBuilder.append(getContext().getString(R.string.zm_lbl_yesterday_196942));
                timeStrBuilder.append(",");
                timeStrBuilder.append(DateUtils.formatDateTime(getContext(),
                        startedTime, DateUtils.FORMAT_SHOW_TIME));
            } else if (TimeFormatUtils.isSameYear(startedTime, todayTime)) {
                int style = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL;
                timeStrBuilder.append(DateUtils.formatDateTime(getContext(),
                        startedTime, style));
            } else {
                int style = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL;
                timeStrBuilder.append(DateUtils.formatDateTime(getContext(),
                        startedTime, style));
            }
            return timeStrBuilder.toString();
        }
    }

    /**
     * Scheduled layout: the title is the topic, hidden when empty. The time appears either as a
     * single recurring line or as a date plus time range in DateTimeTextView.
     */
    private static class ScheduledMeetingBinder extends ViewBinder {
        public ScheduledMeetingBinder(@NonNull MMScheduleMeetingImprovementView view) {
            super(view);
        }

        @Override
        void bind(@NonNull MessageItemContext item, @NonNull ScheduleMeetingInfo info, MeetingCardState state) {
            //类型为预定会议，需要展示时间显示
            long status = info.getStatus();

            view.bindRecording(state);

            String topic = info.getTopic();
            ZmViewWrapper.ofText(view.titleText)
                    .setText(topic)
                    .setVisibility(StringUtils.isEmptyOrNull(topic) ? View.GONE : View.VISIBLE);
            ZmViewWrapper.of(view).setContentDescription(topic);

            // Meeting types 3 and 8 count as recurring here. Any meeting without a positive start
            // time also takes this branch, and formatTimeRange then returns the generic recurring
            // label.
            if (isRecurringMeeting(info) || info.getStartTime() <= 0) {
                //周期性会议类型 或者无开始时间
                CharSequence recurringInfo = formatTimeRange(info.getStartTime(), info.getEndTime());

                ZmViewWrapper.setVisibility(View.GONE, view.dateTimeText);
                ZmViewWrapper.of(view.recurringLayout).setVisibility(View.VISIBLE).setContentDescription(recurringInfo);
                ZmViewWrapper.ofText(view.recurringLabel).setText(recurringInfo);
            } else {
                ZmViewWrapper.setVisibility(View.GONE, view.recurringLayout);
                String startDay;
                // Recurring type -1 shows the full start date. Otherwise bit 0x10 of status
                // selects the full start date; when that bit is clear, a short "start - end" date
                // range is used.
                if (info.getRecurringType() == -1L) {
                    startDay = TimeFormatUtils.formatDate(getContext(), info.getStartTime());
                } else {
                    startDay = (status & 0x0000000000000010L) == 0x0000000000000010L
                            ? TimeFormatUtils.formatDate(getContext(), info.getStartTime())
                            : TimeFormatUtils.formatShortDate(getContext(), info.getStartTime()) + " - " + TimeFormatUtils.formatShortDate(getContext(), info.getEndTime());
                }

                String startTime = TimeFormatUtils.formatTime(getContext(), info.getStartTime());
                // A non-positive end time leaves endTime empty, and only the start time is shown.
                // Otherwise both times are filled into the duration format string.
                String endTime = info.getEndTime() <= 0 ? "" : TimeFormatUtils.formatTime(getContext(), info.getEndTime());
                // 时间行
                ZmViewWrapper.ofText(view.dateTimeText).setVisibility(View.VISIBLE);
                if (view.dateTimeText != null) {
                    String scheduledInfo = !StringUtils.isEmptyOrNull(endTime)
                            ? getContext().getString(R.string.zm_time_duration_format_287600,
                            startTime, endTime)
                            : startTime;

                    view.dateTimeText.setDateTime(startDay, scheduledInfo);
                }
            }
        }

        private boolean isRecurringMeeting(@NonNull ScheduleMeetingInfo info) {
            long type = info.getMeetingType();
            return type == 3L
                    || type == 8L;
        }

        /**
         * Without a positive start this returns the generic recurring string. Without a positive
         * end it returns "date, time" for the start. When both fall on the same day it gives
         * "date, start - end"; otherwise it gives "startDate, startTime - endDate, endTime".
         */
        private CharSequence formatTimeRange(long startTime, long endTime) {
            if (startTime <= 0) {
                return view.getContext().getString(R.string.zm_schedule_meeting_recurring_397534);
            }

            if (endTime <= 0) {
                String dayInfo = TimeFormatUtils.formatDate(getContext(), startTime);
                String timeInfo = TimeFormatUtils.formatTime(getContext(), startTime);
                return dayInfo + ", " + timeInfo;
            }

            StringBuilder meetingInfo = new StringBuilder();
            if (TimeFormatUtils.isSameDay(startTime, endTime)) {
                String dayInfo = TimeFormatUtils.formatDate(getContext(), startTime);
                meetingInfo.append(dayInfo);
                meetingInfo.append(", ");

                String startTimeStr = TimeFormatUtils.formatTime(getContext(), startTime);
                meetingInfo.append(startTimeStr);
                meetingInfo.append(" - ");

                String endTimeStr = TimeFormatUtils.formatTime(getContext(), endTime);
                meetingInfo.append(endTimeStr);
            } else {
                String startDay = TimeFormatUtils.formatDate(getContext(), startTime);
                String startTimeStr = TimeFormatUtils.formatTime(getContext(), startTime);
                meetingInfo.append(startDay + ", " + startTimeStr);
                meetingInfo.append(" - ");

                String endDay = TimeFormatUtils.formatDate(getContext(), endTime);
                String endTimeStr = TimeFormatUtils.formatTime(getContext(), endTime);
                meetingInfo.append(endDay + ", " + endTimeStr);
            }
            return meetingInfo;
        }
    }


    /**
     * Lists the messenger's AI conference settings by title in a menu dialog. It does nothing when
     * there is no message, no messenger, no setting or no hosting FragmentActivity. Items are
     * added in list order, so a menu index maps straight back into items.
     */
    private void showAICompanionMenu() {
        if (messageItem == null) return;

        ZoomMessenger zoomMessenger = messageItem.getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) return;

        ZMsgProtos.AICConfSettingResult result = zoomMessenger.getAIConfSettings();
        if (result == null  || result.getListCount() == 0) return;

        AICConfSettingMenuAdapter<AICConfSettingItem> adapter = new AICConfSettingMenuAdapter<AICConfSettingItem>(getContext()) {
            @Override
            protected String getChatAppShortCutPicture(Object icon) {
                return null;
            }
        };

        final List<ZMsgProtos.AICConfSetting> items = result.getListList();
        for (ZMsgProtos.AICConfSetting item : items) {
            adapter.add(new AICConfSettingItem(0, item.getTitle()));
        }

        FragmentActivity activity = ViewUtils.getFragmentActivity(this);
        if (activity == null) return;
        new MenuDialogBuilder.Builder(activity).setAdapter(adapter, new ContextMenuClickListener() {
            @Override
            public void onContextMenuClick(View view, int index) {
                ZMsgProtos.AICConfSetting item = items.get(index);
                // messageItem is read again at click time, because the view may have been bound to
                // another message while the menu was open.
                MessageItemContext mi = messageItem;
                if (mi == null) return;

                if (scheduleMeetingCallback != null) {
                    scheduleMeetingCallback.onMessageAction(MessageItemAction.MessageItemClickOpenAICPannel,
                            new AICPannelArgs(item, mi));
                }
            }
        }).build().show(activity.getSupportFragmentManager());
    }

    /**
     * Share results reach every registered card, so only a result that matches this card's session
     * and message ids and reports failure re-enables the share button and the card state.
     */
    private final ScheduleChannelMeetingUICallback.IZoomScheduleChannelMeetingUIListener meetingUiListener = new ScheduleChannelMeetingUICallback.SimpleScheduleChannelMeetingUIListener() {
        @Override
        public void OnRequestShareMeetingAssets(ZMsgProtos.ShareMeetingAssetsSimpleInfo shareMeetingAssetsSimpleInfo, String errorCode, boolean succeed) {
            super.OnRequestShareMeetingAssets(shareMeetingAssetsSimpleInfo, errorCode, succeed);
            if (messageItem == null || cardState == null || shareMeetingAssetsSimpleInfo == null) return;

            if (StringUtils.isSameString(messageItem.sessionId, shareMeetingAssetsSimpleInfo.getSessionId())
                    && StringUtils.isSameString(messageItem.messageId, shareMeetingAssetsSimpleInfo.getMessageId())
                    && !succeed) {
                ZmViewWrapper.ofText(positiveButton).setEnabled(true);
                cardState.setShareEnabled(true);
            }
        }
    };

    /**
     * Registration is tied to the window: the view receives share results only while attached, and
     * it is removed from the shared callback on detach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScheduleChannelMeetingUICallback.getInstance().addListener(meetingUiListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ScheduleChannelMeetingUICallback.getInstance().removeListener(meetingUiListener);
    }
}
