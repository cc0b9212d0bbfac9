/*
 * Hosts two billing tabs, invoices and receipts, in a ViewPager and reports back to its caller
 * whether billing data changed. A result launcher registered at construction receives OK results
 * from screens started through it. On such a result it marks the flag in BillingViewModel and
 * refreshes the pager adapter. On back press that flag becomes this activity's own OK result, so
 * the caller learns of the change even when the result arrived earlier.
 */
package com.ralvato.phr.mphr.ui.billing

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBillingBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class BillingActivity : MDBaseActivity() {
    private lateinit var binding: ActivityBillingBinding

    @Inject
    lateinit var billingViewPagerAdapter: BillingViewPagerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var billingSubTitles: ArrayList<String> = arrayListOf()
    private lateinit var billingViewModel: BillingViewModel


    /**
     * Registering during construction meets the rule that launchers be registered before the
     * activity starts. The callback can use billingViewModel because results are delivered only
     * after onCreate has assigned it.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                this.setResult(RESULT_OK)
                billingViewModel.isUpdateCountCallBackSent = true
                billingViewPagerAdapter.refreshData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory must already be injected here, or reading the lateinit property throws.
        billingViewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        //apply inset view
        UIUtil.applyViewInsertForToolbar(binding.billingToolbar)
        UIUtil.applyViewInsertForBottomView(binding.billingMainLayout)
        billingSubTitles = arrayListOf(getString(R.string.billing_invoices_str), getString(R.string.billing_receipts_str))
        binding.billingViewPager.offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit
        binding.billingViewPager.adapter = billingViewPagerAdapter

        // Titles are looked up by page index, so the adapter must not offer more pages than the
        // two titles listed above.
        TabLayoutMediator(binding.billingTabLayout, binding.billingViewPager) { tab, position -> tab.text = billingSubTitles[position] }.attach()
        binding.billingBackBtn.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The result must be set before super finishes the activity, or the caller would not
        // receive it.
        if (billingViewModel.isUpdateCountCallBackSent) setResult(RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
