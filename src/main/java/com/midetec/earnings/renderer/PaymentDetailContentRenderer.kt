/*
 * Renders one label and value row of the payment details list: inflate creates the row and stores
 * it as containerView for the synthetic view accessors, and render then writes the plain label on
 * the left and the value, converted from HTML, on the right.
 */
package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.earnings.PaymentDetailsItems
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_payment_details_content.*

class PaymentDetailContentRenderer : Renderer<PaymentDetailsItems.Content>(),
    LayoutContainer {
    // Assigned in inflate; render reads its views through it, so inflate must run first.
    override lateinit var containerView: View

    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_payment_details_content, parent, false)
        containerView = view
        return view
    }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // Only the value goes through toHtml; the label is set as plain text, so any markup in it
        // shows literally.
        paymentDetailsContentRight.text = toHtml(content.value)
        paymentDetailsContentLeft.text = content.label
    }
}
