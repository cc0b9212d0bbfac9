/*
 * Lets the user choose between messaging their practice and contacting support, then opens the
 * matching screen and finishes itself. onCreate inflates the layout, gets ContactUsViewModel
 * through the injected factory, stores the incoming restriction string, preselects the practice
 * card and wires the listeners. The two cards are switched as a pair through
 * UIUtil.updateSelectionInCardViews, and the proceed button branches on
 * contactPracticeIB.isSelected. The view model carries the restriction string on to
 * ComposeMessageActivity and holds the isFromIntent flag that onResume checks.
 */
package com.ralvato.phr.mphr.ui.contact_us

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityContactUsBinding
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.support.SupportActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class ContactUsActivity : MDBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivityContactUsBinding
    private lateinit var contactUsViewModel: ContactUsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory is lateinit, so it must be injected before this line runs or reading it
        // throws.
        contactUsViewModel =
            ViewModelProvider(this, viewModelFactory)[ContactUsViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.contactUsToolbar)
        UIUtil.applyViewInsertForBottomView(binding.contactUsMainLayout)
        // A missing extra becomes an empty string, and the value is later forwarded unchanged
        // under the same key when composing.
        contactUsViewModel.messageComposeMsgRestriction =
            intent.getStringExtra("messageComposeMsgRestrictionList") ?: ""
        renderUi()
        setClickListenerMethods()
    }

    override fun onResume() {
        super.onResume()
        // Only the support branch sets this flag, and when it is set, returning to this screen
        // closes it instead of showing it again.
        if (contactUsViewModel.isFromIntent) {
            onBackPressed()
        }
    }

    /**
     * Going through the dispatcher lets registered back callbacks still run, and then the same
     * fade used by every exit from this screen is applied.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    private fun renderUi() {
        val charmHighlightedText = UIUtil.getHighlightedText(this,
            R.string.msg_to_charm, 70, 84, R.color.black87)
        binding.charmMsgTV.text = charmHighlightedText
        val praticeHighlightedText = UIUtil.getHighlightedText(this,
            R.string.msg_to_practice_str, 14, 30, R.color.black87)
        binding.practiceMsgTV.text = praticeHighlightedText

        // Practice starts checked and charm unchecked, so pressing proceed without a tap goes to
        // message composing.
        with(binding) {
            UIUtil.updateSelectionInCardViews(
                contactUsPracticeCV, contactPracticeIB,
                R.drawable.ic_checked,
                contactUsCharmCV, contactCharmIB,
                R.drawable.ic_unchecked
            )
        }
    }

    private fun setClickListenerMethods() {
        binding.contactUsBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.contactUsPracticeCV.setOnClickListener {
            // A tap on the card already selected is ignored, so a tap never clears the current
            // choice.
            if (it.isSelected) return@setOnClickListener
            with(binding) {
                UIUtil.updateSelectionInCardViews(
                    contactUsPracticeCV, contactPracticeIB,
                    R.drawable.ic_checked,
                    contactUsCharmCV, contactCharmIB,
                    R.drawable.ic_unchecked
                )
            }
        }
        binding.contactUsCharmCV.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            with(binding) {
                UIUtil.updateSelectionInCardViews(
                    contactUsCharmCV, contactCharmIB,
                    R.drawable.ic_checked,
                    contactUsPracticeCV, contactPracticeIB,
                    R.drawable.ic_unchecked
                )
            }
        }
        binding.proceedBtn.setOnClickListener {
            // The branch follows the selection state of the practice image button, not of the card
            // view.
            if (binding.contactPracticeIB.isSelected) {
                // Composing needs the "message" module enabled for the selected patient section;
                // otherwise only a long toast is shown and the screen stays open.
                if(!ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "message")) {
                    UIUtil.showToast(
                        applicationContext, R.string.error_message_restriction, Toast.LENGTH_LONG
                    )
                }else {
                    val intent = Intent(this, ComposeMessageActivity::class.java)
                    intent.putExtra(
                        "messageComposeMsgRestrictionList",
                        contactUsViewModel.messageComposeMsgRestriction
                    )
                    intent.putExtra("messageComposeFromDashboard", true)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                }
            } else {
                val intent = Intent(this, SupportActivity::class.java)
                // The flag is set before support is launched, so onResume backs out if this
                // instance is shown again.
                contactUsViewModel.isFromIntent = true
                startActivity(intent)
                finish()
                overridePendingTransition(
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            }
        }
    }
}
