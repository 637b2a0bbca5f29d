/*
 * Shows one reaction row in a post's details list, with the author name, date and text, and sends
 * taps on the row or on its icon to the PostReactionListener as the same comment-click event. The
 * view is inflated once into containerView, and render then fills it from the current content.
 */
package com.midetec.posts.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.posts.PostDetailsItem
import com.midetec.posts.PostReactionListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_post_reaction.view.*

class PostDetailReactionRenderer(private val listener : PostReactionListener) : Renderer<PostDetailsItem.Reaction>(),
    LayoutContainer {

    // Set only in inflate, and render reads it, so calling render before inflate throws.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_post_reaction, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        containerView.rowPostReactionProfilename.text = content.profileName.toHtml()
        containerView.rowPostReactionDate.text = content.date
        containerView.rowPostReactionText.text = content.text.toHtml()
        // Both handlers read content when tapped, so they report whichever item is bound at that
        // moment.
        containerView.rowPostReactionLayout.onClick {
            listener.onCommentClicked(content)
        }
        containerView.rowPostReactionIcon.onClick {
            listener.onCommentClicked(content)
        }
    }

    override fun hookListeners(rootView: View?) {

    }

    override fun setUpView(rootView: View?) {

    }
}
