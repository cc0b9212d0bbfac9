/*
 * Shows the announcement list, opens the detail screen when an entry is tapped, and handles
 * loading, empty, error and pull-to-refresh states. Every fetch, whether from start-up, retry or
 * swipe, ends in the single announcementListLive stream, and its observer picks which views are
 * visible from the type of the result: a list or an APIResponseError. The injected adapter owns
 * the rows, and its count decides between the empty message and the list. When the list has rows,
 * a one-shot layout listener measures the RecyclerView and shows a background layout only when the
 * list is short.
 */
package com.ralvato.phr.mphr.ui.announcement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAnnouncementListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class AnnouncementListActivity : MDBaseActivity() {

    lateinit var binding: ActivityAnnouncementListBinding
    lateinit var announcementListViewModel: AnnouncementListViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var announcementListListAdapter: AnnouncementListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The injected factory must already be set by injection before this call, because a
        // lateinit read would throw otherwise.
        announcementListViewModel = ViewModelProvider(this, viewModelFactory).get(AnnouncementListViewModel::class.java)

        // Apply window insets
        UIUtil.applyViewInsertForToolbar(binding.announcementListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.announcementListMainLayout)

        binding.announcementListListRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.announcementListListRV.adapter = announcementListListAdapter

        announcementListListAdapter.setAnnouncementListSelectListener(object : AnnouncementListAdapter.AnnouncementListSelectListener {
            override fun onAnnouncementListClick(announcements: Announcements) {
                // The detail screen receives the data under these string keys. The date is
                // preformatted with the app display format, so a null time sends a null extra.
                val intent = Intent(this@AnnouncementListActivity, AnnouncementDetailActivity::class.java)
                intent.putExtra("announcementIdIntent", announcements.announcementId)
                intent.putExtra("practiceId", announcements.practiceId)
                intent.putExtra("announcementDateIntent", announcements.time?.toString(ModelUtil.charmDisplayDateFormat()))
                intent.putExtra("announcementSubjectIntent", announcements.subject)
                this@AnnouncementListActivity.startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        // The stream is typed Any, so the result type picks the branch. Any other non-null value
        // only hides the progress view, and null is ignored.
        announcementListViewModel.announcementListLive.observe(this, Observer {
            if (it != null) {
                binding.announcementListListProgress.root.visibility = View.GONE
                // The swipe spinner is stopped here and in the error branch, because the swipe
                // refresh never clears it itself.
                if (it is ArrayList<*>) {
                    if (binding.announcementListListSwipeRefreshLayout.isRefreshing)
                        binding.announcementListListSwipeRefreshLayout.isRefreshing = false
                    binding.announcementListErrorPage.root.visibility = View.GONE
                    // The returned count is the number of rows now shown, and 0 switches to the
                    // empty message.
                    val listCount = announcementListListAdapter.setAnnouncementList(it as ArrayList<Announcements>)
                    if (listCount == 0) {
                        binding.announcementListListNoDataTV.root.visibility = View.VISIBLE
                        binding.announcementListListRV.visibility = View.GONE
                    } else {
                        binding.announcementListListNoDataTV.root.visibility = View.GONE
                        binding.announcementListListRV.visibility = View.VISIBLE
                        // This runs after each non-empty result, and each call adds a new layout
                        // listener that removes itself after its first pass.
                        checkToShowBgImage()
                    }
                } else if (it is APIResponseError) {
                    binding.announcementListListSwipeRefreshLayout.isRefreshing = false
                    binding.announcementListErrorPage.root.visibility = View.VISIBLE
                    binding.announcementListListRV.visibility = View.GONE
                }
            }
        })

        // The first fetch goes straight to the view model, so the views keep their layout
        // visibility until the first result arrives.
        announcementListViewModel.fetchAnnouncementList()

        // Retry resets the screen to the loading state through the private helper, not the bare
        // view model call.
        binding.announcementListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            fetchAnnouncementList()
        }

        binding.announcementListListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Swipe refresh keeps the current list on screen while loading and shows only the spinner.
        binding.announcementListListSwipeRefreshLayout.setOnRefreshListener {
            binding.announcementListListSwipeRefreshLayout.isRefreshing = true
            announcementListViewModel.fetchAnnouncementList()
        }

        binding.announcementListBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Shows only the progress view, then starts a fetch, so the observer can reveal whichever
     * state comes back.
     */
    private fun fetchAnnouncementList() {
        binding.announcementListListProgress.root.visibility = View.VISIBLE
        binding.announcementListListNoDataTV.root.visibility = View.GONE
        binding.announcementListErrorPage.root.visibility = View.GONE
        binding.announcementListListRV.visibility = View.GONE
        announcementListViewModel.fetchAnnouncementList()
    }

    /**
     * For a custom app the background always stays hidden; otherwise it is shown only when the
     * list fills less than two thirds of the usable screen height.
     */
    private fun checkToShowBgImage() {
        if (!BuildUtil.isCustomApp()) {
            val height = UIUtil.getScreenHeight(this)
            var statusBarHeight = 0
            val tv = TypedValue()
            if (this.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                statusBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            // The action bar size (stored as statusBarHeight) is subtracted before taking two
            // thirds in integer math: a height of 1920 and 168 gives (1752 * 2) / 3 = 1168.
            val viewHeight = ((height - statusBarHeight) * 2 / 3)

            binding.announcementListListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removing the listener first makes the check run only once per call, on
                        // the first layout after the list was set.
                        binding.announcementListListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.announcementListListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        // A zero height, as before layout, is below any positive threshold and
                        // shows the background.
                        if (rvHeight < viewHeight) {
                            binding.announcementListBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.announcementListBgLayout.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // Any failure while measuring leaves the background visibility unchanged.
                        return
                    }
                }

            })
        } else {
            binding.announcementListBgLayout.visibility = View.GONE
        }
    }

    /**
     * Always reports RESULT_OK with no data to the caller before finishing, then swaps the default
     * transition for a fade.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, null)
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
