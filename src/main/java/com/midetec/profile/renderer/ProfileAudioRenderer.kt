/*
 * Binds one audio entry of a profile list to its row and mirrors playback state sent through
 * ProfileAudioNotificationCenter. render switches between a recording prompt and a playback panel,
 * depending on whether the item has an audio file, and routes clicks to listener for edit or
 * delete, or to delegate for play. The row joins the notification center when its view is attached
 * and leaves when it is detached, so only rows on screen receive Subscriber calls. Through those
 * calls the center sets the seek bar maximum, progress, time labels and play button image, and
 * setUpSeekBar sends user seeks back to delegate.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.profile.ProfileBioItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_audio_item.view.*

class ProfileAudioRenderer(
  private val delegate: ProfileAudioDelegate,
  private val listener: ProfileAudioListener
) : Renderer<ProfileBioItem.AudioItem>(),
  LayoutContainer,
  ProfileAudioNotificationCenter.Subscriber {

  private companion object {
    const val TAG = "ProfileAudioRenderer"
  }

  override lateinit var containerView: View

  // super.clone() makes a shallow copy, so clones share delegate and listener, and containerView
  // stays unset until inflate runs on the copy.
  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    return super.clone()
  }

  override fun inflate(
    inflater: LayoutInflater?,
    parent: ViewGroup?
  ): View {
    // attachToRoot is false, so parent only supplies layout params; inflater must not be null or
    // the !! throws.
    val view = inflater!!.inflate(R.layout.row_audio_item, parent, false)
    containerView = view

    // Subscribed only while the row is on screen, so a row of a closed screen is let go.
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        ProfileAudioNotificationCenter += this@ProfileAudioRenderer
      }

      override fun onViewDetachedFromWindow(v: View) {
        ProfileAudioNotificationCenter -= this@ProfileAudioRenderer
      }
    })
    return view
  }

  override fun setUpView(rootView: View?) {
  }

  override fun hookListeners(rootView: View?) {
  }

  // Both branches set visibility and icon, so a reused row keeps no state from the previous item.
  override fun render() {
    if (content.audioFile != null) {
      containerView.rowAudioSubtitle.setVisibilityGone()
      containerView.rowAudioProfileMediaPlayback.setVisibilityVisible()
      containerView.rowAudioIcon.setImageResource(R.drawable.icon_media_delete)
    } else {
      containerView.rowAudioSubtitle.setVisibilityVisible()
      containerView.rowAudioProfileMediaPlayback.setVisibilityGone()
      containerView.rowAudioIcon.setImageResource(R.drawable.icon_mic)
    }

    containerView.rowAudioIcon.onClick {
      listener.onEditAudioItem(content)
    }

    containerView.rowAudioTitle.onClick {
      listener.onEditAudioItem(content)
    }

    containerView.rowAudioSubtitle.onClick {
      listener.onEditAudioItem(content)
    }

    // A click on the icon deletes the stored recording when one exists; otherwise it opens
    // editing, as the title and subtitle do.
    containerView.rowAudioIcon.onClick {
      if (content.audioFile != null) {
        listener.onDeleteAudioItem(content)
      } else {
        listener.onEditAudioItem(content)
      }
    }

    containerView.rowAudioProfileMediaPlaybackButton.onClick {
      content.audioFile?.also {
        delegate.playAudio(it)
      }
    }
  }

  override fun setUpSeekBar() {
    containerView.rowAudioProfileMediaPlaybackSeekBar.setOnSeekBarChangeListener(
      object : SeekBar.OnSeekBarChangeListener {
        // Progress changes are ignored here, so progress set by updateSeekbarProgress does not
        // cause a seek; only releasing the thumb does.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
          delegate.audioPlayerSeekTo(seekBar.progress)
        }
      }
    )
  }

  override fun setAudioMaxDuration(audioMaxLength: Int) {
    // Later progress values use the same units, and the SeekBar clamps them to 0..max.
    containerView.rowAudioProfileMediaPlaybackSeekBar.max = audioMaxLength
  }

  // Returns the row to its stopped look: play icon, progress 0 and elapsed label 0:00.
  override fun clearMediaPlayer() {
    containerView.rowAudioProfileMediaPlaybackButton.setImageDrawable(
      ContextCompat.getDrawable(
        context,
        android.R.drawable.ic_media_play
      )
    )
    containerView.rowAudioProfileMediaPlaybackSeekBar.progress = 0
    containerView.rowAudioProfileMediaSeekBarHint.text = "0:00"
  }

  override fun updateAudioPlayerImage(imageRes: Int) {
    containerView.rowAudioProfileMediaPlaybackButton.setImageDrawable(
      ContextCompat.getDrawable(
        context,
        imageRes
      )
    )
  }

  override fun updateSeekbarProgress(progress: Int) {
    containerView.rowAudioProfileMediaPlaybackSeekBar.progress = progress
  }

  override fun updateSeekbarHint(hint: String?) {
    containerView.rowAudioProfileMediaSeekBarHint.text = hint
  }

  override fun updateSeekbarEnd(hint: String?) {
    containerView.audioProfileMediaSeekBarEnd.text = hint
  }

}
