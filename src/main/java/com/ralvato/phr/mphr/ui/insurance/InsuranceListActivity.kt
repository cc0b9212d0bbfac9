/*
 * Shows the patient's insurance entries as a paged list, fed by the view model's insuranceListLive
 * stream, which emits either a Pair of entries plus a flag or an APIResponseError. A true flag
 * replaces the adapter's contents, as on first load or refresh, while false appends a page after
 * removing the infinite-scroll footer. The scroll listener asks for the next page only while
 * isInsuranceFetchComplete is true, and the observer sets it back to true on each non-null
 * emission, so scroll-driven page loads don't overlap. Adding and editing go through
 * AddInsuranceActivity and reload the whole list on RESULT_OK, while deleting asks for
 * confirmation and then removes the row locally.
 */
package com.ralvato.phr.mphr.ui.insurance

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityInsuranceListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject
import kotlin.Pair

class InsuranceListActivity : MDBaseActivity() {

    @Inject
    lateinit var insuranceListAdapter : InsuranceListAdapter

    @Inject
    lateinit var viewModelProviderFactory : ViewModelProvider.Factory

    lateinit var insuranceListViewModel : InsuranceListViewModel

    lateinit var binding : ActivityInsuranceListBinding

    /**
     * Request code 0 is used for both the add and the edit launches, so onActivityResult handles
     * both results the same way.
     */
    private var respFromAddOrEdit = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceListBinding.inflate(layoutInflater);
        setContentView(binding.root)
        val activity = this;
        // ViewModelProvider hands back the stored view model when the activity is recreated, which
        // is why the fetch further down is guarded by isInsuranceListFetched instead of always
        // running.
        insuranceListViewModel= ViewModelProvider(activity,
                viewModelProviderFactory).get(InsuranceListViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.insuranceListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.insuranceMainLayout)

        binding.insuranceListRV.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        binding.insuranceListRV.adapter = insuranceListAdapter;
        insuranceListAdapter.setOnMultipleSelectChangeListener(object : OnMultipleSelectChangeListener {
            override fun onMultiSelect(isMultiSelectEnabled : Boolean) {
                activity.onMultiSelectChange(isMultiSelectEnabled)
            }

        })
        insuranceListAdapter.setInsuranceSelectListener(object : InsuranceListAdapter.InsuranceSelectListener {
            override fun onEditInsurance(insurance : PatientInsuranceDetails) {
                val addInsuranceIntent = Intent(activity, AddInsuranceActivity::class.java);
                addInsuranceIntent.putExtra("insuranceToEdit", true);
                // The edit screen receives the entry through its toString property, together with
                // the insuranceToEdit flag that tells it to open in edit mode.
                addInsuranceIntent.putExtra("insuranceEditDataIntent", insurance.toString);
                activity.startActivityForResult(addInsuranceIntent, respFromAddOrEdit)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onDeleteInsurance(insurance : PatientInsuranceDetails, position : Int) {
                deleteInsurance(insurance, position);
            }
        })
        // Without the ADD_INSURANCE privilege the add button starts hidden; the scroll listener
        // and the entry-enabled block check the same privilege before showing it again.
        if (!RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_INSURANCE, applicationContext)) {
            UIUtil.hideView(binding.insuranceListAddFab)
        }

        insuranceListViewModel.insuranceListLive.observe(activity, Observer { any : Any? ->
            if (any != null) {
                if (any is Pair<*, *>) {
                    // The cast is unchecked: the first value is taken as the entries and the
                    // second as replace (true) versus append (false).
                    val pair : Pair<ArrayList<PatientInsuranceDetails>, Boolean> = any as Pair<ArrayList<PatientInsuranceDetails>, Boolean>
                    if (pair.second) {
                        activity.binding.insuranceListProgress.root.visibility = View.GONE;
                        if (activity.binding.insuranceListSwipeRefreshLayout.isRefreshing) {
                            activity.binding.insuranceListSwipeRefreshLayout.isRefreshing = false;
                        }
                        // setInsurances returns the resulting item count, so zero switches to the
                        // no-data view instead of the list.
                        if (activity.insuranceListAdapter.setInsurances(pair.first) == 0) {
                            activity.binding.insuranceListNoDataTV.root.visibility = View.VISIBLE;
                            activity.binding.insuranceListRV.visibility = View.GONE;
                        } else {
                            activity.binding.insuranceListNoDataTV.root.visibility = View.GONE;
                            activity.binding.insuranceListRV.visibility = View.VISIBLE;
                            checkToShowBgIcon();
                        }
                    } else {
                        // The footer added by the scroll listener has to come off before the new
                        // page is appended, or it would stay in the middle of the list.
                        activity.insuranceListAdapter.removeInfiniteScroll();
                        activity.insuranceListAdapter.addInsurances(pair.first);
                    }
                }
                else if (any is APIResponseError) {
                    activity.binding.insuranceListSwipeRefreshLayout.isRefreshing = false;
                    // The error page only replaces the screen when no list has been loaded yet; if
                    // rows are already shown, they stay and only the refresh spinner stops.
                    if (!activity.insuranceListViewModel.isInsuranceListFetched) {
                        activity.binding.insuranceListNoDataTV.root.visibility = View.GONE;
                        activity.binding.insuranceListRV.visibility = View.GONE;
                        activity.binding.insuranceListErrorPage.root.visibility = View.VISIBLE;
                        activity.binding.insuranceListProgress.root.visibility = View.GONE;
                    }
                }
                // This runs for errors as well, so a failed page load doesn't block later
                // scroll-driven requests.
                activity.insuranceListViewModel.isInsuranceFetchComplete = true;
            }
        })
        if (!insuranceListViewModel.isInsuranceListFetched) {
            fetchInsurance();
        }

        binding.insuranceListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Example: with 20 items, the next page is requested once lastVisibleItem + 1 >=
                // 15, so when index 14 becomes visible. The itemCount != 0 check matters because
                // with an empty list 0 - 5 is negative and the threshold would always pass.
                val lastVisibleItem : Int = layoutManager.findLastVisibleItemPosition()
                Log.d("insuranceListItemCount", insuranceListAdapter.itemCount.toString())
                Log.d("insuranceIbListComplete", insuranceListViewModel.isInsuranceFetchComplete.toString())
                // Load the next page when nearing the end of the list
                if (lastVisibleItem + 1 >= insuranceListAdapter.itemCount - 5 && insuranceListAdapter.itemCount != 0 && insuranceListViewModel.isInsuranceFetchComplete
                    && insuranceListViewModel.insuranceHasMore) {
                    Log.d("scroll", "now")
                    // The flag is cleared before the request so that the many onScrolled calls
                    // that follow don't each start another page load while this one is pending.
                    insuranceListViewModel.isInsuranceFetchComplete = false;
                    insuranceListAdapter.addInfiniteScroll();
                    insuranceListViewModel.fetchInsuranceList(false);
                }
                // When insurance entry is enabled, the add button hides on downward scroll (dy >
                // 0) and comes back on upward scroll, but only for users who hold ADD_INSURANCE.
                if (ModelUtil.isPHREntryEnabled(authManager!!,
                                "insurance")) {
                    if (dy > 0 && binding.insuranceListAddFab.visibility == View.VISIBLE) {
                        binding.insuranceListAddFab.hide();
                    } else if (dy < 0 && binding.insuranceListAddFab.visibility != View.VISIBLE) {
                        if(RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_INSURANCE,
                                        applicationContext)) {
                            binding.insuranceListAddFab.show();
                        }
                    }
                }
            }
        })
        binding.insuranceListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // A pull-to-refresh requests the first page with true, so the observer replaces the list
        // rather than appending to it.
        binding.insuranceListSwipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            activity.binding.insuranceListSwipeRefreshLayout.isRefreshing = true;
            activity.insuranceListViewModel.fetchInsuranceList(true);
        })

        binding.insuranceListBackBtn.setOnClickListener(View.OnClickListener { view: View? -> activity.onBackPressed(); })

        // The no-data hint and the add button's click handler are only set up when insurance entry
        // is enabled; otherwise the button is hidden whatever the privilege.
        if (ModelUtil.isPHREntryEnabled(authManager!!,
                "insurance")) {
            binding.insuranceListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE;
            binding.insuranceListNoDataTV.nodataTextViewHint.setText(R.string.insurance_add_hint);
            val addHintTV : TextView = binding.insuranceListNoDataTV.nodataTextViewHint;
            UIUtil.makePlusColorPrimary(addHintTV);
            if(RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_INSURANCE, applicationContext)) {
                binding.insuranceListAddFab.show();
            }
            binding.insuranceListAddFab.setOnClickListener(View.OnClickListener { view : View? ->
                        activity.startActivityForResult(Intent(activity, AddInsuranceActivity::class.java),
                                respFromAddOrEdit)
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    })
        } else {
            binding.insuranceListAddFab.hide()
        }
        // Retrying hides the error page, and fetchInsurance shows the progress view until the
        // observer gets the next emission.
        binding.insuranceListErrorPage.errorPageTryAgainBtn.setOnClickListener(View.OnClickListener { view : View? ->
           activity.binding.insuranceListErrorPage.root.visibility = View.GONE;
           activity.fetchInsurance();
        })
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so backing out of the add or edit screen leaves the
        // list as it was.
        if (requestCode == respFromAddOrEdit) {
            if (resultCode == Activity.RESULT_OK) {
                fetchInsurance();
            }
        }
    }

    /**
     * Called from the adapter's multi-select listener; the delete button is visible only while
     * multi-select is on.
     */
    fun onMultiSelectChange(isEnabled : Boolean){
        if (isEnabled){
            binding.insuranceListDeleteBtn.visibility = View.VISIBLE;
        }else{
            binding.insuranceListDeleteBtn.visibility = View.GONE;
        }
    }

    /**
     * Resetting isInsuranceListFetched makes a failure show the full error page, and clearing
     * isInsuranceFetchComplete stops the scroll listener from paging until this load answers.
     */
    private fun fetchInsurance() {
        insuranceListViewModel.isInsuranceFetchComplete = false;
        insuranceListViewModel.isInsuranceListFetched = false;
        binding.insuranceListProgress.root.visibility = View.VISIBLE
        binding.insuranceListNoDataTV.root.visibility = View.GONE
        binding.insuranceListRV.visibility = View.GONE
        insuranceListViewModel.fetchInsuranceList(true);
    }

    /**
     * Asks for confirmation, then deletes the insurance and updates the list
     */
    fun deleteInsurance(insurance: PatientInsuranceDetails , position : Int) {
        val alertDialog = AlertDialog.Builder(this)
        val activity = this;
        alertDialog.setMessage(R.string.insurance_delete_confirmation_msg)
        // On confirmation a progress dialog is shown and a fresh LiveData from deleteInsurance is
        // observed; a Boolean emission counts as success and anything that is an APIResponseError
        // counts as failure.
        alertDialog.setPositiveButton(R.string.yes_str) { dialog : DialogInterface, which : Int ->
            activity.progressDialog!!.show();
            activity.insuranceListViewModel.deleteInsurance(insurance).observe(activity, Observer { any : Any? ->
                if(any != null) {
                    activity.progressDialog!!.dismiss();
                    if (any is Boolean) {
                        // The row is removed by the position captured when delete was tapped, and
                        // removeInsurance returns the remaining count, which decides between the
                        // no-data view and the list.
                        if (activity.insuranceListAdapter.removeInsurance(position) == 0) {
                            activity.binding.insuranceListNoDataTV.root.visibility = View.VISIBLE;
                            activity.binding.insuranceListRV.visibility = View.GONE;
                        } else {
                            activity.binding.insuranceListNoDataTV.root.visibility = View.GONE;
                            activity.binding.insuranceListRV.visibility = View.VISIBLE;
                            checkToShowBgIcon();
                        }
                        UIUtil.showToast(activity,
                                R.string.insurance_delete_success_msg, Toast.LENGTH_LONG);
                    } else if (any is APIResponseError) {
                        UIUtil.showToast(activity,
                                R.string.error_insurance_delete__msg, Toast.LENGTH_LONG);
                    }
                }
            })
        }
        // The negative button does nothing beyond the dialog's own dismissal.
        alertDialog.setNegativeButton(R.string.no_str, DialogInterface.OnClickListener {
            dialog : DialogInterface?, which : Int ->
        })
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed();
        // The fade here replaces the slide transition used when the add and edit screens are
        // opened.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Shows the background layout when the list is shorter than two thirds of the screen height
     * minus the action bar. Example: a 1920 px screen with a 168 px action bar gives (1920 - 168)
     * * 2 / 3 = 1168, so a 900 px list shows the layout and a 1300 px list hides it.
     */
    private fun checkToShowBgIcon() {
        val screenHeight = UIUtil.getScreenHeight(this);
        val typedValue = TypedValue();
        var actionBarHeight = 0;
        // If the theme doesn't resolve actionBarSize, the height stays 0 and the threshold is two
        // thirds of the full screen.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics);
        }
        val viewHeight = (screenHeight - actionBarHeight) * 2 / 3;
        val verticalLayoutTreeObserver = binding.insuranceListRV.getViewTreeObserver();
        // The list's height is only correct after the next layout pass, so the check waits for it
        // and removes the listener first so that it runs once per call.
        verticalLayoutTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.insuranceListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this);
                    val rvHeight = binding.insuranceListRV.height;
                    Log.d("MDHPBgHeights", "viewHeight -> " + viewHeight + " ; rvHeight -> " + rvHeight);
                    if (rvHeight < viewHeight) {
                        binding.insuranceListHPBgLayout.visibility = View.VISIBLE;
                    } else {
                        binding.insuranceListHPBgLayout.visibility = View.GONE;
                    }
                } catch (e : Exception) {}
            }
        });
    }

}
