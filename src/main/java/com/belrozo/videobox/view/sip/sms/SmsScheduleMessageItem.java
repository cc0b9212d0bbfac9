/*
 * Models one scheduled SMS for display, filled from a PBXSmsScheduleMessage by
 * initFromPBXScheduleMessage (or fromMessage), which copies the schedule fields, splits attached
 * files into image and other lists, and builds a contact summary. buildSummary and
 * getBuddyMetaInfo resolve contacts through ZMPhoneSearchHelper and can start background phone
 * searches or cache updates as a side effect. toScheduleMessageInfo flattens an item into the
 * Serializable ScheduleMessageInfo, which holds only strings, numbers and flags. describeContent
 * is a static helper that turns text plus an image count into a localized one-line description.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.ZMPhoneSearchHelper;
import com.belrozo.videobox.sip.server.CmmSIPMessageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.AsrEngineUtils;
import us.zoom.proguard.CollectionUtils;
import us.zoom.proguard.PBXSmsUtils;
import us.zoom.proguard.SmsFileItem;
import us.zoom.proguard.SmsSessionItem;
import us.zoom.proguard.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.IMModuleHolder;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class SmsScheduleMessageItem implements SmsSessionItem {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_MIXED = 4;

    @Nullable private String sessionId;
    @Nullable private String scheduleId;
    @Nullable private List<SmsFileItem> imageFiles;
    @Nullable private List<SmsFileItem> otherFiles;
    private PhoneProtos.PBXExtension extension;
    private PhoneProtos.PBXMessageContact fromContact;
    @Nullable private List<PhoneProtos.PBXMessageContact> toContacts;
    private long createTime;
    private long updatedTime;
    @Nullable private String sessionName;
    private int scheduleStatus;
    private int scheduleCode;
    @Nullable private String scheduleTimezone;
    @Nullable private String scheduleTimeString;
    private long scheduleUTCTime;
    @Nullable private String text;

    @Nullable
    private ScheduleMessageInfo scheduleMessageInfo;

    /**
     * Set only through setTitle; initFromPBXScheduleMessage leaves it unchanged when it refills an
     * item.
     */
    @Nullable
    private String title;
    /**
     * Cached output of buildSummary. getSummaryText rebuilds it only while it is null or empty, so
     * a value set through setSummaryText stays until buildSummary runs again.
     */
    @Nullable
    private String summaryText;

    /**
     * Returns null when the messenger or the current user is not available, and otherwise returns
     * that user's jid.
     */
    @Nullable
    private String getMyJid() {
        ZoomMessenger zoomMessenger = IMModuleHolder.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return null;
        }
        return myself.getJid();
    }

    /**
     * Flat, Serializable copy of a schedule that holds phone numbers and image paths instead of
     * protobuf objects. The serialVersionUID is fixed at 1, so serialized forms stay compatible
     * while the fields are unchanged.
     */
    public static class ScheduleMessageInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String sessionId;
        private List<String> toContactNumberList;
        private String fromContactNumber;
        private String scheduleTimeString;
        private long scheduleUTCTime;
        private String scheduleTimeZone;
        private String text;
        private List<String> imagePathList;
        private boolean isContainsFile;
        private String scheduleId;
        /**
         * Defaults to false. toScheduleMessageInfo never sets it, so only callers that use
         * setIgnoreFileUpdate change it.
         */
        private boolean isIgnoreFileUpdate = false;

        @Nullable
        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public boolean isIgnoreFileUpdate() {
            return isIgnoreFileUpdate;
        }

        public void setIgnoreFileUpdate(boolean ignoreFileUpdate) {
            isIgnoreFileUpdate = ignoreFileUpdate;
        }

        /**
         * toScheduleMessageInfo sets this from the image list only, so an item whose attachments
         * are all non-image files reports false.
         */
        public boolean isContainsFile() {
            return isContainsFile;
        }

        @Nullable
        public String getFromContactNumber() {
            return fromContactNumber;
        }

        @Nullable
        public List<String> getImagePathList() {
            return imagePathList;
        }

        @Nullable
        public String getScheduleTimeString() {
            return scheduleTimeString;
        }

        @Nullable
        public String getScheduleTimeZone() {
            return scheduleTimeZone;
        }

        public long getScheduleUTCTime() {
            return scheduleUTCTime;
        }

        @Nullable
        public String getSessionId() {
            return sessionId;
        }

        @Nullable
        public String getText() {
            return text;
        }

        @Nullable
        public List<String> getToContactNumberList() {
            return toContactNumberList;
        }
        public void setContainsFile(boolean containsFile) {
            isContainsFile = containsFile;
        }
        public void setFromContactNumber(@Nullable String fromContactNumber) {
            this.fromContactNumber = fromContactNumber;
        }

        public void setImagePathList(@Nullable List<String> imagePathList) {
            this.imagePathList = imagePathList;
        }

        public void setScheduleTimeString(@Nullable String scheduleTimeString) {
            this.scheduleTimeString = scheduleTimeString;
        }

        public void setScheduleTimeZone(@Nullable String scheduleTimeZone) {
            this.scheduleTimeZone = scheduleTimeZone;
        }
        public void setScheduleUTCTime(long scheduleUTCTime) {
            this.scheduleUTCTime = scheduleUTCTime;
        }

        public void setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
        }

        public void setText(@Nullable String text) {
            this.text = text;
        }

        public void setToContactNumberList(@Nullable List<String> toContactNumberList) {
            this.toContactNumberList = toContactNumberList;
        }

    }
    /**
     * Stored separately from the item's own fields. Neither initFromPBXScheduleMessage nor
     * toScheduleMessageInfo reads or writes it.
     */
    public void setScheduleMessageInfo(@Nullable ScheduleMessageInfo scheduleMessageInfo) {
        this.scheduleMessageInfo = scheduleMessageInfo;
    }
     public void setSummaryText(@Nullable String summaryText) {
        this.summaryText = summaryText;
    }
       public void setSessionName(@Nullable String sessionName) {
        this.sessionName = sessionName;
    }
      /**
       * Writes the same scheduleId field that getScheduleId returns and toScheduleMessageInfo
       * copies.
       */
      public void setScheduleId2(@Nullable String scheduleId) {
        this.scheduleId = scheduleId;
    }
     public void setScheduleTimeString2(@Nullable String scheduleTimeString) {
        this.scheduleTimeString = scheduleTimeString;
    }
      public void setScheduleTimezone(@Nullable String scheduleTimezone) {
        this.scheduleTimezone = scheduleTimezone;
    }
    public void setSessionId2(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }
      @Nullable
    public String getSessionName() {
        return sessionName;
    }
     /**
      * Never actually returns null: on the first call it creates an empty list and keeps it, so
      * later calls return that same list.
      */
     @Nullable
    public List<SmsFileItem> getImageFiles() {
        if (imageFiles == null) {
            imageFiles = new ArrayList<>();
        }
        return imageFiles;
    }
    @Nullable
    public String getTitle() {
        return title;
    }
    /**
     * Returns the cached summary as it is, without the lazy rebuild that getSummaryText performs.
     */
    @Nullable
    protected String getSummaryTextRaw() {
        return summaryText;
    }
    public int getScheduleCode() {
        return scheduleCode;
    }
    @Nullable
    public String getScheduleId() {
        return scheduleId;
    }
    @Nullable
    public ScheduleMessageInfo getScheduleMessageInfo() {
        return scheduleMessageInfo;
    }
    public int getScheduleStatus() {
        return scheduleStatus;
    }
   @Nullable
    public String getScheduleTimeString2() {
        return scheduleTimeString;
    }
     @Nullable
    public String getScheduleTimezone() {
        return scheduleTimezone;
    }
     public long getScheduleUTCTime2() {
        return scheduleUTCTime;
    }

     @Nullable
    public String getSessionId2() {
        return sessionId;
    }
     @Nullable
    public String getText2() {
        return text;
    }

     @Nullable
    public List<PhoneProtos.PBXMessageContact> getToContacts() {
        return toContacts;
    }
      public long getUpdatedTime() {
        return updatedTime;
    }

     // Builds the display summary from the recipients (plus the sender when there are several),
     // collapsing everything after the second name into "others" when there are more than three.
     public void buildSummary() {
        // With no recipients, it returns without touching summaryText, so any earlier value
        // survives.
        if (CollectionUtils.isEmpty(getContacts())) {
            return;
        }
        // The recipients are copied into a new ArrayList, so adding the sender below does not
        // change toContacts. The sender is added only when there are at least two recipients, so a
        // one-to-one message shows just the other party.
        List<PhoneProtos.PBXMessageContact> result = new ArrayList<>(getContacts());
        if (result.size() > 1 && fromContact != null) {
            result.add(fromContact);
        }
        StringBuilder summary = new StringBuilder();
        int size = result.size();
        boolean showOther = false;
        // Separators are chosen by the index in the list, so null or nameless entries that are
        // skipped still count toward positions. For example, with recipients A and B and sender F,
        // i=1 gets ", " and i=2 (the last) gets " & ", which gives "A, B & F".
        for (int i = 0; i < size; i++) {
            PhoneProtos.PBXMessageContact contact = result.get(i);
            if (contact == null) {
                continue;
            }
            if (TextUtils.isEmpty(contact.getDisplayName()) && TextUtils.isEmpty(contact.getPhoneNumber())) {
                continue;
            }
            if (i > 0 && !showOther) {
                if (i == size - 1 || i == 2) {
                    summary.append(" & ");
                } else {
                    summary.append(", ");
                }
            }
            // With more than three entries, index 2 gets " & " followed by the localized "others"
            // text, and showOther then suppresses every later separator and name. Recipients A, B,
            // C plus sender F (size 4) give "A, B & others".
            if (size > 3 && i == 2) {
                summary.append(VideoBoxApplication.getNonNullInstance().
                        getString(R.string.zm_sip_sms_session_name_other_136896));
                showOther = true;
                continue;
            }
            ZmBuddyMetaInfo buddyInfo = null;
            // Lookups run only for lookup number types. They still run for entries past index 2
            // even though their names are no longer appended.
            if (PBXSmsUtils.isLookupNumberType(contact.getNumberType())) {
                ZMPhoneSearchHelper.SearchResult searchResult =ZMPhoneSearchHelper.getInstance().searchContact(contact.getJid(),contact.getPhoneNumber(),false);
                if (searchResult != null && searchResult.hasResult()) {
                     buddyInfo = searchResult.getBuddyInfo();
                    if (buddyInfo != null && searchResult.shouldCache()) {
                        // A found contact is written back to the message manager only when the
                        // search result asks for caching, and the jid is passed only for users the
                        // buddy info marks as such.
                        CmmSIPMessageManager.getInstance().updateContactInfo(contact.getPhoneNumber(), buddyInfo.getScreenName(), buddyInfo.getIsZoomUser() ? buddyInfo.getJid() : null);
                    }
                } else if (StringUtils.isEmptyOrNull(contact.getJid()) && !StringUtils.isEmptyOrNull(contact.getPhoneNumber())) {
                    // With no local result, no jid and a known phone number, a search by phone
                    // number is started. The name below still falls back for this pass.
                    ZMPhoneSearchHelper.getInstance().searchByPhoneNumber(contact.getPhoneNumber());
                }
                if (buddyInfo == null && contact.getType() == 4) {
                    ZMPhoneSearchHelper.getInstance().refreshBuddyByJid(contact.getJid());
                }
            }
            // The name is resolved in this order: the buddy's screen name, then the contact's
            // display name, then its phone number formatted by AsrEngineUtils.
            String toName =  buddyInfo != null ? buddyInfo.getScreenName() : null;
            if (TextUtils.isEmpty(toName)) {
                toName = contact.getDisplayName();
            }
            if (TextUtils.isEmpty(toName)) {
                toName = AsrEngineUtils.formatPhoneNumber(contact.getPhoneNumber());
            }
            if (!showOther) {
                summary.append(toName);
            }
        }
        summaryText= summary.toString();
    }
     public void setScheduleUTCTime(long scheduleUTCTime) {
        this.scheduleUTCTime = scheduleUTCTime;
    }

    @Override
    public ZmBuddyMetaInfo getBuddyMetaInfo() {
        // Considers only the first recipient. It returns null for an empty list, a null first
        // entry or a number type that is not a lookup type.
        if (CollectionUtils.isEmpty(this.toContacts)) {
            return null;
        }
        PhoneProtos.PBXMessageContact contact = this.toContacts.get(0);
        if (contact != null && PBXSmsUtils.isLookupNumberType(contact.getNumberType())) {
            ZmBuddyMetaInfo buddyInfo = ZMPhoneSearchHelper.getInstance().findBuddyInfo(contact.getJid(), contact.getPhoneNumber(), false);
            // When nothing is found and the contact has a phone number but no jid, a phone search
            // is started. This call still returns null.
            if (buddyInfo == null && StringUtils.isEmptyOrNull(contact.getJid()) && !StringUtils.isEmptyOrNull(contact.getPhoneNumber())) {
                ZMPhoneSearchHelper.getInstance().searchByPhoneNumber(contact.getPhoneNumber());
            }
            return buddyInfo;
        }
        return null;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Builds the summary lazily. If there are no recipients, buildSummary leaves it empty, so
     * every call tries again and may return null.
     */
    public String getSummaryText() {
        if (TextUtils.isEmpty(summaryText)) {
            buildSummary();
        }
        return summaryText;
    }

    /**
     * Always false for scheduled items.
     */
    public boolean isSessionLocked() {
        return false;
    }

    /**
     * Like getImageFiles, it creates and keeps an empty list on first use, so it never returns
     * null.
     */
    @Nullable
    public List<SmsFileItem> getOtherFiles() {
        if (otherFiles == null) {
            otherFiles = new ArrayList<>();
        }
        return otherFiles;
    }

   @Nullable
    public PhoneProtos.PBXExtension getExtension() {
        return extension;
    }

    @Nullable
    public PhoneProtos.PBXMessageContact getFromContact() {
        return fromContact;
    }

    public void setText2(@Nullable String text) {
        this.text = text;
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public List<PhoneProtos.PBXMessageContact> getContacts() {
        return toContacts;
    }

    @Nullable
    public static SmsScheduleMessageItem fromMessage(@NonNull PhoneProtos.PBXSmsScheduleMessage message) {
        // Always creates a new item, because a null target makes initFromPBXScheduleMessage
        // allocate one.
        return initFromPBXScheduleMessage(message, null);

    }

    public static SmsScheduleMessageItem initFromPBXScheduleMessage(@NonNull PhoneProtos.PBXSmsScheduleMessage message, @Nullable SmsScheduleMessageItem item) {
         // When an existing item is passed, its fields are overwritten in place. Title,
         // sessionName, extension, summary-related state set elsewhere and scheduleMessageInfo are
         // not reset.
         if(item==null) {
             item = new SmsScheduleMessageItem();
         }
        item.scheduleId = message.getScheduleId();
        item.sessionId = message.getSessionId();
        item.fromContact = message.getFromContact();
        item.toContacts = message.getToContactsList();
        item.text = message.getText();
        item.createTime = message.getCreateTime();
        item.updatedTime =  message.getUpdatedTime();
        item.scheduleStatus = message.getScheduleStatus();
        item.scheduleCode = message.getScheduleCode();
        item.scheduleTimezone = message.getScheduleTimezone();
        item.scheduleTimeString = message.getScheduleTimeString();
        item.scheduleUTCTime = message.getScheduleUTCTime();
        // Fresh lists replace any earlier ones, so refilling an item does not keep files from a
        // previous message.
        item.imageFiles = new ArrayList<>();
        item.otherFiles = new ArrayList<>();
        // Runs before the files are read because the summary depends only on contacts. With no
        // recipients, a reused item keeps its previous summaryText.
        item.buildSummary();
        List<PhoneProtos.PBXFile> files = message.getAllFilesList();

        if (!CollectionUtils.isEmpty(files)) {
            for (PhoneProtos.PBXFile file : files) {
                if (file == null) {
                    continue;
                }
                // Files that SmsFileItem.fromPBXFile cannot convert are dropped and appear in
                // neither list.
                SmsFileItem fileItem = SmsFileItem.fromPBXFile(file);
                if (fileItem == null) {
                    continue;
                }
                // File types 5, 1 and 4 are shown as images, all others as attachments.
                if (file.getFileType() == 5 || file.getFileType() == 1 || file.getFileType() == 4) {
                    item.imageFiles.add(fileItem);
                } else {
                    item.otherFiles.add(fileItem);
                }
            }
        }
        return item;

    }
   @Nullable
    public static ScheduleMessageInfo toScheduleMessageInfo(@NonNull SmsScheduleMessageItem item) {
        // Despite the NonNull annotation, a null item is handled and yields null.
        if (item == null)
            return null;
        ScheduleMessageInfo scheduleMessageInfo = new ScheduleMessageInfo();
        scheduleMessageInfo.setScheduleId(item.scheduleId);
        scheduleMessageInfo.setSessionId(item.sessionId);
        scheduleMessageInfo.setText(item.text);
        scheduleMessageInfo.setScheduleUTCTime(item.scheduleUTCTime);
        scheduleMessageInfo.setScheduleTimeString(item.scheduleTimeString);
        scheduleMessageInfo.setScheduleTimeZone(item.scheduleTimezone);

         // getImageFiles creates the list if it is missing, so the path list below gets an empty
         // list rather than null.
         List<SmsFileItem> imageFiles = item.getImageFiles();
         scheduleMessageInfo.setContainsFile(!CollectionUtils.isEmpty(imageFiles));
         scheduleMessageInfo.setImagePathList(PBXSmsUtils.getImagePaths(imageFiles));
         // The sender number is set only when a sender exists, and the recipient number list stays
         // null when there are no recipients, so readers of ScheduleMessageInfo must handle both
         // nulls.
         if (item.fromContact != null)
             scheduleMessageInfo.setFromContactNumber(item.fromContact.getPhoneNumber());
         if (!CollectionUtils.isEmpty(item.toContacts)) {
             scheduleMessageInfo.setToContactNumberList(PBXSmsUtils.getPhoneNumbers(item.toContacts));
         }
        return scheduleMessageInfo;

    }
    @Nullable
    public static String describeContent(@Nullable String text, @Nullable List<String> imagePathList) {
        Context context = VideoBoxApplication.getNonNullInstance();
        // A null path list counts as zero images.
        int count =  imagePathList == null ? 0 : imagePathList.size()  ;
        String switchText = null;
        // The cases are: no text and no images gives null; no text and 1 image gives the
        // single-image string; no text and 3 images gives the image string formatted with 3.
        if(StringUtils.isEmptyOrNull(text)) {
              if (count>0) {
                  if(count==1) {
                      switchText = context.getString(R.string.zm_sip_sms_summary_single_image_187397);
                  } else {

                      switchText = context.getString(R.string.zm_sip_sms_summary_image_187397, count);
                  }
            }
        } else {

             if (count>0) {
                 // Text with images uses a plural resource chosen by count and formatted with the
                 // text and the count, so text "hi" with 2 images passes ("hi", 2). Text with no
                 // images returns the text unchanged.
                 switchText = context.getResources().getQuantityString(R.plurals.zm_sip_sms_summary_text_image_187397, count, text, count);
             } else   {
                 switchText = text;
             }
        }
        return switchText;


    }

}
