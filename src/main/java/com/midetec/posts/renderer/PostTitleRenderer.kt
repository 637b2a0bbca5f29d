/*
 * Fills the posts header row with post count, subscriber count, price and an optional
 * attached-media preview. inflate stores the layout in containerView, which the synthetic view
 * lookups in render read, so inflate must run first; render then binds content and forwards photo
 * and video taps to the view model.
 */
package com.midetec.posts.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.posts.PostItem
import com.midetec.posts.PostsViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_post_header.*

class PostTitleRenderer(
    private val viewModel: PostsViewModel,
    private val glide: RequestManager
) :
    Renderer<PostItem.PostTitleItem>(),
    LayoutContainer {

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val rootView = inflater!!.inflate(R.layout.row_post_header, parent, false)
        containerView = rootView
        return rootView
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override lateinit var containerView: View

    override fun render() {
        postHeaderPosts.text = context.getString(R.string.posts_formatted, content.totalPosts.toString())
        // The subscriber count both picks the plural form and fills the placeholder, so 1 and 5
        // can yield different wordings.
        postHeaderSubscriber.text =
            context.resources.getQuantityString(R.plurals.plural_subscriber, content.subscribers, content.subscribers)
        postHeaderPrice.text = context.getString(R.string.price_formatted, content.price.toString())
        // Click handlers are reassigned on each render rather than once in hookListeners.
        postHeaderPhotoBtn.onClick {
            viewModel.onAddPhotoSelected()
        }
        postHeaderVideoBtn.onClick {
            viewModel.onAddVideoSelected()
        }


        // A null or empty path hides the preview view, so a reused row shows no leftover image.
        if (content.mediaAttachedPath.isNullOrEmpty()) {
            postHeaderMediaAttached.visibility = View.GONE
        } else {
            postHeaderMediaAttached.visibility = View.VISIBLE
            glide
                .load(content.mediaAttachedPath)
                .into(postHeaderMediaAttached)
        }
    }
}
