/*
 * Parcelable wrapper that carries the PostListType a posts list is configured with.
 */
package com.midetec.posts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostsListConfiguration(val type: PostListType) : Parcelable
