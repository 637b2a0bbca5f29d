package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.earnings.EarningItems
import com.midetec.earnings.PaymentsListener
import com.midetec.earnings.domain.model.Payment
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_payment_statement.*

class PaymentStatementRenderer(private val listener: PaymentsListener) :
    Renderer<EarningItems.StatementItem>(),
    LayoutContainer {

    override fun hookListeners(rootView: View?) = Unit

    override fun setUpView(rootView: View?) = Unit

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_payment_statement, parent, false)
            .apply { containerView = this }
    }

    // The amount color comes from content.statusColor, a color resource id resolved through
    // ContextCompat.
    override fun render() {
        paymentAmountTxt.text = toHtml(content.amount)
        paymentDateTxt.text = content.date
        paymentAccountTxt.text = getAccountText(content.account)
        paymentDateRangeTxt.text = content.dateRange
        paymentAmountTxt.setTextColor(ContextCompat.getColor(context, content.statusColor))
        paymentItemImg.setImageResource(content.icon)

        // Rows are reused, so each branch sets every toggled view and the click listener. A header
        // clears any listener left by an earlier normal row, so it cannot report a stale payment.
        if (content.isHeader) {
            statementLayout.setBackgroundResource(R.drawable.box_top_edge)
            paymentItemContentLayout.visibility = View.GONE
            statementTabText.visibility = View.VISIBLE
            tabDivider.visibility = View.VISIBLE
            containerView.setOnClickListener(null)

        } else {
            statementLayout.setBackgroundResource(R.drawable.box_middle)
            paymentItemContentLayout.visibility = View.VISIBLE
            statementTabText.visibility = View.GONE
            tabDivider.visibility = View.GONE
            containerView.onClick { listener.onPaymentSelected(content) }
        }
    }

    // All maps to an empty account label. An Unknown account shows its own name rather than a
    // string resource.
    private fun getAccountText(account: Payment.Account): String {
        return when (account) {
            Payment.Account.All -> ""
            Payment.Account.Midetec -> context.getString(R.string.account_midetec)
            Payment.Account.Soscient -> context.getString(R.string.account_soscient)
            is Payment.Account.Unknown -> account.name
        }
    }
}
