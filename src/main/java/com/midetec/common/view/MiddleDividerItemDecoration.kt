/*
 * getItemOffsets reserves space for the divider below each item (vertical) or to its right
 * (horizontal), and onDraw paints the divider into that space. Both skip the item at the adapter's
 * last position. The divider starts as the theme's listDivider and can be replaced through
 * setDrawable.
 */
package com.midetec.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Like DividerItemDecoration, but draws the divider only between items: none after the last one.
 */
class MiddleDividerItemDecoration(context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    private var divider: Drawable?
    private val bounds = Rect()

    /**
     * The theme may define no list divider. The drawable is then null, which turns off both the
     * offsets and the drawing.
     */
    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attributes.getDrawable(0)
        attributes.recycle()
    }

    /**
     * Only the field changes; nothing here requests a new layout or redraw.
     */
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || isLast(view, parent, state)) {
            outRect.setEmpty()
        } else if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val layoutManager = parent.layoutManager ?: return
        canvas.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            // The bounds include the item's margins and its reserved divider space, so the divider
            // sits at the bottom or right edge of that space.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == DividerItemDecoration.VERTICAL) {
                // Adding the translation keeps the divider attached to items that are animating.
                val bottom = bounds.bottom + Math.round(child.translationY)
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight,
                    parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop,
                    right, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Compares against the item count in state, so with 10 items only the view at position 9 gets
     * no divider.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}
