/*
 * Holds the container and title views of the empty-state row, found once by id so binding code can
 * show the empty message without further lookups.
 */
package com.midetec.earnings.renderer

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.midetec.R

class EarningsEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var layoutEmptyView: ConstraintLayout = itemView.findViewById(R.id.layoutEmptyView)
    var emptyViewTitle: TextView = itemView.findViewById(R.id.emptyViewTitle)
}
