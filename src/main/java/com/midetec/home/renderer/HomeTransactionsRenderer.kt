/*
 * Renders one HomeItem.TransactionsContent row. After inflate stores the row_home_transaction
 * view, render fills in title, date and value. It chooses the icon by passing the title to
 * EarningTransactionMapper, and makes a tap anywhere on the row report HomeContentType.EARNINGS to
 * the HomeContentListener.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.home.EarningTransactionMapper
import com.midetec.home.HomeContentListener
import com.midetec.home.HomeContentType
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_transaction.view.*

class HomeTransactionsRenderer(private val listener: HomeContentListener)
    : Renderer<HomeItem.TransactionsContent>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.row_home_transaction, parent, false).also {
            containerView = it
        }
    }

    override fun render() {
        containerView.rowTransactionTitle.text = content.title
        containerView.rowTransactionDate.text = content.date
        // Only the value passes through toHtml; title and date are set as plain strings.
        containerView.rowTransactionValue.text = toHtml(content.value)
        // The icon depends solely on the title; the returned Int is used as a drawable resource
        // id.
        val iconDrawable = EarningTransactionMapper.map(context, content.title)
        containerView.rowTransactionIcon.setImageResource(iconDrawable)
        // Every transaction row sends the same EARNINGS type, and the tapped item itself is not
        // passed on.
        containerView.rowHomeTransaction.onClick {
            listener.onContentTypeSelected(HomeContentType.EARNINGS)
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
