/*
 * Shows an external booking page inside a WebView, taking the toolbar title and the start URL from
 * intent extras. onCreate inflates the layout and applies insets. It then loads the page, wires
 * the two toolbar buttons and builds the exit dialog. The back button first walks back through the
 * WebView's history and leaves the screen only when none remains. The close button asks for
 * confirmation and then leaves directly. Both exit paths choose the same closing animation from
 * the appointmentIsFromDashboard extra.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityShowWebViewBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil

class EasyTeleBookAppointmentActivity : MDBaseActivity() {
    private lateinit var binding: ActivityShowWebViewBinding
    /**
     * Assigned after the close listener is attached, which works because that listener reads it
     * only when the button is tapped.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //apply inset view
        UIUtil.applyViewInsertForToolbar(binding.bookAppointmentToolbar)
        UIUtil.applyViewInsertForBottomView(binding.easyTeleMainLayout)
        binding.bookAppointmentToolbarText.text = intent.getStringExtra("WebviewHeader")
        loadWebView()
        setOnClickListener()
        setBackPressAlert()
    }

    /**
     * With history, goBack keeps the user on this screen. Otherwise the screen finishes with a
     * fade when opened from the dashboard, or a slide in every other case.
     */
    override fun onBackPressed() {
        if (binding.bookAppointmentWebView.canGoBack()) binding.bookAppointmentWebView.goBack()
        else {
            super.onBackPressed()
            if (intent.getBooleanExtra("appointmentIsFromDashboard", false)) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            else overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun setBackPressAlert() {
        val onClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Calls the superclass back handling directly, so confirming exits even while the
                // WebView still has history. The negative button only dismisses the dialog.
                super.onBackPressed()
                if (intent.getBooleanExtra("appointmentIsFromDashboard", false)) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                else overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
        backPressAlertDialogBuilder = AlertDialog.Builder(this)
            .setMessage(R.string.are_you_sure_to_exit)
            .setPositiveButton(R.string.yes_str, onClickListener)
            .setNegativeButton(R.string.no_str, onClickListener)
    }

    private fun loadWebView() {
        binding.bookAppointmentWebView.settings.apply { javaScriptEnabled = true }
        // The spinner stays visible until the first page becomes visible. With a null or blank URL
        // nothing loads, so nothing here hides it.
        binding.bookAppointmentProgress.root.visibility = View.VISIBLE
        val appointmentUrl = intent.getStringExtra("EasyTeleCare")
        if (!appointmentUrl.isNullOrBlank()) binding.bookAppointmentWebView.loadUrl(appointmentUrl)
        binding.bookAppointmentWebView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.bookAppointmentProgress.root.visibility = View.GONE
            }

            // Returning true cancels the default handling, and the URL is reloaded in this same
            // WebView, so followed links stay inside the screen.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
    }

    fun setOnClickListener() {
        binding.bookAppointmentBackBtn.setOnClickListener { onBackPressed() }
        binding.bookAppCloseBtn.setOnClickListener { backPressAlertDialogBuilder.show() }
    }
}
