/*
 * Shows a bottom-sheet payment form that either takes new card details or lets the user pick a
 * saved card, and optionally lets the user edit the amount to pay. The caller sets the public
 * fields (amount, currency, partial-payment rules, saved cards) before the dialog is built,
 * because setupDialog reads them once to choose which layouts to show. Text watchers and expiry
 * pickers shape the input as it is typed. On the pay button, validateData turns the visible fields
 * into a PaymentInfo, and only a non-null result reaches the registered listener and closes the
 * sheet.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogBillingPaymentBinding
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.joda.time.DateTime

class MDBillingPaymentDialog : BottomSheetDialogFragment() {
  lateinit var binding: DialogBillingPaymentBinding
  /**
   * Receives the validated PaymentInfo and amount string; stays null until setOnPayClickListener
   * is called, in which case a valid pay click only dismisses.
   */
  private var listener: OnPayClickListner? = null
  lateinit var imm: InputMethodManager
  /**
   * When true the fixed amount label is swapped for an editable amount field, and validateData
   * enforces the minimum and maximum bounds.
   */
  var isPartialPaymentAllowed = false
  /**
   * Exclusive lower bound for a partial payment: an entered amount equal to this value is also
   * rejected by validateData.
   */
  var partialPaymentMinAmount: Double = 0.0
  var billingAmount: String = ""
  var billingCurrency: String = ""
  val handler = Handler(Looper.getMainLooper())
  /**
   * Decides the layout in renderView: empty shows the new-card form, otherwise the saved-card
   * picker; indexes here match the picker items.
   */
  var cardOnFileList: ArrayList<PaymentGatewayToken> = arrayListOf()
  /**
   * Starts as an empty token and is replaced only when a saved card is picked; validateData reads
   * its token only after checking that the picker text is not blank.
   */
  private var selectedCardDetail: PaymentGatewayToken = PaymentGatewayToken()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.MDBottomSheetDialog)
  }

  /**
   * Builds the whole form here, so the public fields must be set before the dialog is shown; later
   * changes to them are not reflected.
   */
  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    binding = DialogBillingPaymentBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    binding.billingPaymentAmountValueTV.text = "$billingCurrency $billingAmount"
    renderView()
    if (isPartialPaymentAllowed)
      renderPartialPaymentView()
    // Reformats the card number into groups of four digits separated by spaces, e.g. typed "12345"
    // becomes "1234 5".
    binding.billingPaymentCardNumberET.addTextChangedListener(object : TextWatcher {
      private val totalTxtCount = 19 //16 digits plus 3 dividers
      private val dividerModulo = 5 // indicates that we are placing a space on every 5th position 5,10,15
      private val dividerPosition =
        dividerModulo - 1 // its - 1 because we need to check with array index
      private val divider = " "
      override fun afterTextChanged(editable: Editable) {
        // setText re-enters this watcher, but for up to 16 digits the rebuilt text passes the
        // check, so the second call changes nothing and the cursor is moved to the end.
        if (!isInputCorrect(editable, totalTxtCount, dividerModulo, divider)) {
          binding.billingPaymentCardNumberET.setText(
            buildCorrectString(
              getDigitArray(editable),
              dividerPosition,
              divider
            )
          )
          binding.billingPaymentCardNumberET.setSelection(binding.billingPaymentCardNumberET.text?.length ?: 0)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      private fun isInputCorrect(
        editable: Editable,
        totalSymbols: Int,
        dividerModulo: Int,
        divider: String
      ): Boolean {
        // Positions 4, 9 and 14 (where (i + 1) % 5 == 0) must hold the divider and every other
        // position a digit; e.g. "1234 5678" passes, "12345" fails at index 4.
        var isCorrect = editable.length <= totalSymbols // check size of entered string
        for (i in 0 until editable.length) { // check that every element is right
          isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
            isCorrect && divider == editable.toString()[i].toString()
          } else {
            isCorrect && Character.isDigit(editable.toString()[i])
          }
        }
        // check the last symbol is not a divider
        isCorrect = isCorrect &&
            (editable.isEmpty() || ((divider == editable.toString()[editable.length - 1].toString()).not()))
        return isCorrect
      }

      private fun buildCorrectString(
        digits: ArrayList<Char>,
        dividerPosition: Int,
        divider: String
      ): String {
        val formatted = StringBuilder()
        for ((count, i) in digits.withIndex()) {
          formatted.append(i)
          // Uses a modulo of 4 over digit indexes, so a space follows digit indexes 3, 7 and 11;
          // the last digit never gets one, so 16 digits give "1234 5678 9012 3456" (19 chars).
          if (count > 0 && count < digits.size - 1 && (count + 1) % dividerPosition == 0) {
            formatted.append(divider)
          }
        }
        // trim removes any leading or trailing space left by the grouping.
        return formatted.toString().trim()
      }

      private fun getDigitArray(s: Editable): ArrayList<Char> {
        val digits = arrayListOf<Char>()
        for (i in 0 until s.length) {
          if (Character.isDigit(s[i])) {
            digits.add(s[i])
          }
        }
        return digits
      }
    })
    // Prevents an empty amount field by writing "0.00" back; that value is not blank, so the
    // re-entered watcher stops, and validateData rejects it as zero.
    binding.billingPaymentEditAmountValueTV.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(amt: Editable?) {
        if (amt != null && amt.isBlank()) {
          binding.billingPaymentEditAmountValueTV.setText("0.00")
        }
      }
    })

    binding.billingPaymentCardNumberET.setOnEditorActionListener { v, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        // The delay gives the keyboard time to hide before the month picker is opened.
        handler.postDelayed(
          {
            binding.billingPaymentCardExpMonthET.performClick()
          },
          200
        )
      }
      // Returning false lets the default IME action handling run as well.
      false
    }

    binding.billingPaymentCardExpMonthET.setOnItemClickListener { _, s ->
      val month = s!!.toInt()
      val currentDateTime = DateTime.now()
      // A month already past this year cannot expire this year, so years start at next year; e.g.
      // in June picking 3 offers year+1 to year+20.
      if (month < currentDateTime.monthOfYear) {
        binding.billingPaymentCardExpYearET.setItems(
          ModelUtil.createNumberList(
            currentDateTime.year + 1,
            currentDateTime.year + 20
          ), activity
        )
      } else {
        binding.billingPaymentCardExpYearET.setItems(
          ModelUtil.createNumberList(
            currentDateTime.year,
            currentDateTime.year + 20
          ), activity
        )
      }
    }
    binding.billingPaymentCardExpYearET.setOnItemClickListener { _, s ->
      val year = s!!.toInt()
      val currentDateTime = DateTime.now()
      // For the current year only the current month onward is offered; for other years the full 1
      // to 12 list is restored only if it was narrowed.
      if (year == currentDateTime.year) {
        binding.billingPaymentCardExpMonthET.setItems(
          ModelUtil.createNumberList(
            currentDateTime.monthOfYear,
            12
          ), activity
        )
      } else if (binding.billingPaymentCardExpMonthET.items.size != 12) {
        binding.billingPaymentCardExpMonthET.setItems(
          ModelUtil.createNumberList(
            1,
            12
          ), activity
        )
      }
    }
    // Initial lists before any pick: the month list up to 12 and the next 21 years starting with
    // the current one.
    binding.billingPaymentCardExpMonthET.setItems(ModelUtil.createNumberList(end = 12), activity)
    val year = DateTime.now().year
    binding.billingPaymentCardExpYearET.setItems(ModelUtil.createNumberList(year, year + 20), activity)
    binding.billingPaymentBtn.setOnClickListener {
      val paymentInfo = validateData()
      // Without partial payment an empty string is sent as the amount, leaving the full billed
      // amount to the listener.
      val amt = if(isPartialPaymentAllowed){
        binding.billingPaymentEditAmountValueTV.text.toString()
      }else ""
      if (paymentInfo != null) {
        listener?.onPayClick(paymentInfo,amt)
        dismiss()
      }
    }
  }

  /**
   * Hides the fixed label, shows the editable field with the currency beside it and pre-fills it
   * with the full billing amount.
   */
  private fun renderPartialPaymentView() {
    binding.billingPaymentAmountValueTV.setVisibility(View.GONE)
    binding.billingPaymentEditAmountValueTV.setVisibility(View.VISIBLE)
    binding.billingPaymentCurrencyTV.visibility = View.VISIBLE
    binding.billingPaymentCurrencyTV.text = billingCurrency
    binding.billingPaymentEditAmountValueTV.setText(billingAmount)
  }

  private fun renderView() {
    if (cardOnFileList.isEmpty()) {
      binding.billingPaymentCardLayout.visibility = View.VISIBLE
      binding.billingPaymentChooseCardLayout.visibility = View.GONE
    } else {
      binding.billingPaymentCardLayout.visibility = View.GONE
      binding.billingPaymentChooseCardLayout.visibility = View.VISIBLE
      setChooseCardItems()
    }
  }

  /**
   * Picker labels come from the choose_card_detail string with card digits, expiry and brand; the
   * click index maps straight back into cardOnFileList.
   */
  private fun setChooseCardItems() {
    val items = (cardOnFileList.map { token ->
      getCardConCatCardDetail(token)
    })
    binding.billingPaymentChooseCardET.setItems(items,activity)
    binding.billingPaymentChooseCardET.setOnItemClickListener { i, _ ->
      selectedCardDetail = cardOnFileList[i]
    }
  }

  private fun getCardConCatCardDetail(paymentGatewayToken: PaymentGatewayToken): String {
    return getString(
      R.string.choose_card_detail, paymentGatewayToken.cardDigit, paymentGatewayToken.expiry,
      paymentGatewayToken.cardBrand
    )
  }

  override fun onStart() {
    super.onStart()
    /**ExpandBottomSheet programmatically*/
    if (dialog != null) {
      val bottomSheet =
        binding.billingPaymentDialog
      // Making the sheet layout fill the parent lets it open at full height.
      bottomSheet.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
    }
    // Posted so the view has been measured; setting peekHeight to the measured height makes the
    // collapsed state show the whole form. The casts assume the view sits in a CoordinatorLayout
    // with a BottomSheetBehavior.
    view?.let { v ->
      v.post {
        val parent = v.parent as View
        val bottomSheetBehavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior
        val behavior = bottomSheetBehavior as BottomSheetBehavior<View>
        behavior.peekHeight = v.measuredHeight
      }
    }
  }

  /**
   * Returns null after showing a toast for the first failed check, in this order: amount (partial
   * payment only), then new-card fields or the saved-card choice.
   */
  private fun validateData(): PaymentInfo? {
    if(isPartialPaymentAllowed && binding.billingPaymentEditAmountValueTV.visibility == View.VISIBLE){
      if (binding.billingPaymentEditAmountValueTV.text.toString().isBlank()) {
        UIUtil.showToast(activity, R.string.error_book_appointment_invalid_amount, Toast.LENGTH_LONG)
        return null
      }else if(binding.billingPaymentEditAmountValueTV.text.toString().toDoubleOrNull() == 0.0){
        UIUtil.showToast(activity, R.string.error_book_appointment_invalid_amount, Toast.LENGTH_LONG)
        return null
      }
      else if((binding.billingPaymentEditAmountValueTV.text.toString().toDoubleOrNull() ?: 0.0) <= partialPaymentMinAmount){
        binding.billingPaymentEditAmountValueTV.setText(partialPaymentMinAmount.toString())
        UIUtil.showToast(activity, getString(R.string.error_min_invalid_amount,partialPaymentMinAmount.toString()), Toast.LENGTH_LONG)
        return null
      }else if((binding.billingPaymentEditAmountValueTV.text.toString().toDoubleOrNull() ?: 0.0) > (billingAmount.toDoubleOrNull() ?: 0.0)){
        binding.billingPaymentEditAmountValueTV.setText(billingAmount)
        UIUtil.showToast(activity, getString(R.string.error_max_invalid_amount,billingAmount), Toast.LENGTH_LONG)
        return null
      }
    }

    val paymentInfo = PaymentInfo()
    // The new-card layout's visibility, set once in renderView, decides between card fields and a
    // saved-card token.
    if (binding.billingPaymentCardLayout.visibility == View.VISIBLE) {
      if (binding.billingPaymentCardNameET.text.toString().isBlank()) {
        UIUtil.showToast(activity, R.string.error_book_appointment_empty_card_holder_name, Toast.LENGTH_LONG)
        return null
      } else if (binding.billingPaymentCardNumberET.text.toString().isBlank()) {
        UIUtil.showToast(activity, R.string.error_book_appointment_empty_card_number, Toast.LENGTH_LONG)
        return null
      } else if (binding.billingPaymentCardExpMonthET.text.toString().isBlank()) {
        UIUtil.showToast(
          activity,
          R.string.error_book_appointment_empty_card_expiry_month,
          Toast.LENGTH_LONG
        )
        return null
      } else if (binding.billingPaymentCardExpYearET.text.toString().isBlank()) {
        UIUtil.showToast(
          activity,
          R.string.error_book_appointment_empty_card_expiry_year,
          Toast.LENGTH_LONG
        )
        return null
      } else if (binding.billingPaymentCardCvvET.text.toString().isBlank()) {
        UIUtil.showToast(activity, R.string.error_book_appointment_empty_card_cvv, Toast.LENGTH_LONG)
        return null
      } else if (binding.billingPaymentCardCvvET.text.toString().length < 3) {
        UIUtil.showToast(
          activity,
          R.string.error_book_appointment_invalid_card_cvv,
          Toast.LENGTH_LONG
        )
        return null
      }
      paymentInfo.cardHolderName = binding.billingPaymentCardNameET.text.toString()
      paymentInfo.cardNumber =
        binding.billingPaymentCardNumberET.text.toString().split(" ").joinToString("")
      paymentInfo.cardExpMonth = binding.billingPaymentCardExpMonthET.text.toString()
      paymentInfo.cardExpYear = binding.billingPaymentCardExpYearET.text.toString()
      paymentInfo.cardNickName = binding.billingPaymentCardNickNameET.text.toString()
      paymentInfo.cardCvv = binding.billingPaymentCardCvvET.text.toString()
    } else {
      if (binding.billingPaymentChooseCardET.text.toString().isBlank()){
        UIUtil.showToast(activity, R.string.error_book_appointment_empty_card, Toast.LENGTH_LONG)
        return null
      }
      paymentInfo.token = selectedCardDetail.token
    }
    // Every PaymentInfo returned here, from either path, gets the same processing type.
    paymentInfo.chargeProcessingType = "CHARGE_ONLY"
    return paymentInfo
  }

  /**
   * Implemented by the host to run the payment; payableAmount is empty unless partial payment is
   * allowed.
   */
  interface OnPayClickListner {
    fun onPayClick(paymentInfo: PaymentInfo,payableAmount:String)
  }

  fun setOnPayClickListener(listener: OnPayClickListner) {
    this.listener = listener
  }
}
