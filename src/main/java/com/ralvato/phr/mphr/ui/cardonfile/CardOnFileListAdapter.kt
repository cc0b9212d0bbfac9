/*
 * RecyclerView adapter that shows saved payment cards and forwards edit and delete taps to one
 * optional listener. The caller loads data with setDataList, then changes single rows with
 * removeCard or updateCard. Those two methods return the remaining count to the caller. Each row
 * is filled by ViewHolder.onBind. It shows brand, masked digits, nickname or name on card, and
 * expiry, colored by hasCardExpired. The delete button is visible unless the card is neither
 * deletable nor the patient's.
 */
package com.ralvato.phr.mphr.ui.cardonfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemCardOnFileBinding
import com.ralvato.phr.mphr.model.PaymentGatewayToken

class CardOnFileListAdapter : RecyclerView.Adapter<CardOnFileListAdapter.ViewHolder>() {
    /**
     * The adapter owns this list. setDataList copies entries into it, so later changes to the
     * caller's list do not reach the screen.
     */
    private val cardList = arrayListOf<PaymentGatewayToken>()
    /**
     * Safe calls below mean taps made before setPracticeCardOnFileListener is called are silently
     * dropped.
     */
    private var listener: PracticeCardOnFileListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardOnFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentGatewayToken = cardList[position]
        holder.onBind(paymentGatewayToken)

        val viewBinding = holder.binding
        // The position is captured at bind time. It stays correct after a removal only because
        // removeCard asks for the following rows to be rebound.
        viewBinding.cofEditBtn.setOnClickListener {
            listener?.onEditCard(paymentGatewayToken, position)
        }

        viewBinding.cofDeleteBtn.setOnClickListener {
            listener?.onDeleteCard(paymentGatewayToken, position)
        }

    }

    override fun getItemCount(): Int {
       return cardList.size
    }

    fun setDataList(cardList: ArrayList<PaymentGatewayToken>){
        this.cardList.clear()
        this.cardList.addAll(cardList)
        notifyDataSetChanged()
    }

    /**
     * The card is removed first, then the row removal is animated. Rows from this position on are
     * rebound so their click handlers capture shifted positions. For example, removing index 0 of
     * 3 leaves 2 cards, and the old index 1 is rebound as 0. Throws IndexOutOfBoundsException for
     * an invalid position.
     */
    fun removeCard(position: Int): Int {
        cardList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, cardList.size)
        return cardList.size
    }

    /**
     * The card is replaced in place and every row is redrawn. The count is unchanged and returned
     * the same way as removeCard.
     */
    fun updateCard(position: Int, paymentGatewayToken: PaymentGatewayToken): Int {
        cardList[position] = paymentGatewayToken
        notifyDataSetChanged()
        return cardList.size
    }

    class ViewHolder(val binding: ItemCardOnFileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(paymentGatewayToken: PaymentGatewayToken) {
            binding.cofCardTypeTv.text = paymentGatewayToken.cardBrand
            binding.cofCardNumberTv.text =
                binding.root.resources.getString(R.string.card_display_format, paymentGatewayToken.cardDigit)

            // A null or blank nickname falls back to the name on card, and the label switches to
            // match.
            if (!paymentGatewayToken.cardNickName.isNullOrBlank()) {
                binding.cofCardNickNameValueTv.text = paymentGatewayToken.cardNickName
                binding.cofCardNickNameLableTv.text =
                    binding.root.resources.getString(R.string.card_nick_name)
            } else {
                binding.cofCardNickNameValueTv.text = paymentGatewayToken.nameOnCard
                binding.cofCardNickNameLableTv.text =
                    binding.root.resources.getString(R.string.payment_card_name_hint)
            }

            binding.cofExpiresValueTv.text = paymentGatewayToken.expiry

            // Both branches set a color because recycled holders would otherwise keep the previous
            // card's color.
            if(paymentGatewayToken.hasCardExpired) {
                binding.cofExpiresValueTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.allergyListSeveritySevereTxtColor
                    )
                )
            } else {
                binding.cofExpiresValueTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }

            // if BE allows practice card deletion or if it is a patient's card, enable delete button
            if (!paymentGatewayToken.allowPracticeCardDeletion && !paymentGatewayToken.isPHRCard) {
                // Hidden only when both flags are false. Setting VISIBLE in the other branch
                // undoes a hide left by a recycled row.
                binding.cofDeleteBtn.visibility = View.GONE
            } else {
                binding.cofDeleteBtn.visibility = View.VISIBLE

            }
        }

    }

    /**
     * Receives the tapped card and its bind-time adapter position, which can be passed back to
     * removeCard or updateCard.
     */
    interface PracticeCardOnFileListener {
        fun onEditCard(paymentGatewayToken: PaymentGatewayToken, position: Int)
        fun onDeleteCard(paymentGatewayToken: PaymentGatewayToken, position: Int)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setPracticeCardOnFileListener(listener: PracticeCardOnFileListener){
        this.listener = listener
    }
}
