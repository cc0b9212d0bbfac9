/*
 * Lets the user enter or edit one dated set of flowsheet values and sends it through
 * AddFlowsheetDataViewModel. onCreate parses the intent extras into the view model. renderEntries
 * then walks the flowsheet's entries in order and appends fields for each to the main layout,
 * keyed everywhere by the entry's index. Vital and lab fields are kept in vitalViews and
 * vitalLists under that index; updatePrimaryVitalValue and updateBMICal work on those same maps.
 * saveFlowsheetData reads every field back by that index, or by index plus NOTES_TAG_OFFSET for
 * notes, builds a PHRFlowsheets and finishes on success.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddFlowsheetDataBinding
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetInstructionBinding
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetVitalLabBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.FlowsheetEntries
import com.ralvato.phr.mphr.model.FlowsheetVital
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.ui.components.MDTimePickerDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.TemplateUIUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

/**
 * Adds a flowsheet entry, or edits one when "flowsheetDataSelect" carries it. Each parameter of
 * the flowsheet ("flowsheetListSelect") gets a field: numbers for vitals and labs, a text for
 * questions, a card for instructions; parameters may take notes too. BMI is worked out from the
 * weight and height fields.
 */
class AddFlowsheetDataActivity : MDBaseActivity() {

    companion object {
        // Notes fields are tagged with this plus the parameter's index
        private const val NOTES_TAG_OFFSET = 1000
        // A vital holding two numbers, such as blood pressure 120/80 or height 5/11 (ft/in)
        private const val VITAL_PART_SEPARATOR = "/"
    }

    /**
     * Read at the ViewModelProvider call in onCreate, so it must be injected before then or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityAddFlowsheetDataBinding
    private lateinit var addFlowsheetDataViewModel: AddFlowsheetDataViewModel

    /**
     * Starts at the time the screen opens; an edited entry's own date replaces it in onCreate, the
     * pickers change it, and saveFlowsheetData sends it.
     */
    private var observedOn: DateTime = DateTime.now()
    // Fields of each vital or lab parameter, by the parameter's index
    private val vitalViews = HashMap<Int, ArrayList<ItemAddFlowsheetVitalLabBinding>>()
    /**
     * Parallel to vitalViews: for each index, part n of this list belongs to field n there, which
     * updatePrimaryVitalValue relies on when it finds a field by a vital's position.
     */
    private val vitalLists = HashMap<Int, ArrayList<FlowsheetVital>>()
    private val tagToIdMap = LinkedHashMap<String, String>()
    /**
     * A boxed flag, so every VitalsEntryTextWatcher holds the same object that renderEntries sets
     * rather than a copy of its value.
     */
    private val hasBMICal = Ref.BooleanRef()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFlowsheetDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForToolbar(binding.addFlowsheetDataToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addFlowsheetDataRootLayout)
        addFlowsheetDataViewModel =
            ViewModelProvider(this, viewModelFactory)[AddFlowsheetDataViewModel::class.java]

        // An unparsable extra yields null from parseStringAsJsonObject and so an empty JsonObject;
        // with no extra at all the view model keeps the flowsheet it already had.
        intent.getStringExtra("flowsheetListSelect")?.let {
            addFlowsheetDataViewModel.flowsheet =
                MDParsingHelper.formFlowsheetObj(ModelUtil.parseStringAsJsonObject(it) ?: JsonObject())
        }
        addFlowsheetDataViewModel.flowsheet.practiceId = intent.getStringExtra("practiceId")
        // Present only when editing; its values and notes prefill the fields in renderEntries and
        // its id is sent again on save.
        intent.getStringExtra("flowsheetDataSelect")?.let {
            addFlowsheetDataViewModel.phrFlowsheets =
                MDParsingHelper.formFlowsheetEntryObj(ModelUtil.parseStringAsJsonObject(it) ?: JsonObject())
        }
        addFlowsheetDataViewModel.phrFlowsheets?.date?.let { observedOn = it }

        binding.addFlowsheetDataToolbarText.text = addFlowsheetDataViewModel.flowsheet.name
        binding.addFlowsheetDataBackBtn.setOnClickListener { onBackPressed() }
        binding.addFlowsheetDataObservedOnCardview.setOnClickListener { showDatePicker() }
        binding.addFlowsheetDataBtn.setOnClickListener { saveFlowsheetData() }
        // Both run after the extras are parsed, since they read observedOn and the flowsheet set
        // above.
        renderObservedOn()
        renderEntries()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun renderObservedOn() {
        binding.addFlowsheetDataObservedOnTV.text =
            observedOn.toString(ModelUtil.charmFlowsheetDataDateFormatter())
    }

    // The date, then the time; neither may lie in the future.
    private fun showDatePicker() {
        // DatePickerDialog counts months from 0 and Joda-Time from 1, hence monthOfYear - 1 when
        // seeding and month + 1 when reading: March is 2 in the picker and 3 in DateTime.
        val datePickerDialog = DatePickerDialog(this, { _, year, month, day ->
            MDTimePickerDialog(this, { _, hourOfDay, minute ->
                val selected = DateTime(year, month + 1, day, hourOfDay, minute)
                // maxDate only stops future days, so a later hour today can still be picked; it is
                // replaced by the current time, so 23:00 chosen at 15:00 becomes 15:00.
                observedOn = if (selected.isAfterNow) DateTime.now() else selected
                renderObservedOn()
            }, observedOn.hourOfDay, observedOn.minuteOfHour, false).show()
        }, observedOn.year, observedOn.monthOfYear - 1, observedOn.dayOfMonth)
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Case-insensitive prefix match; an entry with a null type is neither.
     */
    private fun isVitalOrLab(entry: FlowsheetEntries) =
        entry.type?.startsWith("VITAL", true) == true || entry.type?.startsWith("LAB", true) == true

    private fun isInstruction(entry: FlowsheetEntries) = entry.type.equals("INSTRUCTION", true)

    private fun renderEntries() {
        val entries = addFlowsheetDataViewModel.flowsheet.flowsheetEntries
        val savedEntries = addFlowsheetDataViewModel.phrFlowsheets?.flowsheetEntries.orEmpty()
        val mainLayout = binding.addFlowsheetDataMainLayout
        // -1 when no vital or lab entry carries the BMI model id as its name, which hasBMICal
        // records as false.
        val bmiIndex = entries.indexOfFirst { isVitalOrLab(it) && it.name.equals(ModelUtil.wellnessBMIModelId, true) }
        hasBMICal.element = bmiIndex >= 0

        // A saved value is matched to an entry by flowSheetEntryId, taking the first match;
        // entries with no match start empty.
        entries.forEachIndexed { index, entry ->
            val saved = savedEntries.firstOrNull { it.flowSheetEntryId == entry.flowSheetEntryId }
            when {
                isInstruction(entry) -> {
                    val instructionBinding =
                        ItemAddFlowsheetInstructionBinding.inflate(LayoutInflater.from(this), mainLayout, false)
                    instructionBinding.addFlowsheetDataInstructionTV.text = entry.name
                    mainLayout.addView(instructionBinding.root)
                }
                // Vitals and labs pass their saved value for splitting; other non-instruction
                // entries become question fields given their index, which saveFlowsheetData looks
                // up again with findViewWithTag.
                isVitalOrLab(entry) -> renderVital(index, entry, saved?.value, bmiIndex)
                else -> TemplateUIUtil.createQuestionAnswer(
                    !entry.fieldType.equals("TEXTAREA", true), mainLayout, entry.name ?: "",
                    entry.flowSheetEntryId ?: "", false, saved?.value, tagToIdMap, false, true, this, index
                )
            }
            // Notes fields use NOTES_TAG_OFFSET + index, so entry 3's notes are at 1003; they stay
            // apart from the plain index tags only while the flowsheet has at most 1000 entries.
            if (entry.addAdditionalNotes) {
                TemplateUIUtil.createQuestionAnswer(
                    false, mainLayout, entry.additionalNotesLabel ?: "", entry.flowSheetEntryId ?: "",
                    false, saved?.comments, tagToIdMap, false, true, this, NOTES_TAG_OFFSET + index
                )
            }
        }
        // The fields go above the save button
        mainLayout.removeView(binding.addFlowsheetDataBtn)
        // Removing and re-adding moves the button, already a child of this layout, after every row
        // appended above.
        mainLayout.addView(binding.addFlowsheetDataBtn)
    }

    /**
     * Splits a vital into the numbers it is entered as: blood pressure as systolic and diastolic,
     * a height in ft/in as feet and inches (inches carry into feet at 12).
     */
    private fun formVitalList(entry: FlowsheetEntries, value: String?): ArrayList<FlowsheetVital> {
        // A null value gives no parts, so every FlowsheetVital below starts with a null value;
        // "120/80" gives 120 and 80.
        val parts = value?.split(VITAL_PART_SEPARATOR).orEmpty()
        return when {
            // The name check comes first, so any entry whose name contains "pressure", whatever
            // its unit, is split in two.
            entry.name?.contains("pressure", true) == true -> arrayListOf(
                FlowsheetVital(entry.name, entry.unit, parts.getOrNull(0), isDecimal = false),
                FlowsheetVital("Diastolic", entry.unit, parts.getOrNull(1), isDecimal = false)
            )
            // The inches part has a null name; updatePrimaryVitalValue uses a blank name to find
            // the part to reset.
            entry.unit.equals("ft/in", true) -> arrayListOf(
                FlowsheetVital(entry.name, "ft", parts.getOrNull(0), maxValue = 9, isDecimal = false),
                FlowsheetVital(null, "in", parts.getOrNull(1), maxValue = 12, isDecimal = false)
            )
            entry.type?.startsWith("LAB", true) == true ->
                arrayListOf(FlowsheetVital(entry.name, entry.unit, value, maxValue = Int.MAX_VALUE))
            else -> arrayListOf(FlowsheetVital(entry.name, entry.unit, value))
        }
    }

    private fun renderVital(index: Int, entry: FlowsheetEntries, value: String?, bmiIndex: Int) {
        val internalList = formVitalList(entry, value)
        val views = ArrayList<ItemAddFlowsheetVitalLabBinding>()
        internalList.forEachIndexed { partIndex, vital ->
            val vitalBinding = ItemAddFlowsheetVitalLabBinding.inflate(
                LayoutInflater.from(this), binding.addFlowsheetDataMainLayout, false
            )
            vitalBinding.addFlowsheetDataVitalLabLabel.text = entry.name
            // Only the first part shows the entry's name; later parts such as diastolic or inches
            // show just their unit.
            vitalBinding.addFlowsheetDataVitalLabLabel.visibility = if (partIndex == 0) View.VISIBLE else View.GONE
            vitalBinding.addFlowsheetDataVitalLabUnitTV.text = vital.unit
            val editText = vitalBinding.addFlowsheetDataVitalLabET
            editText.inputType = if (vital.isDecimal)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER
            editText.tag = index
            editText.setText(vital.value)
            // BMI is worked out, not typed
            if (index == bmiIndex) editText.isEnabled = false
            // Each watcher gets the whole part list and the shared hasBMICal box, not just its own
            // part.
            editText.addTextChangedListener(
                VitalsEntryTextWatcher(vital, vitalBinding, this, internalList, hasBMICal, entry, bmiIndex)
            )
            views.add(vitalBinding)
            binding.addFlowsheetDataMainLayout.addView(vitalBinding.root)
        }
        vitalViews[index] = views
        vitalLists[index] = internalList
    }

    /**
     * The second number of a vital reached its limit (12 inches): it carries one into the first
     * number and starts again from 0.
     */
    internal fun updatePrimaryVitalValue(tag: Int, primaryVital: FlowsheetVital) {
        // tag is the entry index; an entry not rendered as a vital leaves both lookups null and
        // the call does nothing.
        val views = vitalViews[tag] ?: return
        val vitals = vitalLists[tag] ?: return
        val primaryET = views.getOrNull(vitals.indexOf(primaryVital))?.addFlowsheetDataVitalLabET ?: return
        val primaryValue = (primaryET.text?.toString()?.toIntOrNull() ?: 0) + 1
        // An empty first field counts as 0 and becomes 1. At the limit nothing changes, so 9 ft
        // stays 9 and the inches are not reset; otherwise 5 ft becomes 6 ft and the inches go back
        // to 0.
        if (primaryValue <= primaryVital.maxValue) {
            primaryET.setText(primaryValue.toString())
            vitals.forEachIndexed { partIndex, vital ->
                if (vital.name.isNullOrBlank()) views[partIndex].addFlowsheetDataVitalLabET.setText("0")
            }
        }
    }

    /**
     * Fills the BMI field from the weight (kg or lbs) and height (cm, m, in or ft/in) fields, or
     * clears it while either is missing.
     */
    internal fun updateBMICal(bmiIndex: Int) {
        val entries = addFlowsheetDataViewModel.flowsheet.flowsheetEntries
        val bmiET = vitalViews[bmiIndex]?.firstOrNull()?.addFlowsheetDataVitalLabET ?: return
        // Weight and height are found by entry name ignoring case; -1 when missing leaves the
        // lookups below null, which clears the BMI.
        val weightIndex = entries.indexOfFirst { it.name.equals("Weight", true) }
        val heightIndex = entries.indexOfFirst { it.name.equals("Height", true) }
        val weight = vitalViews[weightIndex]?.firstOrNull()?.addFlowsheetDataVitalLabET?.text?.toString()?.toDoubleOrNull()
        val heightParts = vitalViews[heightIndex]?.map {
            it.addFlowsheetDataVitalLabET.text?.toString()?.toDoubleOrNull() ?: 0.0
        }.orEmpty()
        val weightKg = weight?.let {
            // entries[weightIndex] is only reached when a weight was read, so weightIndex is not
            // -1 here; 154 lb becomes about 69.9 kg.
            if (entries[weightIndex].unit?.startsWith("lb", true) == true) it * 0.45359237 else it
        }
        // Empty or non-numeric parts count as 0. For ft/in, 5 and 11 give (60 + 11) × 0.0254 =
        // 1.8034 m; any unit not listed, null included, is taken as centimetres.
        val heightM = when (entries.getOrNull(heightIndex)?.unit?.lowercase(Locale.ROOT)) {
            "ft/in" -> (heightParts.getOrElse(0) { 0.0 } * 12 + heightParts.getOrElse(1) { 0.0 }) * 0.0254
            "in" -> heightParts.getOrElse(0) { 0.0 } * 0.0254
            "m" -> heightParts.getOrElse(0) { 0.0 }
            else -> heightParts.getOrElse(0) { 0.0 } / 100
        }
        // 70 kg at 1.8034 m gives 70 / 3.2523 ≈ 21.5. A height of 0 clears the field instead of
        // dividing by zero, and Locale.ENGLISH keeps a dot as the decimal mark on any device.
        bmiET.setText(
            if (weightKg != null && heightM > 0) String.format(Locale.ENGLISH, "%.1f", weightKg / (heightM * heightM)) else ""
        )
    }

    private fun saveFlowsheetData() {
        val flowsheet = addFlowsheetDataViewModel.flowsheet
        // phrFlowsheetId is null for a new entry and the edited entry's id otherwise.
        val phrFlowsheets = PHRFlowsheets(
            phrFlowsheetId = addFlowsheetDataViewModel.phrFlowsheets?.phrFlowsheetId,
            flowSheetId = flowsheet.flowSheetId,
            date = observedOn,
            practiceId = flowsheet.practiceId
        )
        val mainLayout = binding.addFlowsheetDataMainLayout
        flowsheet.flowsheetEntries.forEachIndexed { index, entry ->
            val value = when {
                isInstruction(entry) -> null
                // Parts are trimmed and joined with "/" in the order formVitalList splits them, so
                // 120 and 80 save as "120/80". If every part is blank the value is null, while 5
                // and an empty inches field give "5/".
                isVitalOrLab(entry) -> vitalViews[index]?.map {
                    it.addFlowsheetDataVitalLabET.text?.toString()?.trim().orEmpty()
                }?.takeIf { parts -> parts.any { it.isNotBlank() } }?.joinToString(VITAL_PART_SEPARATOR)
                else -> mainLayout.findViewWithTag<EditText>(index)?.text?.toString()?.trim()
            }
            // Entries without a notes field find no view and get null comments.
            val comments = mainLayout.findViewWithTag<EditText>(NOTES_TAG_OFFSET + index)?.text?.toString()?.trim()
            phrFlowsheets.flowsheetEntries.add(entry.copy(value = value, comments = comments))
        }
        // Notes alone do not count: the save stops unless at least one entry has a non-blank
        // value.
        if (phrFlowsheets.flowsheetEntries.all { it.value.isNullOrBlank() }) {
            UIUtil.showToast(this, getString(R.string.error_empty_value, flowsheet.name ?: ""), Toast.LENGTH_LONG)
            return
        }
        progressDialog.show()
        progressDialog.setMessage(R.string.update_data_str)
        // Only true closes the screen with RESULT_OK; an APIResponseError shows its message or a
        // generic one, and any other result just dismisses the progress dialog.
        addFlowsheetDataViewModel.updateFlowsheet(phrFlowsheets).observe(this) { result ->
            progressDialog.dismiss()
            if (result == true) {
                setResult(Activity.RESULT_OK)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else if (result is APIResponseError) {
                UIUtil.showToast(this, result.errorMsg ?: getString(R.string.requestFailedTryAgain), Toast.LENGTH_LONG)
            }
        }
    }
}
