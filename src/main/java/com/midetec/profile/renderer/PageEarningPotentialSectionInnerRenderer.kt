/*
 * Renders one profile-strength step inside a section's nested list, showing its label and text. A
 * tap on the row sends that step to the listener. The section renderer creates this renderer and
 * gives it its listener.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.profile.domain.model.ProfileStrengthStep
import kotlinx.android.extensions.LayoutContainer

class PageEarningPotentialSectionInnerRenderer(
    private val listener: PageEarningPotentialItemListener
) : Renderer<ProfileStrengthStep>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(
            R.layout.row_profile_strength_inner_item,
            parent,
            false
        ).also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    /**
     * The click listener is set on every bind, so it replaces any listener from the step this view
     * showed before. The lambda reads content when the tap happens.
     */
    override fun render() {
        containerView.findViewById<TextView>(R.id.profileStrengthInnerTitle).text = content.label
        containerView.findViewById<TextView>(R.id.profileStrengthInnerBody).text = content.text

        containerView.findViewById<ConstraintLayout>(R.id.profileStrengthInnerLayout).onClick {
            listener.onPageSelected(content)
        }
    }
}
