/*
 * Shows the placeholder row used when there are no earnings records. The renderer library inflates
 * the empty-row layout, and render then makes the empty view visible and fills its title from a
 * string resource. No click handling or extra view setup is needed.
 */
package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.earnings.EarningItems

import kotlinx.android.extensions.LayoutContainer

class EarningEmptyRenderer : Renderer<EarningItems.Empty>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Keeps the inflated view, because render looks up its children through containerView.
        val view = inflater!!.inflate(R.layout.row_earning_empty, parent, false)
        containerView = view
        return view
    }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // The container is made visible on every render rather than relying on the layout's
        // default visibility.
        containerView.findViewById<ConstraintLayout>(R.id.layoutEmptyView).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.emptyViewTitle).text =
                context.getString(R.string.earnings_empty_records)
    }
}
