/*
 * Supplies the two pages of a ViewPager2 questionnaire screen, the current list at position 0 and
 * the past list at position 1, and passes screen-wide actions on to those page fragments. Live
 * pages are found in the activity's fragment manager, and an action reaches a page only if it
 * implements the matching listener interface.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.DisableMultiSelectListener
import com.ralvato.phr.mphr.util.RefreshDataListener

class QuestionnaireViewPagerAdapter(fa: FragmentActivity, val appContext: Context) :
    FragmentStateAdapter(fa) {

    private val fragmentManager = fa.supportFragmentManager

    /**
     * One entry per page. createFragment builds a new fragment of the same type each time it is
     * asked, and the helpers below look up the fragments on screen.
     */
    private var questionnaireItems: ArrayList<Fragment> = arrayListOf(
        QuestionnaireCurrentFragment(),
        QuestionnairePastFragment()
    )

    /**
     * Always 2, the size of questionnaireItems; createFragment maps 0 to current and every other
     * position to past.
     */
    override fun getItemCount(): Int {
        return questionnaireItems.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> QuestionnaireCurrentFragment()
            else -> QuestionnairePastFragment()
        }
    }

    /**
     * Relies on FragmentStateAdapter's tag "f" plus item id; with the default getItemId that id
     * equals the position. A page not yet created returns null, and the is-checks below then skip
     * it.
     */
    private fun pageAt(position: Int): Fragment? =
        fragmentManager.findFragmentByTag("f${getItemId(position)}")

    fun disableMultiSelectAdapter(position: Int) {
        val item = pageAt(position)
        if (item is DisableMultiSelectListener) {
            item.disableMultiSelect()
        }
    }

    /**
     * Notifies every page, not only the one on screen.
     */
    fun changeFilter() {
        for (position in questionnaireItems.indices) {
            val item = pageAt(position)
            if (item is ChangeFilterListener) {
                item.onFilterChange()
            }
        }
    }

    fun refreshData(position: Int) {
        val refreshDataObj = pageAt(position)
        if (refreshDataObj is RefreshDataListener) {
            refreshDataObj.refreshData()
        }
    }

}
