/*
 * Shows the useful-info list: onCreate wires the injected adapter into a vertical RecyclerView,
 * observes the view model's LiveData, then starts the first fetch. Each result switches panels by
 * its type: an ArrayList fills the adapter and shows either the list or the no-data view, and an
 * APIResponseError shows the error page. Tapping a row opens UsefulInfoDetailActivity with the
 * entry's id, formatted date, category and practiceId as extras. The try-again button and
 * swipe-to-refresh both fetch again, but only the try-again button first resets the screen to its
 * loading state.
 */
package com.ralvato.phr.mphr.ui.useful_info

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityUsefulInfoListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.UsefulInfo
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class UsefulInfoListActivity : MDBaseActivity() {

    /**
     * Set in onCreate from viewModelFactory, so reading it before then throws.
     */
    lateinit var usefulInfoListViewModel: UsefulInfoListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var usefulInfoListListAdapter: UsefulInfoListAdapter

    lateinit var binding: ActivityUsefulInfoListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUsefulInfoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        usefulInfoListViewModel = ViewModelProvider(this, viewModelFactory).get(UsefulInfoListViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.usefulInfoListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.usefulInfoListMainLayout)

        binding.usefulInfoListListRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.usefulInfoListListRV.adapter = usefulInfoListListAdapter

        // The adapter keeps a single listener, which builds the detail intent from the tapped
        // entry.
        usefulInfoListListAdapter.setUsefulInfoListSelectListener(object : UsefulInfoListAdapter.UsefulInfoListSelectListener {
            override fun onUsefulInfoListClick(usefulInfo: UsefulInfo) {
                val intent = Intent(this@UsefulInfoListActivity, UsefulInfoDetailActivity::class.java)
                intent.putExtra("usefulInfoIdIntent", usefulInfo.infoId)
                // The date travels as already formatted text, or as null when the entry has no
                // time, so the detail screen gets a string rather than a date object.
                intent.putExtra("usefulInfoDateIntent", usefulInfo.time?.toString(ModelUtil.charmDisplayDateFormat()))
                intent.putExtra("usefulInfoCategoryIntent", usefulInfo.category)
                intent.putExtra("practiceId", usefulInfo.practiceId)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        val activity = this

        // Bound to this activity's lifecycle; null values are ignored, and any non-null value
        // hides the progress view, even one that is neither a list nor an error.
        usefulInfoListViewModel.usefulInfoListLive.observe(this, Observer {
            if (it != null) {
                activity.binding.usefulInfoListListProgress.root.visibility = View.GONE
                if (it is ArrayList<*>) {// success case
                    activity.binding.usefulInfoListErrorPage.root.visibility = View.GONE
                    if (activity.binding.usefulInfoListListSwipeRefreshLayout.isRefreshing) {
                        activity.binding.usefulInfoListListSwipeRefreshLayout.isRefreshing = false
                    }
                    // Unchecked cast: the elements are taken to be UsefulInfo. The adapter returns
                    // the size of the list it was given, so an empty result gives 0 and shows the
                    // no-data view.
                    val resultSize = activity.usefulInfoListListAdapter.setUsefulInfoList(it as ArrayList<UsefulInfo>)
                    if (resultSize == 0) {  // No Data Case
                        activity.binding.usefulInfoListListNoDataTV.root.visibility = View.VISIBLE
                        activity.binding.usefulInfoListListRV.visibility = View.GONE
                    } else {    // Success Data Show
                        activity.binding.usefulInfoListListNoDataTV.root.visibility = View.GONE
                        activity.binding.usefulInfoListListRV.visibility = View.VISIBLE
                        activity.checkToShowBgImage()
                    }
                } else if (it is APIResponseError) {    // Error Page
                    // The no-data view is left as it was; only the list is hidden behind the error
                    // page.
                    activity.binding.usefulInfoListListSwipeRefreshLayout.isRefreshing = false
                    activity.binding.usefulInfoListErrorPage.root.visibility = View.VISIBLE
                    activity.binding.usefulInfoListListRV.visibility = View.GONE
                }
            }
        })
        // Runs on every onCreate, so a recreated activity fetches again even though
        // ViewModelProvider keeps the same view model instance.
        usefulInfoListViewModel.fetchUsefulInfoList()

        // Unlike swipe-to-refresh, this path first resets the panels so that only the progress
        // view shows.
        binding.usefulInfoListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            activity.fetchAnnouncementList()
        }
        binding.usefulInfoListListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.usefulInfoListListSwipeRefreshLayout.setOnRefreshListener {
            // Set explicitly so the spinner stays until a result clears it.
            activity.binding.usefulInfoListListSwipeRefreshLayout.isRefreshing = true
            activity.usefulInfoListViewModel.fetchUsefulInfoList()
        }

        binding.usefulInfoListBackBtn.setOnClickListener {
            activity.onBackPressed()
        }
    }

    /**
     * Hides every panel except the progress view, which the observer hides again when the next
     * non-null result arrives.
     */
    private fun fetchAnnouncementList() {
        binding.usefulInfoListListProgress.root.visibility = View.VISIBLE
        binding.usefulInfoListListNoDataTV.root.visibility = View.GONE
        binding.usefulInfoListErrorPage.root.visibility = View.GONE
        binding.usefulInfoListListRV.visibility = View.GONE
        usefulInfoListViewModel.fetchUsefulInfoList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Shows usefulInfoListBgLayout only when BuildUtil.isCustomApp() is false and the laid-out
     * list is shorter than two thirds of the screen height minus the toolbar height.
     */
    private fun checkToShowBgImage() {
        if (!BuildUtil.isCustomApp()) {
            val screenHeight = UIUtil.getScreenHeight(this)
            // Action bar height from the theme, or 0 when the attribute is not set
            val typedValue = TypedValue()
            val toolbarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) else 0
            // Integer math with the multiply done first: a screen of 1920 and a toolbar of 168
            // give (1752 * 2) / 3 = 1168 px.
            val viewHeight = ((screenHeight - toolbarHeight) * 2) / 3

            // The list's height is read in a layout callback, because the newly bound rows are
            // measured only in a later layout pass.
            binding.usefulInfoListListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removed on its first call, so each checkToShowBgImage call adds one
                        // listener that fires once.
                        binding.usefulInfoListListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.usefulInfoListListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        // With a viewHeight of 1168, a list 900 px tall shows the background, and
                        // one 1168 px or taller hides it.
                        if (rvHeight < viewHeight) {
                            binding.usefulInfoListBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.usefulInfoListBgLayout.visibility = View.GONE
                        }
                    } catch (exception: Exception) {

                    }
                }
            })
        } else {
            // Custom app builds always hide the background layout.
            binding.usefulInfoListBgLayout.visibility = View.GONE
        }
    }
}
