/*
 * Renders one follower-range option as a text label with a radio-style check image. It reports
 * taps on the row to the listener. render must run after inflate, since it reads containerView,
 * which inflate sets.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import kotlinx.android.extensions.LayoutContainer

class EditProfileSocialRenderer(
    private val listener: EditProfileSocialListener
) : Renderer<EditProfileSocialItem.Followers>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.row_social_followers, parent, false).also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    /**
     * Both branches set an image because the row view can be rebound to another item. Without the
     * else branch, a reused view could keep a selected check from an earlier range.
     */
    override fun render() {
        containerView.findViewById<TextView>(R.id.rowSocialFollowersText).text = content.range

        if (content.isSelected) {
            containerView.findViewById<ImageView>(R.id.rowSocialFollowersCheck)
                .setImageResource(R.drawable.radio_button_selected)
        } else {
            containerView.findViewById<ImageView>(R.id.rowSocialFollowersCheck)
                .setImageResource(R.drawable.radio_button_unselected)
        }

        // The whole row is clickable. The lambda passes the bound content, so the listener gets
        // the range with its isSelected flag as rendered and decides what to change.
        containerView.findViewById<ConstraintLayout>(R.id.rowSocialFollowersRoot).onClick {
            listener.onFollowerRangeSelected(content)
        }
    }
}
