/*
 * Screen for choosing, recording, playing and uploading a profile audio clip. A clip can come from
 * the system content picker, whose returned URI goes to the view model's `handleAudioUri`. It can
 * also come from a recorder toggled on and off into one fixed cache file, whose path goes to
 * `handleAudioPath` when recording stops. The view model's `selectedAudioPath` LiveData is the
 * shared state: observing it updates the shown path, play reads its current value, and upload asks
 * the view model to send the selection. Dependencies must be injected before the view model is
 * built, because the factory is injected.
 */
package com.midetec.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.log.LogUtils
import com.midetec.common.media.MideTecAudioRecorder
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityEditProfileAudioBinding
import com.midetec.profile.di.EditProfileAudioViewModelFactory
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_profile_audio.*
import pub.devrel.easypermissions.EasyPermissions

class EditProfileAudioActivity : DataBindingActivity<ActivityEditProfileAudioBinding>(){

    @Inject
    lateinit var viewModelFactory: EditProfileAudioViewModelFactory

    private lateinit var outputFilePath: String

    private lateinit var viewModel: EditProfileAudioViewModel

    @Inject
    lateinit var audioRecorder: MideTecAudioRecorder


    companion object {
        private const val TAG = "EditProfileAudioActivity"
        /**
         * Passed to EasyPermissions when asking for the record-audio permission.
         */
        private const val PERMISSIONS_REQUEST_ID = 470
        /**
         * Matched in `onActivityResult` so that only the audio picker's result is handled.
         */
        private const val PICK_AUDIO_REQUEST = 100

        fun open(context: Context) {
            context.startActivity(Intent(context, EditProfileAudioActivity::class.java))
        }
    }

    override val layoutId = R.layout.activity_edit_profile_audio
    override fun configureBinding(binding: ActivityEditProfileAudioBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        // Every recording targets this same path. If `externalCacheDir` is null, the template
        // yields "null/audio-recording.mp3".
        outputFilePath =
                "${externalCacheDir?.absolutePath}/audio-recording.mp3"

        setUpToolbar()
        setUpViewModel()



        btnPickAudio.onClick {
            pickAudio()
        }
        throw IllegalStateException("Activity not used")
    }

    private fun setUpToolbar(){
        editProfileHeaderTitle.text = getString(R.string.update_profile_audio)
        editProfileHeaderCloseBtn.onClick { finish() }

        btnPlayAudio.onClick { onPlayAudio() }
        btnRecordAudio.onClick { onRecordAudio() }
        // Uploads whatever the view model currently holds as the selection.
        btnUploadAudio.onClick {
            viewModel.uploadAudio()
        }
    }

    private fun setUpViewModel(){
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(EditProfileAudioViewModel::class.java)
        //observe changes in selected audio

        viewModel.bindTo(lifecycle)
        // `nonNull` drops null emissions, so the label only ever receives a real path.
        viewModel.selectedAudioPath.nonNull().observe(this, Observer {path->
            onFilePathSelected(path)
        })

    }

    private fun onFilePathSelected(filePath:String) {
        textFilePath.text = filePath
    }

    private fun onPlayAudio() {
        // Logs at error level as a trace of the current selection.
        LogUtils.logError(TAG,"onPLayAudio: ${viewModel.selectedAudioPath.value}")
        // When nothing has been picked or recorded yet, tapping play does nothing.
        viewModel.selectedAudioPath.value?.let {
            MediaViewerActivity.open(this,MediaViewerExtras(title.toString(),MediaViewerType.AUDIO,it))
        }
    }


    private fun pickAudio() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "audio/*"
        startActivityForResult(intent, PICK_AUDIO_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_AUDIO_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing intent or URI returns without changing the current selection.
            val audioUri = data?.data ?: return
            viewModel.handleAudioUri(audioUri)
        }
    }

    /**
     * Each tap toggles the recorder: the first starts recording, the next stops it and reports the
     * file. Without permission the tap only triggers a request, so the user has to tap again after
     * granting.
     */
    private fun onRecordAudio() {
        if(!checkPermissions()){
            return
        }

        if(audioRecorder.isRecording()){
            audioRecorder.stopRecording()
            // The path is reported only after recording stops, so observers see it once the
            // recorder has released the file.
            viewModel.handleAudioPath(outputFilePath)
        }else{
            audioRecorder.startRecording(outputFilePath)
        }
    }

    /**
     * Returns true only when permission is already held. Otherwise it starts the asynchronous
     * request and returns false at once.
     */
    private fun checkPermissions(): Boolean {
        //we already have the permissions
        if (PermissionsUtil.hasValnorelPermissions(this)) {
            LogUtils.logError(TAG, "Record Audio has all permissions it needs")
            return true
        }

        //alert the user that we need their permissions to use the activity
        EasyPermissions.requestPermissions(this, getString(R.string.record_audio_permissions_rationale),
                PERMISSIONS_REQUEST_ID, Manifest.permission.RECORD_AUDIO)

        return false
    }



}
