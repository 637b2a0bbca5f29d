/*
 * Holds the views of the earnings info row: the range and info texts plus the earning-type and
 * account spinners with the account spinner's wrapper layout, all found once by id when the holder
 * is created.
 */
package com.midetec.earnings.renderer

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.midetec.R

class EarningsInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var earningsRangeText: TextView = itemView.findViewById(R.id.earningsRangeText)
    var earningInfoText: TextView = itemView.findViewById(R.id.earningInfoText)
    var earningsTypeSpinner: AppCompatSpinner = itemView.findViewById(R.id.earningsTypeSpinner)
    var earningsAccountsSpinner: AppCompatSpinner =
        itemView.findViewById(R.id.earningsAccountsSpinner)
    /**
     * Declared val, unlike the var fields above, so it cannot be reassigned after construction.
     */
    val earningsAccountsSpinnerLayout: LinearLayout =
        itemView.findViewById(R.id.earningsAccountsSpinnerLayout)
}
