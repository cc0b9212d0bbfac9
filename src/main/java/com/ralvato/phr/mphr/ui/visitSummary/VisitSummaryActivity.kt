/*
 * Shows the visit summary screen. It inflates the layout, gets the view model from the injected
 * factory, pads the toolbar and root layout for window insets, and places the list fragment in the
 * main container. Leaving, whether through the back button or the system back, sets RESULT_OK
 * before finishing with a fade.
 */
package com.ralvato.phr.mphr.ui.visitSummary

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityVisitSummaryBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class VisitSummaryActivity : MDBaseActivity() {

    /**
     * Read in onCreate, so it must be set by then; reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityVisitSummaryBinding
    lateinit var visitSummaryViewModel: VisitSummaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVisitSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        visitSummaryViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(VisitSummaryViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.visitSummaryToolbar)
        UIUtil.applyViewInsertForBottomView(binding.visitSummaryRootLayout)

        val visitSummaryListFragment = VisitSummaryListFragment()
        // Replace swaps out any fragment already in the container, such as one restored after
        // recreation.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.visitSummaryMainLayout,
                visitSummaryListFragment,
                "visitSummaryListFragment"
            )
            .commit()

        binding.visitSummaryBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Set before super so the caller receives RESULT_OK when the activity finishes.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
