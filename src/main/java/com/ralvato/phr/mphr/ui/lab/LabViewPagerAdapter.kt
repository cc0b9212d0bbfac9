/*
 * Supplies the pages of a ViewPager2. Custom app builds get only the lab results list; other
 * builds get lab results and then lab orders. Each fragment is created once when the adapter is
 * built and returned by its position.
 */
package com.ralvato.phr.mphr.ui.lab

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvato.phr.mphr.util.BuildUtil

class LabViewPagerAdapter(fa: FragmentActivity, val appContext: Context) : FragmentStateAdapter(fa) {
    private var labItems = if (BuildUtil.isCustomApp()) {
        arrayListOf<Fragment>(
            LabResultListFragment()
        )
    } else {
        arrayListOf<Fragment>(
            LabResultListFragment(),
            LabOrderListFragment()
        )
    }

    override fun getItemCount(): Int {
        return labItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position indexes labItems directly: 0 is lab results and, when present, 1 is lab
        // orders.
        return labItems[position]
    }
}
