/*
 * Renders the footer row of the create-page earn list by inflating a fixed layout, with no
 * listeners, setup or per-item data.
 */
package com.midetec.login.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import kotlinx.android.extensions.LayoutContainer

class CreatePageEarnFooterRenderer : Renderer<CreatePageEarnItem.Footer>(), LayoutContainer {
    override lateinit var containerView: View

    /**
     * The row is stored as containerView so LayoutContainer view lookups resolve against it;
     * attachToRoot is false so the RecyclerView attaches it.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.row_create_page_earn_footer, parent, false).also {
            this.containerView = it
        }

    override fun hookListeners(rootView: View?) {
        // nothing to hookup
    }

    override fun setUpView(rootView: View?) {
        // nothing to setup
    }

    override fun render() {
        // nothing to render
    }
}
