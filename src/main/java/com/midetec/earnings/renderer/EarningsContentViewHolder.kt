/*
 * Holds the views of one earnings content row, found once by id when the holder is created, so
 * that binding code can set texts, the info icon and the visibility of its sections without
 * looking views up again.
 */
package com.midetec.earnings.renderer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.midetec.R

class EarningsContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var transactionsTabText: TextView = itemView.findViewById(R.id.transactionsTabText)
    var earningsContentDate: TextView = itemView.findViewById(R.id.earningsContentDate)
    var earningsContentType: TextView = itemView.findViewById(R.id.earningsContentType)
    var earningsContentAmount: TextView = itemView.findViewById(R.id.earningsContentAmount)
    var earningsContentBuyer: TextView = itemView.findViewById(R.id.earningsContentBuyer)
    var earningsAmountText: TextView = itemView.findViewById(R.id.earningsAmountText)
    var earningsFeesText: TextView = itemView.findViewById(R.id.earningsFeesText)
    var tabDivider: View = itemView.findViewById(R.id.tabDivider)
    var infoIcon: ImageView = itemView.findViewById(R.id.infoIcon)
    /**
     * The three section containers are typed ConstraintLayout, so the views with these ids must be
     * ConstraintLayout or the inferred cast in findViewById fails when the holder is constructed.
     */
    var paymentItemContentLayout: ConstraintLayout =
        itemView.findViewById(R.id.paymentItemContentLayout)
    var statementLayout: ConstraintLayout =
        itemView.findViewById(R.id.statementLayout)
    var earningExtrasLayout: ConstraintLayout =
        itemView.findViewById(R.id.earningExtrasLayout)
}
