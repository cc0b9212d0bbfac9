/*
 * Builds the announcement screen in onCreate and then loads its HTML content through
 * AnnouncementDetailViewModel. onCreate binds the layout, gets the view model from the injected
 * factory, copies the announcement and practice ids from the intent into the view model's
 * announcement, and fills the date and subject labels. Every load path (first load, pull to
 * refresh and try again) goes through getAnnouncementDetail. That method shows the progress view
 * unless the swipe spinner is already up, hides the error page and observes the returned LiveData,
 * then shows either the HTML or the error page.
 */
package com.ralvato.phr.mphr.ui.announcement

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAnnouncementDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

/**
 * Shows one announcement: the date and subject handed over by the list, and the detailed content
 * fetched from the server into the WebView.
 */
class AnnouncementDetailActivity : MDBaseActivity() {

    lateinit var binding: ActivityAnnouncementDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var announcementDetailViewModel: AnnouncementDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after super.onCreate, where DaggerAppCompatActivity performs injection; before
        // that viewModelFactory is uninitialized and reading it throws. ViewModelProvider calls
        // the factory only when this activity has no stored view model yet.
        announcementDetailViewModel = ViewModelProvider(this, viewModelFactory)[AnnouncementDetailViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.announcementDetailToolbar)
        UIUtil.applyViewInsertForBottomView(binding.announcementMainLayout)

        // These ids are set before the first getAnnouncementDetail call below; a missing extra
        // makes getStringExtra return null, so the id stays null.
        announcementDetailViewModel.announcement.announcementId = intent.getStringExtra("announcementIdIntent")
        announcementDetailViewModel.announcement.practiceId = intent.getStringExtra("practiceId")
        // A missing date or subject extra shows as blank text instead of failing.
        binding.announcementDetailDateTV.text = intent.getStringExtra("announcementDateIntent") ?: ""
        binding.announcementDetailSubjectTV.text = intent.getStringExtra("announcementSubjectIntent") ?: ""

        // The content is HTML from the practice; it is shown with JavaScript off.
        binding.announcementDetailContentTV.settings.javaScriptEnabled = false

        binding.announcementDetailSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // isRefreshing is set to true before loading, so getAnnouncementDetail sees it and skips
        // the full-screen progress view, leaving only the swipe spinner.
        binding.announcementDetailSwipeRefreshLayout.setOnRefreshListener {
            binding.announcementDetailSwipeRefreshLayout.isRefreshing = true
            getAnnouncementDetail()
        }

        // A retry runs with isRefreshing false, so the progress view is shown again while the
        // error page is hidden.
        binding.announcementDetailErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getAnnouncementDetail()
        }

        binding.announcementDetailBackBtn.setOnClickListener {
            onBackPressed()
        }

        getAnnouncementDetail()
    }

    private fun getAnnouncementDetail() {
        if (!binding.announcementDetailSwipeRefreshLayout.isRefreshing) {
            binding.announcementDetailProgress.root.visibility = View.VISIBLE
        }
        binding.announcementDetailErrorPage.root.visibility = View.GONE
        // Each call registers a new observer on the LiveData the view model returns; LiveData ties
        // the observer to this activity's lifecycle and removes it when the activity is destroyed.
        announcementDetailViewModel.getAnnouncementDetail().observe(this) {
            // A null value leaves the progress view showing.
            if (it != null) {
                binding.announcementDetailProgress.root.visibility = View.GONE
                binding.announcementDetailSwipeRefreshLayout.isRefreshing = false
                // The value is untyped. A String is the HTML body, and an APIResponseError swaps
                // the content for the error page. Any other non-null value only stops the
                // spinners.
                if (it is String) {
                    binding.announcementDetailLayout.visibility = View.VISIBLE
                    binding.announcementDetailContentTV.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                } else if (it is APIResponseError) {
                    binding.announcementDetailLayout.visibility = View.GONE
                    binding.announcementDetailErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the slide animations replace the default finish
        // transition. The back button in the layout reuses this path.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
