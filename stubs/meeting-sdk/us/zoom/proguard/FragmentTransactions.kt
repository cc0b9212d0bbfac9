// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
@file:JvmName("FragmentTransactions")

package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

/** Runs [block] in a fragment transaction of this activity and commits it. */
fun FragmentActivity.startSafeTransaction(block: FragmentTransaction.() -> Unit) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.block()
    transaction.commitAllowingStateLoss()
}
