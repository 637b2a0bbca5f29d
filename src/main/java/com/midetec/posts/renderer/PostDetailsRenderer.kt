/*
 * Binds one media post in a post's details screen: author, date, HTML text, like and comment
 * counts, status badges, avatar, an overflow menu, share actions and a nested list of its media
 * items. Avatar data comes from the delegate at render time. Every user action goes to the
 * PostsListener, often as a PagedPostItem rebuilt from the current content. Media items go through
 * a RendererBuilder made once per renderer and a fresh adapter on each render, and the overflow
 * menu is rebuilt on each tap from the listener's configuration.
 */
package com.midetec.posts.renderer

import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.posts.PagedPostItem
import com.midetec.posts.PostDetailsItem
import com.midetec.posts.PostMenuConfiguration
import com.midetec.posts.PostUserData
import com.midetec.posts.PostsListener
import com.midetec.posts.domain.IDVerifiedHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_post_media.view.*

class PostDetailsRenderer(
    private val glide : RequestManager,
    mediaListener : MediaItemListener,
    private val postsListener: PostsListener,
    private val delegate : PostDetailsDelegate) :
    Renderer<PostDetailsItem.Media>(), LayoutContainer {

    // One builder per renderer instance, binding PostMediaRowItem to a PostMediaItemRenderer
    // prototype; mediaListener is used only here and is not kept as a field.
    private val builder = RendererBuilder<PostMediaRowItem>()
        .bind(PostMediaRowItem::class.java, PostMediaItemRenderer(glide, mediaListener))

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_post_media, parent, false)
            .also { containerView = it }
    }

    // Not cached: each access asks the delegate, so every render sees the delegate's current
    // value.
    private val userData : PostUserData?
        get() = delegate.userData

    override fun render() {
        containerView.postMediaProfileName.text = content.profileName.toHtml()
        containerView.postMediaDate.text = content.date
        // Flag 0 is legacy HTML mode; the comment count goes through the same parser after being
        // turned into a string.
        containerView.postMediaText.text = HtmlCompat.fromHtml(content.text, 0)
        containerView.rowPostLikeText.text = content.reactions.likes.toString()
        containerView.rowPostCommentText.text = HtmlCompat.fromHtml(content.reactions.comments.toString(),0)

        // Each badge is set in both branches so a recycled row never keeps the previous post's
        // state.
        if(content.scheduledDate != null) {
            containerView.postStatusScheduled.visibility = View.VISIBLE
            containerView.postStatusScheduled.text = context.getString(R.string.post_scheduled_format,
                content.scheduledDate!!.displayDate)
        } else {
            containerView.postStatusScheduled.visibility = View.GONE
        }

        if(content.isPinned) {
            containerView.postStatusPinned.visibility = View.VISIBLE
        } else {
            containerView.postStatusPinned.visibility = View.GONE
        }

        // Free wins over pinned; for a pinned, non-free post the badge is INVISIBLE and still
        // takes its space, and for a post that is neither it is GONE.
        if(content.isFree) {
            containerView.postStatusPublic.visibility = View.VISIBLE
        } else if(content.isPinned) {
            containerView.postStatusPublic.visibility = View.INVISIBLE
        } else {
            containerView.postStatusPublic.visibility = View.GONE
        }

        // With no image path the bundled avatar is loaded; both paths are circle-cropped into the
        // same view.
        if(userData?.imagePath != null) {
            glide.load(userData?.imagePath)
                .apply(RequestOptions().circleCrop())
                .into(containerView.postMediaIcon)
        } else {
            glide.load(R.drawable.user_avatar)
                .apply(RequestOptions().circleCrop())
                .into(containerView.postMediaIcon)
        }

        containerView.postMoreOptionsBtn.onClick {
            // The configuration is computed at tap time from the flags of the item bound then, not
            // those seen at render.
            val configuration = postsListener.getConfigurationFor(content.isPinned, content.isFree)
            openPostMenu(content.id, configuration, it)
        }

        // Scheduled posts get the view layout and no share handlers are attached; other posts get
        // the share layout with both share actions wired.
        if (content.isScheduled) {
            containerView.rowPostViewLayout.setVisibilityVisible()
            containerView.rowPostShareLayout.setVisibilityGone()
        } else {
            containerView.rowPostViewLayout.setVisibilityGone()
            containerView.rowPostShareLayout.setVisibilityVisible()
            containerView.rowPostShareImg.onClick {
                // The rebuilt item has an empty media list, and its verified flag is read from
                // IDVerifiedHelper rather than from content.
                postsListener.onPostShare(PagedPostItem(
                    content.id,
                    content.profileName,
                    content.text,
                    content.date,
                    content.scheduledDate,
                    content.type,
                    content.reactions,
                    content.isFree,
                    content.isPinned,
                    IDVerifiedHelper.isIdVerified,
                    content.tweetText,
                    content.postUrl,
                    listOf()
                ))
            }
            containerView.rowPostTweetBtn.onClick {
                postsListener.onPostTwitterShare(PagedPostItem(
                    content.id,
                    content.profileName,
                    content.text,
                    content.date,
                    content.scheduledDate,
                    content.type,
                    content.reactions,
                    content.isFree,
                    content.isPinned,
                    IDVerifiedHelper.isIdVerified,
                    content.tweetText,
                    content.postUrl,
                    listOf()
                ))
            }
        }

        // A new adapter is created on every render and filled with this post's media items, while
        // the builder is reused.
        if(content.mediaItems.isNotEmpty()) {
            containerView.postRecyclerViewItem.visibility = View.VISIBLE
            val adapter = RVRendererAdapter(builder)
            // Vertical scrolling is disabled so the nested list does not scroll on its own inside
            // the outer list.
            containerView.postRecyclerViewItem.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            containerView.postRecyclerViewItem.adapter = adapter
            adapter.addAll(content.mediaItems)
        } else containerView.postRecyclerViewItem.visibility = View.GONE
    }

    // Inflates the post menu, hides the options that do not apply, then forwards the chosen action
    // with postId. For example, a pinned, public post shows unpin and show-to-subscribers-only.
    private fun openPostMenu(postId : Long, configuration: PostMenuConfiguration, view : View) {
        val popup = PopupMenu(context, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.post_item, popup.menu)
        val menu = popup.menu

        // Exactly one of pin or unpin stays visible.
        if (configuration.isPinned) menu.findItem(R.id.pin_post).isVisible = false
        else menu.findItem(R.id.unpin_post).isVisible = false

        if (configuration.isPublic) menu.findItem(R.id.make_public).isVisible = false
        else menu.findItem(R.id.show_to_subscribers_only).isVisible = false

        // For a post that is not ID verified, both visibility options are hidden, whatever the
        // configuration says.
        if (!content.isIdVerified) {
            menu.findItem(R.id.make_public).isVisible = false
            menu.findItem(R.id.show_to_subscribers_only).isVisible = false
        }

        popup.show()

        popup.setOnMenuItemClickListener {
            // Items are matched by title text, not by id, so the titles in the post_item menu must
            // equal these strings.
            val menuItemLabel = it.title
            when {
                menuItemLabel == context.getString(R.string.pin_post) -> {
                    postsListener.onPostPin(postId)
                }
                menuItemLabel == context.getString(R.string.unpin_post) -> {
                    postsListener.onPostUnpin(postId)
                }
                menuItemLabel == context.getString(R.string.make_public) -> {
                    postsListener.onMakePublic(postId)
                }
                menuItemLabel == context.getString(R.string.show_to_subscribers_only) -> {
                    postsListener.onMakePrivate(postId)
                }
                menuItemLabel == context.getString(R.string.edit_post) -> {
                    postsListener.onPostEdit(PagedPostItem(
                        postId,
                        content.profileName,
                        content.text,
                        content.date,
                        content.scheduledDate,
                        content.type,
                        content.reactions,
                        content.isFree,
                        content.isPinned,
                        IDVerifiedHelper.isIdVerified,
                        content.tweetText,
                        content.postUrl,
                        listOf()
                    ))
                }
                menuItemLabel == context.getString(R.string.delete) -> {
                    postsListener.onDeletePost(postId)
                }
                else -> return@setOnMenuItemClickListener false
            }
            // Any matched item consumes the click; an unmatched title returns false so it is not
            // consumed.
            true
        }
    }

    override fun hookListeners(rootView: View?) {

    }

    override fun setUpView(rootView: View?) {

    }
}
