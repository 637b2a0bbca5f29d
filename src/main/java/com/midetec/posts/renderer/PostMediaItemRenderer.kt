/*
 * Binds a PostMediaRowItem to a row of up to two media tiles: a primary tile and an optional
 * secondary one. For each tile, render picks a look from the item's conversion status. Pending
 * items get a processing placeholder with a label; all others load their thumbnail through Glide
 * and show a label chosen by moderation status. inflate must run first because it sets
 * containerView, which every later step reads. Taps reach the MediaItemListener only for converted
 * items, with the viewer type mapped by mediaType.
 */
package com.midetec.posts.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.posts.domain.model.Post
import com.mcxiaoke.koi.ext.onClick

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_post_media_item.view.*

class PostMediaItemRenderer(
  private val glide: RequestManager,
  private val listener: MediaItemListener
) : Renderer<PostMediaRowItem>(), LayoutContainer {

  // Assigned in inflate; reading it before inflate has run throws
  // UninitializedPropertyAccessException.
  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    // inflater!! throws on a null inflater; attachToRoot is false, so the parent only supplies
    // layout params and the caller adds the view.
    containerView = inflater!!.inflate(R.layout.row_post_media_item, parent, false)
    return containerView
  }

  override fun setUpView(rootView: View?) {
    // No-op.
  }

  override fun hookListeners(rootView: View?) {
    // No-op.
  }

  override fun render() {
    // Only PENDING takes the placeholder branch; CONVERTED and FAILED both load the thumbnail.
    if (content.primary.conversionStatus != Post.ConversionStatus.PENDING) {
      containerView.postMediaImagePrimary.scaleType = ImageView.ScaleType.CENTER_CROP
      glide.load(content.primary.thumbnail)
          .into(containerView.postMediaImagePrimary)

      // Hidden first so that a label left by an earlier render of this view does not linger; the
      // when below shows it again where needed.
      containerView.postMediaImagePrimaryStatus.setVisibilityGone()

      when (content.primary.moderationStatus) {
        Post.ModerationStatus.APPROVED -> containerView.postMediaImagePrimaryStatus.setVisibilityGone()

        Post.ModerationStatus.REJECTED -> {
          containerView.postMediaImagePrimaryStatus.setVisibilityVisible()
          containerView.postMediaImagePrimaryStatus.text =
              context.getString(R.string.moderation_content_rejected)
        }
        Post.ModerationStatus.PENDING -> {
          containerView.postMediaImagePrimaryStatus.setVisibilityVisible()
          containerView.postMediaImagePrimaryStatus.text =
              context.getString(R.string.in_moderation)
        }
      }

      // This check runs after the when, so a FAILED conversion hides the status label even when
      // moderation is REJECTED or PENDING.
      if (content.primary.conversionStatus == Post.ConversionStatus.FAILED) {
        containerView.postMediaImagePrimaryStatus.setVisibilityGone()
      }
    } else {
      containerView.postMediaImagePrimary.scaleType = ImageView.ScaleType.FIT_CENTER
      containerView.postMediaImagePrimary.setImageResource(R.drawable.placeholder_processing)
      containerView.postMediaImagePrimaryStatus.setVisibilityVisible()
      containerView.postMediaImagePrimaryStatus.text =
          context.getString(R.string.processing)
    }

    // The lambda reads content at tap time, so it acts on the item bound at that moment, not the
    // one bound when the listener was set.
    containerView.postMediaImagePrimary.onClick {
      // Taps on pending or failed items do nothing.
      if (content.primary.conversionStatus != Post.ConversionStatus.CONVERTED) return@onClick

      listener.onMediaSelected(
          MediaViewerExtras(
              context.getString(R.string.post),
              mediaType(content.primary),
              content.primary.url
          )
      )
    }
    // The type icon shows only for a VIDEO that is CONVERTED; for example, a VIDEO still PENDING
    // keeps the icon gone.
    when (content.primary.type) {
      Post.MediaItem.Type.VIDEO -> {
        if (content.primary.conversionStatus == Post.ConversionStatus.CONVERTED) {
          containerView.postMediaImagePrimaryTypeIcon.setVisibilityVisible()
        } else {
          containerView.postMediaImagePrimaryTypeIcon.setVisibilityGone()
        }
      }
      else -> containerView.postMediaImagePrimaryTypeIcon.visibility = View.GONE
    }

    // With no secondary item the second tile is hidden; otherwise it is made visible again and
    // runs the same steps as the primary tile.
    if (content.secondary != null) {
      containerView.postMediaImageSecondary.visibility = View.VISIBLE

      // content is read through a getter, so Kotlin does not smart cast it after the null check
      // above, hence the !! on each access.
      if (content.secondary!!.conversionStatus != Post.ConversionStatus.PENDING) {
        containerView.postMediaImageSecondary.scaleType = ImageView.ScaleType.CENTER_CROP
        glide.load(content.secondary!!.thumbnail)
            .into(containerView.postMediaImageSecondary)

        containerView.postMediaImageSecondaryStatus.setVisibilityGone()

        when (content.secondary!!.moderationStatus) {
          Post.ModerationStatus.APPROVED -> containerView.postMediaImageSecondaryStatus.setVisibilityGone()

          Post.ModerationStatus.REJECTED -> {
            containerView.postMediaImageSecondaryStatus.setVisibilityVisible()
            containerView.postMediaImageSecondaryStatus.text =
                context.getString(R.string.moderation_content_rejected)
          }
          Post.ModerationStatus.PENDING -> {
            containerView.postMediaImageSecondaryStatus.setVisibilityVisible()
            containerView.postMediaImageSecondaryStatus.text =
                context.getString(R.string.in_moderation)
          }
        }

        if (content.secondary!!.conversionStatus == Post.ConversionStatus.FAILED) {
          containerView.postMediaImageSecondaryStatus.setVisibilityGone()
        }
      } else {
        containerView.postMediaImageSecondary.scaleType = ImageView.ScaleType.FIT_CENTER
        containerView.postMediaImageSecondary.setImageResource(R.drawable.placeholder_processing)
        containerView.postMediaImageSecondaryStatus.setVisibilityVisible()
        containerView.postMediaImageSecondaryStatus.text =
            context.getString(R.string.processing)
      }

      containerView.postMediaImageSecondary.onClick {
        if (content.secondary!!.conversionStatus != Post.ConversionStatus.CONVERTED) return@onClick

        listener.onMediaSelected(
            MediaViewerExtras(
                context.getString(R.string.post),
                mediaType(content.secondary!!),
                content.secondary!!.url
            )
        )
      }

      when (content.secondary!!.type) {
        Post.MediaItem.Type.VIDEO -> {
          if (content.secondary!!.conversionStatus == Post.ConversionStatus.CONVERTED) {
            containerView.postMediaImageSecondaryTypeIcon.setVisibilityVisible()
          } else {
            containerView.postMediaImageSecondaryTypeIcon.setVisibilityGone()
          }
        }
        else -> containerView.postMediaImageSecondaryTypeIcon.visibility = View.GONE
      }

    } else {
      containerView.postMediaImageSecondary.visibility = View.GONE
    }
  }

  // UNKNOWN falls back to PHOTO, so the viewer always receives either a photo or a video type.
  private fun mediaType(item: PostMediaRowItem.Item) =
      when (item.type) {
        Post.MediaItem.Type.VIDEO -> MediaViewerType.VIDEO
        Post.MediaItem.Type.PHOTO -> MediaViewerType.PHOTO
        Post.MediaItem.Type.UNKNOWN -> MediaViewerType.PHOTO
      }
}
