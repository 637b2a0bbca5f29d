/*
 * Renders the row of a post's details that holds the likes and comments tabs. It shows a
 * pluralised count on each tab, marks the selected tab, and passes taps on the other tab to the
 * listener. inflate must run before render, because it sets containerView and render looks up
 * every view through it. The renderer keeps no selection of its own: the selected tab comes from
 * content, so a change shows only when the row is rendered again with new content.
 */
package com.midetec.posts.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.posts.PostDetailsItem

import kotlinx.android.extensions.LayoutContainer

class PostDetailsTabRenderer(private val listener: PostDetailsTabListener) : Renderer<PostDetailsItem.Tabs>(), LayoutContainer {

    /**
     * Set in inflate; since it is lateinit, reading it before inflate runs throws.
     */
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_post_tabs, parent, false)
            .also { containerView = it }
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}

    override fun render() {
        // The count is passed twice: the first chooses the plural form and the second fills the
        // format argument.
        containerView.findViewById<TextView>(R.id.post_tab_likes_text).text = context.resources.getQuantityString(
                R.plurals.plural_like,
                content.totalLikes,
                content.totalLikes
        )
        containerView.findViewById<TextView>(R.id.post_tab_comments_text).text = context.resources.getQuantityString(
                R.plurals.plural_comment,
                content.totalComments,
                content.totalComments
        )

        // If selected matches neither tab, both indicators keep the visibility left by an earlier
        // render, which in a recycled row may belong to another item.
        when (content.selected) {
            PostDetailsTabListener.Tab.LIKES -> {
                // INVISIBLE rather than GONE keeps the hidden indicator's space, so the row layout
                // does not shift when the selection changes.
                containerView.findViewById<View>(R.id.post_tab_likes_tab).visibility = View.VISIBLE
                containerView.findViewById<View>(R.id.post_tab_comments_tab).visibility = View.INVISIBLE
            }
            PostDetailsTabListener.Tab.COMMENTS -> {
                containerView.findViewById<View>(R.id.post_tab_comments_tab).visibility = View.VISIBLE
                containerView.findViewById<View>(R.id.post_tab_likes_tab).visibility = View.INVISIBLE
            }
            else -> {}
        }

        // A new click listener is set on each render and replaces the old one. content is read at
        // tap time, so tapping the tab that is already selected does nothing.
        containerView.findViewById<TextView>(R.id.post_tab_likes_text).onClick {
            if (content.selected == PostDetailsTabListener.Tab.LIKES) {
                return@onClick
            }
            listener.onTabSelected(PostDetailsTabListener.Tab.LIKES)
        }

        containerView.findViewById<TextView>(R.id.post_tab_comments_text).onClick {
            if (content.selected == PostDetailsTabListener.Tab.COMMENTS) {
                return@onClick
            }
            listener.onTabSelected(PostDetailsTabListener.Tab.COMMENTS)
        }
    }
}
