/*
 * Lets the user replace either a round profile photo or a wide header photo. The launching intent
 * carries EditProfilePhotoExtras, which go into the view model, and their type sets the title, the
 * visible image view and the crop aspect ratio. A photo comes from the camera or gallery through
 * EasyImage, and UCrop then writes a cropped copy into cacheDir. onActivityResult routes both
 * kinds of result, and the cropped path goes into the view model's photoAttached before the save
 * button calls onSave. LiveData observed in setUpViewModel drives the progress bar, the save
 * button's enabled state, the preview images and closing after a successful update.
 */
package com.midetec.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.date.getTimestampInMs
import com.midetec.common.log.LogUtils
import com.midetec.common.media.WithMediaOptions
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.ActivityEditProfilePhotoBinding
import com.midetec.profile.di.EditProfilePhotoViewModelFactory
import com.midetec.root.MideTecApplication
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_profile_photo.*
import org.threeten.bp.LocalDateTime
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

class EditProfilePhotoActivity : DataBindingActivity<ActivityEditProfilePhotoBinding>(),
        WithMediaOptions, SnackbarOwner {

    companion object {
        /**
         * Intent key that open() writes the extras under and onCreate reads them back from, so
         * both sides must use this same constant.
         */
        const val EXTRAS = "EXTRAS"
        /**
         * Pixel cap for both the width and the height of the UCrop result.
         */
        private const val MAX_PHOTO_SIZE = 6000
        private const val TAG = "EditProfilePhotoActivity"
        /**
         * Request code passed with the storage and camera permission request in syncPermissions.
         */
        private const val THREAD_PERMISSIONS_REQUEST_ID = 10
        private const val CROP_PHOTO_TEMP = "crop.jpg"
        /**
         * Crop ratios as width to height: ROUND crops are square, and HEADER crops are three times
         * as wide as they are tall.
         */
        private val aspectRatioProfile: Pair<Float, Float> = Pair(1f, 1f)
        private val aspectRatioHeader: Pair<Float, Float> = Pair(3f, 1f)

        /**
         * Puts the extras under EXTRAS. onCreate throws if the intent arrives without an extras
         * bundle.
         */
        fun open(context: Context, extras: EditProfilePhotoExtras) {
            context.startActivity(EditProfilePhotoActivity::class) {
                putExtra(EXTRAS, extras)
            }


        }
    }

    override val layoutId = R.layout.activity_edit_profile_photo

    /**
     * setUpViewModel assigns binding.viewModel, so configureBinding must have stored the binding
     * before that call, or the lateinit access throws.
     */
    private lateinit var binding: ActivityEditProfilePhotoBinding

    @Inject
    lateinit var viewModelFactory: EditProfilePhotoViewModelFactory

    /**
     * Built lazily on first use and configured for a single selection without copying the picture
     * into the public gallery.
     */
    private val easyImage by lazy {
        EasyImage.Builder(this).setCopyImagesToPublicGalleryFolder(false).allowMultiple(false).build()
    }

    private lateinit var viewModel: EditProfilePhotoViewModel

    /**
     * Absolute path of the most recent crop target in cacheDir, which onDestroy deletes.
     */
    private var filePathSelected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        loadingProgressBar.visibility = View.GONE
        setUpViewModel()
        // A launch without extras fails here, and the cast on the next line throws if the value
        // under EXTRAS is not EditProfilePhotoExtras.
        val extras = intent.extras ?: throw IllegalArgumentException("Missing extras bundle")
        // Must run before setUpToolbar and setUpViews, because both read the type from
        // editProfilePhotoExtras and fall back to ROUND while it is null.
        viewModel.handleExtras(extras[EXTRAS] as EditProfilePhotoExtras)
        setUpToolbar()
        setUpViews()
        // Checks permissions at startup with an empty success action, so the only effect is to
        // request them when they are missing.
        syncPermissions {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletion is skipped during a configuration change such as rotation, so the crop file
        // whose path was put into photoAttached is still there for the recreated activity.
        if (!isChangingConfigurations) filePathSelected?.let {
            val fileTemp = File(it)
            if (fileTemp.exists()) {
                val deleted = fileTemp.delete()
                LogUtils.logError(TAG, "Delete file: $it - $deleted")
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logError(TAG, "onActivityResult $resultCode, $requestCode")
        // The branches are checked in order: a successful crop, then any crop error matched by
        // result code alone, and everything else goes to EasyImage.
        when {
            (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) -> {
                data?.let {
                    // A null output Uri from UCrop is ignored, and the current photo stays in
                    // place.
                    UCrop.getOutput(it)?.let { imageUri ->
                        applyCroppedImage(imageUri)
                    }
                }
            }
            resultCode == UCrop.RESULT_ERROR -> {
                data?.let { dataIntent ->
                    dataIntent.let {
                        UCrop.getError(dataIntent)?.let { error ->
                            error.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                // Handles camera and gallery results. Only the first picked file is used, and it
                // goes straight into cropping, so nothing is previewed until the crop returns.
                easyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        LogUtils.logError(TAG, "MediaSource: $source")
                        val firstImage = imageFiles.firstOrNull()
                        val imageFile = firstImage?.file ?: return
                        startCropping(Uri.fromFile(imageFile))
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {}
                })
            }
        }
    }

    private fun startCropping(imageUri: Uri) {
        LogUtils.logError(TAG, "startCropping: $imageUri")
        // The type picks the ratio: ROUND gives 1:1, and HEADER gives 3:1.
        val aspectRatio = when (viewModel.editProfilePhotoExtras.value?.type
                ?: ProfilePhotoType.ROUND) {
            ProfilePhotoType.ROUND -> aspectRatioProfile
            ProfilePhotoType.HEADER -> aspectRatioHeader

        }
        // Each crop gets a new timestamped name, so picking a second time does not overwrite an
        // earlier file.
        val cropFile = File(cacheDir, generateFilePath())
        filePathSelected = cropFile.absolutePath
        // UCrop reports back through onActivityResult with REQUEST_CROP, which leads to
        // applyCroppedImage.
        UCrop.of(imageUri, Uri.fromFile(cropFile))
                .withMaxResultSize(MAX_PHOTO_SIZE, MAX_PHOTO_SIZE)
                .withAspectRatio(aspectRatio.first, aspectRatio.second)
                .start(this)
    }

    private fun applyCroppedImage(imageUri: Uri) {
        LogUtils.logError(TAG, "applyCroppedImage: $imageUri")
        // The output Uri comes from Uri.fromFile(cropFile), so its path is the absolute cache
        // path. A null path stops here without touching the view model.
        val filePath: String = imageUri.path ?: return
        LogUtils.logError(TAG, "filePath: $filePath")
        // Stores the local crop path in the view model, then previews the same Uri in the image
        // view that matches the type.
        viewModel.photoAttached.set(filePath)
        when (viewModel.editProfilePhotoExtras.value?.type
                ?: ProfilePhotoType.ROUND) {
            ProfilePhotoType.ROUND -> {

                Glide.with(this)
                        .load(imageUri)
                        .into(editProfilePhotoProfile)

            }
            ProfilePhotoType.HEADER -> {

                Glide.with(this)
                        .load(imageUri)
                        .into(editProfilePhotoHeader)

            }

        }

    }

    private fun setUpToolbar() {
        when (viewModel.editProfilePhotoExtras.value?.type
                ?: ProfilePhotoType.ROUND) {
            ProfilePhotoType.ROUND -> {

                editProfileHeaderTitle.text = getString(R.string.update_profile_photo)

            }
            ProfilePhotoType.HEADER -> {

                editProfileHeaderTitle.text = getString(R.string.update_header_photo)

            }

        }

        // Closing finishes the activity without calling onSave.
        editProfileHeaderCloseBtn.onClick {
            finish()
        }
        // Whether this button can be pressed depends on onIsDataInserted.
        editProfileHeaderSaveBtn.onClick {
            viewModel.onSave()
        }
    }

    private fun setUpViewModel() {
        // Obtained through the injected factory, so the same view model instance is kept across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EditProfilePhotoViewModel::class.java]
        binding.viewModel = viewModel
        viewModel.bindTo(lifecycle)
        val owner: LifecycleOwner = this
        // Each LiveData is wrapped with nonNull and observed for this activity's lifecycle. The
        // null check inside each lambda only guards the call that follows it.
        val isDataInserted = viewModel.isDataInserted.nonNull()
        isDataInserted.observe(owner, Removable(isDataInserted, Observer { if (it != null) onIsDataInserted(it) }).observer)
        val photoUrl = viewModel.photoUrl.nonNull()
        photoUrl.observe(owner, Removable(photoUrl, Observer { if (it != null) onPhotoUrl(it) }).observer)
        val headerUrl = viewModel.headerUrl.nonNull()
        headerUrl.observe(owner, Removable(headerUrl, Observer { if (it != null) onHeaderUrl(it) }).observer)
        val uiState = viewModel.uiState.nonNull()
        uiState.observe(owner, Removable(uiState, Observer { if (it != null) onUiState(it) }).observer)
        val action = viewModel.action.nonNull()
        action.observe(owner, Removable(action, Observer { if (it != null) onAction(it) }).observer)

    }

    /**
     * Error only hides the spinner, and user-facing error text comes from the ShowError action
     * instead.
     */
    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                loadingProgressBar.visibility = View.VISIBLE
            }
            UiState.Loaded -> {
                loadingProgressBar.visibility = View.GONE
            }
            is UiState.Error -> {
                loadingProgressBar.visibility = View.GONE
            }
        }
    }

    private fun onAction(action: EditProfilePhotoAction) {
        // Drops actions that arrive while the activity is already finishing, such as a second
        // ProfileUpdated after finish().
        if (isFinishing) return

        when (action) {
            EditProfilePhotoAction.ProfileUpdated -> {
                showToast(this, getString(R.string.updated))
                finish()
            }
            EditProfilePhotoAction.ShowError -> {
                showMessage(this, editProfilePhotoRoot, getString(R.string.general_error))
            }
        }
    }

    private fun onIsDataInserted(isDataInserted: Boolean) {
        editProfileHeaderSaveBtn.isEnabled = isDataInserted

    }

    private fun onPhotoUrl(photoUrl: String) {
        LogUtils.logError(TAG, "onPhotoUrl: $photoUrl")
        // A URL with the "_no-photo." marker, such as ".../user_no-photo.png", shows the
        // placeholder and is not loaded. Any other URL hides the placeholder and loads through
        // Glide.
        if (photoUrl.contains("_no-photo.")) {
            editProfilePhotoProfilePlaceholder.setVisibilityVisible()
        } else {
            editProfilePhotoProfilePlaceholder.setVisibilityGone()
            Glide.with(this)
                    .load(photoUrl)
                    .into(editProfilePhotoProfile)

        }

    }

    /**
     * The header image is always loaded, with no placeholder check.
     */
    private fun onHeaderUrl(headerUrl: String) {
        LogUtils.logError(TAG, "onHeaderUrl: $headerUrl")
        Glide.with(this)
                .load(headerUrl)
                .into(editProfilePhotoHeader)

    }

    /**
     * Only the image and camera icon for the current type stay visible, and the others are GONE.
     */
    private fun setUpViews() {
        when (viewModel.editProfilePhotoExtras.value?.type
                ?: ProfilePhotoType.ROUND) {
            ProfilePhotoType.ROUND -> {
                editProfilePhotoProfile.visibility = View.VISIBLE
                editProfilePhotoProfileCameraIcon.visibility = View.VISIBLE
                editProfilePhotoHeader.visibility = View.GONE
                editProfilePhotoHeaderCameraIcon.visibility = View.GONE

            }
            ProfilePhotoType.HEADER -> {
                editProfilePhotoProfile.visibility = View.GONE
                editProfilePhotoProfileCameraIcon.visibility = View.GONE
                editProfilePhotoHeader.visibility = View.VISIBLE
                editProfilePhotoHeaderCameraIcon.visibility = View.VISIBLE

            }

        }

        editProfilePhotoProfileCameraIcon.onClick {
            showPhotoPicker()
        }
        // Tapping the profile image opens the current photoUrl in the full-screen viewer. Tapping
        // the header opens the picker again, and only once a header URL is known.
        editProfilePhotoProfile.onClick {
            viewModel.photoUrl.value?.let {
                viewPhoto(it)
            }
        }
        editProfilePhotoHeaderCameraIcon.onClick {
            showPhotoPicker()
        }
        editProfilePhotoHeader.onClick {
            if (viewModel.headerUrl.value != null) {
                showPhotoPicker()
            }
        }

    }

    /**
     * successAction runs only when the permissions are already held. When they are missing, this
     * path makes the request and does not call the action.
     */
    private fun syncPermissions(successAction: () -> Unit) {
        if (PermissionsUtil.hasMessagingThreadPermissions(this)) {
            LogUtils.logError(TAG, "Permissions are granted")
            successAction()
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.thread_permissions_rationale),
                    THREAD_PERMISSIONS_REQUEST_ID,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
        }
    }

    /**
     * Stores the binding, which setUpViewModel later links to the view model.
     */
    override fun configureBinding(binding: ActivityEditProfilePhotoBinding) {
        this.binding = binding
    }

    /**
     * Uses the activity title as the viewer title and passes the URL as the media path.
     */
    private fun viewPhoto(path: String) {
        MediaViewerActivity.open(this, MediaViewerExtras(title.toString(), MediaViewerType.PHOTO, path))
    }

    private fun showPhotoPicker() {
        showPhotoOptions(this, ::photoIntent, ::photoGalleryIntent)
    }

    /**
     * The camera path goes through the permission check first, while the gallery opens without it.
     */
    private fun photoIntent() {
        syncPermissions {
            easyImage.openCameraForImage(this)
        }
    }

    private fun photoGalleryIntent() {
        easyImage.openGallery(this)
    }

    /**
     * The name is based on the current time in milliseconds, giving photo_<ms>_crop.jpg, which
     * startCropping places under cacheDir.
     */
    private fun generateFilePath(): String {
        val now = LocalDateTime.now()
        val imageName = "photo_${now.getTimestampInMs()}_crop.jpg"
        return imageName
    }


}
