/*
 * Renders the header row of a payment detail list from a PaymentDetailsItems.Header, showing its
 * date, its HTML-formatted total and a status label whose text and color come from the payment
 * state.
 */
package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.earnings.PaymentDetailsItems
import com.midetec.earnings.domain.model.Payment
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_payment_details_header.*

class PaymentDetailHeaderRenderer : Renderer<PaymentDetailsItems.Header>(), LayoutContainer {

    override fun hookListeners(rootView: View?) = Unit

    override fun setUpView(rootView: View?) = Unit

    override lateinit var containerView: View

    // Keeps the inflated row as containerView so the synthetic view lookups in render resolve
    // against it; the inflater must not be null.
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_payment_details_header, parent, false)
            .apply { containerView = this }
    }

    override fun render() {
        paymentDetailAmountTitleHeader.text = content.date
        paymentDetailAmountTitle.text = toHtml(content.total)
        // The when covers every Payment.Status, so the pair is always set; UNKNOWN shows no label
        // text and uses black.
        val (status, color) = when (content.state) {
            Payment.Status.SUBMITTED -> context.getString(R.string.payout_submitted) to R.color.submitted_color
            Payment.Status.PROCESSING -> context.getString(R.string.processing) to R.color.processing_color
            Payment.Status.UNKNOWN -> "" to R.color.black
        }
        paymentDetailState.text = status
        paymentDetailState.setTextColor(context.resources.getColor(color))
    }
}
