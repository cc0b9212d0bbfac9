/*
 * Shows one lab result group. It copies the group id, practice id, interpretation and lab name
 * from the launching intent into the view model. It then either replays an earlier successful
 * result from labResultDetailLive or starts a fetch through labResultDetail. A fetched
 * MedicalRecordGroup is cached in labResultDetailLive and rendered by setLabResultDetail, while an
 * APIResponseError shows the error page, whose retry button fetches again. The adapter's listener
 * hides the progress view and opens the graph screen for a tapped parameter.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityLabResultDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class LabResultDetailActivity : MDBaseActivity() {
    private lateinit var binding: ActivityLabResultDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var labResultDetailListAdapter: LabResultDetailListAdapter

    private lateinit var labResultDetailViewModel: LabResultDetailViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLabResultDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model must exist before the intent extras below are written into it; because it
        // is scoped to this activity, it is returned again after a configuration change, which
        // lets isMedicalRecordDetailFetch survive.
        labResultDetailViewModel = ViewModelProvider(this, viewModelFactory)
            .get(LabResultDetailViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.labResultDetailToolbar)
        UIUtil.applyViewInsertForBottomView(binding.labResultDetailMainLayout)

        // Missing extras become empty strings, so the view model never holds null ids; an empty
        // interpretation later hides the interpretation row.
        labResultDetailViewModel.groupId = intent?.getStringExtra("labResultGroupId") ?: ""
        labResultDetailViewModel.practiceId = intent?.getStringExtra("practiceId") ?: ""
        labResultDetailViewModel.interpretation = intent?.getStringExtra("interpretation") ?: ""

        binding.labResultDetailToolbarTxtTV.text = intent?.getStringExtra("labResultLabName") ?: ""

        binding.labResultDetailRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.labResultDetailRV.adapter = labResultDetailListAdapter

        // A true flag means an earlier fetch already produced a MedicalRecordGroup, so it is
        // replayed from labResultDetailLive instead of being requested again.
        when (labResultDetailViewModel.isMedicalRecordDetailFetch) {
            true -> {
                // Observers owned by this activity are removed before a new one is added, so each
                // replayed value is rendered by one callback only.
                if (labResultDetailViewModel.labResultDetailLive.hasActiveObservers()) {
                    labResultDetailViewModel.labResultDetailLive.removeObservers(this)
                }
                labResultDetailViewModel.labResultDetailLive.observe(this@LabResultDetailActivity) { labResultDetail ->
                    if (labResultDetail != null) {
                        setLabResultDetail(labResultDetail)
                    }
                }
            }
            else -> {
                fetchLabResultDetail()
            }
        }

        binding.labResultDetailBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.labResultDetailErrorPage.errorPageTryAgainBtn.setOnClickListener {
            // The flag is reset and the error page hidden before fetching, so the progress view
            // shown by fetchLabResultDetail is not covered.
            labResultDetailViewModel.isMedicalRecordDetailFetch = false
            binding.labResultDetailErrorPage.root.visibility = View.GONE
            fetchLabResultDetail()
        }

        labResultDetailListAdapter?.setLabResultDetailListAdapterListener(object: LabResultDetailListAdapter.LabResultDetailListAdapterListener {
            override fun notifyLabResultHeightIsTaken() {
                // The progress view stays visible for 300 ms after the adapter reports its height,
                // then is hidden.
                handler.postDelayed({
                    binding.labResultDetailProgress.root.visibility = View.GONE
                },300)
            }
            override fun labResultDetailPlot(paramName: String, referenceText: String?, recordUnit: String?) {
                intentToLabResultDetailPlot(paramName,referenceText, recordUnit)
            }
        })
    }

    /**
     * Shows progress and hides the content, then observes labResultDetail; only MedicalRecordGroup
     * and APIResponseError are handled, so a null or other value leaves the progress view showing.
     */
    private fun fetchLabResultDetail() {
        binding.labResultDetailProgress.root.visibility = View.VISIBLE
        binding.labResultDetailScroll.visibility = View.GONE
        labResultDetailViewModel.labResultDetail.observe(this@LabResultDetailActivity) {labResultDetail ->
            if (labResultDetail != null) {
                when (labResultDetail) {
                    is MedicalRecordGroup -> {
                        // Setting the flag and posting the group to labResultDetailLive makes a
                        // later onCreate take the replay branch instead of fetching again.
                        labResultDetailViewModel.isMedicalRecordDetailFetch = true
                        labResultDetailViewModel.labResultDetailLive?.postValue(labResultDetail)
                        setLabResultDetail(labResultDetail)
                    }
                    is APIResponseError -> {
                        binding.labResultDetailProgress.root.visibility = View.GONE
                        binding.labResultDetailScroll.visibility = View.GONE
                        binding.labResultDetailErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Swaps progress for content, hands the entries to the adapter, fills the header card and
     * wires the full-report button.
     */
    private fun setLabResultDetail(labResultDetail: MedicalRecordGroup) {
        binding.labResultDetailProgress.root.visibility = View.GONE
        binding.labResultDetailScroll.visibility = View.VISIBLE

        labResultDetailListAdapter?.setMedicalRecordEntries(labResultDetail.medicalRecordEntryList)

        // ::: SET RESULT HEADER CARD :::
        setResultHeaderCard(labResultDetail)

        // ::: ALWAYS SHOW MESSAGE TO PATIENT CARD AND VIEW FULL REPORT :::
        binding.labResultMessageToPatientCard.visibility = View.VISIBLE
        binding.labResultViewFullReportBtn.setOnClickListener {
            val intentToPdfDetail = Intent(this@LabResultDetailActivity, LabDetailPDFActivity::class.java)
            // The report screen receives the group's own groupId, not the id read from the intent.
            intentToPdfDetail.putExtra("labResultGroupId", labResultDetail.groupId)
            intentToPdfDetail.putExtra("practiceId", labResultDetailViewModel.practiceId)
            startActivity(intentToPdfDetail)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Populate the result header card.
     * Shows each field only when its value is non-empty; hides both label and value when empty.
     */
    fun setResultHeaderCard(labResultDetail: MedicalRecordGroup) {
        // Reviewer, date and message to patient all come from the first entry only; an empty entry
        // list hides all three rows.
        val firstEntry = labResultDetail.medicalRecordEntryList.firstOrNull()
        val reviewerName = firstEntry?.reviewMedicalRecordEntry?.reviewerName
        // Rows are only ever hidden here, never made visible again, so a row hidden on an earlier
        // call stays hidden even if a later group has a value.
        if (!reviewerName.isNullOrBlank()) {
            binding.lrReviewedByValueTv.text = reviewerName
        } else {
            binding.lrReviewedByLabelTv.visibility = View.GONE
            binding.lrReviewedByValueTv.visibility = View.GONE
        }

        // The pattern gives a three-letter month, a two-digit day and a four-digit year; a null
        // date hides the date row.
        val dateStr = firstEntry?.date?.toString("MMM dd, yyyy")
        if (!dateStr.isNullOrBlank()) {
            binding.lrDateValueTv.text = dateStr
        } else {
            binding.lrDateLabelTv.visibility = View.GONE
            binding.lrDateValueTv.visibility = View.GONE
        }

        // Report status is read from the group itself rather than from the first entry.
        val reportStatus = labResultDetail.reportStatus
        if (!reportStatus.isNullOrBlank()) {
            binding.lrResultStatusValueTv.text = reportStatus
        } else {
            binding.lrResultStatusValueTv.visibility = View.GONE
            binding.lrResultStatusLabelTv.visibility = View.GONE
        }

        val messageToPatient = firstEntry?.reviewMedicalRecordEntry?.messageToPatient
        if (!messageToPatient.isNullOrBlank()) {
            binding.lrPhysicianAdviceValueTv.text = messageToPatient
        } else {
            binding.lrPhysicianAdviceValueTv.visibility = View.GONE
            binding.lrPhysicianAdviceLabelTv.visibility = View.GONE
        }

        // Interpretation comes from the intent extra, not from the fetched group, so it is shown
        // even when the group has no entries.
        val interpretation = labResultDetailViewModel?.interpretation ?: ""
        if (interpretation.isNotBlank()) {
            // The colour is chosen by UIUtil from the interpretation text before the text is set.
            UIUtil.setInterpretationColor(binding.lrInterpretationValueTv, interpretation)
            binding.lrInterpretationValueTv.text = interpretation
        } else {
            binding.lrInterpretationLabelTv.visibility = View.GONE
            binding.lrInterpretationValueTv.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation uses the reverse slide of the forward transitions.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The parameter name, reference range and unit are passed under their extra keys; the
     * reference text and unit may be null and are put as given.
     */
    fun intentToLabResultDetailPlot(paramName: String, referenceText: String?, recordUnit: String?) {
        val intentToGraphActivity = Intent(this@LabResultDetailActivity, LabDetailsGraphActivity::class.java)
        intentToGraphActivity.putExtra("labParamName", paramName)
        intentToGraphActivity.putExtra("labParamReferenceRange", referenceText)
        intentToGraphActivity.putExtra("labParamUnit", recordUnit)
        startActivity(intentToGraphActivity)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
