/*
 * Builds the About screen: a tabbed pager whose pages come from the injected AboutViewPagerAdapter
 * and whose tab labels come from aboutSubTitles, then asks AboutViewModel to load the about
 * details. The view model is obtained through the injected factory, so viewModelFactory must
 * already be set when onCreate reaches that line.
 */
package com.ralvato.phr.mphr.ui.about

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAboutBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class AboutActivity : MDBaseActivity() {

    /**
     * Indexed by tab position, so its order has to match the adapter's page order and its size
     * must cover every page, or the mediator's lookup throws IndexOutOfBoundsException.
     */
    private var aboutSubTitles: ArrayList<String> = ArrayList()
    private lateinit var binding: ActivityAboutBinding

    @Inject
    lateinit var aboutViewPagerAdapter: AboutViewPagerAdapter

    lateinit var aboutViewModel: AboutViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        aboutViewModel = ViewModelProvider(this, viewModelFactory)[AboutViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.aboutToolbar)
        UIUtil.applyViewInsertForBottomView(binding.aboutMainLayout)
        // Filled before TabLayoutMediator.attach, because attach runs the label lambda for each
        // page straight away.
        aboutSubTitles = arrayListOf(
            getString(R.string.about_facilities_str),
            getString(R.string.about_providers_str),
        )
        binding.aboutViewPager.apply {
            offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit
            adapter = aboutViewPagerAdapter
        }
        TabLayoutMediator(binding.aboutTabLayout, binding.aboutViewPager) { tab, pos ->
            tab.text = aboutSubTitles[pos]
        }.attach()
        // The result arrives in aboutListLive, and this method does not observe it.
        aboutViewModel.fetchAboutList()
        binding.aboutBackBtn.setOnClickListener { onBackPressed() }
    }

    /**
     * Back, from either the system or the toolbar button, swaps the default exit animation for a
     * fade.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
