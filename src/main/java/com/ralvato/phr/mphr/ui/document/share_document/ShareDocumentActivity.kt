/*
 * Runs a screen that shares a set of documents, passed in as JSON, either with members of the
 * user's practices or with pharmacy contacts for a chosen time. On start it parses the documents
 * and shows them in a two-column grid. It then loads the practices that allow sharing, then the
 * members, and, in parallel, the pharmacy contacts. Two chip fields keep the selected people in
 * the ViewModel's selected lists and narrow each suggestion list to the people not yet chosen. The
 * share button checks that someone is selected, then calls the member or the timed share request,
 * and leaves the screen on success.
 */
package com.ralvato.phr.mphr.ui.document.share_document

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import android.text.util.Rfc822Tokenizer
import android.view.View
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityShareDocumentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.ShareDocRestriction
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentMemberListAdapter
import com.ralvato.phr.mphr.ui.components.MDChipsMultiSelctAutoCompleteEdittext
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity
import com.ralvato.phr.mphr.ui.health_passport.GridSpacingItemDecoration
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Holds no list state of its own: every member, pharmacy, selection and document list lives in
 * shareDocumentViewModel, and the two suggestion adapters are pointed at the ViewModel's ForList
 * copies after each change.
 */
class ShareDocumentActivity : MDBaseActivity() {

    /**
     * Grid adapter for the documents being shared; it receives the parsed list in onCreate and
     * reports remove taps through the listener set in setShareDocumentListener.
     */
    @Inject
    lateinit var shareDocumentListAdapter: ShareDocumentListAdapter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from viewModelFactory in onCreate, so it outlives the activity's recreation and
     * keeps the lists and selections across it.
     */
    lateinit var shareDocumentViewModel: ShareDocumentViewModel

    /**
     * Suggestion adapter for the practice member chip field; its memberList and selectedMemberList
     * are replaced whenever a chip is added or removed.
     */
    lateinit var memberListAdapter: BookAppointmentMemberListAdapter

    /**
     * Suggestion adapter for the pharmacy contact chip field, refreshed through
     * setPharmacyMemberList.
     */
    lateinit var pharmacyMemberListAdapter: ShareDocumentPharmacyMemberListAdapter

    /**
     * Built once in setBackPressDialogue and shown again on each back or last-document action;
     * onBackClick needs it to be set first.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder

    lateinit var binding: ActivityShareDocumentBinding
    /**
     * Each setup step here depends on the binding and the ViewModel, so those two are created
     * first; the listeners are attached after the loaders have started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        shareDocumentViewModel = ViewModelProvider(this, viewModelFactory).get(ShareDocumentViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.documentShareToolbar)
        UIUtil.applyViewInsertForBottomView(binding.documentShareMainLayout)

        memberListAdapter = BookAppointmentMemberListAdapter(this, ArrayList())
        pharmacyMemberListAdapter = ShareDocumentPharmacyMemberListAdapter(this, ArrayList())
        // A missing extra becomes an empty string; if it does not parse, an empty JsonObject is
        // used instead, which feeds formDocumentList an empty object rather than null.
        val string = intent.getStringExtra("DocumentsList")
        var filesList :String=string?:""
        shareDocumentViewModel.shareDocumentList = MDParsingHelper.formDocumentList(ModelUtil.parseStringAsJsonObject(filesList)?: JsonObject(), false)

        binding.documentShareRV.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Two columns match the GridLayoutManager span count above; the same margin dimension is
        // used for both spacing values.
        binding.documentShareRV.addItemDecoration(GridSpacingItemDecoration(2, resources.getDimensionPixelSize(R.dimen.common_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.common_margin_horizontal),true))
        binding.documentShareRV.adapter = shareDocumentListAdapter
        shareDocumentListAdapter.setSharedDocumentList(shareDocumentViewModel.shareDocumentList)

        setAutoCompleteMemberList()

        setAutoCompletePharmacyMemberList()

        // The members are fetched once this call has collected the practices that allow sharing,
        // because the member filter checks practice ids against that list.
        getShareDocumentRestriction()

        getPharmacyMemberList()

        setOnClickListener()

        setShareDocumentListener()

        setBackPressDialogue()
    }

    /**
     * Only request code 0 is handled, which is the code used when starting AddContactActivity from
     * the pharmacy chip field; the returned data URI string is parsed as JSON into Pharmacy
     * contacts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            val mPageUri = data?.data
            var contactValueLists: ArrayList<Pharmacy>? = null
            if (mPageUri != null) {
                contactValueLists = MDParsingHelper.formContactListForSearch(ModelUtil.parseStringAsJsonObject(data?.data.toString())?: JsonObject())
                // Each new contact is typed into the chip field as "name:id," text, so the field
                // can turn it into a chip with that id.
                contactValueLists?.forEach { t ->
                    binding.documentShareToContactValueTV.append(t.pharmacyName + ":" + t.patientPharmaMapId + ",")
                }
                // The new contacts go into both lists: the selected list so they are shared, and
                // the full list so getPharmacyMember can find them by id when their chips change
                // later.
                shareDocumentViewModel.selectedPharmacyMemberList.addAll(contactValueLists!!)
                shareDocumentViewModel.pharmacyMemberList.addAll(contactValueLists!!)
            }
        }
    }

    /**
     * Removing a document asks for confirmation, unless it is the only one left.
     */
    private fun setShareDocumentListener() {
        shareDocumentListAdapter.setShareDocumentListener(object : ShareDocumentListAdapter.ShareDocumentListener{
            override fun onDocumentRemove(position: Int) {
                // With one document left, removing it would leave nothing to share, so the exit
                // dialog is shown instead and the list never becomes empty through this path.
                if (shareDocumentViewModel.shareDocumentList.size == 1) {
                    onBackClick()
                } else {
                    val alertDialog = AlertDialog.Builder(this@ShareDocumentActivity)
                    alertDialog.setMessage(R.string.share_document_remove_str)
                    // The adapter and the ViewModel list are both trimmed at the same position,
                    // which keeps their order in step; removing from only one would make later
                    // positions point at other documents.
                    alertDialog.setPositiveButton(R.string.yes_str) { dialog, which ->
                        shareDocumentListAdapter.deleteItemFromSharedDocumentList(position)
                        shareDocumentViewModel.shareDocumentList.removeAt(position)
                    }
                    alertDialog.setNegativeButton(R.string.no_str) { dialog, which ->

                    }
                    alertDialog.show()
                }
            }

        })
    }

    /**
     * The slide animation is set after super.onBackPressed so the closing screen slides out to the
     * right, the reverse of the transition used to open AddContactActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Goes through the confirmation dialog rather than closing at once; only its positive button
     * reaches onBackPressed.
     */
    fun onBackClick() {
        backPressAlertDialogBuilder.show()
    }

    /**
     * Both buttons share one listener, but only BUTTON_POSITIVE leaves the screen; the negative
     * button just closes the dialog.
     */
    fun setBackPressDialogue() {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which){
                DialogInterface.BUTTON_POSITIVE ->onBackPressed()
            }
        }
        backPressAlertDialogBuilder = AlertDialog.Builder(this)
        backPressAlertDialogBuilder.setMessage(R.string.do_you_exit_sharing).setPositiveButton(R.string.yes_str, dialogClickListener).setNegativeButton(R.string.no_str, dialogClickListener)
    }

    /**
     * The check follows the checked share type: members need at least one selected member and
     * others need at least one selected pharmacy contact. If neither type is checked, nothing
     * happens.
     */
    fun validateData() {
        if (binding.shareDocumentTypeMember.isChecked) {
            if (shareDocumentViewModel.selectedMemberList.isEmpty()) {
                UIUtil.showToast(applicationContext, this.getString(R.string.person_select_info), Toast.LENGTH_LONG)
            } else {
                shareData()
            }
        } else if (binding.shareDocumentTypeOthers.isChecked) {
            if (shareDocumentViewModel.selectedPharmacyMemberList.isEmpty()) {
                UIUtil.showToast(applicationContext, this.getString(R.string.person_select_info), Toast.LENGTH_LONG)
            } else {
                shareData()
            }
        }
    }

    /**
     * Member shares take no expiry; shares with others get an expiry date counted from the current
     * time.
     */
    fun shareData() {
        if (binding.shareDocumentTypeMember.isChecked) {
            shareDocumentForMember()
        } else if (binding.shareDocumentTypeOthers.isChecked) {
            val duration = binding.documentShareExpiryET.getText().toString()
            var dateTime = DateTime.now()
            // The expiry text is matched against the three labels set in setOnClickListener. Any
            // other text, including an empty field, falls back to one day; for example, "Five
            // days" chosen now gives now plus 5 days, and an untouched field gives now plus 1 day.
            when (duration) {
                "One day" -> dateTime = dateTime.plusDays(1)
                "Five days" -> dateTime = dateTime.plusDays(5)
                "Ten days" -> dateTime = dateTime.plusDays(10)
                else -> dateTime = dateTime.plusDays(1)
            }
            shareDocumentForOthers(dateTime)
        }
    }

    /**
     * The Others option swaps the member field for the contact field and the expiry picker; the
     * Member option defers to setTypeMemberView, which also handles the case with no shareable
     * members.
     */
    private fun setOnClickListener() {
        binding.documentShareBtn.setOnClickListener {
            validateData()
        }
        binding.shareDocumentTypeOthers.setOnClickListener {
            binding.documentShareToValueTV.visibility = View.GONE
            binding.practiceMemberLabel.visibility = View.GONE
            binding.documentShareToContactValueTV.visibility = View.VISIBLE
            binding.otherMemberLabel.visibility = View.VISIBLE
            binding.documentShareLayout.visibility = View.VISIBLE
            binding.documentShareRV.visibility = View.VISIBLE
            binding.documentShareBtn.visibility = View.VISIBLE
            binding.documentShareNoPractice.visibility= View.GONE
            // Fetches contacts again only if the list is still empty, for example after an earlier
            // load failed or returned nothing.
            if (shareDocumentViewModel.pharmacyMemberList.isEmpty()) {
                getPharmacyMemberList()
            }

            // These labels must match the strings tested in shareData, or every choice falls back
            // to one day.
            val selectItems = java.util.ArrayList<String>()
            selectItems.add("One day")
            selectItems.add("Five days")
            selectItems.add("Ten days")
            binding.documentShareExpiryET.setItems(selectItems, this)
            binding.documentShareExpiryET.visibility = View.VISIBLE
            binding.documentShareExpiryTV.visibility = View.VISIBLE
        }
        binding.shareDocumentTypeMember.setOnClickListener {
            setTypeMemberView()
        }
        binding.documentShareBackBtn.setOnClickListener {
            onBackClick()
        }
    }

    /**
     * An empty memberList, after the filter in getMemberList, means no member belongs to a
     * practice that allows sharing.
     */
    fun setTypeMemberView() {
        if (!shareDocumentViewModel.memberList.isEmpty()) {
            binding.documentShareToValueTV.visibility = View.VISIBLE
            binding.practiceMemberLabel.visibility = View.VISIBLE
            binding.documentShareToContactValueTV.visibility = View.GONE
            binding.otherMemberLabel.visibility = View.GONE
            binding.documentShareExpiryET.visibility = View.GONE
            binding.documentShareExpiryTV.visibility = View.GONE
            binding.documentShareNoPractice.visibility= View.GONE
        } else {
            // With no shareable members, the documents, the form and the share button are hidden
            // and only the no-practice message is shown.
            binding.documentShareLayout.visibility = View.GONE
            binding.documentShareRV.visibility = View.GONE
            binding.documentShareNoPractice.visibility= View.VISIBLE
            binding.documentShareBtn.visibility = View.GONE
            binding.docNoDataRoot.nodataTextView.setText(R.string.share_option_disabled_for_practice)
        }
    }

    /**
     * Shows the progress dialog, then observes the ViewModel's result. A Boolean means success and
     * leaves the screen; an APIResponseError offers retry, which calls this method again and adds
     * a new observer, or cancel, which leaves.
     */
    fun shareDocumentForMember() {
        getProgressDialog().show()
        getProgressDialog().setMessage(R.string.sharing_str)
        shareDocumentViewModel.shareDocumentForMember().observe(this, Observer {
            // Null values are ignored, so the progress dialog stays up until a real result or
            // error arrives.
            if (it != null) {
                getProgressDialog().dismiss()
                if (it is Boolean) {
                    UIUtil.showToast(applicationContext, this.getString(R.string.sharing_successfully__str), Toast.LENGTH_LONG)
                    onBackPressed()
                } else if (it is APIResponseError) {
                    // The exact, case-sensitive text "Timeout Error" picks the timeout message;
                    // every other error gets the generic request-failed message, and both offer
                    // the same retry.
                    if (it.errorMsg.equals("Timeout Error", ignoreCase = false)) {
                        UIUtil.showRetryAndCancelDialog(this, R.string.socket_timeout_exception, R.string.retry_str, false) { retry ->
                            if (retry) {
                                shareDocumentForMember()
                            } else {
                                onBackPressed()
                            }
                        }
                    } else {
                        UIUtil.showRetryAndCancelDialog(this, R.string.requestFailedTryAgain, R.string.retry_str, false) { retry ->
                            if (retry) {
                                shareDocumentForMember()
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Works like shareDocumentForMember, but retries reuse the same expiryDate, so a retry does
     * not move the expiry forward.
     */
    fun shareDocumentForOthers(expiryDate: DateTime) {
        getProgressDialog().show()
        getProgressDialog().setMessage(R.string.sharing_str)
        shareDocumentViewModel.shareDocumentForOthers(expiryDate).observe(this, Observer {
            if (it != null) {
                getProgressDialog().dismiss()
                if (it is Boolean) {
                    UIUtil.showToast(applicationContext, this.getString(R.string.sharing_successfully__str), Toast.LENGTH_LONG)
                    onBackPressed()
                } else if (it is APIResponseError) {
                    if (it.errorMsg.equals("Timeout Error", ignoreCase = false)) {
                        UIUtil.showRetryAndCancelDialog(this, R.string.socket_timeout_exception, R.string.retry_str, false) { retry ->
                            if (retry) {
                                shareDocumentForOthers(expiryDate)
                            } else {
                                onBackPressed()
                            }
                        }
                    } else {
                        UIUtil.showRetryAndCancelDialog(this, R.string.requestFailedTryAgain, R.string.retry_str, false) { retry ->
                            if (retry) {
                                shareDocumentForOthers(expiryDate)
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The contact field keeps selectedPharmacyMemberList in step with its chips and narrows the
     * adapter's suggestions to contacts not yet chosen.
     */
    private fun setAutoCompletePharmacyMemberList() {
        binding.documentShareToContactValueTV.setAdapter(pharmacyMemberListAdapter)
        // An Rfc822Tokenizer splits the field's text into separate entries at commas, which
        // matches the "name:id," text appended in onActivityResult.
        binding.documentShareToContactValueTV.setTokenizer(Rfc822Tokenizer())
        binding.documentShareToContactValueTV.setOnTokenChangeListner(object : MDChipsMultiSelctAutoCompleteEdittext.OnTokenChangeListener {
            override fun onTokenAdded(chipEntry: MDChipsMultiSelctAutoCompleteEdittext.ChipEntry?) {
                // A null chip becomes an empty id, which getPharmacyMember matches only against a
                // contact whose patientPharmaMapId is also empty.
                val pharmacyMemberId = chipEntry?.id ?: ""
                val pharmacyMember = getPharmacyMember(pharmacyMemberId)
                if (pharmacyMember != null) {
                    var selectedPharmacyMember = shareDocumentViewModel.selectedPharmacyMemberList.filter {
                        pharmacyMemberId == it.patientPharmaMapId
                    }
                    selectedPharmacyMember.forEach { pharmacy ->
                        var add = true
                        shareDocumentViewModel.selectedPharmacyMemberList.forEach {
                            if (it.patientPharmaMapId == pharmacy.patientPharmaMapId){
                                add = false
                            }
                        }
                        if (add){
                            shareDocumentViewModel.selectedPharmacyMemberList.add(pharmacy)
                        }
                    }
                    // The contact is added only if no selected entry has the same
                    // patientPharmaMapId, so a repeated chip does not add it twice.
                    if (shareDocumentViewModel.selectedPharmacyMemberList.none {
                                it.patientPharmaMapId == pharmacyMember.patientPharmaMapId
                            }) {
                        (shareDocumentViewModel.selectedPharmacyMemberList).add(pharmacyMember)
                    }
                    // Rebuilds pharmacyMemberListForList without the selected contacts and passes
                    // it to the adapter.
                    updatePharmacyMemberList()
                }
            }

            // Removes every selected entry with the chip's patientPharmaMapId. An empty selection
            // restores the full suggestion list; otherwise the selected contacts are filtered out
            // again.
            override fun onTokenDelete(chipEntry: MDChipsMultiSelctAutoCompleteEdittext.ChipEntry?) {
                val pharmacyMemberId = chipEntry?.id ?: ""
                val pharmacyMember = getPharmacyMember(pharmacyMemberId)
                if (pharmacyMember != null) {
                    var selectedPharmacyMember = shareDocumentViewModel.selectedPharmacyMemberList.filter {
                        pharmacyMember.patientPharmaMapId == it.patientPharmaMapId
                    }
                    selectedPharmacyMember.forEach {
                        shareDocumentViewModel.selectedPharmacyMemberList.remove(it)
                    }
                    // updatePharmacyMemberList does nothing when the selection is empty, so the
                    // full list is copied back here instead.
                    if (shareDocumentViewModel.selectedPharmacyMemberList.isEmpty()) {
                        shareDocumentViewModel.pharmacyMemberListForList.clear()
                        shareDocumentViewModel.pharmacyMemberListForList.addAll(shareDocumentViewModel.pharmacyMemberList)
                    } else {
                        updatePharmacyMemberList()
                    }
                    pharmacyMemberListAdapter.setPharmacyMemberList(shareDocumentViewModel.pharmacyMemberListForList)
                }
            }

            // Clearing all chips empties the selection and shows every known contact again.
            override fun onTokensClear() {
                shareDocumentViewModel.selectedPharmacyMemberList.clear()
                shareDocumentViewModel.pharmacyMemberListForList.clear()
                shareDocumentViewModel.pharmacyMemberListForList.addAll(shareDocumentViewModel.pharmacyMemberList)
                pharmacyMemberListAdapter.setPharmacyMemberList(shareDocumentViewModel.pharmacyMemberListForList)
            }

        })
        // The chip field's add-contact action opens AddContactActivity with the typed name and
        // value. Request code 0 sends the result back to onActivityResult.
        binding.documentShareToContactValueTV.setAddNewContactListener(object : MDChipsMultiSelctAutoCompleteEdittext.AddNewContactListener {
            override fun onAddContactClick(clickedName: String, clickedContactValue: String) {
                val addContactIntent = Intent(applicationContext, AddContactActivity::class.java)
                addContactIntent.putExtra("Full Name", clickedName)
                addContactIntent.putExtra("Email", clickedContactValue)
                startActivityForResult(addContactIntent,0)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })
    }

    /**
     * Mirrors the pharmacy field for practice members, matched by memberId. It also gives the
     * adapter the current selection after each change.
     */
    private fun setAutoCompleteMemberList() {
        binding.documentShareToValueTV.setAdapter(memberListAdapter)
        binding.documentShareToValueTV.setTokenizer(Rfc822Tokenizer())
        binding.documentShareToValueTV.setOnTokenChangeListner(object :  MDChipsMultiSelctAutoCompleteEdittext.OnTokenChangeListener {
            override fun onTokenAdded(chipEntry: MDChipsMultiSelctAutoCompleteEdittext.ChipEntry?) {
                val memberId = chipEntry?.id ?: ""
                val member = getMember(memberId)
                if (member != null) {
                    var selectedMember = shareDocumentViewModel.selectedMemberList.filter {
                        memberId == it.memberId
                    }
                    selectedMember.forEach { member ->
                        var add = true
                        shareDocumentViewModel.selectedMemberList.forEach {
                            if (it.memberId == member.memberId){
                                add = false
                            }
                        }
                        if (add){
                            shareDocumentViewModel.selectedMemberList.add(member)
                        }
                    }
                    if (shareDocumentViewModel.selectedMemberList.none {
                                it.memberId == member.memberId
                            }) {
                        shareDocumentViewModel.selectedMemberList.add(member)
                    }
                    updateMemberList()
                    // The adapter gets the ViewModel's list object itself, so later changes to
                    // that list are visible to the adapter as well.
                    memberListAdapter.selectedMemberList = shareDocumentViewModel.selectedMemberList
                }
            }

            override fun onTokenDelete(chipEntry: MDChipsMultiSelctAutoCompleteEdittext.ChipEntry?) {
                val memberId = chipEntry?.id ?: ""
                val member = getMember(memberId)
                if (member != null) {
                    var selectedMember = shareDocumentViewModel.selectedMemberList.filter {
                        member.memberId == it.memberId
                    }
                    selectedMember.forEach {
                        shareDocumentViewModel.selectedMemberList.remove(it)
                    }
                    if (shareDocumentViewModel.selectedMemberList.isEmpty()) {
                        shareDocumentViewModel.memberListForList.clear()
                        shareDocumentViewModel.memberListForList.addAll(shareDocumentViewModel.memberList)
                    } else {
                        updateMemberList()
                    }
                    memberListAdapter.memberList = shareDocumentViewModel.memberListForList
                    memberListAdapter.selectedMemberList = shareDocumentViewModel.selectedMemberList
                }
            }

            override fun onTokensClear() {
                shareDocumentViewModel.selectedMemberList.clear()
                shareDocumentViewModel.memberListForList.clear()
                shareDocumentViewModel.memberListForList.addAll(shareDocumentViewModel.memberList)
                memberListAdapter.memberList = shareDocumentViewModel.memberListForList
                memberListAdapter.selectedMemberList = shareDocumentViewModel.selectedMemberList
            }
        })
    }

    /**
     * Hides the form and shows the progress view until contacts arrive. On success it stores the
     * contacts as pharmacyMemberList and copies them into the suggestion list; on error it offers
     * retry or leaving the screen.
     */
    fun getPharmacyMemberList() {
        binding.documentShareScroll.visibility= View.GONE
        binding.documentShareErrorPage.root.visibility = View.GONE
        binding.documentShareProgress.root.visibility= View.VISIBLE
        binding.documentShareBtn.visibility = View.GONE
        shareDocumentViewModel.getPharmacyMembers().observe(this, Observer { response ->
            if (response != null) {
                binding.documentShareProgress.root.visibility= View.GONE
                if (response is ArrayList<*>) {
                    binding.documentShareScroll.visibility= View.VISIBLE
                    binding.documentShareErrorPage.root.visibility = View.GONE
                    // The share button is shown only when Others is checked, because this load
                    // also runs while the Member option is active.
                    if (binding.shareDocumentTypeOthers.isChecked) {
                        binding.documentShareBtn.visibility = View.VISIBLE
                    }
                    // The whole list is replaced, so contacts added earlier through
                    // onActivityResult are dropped if this load finishes after them.
                    shareDocumentViewModel.pharmacyMemberList = response as ArrayList<Pharmacy>
                    shareDocumentViewModel.pharmacyMemberListForList.clear()
                    shareDocumentViewModel.pharmacyMemberListForList.addAll(shareDocumentViewModel.pharmacyMemberList)
                    pharmacyMemberListAdapter.setPharmacyMemberList(shareDocumentViewModel.pharmacyMemberListForList)
                } else if (response is APIResponseError) {
                    UIUtil.showRetryAndCancelDialog(this@ShareDocumentActivity, R.string.requestFailedTryAgain, R.string.retry_str, false) { retry ->
                        if (retry) {
                            getPharmacyMemberList()
                        } else {
                            onBackPressed()
                        }
                    }
                }
            }
        })
    }

    /**
     * Called only after getShareDocumentRestriction has filled documentShareRestrictionList. On
     * error it offers retry or leaving the screen.
     */
    fun getMemberList() {
        binding.documentShareScroll.visibility= View.GONE
        binding.documentShareErrorPage.root.visibility = View.GONE
        binding.documentShareProgress.root.visibility= View.VISIBLE
        binding.documentShareBtn.visibility = View.GONE
        shareDocumentViewModel.getMembers().observe(this, Observer { response ->
            if (response != null) {
                binding.documentShareProgress.root.visibility= View.GONE
                if (response is ArrayList<*>) {

                    binding.documentShareScroll.visibility= View.VISIBLE
                    binding.documentShareErrorPage.root.visibility = View.GONE
                    binding.documentShareBtn.visibility = View.VISIBLE
                    // Only members of practices that allow document sharing
                    shareDocumentViewModel.memberList = (ArrayList((response as ArrayList<Member>).filter {
                        shareDocumentViewModel.documentShareRestrictionList.contains(it.practiceId)
                    }))
                    // For example, if practices A and B are listed and only A allows sharing, then
                    // members of A stay, and members of B or of an unlisted practice C are
                    // dropped. If nobody remains, setTypeMemberView below shows the no-practice
                    // message and hides the button again.
                    shareDocumentViewModel.memberListForList.clear()
                    shareDocumentViewModel.memberListForList.addAll(shareDocumentViewModel.memberList)
                    memberListAdapter.memberList = shareDocumentViewModel.memberListForList
                    setTypeMemberView()
                } else if (response is APIResponseError) {
                    UIUtil.showRetryAndCancelDialog(this@ShareDocumentActivity, R.string.requestFailedTryAgain, R.string.retry_str, false) { retry ->
                        if (retry) {
                            getMemberList()
                        } else {
                            onBackPressed()
                        }
                    }
                }
            }
        })
    }

    /**
     * Finds a member by memberId in the filtered memberList and takes the first match, so members
     * of practices that do not allow sharing are never returned.
     */
    private fun getMember(memberId: String): Member? {
        val member = shareDocumentViewModel.memberList.filter {
            memberId == it.memberId
        }
        return if (member.isNotEmpty()) {
            member.first()
        } else {
            null
        }
    }

    /**
     * Searches the full pharmacyMemberList by patientPharmaMapId and returns the first match or
     * null.
     */
    private fun getPharmacyMember(memberId: String): Pharmacy? {
        val member = shareDocumentViewModel.pharmacyMemberList.filter {
            memberId == it.patientPharmaMapId
        }
        return if (member.isNotEmpty()) {
            member.first()
        } else {
            null
        }
    }

    /**
     * Builds a new suggestion list rather than editing memberListForList in place, then points
     * both the ViewModel and the adapter at it. It does nothing while the selection is empty.
     */
    private fun updateMemberList() {
        val selectedMember = shareDocumentViewModel.selectedMemberList.firstOrNull()
        if (selectedMember != null) {
            // The first selected member is dropped by memberId; the others are removed below with
            // contains and remove, which use Member's equality.
            val memberList = shareDocumentViewModel.memberList.filter {
                selectedMember.memberId != it.memberId
            }
            val newMemberList = ArrayList(memberList)
            // Example: if members M1, M2 and M3 are known and M1 and M3 are selected, the id
            // filter drops M1, this loop drops M3, and only M2 is offered.
            shareDocumentViewModel.selectedMemberList.forEach {
                if ((newMemberList).contains(it)) {
                    (newMemberList).remove(it)
                }
            }
            shareDocumentViewModel.memberListForList = newMemberList
            memberListAdapter.memberList = newMemberList
        }
    }

    /**
     * The pharmacy counterpart of updateMemberList. It drops the first selected contact by
     * patientPharmaMapId and the rest by Pharmacy equality.
     */
    private fun updatePharmacyMemberList() {
        val selectedMember = shareDocumentViewModel.selectedPharmacyMemberList.firstOrNull()
        if (selectedMember != null) {
            val memberList = shareDocumentViewModel.pharmacyMemberList.filter {
                selectedMember.patientPharmaMapId != it.patientPharmaMapId
            }
            val newMemberList = ArrayList(memberList)
            shareDocumentViewModel.selectedPharmacyMemberList.forEach {
                if ((newMemberList).contains(it)) {
                    (newMemberList).remove(it)
                }
            }
            shareDocumentViewModel.pharmacyMemberListForList = newMemberList
            pharmacyMemberListAdapter.setPharmacyMemberList(newMemberList)
        }
    }

    /**
     * Loads the sharing rules for each practice. Only practiceIds with isShareAllowed are added to
     * documentShareRestrictionList, and the member load waits for this step. On error it offers
     * retry or leaving the screen.
     */
    fun getShareDocumentRestriction() {
        binding.documentShareScroll.visibility= View.GONE
        binding.documentShareErrorPage.root.visibility = View.GONE
        binding.documentShareProgress.root.visibility= View.VISIBLE
        binding.documentShareBtn.visibility = View.GONE
        shareDocumentViewModel.getDocumentShareRestriction().observe(this, Observer { response ->
            if (response != null) {
                binding.documentShareProgress.root.visibility= View.GONE
                if (response is ArrayList<*>) {
                    binding.documentShareScroll.visibility= View.VISIBLE
                    binding.documentShareErrorPage.root.visibility = View.GONE
                    // Collect the practices that allow document sharing
                    (response as ArrayList<ShareDocRestriction>).forEach {
                        if (it.isShareAllowed) {
                            shareDocumentViewModel.documentShareRestrictionList.add(it.practiceId)
                        }
                    }
                    // The button is shown only if at least one practice allows sharing;
                    // getMemberList then hides it while it loads.
                    if (shareDocumentViewModel.documentShareRestrictionList.size > 0) {
                        binding.documentShareBtn.visibility = View.VISIBLE
                    }
                    // The members are loaded only once the allowed practice list is complete, so
                    // the filter in getMemberList sees every allowed practice.
                    getMemberList()
                } else if (response is APIResponseError) {
                    UIUtil.showRetryAndCancelDialog(this@ShareDocumentActivity, R.string.requestFailedTryAgain, R.string.retry_str, false) { retry ->
                        if (retry) {
                            getShareDocumentRestriction()
                        } else {
                            onBackPressed()
                        }
                    }
                }
            }
        })
    }
}
