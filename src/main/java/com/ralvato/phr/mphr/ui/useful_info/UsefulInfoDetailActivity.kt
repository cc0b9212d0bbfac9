/*
 * onCreate copies the ids from the launching intent into the view model's usefulInfo. It then
 * registers swipe refresh and the error page's try-again button, and these two plus the initial
 * call all run getUsefulInfoDetail. That method switches the progress view, error page and content
 * layout according to what the view model's LiveData emits.
 */
package com.ralvato.phr.mphr.ui.useful_info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityUsefulInfoDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

/**
 * Shows one useful-info entry: the date and category handed over by the list, and the detailed content
 * fetched from the server into the WebView.
 */
class UsefulInfoDetailActivity : MDBaseActivity() {

    lateinit var binding: ActivityUsefulInfoDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var usefulInfoDetailViewModel: UsefulInfoDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsefulInfoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory is read right after super.onCreate. If it has not been set by then, the
        // lateinit access throws UninitializedPropertyAccessException.
        usefulInfoDetailViewModel = ViewModelProvider(this, viewModelFactory)[UsefulInfoDetailViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.usefulInfoDetailToolbar)
        UIUtil.applyViewInsertForBottomView(binding.usefulInfoDetailMainLayout)

        // getStringExtra returns null for a missing key, so infoId and practiceId may be null when
        // the request is made. The two text views fall back to empty text instead.
        usefulInfoDetailViewModel.usefulInfo.infoId = intent.getStringExtra("usefulInfoIdIntent")
        usefulInfoDetailViewModel.usefulInfo.practiceId = intent.getStringExtra("practiceId")
        binding.usefulInfoDetailDateTV.text = intent.getStringExtra("usefulInfoDateIntent") ?: ""
        binding.usefulInfoDetailSubjectTV.text = intent.getStringExtra("usefulInfoCategoryIntent") ?: ""

        // The content is HTML from the practice; it is shown with JavaScript off.
        binding.usefulInfoDetailContentTV.settings.javaScriptEnabled = false

        binding.usefulInfoDetailSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // isRefreshing is set before the fetch so that getUsefulInfoDetail skips the full-screen
        // progress view, leaving the swipe spinner as the only indicator.
        binding.usefulInfoDetailSwipeRefreshLayout.setOnRefreshListener {
            binding.usefulInfoDetailSwipeRefreshLayout.isRefreshing = true
            getUsefulInfoDetail()
        }

        // Unlike the swipe path, isRefreshing stays false here, so the progress view is shown
        // while retrying.
        binding.usefulInfoDetailErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getUsefulInfoDetail()
        }

        binding.usefulInfoDetailBackBtn.setOnClickListener {
            onBackPressed()
        }

        getUsefulInfoDetail()
    }

    private fun getUsefulInfoDetail() {
        if (!binding.usefulInfoDetailSwipeRefreshLayout.isRefreshing) {
            binding.usefulInfoDetailProgress.root.visibility = View.VISIBLE
        }
        // The error page is hidden at the start of every attempt. The content layout keeps its
        // current visibility until a result arrives.
        binding.usefulInfoDetailErrorPage.root.visibility = View.GONE
        usefulInfoDetailViewModel.getUsefulInfoDetail().observe(this) {
            // A null value leaves the progress view showing.
            if (it != null) {
                // Any non-null result hides the progress view and stops refreshing, but only a
                // String or an APIResponseError changes the content or error views; a value of any
                // other type leaves both as they were.
                binding.usefulInfoDetailProgress.root.visibility = View.GONE
                binding.usefulInfoDetailSwipeRefreshLayout.isRefreshing = false
                if (it is String) {
                    binding.usefulInfoDetailLayout.visibility = View.VISIBLE
                    binding.usefulInfoDetailContentTV.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                } else if (it is APIResponseError) {
                    binding.usefulInfoDetailLayout.visibility = View.GONE
                    binding.usefulInfoDetailErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is applied after super.onBackPressed. The toolbar back button also
        // routes here, so both ways out use the same animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
