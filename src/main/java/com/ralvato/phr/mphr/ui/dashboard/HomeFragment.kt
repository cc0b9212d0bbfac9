/*
 * Builds the patient home dashboard from six sections: appointments (split into today and
 * upcoming), active medications, vitals, unpaid invoices, recent messages and pending
 * questionnaires. Each section is shown only when the user holds its RBAC view privilege and its
 * module is enabled. fetchFeeds starts the data loads through the activity-scoped
 * DashboardViewModel, and each LiveData response adds one to a shared counter in that view model.
 * Once the counter reaches totalReqCount, checkAllDataIsReceived replaces the spinner with either
 * the content or the error layout. The per-section fetched flags and lists live in the view model,
 * so loaded sections are reused on the next call and only failed ones are requested again. Click
 * handlers on the adapters and cards launch detail activities, cancel appointments, or show
 * message dialogs inside appointmentCV.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentHomeBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientQuesMap
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity
import com.ralvato.phr.mphr.ui.appointment.UpcomingAppointmentListAdapter
import com.ralvato.phr.mphr.ui.billing.BillingActivity
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity
import com.ralvato.phr.mphr.ui.components.MDCancelAppointmentDialog
import com.ralvato.phr.mphr.ui.message.MessageActivity
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.joda.time.DateTime

class HomeFragment : DaggerFragment() {
	/**
	 * Backing field for the view binding; it is assigned in onCreateView.
	 */
	private var _binding: FragmentHomeBinding? = null
	/**
	 * Non-null accessor that throws while _binding is still null, so every use must come after
	 * onCreateView has inflated the layout.
	 */
	internal val binding get() = _binding!!
	/**
	 * Lateinit, so it must be assigned in onViewCreated before any listener or fetchFeeds reads
	 * it. It is the instance every caller using this activity as owner receives, and it holds all
	 * flags, lists and the response counter, so these outlive this fragment's view.
	 */
	lateinit var dashboardViewModel: DashboardViewModel
	val handler = Handler(Looper.getMainLooper())

	/**
	 * Dagger fills these injected fields when the fragment is injected, before onViewCreated reads
	 * them. The adapters are not created here and only receive data later through their set list
	 * calls.
	 */
	@Inject lateinit var picasso: Picasso

	@Inject lateinit var upcomingAppointmentMonthListAdapter: UpcomingAppointmentMonthListAdapter

	@Inject lateinit var todayAppointmentListAdapter: TodayAppointmentListAdapter

	@Inject lateinit var invoiceListAdapter: InvoiceListAdapter

	@Inject lateinit var recentMessageListAdapter: RecentMessageListAdapter

	@Inject lateinit var activeMedicationListAdapter: ActiveMedicationListAdapter

	@Inject lateinit var questionnaireListAdapter: QuestionnaireListAdapter

	@Inject lateinit var authManager: AuthManager

	/**
	 * Number of sections whose responses fetchFeeds counts. checkAllDataIsReceived treats the load
	 * as finished when totalRespCount equals this value, so it must match the six section branches
	 * in fetchFeeds.
	 */
	private var totalReqCount = 6

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager attaches the returned root view
		// itself.
		_binding = FragmentHomeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dashboardViewModel = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]

		// Each section list gets a vertical LinearLayoutManager and its injected adapter; the rows
		// appear only after the set methods below pass data to the adapters.
		binding.homeUpcomingAppointmentRV.layoutManager =
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		binding.homeUpcomingAppointmentRV.adapter = upcomingAppointmentMonthListAdapter

		binding.homeTodayAppointmentRV.layoutManager =
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		binding.homeTodayAppointmentRV.adapter = todayAppointmentListAdapter

		binding.homeActiveMedicationsRV.layoutManager =
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		binding.homeActiveMedicationsRV.adapter = activeMedicationListAdapter

		binding.homeInvoiceRV.layoutManager =
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		binding.homeInvoiceRV.adapter = invoiceListAdapter

		binding.homeRecentMessageRV.layoutManager =
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		binding.homeRecentMessageRV.adapter = recentMessageListAdapter

		binding.homeQuestionnaireRV.layoutManager =
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		binding.homeQuestionnaireRV.adapter = questionnaireListAdapter

		// Initial state: the spinner is shown and the content and error layouts are hidden, until
		// fetchFeeds or checkAllDataIsReceived switches them.
		binding.homeProgress.root.visibility = View.VISIBLE
		binding.homeScrollView.visibility = View.GONE
		binding.homeErrorLayout.root.visibility = View.GONE

		// Toggles the activity's floating action button by scroll direction. A scrollY greater
		// than oldScrollY means the user is scrolling down, which hides the button; scrolling up
		// shows it again.
		binding.homeScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
			Log.d(
				"MDHomeScroll",
				"scrollX -> $scrollX , scrollY -> $scrollY , oldScrollX -> $oldScrollX , oldScrollY -> $oldScrollY"
			)
			// The cast throws when the fragment is detached or hosted by a different activity; the
			// empty catch turns that into a no-op for this scroll event.
			try {
				val activity = this@HomeFragment.activity as DashboardActivity
				// The FAB is shown again only when at least one of its two actions is allowed.
				// Hiding it does not check this.
				val isFabVisible =
					dashboardViewModel.isComposeMessageAllowed || dashboardViewModel.isBookAppointmentAllowed
				// Hide the FAB while scrolling down, show it again while scrolling up
				if (scrollY > oldScrollY && activity.floatingActionButtonVisiiblity() == View.VISIBLE) {
					activity.hideFab()
				} else if (isFabVisible && scrollY < oldScrollY && activity.floatingActionButtonVisiiblity() != View.VISIBLE) {
					activity.showFab()
				}
			} catch (e: Exception) {
			}
		})

		// One listener object is shared by the month-grouped upcoming adapter and the today
		// adapter, so both lists open the same screens and send deletes through the same
		// cancel-option checks.
		val upcomingAppointmentEvents = object : UpcomingAppointmentListAdapter.OnClickListener {
			override fun onVideoCallBtnClickListener(appointment: Appointment) {
				try {
					// Only one video call may run at a time. When ModelUtil reports a call in
					// progress, a long toast is shown instead of starting a second
					// VideoCallActivity.
					if (!ModelUtil.isVideoCallInProgress()) {
						val videoCallIntent = Intent(activity, VideoCallActivity::class.java)
						videoCallIntent.putExtra("appointmentId", appointment.appointmentId)
						// Because of the safe call, appointmentTime is null when appointmentDate
						// is null.
						videoCallIntent.putExtra(
							"appointmentTime",
							appointment.appointmentDate?.toString(
								ModelUtil.charmCompleteDateYearFormatter()
							)
						)
						videoCallIntent.putExtra(
							"memberName", UIUtil.formMemberName(appointment.member)
						)
						videoCallIntent.putExtra(
							"practiceId",
							appointment.practiceId
						)
						startActivity(videoCallIntent)
					} else {
						UIUtil.showToast(
							context,
							R.string.video_call_already_in_meeting_str,
							Toast.LENGTH_LONG
						)
					}
				} catch (e: Exception) {
				}
			}

			override fun onQuestionnaireClickListener(appointment: Appointment) {
				val intent = Intent(activity, QuestionnaireActivity::class.java)
				intent.putExtra("appointmentId", appointment.appointmentId)
				startActivity(intent)
				activity?.overridePendingTransition(
					R.anim.slide_in_right, R.anim.slide_out_left
				)
			}

			// Passes only the restrictions that are not message-restricted and allow PHR
			// messaging, serialized by MDJsonBuilder. This is the same filter
			// intentToContactPractice uses.
			override fun onCardClick() {
				val intent = Intent(activity, AppointmentActivity::class.java)
				val composeMsgRestrictionList =
					dashboardViewModel.composeMsgRestrictionList.filter {
						!it.isMessageRestrict && it.allowPHRMessaging
					}
				intent.putExtra(
					"messageComposeMsgRestrictionList",
					MDJsonBuilder.formComposeMsgRestrictionList(composeMsgRestrictionList)
				)
				startActivity(intent)
				activity?.overridePendingTransition(
					R.anim.slide_in_right, R.anim.slide_out_left
				)
			}

			override fun onDelete(
				appointment: Appointment,
				position: Int,
				parentPosition: Int,
				isFromToday: Boolean
			) {
				// appointmentCancelOption decides the path. A null value shows the generic
				// restriction message. A value of length zero opens the cancel dialog. Any other
				// text is formatted into appointment_cancel_error_msg and shown in the compose
				// view instead of cancelling.
				if (appointment.appointmentCancelOption == null) {
					val message = getString(R.string.cancel_appointment_restriction_msg)
					showCancelAppointmentComposeView(message)
				} else if (appointment.appointmentCancelOption?.length == 0) {
					deleteUpcomingAppointment(
						appointment,
						position,
						parentPosition,
						isFromToday,
					)
				} else {
					val message = getString(
						R.string.appointment_cancel_error_msg,
						appointment.appointmentCancelOption
					)
					showCancelAppointmentComposeView(message)
				}
			}
		}
		// The two adapters have differently named registration methods, but both receive
		// upcomingAppointmentEvents.
		upcomingAppointmentMonthListAdapter.setListener(upcomingAppointmentEvents)
		todayAppointmentListAdapter.setOnClickListener(upcomingAppointmentEvents)

		// Without the ADD_APPOINTMENT privilege the book button is hidden here. When the
		// appointment list is empty, setUpcomingAppointment sets its visibility again from the
		// same privilege plus the PHR entry flag.
		if (!RbacUtil.checkPrivilege(
				RbacUtil.Companion.RBACPrivileges.ADD_APPOINTMENT, requireContext()
			)
		) {
			UIUtil.hideView(binding.homeUpcomingAppointmentBookBtn)
		}
		// The safe cast makes the click a no-op when the host is not a DashboardActivity.
		binding.homeUpcomingAppointmentBookBtn.setOnClickListener {
			try {
				(activity as? DashboardActivity)?.intentToBookAppointment()
			} catch (e: Exception) {
			}
		}

		// Each show-more link opens the full screen for its section with a fade transition.
		// Exceptions, such as requireActivity on a detached fragment, are swallowed.
		binding.homeActiveMedicationShowMoreTV.setOnClickListener {
			try {
				intentToPrescriptionActivity()
			} catch (e: Exception) {
			}
		}

		binding.homeRecentMessageShowMoreTV.setOnClickListener {
			try {
				val intent = Intent(requireActivity(), MessageActivity::class.java)
				startActivity(intent)
				requireActivity().overridePendingTransition(
					android.R.anim.fade_in, android.R.anim.fade_out
				)
			} catch (e: Exception) {
			}
		}

		binding.homeInvoiceShowMoreTV.setOnClickListener {
			try {
				val intent = Intent(requireActivity(), BillingActivity::class.java)
				startActivity(intent)
				requireActivity().overridePendingTransition(
					android.R.anim.fade_in, android.R.anim.fade_out
				)
			} catch (e: Exception) {
			}
		}

		binding.homeQuestionnaireShowMoreTV.setOnClickListener {
			try {
				val intent = Intent(requireActivity(), QuestionnaireActivity::class.java)
				startActivity(intent)
				requireActivity().overridePendingTransition(
					android.R.anim.fade_in, android.R.anim.fade_out
				)
			} catch (e: Exception) {
			}
		}

		// onMessageDelete has no effect on this list; only selection is handled.
		recentMessageListAdapter.setMessageSelectListener(object :
			MessageActivity.MessageListener {
			override fun onMessageDelete(messages: Messages, position: Int) {
			}

			override fun onMessageSelect(messages: Messages, itemView: View, position: Int) {
				// Opening a message needs the compose restrictions. If they have not been fetched
				// yet, the click is stored in the view model instead of opening the detail screen.
				if (dashboardViewModel.isComposeMsgRestrictionFetched) {
					val intent = Intent(context, MessageDetailActivity::class.java)
					intent.putExtra("messageId", messages.messageId)
					intent.putExtra("practiceId", messages.practiceId)
					intent.putExtra(
						"messageDate", messages.messageDate?.toString(
							ModelUtil.sqlTimeStampFormattor()
						)
					)
					// Restrictions are narrowed to the message's practice. When none match, a
					// default ComposeMsgRestriction holding only the practice id (empty when null)
					// is added, so the detail screen never receives an empty list.
					val messageComposeMsgRestrictionList =
						ArrayList(
							dashboardViewModel.composeMsgRestrictionList.filter {
								it.practiceId == messages.practiceId
							})

					if (messageComposeMsgRestrictionList.isEmpty()) {
						messageComposeMsgRestrictionList.add(
							ComposeMsgRestriction(
								practiceId = messages.practiceId ?: ""
							)
						)
					}
					// The position is kept in the shared view model. The intent is started from
					// the activity, so the result for request code 10 is delivered to the
					// activity, not to this fragment.
					dashboardViewModel.selectedMessagePosition = position
					intent.putExtra(
						"messageReceipientId", messages.messageRecipient?.messageRecipientId
					)
					intent.putExtra(
						"messageComposeMsgRestrictionList",
						MDJsonBuilder.formComposeMsgRestrictionList(messageComposeMsgRestrictionList)
					)
					requireActivity().startActivityForResult(intent, 10)
					requireActivity().overridePendingTransition(
						R.anim.slide_in_right, R.anim.slide_out_left
					)
				} else {
					// Restrictions not yet fetched: the message and isComposeDetailClicked are
					// stored in the view model and the activity's progress dialog is shown. A new
					// restriction fetch starts only when the activity flags the previous one as
					// failed. That flag is cleared first, so repeated clicks do not restart it.
					dashboardViewModel.message = messages
					dashboardViewModel.isComposeDetailClicked = true
					(activity as? DashboardActivity)?.let {
						it.progressDialog.show()
						if (it.isComposeRestrictionFetchFailed) {
							it.isComposeRestrictionFetchFailed = false
							it.fetchComposeRestriction()
						}
					}
				}
			}
		})

		invoiceListAdapter.setInvoiceSelectListener(object : com.ralvato.phr.mphr.ui.billing.InvoiceListAdapter.InvoiceSelectListener {
			override fun onInvoiceSelect(phrBill: PHRBills) {
				// billingType is always 1L from this screen. The id extra is statementId for
				// statements and phrBillId otherwise.
				val intent = Intent(context, BillingDetailActivity::class.java)
				intent.putExtra("billingType", 1L)
				intent.putExtra("billingIsStatement", phrBill.isStatement)
				intent.putExtra(
					"phrBillId",
					if (phrBill.isStatement) phrBill.statementId else phrBill.phrBillId
				)
				// Payment extras are added only when the amount is valid and isPaid is exactly
				// false. A null isPaid skips them, the same rule the invoice filter in fetchFeeds
				// applies.
				if (ModelUtil.isAmountValid(phrBill.amount)) {
					if (phrBill.isPaid == false) {
						val paymentStatus = ModelUtil.getDueAndPaymentRequested(phrBill)
						val due = paymentStatus.second as String
						intent.putExtra("billingIsPaymentRequested", true)
						intent.putExtra(
							"billingDate", phrBill.billDate?.toString(
								ModelUtil.charmDisplayDateFormat()
							)
						)
						intent.putExtra("billingFacilityName", phrBill.facility?.facilityName)
						intent.putExtra("billingPaymentReqAmt", phrBill.amount)
						intent.putExtra("billingPaymentReqCurrency", phrBill.practiceCurrencySymbol)
						intent.putExtra("billingInvoiceNum", phrBill.billNumber)
						intent.putExtra("billingPracticeId", phrBill.practiceId)
						intent.putExtra("billingFacilityId", phrBill.facility?.facilityId)
						intent.putExtra("billingPaymentGateway", phrBill.paymentGateway)
						intent.putExtra("billingMemberId", phrBill.memberId ?: "")
					}
				}
				// Started from the activity with request code 0, so any result returns to the
				// activity.
				activity?.startActivityForResult(intent, 0)
				activity?.overridePendingTransition(
					R.anim.slide_in_right, R.anim.slide_out_left
				)
			}
		})

		questionnaireListAdapter.setQuestionnaireSelectListener(object :
			QuestionnaireActivity.QuestionnaireSelectListener {
			override fun onQuestionnaireSelect(physicianTemplates: PhysicianTemplates) {
				// activity!! throws if the fragment is detached when the click arrives. The
				// template is passed through its toString property.
				val intent = Intent(activity!!, QuestionnaireDetailActivity::class.java)
				intent.putExtra(
					"questionnairePhysicianTemplatesIntent",
					physicianTemplates.toString
				)
				activity!!.startActivity(intent)
				activity!!.overridePendingTransition(
					R.anim.slide_in_right, R.anim.slide_out_left
				)
			}
		})
		// The listener carries no item, so selecting any medication opens the full prescription
		// list.
		activeMedicationListAdapter.setActiveMedicationListener(object :
			ActiveMedicationListAdapter.ActiveMedicationListener {
			override fun onMedicationSelected() {
				intentToPrescriptionActivity()
			}
		})

		// Reacts to signals pushed through the shared view model. A SectionConfigList or a null
		// value triggers a reload through startPopulate, PROGRESS only shows the spinner, and
		// other callback values are ignored. Observing with viewLifecycleOwner removes the
		// observer when the view is destroyed.
		dashboardViewModel.fragmentCallbackLive.observe(viewLifecycleOwner) {
			if (it != null) {
				when (it) {
					is SectionConfigList -> {
						startPopulate(it, true)
					}
					is DashboardViewPagerAdapter.DashboardCallback -> {
						if (it == DashboardViewPagerAdapter.DashboardCallback.PROGRESS) {
							showProgress()
						}
					}
				}
			} else {
				startPopulate(null, true)
			}
		}
		// Every module check in fetchFeeds reads the selected patient section, so the first load
		// waits for it. Otherwise loading starts only from fragmentCallbackLive or the retry
		// button.
		if (authManager.getSelectedPatientSection() != null) {
			fetchFeeds()
		}
		// Retry runs fetchFeeds again. Sections whose fetched flag is already true are reused and
		// not requested again.
		binding.homeErrorLayout.errorPageTryAgainBtn.setOnClickListener {
			fetchFeeds()
		}
	}

	/**
	 * Shared by the show-more link and the medication row listener; failures such as a detached
	 * fragment are swallowed.
	 */
	fun intentToPrescriptionActivity() {
		try {
			val intent = Intent(requireActivity(), PrescriptionActivity::class.java)
			startActivity(intent)
			requireActivity().overridePendingTransition(
				android.R.anim.fade_in, android.R.anim.fade_out
			)
		} catch (e: Exception) {
		}
	}

	override fun onResume() {
		super.onResume()
		Log.d("MDResume", "Yes")
		// Rebinds the today rows on every resume without fetching data again.
		todayAppointmentListAdapter.notifyDataSetChanged()
	}

	fun fetchFeeds() {
		// Re-entrancy guard: while a load is running the flag stays true, so the initial call, the
		// observer and retry return at once. It is cleared at the end of the cached branch below
		// or in checkAllDataIsReceived.
		if (dashboardViewModel.isfetchFeedsCalled) {
			return
		}
		dashboardViewModel.isfetchFeedsCalled = true
		// A section is enabled only when the user holds its RBAC view privilege and
		// isModuleEnabled accepts its module key for the selected patient section.
		val isAppointmentEnabled =
			RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_APPOINTMENT, context) &&
			ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "appointment"
			)
		val isMedicationEnabled =
			RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS, context) &&
			ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "rx"
			)
		val isVitalsEnabled =
			RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_WELLNESS, context) &&
			ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "tracker"
			)

		val isInvoiceEnabled = RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_INVOICE, context) &&
			ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "billing"
			)

		val isMessageEnabled = RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_MESSAGES, context) &&
			ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "message"
			)
		val isQuestionnaireEnabled =
			RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_QUESTIONNAIRE, context) &&
			ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "questionnaire"
			)

		// Disabled sections are marked fetched with an empty list. They count as done, never send
		// a request, and their cards are hidden by the set methods.
		if (!isAppointmentEnabled) {
			dashboardViewModel.isUpcomingAppointmentFetch = true
			dashboardViewModel.upcomingAppointmentList = ArrayList()
		}
		if (!isMedicationEnabled) {
			dashboardViewModel.isActiveMedicationFetch = true
			dashboardViewModel.activeMedicationList = ArrayList()
		}
		if (!isVitalsEnabled) {
			dashboardViewModel.isVitalsFetch = true
			dashboardViewModel.vitalsList = ArrayList()
		}
		if (!isInvoiceEnabled) {
			dashboardViewModel.isInvoiceFetch = true
			dashboardViewModel.invoiceList = ArrayList()
		}
		if (!isMessageEnabled) {
			dashboardViewModel.isMessageFetch = true
			dashboardViewModel.messageList = ArrayList()
		}
		if (!isQuestionnaireEnabled) {
			dashboardViewModel.isQuestionnaireFetch = true
			dashboardViewModel.questionnaireList = ArrayList()
		}

		// All six flags true means every section is either cached or disabled, so the page renders
		// from the view model at once without any request.
		if (dashboardViewModel.isActiveMedicationFetch &&
			dashboardViewModel.isUpcomingAppointmentFetch &&
			dashboardViewModel.isVitalsFetch &&
			dashboardViewModel.isInvoiceFetch &&
			dashboardViewModel.isMessageFetch &&
			dashboardViewModel.isQuestionnaireFetch
		) {
			binding.homeProgress.root.visibility = View.GONE
			binding.homeScrollView.visibility = View.VISIBLE
			binding.homeErrorLayout.root.visibility = View.GONE

			setActiveMedicationList(isMedicationEnabled)
			setUpcomingAppointment(isAppointmentEnabled)
			setVitals(isVitalsEnabled)
			setInvoice(isInvoiceEnabled)
			setMessage(isMessageEnabled)
			setQuestionnaire(isQuestionnaireEnabled)

			dashboardViewModel.isDashboardProgressStillPresent = false
			// Cleared here because checkAllDataIsReceived is not reached on this path.
			dashboardViewModel.isfetchFeedsCalled = false
		} else {
			// The counter restarts at zero, and each section adds one: at once when its data is
			// already present, or when its LiveData emits a non-null value. Example: with messages
			// and vitals missing, four sections add 1 each straight away, and the two responses
			// bring the count to 6, which equals totalReqCount.
			dashboardViewModel.totalRespCount = 0
			binding.homeErrorLayout.root.visibility = View.GONE
			binding.homeProgress.root.visibility = View.VISIBLE
			binding.homeScrollView.visibility = View.GONE
			dashboardViewModel.isDashboardProgressStillPresent = true

			if (!dashboardViewModel.isQuestionnaireFetch) {
				dashboardViewModel.getCurrentQuestionnaireList().observe(viewLifecycleOwner) {
					if (it != null) {
						dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
						// Any non-null emission counts as a response, success or not. Only an
						// ArrayList marks the section fetched, so an APIResponseError leaves the
						// flag false and makes checkAllDataIsReceived show the error layout.
						if (it is ArrayList<*>) {
							dashboardViewModel.isQuestionnaireFetch = true
							val questionnaire = it as ArrayList<PhysicianTemplates>
							dashboardViewModel.questionnaireList.clear()
							// Keep only questionnaires that are not tied to an appointment and not yet filled or submitted
							dashboardViewModel.questionnaireList.addAll(questionnaire.filter {
								// A missing map is treated as a fresh PatientQuesMap. Example: a
								// template whose map has a blank appointment id and has
								// isSubmitted and isFilled both false is kept; the same template
								// with isFilled true is dropped.
								val patientQuesMap = it.patientQuesMap ?: PatientQuesMap()
								!((patientQuesMap.appointment?.appointmentId?.isNotBlank()
										?: false) || patientQuesMap.isSubmitted || patientQuesMap.isFilled)
							})
							setQuestionnaire(isQuestionnaireEnabled)
						} else if (it is APIResponseError) {
						}
						// Runs after every response, so whichever section arrives last finishes
						// the load.
						checkAllDataIsReceived()
					}
				}
			} else {
				dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
				setQuestionnaire(isQuestionnaireEnabled)
			}

			if (!dashboardViewModel.isMessageFetch) {
				dashboardViewModel.fetchMessageList().observe(viewLifecycleOwner) {
					if (it != null) {
						dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
						if (it is Pair<*, *>) {
							dashboardViewModel.isMessageFetch = true
							// Pair.first holds the list; the second element is not used here.
							val messages = it.first as (ArrayList<Messages>)
							dashboardViewModel.messageList.clear()
							// Only messages with a non-null recipient whose status is 0 are kept.
							dashboardViewModel.messageList.addAll(messages.filter {
								it.messageRecipient != null && it.messageRecipient?.status == 0
							})
							setMessage(isMessageEnabled)
						} else if (it is APIResponseError) {
						}
						checkAllDataIsReceived()
					}
				}
			} else {
				dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
				setMessage(isMessageEnabled)
			}

			if (!dashboardViewModel.isInvoiceFetch) {
				dashboardViewModel.fetchInvoiceList().observe(viewLifecycleOwner) {
					if (it != null) {
						dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
						if (it is Pair<*, *>) {
							dashboardViewModel.isInvoiceFetch = true
							val invoices = it.first as (ArrayList<PHRBills>)
							dashboardViewModel.invoiceList.clear()
							// Keeps bills with a valid amount and isPaid exactly false, matching
							// the payment-extras check in the invoice click handler.
							dashboardViewModel.invoiceList.addAll(invoices.filter {
								ModelUtil.isAmountValid(it.amount) && it.isPaid == false
							})
							setInvoice(isInvoiceEnabled)
						} else if (it is APIResponseError) {
						}
						checkAllDataIsReceived()
					}
				}
			} else {
				dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
				setInvoice(isInvoiceEnabled)
			}

			if (!dashboardViewModel.isActiveMedicationFetch) {
				dashboardViewModel.getActiveMedications().observe(viewLifecycleOwner) {
					if (it != null) {
						dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
						if (it is Pair<*, *>) {
							dashboardViewModel.isActiveMedicationFetch = true
							val activeMedications = it.first as (ArrayList<PatMedPOJO>)
							// The response list replaces the view model's list instead of being
							// copied into it.
							dashboardViewModel.activeMedicationList = activeMedications
						} else if (it is APIResponseError) {
						}
						// Unlike questionnaires, messages and invoices, this section is
						// re-rendered after an error too, showing whatever list the view model
						// held before.
						setActiveMedicationList(isMedicationEnabled)
						checkAllDataIsReceived()
					}
				}
			} else {
				dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
				setActiveMedicationList(isMedicationEnabled)
			}

			if (!dashboardViewModel.isVitalsFetch) {
				dashboardViewModel.getVitals().observe(viewLifecycleOwner) {
					if (it != null) {
						dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
						if (it is ArrayList<*>) {
							dashboardViewModel.isVitalsFetch = true
							val vitalsList = it as ArrayList<PatientVitals>
							dashboardViewModel.vitalsList = vitalsList
						} else if (it is APIResponseError) {
						}
						setVitals(isVitalsEnabled)
						checkAllDataIsReceived()
					}
				}
			} else {
				dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
				setVitals(isVitalsEnabled)
			}

			if (!dashboardViewModel.isUpcomingAppointmentFetch) {
				dashboardViewModel.getUpcomingAppointment().observe(viewLifecycleOwner) {
					if (it != null) {
						dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
						if (it is ArrayList<*>) {
							dashboardViewModel.isUpcomingAppointmentFetch = true
							val appointments = it as ArrayList<Appointment>
							dashboardViewModel.upcomingAppointmentList = appointments
						} else if (it is APIResponseError) {
						}
						setUpcomingAppointment(isAppointmentEnabled)
						checkAllDataIsReceived()
					}
				}
			} else {
				dashboardViewModel.totalRespCount = dashboardViewModel.totalRespCount + 1
				setUpcomingAppointment(isAppointmentEnabled)
			}
			// One more completion check after all branches. It does nothing while the counter is
			// still below totalReqCount.
			checkAllDataIsReceived()
		}
	}

	/**
	 * When the section is enabled and has items, the card shows with the list. An empty list or a
	 * disabled section hides the whole card, so this method never shows the no-data layout.
	 */
	private fun setQuestionnaire(isQuestionnaireEnabled: Boolean) {
		Log.d("isQuestionnaireEnabled", isQuestionnaireEnabled.toString())
		if (isQuestionnaireEnabled) {
			val questionnaireList = dashboardViewModel.questionnaireList
			if (!questionnaireList.isNullOrEmpty()) {
				binding.homeQuestionnaireNoDataLayout.visibility = View.GONE
				binding.homeQuestionnaireCard.visibility = View.VISIBLE
				questionnaireListAdapter.setQuestionnaireList(questionnaireList)
				binding.homeQuestionnaireShowMoreTV.visibility = View.VISIBLE
			} else {
				binding.homeQuestionnaireCard.visibility = View.GONE
			}
		} else {
			binding.homeQuestionnaireCard.visibility = View.GONE
		}
	}

	/**
	 * Same pattern as setQuestionnaire: the card shows only for an enabled section with at least
	 * one filtered message.
	 */
	private fun setMessage(isMessageEnabled: Boolean) {
		Log.d("isMessageEnabled", isMessageEnabled.toString())
		if (isMessageEnabled) {
			val messageList = dashboardViewModel.messageList
			if (!messageList.isNullOrEmpty()) {
				binding.homeRecentMessageCard.visibility = View.VISIBLE
				recentMessageListAdapter.setMessageList(messageList)
				binding.homeRecentMessageRV.visibility = View.VISIBLE
				binding.homeRecentMessageNoDataLayout.visibility = View.GONE
				binding.homeRecentMessageShowMoreTV.visibility = View.VISIBLE
			} else {
				binding.homeRecentMessageCard.visibility = View.GONE
			}
		} else {
			binding.homeRecentMessageCard.visibility = View.GONE
		}
	}

	/**
	 * Same pattern for unpaid invoices: a non-empty list fills the adapter and shows the card, and
	 * anything else hides the card.
	 */
	private fun setInvoice(isInvoiceEnabled: Boolean) {
		Log.d("isInvoiceEnabled", isInvoiceEnabled.toString())
		if (isInvoiceEnabled) {
			val invoiceList = dashboardViewModel.invoiceList
			if (!invoiceList.isNullOrEmpty()) {
				binding.homeInvoiceNoDataLayout.visibility = View.GONE
				binding.homeInvoiceCard.visibility = View.VISIBLE
				invoiceListAdapter.setInvoiceList(invoiceList)
				binding.homeInvoiceShowMoreTV.visibility = View.VISIBLE
			} else {
				binding.homeInvoiceCard.visibility = View.GONE
			}
		} else {
			binding.homeInvoiceCard.visibility = View.GONE
		}
	}

	/**
	 * Each tile takes the first vitals entry whose metricName matches case-insensitively, so the
	 * order of vitalsList decides which entry wins when several match.
	 */
	private fun setVitals(isVitalEnabled: Boolean) {
		Log.d("isVitalsEnabled", isVitalEnabled.toString())
		if (isVitalEnabled) {
			binding.homeVitalsLayout.visibility = View.VISIBLE
			val vitals = dashboardViewModel.vitalsList

			val weight = vitals.firstOrNull { it.metricName.equals("weight", true) }
			// The click target depends on the reading captured now: an existing reading opens the
			// wellness detail, and no reading opens the add screen. The listener is replaced on
			// every setVitals call, so it follows the latest list.
			binding.homeVital1Layout.setOnClickListener {
				if (weight != null) {
					intentToWellnessDetail("Weight")
				} else {
					intentToAddWellness("Weight")
				}
			}
			if (weight != null) {
				binding.homeVital1ValueTV.visibility = View.VISIBLE
				binding.homeVital1ValueTV.text = weight.trackedValue
				binding.homeVital1UnitTV.text = weight.trackedValueUnit
				binding.homeVital1DateTV.text =
					weight.dateOfEntry?.toString(ModelUtil.charmDisplayDateFormat())
			} else {
				// With no reading, the value view is hidden, the paddings are removed and
				// vital_empty_txt fills the unit and date.
				binding.homeVital1ValueTV.visibility = View.GONE
				UIUtil.removeViewPaddings(binding.homeVital1ValueTV)
				UIUtil.removeViewPaddings(binding.homeVital1UnitTV)
				binding.homeVital1UnitTV.text = getString(R.string.vital_empty_txt)
				binding.homeVital1DateTV.text = getString(R.string.vital_empty_txt)
			}

			val height = vitals.firstOrNull { it.metricName.equals("height", true) }
			binding.homeVital2Layout.setOnClickListener {
				if (height != null) {
					intentToWellnessDetail("Height")
				} else {
					intentToAddWellness("Height")
				}
			}
			if (height != null) {
				binding.homeVital2ValueTV.visibility = View.VISIBLE
				binding.homeVital2ValueTV.text = height.trackedValue
				binding.homeVital2UnitTV.text = height.trackedValueUnit
				binding.homeVital2DateTV.text =
					height.dateOfEntry?.toString(ModelUtil.charmDisplayDateFormat())
			} else {
				binding.homeVital2ValueTV.visibility = View.GONE
				UIUtil.removeViewPaddings(binding.homeVital2ValueTV)
				UIUtil.removeViewPaddings(binding.homeVital2UnitTV)
				binding.homeVital2UnitTV.text = getString(R.string.vital_empty_txt)
				binding.homeVital2DateTV.text = getString(R.string.vital_empty_txt)
			}

			// Blood pressure combines two metrics, and the tile counts as filled when either
			// exists. Example: systolic 120 without diastolic shows "120/-" with the systolic unit
			// and date; diastolic 80 alone shows "-/80" with the diastolic unit and date.
			val systolicValue = vitals.firstOrNull { it.metricName.equals("Systolic", true) }
			val diastolicValue = vitals.firstOrNull { it.metricName.equals("Diastolic", true) }
			binding.homeVital3Layout.setOnClickListener {
				if (systolicValue != null || diastolicValue != null) {
					intentToWellnessDetail("Blood Pressure")
				} else {
					intentToAddWellness("Blood Pressure")
				}
			}
			if (systolicValue != null || diastolicValue != null) {
				binding.homeVital3ValueTV.visibility = View.VISIBLE
				binding.homeVital3ValueTV.text =
					"${systolicValue?.trackedValue ?: "-"}/${diastolicValue?.trackedValue ?: "-"}"
				binding.homeVital3UnitTV.text =
					systolicValue?.trackedValueUnit ?: diastolicValue?.trackedValueUnit ?: ""
				binding.homeVital3DateTV.text = systolicValue?.dateOfEntry?.toString(
					ModelUtil.charmDisplayDateFormat()
				) ?: diastolicValue?.dateOfEntry?.toString(
					ModelUtil.charmDisplayDateFormat()
				)
			} else {
				binding.homeVital3ValueTV.visibility = View.GONE
				UIUtil.removeViewPaddings(binding.homeVital3ValueTV)
				UIUtil.removeViewPaddings(binding.homeVital3UnitTV)
				binding.homeVital3UnitTV.text = getString(R.string.vital_empty_txt)
				binding.homeVital3DateTV.text = getString(R.string.vital_empty_txt)
			}
		} else {
			binding.homeVitalsLayout.visibility = View.GONE
		}
	}

	/**
	 * Loads or reuses the tracker list, then passes the matched tracker to a
	 * HomeFragmentOpenWellnessDetailAction built from the activity and the vital type. Nothing
	 * happens when the host is not a DashboardActivity.
	 */
	private fun intentToWellnessDetail(vitalType: String) {
		(activity as? DashboardActivity)?.let { activity ->
			getTrackerList(vitalType, HomeFragmentOpenWellnessDetailAction(activity, vitalType))
		}
	}

	/**
	 * When no default tracker matches, the click does nothing. Otherwise AddWellnessActivity is
	 * started through the activity's intentToWellnessWithResult, with the tracker passed through
	 * its toString property.
	 */
	private fun intentToAddWellness(vitalType: String) {
		(activity as? DashboardActivity)?.let { activity ->
			getTrackerList(vitalType) { selectedTracker ->
				if (selectedTracker != null) {
					val intent = Intent(activity, AddWellnessActivity::class.java)
					intent.putExtra("wellnessTrackerDetail", selectedTracker.toString)
					activity.intentToWellnessWithResult(intent)
					activity.overridePendingTransition(
						R.anim.slide_in_right, R.anim.slide_out_left
					)
				}
			}
		}
	}

	private fun getTrackerList(vitalType: String, success: (TrackerMetricMap?) -> Unit) {
		// The tracker list is fetched once and cached in the view model, so later calls answer
		// synchronously. While it is being fetched, the activity's progress dialog is shown; it is
		// dismissed on the first non-null response.
		if (dashboardViewModel.trackerList != null) {
			success(getSelectedTracker(vitalType))
		} else {
			// Captured before the asynchronous call, so the dismiss targets the same activity that
			// showed the dialog.
			val fragmentActivity = activity
			(fragmentActivity as? DashboardActivity)?.let {
				it.progressDialog.show()
			}
			dashboardViewModel.fetchTrackerList().observe(viewLifecycleOwner) {
				if (it != null) {
					(fragmentActivity as? DashboardActivity)?.let {
						it.progressDialog.dismiss()
					}
					// Success requires a Pair whose first element is an ArrayList. Other non-null
					// values only dismiss the progress dialog.
					if (it is Pair<*, *> && it.first is ArrayList<*>) {
						dashboardViewModel.trackerList = it.first as (ArrayList<TrackerMetricMap>)
						success(getSelectedTracker(vitalType))
					} else if (it is APIResponseError) {
						// On error, a dialog that cannot be dismissed by back press or outside
						// touch offers Retry, which calls getTrackerList again with the same
						// callback, or Cancel, which drops the request.
						val alertDialogBuilder = AlertDialog.Builder(activity)
						alertDialogBuilder.setMessage(R.string.error_wellness_tracker_failed)
						alertDialogBuilder.setPositiveButton(R.string.retry_str) { _, _ ->
							getTrackerList(vitalType, success)
						}
						alertDialogBuilder.setNegativeButton(R.string.cancel_str) { _, _ ->
						}
						val builder = alertDialogBuilder.create()
						builder.setCancelable(false)
						builder.setCanceledOnTouchOutside(false)
						builder.show()
					}
				}
			}
		}
	}

	private fun getSelectedTracker(vitalType: String): TrackerMetricMap? {
		val trackerList = dashboardViewModel.trackerList ?: return null
		// The vital type maps to a default tracker name: "Blood Pressure" maps to the tracker
		// named "Blood Pressure", and Weight and Height both map to "General". Elvis binds tighter
		// than &&, so a null tracker counts as not default. Returns null if the list is not
		// cached.
		val defaultName = if (vitalType == "Blood Pressure") "Blood Pressure" else "General"

		return trackerList.firstOrNull {
			it.tracker?.isDefaultTracker ?: false && it.tracker?.trackerName == defaultName
		}
	}

	private fun setUpcomingAppointment(isAppointmentEnabled: Boolean) {
		Log.d("isAppointmentEnabled", isAppointmentEnabled.toString())
		if (isAppointmentEnabled) {
			// An empty list still shows the card, with its no-data layout and the book button when
			// allowed. The RecyclerView and the today card are hidden.
			if (dashboardViewModel.upcomingAppointmentList.size == 0) {
				binding.homeUpcomingAppointmentCard.visibility = View.VISIBLE
				binding.homeUpcomingAppointmentNoDataLayout.visibility = View.VISIBLE
				if (RbacUtil.checkPrivilege(
						RbacUtil.Companion.RBACPrivileges.ADD_APPOINTMENT, requireContext()
					) && ModelUtil.isPHREntryEnabled(
						authManager, "appointment"
					)
				) {
					binding.homeUpcomingAppointmentBookBtn.visibility = View.VISIBLE
				} else {
					binding.homeUpcomingAppointmentBookBtn.visibility = View.GONE
				}
				binding.homeUpcomingAppointmentRV.visibility = View.GONE
				binding.homeTodayAppointmentCard.visibility = View.GONE
			} else {
				// Splits by local date against DateTime.now(). Null dates go to upcoming, dates on
				// or before today go to the today list, and later dates go to upcoming. Example:
				// appointments dated yesterday, today and next week put the first two in the today
				// adapter and the third in the month adapter.
				val todayAppointments: ArrayList<Appointment> = ArrayList()
				val upComingAppointments: ArrayList<Appointment> = ArrayList()
				val mDateTime = DateTime.now()
				binding.homeUpcomingAppointmentNoDataLayout.visibility = View.GONE
				binding.homeUpcomingAppointmentRV.visibility = View.VISIBLE
				dashboardViewModel.upcomingAppointmentList.forEach {
					if (it.appointmentDate?.toLocalDate()
							?.isBefore(mDateTime.toLocalDate()) != true
					) {
						if (it.appointmentDate == null) {
							upComingAppointments.add(it)
						} else if (it.appointmentDate?.toLocalDate() != null && it.appointmentDate?.toLocalDate()!!
								.isEqual(mDateTime.toLocalDate())
						) {
							todayAppointments.add(it)
						} else {
							upComingAppointments.add(it)
						}
					} else {
						todayAppointments.add(it)
					}
				}

				// Each adapter's setAppointmentList returns a count, and a result of 0 hides that
				// card.
				if (todayAppointmentListAdapter.setAppointmentList(todayAppointments) == 0) {
					binding.homeTodayAppointmentCard.visibility = View.GONE
				} else {
					binding.homeTodayAppointmentCard.visibility = View.VISIBLE
				}

				if (upcomingAppointmentMonthListAdapter.setAppointmentList(upComingAppointments) == 0) {
					binding.homeUpcomingAppointmentCard.visibility = View.GONE
				} else {
					binding.homeUpcomingAppointmentCard.visibility = View.VISIBLE
				}
			}
		} else {
			binding.homeTodayAppointmentCard.visibility = View.GONE
			binding.homeUpcomingAppointmentCard.visibility = View.GONE
		}
	}

	private fun setActiveMedicationList(isMedicationEnabled: Boolean) {
		if (isMedicationEnabled) {
			val meds = dashboardViewModel.activeMedicationList
			// The card is hidden for a null or empty list, the same as for a disabled section.
			if (meds.isNullOrEmpty()) {
				binding.homeActiveMedicationsCard.visibility = View.GONE
			} else {
				// Group by drug detail id and show only the first entry of each group
				val linkedHashMap: MutableMap<String, MutableList<PatMedPOJO>> = mutableMapOf()

				// mutableMapOf returns a LinkedHashMap, so the groups keep first-seen order. The
				// key is the first drugDetail's drugDetailsId, with null mapped to "" so all such
				// entries share one group. Example: A(id 7), B(id 9), C(id 7) give 7→[A, C] and
				// 9→[B], so A and B are shown.
				meds.forEach {
					val key = it.drugDetail.first().drugDetailsId ?: ""
					val tempList = linkedHashMap.getOrPut(key) { mutableListOf() }
					tempList.add(it)
				}

				val patMedPOJOList = ArrayList<PatMedPOJO>(linkedHashMap.size)
				for (item in linkedHashMap) {
					patMedPOJOList.add(item.value.first())
				}

				activeMedicationListAdapter.setPatMedPOJOList(patMedPOJOList)
				binding.homeActiveMedicationsCard.visibility = View.VISIBLE
				binding.homeActiveMedicationsNoDataLayout.visibility = View.GONE
				binding.homeActiveMedicationsRV.visibility = View.VISIBLE
				binding.homeActiveMedicationShowMoreTV.visibility = View.VISIBLE
			}
		} else {
			binding.homeActiveMedicationsCard.visibility = View.GONE
		}
	}

	private fun checkAllDataIsReceived() {
		// Does nothing until totalRespCount reaches totalReqCount. Then the spinner goes away. Any
		// section still unfetched shows the error layout and leaves the content hidden; otherwise
		// the content is shown and, in a posted runnable, smooth-scrolled to y = scrollView.top
		// after the visibility change is laid out.
		if (dashboardViewModel.totalRespCount == totalReqCount) {
			binding.homeProgress.root.visibility = View.GONE
			dashboardViewModel.isDashboardProgressStillPresent = false
			if (!dashboardViewModel.isActiveMedicationFetch ||
				!dashboardViewModel.isUpcomingAppointmentFetch ||
				!dashboardViewModel.isVitalsFetch ||
				!dashboardViewModel.isInvoiceFetch ||
				!dashboardViewModel.isMessageFetch || !dashboardViewModel.isQuestionnaireFetch
			) {
				binding.homeErrorLayout.root.visibility = View.VISIBLE
			} else {
				binding.homeScrollView.visibility = View.VISIBLE
				binding.homeScrollView.post {
					if (binding.homeScrollView != null) {
						val scrollView = binding.homeScrollView
						scrollView.smoothScrollTo(0, scrollView.top)
					}
				}
			}
			// Cleared in both outcomes so retry or another trigger can start fetchFeeds again.
			// Failed sections keep false flags, so they are the only ones requested next time.
			dashboardViewModel.isfetchFeedsCalled = false
		}
	}

	/**
	 * Public hooks that freeze or release scrolling through the scroll view's setScrollingEnable.
	 */
	fun blockHomeScrollView() {
		binding.homeScrollView.setScrollingEnable(false)
	}

	fun unblockHomeScrollView() {
		binding.homeScrollView.setScrollingEnable(true)
	}

	/**
	 * Shows the spinner without touching the error layout or any fetch state.
	 */
	private fun showProgress() {
		binding.homeProgress.root.visibility = View.VISIBLE
		binding.homeScrollView.visibility = View.GONE
	}

	/**
	 * Both parameters are ignored; every trigger just runs fetchFeeds, whose isfetchFeedsCalled
	 * guard keeps loads from overlapping.
	 */
	private fun startPopulate(sectionConfig: SectionConfigList?, isFromWeb: Boolean) {
		fetchFeeds()
	}

	private fun deleteUpcomingAppointment(
		item: Appointment,
		position: Int,
		parentPosition: Int,
		isFromToday: Boolean
	) {
		// The dialog width is the screen width minus the common horizontal margin on each side.
		// Example: a 1080 px screen with a 48 px margin gives 1080 - 96 = 984 px.
		val dialogwidth = UIUtil.getScreenWidth(requireActivity()) -
			resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2
		val dialog = MDCancelAppointmentDialog(requireActivity(), dialogwidth, picasso)
		dialog.appointment = item
		// Confirming in the dialog with a reason runs deleteAppointment with the row's original
		// position, parent position and list origin.
		dialog.setCancelAppointmentListener(object :
			MDCancelAppointmentDialog.CancelAppointmentListener {
			override fun onCancelAppointmentClick(reasonToCancel: String) {
				deleteAppointment(item, position, reasonToCancel, parentPosition, isFromToday)
			}
		})
		dialog.show()
	}

	private fun showCancelAppointmentComposeView(message: String) {
		// Makes appointmentCV visible and sets its content to a
		// HomeFragmentCancelAppointmentMessageDialog built from the message and this fragment,
		// then invokes it.
		binding.appointmentCV.visibility = View.VISIBLE
		binding.appointmentCV.setContent {
			HomeFragmentCancelAppointmentMessageDialog(
				message,
				this
			)()
		}
	}

	private fun showContactPracticeMessageDialog(message: String) {
		// Same hosting pattern as showCancelAppointmentComposeView, using the contact-practice
		// dialog.
		binding.appointmentCV.visibility = View.VISIBLE
		binding.appointmentCV.setContent {
			HomeFragmentContactPracticeMessageDialog(
				message,
				this
			)()
		}
	}

	internal fun contactPractice() {
		// Opens the compose screen only when the message module is enabled, the view model reports
		// composing as available, and the user holds ADD_MESSAGES. Otherwise it shows
		// message_restriction_msg in the contact-practice dialog. The method is internal, so it
		// can be called from outside this class within the module.
		if (ModelUtil.isModuleEnabled(
				authManager.getSelectedPatientSection(), "message"
			) && dashboardViewModel.isComposeAvailable &&
			RbacUtil.checkPrivilege(
				RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES,
				requireActivity().applicationContext
			)
		) {
			intentToContactPractice()
		} else {
			val message = getString(R.string.message_restriction_msg)
			showContactPracticeMessageDialog(message)
		}
	}

	private fun intentToContactPractice() {
		val intent = Intent(requireActivity(), ComposeMessageActivity::class.java)
		// Applies the same restriction filter as onCardClick: only entries that are not
		// message-restricted and allow PHR messaging.
		val composeMsgRestrictionList = dashboardViewModel.composeMsgRestrictionList.filter {
			!it.isMessageRestrict && it.allowPHRMessaging
		}
		intent.putExtra(
			"messageComposeMsgRestrictionList",
			MDJsonBuilder.formComposeMsgRestrictionList(composeMsgRestrictionList)
		)
		startActivity(intent)
		requireActivity().overridePendingTransition(
			R.anim.slide_in_right, R.anim.slide_out_left
		)
	}

	/**
	 * reasonToCancel has a default value but comes before two required parameters, so callers must
	 * still pass it positionally or use named arguments.
	 */
	private fun deleteAppointment(
		item: Appointment,
		position: Int,
		reasonToCancel: String? = null,
		parentPosition: Int,
		isFromToday: Boolean
	) {
		val activity = requireActivity()
		if (activity is DashboardActivity) {
			activity.progressDialog.show()
		}
		// Observed with the fragment itself, not viewLifecycleOwner, as lifecycle owner. The
		// progress dialog closes on any non-null result.
		dashboardViewModel.deleteAppointment(item, reasonToCancel).observe(this) {
			if (it != null) {
				if (activity is DashboardActivity) {
					activity.progressDialog.dismiss()
				}
				// A Boolean result takes the success path. The row is removed from the list it
				// came from: by position for today, or by parentPosition plus position for the
				// month list. The card is hidden when the adapter returns 0.
				if (it is Boolean) {
					if (isFromToday) {
						if (todayAppointmentListAdapter.removeAppointment(position) == 0) {
							binding.homeTodayAppointmentCard.visibility = View.GONE
						} else {
							binding.homeTodayAppointmentCard.visibility = View.VISIBLE
						}
					} else {
						if (upcomingAppointmentMonthListAdapter.removeAppointment(
								parentPosition, position
							) == 0
						) {
							binding.homeUpcomingAppointmentCard.visibility = View.GONE
						} else {
							binding.homeUpcomingAppointmentCard.visibility = View.VISIBLE
						}
					}
					UIUtil.showToast(
						requireActivity(), R.string.appointment_cancel_success_msg,
						Toast.LENGTH_LONG
					)
				} else if (it is APIResponseError) {
					// An APIResponseError only shows a toast, and both lists stay unchanged.
					UIUtil.showToast(
						requireActivity(), R.string.error_appointment_cancel_msg,
						Toast.LENGTH_LONG
					)
				}
			}
		}
	}
}
