/*
 * Renders a HomeItem.TransactionsTitle row. inflate stores the row_home_transactions_title view in
 * containerView. render only attaches a click handler to the see-all view that calls the
 * HomeTransactionsTitleListener, so the item's content is never read.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_transactions_title.view.*

class HomeTransactionsTitleRenderer(
        private val listener: HomeTransactionsTitleListener) 
    : Renderer<HomeItem.TransactionsTitle>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.row_home_transactions_title, parent, false).also {
            containerView = it
        }
    }

    override fun render() {
        // with makes the see-all view the receiver, so the onClick below is set on that view.
        with(containerView.transactionsSeeAll) {
            onClick {
               listener.onTransactionsSeeAllSelected()
            }
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
