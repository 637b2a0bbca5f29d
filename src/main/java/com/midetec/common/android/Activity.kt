/*
 * Extension helpers on Context, Activity and Fragment for launching activities, the soft keyboard,
 * external screens, the clipboard, screen size, lock-screen display and status bar colour. Each
 * start helper builds an explicit Intent for the KClass, runs the caller's init block on it, then
 * launches; setStatusBarColor uses isColorDark to choose icon contrast.
 */
package com.midetec.common.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

import com.midetec.common.util.EmailIntentBuilder

import kotlin.reflect.KClass

fun <T : Activity> Context.startActivity(
    clazz: KClass<T>,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, clazz.java)
    intent.init()
    startActivity(intent, options)
}

fun <T : Activity> Context.startActivityClearTop(
    clazz: KClass<T>,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, clazz.java)
    intent.init()
    // Flags are ORed in after init, so flags the caller set stay; NEW_TASK with CLEAR_TASK empties
    // the task, leaving the new activity alone in it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent, options)
}

fun <T : Activity> Activity.startActivityForResult(
    clazz: KClass<T>,
    requestCode: Int,
    init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, clazz.java)
    intent.init()
    startActivityForResult(intent, requestCode)
}

fun <T : Activity> Fragment.startActivityForResult(
    clazz: KClass<T>,
    requestCode: Int,
    init: Intent.() -> Unit = {}
) {
    // Needs an attached fragment, since the context comes from it.
    val intent = Intent(this.context, clazz.java)
    intent.init()
    startActivityForResult(intent, requestCode)
}

fun <T : Activity> Activity.startActivity(
    clazz: KClass<T>,
    enterAnimationResId: Int = 0,
    exitAnimationResId: Int = 0,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    // With both animation ids left at 0, no transition animation plays.
    startActivity(clazz, options, init)
    overridePendingTransition(enterAnimationResId, exitAnimationResId)
}

fun Activity.closeKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new View stands in so the call still gets a view.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput((currentFocus ?: View(this)), InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Casts the context, so the fragment must be attached to an Activity when called.
 */
fun Fragment.closeKeyboard() = (this.context as Activity).closeKeyboard()

fun Fragment.showKeyboard() = (this.context as Activity).showKeyboard()

fun Activity.openInBrowser(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        // Any failure is only printed; the caller is not told.
        e.printStackTrace()
    }
}

fun Activity.openPlayStoreDetailsScreen() {
    try {
        // Tries the market scheme first; if no activity handles it, the https page is opened, and
        // that second launch has no guard.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.midetec.creator")))
    } catch (anf: ActivityNotFoundException) {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.midetec.creator")
        ))
    }
}

fun Activity.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // Replaces the primary clip with plain text under a fixed label.
    val clip = ClipData.newPlainText("Message", text)

    clipboard.setPrimaryClip(clip)
}

fun Activity.getScreenWidth(): Int = Point().also {
    // Default display size in pixels; only x is returned.
    windowManager.defaultDisplay.getSize(it)
}.x

fun Activity.showOverLockScreen() {
    // Above 26 means API 27 and up; older versions use window flags, which also dismiss the
    // keyguard.
    if (Build.VERSION.SDK_INT > 26) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            LayoutParams.FLAG_DISMISS_KEYGUARD or LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
    }
}


fun Activity.email(toAddress: String, subject: String, bodyText: String) =
    EmailIntentBuilder.from(this)
        .to(toAddress)
        .subject(subject)
        .body(bodyText)
        .start()

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    val visibility = window?.decorView?.systemUiVisibility
    visibility?.let {
        // Dark colours clear the light-status-bar flag so icons draw light, others set it; white
        // gives darkness 0, so the flag is set.
        window?.decorView?.systemUiVisibility = if (isColorDark(color)) it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    window?.statusBarColor = color
}

fun Activity.isColorDark(color: Int): Boolean {
    // Weighted luminance scaled to a darkness of 0..1; mid grey 128 gives about 0.498, under 0.5,
    // so it counts as light.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255

    return darkness >= 0.5
}

fun Activity.openAppSettings() = try {
    // API 26 and up opens this package's notification settings, older versions its app details
    // page; only ActivityNotFoundException is caught.
    val intent = if ( Build.VERSION.SDK_INT >= 26) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

    startActivity(intent)
} catch (e: ActivityNotFoundException) {
    e.printStackTrace()
}
