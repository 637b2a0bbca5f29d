/*
 * Hosts a bottom-sheet dialog for writing a post or editing an existing one, with photo, video and
 * audio attachments. It injects its dependencies, gets AddPostViewModel from the injected factory
 * and binds it to the layout. It then reacts to the view model's LiveData: whether the button is
 * enabled, the user photo, the loading or error state, one-off actions and the attachment list.
 * Work that needs the platform (pickers, media viewers, dialogs, permission requests) runs here,
 * and picked media returns through onActivityResult to the view model. After a successful post it
 * notifies any AddPostListener parent fragment or host, then dismisses itself.
 */
package com.midetec.posts

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.media.WithMediaOptions
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingBottomSheetFragment
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentAddPostBinding
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.messages.renderer.MessagesAttachmentRenderer
import com.midetec.posts.analytics.PostsAnalytics
import com.midetec.posts.di.AddPostViewModelFactory
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

class AddPostFragment: DataBindingBottomSheetFragment<FragmentAddPostBinding>(),
    WithMediaOptions, SnackbarOwner, DialogOwner {

    companion object {
        private const val TAG = "AddPostFragment"
        /**
         * Request codes matched in onActivityResult; a result with any other code is handed to
         * EasyImage.
         */
        private const val REQUEST_VIDEO = 100
        private const val REQUEST_AUDIO = 200
        /**
         * Identifies the storage and camera permission request sent through EasyPermissions.
         */
        private const val THREAD_PERMISSIONS_REQUEST_ID = 10
    }

    private lateinit var viewModel: AddPostViewModel
    /**
     * Set in configureBinding; setUpViewModel reads it, so it must be assigned before
     * onViewCreated.
     */
    lateinit var binding: FragmentAddPostBinding
    override val layoutId = R.layout.fragment_add_post

    @Inject
    lateinit var viewModelFactory: AddPostViewModelFactory
    @Inject
    lateinit var analytics: PostsAnalytics

    /**
     * Built on first use and reads context at that moment, so it throws if first touched while
     * detached. Picked images are not copied to the public gallery, and only one item is picked at
     * a time.
     */
    private val easyImage by lazy {
        EasyImage.Builder(context!!)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }
    /**
     * Stays null unless the context this fragment attaches to implements AddPostListener.
     */
    private var addPostListener: AddPostListener? = null

    override fun configureBinding(binding: FragmentAddPostBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate")
        // The style has to be set before onCreateDialog builds the dialog, and the injection that
        // follows fills viewModelFactory and analytics before onViewCreated uses them.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        (activity!!.application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddPostListener) {
            addPostListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner starts hidden and is shown only by a Loading state.
        view?.findViewById<SpinKitView>(R.id.loadingProgressBar)!!.visibility =
            View.GONE
        // The view model must exist before the recycler is set up, because the attachment renderer
        // is built with it.
        setUpViewModel()
        setUpRecyclerAttachments()
        // The item to edit comes from the "Edit Extras" argument and is null when that argument is
        // missing; updateView reads edit mode next, so this has to come first.
        viewModel.editItem = arguments?.getParcelable<PagedPostItem>("Edit Extras")
        updateView()
        // Checks permissions up front and asks for them when they are missing; the empty action
        // means nothing extra runs when they are already granted.
        syncPermissions {  }

        analytics.logAddPostSelected()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog as BottomSheetDialog?
            bottomSheetDialog!!.behavior.skipCollapsed = true
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun setUpViewModel() {
        // Scoped to this fragment through the injected factory, so the same instance outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddPostViewModel::class.java)
        viewModel.bindTo(lifecycle)
        binding.listener = viewModel
        binding.viewModel = viewModel
        viewModel.run {
            // Each observer is tied to the fragment's lifecycle, and nonNull drops null emissions
            // before any handler runs.
            getIsButtonEnabled().nonNull().observe(this@AddPostFragment, ::onIsButtonEnabled)
            userPhoto.nonNull().observe(this@AddPostFragment, ::onUserPhoto)
            uiState.nonNull().observe(this@AddPostFragment, ::onUiState)
            action.nonNull().observe(this@AddPostFragment, ::onAction)
            attachmentItems.nonNull().observe(this@AddPostFragment, ::onAttachmentItemsChanged)
        }
    }

    private fun updateView() {
        LogUtils.logError(TAG, "updateView ${viewModel.isInEditMode}")
        // Only edit mode changes the button label; otherwise the layout's own text stays.
        if (viewModel.isInEditMode) {
            view?.findViewById<AppCompatButton>(R.id.postHeaderBtn)!!.text =
                getString(R.string.update)
        }
    }

    private fun onIsButtonEnabled(isButtonEnabled: Boolean) {
        LogUtils.logError(TAG, "onIsButtonEnabled $isButtonEnabled")
        view?.findViewById<AppCompatButton>(R.id.postHeaderBtn)!!.isEnabled =
            isButtonEnabled
    }

    private fun onUserPhoto(userPhoto: String?) {
        // Loads the photo with a circular crop into the header image; Glide bound to the fragment
        // stops the request when the fragment goes away.
        Glide.with(this).load(userPhoto).apply(RequestOptions().circleCrop()).into(
            view?.findViewById<ImageView>(
                R.id.postHeaderMessageImage
            )!!
        )
    }

    /**
     * Error first exits when detached, then hides the spinner and unlocks touches through onLoaded
     * before it shows the dialog. The view model's message is used when present, with a generic
     * send error as fallback. Other UiState values are ignored.
     */
    private fun onUiState(uiState: UiState) {
        LogUtils.logError(TAG, "onUiState $uiState")
        if (uiState is UiState.Loading) {
            onLoading(uiState.lockScreen)
        } else if (uiState == UiState.Loaded) {
            onLoaded()
        } else if (uiState is UiState.Error) {
            if (context == null) {
                return
            }
            if (activity == null) {
                return
            }
            onLoaded()
            val message = uiState.message ?: getString(R.string.send_message_error)
            showDialog(
                context!!,
                DialogConfiguration(
                    getString(R.string.error),
                    message, getString(R.string.ok), null
                ),
                ::onDialogClosed, ::onDialogClosed
            )
        }
    }

    private fun onLoading(lockScreen: Boolean) {
        view?.findViewById<SpinKitView>(R.id.loadingProgressBar)!!.visibility =
            View.VISIBLE
        // FLAG_NOT_TOUCHABLE blocks every touch on the activity window until onLoaded clears it,
        // so a locking Loading state must be followed by Loaded or Error.
        if (lockScreen) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    private fun onLoaded() {
        view?.findViewById<SpinKitView>(R.id.loadingProgressBar)!!.visibility =
            View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Singleton actions are matched by identity and actions that carry data by type. Null or
     * unmatched actions, and PlayAudio, do nothing.
     */
    private fun onAction(action: AddPostViewModelContent.Action?) {
        if (context == null) {
            return
        }
        if (activity == null) {
            return
        }
        if (action === AddPostViewModelContent.Action.AddPhotoIntent) {
            showPhotoPicker()
        } else if (action === AddPostViewModelContent.Action.AddVideoIntent) {
            showVideoPicker()
        } else if (action === AddPostViewModelContent.Action.AddAudioIntent) {
            showAudioPicker()
        } else if (action is AddPostViewModelContent.Action.ViewPhoto) {
            viewPhoto(action.path)
        } else if (action is AddPostViewModelContent.Action.PlayVideo) {
            playVideo(action.path)
        } else if (action === AddPostViewModelContent.Action.CloseKeyboard) {
            closeKeyboard()
        } else if (action is AddPostViewModelContent.Action.PostSuccess) {
            handlePostSuccess()
        } else if (action === AddPostViewModelContent.Action.ShowFileTooLargeMessage) {
            showDialog(
                context!!,
                DialogConfiguration(
                    getString(R.string.error),
                    getString(R.string.media_size_error),
                    getString(R.string.ok),
                    null
                ),
                ::dialogClosed, ::dialogClosed
            )
        } else if (action === AddPostViewModelContent.Action.MaxLimitError) {
            showToast(
                context!!,
                getString(R.string.attachment_max_limit_error)
            )
        } else if (action is AddPostViewModelContent.Action.PlayAudio) {
            nothing()
        } else if (action === AddPostViewModelContent.Action.UpdateUiIdNotVerified) {
            updateUiIdNotVerified()
        }
    }

    private fun updateUiIdNotVerified() {
        LogUtils.logError(TAG, "updateUiIdNotVerified")
    }


    /**
     * Posts with 0L as the id. The parent fragment and the attached context are each notified when
     * they implement AddPostListener, so both can receive the same success. The edit toast shows
     * only in edit mode.
     */
    private fun handlePostSuccess() {
        if (context == null) {
            return
        }
        if (activity == null) {
            return
        }
        if (viewModel.isInEditMode) {
            showToast(
                activity!!,
                getString(R.string.updated)
            )
        }
        val fragment = this.parentFragment
        if (fragment is AddPostListener) {
            (fragment as AddPostListener).onPostSuccess(0L)
        }
        addPostListener?.onPostSuccess(0L)
        dismiss()
    }

    /**
     * Created in setUpRecyclerAttachments. LiveData delivers values only once the fragment is
     * started, which is after onViewCreated has created it.
     */
    private lateinit var attachmentsAdapter: RVRendererAdapter<MessagesAttachmentItem>

    private fun onAttachmentItemsChanged(items: List<MessagesAttachmentItem>) {
        Log.e(TAG, "onAttachmentItemsChanged $items")
        attachmentsAdapter.diffUpdate(items)
        // The strip is hidden when there are no attachments so it takes no space.
        if (items.isEmpty()) {
            view?.findViewById<RecyclerView>(R.id.postMediaAttachedRecyclerView)!!.visibility =
                View.GONE
        } else {
            view?.findViewById<RecyclerView>(R.id.postMediaAttachedRecyclerView)!!.visibility =
                View.VISIBLE
        }
    }

    private fun updatePinSelection() {
        if (context == null) {
            return
        }
        if (activity == null) {
            return
        }
        if (viewModel.pinSelected) {
            ContextCompat.getDrawable(context!!, R.drawable.bg_type_selection)
        } else {
            ContextCompat.getDrawable(context!!, R.drawable.bg_type_disabled)
        }
    }

    private fun updatePublicSelection() {
        if (context == null) {
            return
        }
        if (viewModel.publicSelected) {
            ContextCompat.getDrawable(context!!, R.drawable.bg_type_selection)
        } else {
            ContextCompat.getDrawable(context!!, R.drawable.bg_type_disabled)
        }
    }

    /**
     * A result that arrives after the fragment has left its activity is dropped before it reaches
     * the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult $data")
        if (activity == null) {
            return
        }
        if (!isAdded) {
            return
        }
        // REQUEST_VIDEO and REQUEST_AUDIO are handled here, and a result without a data Uri is
        // dropped silently. Every other request code goes to EasyImage.
        if (requestCode == REQUEST_VIDEO) {
            val selectedImage = data?.data ?: return
            viewModel.handleVideoUri(selectedImage)
        } else if (requestCode == REQUEST_AUDIO) {
            val selectedAudio = data?.data ?: return
            // Audio uses the same URI handler as video, with the attachment type set to AUDIO.
            viewModel.handleVideoUri(selectedAudio, Attachment.Type.AUDIO)
        } else {
            (easyImage!!).handleActivityResult(
                requestCode,
                resultCode,
                data,
                activity!!,
                object : DefaultCallback() {

                    override fun onMediaFilesPicked(
                        imageFiles: Array<MediaFile>,
                        source: MediaSource
                    ) {
                        LogUtils.logError(TAG, "MediaSource: $source")
                        // The picked files and their source go to the view model as one
                        // EasyImageResult.
                        viewModel.onMediaResult(EasyImageResult(imageFiles, source))
                    }

                    // Picker errors are only printed and cancellation does nothing, so the view
                    // model hears nothing in either case.
                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {
                    }
                })
        }
    }

    /**
     * The renderer receives the view model, so viewModel must be assigned before this runs.
     */
    private fun setUpRecyclerAttachments() {
        val rendererBuilder = RendererBuilder<MessagesAttachmentItem>()
        val renderer = rendererBuilder
            .bind(
                MessagesAttachmentItem::class.java,
                MessagesAttachmentRenderer(Glide.with(this), viewModel) as Renderer<MessagesAttachmentItem>
            )
        attachmentsAdapter = RVRendererAdapter(renderer)
        // Horizontal layout, so attachments are shown side by side in one row.
        val manager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.postMediaAttachedRecyclerView)!!.layoutManager = manager
        view?.findViewById<RecyclerView>(R.id.postMediaAttachedRecyclerView)!!.adapter = attachmentsAdapter
    }

    private fun showPhotoPicker() {
        showPhotoOptions(this, ::photoIntent, ::photoGalleryIntent)
    }

    private fun showVideoPicker() {
        showVideoOptions(this, ::videoIntent, ::videoGalleryIntent)
    }

    private fun showAudioPicker() {
        showAudioOptions(this, ::audioIntent, ::audioGalleryIntent)
    }

    /**
     * Only camera capture waits on permissions here; choosing from the gallery goes through
     * without that check.
     */
    private fun photoIntent() {
        syncPermissions {
            easyImage.openCameraForImage(this)
        }
    }

    private fun photoGalleryIntent() {
        easyImage.openGallery(fragment = this)
    }

    private fun videoIntent() {
        syncPermissions {
            easyImage.openCameraForVideo(this)
        }
    }

    private fun videoGalleryIntent() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.select_video)
            ), REQUEST_VIDEO
        )
    }

    /**
     * Starts sound recording; the recording's URI returns under REQUEST_AUDIO, the same code as
     * the audio picker.
     */
    private fun audioIntent() {
        startActivityForResult(
            Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION),
            REQUEST_AUDIO
        )
    }

    /**
     * Picks from external audio storage and reuses REQUEST_AUDIO, so recorded and picked audio
     * take the same path.
     */
    private fun audioGalleryIntent() {
        startActivityForResult(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                ),
                getString(R.string.select_audio)
            ),
            REQUEST_AUDIO
        )
    }

    /**
     * Opens the shared media viewer in photo mode, titled with the post string.
     */
    private fun viewPhoto(path: String) {
        if (context == null) {
            return
        }
        MediaViewerActivity.open(
            context!!, MediaViewerExtras(
                getString(R.string.post),
                MediaViewerType.PHOTO,
                path
            )
        )
    }

    /**
     * Same viewer as viewPhoto but in video mode.
     */
    private fun playVideo(path: String) {
        if (context == null) {
            return
        }
        MediaViewerActivity.open(
            context!!, MediaViewerExtras(
                getString(R.string.post),
                MediaViewerType.VIDEO,
                path
            )
        )
    }

    /**
     * When permissions are already there, successAction runs right away. Otherwise it asks for
     * storage read and camera and returns without running successAction, so the caller's action
     * does not run during this call.
     */
    private fun syncPermissions(successAction: () -> Unit) {
        if (context == null) {
            return
        }
        if (PermissionsUtil.hasMessagingThreadPermissions(context!!)) {
            // Already have permission, do the thing
            LogUtils.logError(
                TAG,
                "Permissions are granted"
            )
            successAction()
            return
        }

        // Do not have permissions, request them now
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.thread_permissions_rationale),
            THREAD_PERMISSIONS_REQUEST_ID,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    /**
     * Opens the system settings for this app's package and exits when detached.
     */
    private fun goToAppSettings() {
        if (context == null) {
            return
        }
        if (activity == null) {
            return
        }
        launchSettingsIntent(context!!, activity!!.packageName)
    }

    /**
     * No-op handler given to showDialog for both buttons of the file-size error dialog.
     */
    private fun dialogClosed() {}

    /**
     * No-op handler for both buttons of the UI error dialog.
     */
    private fun onDialogClosed() {}

}
