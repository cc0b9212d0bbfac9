/*
 * Shows a list of facilities from an AboutViewModel shared across the activity, switching between
 * a progress view, the list, a no-data message and an error page. The view model's live data emits
 * either a Pair whose first element is the facility list, or an APIResponseError. Swipe-to-refresh
 * and the error page's retry button both call fetchAboutList, and the result comes back through
 * the same observer. The injected adapter reports map-link taps back here, and the link is opened
 * in another app. When the list has rows, a background layout is shown only if the laid-out list
 * is shorter than two thirds of the screen below the action bar.
 */
package com.ralvato.phr.mphr.ui.about

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentFacilityListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FacilityListFragment : DaggerFragment(), FacilityListAdapter.MapLinkSelectListener{

    private lateinit var binding: FragmentFacilityListBinding
    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so it must not be touched before
     * then; other fragments of the same activity get the same instance.
     */
    lateinit var aboutViewModel: AboutViewModel
    /**
     * Supplied by Dagger through FacilityListFragmentModule, which builds a new
     * FacilityListAdapter for each injection.
     */
    @Inject
    lateinit var facilityListAdapter: FacilityListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentFacilityListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aboutViewModel = ViewModelProvider(requireActivity()).get(AboutViewModel::class.java)

        binding.aboutFacilityListRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.aboutFacilityListRV.adapter = facilityListAdapter

        binding.aboutFacilityListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Using viewLifecycleOwner removes the observer when the view is destroyed, and registers
        // a new one if the view is recreated.
        aboutViewModel.aboutListLive.observe(this.viewLifecycleOwner, Observer { aboutDetails ->
            aboutDetails?.let {
                binding.aboutFacilityListProgress.root.visibility = View.GONE
                if(binding.aboutFacilityListSwipeRefreshLayout.isRefreshing) binding.aboutFacilityListSwipeRefreshLayout.isRefreshing = false

                // A Pair means success, and only its first element is read.
                if(it is Pair<*, *>){
                    binding.aboutFacilityListErrorPageLayout.root.visibility = View.GONE
                    @Suppress("UNCHECKED_CAST")
                    val count = facilityListAdapter.setFacilityList(it.first as ArrayList<Facility>)
                    if(count == 0){
                        binding.aboutFacilityListNoDataTV.root.visibility = View.VISIBLE
                        binding.aboutFacilityListRV.visibility = View.GONE
                    } else{
                        binding.aboutFacilityListNoDataTV.root.visibility = View.GONE
                        binding.aboutFacilityListRV.visibility = View.VISIBLE
                        // The background check runs only when there are rows to measure.
                        checkToShowBgImage()
                    }
                } else if(it is APIResponseError){
                    binding.aboutFacilityListRV.visibility = View.GONE
                    binding.aboutFacilityListNoDataTV.root.visibility = View.GONE
                    binding.aboutFacilityListErrorPageLayout.root.visibility = View.VISIBLE
                }
            }
        })

        binding.aboutFacilityListSwipeRefreshLayout.setOnRefreshListener {
            binding.aboutFacilityListSwipeRefreshLayout.isRefreshing = true
            aboutViewModel.fetchAboutList()
        }

        binding.aboutFacilityListErrorPageLayout.errorPageTryAgainBtn.setOnClickListener {
            // Progress is shown again because the observer hides it as soon as the next response
            // arrives.
            binding.aboutFacilityListProgress.root.visibility = View.VISIBLE
            binding.aboutFacilityListErrorPageLayout.root.visibility = View.GONE
            aboutViewModel.fetchAboutList()
        }

        facilityListAdapter.setMapLinkSelectListener(this)
    }

    override fun onMapLinkSelect(locationLink: String) {
        // Any exception from parsing the link or starting the view intent, such as no app being
        // able to handle it, shows a long toast instead.
        try {
            MDBaseActivity.setPassCodeAllowed(false)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(locationLink)))
        } catch (e: Exception){
            UIUtil.showToast(this.context, getString(R.string.error_map_app_not_found), Toast.LENGTH_LONG)
        }
    }

    private fun checkToShowBgImage(){
        // Custom builds always hide the background. Otherwise the threshold is two thirds of the
        // screen height minus the action bar. For example, with a 1920 px screen and a 168 px
        // action bar, (1752 * 2) / 3 = 1168 px, so a list 900 px tall shows the background.
        val isCustomApp = BuildUtil.isCustomApp()
        if(!isCustomApp) {
            val screenHeight = UIUtil.getScreenHeight(activity as Activity)
            val typedValue = TypedValue()
            // Falls back to 0 when the theme does not define actionBarSize.
            val actionBarHeight = if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) else 0
            val viewHeight = ((screenHeight - actionBarHeight) * 2) / 3
            // The list's height is known only after layout, so the check waits for the next global
            // layout. The listener removes itself first, so each call measures once.
            binding.aboutFacilityListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.aboutFacilityListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.aboutFacilityListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")

                        if (rvHeight < viewHeight) {
                            binding.aboutFacilityListBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.aboutFacilityListBgLayout.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } else binding.aboutFacilityListBgLayout.visibility = View.GONE
    }
}
