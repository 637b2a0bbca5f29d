/*
 * Renders the header of a media post. inflate sets containerView from row_post_media, and render
 * copies the profile name, date and message text of the PostItem.PostMediaItem into that view.
 * inflate must run before render.
 */
package com.midetec.posts.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.midetec.R
import com.midetec.posts.PostItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_post_media.view.*

class PostMediaRenderer(
    glide: RequestManager,
    mediaListener: MediaItemListener
) : Renderer<PostItem.PostMediaItem>(), LayoutContainer {
  override lateinit var containerView: View

  // Maps PostMediaRowItem content to a PostMediaItemRenderer built with the same Glide request
  // manager and media listener that this renderer receives.
  private val builder = RendererBuilder<PostMediaRowItem>()
    .bind(
    PostMediaRowItem::class.java,
    PostMediaItemRenderer(glide, mediaListener)
    )

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    containerView = inflater!!.inflate(R.layout.row_post_media, parent, false)
    return containerView
  }

  override fun setUpView(rootView: View?) {
    // No-op.
  }

  override fun hookListeners(rootView: View?) {
    // No-op.
  }

  override fun render() {
    containerView.postMediaProfileName.text = content.profileName
    containerView.postMediaDate.text = content.date
    containerView.postMediaText.text = content.postMessage
  }
}
