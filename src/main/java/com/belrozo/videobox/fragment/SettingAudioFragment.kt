/*
 * Shows an audio settings screen where the user picks one of the audio profiles keyed 1, 2 and 4,
 * and can open ringtone settings. The view model publishes events for the selected profile (type
 * plus a focus flag), for whether the profile-4 panel is visible and for whether profiles can be
 * changed; the observers here redraw check marks, clickability and the update/delete buttons from
 * those events. Clicks go through onClick either to the view model or to dialogs. Profile 4 may
 * start a recording flow whose outcome returns through onActivityResult under REQUEST_CODE_PAI.
 * The lazily built audioProfileViews list is shared by the redraw code and both accessibility
 * delegates, so it is rebuilt whenever the profile-4 panel visibility changes.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.common.ZMRingtoneMgr
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtoneConfigFragment
import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.SystemInfoHelper
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.viewmodel.SettingAudioViewModel
import kotlin.jvm.JvmStatic
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.dialog.ZMPrismDialogBuilder
import us.zoom.proguard.AccessibilityHelper2
import us.zoom.proguard.FragmentResultTargetHelper
import us.zoom.proguard.FragmentRouteHelper
import us.zoom.proguard.Logger
import us.zoom.proguard.MeetingHelper
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.RingtoneMgrProvider
import us.zoom.proguard.SettingAudioBinding
import us.zoom.proguard.TabletSettingsRouter
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class SettingAudioFragment : ZMDialogFragment(), View.OnClickListener {
    /**
     * Scoped to this fragment; onViewCreated also registers it as a lifecycle observer, so it
     * receives this fragment's lifecycle callbacks.
     */
    private val viewModel: SettingAudioViewModel by viewModels()

    /**
     * Assigned in onCreateView; every method that touches it must run after that, or the lateinit
     * access throws.
     */
    private lateinit var mBindingView: SettingAudioBinding
    /**
     * Attached to each profile option row so a screen reader reports the row as an item in a list,
     * with its position and checked state.
     */
    private val mAudioProfileItemAccessibilityDelegate =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val infoCompat = AccessibilityNodeInfoCompat.wrap(info)
                if (audioProfileViews == null) {
                    initAudioProfileViews()
                }
                audioProfileViews?.let { list ->
                    val position = list.foldIndexed(0) { index, acc, pair ->
                        if (host == pair.second.second) index else acc
                    }
                    // Row index = position, row span 1, column 0, column span 1, not a heading,
                    // and selected when the node is checked.
                    val rowColumnSpec = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                        position, 1, 0, 1,
                        false,
                        infoCompat.isChecked
                    )
                    infoCompat.setCollectionItemInfo(rowColumnSpec)
                }
            }
        }

    /**
     * Attached to the panel that holds the option rows so the screen reader announces it as a list
     * with as many rows as audioProfileViews has entries.
     */
    private val mAudioProfileCatAccessibilityDelegate =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Logs, at error level, whether the framework already supplied collection info
                // before this delegate overrides it.
                Logger.e(
                    TAG,
                    "mAudioProfileCatAccessibilityDelegate.onInitializeAccessibilityNodeInfo," + (if (info.collectionInfo == null) "null" else "not")
                )

                if (audioProfileViews == null) {
                    initAudioProfileViews()
                }

                audioProfileViews?.let { list ->
                    val compatInfo = AccessibilityNodeInfoCompat.wrap(info)

                    // Rows = list size, one column, not hierarchical, selection mode 0; with the
                    // profile-4 panel visible this is 3 rows, otherwise 2.
                    val collectionInfo = AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        list.size, 1,
                        false, 0
                    )
                    compatInfo.setCollectionInfo(collectionInfo)
                }
            }
        }

    /**
     * Each entry holds a profile type, then a pair of (check mark view, clickable option row).
     * Null until the first initAudioProfileViews call.
     */
    private var audioProfileViews: List<Pair<Int, Pair<View, View>>>? = null

    /**
     * Disabling optionAudioIso first makes updateAudioIsoVisibility hide the delete and update
     * buttons, because that method checks isEnabled.
     */
    private fun resetAudioProfileSelection() {
        mBindingView.optionAudioIso.isEnabled = false
        val currentAudioProfileType = viewModel.getAudioProfileTypeData().value?.peekContent()
        updateAudioIsoVisibility(currentAudioProfileType?.first)
    }

    /**
     * Re-enables the profile-4 option only when the profile result is not mandatory, then
     * recomputes the update/delete buttons from the current profile type.
     */
    private fun refreshAudioProfileSelection() {
        mBindingView.optionAudioIso.isEnabled = canSelectAudioProfile()
        val currentAudioProfileType = viewModel.getAudioProfileTypeData().value?.peekContent()
        updateAudioIsoVisibility(currentAudioProfileType?.first)
    }

    /**
     * Checks are ordered: device unsupported, then cap reached, then an existing profile, and only
     * otherwise offers to create one. isUpdate is true from the update button, which also opens
     * the recording screen; a plain option click with an existing profile only selects it.
     */
    private fun checkAndCreatePai(isUpdate: Boolean) {
        val isSupportPaiDevice = viewModel.isSupportPaiDevice()
        if (!isSupportPaiDevice) {
            ZMPrismDialogBuilder(requireContext()).setTitle(R.string.zm_title_pai_unavailable_804107)
                .setMessage(R.string.zm_msg_pai_unavailable_device_804107)
                .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                .show()

        } else if (viewModel.isPaiCapReached()) {
            ZMPrismDialogBuilder(requireContext()).setTitle(R.string.zm_title_pai_unavailable_804107)
                .setMessage(R.string.zm_msg_pai_unavailable_cap_804107)
                .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                .show()
        } else if (AudioSettingHelper.getInstance().hasPaiProfile(true)) {
            // An existing profile-4 recording lets the selection switch to it at once.
            viewModel.selectAudioProfile(4)
            if (isUpdate) {
                openPaiRecordFragment()
            }
        } else {
            // Posting with a zero delay shows the dialog on a later pass of the UI thread, after
            // the current click handling has finished.
            mBindingView.optionAudioIso.postDelayed({
                ZMPrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_create_804107)
                    .setMessage(R.string.zm_msg_pai_create_804107)
                    .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                        openPaiRecordFragment()
                        // Location 101 groups the creation dialog's tracking, apart from the
                        // default 46 used by plain clicks.
                        trackEvent(366, 101)
                    }
                    .setNegativeButton(R.string.zm_btn_cancel) { _, _ ->
                        trackEvent(20, 101)
                    }
                    .setCancelable(false)
                    .show()
            }, 0)
        }
    }

    private fun getAudioViewModel(): SettingAudioViewModel {
        return viewModel
    }

    /**
     * List order sets the accessibility positions: auto noise 0, original sound 1, and profile 4
     * at 2 only if the visibility event's content is true. An unset LiveData value leaves profile
     * 4 out.
     */
    private fun initAudioProfileViews() {
        audioProfileViews =
            ArrayList<Pair<Int, Pair<View, View>>>().apply {
                add(Pair(1, Pair(mBindingView.chkAutoNoise, mBindingView.optionAutoNoise)))
                add(Pair(2, Pair(mBindingView.chkOriginalSound, mBindingView.optionOriginalSound)))
                val audioIsoVisible = viewModel.getAudioIsoVisibleData().value
                if (audioIsoVisible != null && audioIsoVisible.peekContent()) {
                    add(Pair(4, Pair(mBindingView.chkAudioIso, mBindingView.optionAudioIso)))
                }
            }
    }

    private fun observeViewModel() {
        // peekContent reads the event without consuming it, so a redelivered value, for example to
        // a recreated view, is applied again.
        viewModel.getAudioProfileTypeData().observe(viewLifecycleOwner) { event ->
            val audioProfileData = event.peekContent()
            Logger.e(
                TAG,
                "initModel, audioProfileType:${audioProfileData.first},profileNeedFocus:${audioProfileData.second}"
            )
            reSelectAudioProfileViews(audioProfileData.first, audioProfileData.second)
        }

        viewModel.getAudioIsoVisibleData().observe(viewLifecycleOwner) { event ->
            val visible = event.peekContent()
            Logger.e(TAG, "initModel, visible:%b", visible)
            mBindingView.panelAudioIso.visibility = if (visible) View.VISIBLE else View.GONE
            // When the panel is hidden, the check mark becomes INVISIBLE and the row is left
            // clickable.
            if (!visible) {
                mBindingView.optionAudioIso.isClickable = true
                mBindingView.chkAudioIso.visibility = View.INVISIBLE
            }
            // Rebuilt so that the list, and so the row count reported by the panel delegate,
            // matches the new panel visibility.
            initAudioProfileViews()
        }
        viewModel.getProfileEnableData().observe(viewLifecycleOwner) { event ->
            val enable = event.peekContent()
            Logger.e(TAG, "initModel, enable:$enable")
            if (enable) {
                refreshAudioProfileSelection()
            } else {
                resetAudioProfileSelection()
            }
        }
    }

    /**
     * The ringtone panel is shown only when the web sign-in is active and a ringtone manager
     * exists; a missing sign service or login app counts as not signed in.
     */
    private fun updateSignInStatusView() {
        val isWebSignedOn =
            ModuleServiceLocator.getService(IZmSignService::class.java)?.loginApp?.isWebSignedOn
                ?: false
        if (isWebSignedOn) {
            if (RingtoneMgrProvider.getRingtoneMgr() == null) {
                mBindingView.panelRingtone.visibility = View.GONE
            } else {
                mBindingView.panelRingtone.visibility = View.VISIBLE
            }
        } else {
            mBindingView.panelRingtone.visibility = View.GONE
        }
    }

    private fun canSelectAudioProfile(): Boolean {
        // No profile result means selection is allowed; a result marked mandatory locks the user's
        // choice.
        val audioProfileResult = AudioSettingHelper.getInstance().getAudioProfileResult() ?: return true
        return !audioProfileResult.isIs_mandatory
    }

    /**
     * Ringtones are refreshed only when the main board exists and is initialized and ringtones are
     * enabled; otherwise nothing happens.
     */
    private fun updateRingtoneState() {
        val mainboard = ZmMainBoardMgr.getMainboard()
        if (mainboard != null
            && mainboard.isInitialized
            && ZMRingtoneMgr.isRingtoneEnabled()
        ) {
            RingtoneMgrProvider.getRingtoneMgr()?.refreshRingtones(true)
        }
    }

    private fun closeAudioSettings() {
        // On tablets the screen closes by sending a close action to the settings route on fragment
        // manager type 1, and does nothing if that manager is null. On other devices a dialog is
        // dismissed and a full screen finishes its activity.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            if (fragmentManagerByType != null) {
                FragmentRouteHelper.sendAction(
                    "route_action",
                    "fragment_route_close",
                    fragmentManagerByType,
                    "tablet_settings_fragment_route"
                )
            }
        } else {
            if (showsDialog) {
                dismiss()
            } else {
                activity?.finish()
            }
        }
    }

    private fun showDeleteAudioIsoDialog() {
        Logger.e(TAG, "onClickBtnDeleteAudioIso")
        ZMPrismDialogBuilder(requireContext())
            .setTitle(R.string.zm_btn_delete_audio_iso_804107)
            .setMessage(R.string.zm_msg_pai_delete_804107)
            .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                if (viewModel.deletePai()) {
                    AccessibilityHelper2.isSpokenFeedbackOpen(requireContext())
                }
                trackEvent(418, 110)
            }
            .setNegativeButton(R.string.zm_btn_cancel) { _, _ ->
                trackEvent(20, 110)
            }
            .setCancelable(false)
            .show()
    }

    private fun updateAudioIso() {
        Logger.e(TAG, "onClickBtnUpdateAudioIso")
        checkAndCreatePai(true)
    }

    private fun closeSelf() {
        finishFragment(true)
    }

    private fun onClickAudioIso() {
        checkAndCreatePai(false)
    }

    private fun onClickAutoNoise() {
        viewModel.selectAudioProfile(1)
    }

    private fun onClickOriginalSound() {
        viewModel.selectAudioProfile(2)
    }

    private fun openRingtoneConfig() {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            TabletSettingsRouter.showRingtoneConfig(this.getFragmentManagerByType(1))
        } else {
            SettingRingtoneConfigFragment.show(this)
        }
    }

    /**
     * On tablets the result comes back through the result target registered in onCreate under
     * fragmentResultTargetId; otherwise this fragment is passed as the target. Both use
     * REQUEST_CODE_PAI.
     */
    private fun openPaiRecordFragment() {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            PBXConfigHelper.show(parentFragment, fragmentResultTargetId, REQUEST_CODE_PAI)
        } else {
            SettingPAIRecordFragment.show(this, REQUEST_CODE_PAI)
        }
    }

    /**
     * Only the event id and location vary between calls; the default location 46 is used by
     * onClick, and the dialogs pass 101 or 110.
     */
    private fun trackEvent(eventName: Int, location: Int = 46) {
        ZmPTApp.getInstance().commonApp.trackingClientInteract(
            25,
            eventName,
            "",
            location,
            85,
            0,
            SystemInfoHelper.getDeviceId(),
            "",
            3
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the phone and tablet recording flows report here under the same request code.
        if (requestCode == REQUEST_CODE_PAI) {
            // Any result other than RESULT_OK, including cancel, restores the previous profile.
            if (resultCode == Activity.RESULT_OK) {
                Logger.e(TAG, "onActivityResult, save success")
                viewModel.selectAudioProfile(4, true)
            } else {
                viewModel.restoreAudioProfile()
            }
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against each bound view by equality; a null or unknown view
        // matches no branch and is ignored.
        when (v) {
            mBindingView.btnBack -> {
                closeAudioSettings()
            }

            mBindingView.btnClose -> {
                closeSelf()
            }

            mBindingView.optionRingtone -> {
                openRingtoneConfig()
            }

            // Each profile click first asks the view model to change the selection, then records
            // its own tracking event id.
            mBindingView.optionAutoNoise -> {
                onClickAutoNoise()
                trackEvent(358)
            }

            mBindingView.optionOriginalSound -> {
                onClickOriginalSound()
                trackEvent(360)
            }

            mBindingView.optionAudioIso -> {
                onClickAudioIso()
                trackEvent(359)
            }

            mBindingView.btnDeleteAudioIso -> {
                showDeleteAudioIsoDialog()
                trackEvent(369)
            }

            mBindingView.btnUpdateAudioIso -> {
                updateAudioIso()
                trackEvent(368)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that results from the tablet recording flow can reach this
        // fragment under fragmentResultTargetId.
        FragmentResultTargetHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBindingView = SettingAudioBinding.inflate(inflater, container, false)
        return mBindingView.root
    }

    /**
     * Reruns the sign-in check and reapplies the last profile event directly, without waiting for
     * a new LiveData emission.
     */
    override fun onResume() {
        super.onResume()
        updateSignInStatusView()
        val currentAudioProfileType = viewModel.getAudioProfileTypeData().value
        if (currentAudioProfileType != null) {
            currentAudioProfileType.peekContent()?.let { event ->
                reSelectAudioProfileViews(event.first, event.second)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, observers and view setup are skipped entirely when the fragment has no
        // activity.
        if (activity != null) {
            mBindingView.btnBack.setOnClickListener(this)
            mBindingView.btnClose.setOnClickListener(this)
            mBindingView.optionRingtone.setOnClickListener(this)
            mBindingView.optionAutoNoise.setOnClickListener(this)
            mBindingView.optionOriginalSound.setOnClickListener(this)
            mBindingView.optionAudioIso.setOnClickListener(this)
            mBindingView.btnUpdateAudioIso.setOnClickListener(this)
            mBindingView.btnDeleteAudioIso.setOnClickListener(this)
            // The list is built before the observers are added, so the first profile event already
            // has rows to update.
            initAudioProfileViews()
            observeViewModel()
            lifecycle.addObserver(viewModel)
            updateRingtoneState()
            // Runs last and sets the enabled state of all three options from
            // canSelectAudioProfile, then attaches the accessibility delegates.
            setupViews(view)
        }
    }

    /**
     * Shows the check mark only for the selected type, adjusts clickability, and, with spoken
     * feedback on, either moves focus to the selected row or announces it.
     */
    private fun reSelectAudioProfileViews(audioProfileType: Int, profileNeedFocus: Boolean) {
        Logger.e(
            TAG,
            "reSelectAudioProfileViews, audioProfileType:$audioProfileType,profileNeedFocus:$profileNeedFocus"
        )
        if (audioProfileViews == null) {
            initAudioProfileViews()
        }
        val hasF2FMeeting = MeetingHelper.getInstance().hasF2FMeeting()
        Logger.d(TAG, "reSelectAudioProfileViews: hasF2FMeeting=$hasF2FMeeting")
        audioProfileViews?.forEach { pair ->
            val oldVisibility = pair.second.first.visibility
            val newVisibility =
                if (pair.first == audioProfileType) View.VISIBLE else View.INVISIBLE
            // Acts only for the selected row, and only when focus is requested or its mark was not
            // already visible. For example, switching from 1 to 2 without a focus request
            // announces row 2 after 500 ms; row 1 only turns INVISIBLE.
            if ((profileNeedFocus || oldVisibility != newVisibility) && newVisibility == View.VISIBLE &&
                AccessibilityHelper2.isSpokenFeedbackOpen(context)
            ) {
                // A focus request waits 1000 ms, while a plain announcement waits 500 ms.
                if (profileNeedFocus) {
                    pair.second.second.postDelayed(
                        {
                            focusAudioProfileOption(pair)
                        },
                        1000L
                    )
                } else {
                    pair.second.first.postDelayed(
                        {
                            announceAudioProfileOption(pair)
                        },
                        500L
                    )
                }
            }
            // Set after oldVisibility was read, so the comparison above sees the state before this
            // update.
            pair.second.first.visibility = newVisibility

            // During a face-to-face meeting only the first profile is shown and nothing can be changed
            if (hasF2FMeeting) {
                pair.second.first.visibility =
                    if (pair.first == 1) View.VISIBLE else View.INVISIBLE
                pair.second.second.isEnabled = false
            } else {
                // The selected row is made non-clickable, so tapping the current profile again
                // does nothing; the other rows stay clickable.
                pair.second.second.isClickable = pair.first != audioProfileType
                pair.second.second.isFocusable = true
                pair.second.second.isEnabled = true
            }
        }
        // Panel focusability comes from the view model, and the content description is cleared
        // when the panel is not focusable.
        if (mBindingView.panelAudioIso.visibility == View.VISIBLE) {
            mBindingView.panelAudioIso.isFocusable = viewModel.isAudioIsoFocusable()
            mBindingView.panelAudioIso.contentDescription =
                if (mBindingView.panelAudioIso.isFocusable) getString(R.string.zm_option_title_audio_iso_804107) else ""
        }
        // Called last so the update/delete buttons reflect the enabled state set above.
        updateAudioIsoVisibility(audioProfileType)
    }

    private fun focusAudioProfileOption(item: Pair<Int, Pair<View, View>>) {
        item.second.second.requestFocus()
        AccessibilityHelper2.requestAccessibilityFocus(item.second.second)
    }

    private fun announceAudioProfileOption(item: Pair<Int, Pair<View, View>>) {
        AccessibilityHelper2.announce(
            item.second.first, item.second.first.contentDescription
        )
    }

    private fun setupViews(view: View) {
        arguments?.let { bundle ->
            if (bundle.getBoolean("show_as_dialog")) {
                mBindingView.btnBack.visibility = View.GONE
                mBindingView.btnClose.visibility = View.VISIBLE
            }
        }
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            view.findViewById<View>(R.id.panelTitleBar)!!.setBackgroundColor(resources.getColor(R.color.zm_white))
            (view.findViewById<View>(R.id.txtTitle) as TextView).setTextColor(resources.getColor(R.color.zm_v2_txt_primary))
            mBindingView.btnBack.setImageDrawable(resources.getDrawable(R.drawable.zm_ic_back_tablet))
            mBindingView.root.setBackgroundResource(R.drawable.zm_window_bg)
        }
        val canSelectProfile = canSelectAudioProfile()
        mBindingView.optionAutoNoise.isEnabled = canSelectProfile
        mBindingView.optionOriginalSound.isEnabled = canSelectProfile
        mBindingView.optionAudioIso.isEnabled = canSelectProfile
        mBindingView.optionAutoNoise.accessibilityDelegate = mAudioProfileItemAccessibilityDelegate
        mBindingView.optionOriginalSound.accessibilityDelegate = mAudioProfileItemAccessibilityDelegate
        mBindingView.optionAudioIso.accessibilityDelegate = mAudioProfileItemAccessibilityDelegate
        mBindingView.panelAudioProfile.accessibilityDelegate = mAudioProfileCatAccessibilityDelegate
    }

    /**
     * The update and delete buttons appear only when profile 4 is selected, its option is enabled,
     * the device is supported, the cap is not reached and a profile exists. The update button can
     * still be shown disabled.
     */
    private fun updateAudioIsoVisibility(currentAudioProfileType: Int?) {
        if (currentAudioProfileType == null || currentAudioProfileType != 4 ||
            !mBindingView.optionAudioIso.isEnabled ||
            !viewModel.isSupportPaiDevice() ||
            viewModel.isPaiCapReached() ||
            !AudioSettingHelper.getInstance().hasPaiProfile(true)
        ) {
            mBindingView.btnDeleteAudioIso.visibility = View.GONE
            mBindingView.btnUpdateAudioIso.visibility = View.GONE
            return
        }
        mBindingView.btnDeleteAudioIso.visibility = View.VISIBLE
        mBindingView.btnUpdateAudioIso.visibility = View.VISIBLE
        mBindingView.btnUpdateAudioIso.isEnabled = !viewModel.isAudioIsoUpdateDisabled()
    }

    companion object {
        private const val TAG = "SettingAudioFragment"

        /**
         * Public so both recording flows and onActivityResult share the same request code.
         */
        const val REQUEST_CODE_PAI = 1025
        private const val AUDIO_PROFILE_SELECTION_MODE = "audio_profile_selection_mode"

        @JvmStatic
        fun showAudioSettings(fragment: Fragment?) {
            fragment?.let {
                val args = Bundle().apply {}
                SimpleActivity.show(it, SettingAudioFragment::class.java.name, args, 0, 3, false, 0)
            }
        }
    }
}
