/*
 * Shows a personal meeting screen as a fragment whose view is a ComposeView. showPersonalMeetingUI
 * adds a fresh instance to the given container under TAG with bottom slide animations, but only
 * when BaseFragment.shouldShow returns true for that tag. onCreateView then passes the fragment
 * itself, as a PageHost, to ZmPersonalMeetingMgr.refreshActivity inside the composition.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.PageHost
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.fragment.BaseFragment
import us.zoom.videomeetings.R

class ZmPersonalMeetingFragment : BaseFragment(), PageHost {

    companion object {
        private const val TAG = "ZmPersonalMeetingFragment"
        fun create(): ZmPersonalMeetingFragment {
            return ZmPersonalMeetingFragment()
        }

        @JvmStatic
        fun showPersonalMeetingUI(activity: FragmentActivity, contianerId: Int) {
            // The check uses TAG, the same tag the fragment is added under below.
            if (BaseFragment.shouldShow(activity.supportFragmentManager, TAG, null)) {
                activity.startSafeTransaction {
                    val enter = R.anim.zm_bottom_in
                    val exit = R.anim.zm_bottom_out
                    // The same pair is used for enter/exit and for pop enter/pop exit, so a popped
                    // transaction slides the same way.
                    setCustomAnimations(enter, exit, enter, exit)
                    add(contianerId, create(), TAG)
                }
            }
        }
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    override fun getAttachedActivity(): FragmentActivity? {
       return activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when no context is attached; otherwise returns a ComposeView.
        return context?.let { ctx ->
            ComposeView(ctx).apply {
                setContent {
                    // Passes this fragment as the PageHost, so the manager reaches the activity
                    // through getAttachedActivity.
                    ZmPersonalMeetingMgr.refreshActivity(this@ZmPersonalMeetingFragment)
                }
            }
        }
    }

    override fun requestClosePage(data: Any?) {
    }


}
