/*
 * Renders a HelpItem.Body row: inflate creates the row_help_body view and stores it as
 * containerView, and render writes the item's text into it.
 */
package com.midetec.help.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.help.HelpItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_help_body.view.*

class HelpBodyRenderer : Renderer<HelpItem.Body>(), LayoutContainer {

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The view is not attached to parent here, and render reads the stored containerView, so
        // calling render before inflate would fail on the lateinit property.
        return inflater!!
            .inflate(R.layout.row_help_body, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        containerView.helpBody.text = content.text
    }

}
