/*
 * Popup shown over a highlighted chart entry. When a point is highlighted, the chart calls
 * refreshContent to write that entry's y value into the layout's text view, then uses getOffset to
 * place the view relative to the point.
 */
package com.midetec.earnings.chart

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.midetec.R
import com.midetec.common.log.LogUtils
import java.text.DecimalFormat

class XYMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MarkerView(context, R.layout.view_chart_marker) {

    private val format = DecimalFormat("###.0")


    override fun refreshContent(e: Entry, highlight: Highlight?) {
        LogUtils.logError("XYMarkerView", "entry ${e.y}")
        // This shows the Float's own string form, so 12.5f reads "12.5" and 3f reads "3.0".
        findViewById<TextView>(R.id.tvContent).text = e.y.toString()
        // The superclass call comes after the text is set, so the marker measures and lays out the
        // new content.
        super.refreshContent(e, highlight)
    }

    /**
     * The negative height also lifts the marker so its bottom edge sits on the point; a 100x40
     * view is drawn 50 px left of the point and 40 px above it.
     */
    override fun getOffset(): MPPointF {
        // this will center the marker-view horizontally
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
