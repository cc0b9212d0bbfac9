/*
 * Gives ViewPager2 a fixed list of problem-list fragments, built once per adapter, and passes page
 * commands to them by position. createFragment returns the stored instances rather than new ones,
 * so the adapter can call into the same fragments the pager shows. Item ids come from each
 * instance's identity hash code, which keeps getItemId and containsItem in step with that list.
 */
package com.ralvato.phr.mphr.ui.problem_list

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.RefreshDataListener

class ProblemListViewPagerAdapter(
    fa: FragmentActivity, val appContext: Context, val isHealthPassport: Boolean
) : FragmentStateAdapter(fa) {

    // The health passport only shows active problems; otherwise the history gets its own page
    private var problemItems: ArrayList<Fragment> = if (isHealthPassport) {
        arrayListOf(
            ActiveProblemListFragment()
        )
    } else {
        arrayListOf(
            ActiveProblemListFragment(), HistoryProblemListFragment()
        )
    }

    /**
     * Deletion only reaches the active page: nothing happens when currentItem is not 0, and the
     * as? cast skips the call if page 0 is not an ActiveProblemListFragment.
     */
    fun deleteProblem(position: Int, currentItem: Int) {
        if (currentItem == 0) {
            (problemItems[0] as? ActiveProblemListFragment)?.deleteProblem(position)
        }
    }

    /**
     * A page that does not implement ChangeFilterListener ignores the call. A position outside 0
     * until getItemCount throws from the list lookup, and the same holds for refreshData.
     */
    fun changeFilter(position: Int) {
        val problemListFragment = problemItems[position]
        if (problemListFragment is ChangeFilterListener) {
            problemListFragment.onFilterChange()
        }
    }

    fun refreshData(position: Int) {
        val problemListFragment = problemItems[position]
        if (problemListFragment is RefreshDataListener) {
            problemListFragment.refreshData()
        }
    }

    override fun getItemCount(): Int {
        return problemItems.size
    }

    // Ids follow the instances held here, so pages restored after recreation are replaced by them
    override fun getItemId(position: Int): Long {
        return itemIdOf(problemItems[position])
    }

    override fun containsItem(itemId: Long): Boolean {
        return problemItems.any { itemIdOf(it) == itemId }
    }

    private fun itemIdOf(fragment: Fragment): Long {
        return System.identityHashCode(fragment).toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return problemItems[position]
    }
}
