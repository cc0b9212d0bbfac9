/*
 * Shows a paged list of vaccine records, takes each page from the VaccineViewModel LiveData, and
 * keeps the list, empty hint, progress view and error page in step. The first page and every
 * refresh replace the adapter's list, while pages asked for by the scroll listener are appended.
 * Two view-model flags carry the paging state across these paths: isVaccineListFetched tells the
 * first load from later ones, and isVaccineFetchComplete blocks a new page request while one is
 * pending. Adding, editing and deleting start from here, and each path that changes data reloads
 * the list or patches it in place.
 */
package com.ralvato.phr.mphr.ui.vaccine

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityVaccineBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil

import javax.inject.Inject

class VaccineActivity: MDBaseActivity() {
    private lateinit var binding: ActivityVaccineBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var vaccineViewModel: VaccineViewModel

    @Inject
    lateinit var vaccineListAdapter: VaccineListAdapter


    /**
     * Request code shared by the add and edit launches, so onActivityResult handles both with one
     * check.
     */
    private val respFromAddOrEdit = 0x01

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaccineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is taken from the provider, so its flags and LiveData outlive activity
        // recreation, and the fetch guard further down relies on that.
        vaccineViewModel = ViewModelProvider(this, viewModelFactory).get(VaccineViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.vaccineToolbar)
        UIUtil.applyViewInsertForBottomView(binding.vaccineListMainLayout)


        binding.vaccineListRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.vaccineListRV.adapter = vaccineListAdapter

        binding.vaccineListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.vaccineListNoDataTV.nodataTextViewHint.setText(R.string.vaccine_add_hint)
        UIUtil.makePlusColorPrimary(binding.vaccineListNoDataTV.nodataTextViewHint)

        binding.vaccineListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Emitted values are either a Pair of the fetched list and a Boolean, where true means
        // first page and false means next page, or an APIResponseError.
        vaccineViewModel.vaccineListLive.observe(this, {
            it?.let {

                if(it is Pair<*, *>){
                    //it is success
                    if(it.second as Boolean){
                        //first page: replace the whole list
                        if(binding.vaccineListSwipeRefreshLayout.isRefreshing){
                            binding.vaccineListSwipeRefreshLayout.isRefreshing = false
                        }
                        binding.vaccineListProgress.root.visibility = View.GONE

                        // The adapter returns the new list size, and a zero size swaps the list
                        // for the no-data hint.
                        val fetchedSize = vaccineListAdapter.setVaccineList(it.first as ArrayList<VaccineImmunizationPOJO>)
                        if(fetchedSize == 0){
                            binding.vaccineListNoDataTV.root.visibility = View.VISIBLE
                            binding.vaccineListRV.visibility = View.GONE
                        }
                        else{
                            binding.vaccineListNoDataTV.root.visibility = View.GONE
                            binding.vaccineListRV.visibility = View.VISIBLE
                            checkToShowBgImage()
                        }
                    }
                    else if(!vaccineViewModel.isVaccineFetchComplete){
                        vaccineListAdapter.removeInfiniteScroll()
                        vaccineListAdapter.addVaccineList(it.first as ArrayList<VaccineImmunizationPOJO>)
                    }
                }
                else if(it is APIResponseError){
                    binding.vaccineListProgress.root.visibility = View.GONE
                    if(binding.vaccineListSwipeRefreshLayout.isRefreshing){
                        binding.vaccineListSwipeRefreshLayout.isRefreshing = false
                    }
                    // The error page appears only when no list has been loaded yet. A failed next
                    // page only removes the loading row and keeps the rows already shown.
                    if(!vaccineViewModel.isVaccineListFetched) {
                        //show error page only for first fetch
                        binding.vaccineListNoDataTV.root.visibility = View.GONE
                        binding.vaccineListRV.visibility = View.GONE
                        binding.vaccineListErrorPage.root.visibility = View.VISIBLE
                    }
                    else if(!vaccineViewModel.isVaccineFetchComplete){
                        vaccineListAdapter.removeInfiniteScroll()
                    }
                }

                // Set after every response, success or error, so the scroll listener may ask for
                // the next page again.
                vaccineViewModel.isVaccineFetchComplete = true

            }
        })

        // After recreation the view model already holds the list, so only a first launch starts
        // the fetch.
        if(!vaccineViewModel.isVaccineListFetched){
            //fetch only first slot
            vaccineViewModel.fetchVaccineList(true)
        }

        binding.vaccineListRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loading starts when the last visible row is within five of the end. For example,
                // with 20 items, reaching index 15 qualifies.
                if((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= vaccineListAdapter.itemCount - 5){

                    // With an empty adapter the last visible position is -1, which also passes the
                    // check above (-1 >= -5), so this guard stops paging from an empty list.
                    if(vaccineListAdapter.itemCount != 0){
                        // The flag is cleared before fetching so further scroll events during the
                        // request do not start duplicate page loads.
                        if(vaccineViewModel.isVaccineFetchComplete && vaccineViewModel.vaccineHasMore){
                            vaccineViewModel.isVaccineFetchComplete = false
                            vaccineViewModel.fetchVaccineList(false)
                            vaccineListAdapter.addInfiniteScroll()
                        }
                    }
                }
            }
        })

        vaccineListAdapter.setVaccineSelectListener(object: VaccineListAdapter.VaccineSelectListener{
            override fun onVaccineSelect(vaccine: VaccineImmunizationPOJO) {
                val editIntent = Intent(this@VaccineActivity, AddVaccineActivity::class.java)
                // The edit screen receives the record as its toString text plus its practiceId,
                // and the boolean marks edit mode.
                editIntent.putExtra("vaccineToEdit", true)
                editIntent.putExtra("vaccineEditData", vaccine.toString)
                editIntent.putExtra("practiceId", vaccine.practiceId)
                startActivityForResult(editIntent, respFromAddOrEdit)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onVaccineDelete(vaccine: VaccineImmunizationPOJO, position: Int) {
                deleteVaccine(vaccine, position)
            }
        })

        binding.vaccineListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.vaccineListSwipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh fetches the first page again, and the observer's replace branch
            // then swaps the whole list.
            binding.vaccineListSwipeRefreshLayout.isRefreshing = true
            vaccineViewModel.fetchVaccineList(true)
        }


        // The add button appears only when immunization entry is enabled for the account and the
        // add privilege is granted. Otherwise it is hidden.
        if(ModelUtil.isPHREntryEnabled(authManager, "immunization")
            && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_IMMUNE, applicationContext)) {
            binding.vaccineListAddFab.show()
            binding.vaccineListAddFab.setOnClickListener {
                startActivityForResult(Intent(this, AddVaccineActivity::class.java), respFromAddOrEdit)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        else{
            binding.vaccineListAddFab.hide()
        }

        binding.vaccineBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Both flags are reset so the retried first page is handled like a first load, and a new
        // failure shows the error page again.
        binding.vaccineListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.vaccineListErrorPage.root.visibility = View.GONE
            binding.vaccineListProgress.root.visibility = View.VISIBLE
            binding.vaccineListNoDataTV.root.visibility = View.GONE
            vaccineViewModel.isVaccineFetchComplete = false
            vaccineViewModel.isVaccineListFetched = false
            vaccineViewModel.fetchVaccineList(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the add or edit screen reloads the list from the first
        // page. Any other result leaves the shown list as it is.
        if(requestCode == respFromAddOrEdit && resultCode == RESULT_OK){
            binding.vaccineListErrorPage.root.visibility = View.GONE
            binding.vaccineListProgress.root.visibility = View.VISIBLE
            binding.vaccineListNoDataTV.root.visibility = View.GONE
            vaccineViewModel.isVaccineFetchComplete = false
            vaccineViewModel.isVaccineListFetched = false
            vaccineViewModel.fetchVaccineList(true)
        }
    }

    /**
     * @description - delete the selected vaccine after confirmation
     * @param vaccineImmunizationPOJO - vaccine POJO to pass to server
     */
    fun deleteVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO, position: Int) {
        // Nothing is sent until the user confirms in this dialog.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.vaccine_delete_confirmation_msg)
        builder.setPositiveButton(R.string.yes_str) { dialog, which ->
            progressDialog.show()
            // Each confirmation observes a new LiveData from the view model, and only a non-null
            // value is handled.
            vaccineViewModel.deleteVaccine(vaccineImmunizationPOJO).observe(this, {
                it?.let {
                    progressDialog.dismiss()
                    if(it is Boolean) {
                        // The row is removed by the position captured when delete was tapped, and
                        // the returned size decides between the list and the no-data hint.
                        val listSize = vaccineListAdapter.removeVaccine(position)
                        if (listSize == 0) {
                            binding.vaccineListNoDataTV.root.visibility = View.VISIBLE
                            binding.vaccineListRV.visibility = View.GONE
                        } else {
                            binding.vaccineListNoDataTV.root.visibility = View.GONE
                            binding.vaccineListRV.visibility = View.VISIBLE
                            checkToShowBgImage()
                        }
                        UIUtil.showToast(this, R.string.vaccine_delete_success_msg, Toast.LENGTH_LONG)
                    }
                    else if(it is APIResponseError){
                        UIUtil.showToast(this, R.string.error_vaccine_delete__msg, Toast.LENGTH_LONG)
                    }
                }
            })
        }
        // The negative button has no action of its own, and the dialog just closes.
        builder.setNegativeButton(R.string.no_str) { dialog, which ->

        }
        builder.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Swaps the default exit transition for a fade once the activity is finishing.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * @description - show the background image when the list is shorter than two thirds of the screen
     */
    private fun checkToShowBgImage(){
        // The target height is two thirds of the screen height minus the action bar size
        // attribute. For example, a 1920 px screen and a 168 px bar give (1920 - 168) * 2 / 3 =
        // 1168 px.
        val screenHeight = UIUtil.getScreenHeight(this)
        var statusBarHeight = 0
        val tv = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            statusBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        val viewHeight = (screenHeight - statusBarHeight) * 2 / 3

        // The check waits for the next layout pass so that the RecyclerView height reflects the
        // rows just bound.
        binding.vaccineListRV.viewTreeObserver.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                try {
                    // The listener removes itself at once, so each call to this method measures a
                    // single time.
                    binding.vaccineListRV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rvHeight = binding.vaccineListRV.height
                    Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                    // A list shorter than the target shows the background layout below it, and a
                    // taller list hides that layout.
                    if(rvHeight < viewHeight){
                        binding.vaccineListBgLayout.visibility = View.VISIBLE
                    }
                    else {
                        binding.vaccineListBgLayout.visibility = View.GONE
                    }
                }
                catch (e: Exception){}
            }

        })
    }
}
