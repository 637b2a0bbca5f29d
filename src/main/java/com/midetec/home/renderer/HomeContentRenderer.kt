/*
 * Binds one HomeItem.Content row: inflate builds the row view and stores it in containerView,
 * which render's synthetic view lookups need, then render fills the left and right value/label
 * pairs and sends a tap on either half to the listener with that side's type.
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
import kotlinx.android.synthetic.main.row_home_content.view.*

class HomeContentRenderer(private val listener: HomeContentListener) :
    Renderer<HomeItem.Content>(), LayoutContainer {
    // Set only in inflate, so reading it before inflate runs throws.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val inflatedView = inflater!!.inflate(R.layout.row_home_content, parent, false)
        containerView = inflatedView
        return inflatedView
    }

    override fun render() {
        containerView.contentLeftTitle.text = content.leftValue
        containerView.contentLeftBody.text = content.leftLabel
        containerView.contentRightTitle.text = content.rightValue
        containerView.contentRightBody.text = content.rightLabel

        // The lambda reads content when tapped, so it reports the type of whichever item is bound
        // then.
        containerView.contentLeftLayout.onClick {
            listener.onContentTypeSelected(content.leftType)
        }

        containerView.contentRightLayout.onClick {
            listener.onContentTypeSelected(content.rightType)
        }
    }

    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {}
}
