/*
 * Feeds a two-page ViewPager2, with current reminders at position 0 and all reminders at position
 * 1, and forwards refresh and filter-change events to the fragment at each position. It first
 * looks a fragment up in the activity's fragment manager by the "f" plus item-id tag that
 * FragmentStateAdapter gives the fragments it adds. If that lookup fails, it falls back to the
 * instance stored in reminderItems.
 */
package com.ralvato.phr.mphr.ui.reminder

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.RefreshDataListener

class ReminderViewPagerAdapter(fa: FragmentActivity,val appContext: Context,val authManager: AuthManager) : FragmentStateAdapter(fa) {

    /**
     * Holds the latest fragment made for each position; createFragment builds a new instance each time.
     * refreshData and onFilterChange look up the fragment the pager shows first. Position 0 is
     * current and 1 is all.
     */
    private var reminderItems: ArrayList<Fragment> = arrayListOf(
        CurrentReminderFragment(),
        AllReminderFragment()
    )

    override fun getItemCount(): Int = reminderItems.size

    private val fragmentManager = fa.supportFragmentManager

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> CurrentReminderFragment()
            else -> AllReminderFragment()
        }
        // Overwriting the slot keeps the fallback in fragmentAt pointing at the newest instance
        // for that position.
        reminderItems[position] = fragment
        return fragment
    }

    private fun fragmentAt(position: Int): Fragment =
        fragmentManager.findFragmentByTag("f${getItemId(position)}") ?: reminderItems[position]

    fun refreshData() {
        // Visits both positions and skips any fragment that does not implement
        // RefreshDataListener.
        reminderItems.indices.forEach {
            val fragment = fragmentAt(it)
            if(fragment is RefreshDataListener){
                fragment.refreshData()
            }
        }
    }

    fun onFilterChange(position: Int){
        val fragment = fragmentAt(position)
        if(fragment is ChangeFilterListener){
            fragment.onFilterChange()
        }
    }
}
