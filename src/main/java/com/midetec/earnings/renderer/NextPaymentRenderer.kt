/*
 * Renders the next-payment row of the earnings list with the Renderers library: inflate creates
 * the row and stores it as containerView, which the synthetic view accessors read, then render
 * fills the date, amount and rate from the current NextPayment and rebuilds the account spinner.
 * The chosen account index lives in the shared SpinnerStatus object, so it survives rebinding and
 * is shared by every renderer instance. A real change of selection is reported to the
 * PaymentsListener as an account type.
 */
package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.earnings.EarningItems
import com.midetec.earnings.PaymentsListener
import com.midetec.earnings.SpinnerStatus
import com.midetec.earnings.domain.model.EarningTypeMapper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_next_payment.*

class NextPaymentRenderer(private val listener: PaymentsListener) : Renderer<EarningItems.NextPayment>(),
    LayoutContainer {
    // Must be assigned by inflate before render runs; accessors such as rowNextPaymentDate look
    // their views up inside it.
    override lateinit var containerView: View

    // Widens clone to public and returns the copy made by super.clone.
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_next_payment, parent, false)
        containerView = view
        return view
    }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // When the date equals the empty placeholder text, that text is shown as is instead of
        // being inserted into the next-payout format.
        if (content.date == context.getString(R.string.payment_due_empty))
            rowNextPaymentDate.text = context.getString(R.string.payment_due_empty)
        else
            rowNextPaymentDate.text = context.getString(R.string.next_payout_due_format, content.date)

        // An empty amount hides the amount view; any other amount is converted with toHtml, so
        // markup in it is shown styled.
        if (content.amount.isEmpty()) { rowNextPaymentAmount.visibility = View.GONE }
        else {
                rowNextPaymentAmount.text = toHtml(content.amount)
                rowNextPaymentAmount.visibility = View.VISIBLE
        }
        rowNextPaymentRate.text = content.paymentRate
        setUpAccountTypeAdapter(content)
    }

    private fun setUpAccountTypeAdapter(item: EarningItems.NextPayment) {
        // Only the map's values are shown, in its iteration order, and SpinnerStatus stores a
        // position in this array rather than a key.
        val accountFilterList = item.accountFilters.values.toTypedArray()
        if (accountFilterList.isEmpty()) paymentAccountSpinnerLayout.visibility = View.GONE
        else {
            paymentAccountSpinnerLayout.visibility = View.VISIBLE
            val mAdapter = ArrayAdapter(
                context,
                R.layout.spinner_textview,
                accountFilterList
            )
            paymentAccountSpinner.adapter = mAdapter

            // Restore current account selection from SpinnerStatus
            paymentAccountSpinner.setSelection(SpinnerStatus.currentAccountSelection)

            // The listener is attached after setSelection, and the spinner can still report the
            // restored position to it; the equality check below turns that report into a no-op, so
            // only a real change reaches the listener.
            paymentAccountSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>) {}

                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (SpinnerStatus.currentAccountSelection == position) { /* no-op */ }
                        else {
                            SpinnerStatus.currentAccountSelection = position
                            // The displayed label is mapped back to an account type through
                            // EarningTypeMapper before the listener is notified.
                            listener.onAccountSelected(
                                EarningTypeMapper.toAccountType(
                                    context,
                                    parent.getItemAtPosition(position).toString()
                                )
                            )
                        }
                    }
                }
            }
    }
}
