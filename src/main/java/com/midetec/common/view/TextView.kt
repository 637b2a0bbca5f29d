/*
 * Extension helpers for text views: apply a text appearance style across API levels, observe edits
 * as plain strings, and render markup with clickable links.
 */
package com.midetec.common.view

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StyleRes
import com.midetec.common.kotlin.spanned

fun TextView.applyStyle(context: Context, @StyleRes styleRes: Int) {
  // From API 23 the context-free overload is used; older releases need the deprecated overload
  // that takes a context.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    setTextAppearance(styleRes)
  } else {
    @Suppress("DEPRECATION")
    setTextAppearance(context, styleRes)
  }
}

fun TextView.onTextChange(onTextChanged: (String) -> Unit) {
  addTextChangedListener(object : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
      // Runs after every change; a null editable becomes the string "null" through toString.
      onTextChanged(s.toString())
    }
  })
}

/**
 * Sets [text] as spanned markup and makes its links clickable.
 */
fun TextView.linkify(text: String) {
  setText(spanned(text))
  movementMethod = LinkMovementMethod.getInstance()
}
