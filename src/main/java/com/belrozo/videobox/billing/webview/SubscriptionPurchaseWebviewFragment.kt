/*
 * Hosts a web-based subscription purchase screen by handing each fragment lifecycle callback to a
 * SubscriptionPurchaseLogic instance. onCreate initializes that logic and gives it a billing
 * controller. It then collects the view model's purchase state while the fragment is started and
 * tells the logic what to send for each state. A registered event task shows a success dialog once
 * a billing subscription succeeds, and the dialog's OK button closes the fragment.
 */
package com.belrozo.videobox.billing.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.billing.SubscriptionActivity
import kotlinx.coroutines.launch
import us.zoom.proguard.BackPressHandler
import us.zoom.proguard.BillingManager
import us.zoom.proguard.ErrorLogUtil
import us.zoom.proguard.EventTask
import us.zoom.proguard.Factory2
import us.zoom.proguard.FragmentActions
import us.zoom.proguard.PurchaseViewModel
import us.zoom.proguard.UiComponent
import us.zoom.proguard.ZMAlertDialog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseFragment
import us.zoom.videomeetings.R

class SubscriptionPurchaseWebviewFragment : BaseFragment(), FragmentActions, BackPressHandler {

    /**
     * Built with the fragment itself as both of the first two arguments. The from-location comes
     * from the arguments, or is 41 when there are no arguments or they lack that key.
     */
    private val purchaseLogic: SubscriptionPurchaseLogic = SubscriptionPurchaseLogic(
        this,
        this, arguments?.getInt("FROM_LOCATION_KEY") ?: 41
    )
    /**
     * Lazy, so the fragment-scoped view model is first fetched inside the state collector, not at
     * construction.
     */
    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProvider(this).get(PurchaseViewModel::class.java)
    }
    /**
     * Set in onCreate and read only by showSuccessDialog to choose the dialog text.
     */
    private var fromMeeting = false

    companion object {
        private const val TAG = "SubscriptionPurchaseWebviewFragment"
        const val URL_KEY = "KEY_URL"

        @JvmStatic
        fun show(activity: ZMActivity, bundle: Bundle, url:String?) {
            // Writes into the caller's bundle, so the caller sees the added URL and module-type
            // entries afterwards.
            bundle.putString(URL_KEY, url)
            bundle.putInt("module_type", 32)
            // Opens a SimpleActivity that builds this fragment from its class name, with the
            // filled bundle as its arguments.
            SimpleActivity.show(
                activity,
                SubscriptionPurchaseWebviewFragment::class.java.name,
                bundle,
                0
            )
        }
    }

    override fun registerEventTasks() {
        nonNullEventTaskManagerOrThrowException.addTask(
            "sinkBillingSubscriptionSuccess",
            object : EventTask("sinkBillingSubscriptionSuccess") {
                override fun run(ui: UiComponent) {
                    // The success dialog is shown only when the receiving component is this
                    // fragment type. Any other component just logs an error.
                    if (ui is SubscriptionPurchaseWebviewFragment) {
                        showSuccessDialog()
                    } else {
                        ErrorLogUtil.logError("onBillingSubscriptionExpired")
                    }
                }
            }
        )
    }

    override fun dismiss() {
        finishFragment(true)
    }

    override fun lazyLoadData() {
        purchaseLogic.recreateWebView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        purchaseLogic.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logic is initialized with the saved state before it gets a controller.
        purchaseLogic.initialize(savedInstanceState)
        fromMeeting = arguments?.getBoolean(SubscriptionActivity.FROM_MEETING_TAG) ?: false
        // If the fragment has no context yet, the logic is given a null controller.
        purchaseLogic.setController(context?.let { BillingManager(Factory2(), it) })

        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on each return to STARTED, so the
            // current state is handled again after the screen comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseState.collect { state ->
                    if (state.isProNotEligible()) {
                        purchaseLogic.sendProNotEligible()
                    } else {
                        purchaseLogic.sendPlanInfo()
                        purchaseLogic.sendFreeTrialStatus()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return purchaseLogic.createView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released only after the superclass has finished its own destroy work.
        purchaseLogic.releaseWebView()
    }

    override fun onDestroyView() {
        // The logic is notified before the superclass tears down the view.
        purchaseLogic.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        purchaseLogic.setHidden(hidden)
    }

    override fun onPause() {
        super.onPause()
        purchaseLogic.pauseLogic()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        purchaseLogic.handlePermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    override fun onResume() {
        super.onResume()
        purchaseLogic.resumeLogic()
    }

    override fun onbackpressed(): Boolean {
        // The logic decides whether the back press was consumed.
        return purchaseLogic.onBackPressed()
    }

    private fun showSuccessDialog() {
        // Returns without a dialog when the fragment is not attached to a context.
        val ctx = context ?: return
        ZMAlertDialog.Builder(ctx).apply {
            // The two branches differ only in their title and message strings. In both, the dialog
            // can be cancelled with back but not by tapping outside, and OK closes the fragment.
            if (fromMeeting) {
                setTitle(R.string.zm_inapp_subscription_upgrade_success_title_287870)
                setMessage(R.string.zm_inapp_subscription_upgrade_success_desc_287870)
                setCancelable(true)
                setOkOnly()
                setCanceledOnTouchOutside(false)
                setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                    finishFragment(true)
                }
                create().show()
            } else {
                setTitle(R.string.zm_subscription_success_dialog_title_287238)
                setMessage(R.string.zm_subscription_success_dialog_message_287238)
                setCancelable(true)
                setOkOnly()
                setCanceledOnTouchOutside(false)
                setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                    finishFragment(true)
                }
                create().show()
            }
        }
    }
}
