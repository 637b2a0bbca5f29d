/*
 * Default text-sharing methods for activities. The direct post targets one named composer
 * activity, and any exception there falls back to a general plain-text share. That share starts
 * only when some app can handle it.
 */
package com.midetec.common.view

import android.app.Activity
import android.content.Intent
import androidx.core.app.ShareCompat

interface ShareOwner {

  fun shareByTwitter(activity: Activity, tweetText: String) {
    val tweetIntent = Intent("android.intent.action.SEND")
    tweetIntent.type = "text/plain"
    tweetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    tweetIntent.putExtra(Intent.EXTRA_TEXT, tweetText)
    // Targets a fixed package and class, so the start throws when that app is absent, which
    // triggers the fallback share.
    tweetIntent.setClassName("com.twitter.android", "com.twitter.composer.ComposerActivity")
    try {
      activity.startActivity(tweetIntent)
    } catch (e: Exception) {
      e.printStackTrace()
      share(
        activity,
        subject = "",
        body = tweetText
      )
    }
  }

  fun share(activity: Activity, subject: String, body: String) {
    val intent = ShareCompat.IntentBuilder.from(activity)
      .setType("text/plain")
      .setSubject(subject)
      .setText(body)
      .intent
    // Only start the chooser if some app can handle the intent
    if (intent.resolveActivity(activity.packageManager) != null) {
      try {
        activity.startActivity(intent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
