/*
 * Receives meeting UI callbacks whose first argument is a serialized conference-instance blob,
 * turns that blob into a ConfInstInfo through decode, and then hands the event to every registered
 * ConfInstInfoListener through the shared delegate. Every public handler runs the same steps in
 * the same order: decode, a Logger2 line under TAG in all but two handlers, then dispatch. A blob
 * that decodes to null ends the handler before it logs or dispatches. Arguments after the blob
 * reach listeners unchanged, opaque byte payloads included; the one exception is a caption payload
 * that is parsed as a CCMessage protobuf first. Listeners join with observe and leave with
 * unobserve, and all handlers share the one delegate this object holds.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate

/**
 * A Kotlin object, so there is one process-wide instance and one delegate. A listener registered
 * from anywhere receives events from every handler below, and every handler reads the same
 * registration state.
 */
object ZmMeetingUISink : MeetingUIObservable<ConfInstInfoListener> {

    /**
     * First argument of every Logger2.log call here. The delegate is built with a different label
     * string, so the two strings are not interchangeable when searching logs.
     */
    private const val TAG = "ZmMeetingUISink"

    /**
     * Holds the listener registrations and is the only state this object keeps between calls.
     * observe, unobserve and dispatchToObservers all forward to it, so listener bookkeeping lives
     * entirely in ObservableDelegate.
     */
    private val delegate = ObservableDelegate<ConfInstInfoListener>("MeetingUISink")

    /**
     * The single place where the instance blob becomes a ConfInstInfo. A null result is the signal
     * every handler uses to drop the event, so a change in what decodes to null changes which
     * events reach listeners across the whole object.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.decode(bytes)
    }

    /**
     * On a decoded instance, logs all four values and hands listeners the ConfInstInfo plus
     * success, requestID and savedPath unchanged. savedPath is passed as given whether success is
     * true or false, so any check of the path belongs to the listener.
     */
    fun DownloadResourceFileDone(
        confInstBytes: ByteArray,
        success: Boolean,
        requestID: String,
        savedPath: String
    ) {
        // Elvis return: when decode yields null the handler exits here, so neither the log line
        // nor any listener call happens for that event. Every handler below opens with this same
        // guard.
        val confInstInfo = decode(confInstBytes) ?: return
        // Logging follows decoding, so the log shows the decoded ConfInstInfo through its string
        // form rather than the raw bytes, and undecodable events leave no trace here.
        Logger2.log(TAG, "DownloadResourceFileDone called, confInstInfo=$confInstInfo, success=$success, requestID=$requestID, savedPath=$savedPath")
        // The block runs with a ConfInstInfoListener as its receiver, so this call binds to the
        // listener's DownloadResourceFileDone, whose first parameter is a ConfInstInfo. This
        // handler's first parameter is a ByteArray, so it does not match, and a missing listener
        // method becomes a compile error rather than a call back into the sink.
        dispatchToObservers { DownloadResourceFileDone(confInstInfo, success, requestID, savedPath) }
    }

    /**
     * Forwards complete and total as raw Double values without computing a ratio. For example,
     * complete=512.0 and total=2048.0 reach listeners as those two numbers; working out 25
     * percent, and handling a total of 0.0, is left to them.
     */
    fun DownloadResourceFileProgress(
        confInstBytes: ByteArray,
        requestID: String,
        complete: Double,
        total: Double
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "DownloadResourceFileProgress called, confInstInfo=$confInstInfo, requestID=$requestID, complete=$complete, total=$total")
        dispatchToObservers { DownloadResourceFileProgress(confInstInfo, requestID, complete, total) }
    }

    /**
     * Carries nothing beyond the instance, so listeners learn only which decoded instance the
     * timeout belongs to.
     */
    fun NotifyCallTimeout(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyCallTimeout called, confInstInfo=$confInstInfo")
        dispatchToObservers { NotifyCallTimeout(confInstInfo) }
    }

    /**
     * Forwards all eight values after the blob in declaration order. sender and receiver are Longs
     * paired with their display names, and time is passed through without conversion. The log line
     * writes every argument, content included, under TAG.
     */
    fun NotifyChatMessageReceived(
        confInstBytes: ByteArray,
        isSelfSend: Boolean,
        msgID: String,
        sender: Long,
        senderDisplayName: String,
        receiver: Long,
        receiverDisplayName: String,
        content: String,
        time: Long
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyChatMessageReceived called, confInstInfo=$confInstInfo, isSelfSend=$isSelfSend, msgID=$msgID, sender=$sender, senderDisplayName=$senderDisplayName, receiver=$receiver, receiverDisplayName=$receiverDisplayName, content=$content, time=$time")
        dispatchToObservers { NotifyChatMessageReceived(confInstInfo, isSelfSend, msgID, sender, senderDisplayName, receiver, receiverDisplayName, content, time) }
    }

    /**
     * Same pattern as the chat handler but with only msgId, content and time. The text arrives as
     * a String, so nothing is parsed, unlike the live-transcription variant below, which receives
     * its payload as bytes.
     */
    fun NotifyClosedCaptionMessageReceived(
        confInstBytes: ByteArray,
        msgId: String,
        content: String,
        time: Long
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyClosedCaptionMessageReceived called, confInstInfo=$confInstInfo, msgId=$msgId, content=$content, time=$time")
        dispatchToObservers { NotifyClosedCaptionMessageReceived(confInstInfo, msgId, content, time) }
    }

    /**
     * The only handler here that parses a byte payload itself: contentBytes is read as a
     * ConfAppProtos.CCMessage protobuf, and listeners receive either the parsed message or null,
     * together with type.
     */
    fun NotifyLiveTranscriptionClosedCaptionMessageReceived(
        confInstBytes: ByteArray,
        contentBytes: ByteArray,
        type: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        // The log records only the instance and type, not contentBytes or the parsed message. It
        // also runs before parsing, so a logged call does not mean the payload was readable.
        Logger2.log(TAG, "NotifyLiveTranscriptionClosedCaptionMessageReceived called, confInstInfo=$confInstInfo, type=$type")
        // Any exception from parseFrom, such as a protobuf InvalidProtocolBufferException on
        // malformed bytes, becomes null here. Unlike a failed decode of the instance blob, this
        // does not end the handler.
        val ccMessage = try {
            ConfAppProtos.CCMessage.parseFrom(contentBytes)
        } catch (e: Exception) {
            null
        }
        // Dispatch happens even when ccMessage is null, so listeners must accept a nullable
        // CCMessage and decide what an unreadable caption means. An empty contentBytes parses to a
        // message with default field values, not to null.
        dispatchToObservers { NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstInfo, ccMessage, type) }
    }

    /**
     * Takes its caption as a ready String, so there is no parsing step and no null case beyond the
     * instance decode.
     */
    fun NotifyRealtimeClosedCaptionMessageReceived(
        confInstBytes: ByteArray,
        content: String
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyRealtimeClosedCaptionMessageReceived called, confInstInfo=$confInstInfo, content=$content")
        dispatchToObservers { NotifyRealtimeClosedCaptionMessageReceived(confInstInfo, content) }
    }

    /**
     * percentage is an Int forwarded as received. For example, 75 reaches listeners as 75; this
     * handler neither clamps it to 0..100 nor remembers earlier values.
     */
    fun NotifyWaitingRoomVideoDownloadProgress(
        confInstBytes: ByteArray,
        percentage: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyWaitingRoomVideoDownloadProgress called, confInstInfo=$confInstInfo, percentage=$percentage")
        dispatchToObservers { NotifyWaitingRoomVideoDownloadProgress(confInstInfo, percentage) }
    }

    /**
     * Both item lists arrive as opaque byte arrays and go to listeners undecoded, active list
     * first and deactive list second. The log records neither list, only the instance.
     */
    fun OnActivateCTAItemListChanged(
        confInstBytes: ByteArray,
        newActiveItemsBytes: ByteArray,
        newDeactiveItemsBytes: ByteArray
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnActivateCTAItemListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnActivateCTAItemListChanged(confInstInfo, newActiveItemsBytes, newDeactiveItemsBytes) }
    }

    /**
     * Same pass-through as the CTA list handler but with a single active list. Decoding
     * activeItemsBytes is left to listeners, and the bytes stay out of the log.
     */
    fun OnActivateDocumentItemListChanged(
        confInstBytes: ByteArray,
        activeItemsBytes: ByteArray
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnActivateDocumentItemListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnActivateDocumentItemListChanged(confInstInfo, activeItemsBytes) }
    }

    /**
     * Matches OnActivateDocumentItemListChanged in parameters and steps, differing only in the
     * listener method it calls. Keep the two apart when editing, because both take the same
     * argument types.
     */
    fun OnActivateSpeakerItemListChanged(
        confInstBytes: ByteArray,
        activeItemsBytes: ByteArray
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnActivateSpeakerItemListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnActivateSpeakerItemListChanged(confInstInfo, activeItemsBytes) }
    }

    /**
     * No payload beyond the instance; listeners get only the ConfInstInfo.
     */
    fun OnAnnotationDrawStart(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationDrawStart called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnAnnotationDrawStart(confInstInfo) }
    }

    /**
     * All four Int values go through untouched. For example, curPageIndex=2 and totalPageNum=5
     * reach listeners as given, and whether the index counts from 0 or 1 is not decided here.
     * pageOp and pageID are logged but not interpreted.
     */
    fun OnAnnotationPageChanged(
        confInstBytes: ByteArray,
        curPageIndex: Int,
        totalPageNum: Int,
        pageOp: Int,
        pageID: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationPageChanged called, confInstInfo=$confInstInfo, curPageIndex=$curPageIndex, totalPageNum=$totalPageNum, pageOp=$pageOp, pageID=$pageID")
        dispatchToObservers { OnAnnotationPageChanged(confInstInfo, curPageIndex, totalPageNum, pageOp, pageID) }
    }

    /**
     * renderInfo is a Long forwarded as received, and this object never looks inside it. The same
     * parameter appears in OnAnnotationStartedUp and OnMyVideoDeviceRunStarted.
     */
    fun OnAnnotationShutDown(confInstBytes: ByteArray, renderInfo: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationShutDown called, confInstInfo=$confInstInfo, renderInfo=$renderInfo")
        dispatchToObservers { OnAnnotationShutDown(confInstInfo, renderInfo) }
    }

    /**
     * Adds isMyselfAnnotation to the renderInfo carried by OnAnnotationShutDown. Both values are
     * logged and forwarded without change.
     */
    fun OnAnnotationStartedUp(confInstBytes: ByteArray, isMyselfAnnotation: Boolean, renderInfo: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationStartedUp called, confInstInfo=$confInstInfo, isMyselfAnnotation=$isMyselfAnnotation, renderInfo=$renderInfo")
        dispatchToObservers { OnAnnotationStartedUp(confInstInfo, isMyselfAnnotation, renderInfo) }
    }

    /**
     * Only the success flag travels with the instance; nothing here retries or records a failed
     * result.
     */
    fun OnBacksplashDownloadResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnBacksplashDownloadResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers { OnBacksplashDownloadResult(confInstInfo, success) }
    }

    /**
     * Passes userCMD and four parallel arrays to listeners as the same array objects it received,
     * and makes no copy. A listener that writes into an array therefore changes what any other
     * listener handed that array sees.
     */
    fun OnBatchUserStatusChanged(
        confInstBytes: ByteArray,
        userCMD: Int,
        userIDArray: LongArray,
        uniqueUserIDArray: LongArray,
        userActionArray: IntArray,
        isMyselfArray: BooleanArray
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        // size comes from userIDArray alone and is used only for the log. With three users in the
        // batch the log shows size=3, and the arrays themselves stay out of the log line.
        val size = userIDArray.size
        Logger2.log(TAG, "OnBatchUserStatusChanged called, confInstInfo=$confInstInfo, userCMD=$userCMD, size=$size")
        dispatchToObservers { OnBatchUserStatusChanged(confInstInfo, userCMD, userIDArray, uniqueUserIDArray, userActionArray, isMyselfArray) }
    }

    /**
     * region and status are logged and forwarded as given; status is a raw Int with no mapping
     * applied here.
     */
    fun OnCMARegionStatusChanged(
        confInstBytes: ByteArray,
        region: String,
        status: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCMARegionStatusChanged called, confInstInfo=$confInstInfo, region=$region, status=$status")
        dispatchToObservers { OnCMARegionStatusChanged(confInstInfo, region, status) }
    }

    /**
     * isPromote is the only value forwarded with the instance, and both directions of the role
     * change go to the same listener method.
     */
    fun OnChangeWebinarRoleReceive(confInstBytes: ByteArray, isPromote: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnChangeWebinarRoleReceive called, confInstInfo=$confInstInfo, isPromote=$isPromote")
        dispatchToObservers { OnChangeWebinarRoleReceive(confInstInfo, isPromote) }
    }

    /**
     * msgID and deleteBy reach listeners unchanged; deleteBy is a raw Int and is not translated
     * here.
     */
    fun OnChatMessageDeleted(confInstBytes: ByteArray, msgID: String, deleteBy: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnChatMessageDeleted called, confInstInfo=$confInstInfo, msgID=$msgID, deleteBy=$deleteBy")
        dispatchToObservers { OnChatMessageDeleted(confInstInfo, msgID, deleteBy) }
    }

    /**
     * Seven values pass through in order. latestOverusedDate and gracePeriodDate are Longs
     * forwarded without date conversion, and detailLink is a String that is logged and forwarded
     * as given.
     */
    fun OnCheckCMRPrivilege(
        confInstBytes: ByteArray,
        result: Int,
        hasCMREdit: Boolean,
        detailLink: String,
        isOverUsed: Boolean,
        latestOverusedDate: Long,
        gracePeriodDate: Long
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCheckCMRPrivilege called, confInstInfo=$confInstInfo, result=$result, hasCMREdit=$hasCMREdit, detailLink=$detailLink, isOverUsed=$isOverUsed, latestOverusedDate=$latestOverusedDate, gracePeriodDate=$gracePeriodDate")
        dispatchToObservers { OnCheckCMRPrivilege(confInstInfo, result, hasCMREdit, detailLink, isOverUsed, latestOverusedDate, gracePeriodDate) }
    }

    /**
     * isBelongTo, sessionID and isNewSession are forwarded together, so listeners see the session
     * ID even when isBelongTo is false.
     */
    fun OnCheckIfMeBelongsToSession(
        confInstBytes: ByteArray,
        isBelongTo: Boolean,
        sessionID: String,
        isNewSession: Boolean
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCheckIfMeBelongsToSession called, confInstInfo=$confInstInfo, isBelongTo=$isBelongTo, sessionID=$sessionID, isNewSession=$isNewSession")
        dispatchToObservers { OnCheckIfMeBelongsToSession(confInstInfo, isBelongTo, sessionID, isNewSession) }
    }

    /**
     * contentBytes is opaque here and goes to listeners undecoded and unlogged.
     * OnCommonNoticeDeleted, OnIndicatorAppStatusUpdated, OnIndicatorTabReceived and
     * OnToastStatusUpdated follow the same pattern.
     */
    fun OnCommonDiclaimerReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCommonDiclaimerReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnCommonDiclaimerReceived(confInstInfo, contentBytes) }
    }

    fun OnCommonNoticeDeleted(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCommonNoticeDeleted called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnCommonNoticeDeleted(confInstInfo, contentBytes) }
    }

    /**
     * The two-argument overload. The three-argument OnConfStatusChanged near the end of this
     * object takes cmd and a Long ret instead. Kotlin chooses between them by argument count and
     * types, and each calls the matching listener overload.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, eStatus: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, eStatus=$eStatus")
        dispatchToObservers { OnConfStatusChanged(confInstInfo, eStatus) }
    }

    /**
     * No payload beyond the instance, the same as OnConfirmUnreliableVanityURL below; the two
     * differ only in the listener method called.
     */
    fun OnConfirmMultiVanityURLs(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConfirmMultiVanityURLs called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConfirmMultiVanityURLs(confInstInfo) }
    }

    fun OnConfirmUnreliableVanityURL(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConfirmUnreliableVanityURL called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConfirmUnreliableVanityURL(confInstInfo) }
    }

    /**
     * No payload; listeners receive only the decoded instance.
     */
    fun OnConnectingMMR(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConnectingMMR called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnConnectingMMR(confInstInfo) }
    }

    /**
     * result, type and index are forwarded in that order. OnCustom3DAvatarElementDownloaded adds a
     * category to this same list.
     */
    fun OnCustom3DAvatarAllElementsInAvatarDownloaded(
        confInstBytes: ByteArray,
        result: Boolean,
        type: Int,
        index: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarAllElementsInAvatarDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index")
        dispatchToObservers { OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstInfo, result, type, index) }
    }

    /**
     * Carries only a result flag, with no type or index, unlike the per-avatar variant above.
     */
    fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(
        confInstBytes: ByteArray,
        result: Boolean
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarAllElementsInDefaultComponentDownloaded called, confInstInfo=$confInstInfo, result=$result")
        dispatchToObservers { OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstInfo, result) }
    }

    /**
     * Both avatar data-updated handlers carry nothing but the instance and differ only in the
     * listener method they call.
     */
    fun OnCustom3DAvatarDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnCustom3DAvatarDataUpdated(confInstInfo) }
    }

    fun OnCustom3DAvatarElementDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarElementDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnCustom3DAvatarElementDataUpdated(confInstInfo) }
    }

    /**
     * Same result, type and index as OnCustom3DAvatarAllElementsInAvatarDownloaded, plus a
     * category. OnFaceMakeupDataDownloaded has an identical parameter list but calls a different
     * listener method, so the two must not be swapped.
     */
    fun OnCustom3DAvatarElementDownloaded(
        confInstBytes: ByteArray,
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarElementDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index, category=$category")
        dispatchToObservers { OnCustom3DAvatarElementDownloaded(confInstInfo, result, type, index, category) }
    }

    /**
     * Same type, index and category as the element-downloaded handler but with no result flag.
     */
    fun OnCustom3DAvatarElementThumbDownloaded(
        confInstBytes: ByteArray,
        type: Int,
        index: Int,
        category: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarElementThumbDownloaded called, confInstInfo=$confInstInfo, type=$type, index=$index, category=$category")
        dispatchToObservers { OnCustom3DAvatarElementThumbDownloaded(confInstInfo, type, index, category) }
    }

    /**
     * cmd and ret are both Ints here, whereas the three-argument OnConfStatusChanged takes ret as
     * a Long; the two handlers are not interchangeable.
     */
    fun OnDeviceStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnDeviceStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        dispatchToObservers { OnDeviceStatusChanged(confInstInfo, cmd, ret) }
    }

    /**
     * status is a raw Int forwarded as received.
     */
    fun OnDownLoadTempVBStatus(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnDownLoadTempVBStatus called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { OnDownLoadTempVBStatus(confInstInfo, status) }
    }

    /**
     * senderID, emojiContent and emojiType go to listeners as received, and all three appear in
     * the log.
     */
    fun OnEmojiReactionReceived(
        confInstBytes: ByteArray,
        senderID: Long,
        emojiContent: String,
        emojiType: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnEmojiReactionReceived called, confInstInfo=$confInstInfo, senderID=$senderID, emojiContent=$emojiContent, emojiType=$emojiType")
        dispatchToObservers { OnEmojiReactionReceived(confInstInfo, senderID, emojiContent, emojiType) }
    }

    /**
     * emojis and counts are parallel arrays passed as the same objects. For example, two emoji
     * strings arrive with a counts array of size 2. Neither array is logged, and their lengths are
     * not compared here.
     */
    fun OnEmojiReactionReceivedInWebinar(
        confInstBytes: ByteArray,
        emojis: Array<String>,
        counts: IntArray
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnEmojiReactionReceivedInWebinar called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnEmojiReactionReceivedInWebinar(confInstInfo, emojis, counts) }
    }

    /**
     * Parameter list identical to OnCustom3DAvatarElementDownloaded; only the listener method
     * differs.
     */
    fun OnFaceMakeupDataDownloaded(
        confInstBytes: ByteArray,
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnFaceMakeupDataDownloaded called, confInstInfo=$confInstInfo, result=$result, type=$type, index=$index, category=$category")
        dispatchToObservers { OnFaceMakeupDataDownloaded(confInstInfo, result, type, index, category) }
    }

    /**
     * transparency is an Int forwarded without any range check, paired with the sender's Long ID.
     */
    fun OnGalleryPlusTransparencyChanged(
        confInstBytes: ByteArray,
        senderId: Long,
        transparency: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnGalleryPlusTransparencyChanged called, confInstInfo=$confInstInfo, senderId=$senderId, transparency=$transparency")
        dispatchToObservers { OnGalleryPlusTransparencyChanged(confInstInfo, senderId, transparency) }
    }

    /**
     * wallPaperId is a String passed through with senderId, so an empty ID reaches listeners as an
     * empty string.
     */
    fun OnGalleryPlusWallpaperChanged(
        confInstBytes: ByteArray,
        senderId: Long,
        wallPaperId: String
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnGalleryPlusWallpaperChanged called, confInstInfo=$confInstInfo, senderId=$senderId, wallPaperId=$wallPaperId")
        dispatchToObservers { OnGalleryPlusWallpaperChanged(confInstInfo, senderId, wallPaperId) }
    }

    /**
     * state is a raw Int forwarded unchanged.
     */
    fun OnGetPtUserZappStatus(confInstBytes: ByteArray, state: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnGetPtUserZappStatus called, confInstInfo=$confInstInfo, state=$state")
        dispatchToObservers { OnGetPtUserZappStatus(confInstInfo, state) }
    }

    /**
     * operatorUserID and boundUserID are separate Longs, and isBound tells listeners which way the
     * binding went.
     */
    fun OnHostBindTelNotification(
        confInstBytes: ByteArray,
        operatorUserID: Long,
        boundUserID: Long,
        isBound: Boolean
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnHostBindTelNotification called, confInstInfo=$confInstInfo, operatorUserID=$operatorUserID, boundUserID=$boundUserID, isBound=$isBound")
        dispatchToObservers { OnHostBindTelNotification(confInstInfo, operatorUserID, boundUserID, isBound) }
    }

    /**
     * verifyError is a raw Int passed through with the userID it concerns.
     */
    fun OnIdpVerifyResult(confInstBytes: ByteArray, userID: Long, verifyError: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIdpVerifyResult called, confInstInfo=$confInstInfo, userID=$userID, verifyError=$verifyError")
        dispatchToObservers { OnIdpVerifyResult(confInstInfo, userID, verifyError) }
    }

    fun OnIndicatorAppStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIndicatorAppStatusUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnIndicatorAppStatusUpdated(confInstInfo, contentBytes) }
    }

    /**
     * Deletion carries only tabID as a String, while OnIndicatorTabReceived carries opaque bytes;
     * the two sides of the tab lifecycle use different payload types.
     */
    fun OnIndicatorTabDeleted(confInstBytes: ByteArray, tabID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIndicatorTabDeleted called, confInstInfo=$confInstInfo, tabID=$tabID")
        dispatchToObservers { OnIndicatorTabDeleted(confInstInfo, tabID) }
    }

    fun OnIndicatorTabReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIndicatorTabReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnIndicatorTabReceived(confInstInfo, contentBytes) }
    }

    /**
     * externalURL is logged in full and forwarded; this object neither opens nor checks it.
     */
    fun OnJumpToExternalURL(confInstBytes: ByteArray, externalURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnJumpToExternalURL called, confInstInfo=$confInstInfo, externalURL=$externalURL")
        dispatchToObservers { OnJumpToExternalURL(confInstInfo, externalURL) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnLaunchConfParamReady(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLaunchConfParamReady called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnLaunchConfParamReady(confInstInfo) }
    }

    /**
     * Request side of the companion-mode pair; the response handler below adds isAgree to the same
     * senderID.
     */
    fun OnLeaveCompanionModeReqReceived(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLeaveCompanionModeReqReceived called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers { OnLeaveCompanionModeReqReceived(confInstInfo, senderID) }
    }

    fun OnLeaveCompanionModeRspReceived(
        confInstBytes: ByteArray,
        isAgree: Boolean,
        senderID: Long
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLeaveCompanionModeRspReceived called, confInstInfo=$confInstInfo, isAgree=$isAgree, senderID=$senderID")
        dispatchToObservers { OnLeaveCompanionModeRspReceived(confInstInfo, isAgree, senderID) }
    }

    /**
     * userID and isLeavingSilentMode go through unchanged.
     */
    fun OnLeavingSilentModeStatusChanged(
        confInstBytes: ByteArray,
        userID: Long,
        isLeavingSilentMode: Boolean
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLeavingSilentModeStatusChanged called, confInstInfo=$confInstInfo, userID=$userID, isLeavingSilentMode=$isLeavingSilentMode")
        dispatchToObservers { OnLeavingSilentModeStatusChanged(confInstInfo, userID, isLeavingSilentMode) }
    }

    /**
     * requestID and senderID are forwarded so listeners can match a later answer to this request;
     * no pending-request state is kept here.
     */
    fun OnLocalRecordPermissionReqReceived(
        confInstBytes: ByteArray,
        requestID: String,
        senderID: Long
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLocalRecordPermissionReqReceived called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers { OnLocalRecordPermissionReqReceived(confInstInfo, requestID, senderID) }
    }

    /**
     * type is a raw Int forwarded without interpretation.
     */
    fun OnLoginSuccess(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLoginSuccess called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers { OnLoginSuccess(confInstInfo, type) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnMsgAppInit(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMsgAppInit called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnMsgAppInit(confInstInfo) }
    }

    /**
     * Unlike every other event handler, this one dispatches without a Logger2 call;
     * OnQueryRequestResponseReceived is the only other such handler in this object. level and
     * isMic go through unchanged.
     */
    fun OnMyAudioLevelChanged(confInstBytes: ByteArray, level: Int, isMic: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        dispatchToObservers { OnMyAudioLevelChanged(confInstInfo, level, isMic) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnMyRosterCompleted(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMyRosterCompleted called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnMyRosterCompleted(confInstInfo) }
    }

    /**
     * renderInfo, eRunType and deviceID are forwarded in that order; eRunType is a raw Int and
     * deviceID a String.
     */
    fun OnMyVideoDeviceRunStarted(
        confInstBytes: ByteArray,
        renderInfo: Long,
        eRunType: Int,
        deviceID: String
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMyVideoDeviceRunStarted called, confInstInfo=$confInstInfo, renderInfo=$renderInfo, eRunType=$eRunType, deviceID=$deviceID")
        dispatchToObservers { OnMyVideoDeviceRunStarted(confInstInfo, renderInfo, eRunType, deviceID) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnNeedPromptBiometricDisclaimer(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnNeedPromptBiometricDisclaimer called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnNeedPromptBiometricDisclaimer(confInstInfo) }
    }

    /**
     * reason is a raw Int forwarded as received.
     */
    fun OnPTAskToLeave(confInstBytes: ByteArray, reason: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPTAskToLeave called, confInstInfo=$confInstInfo, reason=$reason")
        dispatchToObservers { OnPTAskToLeave(confInstInfo, reason) }
    }

    fun OnPTInvitationSent(confInstBytes: ByteArray, name: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPTInvitationSent called, confInstInfo=$confInstInfo, name=$name")
        dispatchToObservers { OnPTInvitationSent(confInstInfo, name) }
    }

    /**
     * Seven values pass through in order, from result through encryptedType. ip and e164num are
     * Strings logged and forwarded without validation.
     */
    fun OnPTInviteRoomSystemResult(
        confInstBytes: ByteArray,
        result: Boolean,
        name: String,
        ip: String,
        e164num: String,
        type: Int,
        encryptedType: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPTInviteRoomSystemResult called, confInstInfo=$confInstInfo, result=$result, name=$name, ip=$ip, e164num=$e164num, type=$type, encryptedType=$encryptedType")
        dispatchToObservers { OnPTInviteRoomSystemResult(confInstInfo, result, name, ip, e164num, type, encryptedType) }
    }

    /**
     * status is a raw Int forwarded unchanged.
     */
    fun OnPbxCompliantMeetingCallStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPbxCompliantMeetingCallStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { OnPbxCompliantMeetingCallStatusChanged(confInstInfo, status) }
    }

    /**
     * contextBytes goes to listeners undecoded, like the other byte payloads here.
     */
    fun OnProctoringModeContextChanged(confInstBytes: ByteArray, contextBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnProctoringModeContextChanged called, confInstInfo=$confInstInfo, contextBytes=$contextBytes")
        dispatchToObservers { OnProctoringModeContextChanged(confInstInfo, contextBytes) }
    }

    /**
     * agree and userID are forwarded together so listeners know whose confirmation arrived.
     */
    fun OnPromoteConfirmReceive(confInstBytes: ByteArray, agree: Boolean, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPromoteConfirmReceive called, confInstInfo=$confInstInfo, agree=$agree, userID=$userID")
        dispatchToObservers { OnPromoteConfirmReceive(confInstInfo, agree, userID) }
    }

    /**
     * The second handler without a log line. isTimeOut, answerContent, timestamp, errorMsg,
     * errorCode and reqId go to listeners in declaration order, so listeners get the error fields
     * even when isTimeOut is true.
     */
    fun OnQueryRequestResponseReceived(
        confInstBytes: ByteArray,
        isTimeOut: Boolean,
        answerContent: String,
        timestamp: Long,
        errorMsg: String,
        errorCode: Int,
        reqId: String
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        dispatchToObservers { OnQueryRequestResponseReceived(confInstInfo, isTimeOut, answerContent, timestamp, errorMsg, errorCode, reqId) }
    }

    /**
     * enable is the only value carried with the instance.
     */
    fun OnQuerySwitchStatusChanged(confInstBytes: ByteArray, enable: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnQuerySwitchStatusChanged called, confInstInfo=$confInstInfo, enable=$enable")
        dispatchToObservers { OnQuerySwitchStatusChanged(confInstInfo, enable) }
    }

    /**
     * Request half of the query-privilege exchange: reqId, senderID and expectSetting are
     * forwarded, and expectSetting is a raw Int.
     */
    fun OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstBytes: ByteArray, reqId: String, senderID: Long, expectSetting: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveChangeQueryPrivilegeSettingReqMsg called, confInstInfo=$confInstInfo, reqId=$reqId, senderID=$senderID, expectSetting=$expectSetting")
        dispatchToObservers { OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstInfo, reqId, senderID, expectSetting) }
    }

    /**
     * Response half: timeout and decline are separate flags, so listeners can tell a timeout from
     * a refusal.
     */
    fun OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstBytes: ByteArray, timeout: Boolean, decline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveChangeQueryPrivilegeSettingRspMsg called, confInstInfo=$confInstInfo, timeout=$timeout, decline=$decline")
        dispatchToObservers { OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstInfo, timeout, decline) }
    }

    /**
     * liveURL is logged and forwarded as a String without inspection.
     */
    fun OnReceiveLiveURL(confInstBytes: ByteArray, liveURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveLiveURL called, confInstInfo=$confInstInfo, liveURL=$liveURL")
        dispatchToObservers { OnReceiveLiveURL(confInstInfo, liveURL) }
    }

    /**
     * aicOption is a Long forwarded as received together with senderID.
     */
    fun OnReceiveRequestToEnableAICMsg(confInstBytes: ByteArray, senderID: Long, aicOption: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToEnableAICMsg called, confInstInfo=$confInstInfo, senderID=$senderID, aicOption=$aicOption")
        dispatchToObservers { OnReceiveRequestToEnableAICMsg(confInstInfo, senderID, aicOption) }
    }

    /**
     * Carries only senderID; the matching summary-request handler below has the same shape and
     * calls a different listener method.
     */
    fun OnReceiveRequestToEnableQueryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToEnableQueryMsg called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers { OnReceiveRequestToEnableQueryMsg(confInstInfo, senderID) }
    }

    fun OnReceiveRequestToEnableSummaryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToEnableSummaryMsg called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers { OnReceiveRequestToEnableSummaryMsg(confInstInfo, senderID) }
    }

    /**
     * reqId and senderID are forwarded; the response arrives later through
     * OnReceiveStartQueryResponseMsg, and no link between the two is kept here.
     */
    fun OnReceiveRequestToStartQueryMsg(confInstBytes: ByteArray, reqId: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToStartQueryMsg called, confInstInfo=$confInstInfo, reqId=$reqId, senderID=$senderID")
        dispatchToObservers { OnReceiveRequestToStartQueryMsg(confInstInfo, reqId, senderID) }
    }

    /**
     * Same shape as the query start request, with requestID in place of reqId.
     */
    fun OnReceiveRequestToStartSummaryMsg(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToStartSummaryMsg called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers { OnReceiveRequestToStartSummaryMsg(confInstInfo, requestID, senderID) }
    }

    /**
     * timeout and agree are separate flags passed in that order.
     */
    fun OnReceiveStartQueryResponseMsg(confInstBytes: ByteArray, timeout: Boolean, agree: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveStartQueryResponseMsg called, confInstInfo=$confInstInfo, timeout=$timeout, agree=$agree")
        dispatchToObservers { OnReceiveStartQueryResponseMsg(confInstInfo, timeout, agree) }
    }

    /**
     * isTimeout and isDecline are forwarded in that order, matching the shape of
     * OnStartCMRRequestResponseReceived.
     */
    fun OnReceiveStartSummaryRspMsg(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveStartSummaryRspMsg called, confInstInfo=$confInstInfo, isTimeout=$isTimeout, isDecline=$isDecline")
        dispatchToObservers { OnReceiveStartSummaryRspMsg(confInstInfo, isTimeout, isDecline) }
    }

    /**
     * Carries switchAction in addition to the requestID, senderID and aicOption seen in the enable
     * request.
     */
    fun OnReceiveSwitchAICRequestMsg(confInstBytes: ByteArray, requestID: String, senderID: Long, aicOption: Long, switchAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveSwitchAICRequestMsg called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID, aicOption=$aicOption, switchAction=$switchAction")
        dispatchToObservers { OnReceiveSwitchAICRequestMsg(confInstInfo, requestID, senderID, aicOption, switchAction) }
    }

    /**
     * isTimeout, isAgree and switchAction reach listeners in that order.
     */
    fun OnReceiveSwitchAICResponseMsg(confInstBytes: ByteArray, isTimeout: Boolean, isAgree: Boolean, switchAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveSwitchAICResponseMsg called, confInstInfo=$confInstInfo, isTimeout=$isTimeout, isDecline=$isAgree, switchAction=$switchAction")
        dispatchToObservers { OnReceiveSwitchAICResponseMsg(confInstInfo, isTimeout, isAgree, switchAction) }
    }

    /**
     * ctaID and updateAction are forwarded; OnRecvDocumentUpdateMessage and
     * OnRecvSpeakerUpdateMessage use the same shape with a different ID.
     */
    fun OnRecvCTAUpdateMessage(confInstBytes: ByteArray, ctaID: String, updateAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvCTAUpdateMessage called, confInstInfo=$confInstInfo, ctaID=$ctaID, updateAction=$updateAction")
        dispatchToObservers { OnRecvCTAUpdateMessage(confInstInfo, ctaID, updateAction) }
    }

    fun OnRecvDocumentUpdateMessage(confInstBytes: ByteArray, docID: String, updateAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvDocumentUpdateMessage called, confInstInfo=$confInstInfo, docID=$docID, updateAction=$updateAction")
        dispatchToObservers { OnRecvDocumentUpdateMessage(confInstInfo, docID, updateAction) }
    }

    /**
     * action and isOK go through unchanged.
     */
    fun OnRecvMoveGRConfirm(confInstBytes: ByteArray, action: Int, isOK: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvMoveGRConfirm called, confInstInfo=$confInstInfo, action=$action, isOK=$isOK")
        dispatchToObservers { OnRecvMoveGRConfirm(confInstInfo, action, isOK) }
    }

    /**
     * sponsorUserID and action are forwarded; the confirm handler above carries the other side of
     * this exchange.
     */
    fun OnRecvMoveGRIndication(confInstBytes: ByteArray, sponsorUserID: Long, action: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvMoveGRIndication called, confInstInfo=$confInstInfo, sponsorUserID=$sponsorUserID, action=$action")
        dispatchToObservers { OnRecvMoveGRIndication(confInstInfo, sponsorUserID, action) }
    }

    fun OnRecvSpeakerUpdateMessage(confInstBytes: ByteArray, speakerID: String, updateAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvSpeakerUpdateMessage called, confInstInfo=$confInstInfo, speakerID=$speakerID, updateAction=$updateAction")
        dispatchToObservers { OnRecvSpeakerUpdateMessage(confInstInfo, speakerID, updateAction) }
    }

    /**
     * destURL is forwarded whether success is true or false, the same as in
     * OnRequestResourceUrlResult.
     */
    fun OnRequestCTAUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestCTAUrlResult called, confInstInfo=$confInstInfo, success=$success, destURL=$destURL")
        dispatchToObservers { OnRequestCTAUrlResult(confInstInfo, success, destURL) }
    }

    /**
     * paramBytes is opaque here and stays out of the log.
     */
    fun OnRequestLocalLiveStreamPrivilegeReceived(confInstBytes: ByteArray, paramBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestLocalLiveStreamPrivilegeReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnRequestLocalLiveStreamPrivilegeReceived(confInstInfo, paramBytes) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnRequestPassword(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestPassword called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnRequestPassword(confInstInfo) }
    }

    /**
     * requestID and result are forwarded; result is a raw Int.
     */
    fun OnRequestRealNameAuthSMS(confInstBytes: ByteArray, requestID: String, result: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestRealNameAuthSMS called, confInstInfo=$confInstInfo, requestID=$requestID, result=$result")
        dispatchToObservers { OnRequestRealNameAuthSMS(confInstInfo, requestID, result) }
    }

    fun OnRequestResourceUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestResourceUrlResult called, confInstInfo=$confInstInfo, success=$success, destURL=$destURL")
        dispatchToObservers { OnRequestResourceUrlResult(confInstInfo, success, destURL) }
    }

    /**
     * No payload beyond the instance, the same as OnRequestWaitingForHost below.
     */
    fun OnRequestUserConfirm(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestUserConfirm called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnRequestUserConfirm(confInstInfo) }
    }

    fun OnRequestWaitingForHost(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestWaitingForHost called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnRequestWaitingForHost(confInstInfo) }
    }

    /**
     * success is the only value carried. OnSetSessionBrandingAppearanceResult below has the same
     * shape and calls a different listener method.
     */
    fun OnSessionBrandingAppearanceInfoResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSessionBrandingAppearanceInfoResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers { OnSessionBrandingAppearanceInfoResult(confInstInfo, success) }
    }

    fun OnSetSessionBrandingAppearanceResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSetSessionBrandingAppearanceResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers { OnSetSessionBrandingAppearanceResult(confInstInfo, success) }
    }

    /**
     * settingOption is a raw Int forwarded unchanged.
     */
    fun OnSettingStatusChanged(confInstBytes: ByteArray, settingOption: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSettingStatusChanged called, confInstInfo=$confInstInfo, settingOption=$settingOption")
        dispatchToObservers { OnSettingStatusChanged(confInstInfo, settingOption) }
    }

    /**
     * All three share-meeting-chat handlers carry only the instance and differ only in the
     * listener method called.
     */
    fun OnShareMeetingChatInfoChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareMeetingChatInfoChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnShareMeetingChatInfoChanged(confInstInfo) }
    }

    fun OnShareMeetingChatStart(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareMeetingChatStart called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnShareMeetingChatStart(confInstInfo) }
    }

    fun OnShareMeetingChatStop(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareMeetingChatStop called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnShareMeetingChatStop(confInstInfo) }
    }

    /**
     * type and sourceId go through unchanged; OnVideoRenderEvent below has the same shape with
     * userID in place of sourceId.
     */
    fun OnShareRenderEvent(confInstBytes: ByteArray, type: Int, sourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareRenderEvent called, confInstInfo=$confInstInfo, type=$type, sourceId=$sourceId")
        dispatchToObservers { OnShareRenderEvent(confInstInfo, type, sourceId) }
    }

    /**
     * Both indices are Ints forwarded as received, so listeners get the old and new values side by
     * side.
     */
    fun OnSimuliveMasterVideoPlayerChanged(confInstBytes: ByteArray, oriJoinIndex: Int, nowJoinIndex: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSimuliveMasterVideoPlayerChanged called, confInstInfo=$confInstInfo, oriJoinIndex=$oriJoinIndex, nowJoinIndex=$nowJoinIndex")
        dispatchToObservers { OnSimuliveMasterVideoPlayerChanged(confInstInfo, oriJoinIndex, nowJoinIndex) }
    }

    /**
     * replyText is forwarded even when isAutoReply is false.
     */
    fun OnSimuliveWebinarAutoReplyStatusChanged(confInstBytes: ByteArray, isAutoReply: Boolean, replyText: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSimuliveWebinarAutoReplyStatusChanged called, confInstInfo=$confInstInfo, isAutoReply=$isAutoReply, replyText=$replyText")
        dispatchToObservers { OnSimuliveWebinarAutoReplyStatusChanged(confInstInfo, isAutoReply, replyText) }
    }

    /**
     * requestID and senderID are forwarded for listeners to correlate with the response handler
     * below.
     */
    fun OnStartCMRRequestReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartCMRRequestReceived called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers { OnStartCMRRequestReceived(confInstInfo, requestID, senderID) }
    }

    /**
     * isTimeout and isDecline reach listeners as two separate flags.
     */
    fun OnStartCMRRequestResponseReceived(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartCMRRequestResponseReceived called, confInstInfo=$confInstInfo, isTimeout=$isTimeout, isDecline=$isDecline")
        dispatchToObservers { OnStartCMRRequestResponseReceived(confInstInfo, isTimeout, isDecline) }
    }

    /**
     * fromUserID is forwarded even when isAnonymous is true, so whether to hide the sender is
     * decided by listeners.
     */
    fun OnStartLiveTranscriptRequestReceived(confInstBytes: ByteArray, fromUserID: Long, isAnonymous: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartLiveTranscriptRequestReceived called, confInstInfo=$confInstInfo, fromUserID=$fromUserID, isAnonymous=$isAnonymous")
        dispatchToObservers { OnStartLiveTranscriptRequestReceived(confInstInfo, fromUserID, isAnonymous) }
    }

    /**
     * summaryEnabled is the only value carried.
     */
    fun OnSummaryFeatureOnStatusChanged(confInstBytes: ByteArray, summaryEnabled: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSummaryFeatureOnStatusChanged called, confInstInfo=$confInstInfo, summaryEnabled=$summaryEnabled")
        dispatchToObservers { OnSummaryFeatureOnStatusChanged(confInstInfo, summaryEnabled) }
    }

    /**
     * suspendFeatures is a Long forwarded as received, with no breakdown into parts here.
     */
    fun OnSuspendMeetingReceived(confInstBytes: ByteArray, senderID: Long, suspendFeatures: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSuspendMeetingReceived called, confInstInfo=$confInstInfo, senderID=$senderID, suspendFeatures=$suspendFeatures")
        dispatchToObservers { OnSuspendMeetingReceived(confInstInfo, senderID, suspendFeatures) }
    }

    fun OnToastStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnToastStatusUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnToastStatusUpdated(confInstInfo, contentBytes) }
    }

    /**
     * state is a raw Int forwarded unchanged.
     */
    fun OnToggleZappFeature(confInstBytes: ByteArray, state: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnToggleZappFeature called, confInstInfo=$confInstInfo, isNewSwitch=$state")
        dispatchToObservers { OnToggleZappFeature(confInstInfo, state) }
    }

    /**
     * result is a raw Int forwarded unchanged.
     */
    fun OnUpgradeThisFreeMeeting(confInstBytes: ByteArray, result: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUpgradeThisFreeMeeting called, confInstInfo=$confInstInfo, result=$result")
        dispatchToObservers { OnUpgradeThisFreeMeeting(confInstInfo, result) }
    }

    /**
     * title and description are logged and forwarded as Strings. OnUserConfirmTosPrivacy below has
     * the same shape and calls a different listener method.
     */
    fun OnUserConfirmStartArchive(
        confInstBytes: ByteArray,
        title: String,
        description: String
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUserConfirmStartArchive called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers { OnUserConfirmStartArchive(confInstInfo, title, description) }
    }

    fun OnUserConfirmTosPrivacy(
        confInstBytes: ByteArray,
        title: String,
        description: String
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUserConfirmTosPrivacy called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers { OnUserConfirmTosPrivacy(confInstInfo, title, description) }
    }

    /**
     * Single-user form of OnBatchUserStatusChanged: one cmd, userID, userAction and isMyself
     * instead of parallel arrays, and every value appears in the log.
     */
    fun OnUserStatusChanged(confInstBytes: ByteArray, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUserStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, userID=$userID, userAction=$userAction, isMyself=$isMyself")
        dispatchToObservers { OnUserStatusChanged(confInstInfo, cmd, userID, userAction, isMyself) }
    }

    /**
     * type is forwarded alone; the result handler below adds a result for the same type.
     */
    fun OnVerifyMeetingInfo(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyMeetingInfo called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers { OnVerifyMeetingInfo(confInstInfo, type) }
    }

    fun OnVerifyMeetingInfoResult(confInstBytes: ByteArray, type: Int, result: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyMeetingInfoResult called, confInstInfo=$confInstInfo, type=$type, result=$result")
        dispatchToObservers { OnVerifyMeetingInfoResult(confInstInfo, type, result) }
    }

    /**
     * isSuccess and isGuest are separate flags, so isGuest reaches listeners even when isSuccess
     * is false.
     */
    fun OnVerifyMyGuestRoleResult(confInstBytes: ByteArray, isSuccess: Boolean, isGuest: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyMyGuestRoleResult called, confInstInfo=$confInstInfo, isSuccess=$isSuccess, isGuest=$isGuest")
        dispatchToObservers { OnVerifyMyGuestRoleResult(confInstInfo, isSuccess, isGuest) }
    }

    /**
     * success is the only value carried.
     */
    fun OnVerifyPasswordResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyPasswordResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers { OnVerifyPasswordResult(confInstInfo, success) }
    }

    /**
     * Eight values pass through in declaration order. commander, executive, receiver, cameraIndex
     * and userInfo are Longs, and command and reason are Ints; none are interpreted here.
     */
    fun OnVideoFECCCmd(
        confInstBytes: ByteArray,
        command: Int,
        commander: Long,
        executive: Long,
        receiver: Long,
        cameraIndex: Long,
        reason: Int,
        userInfo: Long
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoFECCCmd called, confInstInfo=$confInstInfo, command=$command, commander=$commander, executive=$executive, receiver=$receiver, cameraIndex=$cameraIndex, reason=$reason, userInfo=$userInfo")
        dispatchToObservers { OnVideoFECCCmd(confInstInfo, command, commander, executive, receiver, cameraIndex, reason, userInfo) }
    }

    /**
     * isControlled, isAdded, userID, isSuccess and error are forwarded in that order, so error
     * reaches listeners even when isSuccess is true.
     */
    fun OnVideoFECCGroupChanged(
        confInstBytes: ByteArray,
        isControlled: Boolean,
        isAdded: Boolean,
        userID: Long,
        isSuccess: Boolean,
        error: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoFECCGroupChanged called, confInstInfo=$confInstInfo, isControlled=$isControlled, isAdded=$isAdded, userID=$userID, isSuccess=$isSuccess, error=$error")
        dispatchToObservers { OnVideoFECCGroupChanged(confInstInfo, isControlled, isAdded, userID, isSuccess, error) }
    }

    /**
     * status is a raw Int forwarded unchanged.
     */
    fun OnVideoFaceAttributeStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoFaceAttributeStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers { OnVideoFaceAttributeStatusChanged(confInstInfo, status) }
    }

    /**
     * layoutID, xmlPath, retCode and progress are forwarded as given. progress is an Int with no
     * range check here, and xmlPath is a String the sink never opens.
     */
    fun OnVideoLayoutDownload(
        confInstBytes: ByteArray,
        layoutID: String,
        xmlPath: String,
        retCode: Int,
        progress: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoLayoutDownload called, confInstInfo=$confInstInfo, layoutID=$layoutID, xmlPath=$xmlPath, retCode=$retCode, progress=$progress")
        dispatchToObservers { OnVideoLayoutDownload(confInstInfo, layoutID, xmlPath, retCode, progress) }
    }

    /**
     * type and userID go through unchanged.
     */
    fun OnVideoRenderEvent(confInstBytes: ByteArray, type: Int, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoRenderEvent called, confInstInfo=$confInstInfo, type=$type, userID=$userID")
        dispatchToObservers { OnVideoRenderEvent(confInstInfo, type, userID) }
    }

    /**
     * The audio and video preset handlers both carry only the instance.
     */
    fun OnWaitingRoomPresetAudioStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWaitingRoomPresetAudioStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWaitingRoomPresetAudioStatusChanged(confInstInfo) }
    }

    fun OnWaitingRoomPresetVideoStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWaitingRoomPresetVideoStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWaitingRoomPresetVideoStatusChanged(confInstInfo) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnWebinarLiteRegRequired(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWebinarLiteRegRequired called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWebinarLiteRegRequired(confInstInfo) }
    }

    /**
     * No payload beyond the instance.
     */
    fun OnWebinarNeedInputScreenName(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWebinarNeedInputScreenName called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWebinarNeedInputScreenName(confInstInfo) }
    }

    /**
     * needApproval is forwarded to listeners but left out of the log line.
     */
    fun OnWebinarNeedRegister(confInstBytes: ByteArray, needApproval: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWebinarNeedRegister called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWebinarNeedRegister(confInstInfo, needApproval) }
    }

    /**
     * isNewSwitch is the only value carried.
     */
    fun OnZoomStreamingServiceSwitchChanged(confInstBytes: ByteArray, isNewSwitch: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnZoomStreamingServiceSwitchChanged called, confInstInfo=$confInstInfo, isNewSwitch=$isNewSwitch")
        dispatchToObservers { OnZoomStreamingServiceSwitchChanged(confInstInfo, isNewSwitch) }
    }

    /**
     * Registration forwards straight to the delegate, so what happens when the same listener is
     * added twice is decided there.
     */
    override fun observe(observer: ConfInstInfoListener) {
        return delegate.observe(observer)
    }

    /**
     * Removal also forwards to the delegate; the sink keeps no record of its own.
     */
    override fun unobserve(observer: ConfInstInfoListener) {
        return delegate.unobserve(observer)
    }

    // Overload of OnConfStatusChanged that carries a command and its return value.
    fun OnConfStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Long) {
        // Here ret is a Long, whereas OnDeviceStatusChanged takes cmd and ret as two Ints. The
        // decode guard and log order match every other handler.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        dispatchToObservers { OnConfStatusChanged(confInstInfo, cmd, ret) }
    }

    /**
     * Every handler funnels through this override. The block is a function with a
     * ConfInstInfoListener receiver, and the delegate decides which listeners it runs on and in
     * what order.
     */
    override fun dispatchToObservers(block: ConfInstInfoListener.() -> Unit) {
        return delegate.dispatchToObservers(block)
    }

}
