/*
 * Renders a HomeItem.TransactionsFooter row as the fixed row_home_transactions_footer layout.
 * inflate creates the view and stores it in containerView. render, hookListeners and setUpView do
 * nothing, so no content or click is bound.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer

class HomeTransactionsFooterRenderer : Renderer<HomeItem.TransactionsFooter>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Returned unattached; parent only supplies layout params.
        return inflater!!.inflate(R.layout.row_home_transactions_footer, parent, false).also {
            containerView = it
        }
    }

    override fun render() {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
