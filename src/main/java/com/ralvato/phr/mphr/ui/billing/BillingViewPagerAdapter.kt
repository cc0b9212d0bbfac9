/*
 * Supplies two tabs, an invoice fragment and a receipt fragment, which are built once and returned
 * by position. Refresh requests reach only the fragments that implement RefreshDataListener.
 */
package com.ralvato.phr.mphr.ui.billing

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvato.phr.mphr.util.RefreshDataListener

class BillingViewPagerAdapter(fa: FragmentActivity,val appContext: Context) :
    FragmentStateAdapter(fa) {

    /**
     * Each position always gets the same fragment instance from this list.
     */
    private var billingItems = arrayListOf<Fragment>(InvoiceFragment(), ReceiptFragment())

    override fun getItemCount(): Int = billingItems.size

    override fun createFragment(position: Int): Fragment = billingItems[position]

    fun refreshData() {
        for (fragment in billingItems) {
            if (fragment is RefreshDataListener) {
                fragment.refreshData()
            }
        }
    }
}
