/*
 * Hosts the message-composing flow in one container: a compose fragment is added first, and a
 * search-provider fragment can later be layered over it on the back stack. On creation the
 * activity copies a notification-flow flag from the intent into the view model. Unless a saved
 * preference records an earlier denial, it also builds a permission launcher and asks
 * PermissionUtil for notification permission. Back presses are intercepted while the search
 * fragment is showing and the view model asks for confirmation. The dialog clears that flag and
 * calls onBackPressed again, so the second pass falls through to normal navigation with a chosen
 * transition.
 */
package com.ralvato.phr.mphr.ui.message.compose

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityComposeMessageBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.PermissionUtil
import javax.inject.Inject

class ComposeMessageActivity : MDBaseActivity() {

    val TAG = "ComposeMessageActivity"

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var binding: ActivityComposeMessageBinding
    lateinit var composeMessageViewModel: ComposeMessageViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComposeMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory is lateinit and comes from injection, so it must be injected before
        // this line or the access throws.
        composeMessageViewModel = ViewModelProvider(this, viewModelFactory
        ).get(ComposeMessageViewModel::class.java)
        composeMessageViewModel.isNotificationFlow = (
            intent.getBooleanExtra(
                "isNotificationFlow",
                false
            )
        )
        // A missing preference reads as false, so the request is made on first launch. The
        // launcher is built first because it starts null and is passed into the request.
        if (!sharedPreferences.getBoolean("isNotificationPermissionDenied", false)) {
            initializePermissionResultLauncher()
            PermissionUtil.requestNotificationPermission(
                this,
                ::permissionAcceptCallBack,
                requestPermissionLauncher,
                true
            )
        }

        // Runs only on a fresh start. After recreation the FragmentManager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showComposeMessageFragment()
        }
    }

    override fun onBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.composeMessageActivityLayout)

        // The if has no braces, so the dialog call alone is the whole branch; the dialog appears
        // only when both conditions hold.
        if (currentFragment is SearchProviderFragment && composeMessageViewModel.showBackPressDialog)

            showBackPressDialogue()


        else {
            super.onBackPressed()
            // The fade is used only when leaving the compose fragment after arriving from the
            // dashboard. Every other case, including popping the search fragment, slides.
            if (composeMessageViewModel.isFromDashboard && currentFragment is ComposeMessageFragment) {
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            } else
                overridePendingTransition(
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
        }

    }

    /**
     * Both buttons clear showBackPressDialog before re-entering onBackPressed; otherwise that call
     * would reopen this dialog. Only the negative (discard) button also asks the view model to
     * refresh.
     */
    fun showBackPressDialogue() {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {

                DialogInterface.BUTTON_POSITIVE -> {
                    composeMessageViewModel.showBackPressDialog = false
                    onBackPressed()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    composeMessageViewModel.showBackPressDialog = false
                    composeMessageViewModel.triggerRefresh()
                    onBackPressed()
                }

            }
        }

        AlertDialog.Builder(this)
            .setMessage(R.string.discard_selection_msg)
            .setPositiveButton(R.string.save_str, dialogClickListener)
            .setNegativeButton(R.string.discard, dialogClickListener).show()
    }


    /**
     * Shows the main Compose Message fragment in the activity's layout.
     *
     * This function instantiates `ComposeMessageFragment`, begins a new fragment transaction,
     * and adds the fragment to the `composeMessageActivityLayout` container.
     * The transaction is then committed to display the fragment.
     */
    private fun showComposeMessageFragment() {
        val composeMessageFragment = ComposeMessageFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The tag "composeMessageFragment" is what showSearchProviderFragment looks up, so both
        // places must use the same string.
        fragmentTransaction.add(
            R.id.composeMessageActivityLayout,
            composeMessageFragment,
            "composeMessageFragment"
        )
        fragmentTransaction.commit()
    }

    /**
     * Launches the `SearchProviderFragment` and adds it to the screen.
     *
     * This function begins a new fragment transaction, hides the current compose message fragment,
     * and adds the transaction to the back stack so that the user can navigate back
     * to the compose message screen when needed.
     */
    fun showSearchProviderFragment() {

        val searchProviderFragment = SearchProviderFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.composeMessageActivityLayout,
            searchProviderFragment,
            "searchProviderFragment"
        )
        val composeMessageFragment = fragmentManager.findFragmentByTag("composeMessageFragment")
        // The !! throws if no fragment with that tag is present in the manager.
        fragmentTransaction.hide(composeMessageFragment!!)
        // A back press pops this whole transaction, which removes the search fragment and un-hides
        // the compose fragment.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun initializePermissionResultLauncher() {
        // Registers both the accept and denied callbacks, together with the message resource used
        // by PermissionUtil.
        requestPermissionLauncher =
            PermissionUtil.getPermissionResultLauncher(
                this,
                ::permissionAcceptCallBack,
                R.string.allow_notification_for_message,
                null,
                false,
                ::permissionDeniedCallBack
            )
    }


    /**
     * The same function is handed both to the launcher and to requestNotificationPermission, so it
     * may be reached through either path.
     */
    fun permissionAcceptCallBack(permissions: Array<String>) {
        val isPermissionGranted = permissions.any {
            it == Manifest.permission.POST_NOTIFICATIONS
        }
    }

    /**
     * Callback for when a permission is denied.
     * @param permission Permissions [Array] with the names of the permissions denied
     */
    fun permissionDeniedCallBack(permission: Array<String>) {
    }
}
