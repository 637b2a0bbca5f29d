/*
 * Renders the fans row of the home list from a HomeItem.Content, using a layout inflated once into
 * containerView. Each render puts leftValue and rightValue into the subscriber and follower text
 * views. Taps on either group's icon, value or label pass that side's content type to the
 * HomeContentListener.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeContentListener
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_new_fans.view.*

class HomeFansRenderer(
    private val listener: HomeContentListener
) : Renderer<HomeItem.Content>(), LayoutContainer {

    // Holds the inflated row; the synthetic view lookups in render go through it.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.row_home_new_fans, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}

    // Runs on each bind, so the click handlers are replaced every time instead of once in
    // hookListeners.
    override fun render() {
        containerView.homeFansSubsValue.text = content.leftValue
        containerView.homeFansFollowersValue.text = content.rightValue

        containerView.homeFansSubsIcon.onClick { listener.onContentTypeSelected(content.leftType) }
        containerView.homeFansSubsValue.onClick { listener.onContentTypeSelected(content.leftType) }
        containerView.homeFansSubsLabel.onClick { listener.onContentTypeSelected(content.leftType) }

        // The follower views report rightType, while the subscriber views report leftType.
        containerView.homeFansFollowersIcon.onClick { listener.onContentTypeSelected(content.rightType) }
        containerView.homeFansFollowersValue.onClick { listener.onContentTypeSelected(content.rightType) }
        containerView.homeFansFollowersLabel.onClick { listener.onContentTypeSelected(content.rightType) }
    }
}
