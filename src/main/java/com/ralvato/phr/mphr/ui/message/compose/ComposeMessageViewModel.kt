/*
 * Holds the state of a compose-message screen: the chosen practice, flags for how the screen was
 * entered, and the member and group lists offered as recipients. getMemberList fetches groups and
 * members per practice from MessageRepository, caches them and reposts them through
 * memberListLiveResponse, and callers copy the results in with setMemberList and
 * setMessageGroupList. Search and selection changes rebuild the filtered lists, which are Compose
 * state, and backupSelections with restoreSelections lets a picker undo selection changes.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MessageGroup
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.repository.MessageRepository
import com.ralvato.phr.mphr.util.UIUtil

class ComposeMessageViewModel(
    private val messageRepository: MessageRepository
) : ViewModel() {
    val TAG: String = ComposeMessageViewModel::class.java.simpleName
    var practiceList: ArrayList<PracticeList> = ArrayList()
    var selectedPractice: PracticeList = PracticeList()
    /**
     * Carries either a (groups, members) Pair or any other value from the repository, reposted
     * unchanged, so observers must check the type.
     */
    var memberListLiveResponse: MediatorLiveData<Any> = MediatorLiveData()
    var memberListStartIndex: Int = 1
    var isNotificationFlow = false
    var isFromDashboard = false
    var isReplyToRestrictedMember = false
    var isReplyToRestrictedGroup = false
    var isReplyOrForward = false
    var composeRestrictedList: ArrayList<ComposeMsgRestriction> = ArrayList()
    var alreadyAddedDataContent: String = ""
    var currentNumberOfCharacters: Int = 0
    var composeMessageType:String = "messageComposeTypeReply"
    /**
     * Only triggerRefresh and markRefreshed write this, so it works as a refresh signal that the
     * observer resets after handling it.
     */
    private val _isMembersUpdated = MutableLiveData<Boolean>()
    var isMemberListFetched: Boolean = false
    val isMembersUpdated: LiveData<Boolean> = _isMembersUpdated
    var showBackPressDialog: Boolean = false
    var message: Messages? = null
    private val memberCache = mutableMapOf<String, List<Member>>()
    private val groupCache = mutableMapOf<String, List<MessageGroup>>()
    /**
     * Kept so the next fetch can detach it first; otherwise a stale request would still repost its
     * results into memberListLiveResponse.
     */
    private var memberListSource: LiveData<*>? = null

    fun triggerRefresh() {
        _isMembersUpdated.value = true
    }

    fun markRefreshed() {
        _isMembersUpdated.value = false
    }

    // Results are cached per practice; the posted pair is (groups, members).
    fun getMemberList() {
        val practiceId = selectedPractice.practiceId ?: ""
        // A hit needs both maps, because a response whose members or groups failed the list cast
        // caches only one half, and that forces a refetch.
        if (memberCache.containsKey(practiceId) && groupCache.containsKey(practiceId)) {
            val cachedMembers = memberCache[practiceId]
            val cachedGroups = groupCache[practiceId]
            memberListLiveResponse.postValue(Pair(cachedGroups, cachedMembers))
            return
        }

        memberListSource?.let { memberListLiveResponse.removeSource(it) }
        val source = messageRepository.
        getMemberListForMessageWithGroup(practiceId, memberListStartIndex)
        memberListSource = source
        memberListLiveResponse.addSource(source) {
            it?.let {
                if(it is Pair<*, *>) {
                    val members = it.second as? List<Member>
                    val groups = it.first as? List<MessageGroup>
                    if (members != null) memberCache[practiceId] = members
                    if (groups != null) groupCache[practiceId] = groups
                    memberListLiveResponse.postValue(it)
                } else {
                    // Any non-Pair value resets the start index to 0 and is posted as is, without
                    // being cached.
                    memberListStartIndex = 0
                    memberListLiveResponse.postValue(it)
                }
            }
        }
    }

    fun sendMessage(messages: Messages): LiveData<Any> = messageRepository.sendMessage(messages)

    var searchQuery by mutableStateOf("")

    fun updateSearchQuery(query: String) {
        searchQuery = query
        updateFilteredMemberList()
        updateFilteredMessageGroupList()
    }

    private val _memberList = mutableStateListOf<Member>()
    /**
     * The property getter would otherwise compile to getMemberList(), which clashes with the fetch
     * function above, so it is renamed on the JVM.
     */
    @get:JvmName("getMemberList_2")
    val memberList: List<Member> get() = _memberList

    /**
     * Appends instead of replacing, so callers clear the list first to avoid duplicates; the
     * filtered list is not rebuilt here.
     */
    fun setMemberList(memberList: List<Member>) {
        _memberList.addAll(memberList)
    }

    fun clearMemberList() {
        _memberList.clear()
    }

    fun getTempSelectedMemberList(): List<Member> = _memberList.filter { it.isSelected }

    fun toggleMemberSelection(member: Member): Boolean {
        val index = _memberList.indexOfFirst { it.memberId == member.memberId }
        return if (index >= 0) {
            // Replacing the item with a copy lets the snapshot list record the change; the new
            // flag negates the argument's isSelected, not the stored item's. If no item has the
            // id, nothing changes and the method returns false.
            _memberList[index] = _memberList[index].copy(isSelected = !member.isSelected)
            updateFilteredMemberList()
            true
        } else false
    }

    var filteredMemberList = mutableStateListOf<Member>()

    /**
     * A blank or whitespace-only query shows every member. Otherwise the name built by
     * UIUtil.formMemberName is matched case-insensitively as a substring.
     */
    fun updateFilteredMemberList() {
        filteredMemberList.clear()
        if (searchQuery.isBlank()) {
            filteredMemberList.addAll(_memberList)
        } else {
            filteredMemberList.addAll(
                _memberList.filter {
                    UIUtil.formMemberName(it.prefix, it.fullName ?: "")
                        .contains(searchQuery, ignoreCase = true)
                }
            )
        }
    }

    private val _messageGroupList = mutableStateListOf<MessageGroup>()

    fun getMessageGroupList(): List<MessageGroup> = _messageGroupList

    fun setMessageGroupList(groups: List<MessageGroup>) {
        _messageGroupList.addAll(groups)
    }

    fun clearMessageGroupList() {
        _messageGroupList.clear()
    }

    var filteredMessageGroupList = mutableStateListOf<MessageGroup>()

    /**
     * Groups follow the same rule, but a null groupName never matches a non-blank query.
     */
    fun updateFilteredMessageGroupList() {
        filteredMessageGroupList.clear()
        if (searchQuery.isBlank()) {
            filteredMessageGroupList.addAll(_messageGroupList)
        } else {
            filteredMessageGroupList.addAll(
                _messageGroupList.filter { it.groupName?.contains(searchQuery, true) == true }
            )
        }
    }

    fun getTempSelectedMessageGroupList(): List<MessageGroup> = _messageGroupList.filter { it.isSelected }

    fun toggleMessageGroupSelection(group: MessageGroup): Boolean {
        val index = _messageGroupList.indexOfFirst { it.groupId == group.groupId }
        return if (index >= 0) {
            _messageGroupList[index] =
                _messageGroupList[index].copy(isSelected = !group.isSelected)
            updateFilteredMessageGroupList()
            true
        } else false
    }

    private var backupMemberList = listOf<Member>()
    private var backupMessageGroupList = listOf<MessageGroup>()

    fun backupSelections() {
        // Each item is copied, so later replacements in the live lists leave the backup unchanged.
        backupMemberList = memberList.map { it.copy() }
        backupMessageGroupList = getMessageGroupList().map { it.copy() }
    }

    fun restoreSelections() {
        // An empty backup skips restoring and keeps the current selections, while items missing
        // from the backup become unselected; e.g. backup {A selected} with current {A unselected,
        // B selected} gives A selected and B unselected.
        if (backupMemberList.isNotEmpty()) {
            for (index in _memberList.indices) {
                val member = _memberList[index]
                val backup = backupMemberList.find { it.memberId == member.memberId }
                _memberList[index] = member.copy(isSelected = backup?.isSelected ?: false)
            }
            updateFilteredMemberList()
        }
        if (backupMessageGroupList.isNotEmpty()) {
            for (index in _messageGroupList.indices) {
                val group = _messageGroupList[index]
                val backup = backupMessageGroupList.find { it.groupId == group.groupId }
                _messageGroupList[index] = group.copy(isSelected = backup?.isSelected ?: false)
            }
            updateFilteredMessageGroupList()
        }
    }
}
