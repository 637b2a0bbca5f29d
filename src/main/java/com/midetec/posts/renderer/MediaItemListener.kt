/*
 * Callback that hands a chosen media item's viewer extras onward.
 */
package com.midetec.posts.renderer

import com.midetec.common.media.view.MediaViewerExtras

interface MediaItemListener {
    fun onMediaSelected(extras: MediaViewerExtras)
}
