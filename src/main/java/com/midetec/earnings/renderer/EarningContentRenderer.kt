/*
 * Binds one earnings row from an EarningItems.Content, either as a header showing the transactions
 * tab label and divider, or as a payment line with date, description, amount and optional buyer
 * text. The renderer library calls inflate to build the layout, hookListeners to wire the click,
 * and render for each item bound. Tapping a row that has a sub item flips isCollapsed on a copy of
 * the content and renders again, which shows or hides the extras area whose two labels
 * setUpSubItem fills according to the payment account.
 */
package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.earnings.EarningItems
import com.midetec.earnings.EarningsListener
import com.midetec.earnings.domain.model.Payment

import kotlinx.android.extensions.LayoutContainer

class EarningContentRenderer(private val listener: EarningsListener) :
        Renderer<EarningItems.Content>(), LayoutContainer {

    /**
     * Set only in inflate, so render and the click handler must not run before inflate has been
     * called.
     */
    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_earnings_content, parent, false)
        containerView = view
        return view
    }

    override fun render() {
        // Each branch sets every view it touches both ways, because one inflated view is reused
        // for other items and would otherwise keep visibility left over from the last row.
        if (content.isHeader) {
            containerView.findViewById<TextView>(R.id.transactionsTabText).visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.tabDivider).visibility = View.VISIBLE
            containerView.findViewById<ConstraintLayout>(R.id.paymentItemContentLayout).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.transactionsTabText).visibility = View.GONE
            containerView.findViewById<View>(R.id.tabDivider).visibility = View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.paymentItemContentLayout).visibility =
                    View.VISIBLE
        }

        containerView.findViewById<TextView>(R.id.earningsContentDate).text = content.date
        containerView.findViewById<TextView>(R.id.earningsContentType).text = content.description
        containerView.findViewById<TextView>(R.id.earningsContentAmount).text = content.earning.toHtml()
        // A null print hides the buyer line entirely instead of leaving an empty gap.
        if (content.print != null) {
            containerView.findViewById<TextView>(R.id.earningsContentBuyer).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.earningsContentBuyer).text = content.print
        } else {
            containerView.findViewById<TextView>(R.id.earningsContentBuyer).visibility = View.GONE
        }
        if (content.subItem != null) {
            setUpSubItem(content.account, content.subItem!!)
        } else {
            // With no sub item both extra labels are blanked, so a reused view cannot show the
            // amounts of a previous row.
            containerView.findViewById<TextView>(R.id.earningsAmountText).text = ""
            containerView.findViewById<TextView>(R.id.earningsFeesText).text = ""
        }
        // The item's own isCollapsed gives the starting state, and switchCollapseState flips it.
        if (content.isCollapsed) {
            containerView.findViewById<ConstraintLayout>(R.id.earningExtrasLayout).visibility = View.GONE
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.earningExtrasLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Only Midetec and Soscient have labels for the pair; Unknown and All get blank texts.
     */
    private fun setUpSubItem(account: Payment.Account, subitem: Pair<String, String>) = when (account) {
        // For Midetec the pair is shown as an amount and a fees value.
        Payment.Account.Midetec -> {
            containerView.findViewById<TextView>(R.id.earningsAmountText).text =
                    context.getString(R.string.amount_formatted, subitem.first.toHtml())
            containerView.findViewById<TextView>(R.id.earningsFeesText).text =
                    context.getString(R.string.fees_formatted, subitem.second.toHtml())
        }
        // For Soscient the same pair positions are shown as a payment code and a rate.
        Payment.Account.Soscient -> {
            containerView.findViewById<TextView>(R.id.earningsAmountText).text =
                    context.getString(R.string.payment_code_formatted, subitem.first.toHtml())
            containerView.findViewById<TextView>(R.id.earningsFeesText).text =
                    context.getString(R.string.rate_formatted, subitem.second.toHtml())
        }
        is Payment.Account.Unknown, Payment.Account.All -> {
            containerView.findViewById<TextView>(R.id.earningsAmountText).text = ""
            containerView.findViewById<TextView>(R.id.earningsFeesText).text = ""
        }
    }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
        // Uses a safe call, so a null root view leaves the row without any click handling.
        rootView?.onClick { handleRowClicked() }
    }

    private fun handleRowClicked() {
        // Rows without a sub item have no extras to show, so a tap on them leaves isCollapsed
        // unchanged.
        if (content.subItem == null) return

        switchCollapseState()
    }

    private fun switchCollapseState() {
        // The copy replaces only this renderer's reference, so the item held in the adapter's list
        // keeps its old isCollapsed value.
        content = content.copy(isCollapsed = !content.isCollapsed)
        render()
    }
}
