/*
 * Broadcasts audio playback UI events to every registered Subscriber. Each notify method loops
 * over the subscribers collection inherited from NotificationCenter and calls the matching
 * Subscriber method with the same argument. Because this is a single shared object, every
 * subscribed row receives every event, not only the row whose audio is playing.
 */
package com.midetec.profile.renderer

import androidx.annotation.DrawableRes
import com.midetec.common.notification.NotificationCenter

object ProfileAudioNotificationCenter
  : NotificationCenter<ProfileAudioNotificationCenter.Subscriber>() {

  // Callbacks that a row implements to mirror player state; the hint and end texts may be null.
  interface Subscriber {
    fun setUpSeekBar()
    fun setAudioMaxDuration(audioMaxLength: Int)
    fun clearMediaPlayer()
    fun updateAudioPlayerImage(@DrawableRes imageRes: Int)
    fun updateSeekbarProgress(progress: Int)
    fun updateSeekbarHint(hint: String?)
    fun updateSeekbarEnd(hint: String?)
  }

  fun notifySetUpSeekBar() {
    subscribers.forEach {
      it.setUpSeekBar()
    }
  }

  fun notifySetAudioMaxDuration(audioMaxLength: Int) {
    subscribers.forEach {
      it.setAudioMaxDuration(audioMaxLength)
    }
  }

  fun notifyClearMediaPlayer() {
    subscribers.forEach {
      it.clearMediaPlayer()
    }
  }

  fun notifyUpdateAudioPlayerImage(@DrawableRes imageRes: Int) {
    subscribers.forEach {
      it.updateAudioPlayerImage(imageRes)
    }
  }

  fun notifyUpdateSeekbarProgress(progress: Int) {
    subscribers.forEach {
      it.updateSeekbarProgress(progress)
    }
  }

  fun notifyUpdateSeekbarHint(hint: String?) {
    subscribers.forEach {
      it.updateSeekbarHint(hint)
    }
  }

  fun notifyUpdateSeekbarEnd(hint: String?) {
    subscribers.forEach {
      it.updateSeekbarEnd(hint)
    }
  }
}
