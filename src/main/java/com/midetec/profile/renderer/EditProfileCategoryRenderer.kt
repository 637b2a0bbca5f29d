/*
 * Binds one EditProfileCategoryItem row to a three-slot layout for the renderers library's
 * Renderer. inflate creates the row view and stores it in containerView. render then uses
 * containerView to look up each slot's container, text and icon. For every slot, render either
 * shows it, styles it by selection state and attaches a click that reports the slot's item to the
 * listener, or hides it when the slot is null. hookListeners and setUpView do nothing, so all view
 * setup happens on each render.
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

class EditProfileCategoryRenderer(private val listener: EditProfileCategoryListener) : Renderer<EditProfileCategoryItem>(),
    LayoutContainer {

    /**
     * Set by inflate and read by render, so inflate must run first or lateinit access throws.
     */
    override lateinit var containerView: View

    /**
     * The inflater must be non-null; attachToRoot is false, so the view is not added to parent
     * here.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.row_category_item, parent, false).apply {
            containerView = this
        }
    }

    /**
     * Every branch sets visibility, icon, text color and background explicitly, so a reused row
     * view carries no state over from the item it showed before.
     */
    override fun render() {
        content.left?.let {
            // Visibility is reset to VISIBLE because an earlier render may have set this slot to
            // GONE.
            containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemLeft).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.rowCategoryItemLeftText).text = it.name
            when {
                it.isSelected -> {
                    containerView.findViewById<ImageView>(R.id.rowCategoryItemLeftIcon).setImageResource(R.drawable.icon_yellow_tick_small)
                    containerView.findViewById<TextView>(R.id.rowCategoryItemLeftText).setTextColor(context.resources.getColor(R.color.white))
                    containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemLeft).setBackgroundResource(R.drawable.bg_profile_category_selected)
                }
                else -> {
                    containerView.findViewById<ImageView>(R.id.rowCategoryItemLeftIcon).setImageResource(R.drawable.icon_plus_small)
                    containerView.findViewById<TextView>(R.id.rowCategoryItemLeftText).setTextColor(context.resources.getColor(R.color.black))
                    containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemLeft).setBackgroundResource(R.drawable.bg_profile_category_not_selected)
                }
            }
            // The click reads content when tapped, not the item captured here, so after a rebind
            // it reports the current row's left item.
            containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemLeft).onClick { listener.onItemSelected(content.left!!) }
        } ?: containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemLeft).run { visibility = View.GONE }


        // The middle slot repeats the left slot's handling with its own view ids.
        content.middle?.let {
            containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemMiddle).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.rowCategoryItemMiddleText).text = it.name
            when {
                it.isSelected -> {
                    containerView.findViewById<ImageView>(R.id.rowCategoryItemMiddleIcon).setImageResource(R.drawable.icon_yellow_tick_small)
                    containerView.findViewById<TextView>(R.id.rowCategoryItemMiddleText).setTextColor(context.resources.getColor(R.color.white))
                    containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemMiddle).setBackgroundResource(R.drawable.bg_profile_category_selected)
                }
                else -> {
                    containerView.findViewById<ImageView>(R.id.rowCategoryItemMiddleIcon).setImageResource(R.drawable.icon_plus_small)
                    containerView.findViewById<TextView>(R.id.rowCategoryItemMiddleText).setTextColor(context.resources.getColor(R.color.black))
                    containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemMiddle).setBackgroundResource(R.drawable.bg_profile_category_not_selected)
                }
            }
            containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemMiddle).onClick { listener.onItemSelected(content.middle!!) }
        } ?: containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemMiddle).run { visibility = View.GONE }

        // The right slot gets the same handling with its own view ids.
        content.right?.let {
            containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemRight).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.rowCategoryItemRightText).text = it.name
            when {
                it.isSelected -> {
                    containerView.findViewById<ImageView>(R.id.rowCategoryItemRightIcon).setImageResource(R.drawable.icon_yellow_tick_small)
                    containerView.findViewById<TextView>(R.id.rowCategoryItemRightText).setTextColor(context.resources.getColor(R.color.white))
                    containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemRight).setBackgroundResource(R.drawable.bg_profile_category_selected)
                }
                else -> {
                    containerView.findViewById<ImageView>(R.id.rowCategoryItemRightIcon).setImageResource(R.drawable.icon_plus_small)
                    containerView.findViewById<TextView>(R.id.rowCategoryItemRightText).setTextColor(context.resources.getColor(R.color.black))
                    containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemRight).setBackgroundResource(R.drawable.bg_profile_category_not_selected)
                }
            }
            containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemRight).onClick { listener.onItemSelected(content.right!!) }
        } ?: containerView.findViewById<ConstraintLayout>(R.id.rowCategoryItemRight).run { visibility = View.GONE }

    }

    /**
     * Left empty because click handlers are attached in render on every bind.
     */
    override fun hookListeners(rootView: View?) {
    }

    /**
     * Left empty because all view content is set in render.
     */
    override fun setUpView(rootView: View?) {
    }
}
