/*
 * Builds share text by filling the post_share_content string resource with a caption and a post
 * link.
 */
package com.midetec.posts

import android.content.Context
import com.midetec.R

internal object PostShareMapper {
    fun text(context: Context, tweetShare: String?, content: String, postUrl: String?): String {
        // A null caption falls back to my_latest_post, and a null URL is filled in as an empty
        // string.
        return context.getString(
            R.string.post_share_content,
            tweetShare ?: context.getString(R.string.my_latest_post),
            postUrl ?: ""
        )
    }

}
