/*
 * Shows one photo, video or audio item full screen. A caller starts it through open, which parcels
 * a MediaViewerExtras into the launch Intent. onCreate then sets the window flags, wires the back
 * button and reads those extras back to choose a branch by type. Photos load through Glide into
 * the image view. Video and audio both play in the same video view, with a lazily created
 * MediaController anchored to it.
 */
package com.midetec.common.media.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityMediaViewerBinding
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_media_viewer.*

class MediaViewerActivity : DataBindingActivity<ActivityMediaViewerBinding>() {
    companion object {
        private const val TAG = "MediaViewerActivity"
        private const val MEDIA_VIEWER_EXTRAS = "Media Viewer Extras"

        /**
         * Stores the extras under MEDIA_VIEWER_EXTRAS, the same key setUpView reads back, so the
         * two must change together.
         */
        fun open(context: Context, extras: MediaViewerExtras) {
            context.startActivity(MediaViewerActivity::class) {
                putExtra(MEDIA_VIEWER_EXTRAS, extras)
            }
        }
    }

    override val layoutId = R.layout.activity_media_viewer
    // Built on first use, so showing a photo never creates it; video and audio share this one
    // instance.
    private val mediaController: MediaController by lazy { MediaController(this) }

    override fun configureBinding(binding: ActivityMediaViewerBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because requestWindowFeature throws once content has been
        // added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        setUpView()
    }

    private fun setUpToolbar() {
        mediaAppBarBackBtn.onClick { finish() }
    }

    private fun setUpView() {
        // Launching with no extras fails here with IllegalArgumentException; a bundle that lacks
        // the key fails instead at the cast below.
        val bundle = requireNotNull(intent.extras) { "Bundle data missing" }
        val extras = bundle[MEDIA_VIEWER_EXTRAS] as MediaViewerExtras

        mediaAppBarTitle.text = extras.title

        when (extras.type) {
            MediaViewerType.PHOTO -> loadPhoto(extras.path)
            MediaViewerType.VIDEO -> playVideo(extras.path)
            MediaViewerType.AUDIO -> playAudio(extras.path)
        }

    }

    private fun loadPhoto(path: String) {
        LogUtils.logError(TAG, "loadPhoto: $path")
        mediaViewerImage.visibility = View.VISIBLE
        mediaViewerVideo.visibility = View.GONE
        Glide.with(this)
            .load(path)
            .into(mediaViewerImage)
    }

    private fun playVideo(path: String) {
        LogUtils.logError(TAG, "playVideo: $path")
        mediaViewerImage.visibility = View.GONE
        mediaViewerVideo.visibility = View.VISIBLE
        mediaController.setAnchorView(mediaViewerVideo)
        mediaViewerVideo.setMediaController(mediaController)
        mediaViewerVideo.setVideoURI(Uri.parse(path))
        mediaViewerVideo.start()
    }

    private fun playAudio(path: String) {
        LogUtils.logError(TAG, "playAudio: $path")
        mediaViewerImage.visibility = View.GONE
        // Audio follows exactly the video path and plays through the same video view and
        // controller.
        mediaViewerVideo.visibility = View.VISIBLE
        mediaController.setAnchorView(mediaViewerVideo)
        mediaViewerVideo.setMediaController(mediaController)
        mediaViewerVideo.setVideoURI(Uri.parse(path))
        mediaViewerVideo.start()
    }
}
