package com.ralvato.phr.mphr.ui.message

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.util.DisableMultiSelectListener

class MessageViewPagerAdapter(fa: FragmentActivity, val appContext: Context) :
    FragmentStateAdapter(fa) {
    /**
     * The fragments are created once and returned as they are by createFragment. Index 0 is inbox
     * and 1 is sent, and the methods below rely on that order. After the activity is recreated
     * the pager shows the fragments it restored instead, so the methods below use fragmentAt.
     */
    private var messageItems: ArrayList<Fragment> =
        arrayListOf(MessageInboxFragment(), MessageSentFragment())

    private val fragmentManager = fa.supportFragmentManager

    private fun fragmentAt(position: Int): Fragment =
        fragmentManager.findFragmentByTag("f${getItemId(position)}") ?: messageItems[position]

    override fun getItemCount(): Int {
        return messageItems.size
    }

    override fun createFragment(position: Int): Fragment {
        return messageItems[position]
    }

    fun disableMultiSelectAdapter(position: Int) {
        val currentItem = fragmentAt(position)
        // Only fragments that implement DisableMultiSelectListener are affected.
        if (currentItem is DisableMultiSelectListener)
            currentItem.disableMultiSelect()
    }

    fun refetchDataForSent() {
        val sentFragment = fragmentAt(1)
        if (sentFragment is MessageSentFragment)
            sentFragment.fetchSentMessage()
    }

    fun deleteMessage(position: Int, currentItem: Int) {
        // Any tab index other than 0 is treated as the sent tab.
        if (currentItem == 0) {
            val inboxFragment = fragmentAt(0)
            if (inboxFragment is MessageInboxFragment) {
                inboxFragment.deleteMessage(position)
            }
        } else {
            val sentFragment = fragmentAt(1)
            if (sentFragment is MessageSentFragment) {
                sentFragment.deleteMessage(position)
            }
        }
    }
}
