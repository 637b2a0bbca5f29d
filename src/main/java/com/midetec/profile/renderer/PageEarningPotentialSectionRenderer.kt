/*
 * Renders a titled section of the earning-potential screen, with its steps in a nested
 * RecyclerView. The builder maps every ProfileStrengthStep to the inner renderer, which shares
 * this renderer's listener, so taps on inner rows reach the same callback. Each bind builds a
 * fresh adapter and fills it with diffUpdate. The nested list's scrolling and divider decoration
 * are set up on the same RecyclerView.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.midetec.R
import com.midetec.common.view.MiddleDividerItemDecoration
import com.midetec.common.view.disableVerticalScroll
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.profile.PageEarningPotentialItem
import com.midetec.profile.domain.model.ProfileStrengthStep
import kotlinx.android.extensions.LayoutContainer

class PageEarningPotentialSectionRenderer(
    private val listener: PageEarningPotentialItemListener
) : Renderer<PageEarningPotentialItem.Steps>(), LayoutContainer {

    override lateinit var containerView: View
    /**
     * The builder is created once per section renderer and reused by every adapter that render
     * creates.
     */
    private val builder =
        RendererBuilder<ProfileStrengthStep>()
            .bind(
                ProfileStrengthStep::class.java,
                PageEarningPotentialSectionInnerRenderer(listener)
            )

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(
            R.layout.row_profile_strength_screen_section,
            parent,
            false
        ).also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // setText is given title as passed, not a formatted string.
        containerView.findViewById<TextView>(R.id.profileStrengthSectionTitle).setText(content.title)

        // With no steps, the list gets the gone helper and its adapter is left as it was. Any old
        // adapter stays attached but is not shown.
        if (content.steps.isEmpty()) {
            containerView.findViewById<RecyclerView>(R.id.profileStrengthSectionItems)
                .setVisibilityGone()
        } else {
            val adapter =
                RVRendererAdapter<ProfileStrengthStep>(builder)

            containerView.findViewById<RecyclerView>(R.id.profileStrengthSectionItems)
                .disableVerticalScroll()
            containerView.findViewById<RecyclerView>(R.id.profileStrengthSectionItems)
                .setVisibilityVisible()
            val dividerItemDecoration =
                MiddleDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.list_divider)
            // The non-null assertion throws if the divider drawable cannot be loaded.
            dividerItemDecoration.setDrawable(drawable!!)
            // A decoration is added only when none exists. Without this check, every rebind of a
            // reused row would stack one more divider.
            containerView.findViewById<RecyclerView>(R.id.profileStrengthSectionItems)
                .takeIf { it.itemDecorationCount == 0 }
                ?.addItemDecoration(dividerItemDecoration)
            // The new adapter is attached before diffUpdate, so the steps load into the adapter
            // the list shows.
            containerView.findViewById<RecyclerView>(R.id.profileStrengthSectionItems).adapter =
                adapter

            adapter.diffUpdate(content.steps)
        }
    }
}
