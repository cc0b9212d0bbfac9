/*
 * Shows the profile screen in Compose for the selected patient and the account's other patients,
 * and turns each screen action into a patient switch, a move to another activity, or a logout
 * dialog. onCreate gets the view model, copies the message restriction list from the launching
 * intent, and decides once whether messaging is offered. The composable reads the selected patient
 * from the auth manager's live data and draws nothing until it has one. Demographics screens
 * return through onActivityResult, which can clear the image caches, bump the reload key passed to
 * the screen, and report a result back to this activity's caller.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.ImageLoader
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.Theme.MdColors
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.dashboard.compose.ProfileScreen
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.support.SupportActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import javax.inject.Inject

class UserProfileActivity : MDBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate; reading it any earlier throws, as with any lateinit property.
     */
    lateinit var userProfileViewModel: UserProfileViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userProfileViewModel = ViewModelProvider(this, viewModelFactory).get(UserProfileViewModel::class.java)

        // A missing extra becomes an empty string. It is kept in the view model so it can be
        // forwarded unchanged to the compose-message screen.
        userProfileViewModel.messageRestrictionList = intent.getStringExtra("messageComposeMsgRestrictionList") ?: ""
        val hasRbacMessagePrivilege = RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_MESSAGES, this)
        // Worked out once at creation and captured by the composition, so a later change to the
        // module or privilege is not seen while this activity is open.
        val messageModuleEnabled = ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "message") && hasRbacMessagePrivilege

        setContent {
            MPHRTheme {
                Surface {
                    // Stays null until the live data has a value, and while it is null the block
                    // at the bottom draws nothing.
                    val selectedPatient by authManager.selectedPatientLive.observeAsState()

                    // Other patients of the account, excluding the selected one
                    val patList by remember {
                        // Reading selectedPatient inside derivedStateOf makes the list rebuild
                        // when the selection changes. With patients A, B, C and A selected, the
                        // list is [B, C]. A null or blank id gives an empty list.
                        derivedStateOf {
                            val selId = selectedPatient?.practicePatientId
                            if (selId.isNullOrBlank()) emptyList() else authManager.patientList.filter { it.practicePatientId != selId }
                        }
                    }

                    // Uses remember rather than rememberSaveable, so an open dialog is not
                    // restored after the activity is recreated.
                    var openLogOutDialog by remember { mutableStateOf(false) }

                    if (openLogOutDialog) {
                        // The close callback clears the flag, which takes the dialog out of the
                        // composition.
                        LogOutAndIntentToTourPage(authManager) { openLogOutDialog = false }
                    }

                    selectedPatient?.let { selPat ->
                        ProfileScreen(imageLoader, selPat, patList,
                            {
                                // Switching patient also clears questionnaireHPList, then closes
                                // with RESULT_OK so the caller can refresh for the new patient.
                                authManager.updateSelectedPatient(it)
                                authManager.questionnaireHPList = null
                                setResult(RESULT_OK)
                                finish()
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            },
                            { navigateTo(SavePatDemographicsActivity::class.java) },
                            { navigateTo(SavePatDemographicsActivity::class.java) },
                            { navigateTo(SupportActivity::class.java) },
                            { navigateTo(ComposeMessageActivity::class.java) { putExtra("messageComposeMsgRestrictionList", userProfileViewModel.messageRestrictionList); putExtra("messageComposeFromDashboard", true) } },
                            { navigateTo(AppLockActivity::class.java) },
                            { openLogOutDialog = true },
                            { onBackPressed() },
                            messageModuleEnabled,
                            userProfileViewModel.imageReloadKey.intValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds an explicit intent and runs the extras lambda with the intent as receiver.
     * Demographics is started for a result with request code 1, the code onActivityResult checks.
     * Every other target is started plainly. Both paths use a fade.
     */
    private fun navigateTo(activityClass: Class<*>, extras: Intent.() -> Unit = {}) {
        val intent = Intent(this, activityClass)
        intent.extras()
        if (activityClass == SavePatDemographicsActivity::class.java) {
            startActivityForResult(intent, 1)
        } else {
            startActivity(intent)
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Adds the fade after the default back handling. The screen's back callback also goes through
     * here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @Composable
    fun LogOutAndIntentToTourPage(authManager: AuthManager, onClose: () -> Unit) {
        // This local flag hides the dialog as soon as Yes is pressed, without waiting for the
        // parent's flag. Because the state is remembered, it starts as true each time the dialog
        // enters the composition.
        var showDialog by remember { mutableStateOf(true) }
        val context = LocalContext.current

        if (showDialog) {
            AlertDialog(
                onDismissRequest = onClose,
                confirmButton = {
                    TextButton(onClick = {
                        showDialog = false
                        handleLogout(authManager, context)

                    }) {
                        Text(context.getString(R.string.yes_str), color = colorResource(R.color.colorPrimary), style = MdTheme.typography.semiBold16TextStyle)
                    }
                },
                dismissButton = {
                    TextButton(onClick = onClose) {
                        Text(context.getString(R.string.no_str), color = colorResource(R.color.colorPrimary), style = MdTheme.typography.semiBold16TextStyle)
                    }
                },
                title = {
                    Text("Are you sure you want to log out?")
                },
                shape = RoundedCornerShape(8.dp),
                containerColor = MdColors.white
            )
        }
    }

    private fun handleLogout(authManager: AuthManager, context: Context) {
        try {
            Log.d("MDLogout", "after call ")
            authManager.logout()

            val intent = Intent(context, TourPageActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK removes the activities already in the task, so Back
                // from the tour page cannot return to signed-in screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            Log.d("MDLogout", "after call 2")
        } catch (e: Exception) {
            Log.d("MDLogout", " error 2 -> $e")
        }
        Log.d("MDLogout", "after call")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only answers from demographics (request 1) that ended with RESULT_OK are handled.
        // Anything else is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // A null intent, or one without the flag, skips clearing the caches.
            if (data != null && data.getBooleanExtra("PATIENT_IMAGE_UPDATED", false)) {
                imageLoader.diskCache?.clear()
                imageLoader.memoryCache?.clear()
                // Changing the key, for example from 0 to 1, gives ProfileScreen a new value after
                // both caches are emptied.
                userProfileViewModel.imageReloadKey.intValue += 1
            }
            val resultIntent = Intent()
            // Set whenever demographics returned OK, even if the image flag was absent, so this
            // activity's caller is always told the image may have changed.
            resultIntent.putExtra("PATIENT_IMAGE_UPDATED", true)
            setResult(RESULT_OK, resultIntent)
        }
    }
}
