/*
 * Renders the earnings row of the home list, whose layout comes from inflate and is kept in
 * containerView. Each render writes the total, left and right values of a HomeItem.Earnings into
 * their text views. It also makes the icon, value and label on each side report that side's
 * content type to the HomeContentListener.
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
import kotlinx.android.synthetic.main.row_home_new_earnings.view.*

class HomeEarningsRenderer(
    private val listener: HomeContentListener
) : Renderer<HomeItem.Earnings>(), LayoutContainer {

    // Set only in inflate; because it is lateinit, render before inflate throws.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The !! throws if the library passes a null inflater; false leaves attaching to the list.
        containerView = inflater!!.inflate(R.layout.row_home_new_earnings, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}

    override fun render() {
        containerView.homeEarningsValue.text = content.totalEarnings
        containerView.homeEarningsCurrentValue.text = content.leftValue
        containerView.homeEarningsPendingValue.text = content.rightValue

        // All three left-side views report leftType, so a tap anywhere in that group selects the
        // same type; the lambda reads content on tap, so a reused row reports its current item.
        containerView.homeEarningsCurrentIcon.onClick { listener.onContentTypeSelected(content.leftType) }
        containerView.homeEarningsCurrentValue.onClick { listener.onContentTypeSelected(content.leftType) }
        containerView.homeEarningsCurrentLabel.onClick { listener.onContentTypeSelected(content.leftType) }

        containerView.homeEarningsPendingIcon.onClick { listener.onContentTypeSelected(content.rightType) }
        containerView.homeEarningsPendingValue.onClick { listener.onContentTypeSelected(content.rightType) }
        containerView.homeEarningsPendingLabel.onClick { listener.onContentTypeSelected(content.rightType) }
    }
}
