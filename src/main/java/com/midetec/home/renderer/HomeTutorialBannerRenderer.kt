/*
 * Renders a HomeItem.TutorialBanner row from the row_home_new_academy layout. inflate stores the
 * view in containerView. render tints the banner button on API 21 and later and makes its click
 * call the HomeTutorialBannerListener, without reading the item content.
 */
package com.midetec.home.renderer

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_new_academy.view.*

class HomeTutorialBannerRenderer(private val listener: HomeTutorialBannerListener)
    : Renderer<HomeItem.TutorialBanner>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.row_home_new_academy, parent, false).also {
            containerView = it
        }
    }

    override fun render() {
        // Below API 21 backgroundTintList is unavailable, so the button keeps its layout
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            containerView.homeAcademyButton.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.button_blue)
        }
        // Each render sets a new click listener, replacing any earlier one on the button.
        containerView.homeAcademyButton.onClick {
            listener.onTutorialBannerSelected()
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
