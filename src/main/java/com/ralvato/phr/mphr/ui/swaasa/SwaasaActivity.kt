/*
 * Runs a respiratory screening screen: it reads launch extras into SwaasaViewModel, can hold the
 * content behind a four-digit PIN, lets the user toggle symptom chips and record a short audio
 * clip, then submits the clip with the chip selections. Loading goes through getSwaasaData, which
 * switches between the main, PIN, progress and empty views based on the LiveData value, a Boolean
 * on success or an APIResponseError code. Recording starts only from the permission accept
 * callback, writes a wav file through ExtAudioRecorder, and a delayed runnable calls stopAudio,
 * which builds a MediaPlayer for playback. modelList is shared state: chip taps flip its flags,
 * and the same list goes to the submit call.
 */
package com.ralvato.phr.mphr.ui.swaasa

import android.Manifest
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivitySwaasaBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.SwaasaModel
import com.ralvato.phr.mphr.util.ExtAudioRecorder
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import javax.inject.Inject

class SwaasaActivity : MDBaseActivity() {

    /**
     * Created in stopAudio after a recording succeeds, released before being replaced and in
     * onDestroy; while it is null the pause/play button does nothing.
     */
    private var player: MediaPlayer? = null
    lateinit var binding: ActivitySwaasaBinding

    /**
     * Built in onCreate before any listener can use it, then handed to PermissionUtil by the
     * record button and by the denied callback.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from the injected factory, so viewModelFactory must already be
     * populated when onCreate runs.
     */
    lateinit var swaasaViewModel: SwaasaViewModel

    private var extAudioRecorder: ExtAudioRecorder? = null
    /**
     * True only between a recorder start that did not report ERROR and the matching stopAudio;
     * onBackPressed ignores back presses while it is set.
     */
    private var isAudioRecording = false
    /**
     * Set when the server reports a wrong PIN; the text watcher reads it to decide whether to undo
     * the error styling.
     */
    private var isOTPError = false

    /**
     * Each entry pairs a keyName with a label resource; chip taps flip that entry's isSelected,
     * and the whole list is passed to swaasaViewModel.recordAudio, so the selections travel with
     * it.
     */
    private val modelList = arrayListOf(
        SwaasaModel(
            keyName = "frequent_cough",
            string = R.string.swaasa_questionnaire_label_1
        ),
        SwaasaModel(
            keyName = "sputum",
            string = R.string.swaasa_questionnaire_label_2
        ),
        SwaasaModel(
            keyName = "cough_at_night",
            string = R.string.swaasa_questionnaire_label_3
        ),
        SwaasaModel(
            keyName = "wheezing",
            string = R.string.swaasa_questionnaire_label_4
        ),
        SwaasaModel(
            keyName = "pain_in_chest",
            string = R.string.swaasa_questionnaire_label_5
        ),
        SwaasaModel(
            keyName = "shortness_of_breath",
            string = R.string.swaasa_questionnaire_label_6
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwaasaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        swaasaViewModel =
            ViewModelProvider(this, viewModelFactory)[SwaasaViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.swaasaToolbar)
        UIUtil.applyViewInsertForBottomView(binding.swaasaRootLayout)

        // Read first because it decides whether the id and PIN extras are read; in flowsheet mode
        // swaasaId and askOTP keep whatever values the ViewModel already holds.
        swaasaViewModel.isFlowsheet = intent.getBooleanExtra("swaasaIsFlowsheet", false)

        // Done before any click listener is set, so requestPermissionLauncher is non-null by the
        // time the record button can be pressed.
        initializePermissionResultLauncher()

        if (!swaasaViewModel.isFlowsheet) {
            swaasaViewModel.swaasaId = intent.getStringExtra("swaasaId") ?: ""
            swaasaViewModel.askOTP = intent.getBooleanExtra("swaasaShowOtp", false)
        }

        // Example: outside flowsheet mode with no "swaasaId" extra, the id becomes "", so the
        // empty view is shown and the submit button and toolbar scroll are hidden.
        if (swaasaViewModel.swaasaId.isBlank() && !swaasaViewModel.isFlowsheet) {
            binding.swaasaEmptyTV.root.visibility = View.VISIBLE
            binding.swaasaBtn.visibility = View.GONE
            binding.swaasaToolbarScroll.visibility = View.GONE
        } else {
            binding.swaasaEmptyTV.root.visibility = View.GONE
            binding.swaasaBtn.visibility = View.VISIBLE
            binding.swaasaToolbarScroll.visibility = View.VISIBLE
        }

        for (model in modelList) {
            addChipMetric(model)
        }

        // Only clears error styling: once isOTPError is set and the field holds non-blank text,
        // e.g. the first digit typed after a wrong PIN cleared it, the label returns to the
        // primary colour and the error text is hidden.
        binding.swaasaOtpPinET.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                val otp = p0?.toString()?:""
                if (otp.isNotBlank() && isOTPError){
                    binding.swaasaOTPLabel.setTextColor(ContextCompat.getColor(this@SwaasaActivity, R.color.colorPrimary))
                    binding.swaasaOTPErrorTV.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // The click does not record directly; recording starts in permissionAcceptCallBack once
        // PermissionUtil reports RECORD_AUDIO as granted.
        binding.swaasaRecordBtn.setOnClickListener {
            PermissionUtil.requestRecordAudioPermission(this,
                this::permissionAcceptCallBack,
                requestPermissionLauncher)
        }

        // Restores the record controls and hides playback before deleting the clip files; the
        // player keeps its reference until the next successful recording or onDestroy.
        binding.swaasaDeleteBtn.setOnClickListener {

            binding.swaasaRecordBtn.visibility = View.VISIBLE
            binding.swaasaRecordLabel.visibility = View.VISIBLE
            binding.swaasaRecordAudioSeparator.visibility = View.GONE
            binding.swaasaRecordAudioPausePlayLayout.visibility = View.GONE

            FileUtil.deleteSwaasaFiles(this)
        }

        // Toggles playback and swaps the icon to match; the completion listener set in stopAudio
        // puts the play icon back when the clip ends.
        binding.swaasaPausePlayBtn.setOnClickListener {
            if (player != null){
                if (player!!.isPlaying){
                    player?.pause()
                    binding.swaasaPausePlayBtn.setImageResource(R.drawable.ic_play)
                }else{
                    player?.start()
                    binding.swaasaPausePlayBtn.setImageResource(R.drawable.ic_pause)
                }
            }
        }

        binding.swaasaBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Submits only when FileUtil.getSwaasaFile finds a clip, otherwise it shows the empty-file
        // toast. The observer ignores null; a Boolean swaps in the success layout, and an
        // APIResponseError shows its errorMsg or the generic message.
        binding.swaasaBtn.setOnClickListener {
            if (FileUtil.getSwaasaFile(this) != null){
                progressDialog.show()
                swaasaViewModel.recordAudio(modelList).observe(this){
                    if (it != null){
                        progressDialog.dismiss()
                        if (it is Boolean){
                            binding.swaasaMainLayout.visibility = View.GONE
                            binding.swaasaSuccessLayout.visibility = View.VISIBLE
                        }else if (it is APIResponseError){
                            UIUtil.showToast(this,
                                it.errorMsg ?: getString(R.string.something_went_wrong),
                                Toast.LENGTH_LONG)
                        }
                    }
                }
            }else{
                UIUtil.showToast(this,
                    R.string.error_swaasa_empty_file,
                    Toast.LENGTH_LONG)
            }
        }

        // Runs on every onCreate, before this instance can start any recording.
        FileUtil.deleteSwaasaFiles(this)

        // Without a PIN the data loads at once; with a PIN only the PIN view is shown, and loading
        // waits for the verify button.
        if (!swaasaViewModel.askOTP){
            getSwaasaData()
        }else{
            binding.swaasaMainLayout.visibility = View.GONE
            binding.swaasaOtpScrollView.visibility = View.VISIBLE
            binding.swaasaProgress.root.visibility = View.GONE
            binding.swaasaEmptyTV.root.visibility = View.GONE
        }

        // Only exactly four characters trigger a load; blank input and shorter input each get
        // their own toast, while longer input, e.g. "12345", gets neither a toast nor a request.
        binding.swaasaOTPVerifyBtn.setOnClickListener {
            val otp = binding.swaasaOtpPinET.text?.toString() ?: ""
            if (otp.length == 4){
                getSwaasaData()
            }else{
                if (otp.isBlank()){
                    UIUtil.showToast(this,
                        R.string.error_empty_otp, Toast.LENGTH_LONG)
                }else if (otp.length < 4){
                    UIUtil.showToast(this,
                        R.string.error_invalid_otp, Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * With askOTP the typed PIN is sent and the modal progress dialog is shown; otherwise null is
     * sent and the inline progress view replaces every other state view.
     */
    private fun getSwaasaData(){
        var otp: String? = null
        if (swaasaViewModel.askOTP){
            otp = binding.swaasaOtpPinET.text?.toString()
            progressDialog.show()
        }else{
            binding.swaasaMainLayout.visibility = View.GONE
            binding.swaasaOtpScrollView.visibility = View.GONE
            binding.swaasaProgress.root.visibility = View.VISIBLE
            binding.swaasaEmptyTV.root.visibility = View.GONE
        }
        // Null values are ignored, and the dialog is dismissed only if it is showing, because the
        // inline progress path never opened it.
        swaasaViewModel.getSwaasaData(otp).observe(this){
            if (it != null){
                if (progressDialog.isShowing){
                    progressDialog.dismiss()
                }
                if (it is Boolean){
                    binding.swaasaMainLayout.visibility = View.VISIBLE
                    binding.swaasaOtpScrollView.visibility = View.GONE
                    binding.swaasaProgress.root.visibility = View.GONE
                    binding.swaasaEmptyTV.root.visibility = View.GONE
                }else if (it is APIResponseError){
                    // Link expired
                    if (it.charmApiCode == 50088){
                        binding.swaasaProgress.root.visibility = View.GONE
                        binding.swaasaEmptyTV.root.visibility = View.VISIBLE
                        binding.swaasaEmptyTV.nodataImageView.setImageResource(R.drawable.ic_swaasa_link_expired)
                        binding.swaasaEmptyTV.nodataTextView.setText(R.string.swaasa_link_expired_msg)
                        binding.swaasaEmptyTV.nodataTextViewHint.setText(R.string.swaasa_contact_practice_msg)
                        binding.swaasaEmptyTV.nodataTextViewHint.visibility = View.VISIBLE
                    }else if (it.charmApiCode == 50091){
                        binding.swaasaOtpScrollView.visibility = View.VISIBLE
                        binding.swaasaProgress.root.visibility = View.GONE
                    }else if (it.charmApiCode == 50090){
                        // Too many PIN attempts
                        binding.swaasaProgress.root.visibility = View.GONE
                        binding.swaasaEmptyTV.root.visibility = View.VISIBLE
                        binding.swaasaEmptyTV.nodataImageView.setImageResource(R.drawable.ic_swaasa_to_many_attempts)
                        binding.swaasaEmptyTV.nodataTextView.setText(R.string.swaasa_too_many_attempt_msg)
                        binding.swaasaEmptyTV.nodataTextViewHint.setText(R.string.swaasa_contact_practice_msg)
                        binding.swaasaEmptyTV.nodataTextViewHint.visibility = View.VISIBLE
                    }else if (it.charmApiCode == 50089){
                        // Wrong PIN
                        binding.swaasaOtpPinET.setText("")
                        binding.swaasaOtpPinET.setError(true)

                        isOTPError = true
                        binding.swaasaOTPLabel.setTextColor(ContextCompat.getColor(this, R.color.pinColorError))
                        binding.swaasaOTPErrorTV.visibility = View.VISIBLE
                    }else{
                        UIUtil.showToast(this,
                            R.string.error_swaasa_failed_msg,
                            Toast.LENGTH_LONG)
                    }
                }
            }
        }
    }

    /**
     * The click listener captures the same SwaasaModel object held in modelList, so toggling a
     * chip updates the entry that is later submitted; the starting icon reflects the entry's
     * current isSelected.
     */
    private fun addChipMetric(model: SwaasaModel){
        val chip = Chip(this)
        val params = ChipGroup.LayoutParams(ChipGroup.LayoutParams.WRAP_CONTENT,ChipGroup.LayoutParams.WRAP_CONTENT)
        chip.layoutParams = params
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // for density a second time.
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.xx_small))
        chip.setTextColor(ContextCompat.getColor(this, R.color.black87))
        chip.setChipBackgroundColorResource(R.color.addWellnessChipBgColor)
        if (model.isSelected){
            chip.setChipIconResource(R.drawable.ic_selected_chip)
        }else{
            chip.setChipIconResource(R.drawable.ic_add_primary)
        }

        chip.setText(model.string)
        chip.setOnClickListener { it ->
            model.isSelected = !model.isSelected
            if (model.isSelected){
                chip.setChipIconResource(R.drawable.ic_selected_chip)
            }else{
                chip.setChipIconResource(R.drawable.ic_add_primary)
            }
        }
        binding.swaasaChipSelectGrp.addView(chip)
    }

    /**
     * Old clip files are deleted first, then the recorder is prepared and started with a fixed
     * file.wav path in the Swaasa folder. State is checked only after start; on ERROR a toast is
     * shown, isAudioRecording stays false and no stop is scheduled.
     */
    fun recordAudio(){
        FileUtil.deleteSwaasaFiles(this)
        extAudioRecorder = ExtAudioRecorder.getInstance(false)
        extAudioRecorder?.setOutputFile(FileUtil.getFolderPathAsSting(this, "Swaasa")+"/file.wav")
        extAudioRecorder?.prepare()
        extAudioRecorder?.start()

        if (extAudioRecorder?.state == ExtAudioRecorder.State.ERROR) {
            UIUtil.showToast(this,
                "Mic is not available to use",
                Toast.LENGTH_LONG)
        } else {
            binding.swaasaRecordBtn.visibility = View.INVISIBLE
            binding.swaasaRecordLoading.visibility = View.VISIBLE

            // Set before the delayed stop is posted, so back presses are ignored until the
            // runnable runs stopAudio about 5000 ms later.
            isAudioRecording = true

            // Stop the recording after 5 seconds
            handler.postDelayed(runnable, 5000) // 1000 milliseconds = 1 second
        }
    }

    /**
     * Held in a field so the same Runnable instance is posted each time; property initializers run
     * at construction, so it exists before recordAudio can use it.
     */
    private val runnable = Runnable {
        stopAudio()
    }

    /**
     * Three outcomes: recorder already in ERROR, which logs and resets; ERROR after stop and
     * release, which does the same; or success, which resets and, if a clip file exists, shows
     * playback controls and builds a new player.
     */
    fun stopAudio(){
        if (extAudioRecorder?.state == ExtAudioRecorder.State.ERROR) {
            Log.d("MDSwaasa", extAudioRecorder?.errorMsg?:"")
            binding.swaasaRecordBtn.visibility = View.VISIBLE
            binding.swaasaRecordLoading.visibility = View.GONE
            isAudioRecording = false
        } else {
            extAudioRecorder?.stop()
            extAudioRecorder?.release()

            if (extAudioRecorder?.state == ExtAudioRecorder.State.ERROR) {
                Log.d("MDSwaasa", extAudioRecorder?.errorMsg?:"")
                binding.swaasaRecordBtn.visibility = View.VISIBLE
                binding.swaasaRecordLoading.visibility = View.GONE
                isAudioRecording = false
            } else {
                binding.swaasaRecordBtn.visibility = View.VISIBLE
                binding.swaasaRecordLoading.visibility = View.GONE

                isAudioRecording = false

                val file = FileUtil.getSwaasaFile(this)
                file?.let {
                    binding.swaasaRecordBtn.visibility = View.INVISIBLE
                    binding.swaasaRecordLabel.visibility = View.GONE
                    binding.swaasaRecordAudioSeparator.visibility = View.VISIBLE
                    binding.swaasaRecordAudioPausePlayLayout.visibility = View.VISIBLE

                    player?.release()
                    // The old player is released just before this line so only one instance holds
                    // audio resources; MediaPlayer.create returns null when creation fails,
                    // leaving the pause/play button inert.
                    player = MediaPlayer.create(this, Uri.fromFile(it))
                    player?.setOnCompletionListener {
                        binding.swaasaPausePlayBtn.setImageResource(R.drawable.ic_play)
                    }
                }
            }
        }
    }

    /**
     * The player is released and cleared before super so it does not outlive the activity.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * While recording, the press is swallowed; otherwise the activity closes with a fade
     * transition.
     */
    override fun onBackPressed() {
        if (!isAudioRecording){
            super.onBackPressed()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun initializePermissionResultLauncher() {
        requestPermissionLauncher = PermissionUtil.getPermissionResultLauncher(
            this,
            this::permissionAcceptCallBack,
            R.string.allow_record_audio,
            null,
            false,
            this::permissionDeniedCallBack)
    }

    /**
     * Only a granted RECORD_AUDIO starts recording; other permissions in the array are ignored.
     */
    private fun permissionAcceptCallBack(permissions: Array<String>) {
        for (permission in permissions) {
            if (permission == Manifest.permission.RECORD_AUDIO) {
                recordAudio()
            }
        }
    }

    /**
     * A denial asks again for the same permissions through the shared launcher.
     */
    private fun permissionDeniedCallBack(permissions: Array<String>) {
        PermissionUtil.requestPermission(permissions, requestPermissionLauncher)
    }
}
