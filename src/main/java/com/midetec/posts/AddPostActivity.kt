/*
 * Screen for writing a new post, or editing an existing one, with photo, video and audio
 * attachments, public and pin switches, and an optional scheduled date and time. onCreate injects
 * dependencies, gets the view model and observes its LiveData streams, and each observer updates
 * views or runs one of the view model's actions. Picker and camera actions start other activities,
 * and onActivityResult passes the returned media back into the view model. Edit mode comes from a
 * parcelable extra that open() attaches. On success the screen sets RESULT_OK and finishes.
 */
package com.midetec.posts

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.android.startActivityForResult
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.date.toDateTime
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils.logError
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
import com.midetec.common.media.WithMediaOptions
import com.midetec.databinding.FragmentAddPostBinding
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.messages.renderer.MessagesAttachmentRenderer
import com.midetec.navigation.domain.model.PostsNotificationCenter
import com.midetec.posts.AddPostViewModelContent.Action
import com.midetec.posts.AddPostViewModelContent.Action.*
import com.midetec.posts.analytics.PostsAnalytics
import com.midetec.posts.data.api.PostsApiMapper
import com.midetec.posts.di.AddPostViewModelFactory
import com.midetec.root.MideTecApplication
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_post.*
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

class AddPostActivity : DataBindingActivity<FragmentAddPostBinding>(), WithMediaOptions, SnackbarOwner, DialogOwner {

    override val layoutId = R.layout.fragment_add_post
    lateinit var binding: FragmentAddPostBinding

    /**
     * Built lazily on first use, which is a photo pick or an activity result that matches none of
     * the video or audio request codes.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(this)
            // Setting to true will cause taken pictures to show up in the device gallery, DEFAULT false
            .setCopyImagesToPublicGalleryFolder(false)
            // Allow multiple picking
            .allowMultiple(false)
            .build()
    }

    /**
     * setUpViewModel and other code read the lateinit `binding`, so this must run before them, or
     * the first read throws.
     */
    override fun configureBinding(binding: FragmentAddPostBinding) {
        this.binding = binding
    }

    @Inject
    lateinit var viewModelFactory: AddPostViewModelFactory

    @Inject
    lateinit var analytics: PostsAnalytics

    private lateinit var viewModel: AddPostViewModel

    private lateinit var attachmentsAdapter: RVRendererAdapter<MessagesAttachmentItem>

    /**
     * Nothing shown here assigns this, so while it stays null, handlePostSuccess skips the
     * onPostSuccess call.
     */
    private var addPostListener: AddPostListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e(TAG, "AddPostActivity:onCreate")
        // Keeps the display awake while this screen is shown, including during long uploads.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val appComponent = (application as MideTecApplication).component
        // Must run before setUpViewModel, because that step reads the injected lateinit
        // viewModelFactory.
        appComponent.inject(this)
        // Stays hidden until a UiState.Loading arrives through onUiState.
        loadingProgressBar.visibility = View.GONE

        setUpViewModel()


        // Must come after setUpViewModel, because the attachment renderer takes viewModel as its
        // listener.
        setUpRecyclerAttachments()

        // Each toggle copies its state into the view model, which reads these flags when the post
        // is sent.
        addPostPublicSwitch.setOnCheckedChangeListener { _, isChecked ->
            logError(TAG, "addPostPublicSwitch: $isChecked")
            viewModel.publicSelected = isChecked
        }

        addPostPinSwitch.setOnCheckedChangeListener { _, isChecked ->
            logError(TAG, "addPostPinSwitch: $isChecked")
            viewModel.pinSelected = isChecked
        }

        // Uses the same key that open() writes. The value is null when no item was passed, and
        // updateView reads the edit-mode state right after this.
        viewModel.editItem = intent.extras?.getParcelable("Edit Extras")

        updateView()

        // Passes an empty action, so this only asks for camera and storage access early when it is
        // missing. It opens nothing.
        syncPermissions { }

        analytics.logAddPostSelected()
    }

    private fun setUpViewModel() {
        // ViewModelProviders returns the same instance across configuration changes, so state such
        // as the chosen date survives rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddPostViewModel::class.java)
        viewModel.bindTo(lifecycle)
        binding.listener = viewModel
        binding.viewModel = viewModel

        viewModel.run {
            // nonNull() filters out null emissions, and each stream goes to one handler below. The
            // observers follow this activity's lifecycle.
            getIsButtonEnabled().nonNull().observe(this@AddPostActivity, Observer { it?.let(::onIsButtonEnabled) })
            userPhoto.nonNull().observe(this@AddPostActivity, Observer { it?.let(::onUserPhoto) })
            uiState.nonNull().observe(this@AddPostActivity, Observer { it?.let(::onUiState) })
            action.nonNull().observe(this@AddPostActivity, Observer { it?.let(::onAction) })
            attachmentItems.nonNull().observe(this@AddPostActivity, Observer { it?.let(::onAttachmentItemsChanged) })
            currentChars.nonNull().observe(this@AddPostActivity, Observer { it?.let(::onCharsChanged) })
        }
    }

    /**
     * Always wires the close button. Everything else runs only in edit mode, so create mode keeps
     * the layout's default texts and visibility.
     */
    private fun updateView() {
        logError(TAG, "updateView ${viewModel.isInEditMode}")
        postHeaderCloseBtn.onClick { finish() }

        if (viewModel.isInEditMode) {
            val editItem = viewModel.editItem
            logError(TAG, "Edit item: ${editItem?.toJson()}")
            postHeaderTitle.text = getString(R.string.edit_post_title)
            postHeaderBtn.text = getString(R.string.save)

            editItem?.let {
                // The switch listeners are already attached, so these assignments push the item's
                // values into the view model. A listener fires only when the value differs from
                // the switch's current state.
                addPostPublicSwitch.isChecked = it.isFree
                addPostPinSwitch.isChecked = it.isPinned
                addPostPublicText.visibility = View.GONE
                addPostPublicSwitch.visibility = View.GONE
                addPostPinText.visibility = View.GONE
                addPostPinSwitch.visibility = View.GONE

                if (it.scheduledDate == null) {
                    addPostScheduleText.visibility = View.GONE
                    addPostScheduleImage.visibility = View.GONE
                } else {
                    // Keeps the existing schedule in the view model, so saving without opening the
                    // pickers keeps the same date.
                    viewModel.dateTime = it.scheduledDate.date
                    logError(TAG, "DateTime ${viewModel.dateTime}")
                    // Scheduling controls stay visible for a future date, or for any date when
                    // PostsApiMapper.isScheduledPost is true. A null date or a past date without
                    // that flag hides them.
                    if (viewModel.dateTime != null &&
                        (!viewModel.dateTime!!.isBefore(LocalDateTime.now()) || PostsApiMapper.isScheduledPost)
                    ) {
                        addPostScheduleText.visibility = View.VISIBLE
                        addPostScheduleImage.visibility = View.VISIBLE
                        addPostStatusScheduled.text = getString(R.string.post_scheduled_format, it.scheduledDate.displayDate)
                        addPostStatusScheduled.visibility = View.VISIBLE

                    } else {
                        addPostScheduleText.visibility = View.GONE
                        addPostScheduleImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The view model decides when the header send or save button is enabled.
     */
    private fun onIsButtonEnabled(isButtonEnabled: Boolean) {
        logError(TAG, "onIsButtonEnabled $isButtonEnabled")
        postHeaderBtn.isEnabled = isButtonEnabled
    }


    /**
     * Loads the author's photo as a circle into the header image.
     */
    private fun onUserPhoto(userPhoto: String) {
        Glide.with(this)
            .load(userPhoto)
            .apply(RequestOptions().circleCrop())
            .into(postHeaderMessageImage)
    }

    /**
     * On an error, onLoaded runs first so the spinner and any touch lock are cleared before the
     * dialog appears. A null message falls back to the generic send error text.
     */
    private fun onUiState(uiState: UiState) {
        logError(TAG, "onUiState $uiState")
        when (uiState) {
            is UiState.Loading -> onLoading(uiState.lockScreen)
            UiState.Loaded -> onLoaded()
            is UiState.Error -> {
                onLoaded()
                showDialog(
                    context = this,
                    configuration = DialogConfiguration(
                        title = getString(R.string.error),
                        message = uiState.message ?: getString(R.string.send_message_error),
                        positiveButton = getString(R.string.ok),
                        negativeButton = null
                    ),
                    onDialogClosed = ::onDialogClosed,
                    onDialogDismiss = ::onDialogClosed
                )
            }
        }
    }

    /**
     * With lockScreen set, FLAG_NOT_TOUCHABLE makes the window ignore every touch until onLoaded
     * clears it.
     */
    private fun onLoading(lockScreen: Boolean) {
        loadingProgressBar.visibility = View.VISIBLE
        if (lockScreen) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    private fun onLoaded() {
        loadingProgressBar.visibility = View.GONE
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Maps each one-shot view model action to a UI effect. PlayAudio and Nothing are handled by
     * doing nothing.
     */
    private fun onAction(action: Action) {
        logError(TAG, "onAction $action")
        when (action) {
            AddPhotoIntent -> showPhotoPicker()
            AddVideoIntent -> showVideoPicker()
            AddAudioIntent -> showAudioPicker()
            is ViewPhoto -> viewPhoto(action.path)
            is PlayVideo -> playVideo(action.path)
            CloseKeyboard -> closeKeyboard()
            is PostSuccess -> handlePostSuccess(action.postCreated)
            ShowFileTooLargeMessage -> showDialog(
                context = this,
                configuration = DialogConfiguration(
                    title = getString(R.string.error),
                    message = getString(R.string.media_size_error),
                    positiveButton = getString(R.string.ok),
                    negativeButton = null
                ),
                onDialogClosed = ::dialogClosed,
                onDialogDismiss = ::dialogClosed
            )
            // A toast, not a dialog, reports that the attachment count limit is reached.
            MaxLimitError -> showToast(this, getString(R.string.attachment_max_limit_error))
            is PlayAudio -> nothing()
            UpdateUiIdNotVerified -> updateUiIdNotVerified()
            is ShowDatePicker -> showDatePicker(action.date)
            Action.Nothing -> nothing()
        }

    }

    /**
     * Shows and enables the public switch again, which edit mode hides in updateView.
     */
    private fun updateUiIdNotVerified() {
        logError(TAG, "updateUiIdNotVerified")
        addPostPublicText.visibility = View.VISIBLE
        addPostPublicSwitch.isEnabled = true
        addPostPublicSwitch.visibility = View.VISIBLE
    }

    /**
     * The "updated" toast appears only when editing, and the creation notice goes out only for new
     * posts. RESULT_OK reaches whoever started this screen with REQUEST_CODE.
     */
    private fun handlePostSuccess(postCreated: PostCreated) {

        if (viewModel.isInEditMode) {
            showToast(this, getString(R.string.updated))
        }

        addPostListener?.onPostSuccess(postCreated.postId)
        if (!viewModel.isInEditMode) {
            PostsNotificationCenter.notifyPostCreated(postCreated)
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * diffUpdate changes only the items that differ. The row is hidden when no attachments remain,
     * so it takes no space.
     */
    private fun onAttachmentItemsChanged(attachmentItems: List<MessagesAttachmentItem>) {
        logError(TAG, "onAttachmentItemsChanged $attachmentItems")
        attachmentsAdapter.diffUpdate(attachmentItems)
        if (attachmentItems.isEmpty()) {
            postMediaAttachedRecyclerView.visibility = View.GONE
        } else {
            postMediaAttachedRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Singular wording is used only when the count string is exactly "1". For example, "0" and
     * "12" both use the plural form.
     */
    private fun onCharsChanged(chars: String) {
        if (chars == "1") {
            addPostCharCount.text = getString(R.string.char_number, chars)

        } else {
            addPostCharCount.text = getString(R.string.chars_number, chars)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logError(TAG, "onActivityResult $data")

        // Camera video results count only on RESULT_OK. Gallery video results are taken whatever
        // the result code and simply return when no URI comes back, as do audio results. Every
        // other request code is handed to easyImage.
        if (requestCode == REQUEST_IMAGE_CAPTURE_VIDEO && resultCode == Activity.RESULT_OK) {
            // Audio results go through the same handleVideoUri as video, but tagged as
            // Attachment.Type.AUDIO.
            val uri = data?.data ?: return
            viewModel.handleVideoUri(uri)
        } else if (requestCode == REQUEST_VIDEO) {
            val uri = data?.data ?: return
            viewModel.handleVideoUri(uri)
        } else if (requestCode == REQUEST_AUDIO) {
            val uri = data?.data ?: return
            viewModel.handleVideoUri(uri, Attachment.Type.AUDIO)
        } else {

            // The picker library matches its own request codes. Picked files and their source are
            // wrapped in one EasyImageResult for the view model.
            easyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {

                    logError(TAG, "MediaSource: $source")
                    viewModel.onMediaResult(
                        EasyImageResult(
                            imageFiles = imageFiles,
                            source = source
                        )
                    )
                }

                // Picker errors are only printed to the log, and cancellation leaves the state
                // unchanged.
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

                override fun onCanceled(source: MediaSource) {
                }
            })
        }
    }

    private fun setUpRecyclerAttachments() {

        // Each attachment row renders through MessagesAttachmentRenderer, and row taps go to the
        // view model as listener. The view model then emits actions such as ViewPhoto or
        // PlayVideo.
        val renderer = RendererBuilder<MessagesAttachmentItem>()
            .bind(MessagesAttachmentItem::class.java, MessagesAttachmentRenderer(
                glide = Glide.with(this),
                listener = viewModel
            )
            )

        attachmentsAdapter = RVRendererAdapter(renderer)
        // A horizontal, non-reversed list, so attachments line up left to right in one row.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        postMediaAttachedRecyclerView.layoutManager = layoutManager
        postMediaAttachedRecyclerView.adapter = attachmentsAdapter
    }

    private fun showPhotoPicker() {
        // The two function references become the camera and gallery choices of the options dialog.
        showPhotoOptions(this, ::photoIntent, ::photoGalleryIntent)
    }

    private fun showVideoPicker() {
        showVideoOptions(this, ::videoIntent, ::videoGalleryIntent)
    }

    private fun showAudioPicker() {
        showAudioOptions(this, ::audioIntent, ::audioGalleryIntent)
    }


    private fun photoIntent() {
        // If permissions are missing, this call only requests them and does not open the camera,
        // so the user has to choose the option again afterwards.
        syncPermissions {
            easyImage.openCameraForImage(this)
        }
    }

    /**
     * The gallery path opens without the permission check that the camera path uses.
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
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // If no app handles video capture, the user gets an error toast instead of a crash.
        try {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE_VIDEO)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast(this, getString(R.string.error))
        }
    }

    private fun videoGalleryIntent() {
        // Asks for any video through a chooser. The result comes back under REQUEST_VIDEO and is
        // read whatever the result code, so a cancel with no data just returns.
        val photoPickerIntent = Intent()
        photoPickerIntent.type = "video/*"
        photoPickerIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                photoPickerIntent,
                getString(R.string.select_video)
            ),
            REQUEST_VIDEO
        )
    }

    private fun audioIntent() {
        // Unlike video capture, a missing recorder app is only logged, and the user sees nothing.
        val audioIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        try {
            startActivityForResult(audioIntent, REQUEST_AUDIO)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun audioGalleryIntent() {
        // Picks from shared audio storage and reuses REQUEST_AUDIO, so recorded and picked audio
        // share one result branch.
        val audioIntent = Intent(
            Intent.ACTION_PICK,
            android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(
            Intent.createChooser(
                audioIntent,
                getString(R.string.select_audio)
            ), REQUEST_AUDIO
        )
    }

    private fun viewPhoto(path: String) {
        // Photo and video viewing differ only by MediaViewerType. Both use the "post" title.
        MediaViewerActivity.open(this, MediaViewerExtras(getString(R.string.post), MediaViewerType.PHOTO, path))
    }

    private fun playVideo(path: String) {
        MediaViewerActivity.open(this, MediaViewerExtras(getString(R.string.post), MediaViewerType.VIDEO, path))
    }

    private fun syncPermissions(successAction: () -> Unit) {
        // Requests READ_EXTERNAL_STORAGE and CAMERA together under THREAD_PERMISSIONS_REQUEST_ID,
        // and successAction runs only when access is already granted.
        if (PermissionsUtil.hasMessagingThreadPermissions(this)) {
            logError(TAG, "Permissions are granted")
            successAction()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.thread_permissions_rationale),
                THREAD_PERMISSIONS_REQUEST_ID,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }


    /**
     * First step of scheduling. The chosen day goes to onDateRangeChanged, which then opens the
     * time picker.
     */
    private fun showDatePicker(date: LocalDateTime) {

        val datePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { datePicker, yr, month, day ->
                onDateRangeChanged(yr, month, day)
            },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
        // Sets the lower bound to the current moment, so the calendar offers no day before today.
        datePicker.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePicker.show()
    }


    /**
     * The time picker opens at the current local time in 24-hour mode. The chosen hour and minute
     * are applied to the date from the date picker.
     */
    private fun showTimePicker(date: LocalDate) {
        val now = LocalTime.now()

        TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, hour, min ->
                viewModel.dateTime = date
                    .toDateTime().withHour(hour).withMinute(min)

                addPostStatusScheduled.visibility = View.VISIBLE

                // Edit mode wraps the time in the scheduled-status text with the PostDate pattern.
                // Create mode shows the bare CompleteDate form.
                addPostStatusScheduled.text = if (viewModel.isInEditMode) {
                    getString(R.string.post_scheduled_format,
                        DateFormatHelper.format(viewModel.dateTime!!, DateFormatHelper.Pattern.PostDate))
                } else {
                    DateFormatHelper.format(viewModel.dateTime!!, DateFormatHelper.Pattern.CompleteDate)
                }
            },
            now.hour,
            now.minute,
            true
        ).show()
    }

    /**
     * Converts the picker's zero-based month back before building the date. For example,
     * monthOfYear 11 gives month 12.
     */
    private fun onDateRangeChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        logError(TAG, "$year - $monthOfYear - $dayOfMonth")

        // DatePicker months are zero-based
        val localDate = LocalDate.of(
            year, monthOfYear + 1, dayOfMonth
        )

        showTimePicker(localDate)
    }

    /**
     * Empty close callback for the file-size dialog. Closing it needs no follow-up.
     */
    private fun dialogClosed() {
    }

    /**
     * Empty close and dismiss callback for the error dialog shown from onUiState.
     */
    private fun onDialogClosed() {
    }

    companion object {

        private const val TAG = "AddPostActivity"
        private const val THREAD_PERMISSIONS_REQUEST_ID: Int = 10

        /**
         * Public so callers can match this screen's result in their own onActivityResult.
         */
        const val REQUEST_CODE = 101
        private const val REQUEST_VIDEO = 100
        private const val REQUEST_AUDIO = 200
        private const val REQUEST_IMAGE_CAPTURE_VIDEO = 102

        /**
         * A null item opens a blank new post. A non-null item is stored under the "Edit Extras"
         * key that onCreate reads, which switches the screen into edit mode.
         */
        fun open(context: Activity, extras: PagedPostItem?) {
            context.startActivityForResult(AddPostActivity::class, REQUEST_CODE) {
                extras?.let {
                    putExtra("Edit Extras", it)
                }
            }
        }
    }

}
