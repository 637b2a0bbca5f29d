/*
 * Binds paged post items into RecyclerView rows: author name and avatar, date, message, reaction
 * counts, status badges, and an inner list of media rows built through one shared renderer
 * builder. The user data field is read on every bind, so changing it only shows once the rows are
 * bound again. Taps on the row and its buttons go to the posts listener. The overflow button opens
 * a popup menu whose entries depend on a configuration fetched from that listener and on the
 * item's verification flag, and each chosen entry is sent back to the listener by matching its
 * title.
 */
package com.midetec.posts.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.posts.PagedPostItem
import com.midetec.posts.PostMenuConfiguration
import com.midetec.posts.PostUserData
import com.midetec.posts.PostsListener
import kotlinx.android.synthetic.main.row_post_media.view.*

class PostsAdapter(
    private val context: Context,
    private val glide : RequestManager,
    private val mediaListener : MediaItemListener,
    private val postsListener : PostsListener

) : PagedListAdapter<PagedPostItem, PostsViewHolder>(PostsDiffUtilCallback())  {

    // Shared by every row; while null, the name is blank and the bundled avatar drawable is
    // loaded.
    var userData : PostUserData? = null

    // One builder is bound once and reused by each inner media adapter created in
    // onBindViewHolder.
    private val builder: RendererBuilder<PostMediaRowItem> = RendererBuilder<PostMediaRowItem>()
        .bind(PostMediaRowItem::class.java, PostMediaItemRenderer(glide,mediaListener))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_post_media, parent, false)
        return PostsViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {

        val item = getItem(position)
        // A null item from the paged list binds nothing, so a recycled row keeps whatever it
        // showed before.
        item?.let { item ->

            // Set User Name and Date
            holder.itemView.postMediaProfileName.text = userData?.name ?: ""
            // Writes the shown name back into the item itself, so the paged model carries the name
            // after binding.
            item.profileName = userData?.name ?: ""
            holder.itemView.postMediaDate.text = item.date


            // Only messages holding an "&#" entity go through toHtml; all others are shown as raw
            // text.
            if(item.postMessage.contains("&#")){
                holder.itemView.postMediaText.text = item.postMessage.toHtml()
            } else{
                holder.itemView.postMediaText.text = item.postMessage
            }


            holder.itemView.rowPostLikeText.text = item.reactions.likes.toString()
            holder.itemView.rowPostCommentText.text = item.reactions.comments.toString()


            // Pinned
            if (item.isPinned) {
                holder.itemView.postStatusPinned.visibility = View.VISIBLE
            } else {
                holder.itemView.postStatusPinned.visibility = View.GONE
            }


            // Public
            if (item.isFree) {
                holder.itemView.postStatusPublic.visibility = View.VISIBLE

            } else {
                // When the item is pinned but not free, the public badge is INVISIBLE and still
                // takes its space; when it is neither, the badge is GONE.
                if (item.isPinned) {
                    holder.itemView.postStatusPublic.visibility = View.INVISIBLE
                } else {
                    holder.itemView.postStatusPublic.visibility = View.GONE
                }
            }

            // Scheduled
            if (item.scheduledDate != null) {
                holder.itemView.postStatusScheduled.visibility = View.VISIBLE
                // Formats the scheduled date's display form into the post_scheduled_format string
                // resource.
                holder.itemView.postStatusScheduled.text = context.getString(R.string.post_scheduled_format, item.scheduledDate.displayDate)
            } else {
                holder.itemView.postStatusScheduled.visibility = View.GONE
            }


            // Setup More Post Options
            holder.itemView.postMoreOptionsBtn.onClick {
                // The configuration is fetched at tap time from the item's pinned and free flags,
                // not at bind time.
                val config = postsListener.getConfigurationFor(item.isPinned, item.isFree)
                openPostMenu(item, config, it)
            }

            //Set User Avatar
            if (userData?.imagePath != null) {
                glide.load(userData?.imagePath)
                    .apply(RequestOptions().circleCrop())
                    .into(holder.itemView.postMediaIcon)
            } else {
                glide.load(R.drawable.user_avatar)
                    .apply(RequestOptions().circleCrop())
                    .into(holder.itemView.postMediaIcon)
            }



            // Scheduled posts show the view layout and hide the share layout; other posts show it
            // the other way round.
            if(item.isScheduled){
                holder.itemView.rowPostViewLayout.setVisibilityVisible()
                holder.itemView.rowPostShareLayout.setVisibilityGone()
            } else{
                holder.itemView.rowPostViewLayout.setVisibilityGone()
                holder.itemView.rowPostShareLayout.setVisibilityVisible()
            }

            LogUtils.logError(PostsAdapter::class.java.simpleName, item.toJson())

            if (item.mediaItems.isNotEmpty()) {
                holder.itemView.postRecyclerViewItem.visibility = View.VISIBLE
                // Each bind creates a new adapter and layout manager, replacing whatever the
                // recycled inner list held.
                val adapter = RVRendererAdapter(builder)
                // Vertical scrolling is turned off, so the inner media list never scrolls by
                // itself inside the outer list.
                holder.itemView.postRecyclerViewItem.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                holder.itemView.postRecyclerViewItem.adapter = adapter
                adapter.addAll(PostMediaItemMapper.mapItems(item.mediaItems))
            } else {
                holder.itemView.postRecyclerViewItem.visibility = View.GONE
            }

            //Click listeners

            holder.itemView.onClick {

                // The whole row, the comments layout and the view layout all report the same
                // selection.
                postsListener.onPostSelected(item)
            }

            holder.itemView.rowPostCommentsLayout.onClick {

                postsListener.onPostSelected(item)
            }

            holder.itemView.rowPostViewLayout.onClick {

                postsListener.onPostSelected(item)
            }

            holder.itemView.rowPostShareImg.onClick {

                postsListener.onPostShare(item)
            }

            holder.itemView.rowPostTweetBtn.onClick {

                postsListener.onPostTwitterShare(item)
            }

        }

    }

    // Hides one of pin or unpin and one of make public or subscribers-only, then hides both
    // visibility entries for unverified items. Example: pinned, public and verified leaves unpin
    // and subscribers-only visible, along with the menu's other entries.
    private fun openPostMenu(item: PagedPostItem, config: PostMenuConfiguration, view: View) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.menuInflater.inflate(R.menu.post_item, popupMenu.menu)
        val menu = popupMenu.menu
        if (config.isPinned)
            menu.findItem(R.id.pin_post).isVisible = false
        else
            menu.findItem(R.id.unpin_post).isVisible = false

        if (config.isPublic)
            menu.findItem(R.id.make_public).isVisible = false
        else
            menu.findItem(R.id.show_to_subscribers_only).isVisible = false

        if(!item.isIdVerified){
            menu.findItem(R.id.make_public).isVisible = false
            menu.findItem(R.id.show_to_subscribers_only).isVisible = false
        }
        // The click listener is attached right after show, which is still before the user can pick
        // an entry.
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { menuItem ->
            val result = when (menuItem.title) {
                // Entries are matched by their title against string resources, so an entry whose
                // title matches none of these falls to the else branch and returns false.
                context.getString(R.string.pin_post) -> {
                    postsListener
                        .onPostPin(item.id)
                    true
                }
                context.getString(R.string.unpin_post) -> {
                    postsListener.onPostUnpin(item.id)
                    true
                }
                context.getString(R.string.make_public) -> {
                    postsListener.onMakePublic(item.id)
                    true
                }
                context.getString(R.string.show_to_subscribers_only) -> {
                    postsListener.onMakePrivate(item.id)
                    true
                }
                context.getString(R.string.edit_post) -> {
                    postsListener.onPostEdit(item)
                    true
                }
                context.getString(R.string.delete) -> {
                    postsListener.onDeletePost(item.id)
                    true
                }
                else -> false
            }
            // True marks the click as handled; false leaves it to PopupMenu's default handling.
            result
        }
    }

}
