/*
 * Shows lab data in a ViewPager2 fed by the injected LabViewPagerAdapter, with one tab for results
 * and one for orders. TabLayoutMediator names each tab from labSubTitles by page position. The
 * view model is built through the injected factory, so viewModelFactory and the adapter must be
 * injected before onCreate reads them, or the lateinit fields throw.
 */
package com.ralvato.phr.mphr.ui.lab

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityLabBinding
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

import javax.inject.Inject

class LabActivity : MDBaseActivity() {

    @Inject
    lateinit var labViewPagerAdapter: LabViewPagerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var labViewModel: LabViewModel
    private var labSubTitles = ArrayList<String>()
    private lateinit var binding: ActivityLabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        labViewModel = ViewModelProvider(this, viewModelFactory).get(LabViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.labToolbar)
        UIUtil.applyViewInsertForBottomView(binding.labMainLayout)

        // The titles are read by page position when the mediator attaches, so they must be filled
        // before attach() and their order must follow the adapter's pages.
        labSubTitles = arrayListOf(
            getString(R.string.lab_result_str),
            getString(R.string.lab_order_str)
        )

        binding.labViewPager.offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit
        binding.labViewPager.adapter = labViewPagerAdapter

        TabLayoutMediator(binding.labTabLayout, binding.labViewPager,
            TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> tab.text = labSubTitles[position] }).attach()

        // Custom builds only hide the tab strip, and the pager and its pages stay in place.
        if (BuildUtil.isCustomApp()) {
            binding.labTabLayout.visibility = View.GONE
        } else {
            binding.labTabLayout.visibility = View.VISIBLE
        }

        // The toolbar button goes through the same onBackPressed path, so both ways out set the
        // same result.
        binding.labBackBtn.setOnClickListener { onBackPressed() }
    }

    /**
     * RESULT_OK is set before super finishes the activity, so the caller always receives OK on
     * leaving. The fade pair is applied after finishing and replaces the default exit animation.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
