/*
 * Shows the selected patient's saved payment cards, grouped by practice and split into a practice
 * tab and a patient tab. onCreate stores the patient's Bluefin-enabled practices in the view
 * model, fetches the card data for all of them, then shows practice position 0. The filter popup
 * switches between practices, while pull-to-refresh and the add flow refetch only the selected
 * practice. The view model holds the shared state: the per-practice results, the two card lists of
 * the current practice, the selected practice position and which tab is active. Edits and deletes
 * change those lists in place, and setUpdatedDataToCardOnFileList copies them back into the
 * per-practice results before another practice is shown.
 */
package com.ralvato.phr.mphr.ui.cardonfile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityCardOnFileBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.getString
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class CardOnFileActivity : MDBaseActivity() {
    val TAG = "CardOnFileActivity"

    lateinit var binding: ActivityCardOnFileBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var cardOnFileListAdapter : CardOnFileListAdapter
    lateinit var cardOnFileViewModel: CardOnFileViewModel
    /**
     * Stays null when the patient has no Bluefin-enabled practice, so the filter button's click
     * listener then does nothing.
     */
    private var popUpMenu: PopupMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardOnFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cardOnFileViewModel = ViewModelProvider(this, viewModelFactory).get(CardOnFileViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.cofToolbar)
        UIUtil.applyViewInsertForBottomView(binding.cofMainLayout)

        // Takes the current value once rather than observing it, so a patient chosen later does
        // not rebuild the screen.
        val selectedPatient = authManager.getSelectedPatientLive().value
        if(selectedPatient != null)
        {
            // The filter is set up only when at least one practice is found; otherwise the view
            // model's practice list keeps whatever it held before.
            val bluefinEnabledPractices = ModelUtil.getBluefinEnabledPractice(selectedPatient)
            if(bluefinEnabledPractices != null && bluefinEnabledPractices.isNotEmpty())
            {
                cardOnFileViewModel.bluefinEnabledPractices = bluefinEnabledPractices
                binding.cofFilterBtn.visibility = View.VISIBLE
                setUpFilterPopUp()
            }

        }

        binding.cofRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Runs after the practices are stored, because the fetch is built from
        // cardOnFileViewModel.bluefinEnabledPractices.
        getCardOnFileList()

        setUpTabView()

        setUpRecyclerView()

        setOnClickListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun setOnClickListener() {

        binding.cofAddBtn.setOnClickListener {
            // An add uses isEdit false, an empty payload and position 0; the result handler sees
            // cardEdit false and reloads the list instead of patching a row.
            showAddOrEditCof(false, "", 0)
        }

        binding.cofBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.cofFilterBtn.setOnClickListener {
            popUpMenu?.show()
        }

        binding.cofRefreshLayout.setOnRefreshListener {
            binding.cofRefreshLayout.isRefreshing = true
            refreshRecyclerView()
        }
    }

    /**
     * Sends the card payload together with the selected practice's address, country and id, all
     * taken from the fetched per-practice results.
     */
    private fun showAddOrEditCof(isEdit : Boolean, editData : String, position: Int)
    {
        try {
            val intent = Intent(this, AddOrEditCardOnFileActivity::class.java)
            intent.putExtra("cardEdit", isEdit)
            intent.putExtra("cardEditData", editData)
            intent.putExtra("cardEditPosition", position)
            val selectedPractice = cardOnFileViewModel.bluefinEnabledPractices[cardOnFileViewModel.selectedPracticePosition] as PracticeList
            // first throws when no fetched entry has the selected practice id, and an empty
            // practice list makes the index lookup throw. Either way the catch below only logs,
            // and the screen does not open.
            val cardOnFile = cardOnFileViewModel.cardOnFilePOJOArrList.first { it.practiceId == selectedPractice.practiceId }
            intent.putExtra("cardEditAddress", MDJsonBuilder.formAddressJson(cardOnFile.postalAddress).toString())
            intent.putExtra("cardEditCountry", cardOnFile.countryStr)
            intent.putExtra("cardEditPracticeId", cardOnFile.practiceId)
            // The result comes back through resultLauncher, which relies on the extras set above.
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        catch (exception : Exception)
        {
            Log.d(TAG, exception.toString())
        }
    }

    private fun setUpTabView() {
        binding.cofTabLayout.addTab(binding.cofTabLayout.newTab().setText(R.string.practice_saved_card))
        binding.cofTabLayout.addTab(binding.cofTabLayout.newTab().setText(R.string.patient_saved_card))
        binding.cofTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Tab 0 is the practice tab and has no add button. Tab 1 is the patient tab, where
                // cards can be added. The flag set here decides which list later edits and deletes
                // change.
                if (tab != null && tab.position == 0) {
                    binding.cofAddBtn.visibility = View.GONE
                    cardOnFileViewModel.isPracticeTabSelected = true
                    renderRecyclerViewDataBasedOnFilter(cardOnFileViewModel.practiceCardList)
                } else if (tab != null && tab.position == 1) {
                    binding.cofAddBtn.visibility = View.VISIBLE
                    cardOnFileViewModel.isPracticeTabSelected = false
                    renderRecyclerViewDataBasedOnFilter(cardOnFileViewModel.patientCardList)
                }
            }
        })

    }

    private fun setUpRecyclerView() {
        binding.cofRecyclerView.visibility = View.VISIBLE

        binding.cofRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        cardOnFileListAdapter.setPracticeCardOnFileListener(object :
            CardOnFileListAdapter.PracticeCardOnFileListener {
            override fun onEditCard(paymentGatewayToken: PaymentGatewayToken, position: Int) {
                val cardStr = MDJsonBuilder.formPaymentGatewayTokenObj(paymentGatewayToken)
                showAddOrEditCof(true, cardStr.toString(), position)
            }

            override fun onDeleteCard(paymentGatewayToken: PaymentGatewayToken, position: Int) {
                deleteCard(paymentGatewayToken, position)
            }
        })
        binding.cofRecyclerView.adapter = cardOnFileListAdapter

        binding.cofRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Only on the patient tab: scrolling down (dy > 0) hides the add button and scrolling
            // up (dy < 0) shows it again, so it does not cover the last rows.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (!cardOnFileViewModel.isPracticeTabSelected) {
                        if (dy > 0 && binding.cofAddBtn.visibility == View.VISIBLE)
                            binding.cofAddBtn.hide()
                        else if (dy < 0 && binding.cofAddBtn.visibility != View.VISIBLE)
                            binding.cofAddBtn.show()
                    }
                } catch (ex: Exception) {

                }
            }
        })
    }

    /**
     * Each practice becomes a menu item whose id is its index in bluefinEnabledPractices. For
     * example, the third practice gets id 2, and choosing it sets selectedPracticePosition to 2.
     */
    private fun setUpFilterPopUp() {
        popUpMenu = PopupMenu(this, binding.cofFilterBtnAnchor, Gravity.START).apply {
            inflate(R.menu.menu_card_on_file_filter)
        }

        // to show practice Name
        cardOnFileViewModel.bluefinEnabledPractices.forEachIndexed { index, practiceList ->
            (practiceList as PracticeList)
            popUpMenu?.menu?.add(0, index, 0, practiceList.practiceName)
        }

        popUpMenu?.setOnMenuItemClickListener {
            // Must run before selectedPracticePosition changes, so the current lists, with any
            // edits or deletes, are saved to the practice that is still selected.
            setUpdatedDataToCardOnFileList()
            cardOnFileViewModel.selectedPracticePosition = it.itemId
            showFilteredData(it.itemId)
            true
        }
    }

    fun deleteCard(paymentGatewayToken: PaymentGatewayToken, position: Int) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(R.string.card_delete_confirmation_msg)

        // The card is deleted only after this confirmation. The negative button just closes the
        // dialog.
        alertDialog.setPositiveButton(R.string.yes_str,
            DialogInterface.OnClickListener { dialog, which ->
                progressDialog.setMessage(R.string.sending_data_str)
                progressDialog.show()
                deleteCardOnFile(paymentGatewayToken, position)
            })

        alertDialog.setNegativeButton(R.string.no_str) { dialog, which ->

        }

        alertDialog.show()
    }

    /**
     * Registered while the activity is being constructed, because AndroidX requires
     * registerForActivityResult to be called before the activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result?.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if(data.getBooleanExtra("cardEdit", false))
                    {
                        val editData = data.getStringExtra("cardEditData")
                        editData?.let {
                            // The edited card comes back as JSON and is parsed into a new token
                            // using its own practice_id, or an empty string when that key is
                            // missing.
                            val editedCard = ModelUtil.parseStringAsJsonObject(editData)
                            editedCard?.let {
                                val practiceId = it.getString("practice_id") ?: ""
                                val paymentGatewayToken = MDParsingHelper.getPaymentGatewayToken(it, practiceId)
                                // The position the list passed in at edit time comes back
                                // unchanged, so the same row of the active tab is replaced. For
                                // example, editing row 2 on the patient tab replaces
                                // patientCardList[2] and calls updateCard(2, ...).
                                val editPosition = data.getIntExtra("cardEditPosition", 0)
                                if(cardOnFileViewModel.isPracticeTabSelected){
                                   val item = cardOnFileViewModel.practiceCardList[editPosition]
                                    // allowPracticeCardDeletion is copied from the row being
                                    // replaced, because the token is rebuilt from the returned
                                    // JSON.
                                    paymentGatewayToken.allowPracticeCardDeletion = item.allowPracticeCardDeletion
                                    cardOnFileViewModel.practiceCardList[editPosition] = paymentGatewayToken
                                } else {
                                    val item = cardOnFileViewModel.patientCardList[editPosition]
                                    paymentGatewayToken.allowPracticeCardDeletion = item.allowPracticeCardDeletion
                                    cardOnFileViewModel.patientCardList[editPosition] = paymentGatewayToken
                                }
                                cardOnFileListAdapter.updateCard(editPosition, paymentGatewayToken)
                            }
                        }
                    } else {
                        // Any other successful result, such as a newly added card, reloads the
                        // whole selected practice from the server.
                        refreshRecyclerView()
                    }
                }

            }
        }

    /**
     * A missing or out-of-range selected practice is only logged, so no request is made.
     */
    private fun refreshRecyclerView() {
        try {
            getCardOnFileForPractice(cardOnFileViewModel.bluefinEnabledPractices[cardOnFileViewModel.selectedPracticePosition] as PracticeList)
        } catch (ex: Exception) {
            Log.d(TAG, ex.toString())
        }
    }

    /**
     * The view model's current card lists become the lists stored for the selected practice. A
     * missing match is only logged.
     */
    private fun setUpdatedDataToCardOnFileList() {
        try {
            val selectedPractice = cardOnFileViewModel.bluefinEnabledPractices[cardOnFileViewModel.selectedPracticePosition] as PracticeList
            val selectedCardOnFilePOJO =
                cardOnFileViewModel.cardOnFilePOJOArrList.first { it.practiceId == selectedPractice.practiceId }

            selectedCardOnFilePOJO.patientSavedCardArrayList =
                cardOnFileViewModel.patientCardList

            selectedCardOnFilePOJO.practiceSavedCardArrayList =
                cardOnFileViewModel.practiceCardList


        } catch (ex: Exception) {
            Log.d(TAG, ex.toString())
        }
    }

    private fun showFilteredData(position: Int) {

        // position must be a valid index into bluefinEnabledPractices, and the fetched results
        // must contain that practice id. Unlike the other lookups, this one has no catch.
        val selectedPractice = cardOnFileViewModel.bluefinEnabledPractices[position] as PracticeList
        val selectedCardOnFilePOJO =
            cardOnFileViewModel.cardOnFilePOJOArrList
                .first { it.practiceId == selectedPractice.practiceId }
        cardOnFileViewModel.practiceCardList = selectedCardOnFilePOJO.practiceSavedCardArrayList
        cardOnFileViewModel.patientCardList = selectedCardOnFilePOJO.patientSavedCardArrayList

        // The active tab stays the same after switching practice; only the list behind it changes.
        if (cardOnFileViewModel.isPracticeTabSelected) {
            renderRecyclerViewDataBasedOnFilter(cardOnFileViewModel.practiceCardList)
        } else {
            renderRecyclerViewDataBasedOnFilter(cardOnFileViewModel.patientCardList)
        }

        binding.cofPracticeNameTv.text = selectedPractice.practiceName
    }

    private fun renderRecyclerViewDataBasedOnFilter(paymentGatewayTokenList: ArrayList<PaymentGatewayToken>) {
        // The "no cards" hint is shown only on the patient tab, where the add button gives a way
        // to add a card.
        if (paymentGatewayTokenList.isEmpty()) {
            binding.cofNoDataLayout.root.visibility = View.VISIBLE

            if (cardOnFileViewModel.isPracticeTabSelected) {
                binding.cofNoDataLayout.nocardTextViewHint.visibility = View.GONE
            } else {
                binding.cofNoDataLayout.nocardTextViewHint.visibility = View.VISIBLE
            }

            // Hides the practice name when the list is empty and shows it when there are cards.
            binding.cofPracticeNameTv.visibility = View.GONE
            cardOnFileListAdapter.setDataList(paymentGatewayTokenList)
        } else {
            binding.cofNoDataLayout.root.visibility = View.GONE
            binding.cofPracticeNameTv.visibility = View.VISIBLE

            // The adapter is given the list in both branches, so an empty list clears the
            // previous rows.
            cardOnFileListAdapter.setDataList(paymentGatewayTokenList)
        }
    }

    /**
     * Refetches one practice and replaces both card lists, so edits that were not saved back are
     * dropped.
     */
    internal fun getCardOnFileForPractice(practice: PracticeList) {
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()

        cardOnFileViewModel.getCardOnFileForPractice(practice).observe(this) {
            // Null values are ignored, so the progress dialog stays up until a real result or an
            // error arrives.
            if (it != null) {
                progressDialog.dismiss()

                if (it is CardOnFilePOJO) {
                    cardOnFileViewModel.patientCardList = it.patientSavedCardArrayList
                    cardOnFileViewModel.practiceCardList = it.practiceSavedCardArrayList

                    if(!cardOnFileViewModel.isPracticeTabSelected)
                        renderRecyclerViewDataBasedOnFilter(cardOnFileViewModel.patientCardList)
                    else
                        renderRecyclerViewDataBasedOnFilter(cardOnFileViewModel.practiceCardList)

                    // Stops the pull-to-refresh spinner only on success. The error branch leaves
                    // it as it is.
                    if (binding.cofRefreshLayout.isRefreshing) {
                        binding.cofRefreshLayout.isRefreshing = false
                    }
                }
                else if(it is APIResponseError)
                {
                    val ok = it.errorMsg ?: getString(R.string.requestFailedTryAgain)
                    // Retry calls this method again for the same practice. Cancel leaves the
                    // screen.
                    UIUtil.showRetryAndCancelDialog( this, ok, R.string.retry_str, false) { isRetry ->
                        if(isRetry)
                            getCardOnFileForPractice(practice)
                        else
                            onBackPressed()
                    }
                }
            }
        }
    }

    internal fun getCardOnFileList() {
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()

        // On success the value is an ArrayList of per-practice results; the cast is unchecked and
        // relies on the view model.
        cardOnFileViewModel.getCardOnFileList(cardOnFileViewModel.bluefinEnabledPractices).observe(this) {
            if (it != null) {
                progressDialog.dismiss()
                if (it is ArrayList<*>) {
                    cardOnFileViewModel.cardOnFilePOJOArrList = it as ArrayList<CardOnFilePOJO>

                    // Always opens on the first practice in bluefinEnabledPractices.
                    showFilteredData(0)

                }
                else if(it is APIResponseError)
                {
                    val ok = it.errorMsg ?: getString(R.string.requestFailedTryAgain)
                    UIUtil.showRetryAndCancelDialog( this, ok, R.string.retry_str, false) { isRetry ->
                        if(isRetry)
                            getCardOnFileList()
                        else
                            onBackPressed()
                    }
                }
            }
        }
    }

    private fun deleteCardOnFile(paymentGatewayToken: PaymentGatewayToken, position: Int) {
        progressDialog.setMessage(R.string.update_data_str)
        progressDialog.show()
        // A false result only dismisses the progress dialog. The row stays and no message is
        // shown.
        cardOnFileViewModel.deleteCardOnFile(paymentGatewayToken).observe(this) {
            if (it != null) {
                progressDialog.dismiss()

                if (it is Boolean) {
                    if (it) {
                        // The adapter removes the row by position, while the view model's list
                        // removes the token by equality. Both must name the same card, or the two
                        // lists stop matching.
                        val newCount = cardOnFileListAdapter.removeCard(position)
                        if(cardOnFileViewModel.isPracticeTabSelected)
                            cardOnFileViewModel.practiceCardList.remove(paymentGatewayToken)
                        else
                            cardOnFileViewModel.patientCardList.remove(paymentGatewayToken)

                        // When removing the last row leaves a count of 0, the empty-state layout
                        // is shown here, because renderRecyclerViewDataBasedOnFilter is not called
                        // on this path.
                        if(newCount == 0)
                        {
                            binding.cofNoDataLayout.root.visibility = View.VISIBLE
                            binding.cofPracticeNameTv.visibility = View.GONE
                        }

                        UIUtil.showToast(this, R.string.card_delete_success_msg, Toast.LENGTH_LONG)
                    }
                }
                else if(it is APIResponseError)
                {
                    // Uses the server's message when there is one, otherwise the generic delete
                    // error text.
                    val error:String  = it.errorMsg ?: getString(R.string.error_card_delete__msg)
                    UIUtil.showToast(this, error, Toast.LENGTH_LONG)
                }
            }
        }
    }
}
