/*
 * Renders a HomeItem.PromotionPager row. inflate creates the row_home_promo view and stores it in
 * containerView. render must run after inflate: it tints the promo button on API 21 and later,
 * then forwards clicks on that button, with the row's content, to the HomePromoListener.
 */
package com.midetec.home.renderer

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_promo.view.*

class HomePromoRenderer(
    private val listener: HomePromoListener,
    private val fragmentManager: FragmentManager
) : Renderer<HomeItem.PromotionPager>(), LayoutContainer {

    // Set only by inflate and read by render, so reading it before inflate throws
    // UninitializedPropertyAccessException.
    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The !! makes a null inflater throw. attachToRoot is false, so the view is returned
        // unattached and parent only supplies layout params.
        return inflater!!.inflate(R.layout.row_home_promo, parent, false).also {
            containerView = it
        }
    }

    override fun render() {
        // backgroundTintList is only available from API 21, so older devices keep the layout's own
        // button background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            containerView.home_promo_button.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.button_blue)
        }
        // content is read at click time, so a reused row reports the item it last rendered.
        containerView.home_promo_button.onClick {
            listener.onPromoSelected(content)
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    private fun configureViewPager(slidePagerAdapter: HomePromoSlidePagerAdapter) {
        containerView.rowHomePromoViewPager.adapter = slidePagerAdapter
    }
}
