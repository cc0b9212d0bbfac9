/*
 * Shows a form that adds a new stored card or edits the nickname, primary flag and billing address
 * of an existing one. The choice between the two modes, and the starting data, come from intent
 * extras. onCreate fills defaults first and then, in edit mode, renders the existing card over
 * them; text watchers are attached only afterwards, so this prefilling does not count as a user
 * edit. Adding runs validateData, validateAddress, getMerchantAccountsForPractice,
 * groupMerchantAndPatients and then addCardToMerchantAccounts, which saves the card once per
 * merchant account and ends in showResult. Editing runs updateData, validateAddress and
 * updateCardOnFile. All steps share state through addViewModel: the edit flag, the selected token,
 * the merchant account list, the success count and the first error message.
 */
package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentAddOrEditCofBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MerchantAccountInfo
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.getString
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject

class AddOrEditCardOnFileActivity:MDAddBaseActivity<AddOrEditCofModel>() {

    /**
     * Log tag used when a card save fails inside addCardToMerchantAccounts.
     */
    val TAG = "AddOrEditCardOnFileActivity"

    /**
     * Adapter for the country dropdown; it holds the display names from addViewModel.countryList,
     * not the country keys.
     */
    private lateinit var countryAdapter:MDAutoCompleteTextViewAdapter

    private lateinit var binding:FragmentAddOrEditCofBinding

    /**
     * Injected factory that getViewModel uses to build AddOrEditCofModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= FragmentAddOrEditCofBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForToolbar(binding.addCofToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addCofMainLayout)
        // Edit mode is off unless the caller passes "cardEdit" as true; the flag is sent back in
        // the result intent.
        addViewModel.toEdit =intent.getBooleanExtra("cardEdit",false)
        // Must run before renderData, because renderEditView resolves the country name from the
        // countryList loaded here.
        loadDefaultData()
        if(addViewModel.toEdit){
            val editData =intent.getStringExtra("cardEditData")
            // The position is only read in edit mode, and it is handed back unchanged in the
            // update result.
            addViewModel.selectedPracticePosition =intent.getIntExtra("cardEditPosition",0)

            renderData(editData?.let { ModelUtil.parseStringAsJsonObject(it) })
        }
        // Registered after all programmatic setText calls, so prefilled values leave isDataEdited
        // false and the country watcher does not wipe the prefilled state.
        setTextChangeListener()
        setOnClickListener()
        onBackPressAlert()
    }


    /**
     * Runs for the system back key and is also called directly after a successful save or a
     * confirmed discard; it closes with a fade instead of the default animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Loads the country list and default address from intent extras, fills the address fields,
     * sets the expiry dropdowns and lists only Bluefin-enabled practices for the selected patient.
     */
    private fun loadDefaultData(){
        val countryListJson =intent.getStringExtra("cardEditCountry")
        val countryJson = countryListJson?.let { ModelUtil.parseStringAsJsonObject(it) }
        if(countryJson!=null){
            addViewModel.countryList =MDParsingHelper.getCountryList(countryJson)
        }
        val addressString =intent.getStringExtra("cardEditAddress")
        val addressJson = addressString?.let { ModelUtil.parseStringAsJsonObject(it) }
        // A fresh token is always created here, so later code can set practiceId and postalAddress
        // on it even when no address extra was sent.
        addViewModel.selectedPaymentGatewayToken =PaymentGatewayToken()
        if(addressJson!=null){
            addViewModel.selectedPaymentGatewayToken?.postalAddress =MDParsingHelper.getPostalAddressObject(addressJson)
        }

        val country = addViewModel.selectedPaymentGatewayToken?.postalAddress?.country
        // Address data stores the country key, but the field shows the name; the key is matched
        // ignoring case, and with no match the field gets null text.
        val countryObject = addViewModel.countryList.firstOrNull{ it.key.equals(country,true) }

        binding.addCofCountryET.setText(countryObject?.name)
        binding.addCofLine1ET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.line1)
        binding.addCofLine2ET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.line2)
        binding.addCofCityET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.city)
        binding.addCofStateET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.state)
        binding.addCofPinCodeET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.postalCode)

        countryAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())

        binding.addCofCountryET.setAdapter(countryAdapter)
        countryAdapter.setItemList(addViewModel.countryList.map { it.name })

        binding.addCofCardExpMonthET.setItems(ModelUtil.createNumberList(endNumber = 12),this)

        val year = DateTime.now().year
        // The year list starts at the current year and ends 20 years later, for example 2030 to
        // 2050 when the current year is 2030.
        binding.addCofCardExpYearET.setItems(ModelUtil.createNumberList(year,year+20),this)
        val patient =authManager.selectedPatientLive.value
        if(patient!=null){
            val bluefinEnabledPractices =ModelUtil.getBluefinEnabledPractice(patient)
            if(!bluefinEnabledPractices.isNullOrEmpty()){
                addViewModel.bluefinEnabledPractices =bluefinEnabledPractices
                val practiceNameList =ArrayList<String>()
                for (practiceDetail in addViewModel.bluefinEnabledPractices){
                    // A practice with no name is listed as an empty string, so list positions keep
                    // matching bluefinEnabledPractices for the item click handler.
                    practiceNameList.add(practiceDetail.practiceName ?:"")

                }
                binding.addCofPracticeET.setItems(practiceNameList,this)
                // With exactly one eligible practice, it is preselected, locked and its id is
                // stored on the token; with several, practiceId stays unset until the user picks
                // one.
                if(addViewModel.bluefinEnabledPractices.size==1){
                    binding.addCofPracticeET.setText(practiceNameList[0])
                    binding.addCofPracticeET.isEnabled =false
                    binding.addCofPracticeLayout.setShowLine(false)
                    binding.addCofPracticeLayout.setShowDropDown(false)
                    addViewModel.selectedPaymentGatewayToken?.practiceId =addViewModel.bluefinEnabledPractices[0].practiceId
                }

            }
        }




    }

    /**
     * Replaces the default token built in loadDefaultData with the card parsed from
     * "cardEditData", using its "practice_id" or an empty string. A missing extra leaves the token
     * null.
     */
    private fun renderData(editDataJson: JsonObject?) {
        val practiceId = editDataJson?.getString("practice_id")


        addViewModel.selectedPaymentGatewayToken = editDataJson?.let {
            MDParsingHelper.getPaymentGatewayToken(
                it,
                practiceId?:""
            )
        }
        renderEditView()

    }

    /**
     * Editing can only change the nickname, the primary flag and the address, so every card
     * number, expiry, CVV and practice control is hidden and the update button replaces the add
     * button.
     */
    private fun renderEditView(){
        binding.addCofPracticeTV.visibility = View.GONE
        binding.addCofPracticeLayout.visibility = View.GONE
        binding.addCofCardNameET.visibility = View.GONE
        binding.addCofCardNumberET.visibility = View.GONE
        binding.addCofCardExpiryLayout.visibility = View.GONE
        binding.addCofCardCvvET.visibility = View.GONE
        binding.addCofBtn.visibility = View.GONE
        binding.updateCofBtn.visibility = View.VISIBLE
        binding.addCofToolbarText.setText(R.string.edit_card_str)
        binding.addCofCardNickNameET.setText(addViewModel.selectedPaymentGatewayToken?.cardNickName)
        if(addViewModel.selectedPaymentGatewayToken?.isPrimaryCard==true){
            binding.addCofPrimaryCardCheckbox.isChecked =true
        }
        val country = addViewModel.selectedPaymentGatewayToken?.postalAddress?.country
        val countryObject = addViewModel.countryList.firstOrNull{ it.key.equals(country,true) }

        binding.addCofCountryET.setText(countryObject?.name)
        binding.addCofLine1ET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.line1)
        binding.addCofLine2ET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.line2)
        binding.addCofCityET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.city)
        binding.addCofStateET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.state)
        binding.addCofPinCodeET.setText(addViewModel.selectedPaymentGatewayToken?.postalAddress?.postalCode)
    }

    /**
     * Builds, but does not show, the discard dialog that the back button opens when isDataEdited
     * is set. Only the positive answer closes the screen; the negative one just dismisses the
     * dialog.
     */
    private fun onBackPressAlert() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onBackPressed()
            }
        }
        backPressAlertDialogBuilder = AlertDialog.Builder(this)
        backPressAlertDialogBuilder.setMessage(R.string.discard_changes_confirmation_string)
            .setPositiveButton(
                R.string.yes_str, dialogClickListener
            )
            .setNegativeButton(
                R.string.no_str, dialogClickListener
            )
    }

    /**
     * Every watched field sets addViewModel.isDataEdited, which decides whether leaving through
     * the back button asks for confirmation.
     */
    private fun setTextChangeListener(){
        binding.addCofCardCvvET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })

        binding.addCofCardNameET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })

        binding.addCofCardNickNameET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })
        binding.addCofCardNumberET.addTextChangedListener(object : TextWatcher {

            // The format is groups of four digits separated by single spaces, at most 19
            // characters (16 digits and 3 spaces). Spaces sit at indexes 4, 9 and 14, where (index
            // + 1) is a multiple of 5.
            private val totalTxtCount = 19
            private val dividerModulo = 5
            private val dividerPosition = dividerModulo - 1
            private val divider = " "
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any text that breaks the format is rebuilt from its digits and the caret moves to
            // the end. The setText call re-enters this watcher, which then finds the text correct
            // and stops. Only a rebuild marks the form as edited.
            override fun afterTextChanged(s: Editable) {
                if (!isInputCorrect(s, totalTxtCount, dividerModulo, divider)) {
                    binding.addCofCardNumberET.setText(
                        buildCorrectString(
                            getDigitArray(s),
                            dividerPosition,
                            divider
                        )
                    );
                    binding.addCofCardNumberET.setSelection(binding.addCofCardNumberET.text?.length ?: 0);
                    addViewModel.isDataEdited =true
                }
            }

            // Checks the length limit, requires a space at each divider index and a digit
            // everywhere else, and rejects a trailing space. For example, "12345" fails because
            // index 4 holds '5' instead of a space.
            private fun isInputCorrect(
                s: Editable, totalSymbols: Int, dividerModulo: Int, divider: String,
            ): Boolean {
                var isCorrect = s.length <= totalSymbols // check size of entered string
                for (i in 0 until s.length) { // check that every element is right
                    isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect and (divider == s.toString()[i].toString())
                    } else {
                        isCorrect and s.toString()[i].isDigit()
                    }
                }
                // a non-empty input must not end with the divider
                if (s.isNotEmpty()) {
                    isCorrect = isCorrect && divider != s.toString()[s.length - 1].toString()
                }
                return isCorrect
            }

            // Inserts a space after every fourth digit except the last one. For example, digits
            // 1,2,3,4,5 become "1234 5", while 1,2,3,4 become "1234" with no trailing space, so
            // deleting back to a space drops that space.
            private fun buildCorrectString(
                digits: ArrayList<Char>,
                dividerPosition: Int,
                divider: String,
            ): String {
                val formatted = StringBuilder()
                for (i in digits.indices) {
                    formatted.append(digits[i])
                    if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) formatted.append(
                        divider
                    )
                }
                return formatted.toString().trim()
            }

            // Keeps only digit characters, so spaces and any pasted symbols are removed before the
            // text is regrouped.
            private fun getDigitArray(s: Editable): ArrayList<Char> {
                val digits =
                    ArrayList<Char>()
                for (i in 0 until s.length) {
                    if (s[i].isDigit()) {
                        digits.add(s[i])
                    }
                }
                return digits
            }
        })
        // When the keyboard's Next action fires, it hides the keyboard and, 200 ms later, clicks
        // the expiry month field. Returning false lets the default editor action still run.
        binding.addCofCardNumberET.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                handler.postDelayed(
                    {
                        binding.addCofCardExpMonthET.performClick()
                    },
                    200L
                )
            }
            false
        }
        // Once the country field has text, it moves its text from centered to bottom gravity with
        // a transition and pads the enclosing TextInputLayout. The isGravityCenter flag keeps this
        // from running twice.
        binding.addCofCountryET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.toString().trim().isEmpty()
                if(!isEmpty){
                    val viewGroup =
                        binding.addCofCountryET.parent as ViewGroup
                    val textInputLayoutLine1 = viewGroup.parent as TextInputLayout
                    if (binding.addCofCountryET.isGravityCenter) {
                        val viewGroupLine2=binding.addCofCountryET.parent as ViewGroup
                        TransitionManager.beginDelayedTransition(viewGroupLine2)
                        binding.addCofCountryET.gravity = Gravity.BOTTOM
                        textInputLayoutLine1.setPadding(
                            binding.addCofCountryET.edittextPadding,
                            binding.addCofCountryET.edittextPadding,
                            binding.addCofCountryET.edittextPadding,
                            binding.addCofCountryET.edittextPadding
                        )
                        binding.addCofCountryET.isGravityCenter = false
                    }
                }

                addViewModel.isDataEdited =true
                // Any country change empties the state field, because the old state may not belong
                // to the new country. This also triggers the state watcher.
                binding.addCofStateET.setText("")
            }
        })


        binding.addCofStateET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })

        binding.addCofPinCodeET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })

        binding.addCofCityET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })

        binding.addCofLine2ET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })

        binding.addCofLine1ET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addViewModel.isDataEdited =true
            }
        })
    }

    fun setOnClickListener(){
        // The position indexes bluefinEnabledPractices, which matches the name list built in
        // loadDefaultData.
        binding.addCofPracticeET.setOnItemClickListener{position, item->
            addViewModel.isDataEdited =true
            addViewModel.selectedPaymentGatewayToken?.practiceId =addViewModel.bluefinEnabledPractices[position].practiceId
        }


        // The selected month narrows the year list. In June (month 6), picking 3 starts the years
        // at next year, since March has already passed; picking 6 or later keeps the current year.
        binding.addCofCardExpMonthET.setOnItemClickListener { position, item ->
            val selectedMonth = item!!.toInt()
            val dateTime = DateTime.now()
            val currentMonth = dateTime.monthOfYear
            if(selectedMonth<currentMonth){
                val currentYear = dateTime.year
                binding.addCofCardExpYearET.setItems(ModelUtil.createNumberList(currentYear+1,currentYear+20),this)
            }else{
                val currentYear = dateTime.year
                binding.addCofCardExpYearET.setItems(ModelUtil.createNumberList(currentYear,currentYear+20),this)
            }
            addViewModel.isDataEdited =true
        }

        // Picking the current year limits the months to the current month through 12. Picking any
        // other year restores the full 1 to 12 list, unless it already has 12 items.
        binding.addCofCardExpYearET.setOnItemClickListener { position, item ->
            val selectedYear = item!!.toInt()
            val dateTime = DateTime.now()
            val currentYear = dateTime.year
            if(selectedYear ==currentYear){
                val currentMonth = dateTime.monthOfYear
                binding.addCofCardExpMonthET.setItems(ModelUtil.createNumberList(currentMonth,12),this)

            }else{
                if(binding.addCofCardExpMonthET.items.size !=12){
                    binding.addCofCardExpMonthET.setItems(ModelUtil.createNumberList(1,12),this)
                }


            }
            addViewModel.isDataEdited =true
        }

        // Shows the discard prompt only after a user edit; otherwise it closes straight away.
        binding.addCofBackBtn.setOnClickListener {
            if(addViewModel.isDataEdited){
                backPressAlertDialogBuilder.show()
            }else{
                onBackPressed()
            }

        }

        binding.updateCofBtn.setOnClickListener {
            updateData()
        }

        binding.addCofBtn.setOnClickListener {
            validateData()
        }

        binding.addCofPrimaryCardCheckbox.setOnClickListener {
            addViewModel.isDataEdited =true
        }

    }
    /**
     * Writes the checkbox and nickname onto the token before the address is validated, so those
     * values stay on the in-memory token even if validation fails.
     */
    private fun updateData(){
        addViewModel.selectedPaymentGatewayToken?.isPrimaryCard =binding.addCofPrimaryCardCheckbox.isChecked
        addViewModel.selectedPaymentGatewayToken?.cardNickName =binding.addCofCardNickNameET.text.toString()
        val address = validateAddress()
        // validateAddress returns false on failure, and has already shown a toast and focused the
        // bad field.
        if(address is Boolean){
            return
        }

        addViewModel.selectedPaymentGatewayToken?.postalAddress =address as PostalAddress
        // When no token was loaded, a blank PaymentGatewayToken is sent instead.
        updateCardOnFile(addViewModel.selectedPaymentGatewayToken?:PaymentGatewayToken())



    }
    /**
     * Checks card fields in order: name, name letters, number, month, year, CVV present, and CVV
     * of at least three characters. The first failure focuses its field, shows a toast and stops.
     * It then builds the PaymentInfo and starts the merchant account lookup.
     */
    fun validateData(){
        if(binding.addCofCardNameET.text.toString().isBlank()){
            binding.addCofCardNameET.requestFocus()
            UIUtil.showToast(this, R.string.error_book_appointment_empty_card_holder_name, Toast.LENGTH_LONG)
            return
        }
        if(!ModelUtil.hasAlpha(binding.addCofCardNameET.text.toString())){
            UIUtil.showToast(this, R.string.error_invalid_card_holder_name, Toast.LENGTH_LONG)
            binding.addCofCardNameET.requestFocus()
            return
        }
        if(binding.addCofCardNumberET.text.toString().isBlank()){
            binding.addCofCardNumberET.requestFocus()
            UIUtil.showToast(this, R.string.error_book_appointment_empty_card_number, Toast.LENGTH_LONG)
            return
        }
        if(binding.addCofCardExpMonthET.text.toString().isBlank()){
            binding.addCofCardExpMonthET.requestFocus()
            UIUtil.showToast(this, R.string.error_book_appointment_empty_card_expiry_month, Toast.LENGTH_LONG)
            return
        }
        if(binding.addCofCardExpYearET.text.toString().isBlank()){
            binding.addCofCardExpYearET.requestFocus()
            UIUtil.showToast(this, R.string.error_book_appointment_empty_card_expiry_year, Toast.LENGTH_LONG)
            return
        }
        if(binding.addCofCardCvvET.text.toString().isBlank()){
            binding.addCofCardCvvET.requestFocus()
            UIUtil.showToast(this, R.string.error_book_appointment_empty_card_cvv, Toast.LENGTH_LONG)
            return
        }
        if(binding.addCofCardCvvET.text.toString().length<3){
            binding.addCofCardCvvET.requestFocus()
            UIUtil.showToast(this, R.string.error_book_appointment_invalid_card_cvv, Toast.LENGTH_LONG)
            return
        }
        val paymentInfo = PaymentInfo()
        paymentInfo.cardHolderName =binding.addCofCardNameET.text.toString().trim()
        // Removes the grouping spaces added by the number watcher, so "1234 5678 9012 3456" is
        // sent as "1234567890123456".
        paymentInfo.cardNumber =binding.addCofCardNumberET.text.toString().split(" ").joinToString("")
        paymentInfo.cardCvv =binding.addCofCardCvvET.text.toString()
        paymentInfo.cardExpMonth =binding.addCofCardExpMonthET.text.toString()
        paymentInfo.cardExpYear =binding.addCofCardExpYearET.text.toString()
        paymentInfo.cardNickName =binding.addCofCardNickNameET.text.toString()
        paymentInfo.transactionType ="AUTHORIZATION"
        paymentInfo.isPrimaryCard =binding.addCofPrimaryCardCheckbox.isChecked

        // Address validation runs only after every card check passes.
        val address = validateAddress()
        if(address is Boolean){
            return
        }
        paymentInfo.postalAddress =address as PostalAddress
        // An empty practice id is sent when none was selected, which can happen when several
        // practices were listed and none was picked.
        getMerchantAccountsForPractice(addViewModel.selectedPaymentGatewayToken?.practiceId?:"",paymentInfo)

    }

    // Returns false when a field is invalid, otherwise the entered PostalAddress
    private fun validateAddress():Any{
        if(!ModelUtil.hasAlpha(binding.addCofLine1ET.text.toString())){
            UIUtil.showToast(this, R.string.error_invalid_line_1, Toast.LENGTH_LONG)
            binding.addCofLine1ET.requestFocus()
            return false
        }
        if(!ModelUtil.hasAlpha(binding.addCofLine2ET.text.toString())){
            UIUtil.showToast(this, R.string.error_invalid_line_2, Toast.LENGTH_LONG)
            binding.addCofLine2ET.requestFocus()
            return false
        }
        val countryText = binding.addCofCountryET.text.toString()
        val stateText = binding.addCofStateET.text.toString()
        // The country is resolved by its display name, ignoring case. Typed text that matches no
        // listed name gives an empty code and fails below.
        val selectedCountry = addViewModel.countryList.firstOrNull{ it.name.equals(countryText,true) }
        val countryCode = selectedCountry?.key?:""


        if(countryCode.isBlank()){
            UIUtil.showToast(this, R.string.error_wrong_country, Toast.LENGTH_SHORT)
            binding.addCofCountryET.requestFocus()
            return false
        }

        // State is optional; it is only checked when something was entered.
        if(!stateText.isBlank()){
            if(!ModelUtil.hasAlpha(binding.addCofStateET.text.toString())){
                UIUtil.showToast(this, R.string.error_invalid_state, Toast.LENGTH_LONG)
                binding.addCofStateET.requestFocus()
                return false
            }
        }

        if(!ModelUtil.hasAlpha(binding.addCofCityET.text.toString())){
            UIUtil.showToast(this, R.string.error_invalid_city, Toast.LENGTH_LONG)
            binding.addCofCityET.requestFocus()
            return false
        }
        val postalAddress = PostalAddress()
        postalAddress.line1 =binding.addCofLine1ET.text.toString()
        postalAddress.line2 =binding.addCofLine2ET.text.toString()
        postalAddress.city =binding.addCofCityET.text.toString()
        postalAddress.country =countryCode
        postalAddress.state =binding.addCofStateET.text.toString()
        // The postal code is stored as entered, without any check.
        postalAddress.postalCode =binding.addCofPinCodeET.text.toString()
        return postalAddress
    }

    /**
     * Shows the progress dialog, then saves the card to each merchant account one after another on
     * the IO dispatcher. When the loop finishes, it calls showResult on the UI thread.
     */
    @Throws(UnsupportedOperationException::class)
    private fun addCardToMerchantAccounts(paymentInfo:PaymentInfo,groupId:String){
        progressDialog.setMessage(R.string.adding_data_str)
        progressDialog.show()

        try{
            lifecycleScope.launch (Dispatchers.IO){
                for(merchantAccountInfo in addViewModel.merchantAccountInfo){
                    // Stops the loop if the coroutine has been cancelled, for example when the
                    // lifecycle scope ends.
                    if(!isActive){
                        throw UnsupportedOperationException()
                    }
                    addCardToMerchantAccount(paymentInfo,groupId,merchantAccountInfo)
                }
                this@AddOrEditCardOnFileActivity.runOnUiThread{
                    showResult()
                }
            }
        }catch (e:TimeoutCancellationException){
            e.printStackTrace()
            Log.e(TAG,Unit.toString())
            showResult()

        }catch (e:Exception){
            e.printStackTrace()
            Log.e(TAG,Unit.toString())
            showResult()

        }


    }

    /**
     * Sets the transaction details for one merchant account on the shared PaymentInfo and saves
     * it. The same object is reused, and each save is awaited before the next account overwrites
     * transactionInfo.
     */
    private suspend fun addCardToMerchantAccount(paymentInfo:PaymentInfo,groupId:String,merchantAccountInfo: MerchantAccountInfo){
        val transactionInfo =TransactionInfo()
        transactionInfo.facilityId =merchantAccountInfo.facilityId
        transactionInfo.practiceId =addViewModel.selectedPaymentGatewayToken?.practiceId
        transactionInfo.merchantAccountId =merchantAccountInfo.merchantAccountId
        transactionInfo.service ="PHR_APPLICATION_BILLING"
        transactionInfo.gateway ="BLUEFIN"
        paymentInfo.transactionInfo =transactionInfo
        saveCardDetails(paymentInfo,groupId)
    }


    /**
     * Dismisses the progress dialog, returns RESULT_OK with the "cardEdit" flag whatever the
     * outcome, and closes the screen. It reports success only when every merchant account saved.
     * With 3 accounts and 2 successes, the first stored error message is shown, or the generic add
     * error if none was stored. An empty account list gives 0 == 0 and reports success.
     */
    private fun showResult(){
        progressDialog.dismiss()

        intent.putExtra("cardEdit",addViewModel.toEdit)
        setResult(Activity.RESULT_OK,intent)
        if(addViewModel.merchantAccountInfo.size!=addViewModel.addSuccessCount){
            UIUtil.showToast(this, addViewModel.errorMessages?:getString(R.string.card_add_error_msg),Toast.LENGTH_LONG)

            // Clears the error message so a later attempt records its own first error.
            addViewModel.errorMessages =null


        }else{
            UIUtil.showToast(this, R.string.card_added_success_msg,Toast.LENGTH_LONG)

        }

        onBackPressed()
    }

    /**
     * Counts only a Boolean true as a success. An APIResponseError keeps the first non-blank
     * message and ignores later ones. Any other result counts as a failure with no message.
     */
    private suspend fun saveCardDetails(paymentInfo:PaymentInfo,groupId:String){
            val addCardResult = addViewModel.saveCardDetails(paymentInfo,groupId)
            if(addCardResult is Boolean&&addCardResult){
                addViewModel.addSuccessCount +=1
            }else if(addCardResult is APIResponseError){
                if((addViewModel.errorMessages.isNullOrBlank())){
                    addViewModel.errorMessages =addCardResult.errorMsg
                }

            }
    }

    /**
     * Shows a progress dialog and observes the update result, skipping null values. On true, it
     * returns the updated token as JSON together with the edit flag and list position, so the
     * caller can replace that entry. On an APIResponseError, it offers a retry that calls this
     * method again with the same token and starts a new observation.
     */
    internal fun updateCardOnFile(paymentGatewayToken: PaymentGatewayToken){
        progressDialog.setMessage(R.string.update_data_str)
        progressDialog.show()
        addViewModel.updateCardOnFile(paymentGatewayToken).observe(this){
            if(it!=null){
                progressDialog.dismiss()
                if(it is Boolean&&it ){
                    val jsonData = MDJsonBuilder.formPaymentGatewayTokenObj(paymentGatewayToken)
                    intent.putExtra("cardEditData",jsonData.toString())
                    intent.putExtra("cardEdit",addViewModel.toEdit)
                    intent.putExtra("cardEditPosition",addViewModel.selectedPracticePosition)
                    setResult(Activity.RESULT_OK,intent)
                    UIUtil.showToast(this, R.string.card_update_success_msg,Toast.LENGTH_LONG)
                    onBackPressed()


                }else if(it is APIResponseError){
                    UIUtil.showRetryAndCancelDialog(
                        this,
                        it.errorMsg?: getString(R.string.requestFailedTryAgain),
                        R.string.retry_str,
                        false
                    ) { isRetry ->
                        if (isRetry) {
                            updateCardOnFile(paymentGatewayToken)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the practice's merchant accounts. A list result replaces
     * addViewModel.merchantAccountInfo entirely before grouping starts, so results from a previous
     * attempt are not kept. An error offers a retry with the same practice and payment data.
     */
    internal fun getMerchantAccountsForPractice(practiceId:String,paymentInfo: PaymentInfo){
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()
        addViewModel.getMerchantAccountsForPractice(practiceId).observe(this){
            if(it!=null){
                progressDialog.dismiss()
                if(it is ArrayList<*>){
                    addViewModel.merchantAccountInfo.clear()
                    addViewModel.merchantAccountInfo.addAll(it as ArrayList<MerchantAccountInfo>)
                    groupMerchantAndPatients(paymentInfo)
                }else if(it is APIResponseError){
                    UIUtil.showRetryAndCancelDialog(
                        this,
                        it.errorMsg?: getString(R.string.requestFailedTryAgain),
                        R.string.retry_str,
                        false
                    ) { isRetry ->
                        if (isRetry) {
                            getMerchantAccountsForPractice(practiceId,paymentInfo)
                        }
                    }
                }
            }
        }
    }
    /**
     * Requests a group id for the merchant accounts. A String result is treated as that id and
     * starts the per-account saves; an APIResponseError offers a retry with the same PaymentInfo.
     */
    internal fun groupMerchantAndPatients(paymentInfo: PaymentInfo){
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()
        addViewModel.groupMerchantAndPatients().observe(this){
            if(it!=null){
                progressDialog.dismiss()
                if(it is String){
                    addCardToMerchantAccounts(paymentInfo,it)
                }else if(it is APIResponseError){
                    UIUtil.showRetryAndCancelDialog(
                        this,
                        it.errorMsg?: getString(R.string.requestFailedTryAgain),
                        R.string.retry_str,
                        false
                    ) { isRetry ->
                        if (isRetry) {
                            groupMerchantAndPatients(paymentInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the view model through the injected factory, scoped to this activity.
     */
    override fun getViewModel(): AddOrEditCofModel {
        return ViewModelProvider(this,viewModelFactory).get(AddOrEditCofModel::class.java)

    }

    /**
     * Always returns false.
     */
    override fun checkDataIsAvailable(): Boolean {
        return false
    }

    /**
     * Always returns false; edits on this screen are tracked through addViewModel.isDataEdited.
     */
    override fun checkDataIsEditted(): Boolean {
        return false
    }

}
