/*
 * Styling for a subscriber option: an optional background drawable, an icon resource and a text
 * color.
 */
package com.midetec.messages

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class MessageSubscriberSelection(
    val bg: Drawable?,
    @DrawableRes
    val icon: Int,
    @ColorInt
    val textColor: Int
)
