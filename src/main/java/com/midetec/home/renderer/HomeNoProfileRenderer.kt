/*
 * Renders the home list row shown when there is no profile, which is a single button inflated into
 * containerView. Each render tints the button blue. A tap on it calls HomeProfileListener, and
 * which method it calls depends on the item's isMidetecExclusive flag.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeItem
import com.midetec.home.HomeProfileListener
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_no_profile.view.*

class HomeNoProfileRenderer(
    private val listener: HomeProfileListener
) : Renderer<HomeItem.NoProfile>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.row_home_no_profile, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}

    override fun render() {
        // The color resource is resolved against the renderer's context on every render.
        containerView.homeNoProfileButton.backgroundTintList = ContextCompat.getColorStateList(context, R.color.button_blue)

        containerView.homeNoProfileButton.onClick {
            // The flag is read on the tap, not when the row is bound, so it comes from the item
            // shown at tap time.
            if (content.isMidetecExclusive) {
                listener.onExclusiveProfileNotFound()
            } else {
                listener.onProfileNotFound()
            }
        }
    }
}
