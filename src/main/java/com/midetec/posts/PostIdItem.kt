/*
 * Wraps a single post id as a Parcelable value, so it can be placed in Android bundles.
 */
package com.midetec.posts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostIdItem(val id: Long) : Parcelable
