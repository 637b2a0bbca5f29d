/*
 * Holds the bar chart view, looked up once from a chart row, for reuse when the row is recycled.
 */
package com.midetec.earnings.renderer

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.midetec.R

class EarningsChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var earningsChart: BarChart =
        itemView.findViewById(R.id.earningsChart)
}
