/*
 * Shows the user's physician list, fetched through PhysicianViewModel and drawn by the injected
 * PhysicianListAdapter, and routes the list's add, edit, call and delete actions. onCreate wires
 * the views and adapter callbacks, then calls fetchPhysician, which switches between the progress,
 * empty, list and error states for each LiveData value. Add and edit both open
 * AddPhysicianActivity under one request code, and an OK result from it triggers a refetch.
 * Deletion asks for confirmation first, then removes the row from the adapter only after the view
 * model reports success.
 */
package com.ralvato.phr.mphr.ui.physician

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPhysicianBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil

import java.util.ArrayList

import javax.inject.Inject

class PhysicianActivity : MDBaseActivity() {

    /**
     * Injected fields that onCreate uses, so both must be filled before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var physicianListAdapter: PhysicianListAdapter

    lateinit var physicianViewModel: PhysicianViewModel

    lateinit var binding: ActivityPhysicianBinding

    /**
     * Request code shared by the add and edit launches, so onActivityResult refetches after either
     * one.
     */
    private val respFromAddOrEdit = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhysicianBinding.inflate(layoutInflater)
        setContentView(binding.root)

        physicianViewModel =
            ViewModelProvider(this, viewModelFactory).get(PhysicianViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.physicianToolbar)
        UIUtil.applyViewInsertForBottomView(binding.physicianMainLayout)

        binding.physicianListRV.layoutManager =
            LinearLayoutManager(this@PhysicianActivity, RecyclerView.VERTICAL, false)
        binding.physicianListRV.adapter = physicianListAdapter

        // The hint under the empty-state text is always made visible here, while fetchPhysician
        // shows or hides the empty-state container itself.
        binding.physicianListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.physicianListNoDataTV.nodataTextViewHint.setText(R.string.physician_add_hint)

        UIUtil.makePlusColorPrimary(binding.physicianListNoDataTV.nodataTextViewHint)

        // Edit opens AddPhysicianActivity in edit mode with the entry as an extra, and delete goes
        // through the confirmation dialog in deletePhysician.
        physicianListAdapter.setPhysicianSelectListener(object :
            PhysicianListAdapter.PhysicianListSelectListener {
            override fun onEdit(pharmacy: Pharmacy) {
                val intent = Intent(this@PhysicianActivity, AddPhysicianActivity::class.java)
                intent.putExtra("physicianToEdit", true)
                // The entry is sent as the value of its toString property, as a plain string
                // extra.
                intent.putExtra("physicianEditData", pharmacy.toString)
                intent.putExtra("isHealthPassportIntent", true)
                startActivityForResult(intent, respFromAddOrEdit)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onDelete(pharmacy: Pharmacy, position: Int) {
                deletePhysician(pharmacy, position)
            }

            override fun onCall(pharmacy: Pharmacy) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                // If contactDetails is null, the safe call yields null and the string template
                // turns it into the text tel:null.
                callIntent.data = Uri.parse("tel:${pharmacy.contactDetails?.mobile}")
                // resolveActivity first checks that some app can dial, and the catch covers a
                // launch that still fails.
                if (callIntent.resolveActivity(packageManager) != null) {
                    try {
                        // The passcode flag is turned off before leaving for the dialer and turned
                        // back on only if the launch throws.
                        MDBaseActivity.setPassCodeAllowed(false)
                        startActivity(callIntent)
                    } catch (e: ActivityNotFoundException) {
                        MDBaseActivity.setPassCodeAllowed(true)
                        UIUtil.showToast(this@PhysicianActivity, R.string.no_app_to_perform_call, Toast.LENGTH_SHORT)
                    }
                } else {
                    UIUtil.showToast(this@PhysicianActivity, R.string.no_app_to_perform_call, Toast.LENGTH_SHORT)
                }
            }
        })

        binding.physicianListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Pull-to-refresh fetches without the progress view, so the current list stays visible
        // until new data arrives.
        binding.physicianListSwipeRefreshLayout.setOnRefreshListener {
            binding.physicianListSwipeRefreshLayout.isRefreshing = true
            fetchPhysician(false)
        }

        binding.physicianBackBtn.setOnClickListener { onBackPressed() }
        binding.physicianListAddFab.setOnClickListener {
            val intent = Intent(this@PhysicianActivity, AddPhysicianActivity::class.java)
            intent.putExtra("isHealthPassportIntent", true)
            startActivityForResult(intent, respFromAddOrEdit)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        // Hides the error page and refetches with the full progress view.
        binding.physicianListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.physicianListErrorPage.root.visibility = View.GONE
            fetchPhysician()
        }

        fetchPhysician()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result refetches, so a cancelled add or edit leaves the list unchanged.
        if (requestCode == respFromAddOrEdit && resultCode == Activity.RESULT_OK) {
            fetchPhysician()
        }
    }

    fun onMultiSelectChange(isEnabled: Boolean) {
        if (isEnabled) {
            binding.physicianDeleteBtn.visibility = View.VISIBLE
        } else {
            binding.physicianDeleteBtn.visibility = View.GONE
        }
    }

    /**
     * Each call subscribes a new observer to the LiveData returned by getPhysicianList. An
     * ArrayList value is shown as the list, an APIResponseError shows the error page, and null or
     * any other type is ignored.
     */
    private fun fetchPhysician(showProgress: Boolean = true) {
        if (showProgress) {
            binding.physicianListProgress.root.visibility = View.VISIBLE
            binding.physicianListNoDataTV.root.visibility = View.GONE
            binding.physicianListRV.visibility = View.GONE
        }

        physicianViewModel.getPhysicianList().observe(this, Observer {
            if (it != null) {
                binding.physicianListProgress.root.visibility = View.GONE

                // Being an ArrayList is the test for success, and the cast that follows assumes
                // its elements are Pharmacy.
                if (it is java.util.ArrayList<*>) {
                    binding.physicianListErrorPage.root.visibility = View.GONE
                    // Stops the spinner started by pull-to-refresh.
                    if (binding.physicianListSwipeRefreshLayout.isRefreshing) {
                        binding.physicianListSwipeRefreshLayout.isRefreshing = false
                    }

                    // The count returned by setPhysician decides between the empty-state view and
                    // the list.
                    if (physicianListAdapter.setPhysician(it as ArrayList<Pharmacy>) == 0) {
                        binding.physicianListNoDataTV.root.visibility = View.VISIBLE
                        binding.physicianListRV.visibility = View.GONE
                    } else {
                        binding.physicianListNoDataTV.root.visibility = View.GONE
                        binding.physicianListRV.visibility = View.VISIBLE
                        val screenHeight = UIUtil.getScreenHeight(this)
                        val value = TypedValue()
                        var ht = 0
                        // If the theme has no actionBarSize attribute, ht stays 0 and the
                        // threshold uses the full screen height.
                        if (theme.resolveAttribute(
                                android.R.attr.actionBarSize,
                                value,
                                true
                            )
                        ) {
                            ht = TypedValue.complexToDimensionPixelSize(
                                value.data,
                                resources.displayMetrics
                            )
                        }
                        // Show the background layout when the list is shorter than two thirds of the space below the action bar
                        val viewHeight = (screenHeight - ht) * 2 / 3
                        // Example: a 1920 px screen and a 168 px action bar give (1920 - 168) * 2
                        // / 3 = 1168, with the multiply done before the integer divide. The
                        // RecyclerView height is known only after layout, so it is read in a
                        // layout listener.
                        binding.physicianListRV.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                try {
                                    // The listener removes itself first, so the check runs once
                                    // per fetch and not on every later layout pass.
                                    binding.physicianListRV.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    val rvHeight = binding.physicianListRV.height
                                    Log.d(
                                        "MDHPBgHeights",
                                        "viewHeight -> $viewHeight ; rvHeight -> $rvHeight"
                                    )
                                    // A list shorter than the threshold leaves empty space, so the
                                    // background layout is shown in it.
                                    if (rvHeight < viewHeight) {
                                        binding.physicianListHPBgLayout.visibility = View.VISIBLE
                                    } else {
                                        binding.physicianListHPBgLayout.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                }

                            }
                        })
                    }
                } else if (it is APIResponseError) {
                    // The error page replaces both the list and the empty state, and any refresh
                    // spinner is stopped.
                    binding.physicianListSwipeRefreshLayout.isRefreshing = false
                    binding.physicianListNoDataTV.root.visibility = View.GONE
                    binding.physicianListRV.visibility = View.GONE
                    binding.physicianListErrorPage.root.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Asks for confirmation, then shows the inherited progressDialog while the view model deletes.
     * A Boolean result counts as success and removes the row at position from the adapter without
     * a refetch. An APIResponseError only shows a toast and keeps the row.
     */
    fun deletePhysician(pharmacy: Pharmacy, position: Int) {
        val alertDialog = AlertDialog.Builder(this@PhysicianActivity)
        alertDialog.setMessage(R.string.physician_delete_confirmation_msg)
        alertDialog.setPositiveButton(R.string.yes_str) { _: DialogInterface, _ ->
            progressDialog.show()
            physicianViewModel.deletePhysician(pharmacy).observe(this@PhysicianActivity, Observer {
                if (it != null) {
                    progressDialog.dismiss()
                    if (it is Boolean) {
                        physicianListAdapter.removePhysician(position)
                        UIUtil.showToast(this@PhysicianActivity, R.string.physician_delete_success_msg, Toast.LENGTH_LONG)
                    } else if (it is APIResponseError) {
                        UIUtil.showToast(this@PhysicianActivity, R.string.error_physician_delete__msg, Toast.LENGTH_LONG)
                    }
                }
            })
        }
        // No only closes the dialog.
        alertDialog.setNegativeButton(R.string.no_str) { _: DialogInterface, _ -> }
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The fade transition is set after super, so it applies to this activity's exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
