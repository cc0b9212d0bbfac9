/*
 * ViewPager2 adapter for two dashboard pages, home and health data, whose fragment instances are
 * built once and handed out by createFragment. Updates for feeds, callbacks and scroll blocking go
 * through shownFragments, which prefers the fragment of the same class held by the activity's
 * fragment manager and falls back to the cached instance. updateCallback sends section config,
 * null, or DashboardCallback states to each page that implements DashboardFragmentsCallback.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.model.SectionConfigList

import kotlin.UninitializedPropertyAccessException

class DashboardViewPagerAdapter(private val fa: FragmentActivity) : FragmentStateAdapter(fa){
    /**
     * Instances are created once and returned by createFragment; updateFeeds, updateCallback
     * and updateScroll use the matching fragments held by the activity, which are the displayed ones.
     */
    private var fragments : ArrayList<Fragment> = arrayListOf(
        HomeFragment(),
        HealthDataFragment()
    )

    override fun getItemCount(): Int {
        return fragments.count()
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the home page and 1 is health data; any other position throws
        // IndexOutOfBoundsException.
        return fragments[position]
    }

    /**
     * Matches on the exact runtime class and keeps list order, so index 0 is always the home slot
     * even when the manager holds no instance yet.
     */
    private fun shownFragments(): List<Fragment> = fragments.map { cached ->
        fa.supportFragmentManager.fragments.firstOrNull { it.javaClass == cached.javaClass } ?: cached
    }

    fun updateFeeds(){
        try {
            // The type check skips the call if slot 0 is not a HomeFragment; any exception is
            // logged and swallowed.
            when (val homeFrag = shownFragments()[0]) {
                is HomeFragment -> homeFrag.fetchFeeds()
            }
        }catch (e: Exception){
            Log.d("updateFeeds", e.toString())
        }
    }
    /**
     * isFromWeb is passed unchanged to startPopulate; pages that do not implement the callback
     * interface are skipped.
     */
    fun updateCallback(callback: Any?, isFromWeb: Boolean =false){
        shownFragments().forEach { frag ->
            try {
                when (frag) {
                    is DashboardActivity.DashboardFragmentsCallback -> {
                        Log.d("SectionConfigList", callback.toString() ?: "S")
                        // The when has no else branch, so callback types other than these three
                        // are ignored.
                        when (callback) {
                            is SectionConfigList -> {
                                Log.d("SectionConfigList", "update ")
                                frag.startPopulate(
                                    callback, isFromWeb
                                )
                            }
                            is DashboardCallback -> {
                                Log.d("MDProgress", callback.toString())
                                // PROGRESS shows the progress view; every other DashboardCallback
                                // value goes to showErrorPage.
                                if (callback == DashboardCallback.PROGRESS) {
                                    frag.showProgress()
                                    Log.d("MDProgress", "progress in adapter")
                                } else {
                                    frag.showErrorPage()
                                }
                            }
                            // A null callback still triggers population, with null passed through.
                            null -> {
                                frag.startPopulate(
                                    callback, isFromWeb
                                )
                            }
                        }
                    }
                }
            }catch (e: NullPointerException){
                Log.d("MDProgress", "NULL: $e")
            }catch (e: IllegalStateException){
                Log.d("MDProgress", "Illegal: $e")
            }catch (e: UninitializedPropertyAccessException){
                Log.d("MDProgress", "UnIntitialized: $e")
            }
        }
    }

    /**
     * True blocks the home scroll view and false unblocks it; the listed exceptions are silently
     * ignored.
     */
    fun updateScroll(toBlock: Boolean){
        try {
            when (val homeFrag = shownFragments()[0]) {
                is HomeFragment -> {
                    if (toBlock) {
                        homeFrag.blockHomeScrollView()
                    } else {
                        homeFrag.unblockHomeScrollView()
                    }
                }
            }
        }catch (e: NullPointerException){
        }catch (e: IllegalStateException){
        }catch (e: UninitializedPropertyAccessException){
        }
    }
    enum class DashboardCallback{
        PROGRESS,
        ERROR,
        DATA
    }
}
