/*
 * Chained setters, each returning the builder, collect the recipients, subject and body. start
 * then builds a mailto SENDTO intent from them and launches it.
 */
package com.midetec.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's mail app on a new message, e.g.
 * `EmailIntentBuilder.from(context).to(address).subject(subject).body(text).start()`.
 */
class EmailIntentBuilder private constructor(private val context: Context) {

    /**
     * Recipients in call order. Each to() appends one, so repeated calls address several people
     * and duplicates are kept.
     */
    private val to = mutableListOf<String>()
    private var subject: String? = null
    private var body: String? = null

    fun to(address: String) = apply { to.add(address) }

    fun subject(subject: String) = apply { this.subject = subject }

    fun body(body: String) = apply { this.body = body }

    private fun build(): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, to.toTypedArray())
            // The subject and body extras are added only when set, so an unset value leaves that
            // field of the mail app empty.
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            body?.let { putExtra(Intent.EXTRA_TEXT, it) }
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * False when no app on the device handles e-mail.
     */
    fun start(): Boolean =
        try {
            context.startActivity(build())
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    companion object {
        fun from(context: Context) = EmailIntentBuilder(context)
    }
}
