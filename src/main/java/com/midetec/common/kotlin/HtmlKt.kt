/*
 * Parses HTML text into styled text by delegating to spanned.
 */
package com.midetec.common.kotlin

import android.text.Spanned

fun toHtml(text: String): Spanned = spanned(text)
