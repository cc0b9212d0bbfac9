/*
 * Shows the member list from an activity-scoped AboutViewModel in a RecyclerView, switching
 * between the list, an empty-state view, an error page and a progress view as results arrive. Each
 * value from aboutListLive is either a Pair whose second element holds the members or an
 * APIResponseError, and either one hides the progress view and stops the refresh spinner.
 * Pull-to-refresh and the error page's retry button both call fetchAboutList and get their outcome
 * through that same observer. For a non-empty list, checkToShowBgImage waits for layout and shows
 * a background layout when the list is shorter than two-thirds of the screen below the action bar.
 */
package com.ralvato.phr.mphr.ui.about

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentMemberListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MemberListFragment : DaggerFragment() {

    /**
     * DaggerFragment runs injection in onAttach, so this adapter is set before onViewCreated
     * attaches it to the RecyclerView.
     */
    @Inject
    lateinit var memberListAdapter: MemberListAdapter

    lateinit var binding: FragmentMemberListBinding
    lateinit var aboutViewModel: AboutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMemberListBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity keeps the ViewModel and its loaded data alive across this
        // fragment's view being recreated.
        aboutViewModel =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
                AboutViewModel::class.java
            )

        binding.aboutMemberListRV.layoutManager = LinearLayoutManager(activity as Context, LinearLayoutManager.VERTICAL, false)
        binding.aboutMemberListRV.adapter = memberListAdapter

        binding.aboutMemberListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so the handler only
        // touches the binding of a live view.
        aboutViewModel.aboutListLive.observe (viewLifecycleOwner, Observer {
            it?.let {
                binding.aboutMemberListProgress.root.visibility = View.GONE
                if (binding.aboutMemberListSwipeRefreshLayout.isRefreshing) {
                    binding.aboutMemberListSwipeRefreshLayout.isRefreshing = false
                }
                if (it is Pair<*,*>) {
                    binding.aboutMemberListErrorPageLayout.root.visibility = View.GONE
                    // The returned count decides the state: zero shows the empty-state view,
                    // anything else shows the list.
                    if (memberListAdapter.setMemberList(it.second as ArrayList<Member>) == 0) {
                        binding.aboutMemberListNoDataTV.root.visibility = View.VISIBLE
                        binding.aboutMemberListRV.visibility = View.GONE
                    }
                    else {
                        binding.aboutMemberListNoDataTV.root.visibility = View.GONE
                        binding.aboutMemberListRV.visibility = View.VISIBLE

                        // Runs only for a non-empty list; the empty and error paths leave the
                        // background layout unchanged.
                        checkToShowBgImage()
                    }
                }
                else if (it is APIResponseError){
                    binding.aboutMemberListRV.visibility = View.GONE
                    binding.aboutMemberListNoDataTV.root.visibility = View.GONE
                    binding.aboutMemberListErrorPageLayout.root.visibility = View.VISIBLE
                }
            }
        })

        binding.aboutMemberListSwipeRefreshLayout.setOnRefreshListener {
            binding.aboutMemberListSwipeRefreshLayout.isRefreshing = true
            aboutViewModel.fetchAboutList()
        }

        binding.aboutMemberListErrorPageLayout.errorPageTryAgainBtn.setOnClickListener {
            //reload the member list
            binding.aboutMemberListProgress.root.visibility = View.VISIBLE
            binding.aboutMemberListErrorPageLayout.root.visibility = View.GONE
            aboutViewModel.fetchAboutList()
        }
    }

    private fun checkToShowBgImage() {
        //show the background only in the non-custom app & when rv height < 2/3 of the screen height below the action bar
        if (!BuildUtil.isCustomApp()) {
            val screenHeight = UIUtil.getScreenHeight(activity as Activity)
            val tv = TypedValue()
            var actionBarHeight = 0
            // If the theme has no actionBarSize, the height stays 0 and the full screen height is
            // used.
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

            // For example, a 1920 px screen with a 168 px action bar gives (1752 * 2) / 3 = 1168
            // px.
            val viewHeight = ((screenHeight - actionBarHeight) * 2) / 3

            // The RecyclerView's height is known only after layout, so the comparison waits for
            // the next global layout pass.
            binding.aboutMemberListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removing the listener on its first call makes the check run once instead
                        // of on every later layout.
                        if (binding.aboutMemberListRV != null) {
                            val viewTreeObserver = binding.aboutMemberListRV.viewTreeObserver
                            if (viewTreeObserver != null)
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        val rvHeight = binding.aboutMemberListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")

                        // Continuing the example, a list 900 px tall is below 1168, so the
                        // background shows; at 1200 px it is hidden.
                        if (rvHeight < viewHeight)
                            binding.aboutMemberListBgLayout.visibility = View.VISIBLE
                        else
                            binding.aboutMemberListBgLayout.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                }
            })

        }
        else binding.aboutMemberListBgLayout.visibility = View.GONE
    }

}
