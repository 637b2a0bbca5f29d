/*
 * Runs the screen where a welcome message is edited: the user switches the feature on or off,
 * attaches photos or videos from the camera or gallery, and saves. The activity only renders
 * state. The view model sends a UiState, one-shot actions, the attachment list, the save-button
 * flag and the toggle state through LiveData, and the activity draws each of them. Media the user
 * picks comes back through onActivityResult, which passes it to the view model. onCreate must
 * inject the factory before it builds the view model, and it must build the view model before the
 * attachment list, because the renderer holds the view model.
 */
package com.midetec.auto_message

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.auto_message.CreateWelcomeMessageAction.CloseKeyboard
import com.midetec.auto_message.CreateWelcomeMessageAction.CloseScreen
import com.midetec.auto_message.CreateWelcomeMessageAction.MaxLimitError
import com.midetec.auto_message.CreateWelcomeMessageAction.PlayVideo
import com.midetec.auto_message.CreateWelcomeMessageAction.ShowFileTooLargeMessage
import com.midetec.auto_message.CreateWelcomeMessageAction.ShowPhotoPicker
import com.midetec.auto_message.CreateWelcomeMessageAction.ShowVideoPicker
import com.midetec.auto_message.CreateWelcomeMessageAction.StartWatchingToggle
import com.midetec.auto_message.CreateWelcomeMessageAction.ViewPhoto
import com.midetec.auto_message.di.CreateWelcomeMessageViewModelFactory
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.media.WithMediaOptions
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.UiState.Error
import com.midetec.common.view.UiState.Loaded
import com.midetec.common.view.UiState.Loading
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.ActivityCreateWelcomeMessageBinding
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.messages.renderer.MessagesAttachmentRenderer
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_welcome_message.*
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

/**
 * Also provides snackbars, dialogs and the photo/video option sheets through the SnackbarOwner,
 * DialogOwner and WithMediaOptions interfaces, whose showMessage, showDialog, showPhotoOptions and
 * showVideoOptions are called below.
 */
class CreateWelcomeMessageActivity : DataBindingActivity<ActivityCreateWelcomeMessageBinding>(),
    SnackbarOwner,
    DialogOwner,
    WithMediaOptions {

    /**
     * Filled by component.inject in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: CreateWelcomeMessageViewModelFactory

    override val layoutId = R.layout.activity_create_welcome_message
    private lateinit var viewModel: CreateWelcomeMessageViewModel
    /**
     * Assigned in configureBinding and must be set before setUpViewModel runs, since that method
     * writes binding.viewModel.
     */
    private lateinit var binding: ActivityCreateWelcomeMessageBinding

    /**
     * Adapter used as the [RecyclerView.Adapter] for the attachments list.
     */
    private lateinit var attachmentsAdapter: RVRendererAdapter<MessagesAttachmentItem>

    /**
     * Built on first use, and the same instance later decodes results in onActivityResult. It
     * picks one file at a time and does not copy camera images into the public gallery.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(this)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }

    companion object {
        private const val TAG = "CreateWelcomeMessageActivity"

        fun open(context: Context) {
            context.startActivity(CreateWelcomeMessageActivity::class)
        }

        /**
         * onActivityResult checks its own request codes first; any code not listed here falls
         * through to easyImage.
         */
        private const val REQUEST_VIDEO = 100
        private const val REQUEST_IMAGE_CAPTURE_VIDEO = 102
        private const val WELCOME_PERMISSIONS_REQUEST_ID = 10
    }

    override fun configureBinding(binding: ActivityCreateWelcomeMessageBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        setUpViewModel()
        // Runs after setUpViewModel because the attachment renderer is built with the view model.
        setUpViews()
        // The action is empty, so at start this only asks for missing permissions and does nothing
        // else.
        syncPermissions { }
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        title = getString(R.string.welcome_message)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CreateWelcomeMessageViewModel::class.java)

        binding.viewModel = viewModel

        viewModel.bindTo(lifecycle)

        // The partner id is read from an integer resource and widened to Long for the view model.
        viewModel.partnerId = resources.getInteger(R.integer.partner_id).toLong()
        // nonNull() already drops null values; the it?.let is a second guard so the handlers only
        // get non-null values.
        viewModel.uiState.nonNull().observe(this, Observer { it?.let { onUiState(it) } })
        viewModel.action.nonNull().observe(this, Observer { it?.let { onAction(it) } })
        viewModel.attachmentItems.nonNull().observe(
            this,
            Observer { it?.let { onAttachmentItemsChanged(it) } }
        )
        viewModel.isSaveButtonEnabled.nonNull().observe(
            this,
            Observer { it?.let { onIsSaveButtonEnabled(it) } }
        )
        viewModel.isToggleActive.nonNull().observe(this,
            Observer { it?.let { onIsToggleActive(it) } })
    }

    private fun setUpViews() {
        setUpRecyclerAttachments()
    }

    private fun onIsToggleActive(isToggleActive: Boolean) {
        // Once watchToggleChange has attached a checked-change listener, a real change of state
        // here is also reported to that listener.
        welcomeMessageCheck.isChecked = isToggleActive
    }

    private fun onAttachmentItemsChanged(attachments: List<MessagesAttachmentItem>) {
        // The adapter is updated even when the list is empty, so stale items are removed before
        // the list is hidden. GONE also frees the space the list took up.
        attachmentsAdapter.diffUpdate(attachments)
        if (attachments.isEmpty())
            welcomeMessageMediaAttachedRecyclerView.setVisibilityGone()
        else
            welcomeMessageMediaAttachedRecyclerView.setVisibilityVisible()
    }

    private fun setUpRecyclerAttachments() {
        val builder = RendererBuilder<MessagesAttachmentItem>()
            .bind(MessagesAttachmentItem::class.java, MessagesAttachmentRenderer(Glide.with(this), viewModel))

        attachmentsAdapter = RVRendererAdapter(builder)

        welcomeMessageMediaAttachedRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        welcomeMessageMediaAttachedRecyclerView.adapter = attachmentsAdapter
    }

    /**
     * Handles one-shot commands from the view model; ViewPhoto and PlayVideo carry a path, and the
     * other actions are singletons matched by equality.
     */
    private fun onAction(action: CreateWelcomeMessageAction) {
        when (action) {
            MaxLimitError -> {
                showToast(this, getString(R.string.attachment_max_limit_error))
            }
            CloseKeyboard -> {
                closeKeyboard()
            }
            CloseScreen -> {
                showToast(this, getString(R.string.updated))
                finish()
            }
            ShowFileTooLargeMessage -> {
                // Both dialog callbacks do nothing, so the dialog only tells the user that the
                // picked file was too large.
                showDialog(
                    this,
                    DialogConfiguration(
                        getString(R.string.error),
                        getString(R.string.media_size_error), getString(R.string.ok), null
                    ),
                    {
                        onDialogClosed()
                    },
                    { onDialogClosed() }
                )
            }
            ShowPhotoPicker -> {
                showPhotoPicker()
            }
            ShowVideoPicker -> {
                showVideoPicker()
            }
            is ViewPhoto -> {
                viewPhoto(action.path)
            }
            is PlayVideo -> {
                playVideo(action.path)
            }
            StartWatchingToggle -> {
                // The checked-change listener is attached only when the view model asks for it, so
                // toggle values set earlier by onIsToggleActive are not reported back.
                watchToggleChange()
            }
        }
    }

    private fun watchToggleChange() {
        welcomeMessageCheck.onCheckedChanged { _, isChecked ->
            viewModel.onFeatureToggleChanged(isChecked)
        }
    }

    private fun onDialogClosed() {
        // Do nothing
    }

    private fun onIsSaveButtonEnabled(isButtonEnabled: Boolean) {
        if (isButtonEnabled) {
            welcomeMessageSaveButton.isEnabled = isButtonEnabled
        } else {
            welcomeMessageSaveButton.isEnabled = isButtonEnabled
        }
    }

    /**
     * Routes results in this order: video capture, video gallery pick, request code 300, and
     * finally easyImage for anything else.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is logged at error level, whatever its code.
        LogUtils.logError(TAG, "resultCode: $resultCode, Data: $data")
        if (requestCode == REQUEST_IMAGE_CAPTURE_VIDEO && resultCode == Activity.RESULT_OK) {
            // A capture counts only with RESULT_OK; if there is no data Uri, it returns without
            // telling the view model.
            val videoUri = data?.data ?: return
            viewModel.handleVideoUri(videoUri)
            return
        } else if (requestCode == REQUEST_VIDEO) {
            // A gallery pick is not checked against resultCode; a cancelled pick has no data Uri
            // and returns here.
            val videoUri = data?.data ?: return
            viewModel.handleVideoUri(videoUri)
            return
        } else if (requestCode == 300) {
            // For request code 300, content is refreshed only on RESULT_OK, and the result never
            // reaches easyImage.
            if (resultCode == Activity.RESULT_OK) viewModel.refreshContent()
            return
        }
        // easyImage checks whether the request code is one of its own camera or gallery requests,
        // and delivers picked files to the callback.
        easyImage.handleActivityResult(
            requestCode, resultCode, data, this,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    LogUtils.logError(TAG, "MediaSource: $source")
                    // The picked files and their source (camera or gallery) go to the view model
                    // together as one EasyImageResult.
                    viewModel.onMediaResult(EasyImageResult(imageFiles, source))
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

                // A cancelled pick is ignored and sends nothing to the view model.
                override fun onCanceled(source: MediaSource) {
                }
            })
    }

    private fun showPhotoPicker() {
        showPhotoOptions(
            this,
            { photoIntent() },
            { photoGalleryIntent() }
        )
    }

    private fun showVideoPicker() {
        showVideoOptions(
            this,
            { videoIntent() },
            { videoGalleryIntent() }
        )
    }

    private fun photoIntent() {
        // Only the camera path checks permissions first; the action runs only if they are already
        // granted at the moment of the call.
        syncPermissions {
            easyImage.openCameraForImage(this)
        }
    }

    /**
     * Opens the gallery directly, without the permission check.
     */
    private fun photoGalleryIntent() {
        easyImage.openGallery(this)
    }

    private fun videoIntent() {
        syncPermissions {
            captureVideoIntent()
        }
    }

    private fun captureVideoIntent() {
        viewModel.resetActions()
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        try {
            // ActivityNotFoundException is thrown when no app can handle video capture; a toast is
            // shown instead of a crash.
            startActivityForResult(takeVideoIntent, REQUEST_IMAGE_CAPTURE_VIDEO)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            showToast(this, getString(R.string.error))
        }
    }

    private fun videoGalleryIntent() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_video)), REQUEST_VIDEO)
    }

    private fun viewPhoto(path: String) {
        // The viewer takes the current screen title as its own title.
        MediaViewerActivity.open(this, MediaViewerExtras(title.toString(), MediaViewerType.PHOTO, path))
    }

    private fun playVideo(path: String) {
        MediaViewerActivity.open(this, MediaViewerExtras(title.toString(), MediaViewerType.VIDEO, path))
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is Loading -> {
                // Loading is matched as a type and Loaded as a single object; any Error hides the
                // progress bar and shows a generic error message.
                loadingProgressBar.visibility = View.VISIBLE
            }
            Loaded -> {
                loadingProgressBar.visibility = View.GONE
            }
            is Error -> {
                loadingProgressBar.visibility = View.GONE
                // The message is anchored to the edit layout through SnackbarOwner's showMessage.
                showMessage(this, welcomeMessageEditLayout, getString(R.string.error))
            }
        }
    }

    /**
     * Runs successAction only when the app already has the messaging-thread permissions. Otherwise
     * it asks for storage read and camera access under WELCOME_PERMISSIONS_REQUEST_ID, and
     * successAction is not called from this branch.
     */
    private fun syncPermissions(successAction: () -> Unit) {
        if (PermissionsUtil.hasMessagingThreadPermissions(this)) {
            LogUtils.logError(TAG, "Permissions are granted")
            successAction()
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.thread_permissions_rationale),
                WELCOME_PERMISSIONS_REQUEST_ID,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }
}
