package com.ralvato.phr.mphr.ui.reminder

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.RefreshDataListener

/**
 * Each page's fragment is tracked by its position in reminderItems.
 */
class ReminderViewPagerAdapter(fa: FragmentActivity,val appContext: Context,val authManager: AuthManager) : FragmentStateAdapter(fa) {

    /**
     * Both fragments are built once, and createFragment hands back these same instances.
     * refreshData and onFilterChange therefore reach the fragments the pager shows. Position 0 is
     * current and 1 is all.
     */
    private var reminderItems: ArrayList<Fragment> = arrayListOf(
        CurrentReminderFragment(),
        AllReminderFragment()
    )

    override fun getItemCount(): Int = reminderItems.size

    override fun createFragment(position: Int): Fragment = reminderItems[position]

    fun refreshData() {
        reminderItems.forEach {
            if(it is RefreshDataListener){
                it.refreshData()
            }
        }
    }

    /**
     * Position must be 0 or 1, or the list lookup throws. A fragment that is not a
     * ChangeFilterListener is skipped.
     */
    fun onFilterChange(position: Int){
        val fragment = reminderItems[position]
        if(fragment is ChangeFilterListener){
            fragment.onFilterChange()
        }
    }
}
