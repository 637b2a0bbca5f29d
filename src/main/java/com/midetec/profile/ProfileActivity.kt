/*
 * Shows an editable profile as a RecyclerView of typed items and plays one profile audio clip. In
 * onCreate the extras are read first, then the ViewModel's LiveData is wired up, and then the
 * views. The ViewModel's state drives the progress bar, the list contents and the navigation
 * actions. A single nullable MediaPlayer field is shared by the UI thread and a background polling
 * thread. That thread pushes seekbar position and label updates to the renderers through
 * ProfileAudioNotificationCenter.
 */
package com.midetec.profile

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.getScreenWidth
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.time.TimeUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityProfileBinding
import com.midetec.login.RegistrationSuccessDialogCallback
import com.midetec.login.RegistrationSuccessFragment
import com.midetec.profile.di.ProfileViewModelFactory
import com.midetec.profile.renderer.ProfileAudioDelegate
import com.midetec.profile.renderer.ProfileAudioNotificationCenter
import com.midetec.profile.renderer.ProfileAudioRenderer
import com.midetec.profile.renderer.ProfileCategoriesRenderer
import com.midetec.profile.renderer.ProfileDividerRenderer
import com.midetec.profile.renderer.ProfileMediaRenderer
import com.midetec.profile.renderer.ProfileRowRenderer
import com.midetec.profile.renderer.ProfileSocialButtonRenderer
import com.midetec.profile.renderer.ProfileSocialInfoRenderer
import com.midetec.profile.renderer.ProfileSpacerRenderer
import com.midetec.root.MideTecApplication
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import kotlinx.android.synthetic.main.activity_profile.*
import javax.inject.Inject

/**
 * Implements Runnable so that run() can serve as the playback polling loop that startThread
 * launches on a new Thread.
 */
class ProfileActivity : DataBindingActivity<ActivityProfileBinding>(),
        DialogOwner,
        SnackbarOwner,
        RegistrationSuccessDialogCallback,
        ProfileAudioDelegate,
        AudioRecorderListener,
        Runnable {

    /**
     * Filled by the application component in onCreate, and must be set before setUpViewModel uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    override val layoutId = R.layout.activity_profile

    private lateinit var viewModel: ProfileViewModel
    /**
     * Taken from the launch extras; when it is null, the ShowPreview action does nothing.
     */
    private var profilePreviewLink: String? = null
    private lateinit var adapter: RVRendererAdapter<ProfileBioItem>
    /**
     * When null, no clip is loaded; playAudio picks between creating, pausing and resuming based
     * on this value and isPlaying, and resetMediaPlayer returns it to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        // Launching without extras throws here; the cast below also throws if the EXTRAS entry is
        // absent or has another type.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        val data = extras.get(EXTRAS) as ProfileActivityExtras
        LogUtils.logError(TAG, "extras.previewLink " + data.previewLink)
        profilePreviewLink = data.previewLink

        // The registration dialog is shown before the rest of setup runs.
        if (data.isRegistering) {
            openRegistrationSuccess()
        }
        setUpToolbar()
        // Must run before setUpViews, because the renderers take viewModel as their listener.
        setUpViewModel()
        setUpViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the screen is destroyed; the field is not set to null here.
        mediaPlayer?.release()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        title = getString(R.string.edit_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun showErrorMessage() {
        // Skips the snackbar when the activity is already closing.
        if (isFinishing) return
        showMessage(this, recyclerView, getString(R.string.generic_error))
    }

    private fun updateAudioLayout() {
        if (isFinishing) return
    }

    private fun setUpViews() {
        // Maps each ProfileBioItem subclass to a renderer. Clicks go to the ViewModel, while play
        // and seek requests from the audio renderer come back to this activity as its
        // ProfileAudioDelegate.
        adapter = RVRendererAdapter(RendererBuilder<ProfileBioItem>()
                .bind(ProfileBioItem.Media::class.java, ProfileMediaRenderer(
                        glide = Glide.with(this),
                        listener = viewModel
                ))
                .bind(ProfileBioItem.Row::class.java, ProfileRowRenderer(
                        listener = viewModel
                ))
                .bind(ProfileBioItem.Divider::class.java, ProfileDividerRenderer())
                .bind(ProfileBioItem.AudioItem::class.java, ProfileAudioRenderer(
                        delegate = this,
                        listener = viewModel
                ))
                .bind(ProfileBioItem.Divider::class.java, ProfileDividerRenderer())
                .bind(ProfileBioItem.SocialButton::class.java, ProfileSocialButtonRenderer(
                        listener = viewModel
                ))
                .bind(ProfileBioItem.Categories::class.java, ProfileCategoriesRenderer())
                .bind(ProfileBioItem.Spacer::class.java, ProfileSpacerRenderer())
                .bind(ProfileBioItem.SocialInfo::class.java, ProfileSocialInfoRenderer(
                        listener = viewModel
                )))

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        viewModel.bindTo(lifecycle)

        // The ViewModel receives the screen width before any observer is attached.
        viewModel.screenWidth = getScreenWidth()

        // nonNull drops null emissions, and each observer lives only as long as this activity's
        // lifecycle.
        viewModel.uiState.nonNull().observe(this) { onUiState(it) }
        viewModel.items.nonNull().observe(this) { onItemsChanged(it) }
        viewModel.action.nonNull().observe(this) { onAction(it) }
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> {
                loadingProgressBar.visibility = View.GONE
                // On Error the spinner is hidden and a dialog is shown whose retry reloads the
                // data through onRetryLoading.
                showUnexpectedErrorDialog(this, this::onRetryLoading)
            }
        }
    }

    private fun onRetryLoading() {
        // Calls viewModel.onCreate again to reload; the same call is reused after an audio delete
        // and after a recording.
        viewModel.onCreate()
    }

    private fun onItemsChanged(items: List<ProfileBioItem>) {
        // diffUpdate updates the adapter with the new list rather than replacing it wholesale.
        adapter.diffUpdate(items)
    }

    private fun onAction(action: ProfileEditAction) {
        // EditProfileInfoActivity.open takes three extras slots (bio, categories, social), and
        // only the slot that matches the EditProfileType is non-null.
        when (action) {
            is ProfileEditAction.EditBio -> EditProfileInfoActivity.open(this, EditProfileType.BIO,
                    EditBioExtras(description = action.description), null, null)
            is ProfileEditAction.EditCategories -> EditProfileInfoActivity.open(this, EditProfileType.CATEGORIES,
                    null, EditCategoriesExtras(categories = action.categories, operatorCollabs = action.operatorCollabs), null)
            is ProfileEditAction.EditSocialLinks -> EditProfileInfoActivity.open(this, EditProfileType.SOCIAL,
                    null, null, EditSocialExtras(id = action.id, socialType = action.socialType, opSocials = action.opSocials, socialFollowersCount = action.socialFollowersCount))
            is ProfileEditAction.ShowSocialLink -> WebViewActivity.open(this, WebViewConfiguration(url = action.url))
            is ProfileEditAction.EditPhoto -> EditProfilePhotoActivity.open(this, EditProfilePhotoExtras(action.photoUrl, action.type))
            // A null preview link makes this a no-op.
            ProfileEditAction.ShowPreview -> profilePreviewLink?.let { WebViewActivity.open(this, WebViewConfiguration(url = it)) }
            ProfileEditAction.EditAudio -> openEditProfileAudio()
            // The positive button leads to onConfirmDeleteAudio and the ViewModel delete; the
            // negative button does nothing. The ViewModel is then expected to emit AudioDeleted.
            ProfileEditAction.DeleteAudio -> showDialog(this,
                    DialogConfiguration(
                            title = getString(R.string.delete_audio),
                            message = getString(R.string.delete_audio_body),
                            positiveButton = getString(R.string.delete),
                            negativeButton = getString(R.string.cancel)),
                    { onConfirmDeleteAudio() },
                    {})
            ProfileEditAction.AudioDeleted -> {
                showMessage(this, recyclerView, getString(R.string.audio_deleted))
                // Reloads the profile so that the deleted audio disappears from the list.
                viewModel.onCreate()
            }
        }
    }

    /**
     * Callbacks from RegistrationSuccessFragment: editing keeps the user on this screen, and going
     * to the dashboard closes it.
     */
    override fun onEditProfile() = nothing()
    override fun onGoDashboard() {
        finish()
    }

    private fun onConfirmDeleteAudio() {
        viewModel.onDeleteAudio()
    }

    private fun openRegistrationSuccess() {
        RegistrationSuccessFragment().show(supportFragmentManager, "RegistrationSuccessFragment")
    }

    private fun openEditProfileAudio() {
        val fragment = EditProfileAudioFragment()
        // Registers this activity as the AudioRecorderListener, so a finished recording triggers
        // onAudioRecorded.
        fragment.addListener(this)
        fragment.show(supportFragmentManager, "EditProfileAudioFragment")
    }

    // region media player
    private fun startThread() {
        // Every call starts a fresh thread; resuming playback calls this again because the
        // previous loop ends once playback stops.
        Thread(this).start()
    }

    /**
     * Polls about once per second while the player is playing. The loop exits when the field
     * becomes null (the ?: return), when playback stops, or when sleep or position reading throws.
     * For example, after 3 s of playback it reports roughly 3000 ms.
     */
    override fun run() {
        LogUtils.logError(TAG, "override-fun-run")
        if (mediaPlayer == null) return

        var currentPosition = mediaPlayer!!.currentPosition

        // Pausing or completion makes isPlaying false, which ends this loop.
        while (mediaPlayer?.isPlaying ?: return) {
            try {
                Thread.sleep(1000)
                currentPosition = mediaPlayer!!.currentPosition
            } catch (e: Exception) {
                return
            }
            // Seekbar updates are posted to the main thread because the listening renderers change
            // views.
            runOnUiThread {
                LogUtils.logError(TAG, "audio:currentPosition: " + currentPosition)
                ProfileAudioNotificationCenter.notifyUpdateSeekbarProgress(currentPosition)
                ProfileAudioNotificationCenter.notifyUpdateSeekbarHint(TimeUtils.milliSecondsToTimer(currentPosition))
                updateAudioLayout()
            }
        }
    }

    private fun resetMediaPlayer() {
        // Stops only while playing, and releases and clears the field either way.
        if (mediaPlayer == null) return

        // The non-null assertion holds because of the null check just above.
        if (mediaPlayer?.isPlaying!!) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun audioPlayerSeekTo(progress: Int) {
        // progress is in milliseconds, the same unit as the max duration announced when playback
        // starts.
        mediaPlayer?.seekTo(progress)
    }

    override fun playAudio(audioUrl: String) {
        // Three cases: a null player creates, prepares and starts a new one; a playing player is
        // paused; a paused player is resumed.
        if (mediaPlayer == null) {
            LogUtils.logError(TAG, "mediaPlayer init: " + audioUrl)
            ProfileAudioNotificationCenter.notifySetUpSeekBar()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.apply {
                setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build())
                try {
                    setDataSource(audioUrl)
                    // prepare() is synchronous, so loading the URL blocks the calling thread until
                    // it is ready.
                    prepare()
                    isLooping = false
                    // The seekbar maximum is announced in milliseconds before playback begins.
                    ProfileAudioNotificationCenter.notifySetAudioMaxDuration(duration)
                    start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showErrorMessage()
                    // reset
                    resetMediaPlayer()
                    ProfileAudioNotificationCenter.notifyClearMediaPlayer()
                    return
                }
                // On completion the player is released and cleared, so the next playAudio creates
                // a new one and plays from the start.
                setOnCompletionListener {
                    resetMediaPlayer()
                    ProfileAudioNotificationCenter.notifyClearMediaPlayer()
                }
            }

            // Runs only after a successful start, because the catch block returns early.
            ProfileAudioNotificationCenter.notifyUpdateAudioPlayerImage(android.R.drawable.ic_media_pause)
            ProfileAudioNotificationCenter.notifyUpdateSeekbarHint("0:00")
            startThread()
            ProfileAudioNotificationCenter.notifyUpdateSeekbarEnd(TimeUtils.milliSecondsToTimer(mediaPlayer!!.duration))

        } else if (mediaPlayer!!.isPlaying) { // pause the playback
            LogUtils.logError(TAG, "mediaPlayer paused")
            // Pausing makes isPlaying false, which ends the current polling thread.
            runOnUiThread {
                mediaPlayer!!.pause()
                ProfileAudioNotificationCenter.notifyUpdateAudioPlayerImage(android.R.drawable.ic_media_play)
            }
        } else { // resume the playback
            LogUtils.logError(TAG, "mediaPlayer resumed")
            runOnUiThread {
                mediaPlayer!!.start()
                ProfileAudioNotificationCenter.notifyUpdateAudioPlayerImage(android.R.drawable.ic_media_pause)
                // A new polling thread is needed on resume, since the previous one exited when
                // playback paused.
                startThread()
            }
        }
    }

    override fun onAudioRecorded() {
        // Reloads the profile after a new recording so that the audio item reflects it.
        viewModel.onCreate()
    }
    // endregion

    override fun configureBinding(binding: ActivityProfileBinding) {
    }

    companion object {
        private const val TAG = "ProfileActivity"
        private const val EXTRAS = "EXTRAS"

        /**
         * Starts this screen. previewLink feeds the preview action, and isRegistering makes
         * onCreate show the registration success dialog.
         */
        fun open(context: Context, previewLink: String, isRegistering: Boolean) {
            context.startActivity(ProfileActivity::class) {
                putExtra(EXTRAS, ProfileActivityExtras(previewLink, isRegistering))
            }
        }
    }
}
