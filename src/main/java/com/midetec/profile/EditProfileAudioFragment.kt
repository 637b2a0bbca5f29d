/*
 * A bottom-sheet style dialog where the user picks an audio file through the system picker or
 * records one, plays it back, and uploads it. onCreate injects the recorder and the view model
 * factory and fixes the recording path. onViewCreated builds the view model and wires the buttons.
 * A picked Uri or a finished recording goes to the view model, which publishes the chosen path for
 * the label and the player. The upload result comes back as an action that notifies the registered
 * listeners and closes the dialog, while UI events drive the progress bar and the error messages.
 */
package com.midetec.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.log.LogUtils
import com.midetec.common.media.MideTecAudioRecorder
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingDialogFragment
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiEvent
import com.midetec.databinding.FragmentEditProfileAudioBinding
import com.midetec.profile.di.EditProfileAudioViewModelFactory
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_edit_profile_audio.*
import kotlinx.coroutines.flow.collect
import pub.devrel.easypermissions.EasyPermissions

/**
 * The audio intro of the profile: record it, or pick an audio file, listen to it, and upload it.
 * The listeners hear of it once the upload succeeded, and the dialog closes.
 */
class EditProfileAudioFragment : DataBindingDialogFragment<FragmentEditProfileAudioBinding>(), SnackbarOwner {

    /**
     * Filled by component.inject in onCreate, which runs before onViewCreated reads it in
     * setUpViewModel.
     */
    @Inject
    lateinit var viewModelFactory: EditProfileAudioViewModelFactory

    @Inject
    lateinit var audioRecorder: MideTecAudioRecorder

    /**
     * Assigned in setUpViewModel; the click handlers read it, so they work only after
     * onViewCreated.
     */
    private lateinit var viewModel: EditProfileAudioViewModel
    private lateinit var outputFilePath: String
    /**
     * Kept only in this instance, so a fragment that the system recreates starts with no listeners
     * until addListener is called again.
     */
    private val listeners = mutableListOf<AudioRecorderListener>()

    override val layoutId: Int = R.layout.fragment_edit_profile_audio

    override fun configureBinding(binding: FragmentEditProfileAudioBinding) = Unit

    fun addListener(listener: AudioRecorderListener) {
        listeners.add(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog is built after this and takes its style from here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBlueTheme)
        (requireActivity().application as MideTecApplication).component.inject(this)
        // Every recording in this dialog reuses this one path.
        outputFilePath = "${requireContext().externalCacheDir?.absolutePath}/audio-recording.mp3"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        setUpViews()
    }

    override fun onDestroy() {
        // Stops any recording in progress so the recorder does not keep writing after the dialog
        // is gone.
        audioRecorder.stopRecording()
        super.onDestroy()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditProfileAudioViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // Bound to the view's lifecycle so the label is not touched after the view is destroyed; a
        // null path leaves the label as it was.
        viewModel.selectedAudioPath.observe(viewLifecycleOwner, Observer { path ->
            path?.let { textFilePath.text = it }
        })
        // launchWhenStarted suspends the collection while the fragment is below STARTED, so events
        // are handled only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.uiEvent.collect { onUiEvent(it) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.action.collect { onAction(it) }
        }
    }

    private fun setUpViews() {
        editProfileHeaderTitle.text = getString(R.string.update_profile_audio)
        editProfileHeaderCloseBtn.onClick { dismiss() }
        btnPickAudio.onClick { pickAudio() }
        btnPlayAudio.onClick { onPlayAudio() }
        btnRecordAudio.onClick { onRecordAudio() }
        btnUploadAudio.onClick { viewModel.uploadAudio() }
    }

    private fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.Loading -> loadingProgressBar.visibility = View.VISIBLE
            UiEvent.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiEvent.Error -> {
                loadingProgressBar.visibility = View.GONE
                // Uses the event's own message when it has one and the generic error text
                // otherwise; the root view must be a ViewGroup for the cast.
                showMessage(
                    requireContext(),
                    requireView() as ViewGroup,
                    uiEvent.message ?: getString(R.string.generic_error)
                )
            }
        }
    }

    private fun onAction(action: EditProfileAudioAction) {
        when (action) {
            EditProfileAudioAction.ShowAudioUploaded -> {
                // The listeners are told before dismiss, while the fragment is still attached.
                listeners.forEach { it.onAudioRecorded() }
                dismiss()
            }
        }
    }

    private fun onPlayAudio() {
        // Does nothing until a file has been picked or recorded.
        viewModel.selectedAudioPath.value?.let {
            MediaViewerActivity.open(
                requireContext(),
                MediaViewerExtras(getString(R.string.update_profile_audio), MediaViewerType.AUDIO, it)
            )
        }
    }

    private fun pickAudio() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "audio/*"
        startActivityForResult(intent, PICK_AUDIO_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks fall through, and a result without a Uri returns
        // early, so the selection stays unchanged.
        if (requestCode == PICK_AUDIO_REQUEST && resultCode == Activity.RESULT_OK) {
            val audioUri = data?.data ?: return
            viewModel.handleAudioUri(audioUri)
        }
    }

    /**
     * One button toggles recording: the first tap starts it, the second stops it and selects the
     * recording. Without the microphone permission the tap only asks for it.
     */
    private fun onRecordAudio() {
        // Asking for the permission does not start a recording, so the user has to tap again once
        // it is granted.
        if (!PermissionsUtil.hasValnorelPermissions(requireContext())) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.record_audio_permissions_rationale),
                PERMISSIONS_REQUEST_ID,
                Manifest.permission.RECORD_AUDIO
            )
            return
        }
        // The toggle follows the recorder's own state rather than any flag in this fragment.
        if (audioRecorder.isRecording()) {
            audioRecorder.stopRecording()
            LogUtils.logError(TAG, "recorded $outputFilePath")
            // The path is the same each time, so a new recording overwrites the file that was
            // selected before.
            viewModel.handleAudioPath(outputFilePath)
        } else {
            audioRecorder.startRecording(outputFilePath)
        }
    }

    companion object {
        private const val TAG = "EditProfileAudioFragment"
        /**
         * Request codes that tell this fragment's permission request and picker result apart.
         */
        private const val PERMISSIONS_REQUEST_ID = 470
        private const val PICK_AUDIO_REQUEST = 100
    }
}
