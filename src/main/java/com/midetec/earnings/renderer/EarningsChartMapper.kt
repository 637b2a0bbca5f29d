/*
 * Configures an MPAndroidChart bar chart for one chart item: fixed behaviour flags first, then
 * axes, legend and marker, and the bar data last. Each amount in the item becomes one bar whose x
 * value is its list index. When the chart already holds data, the first data set is updated in
 * place instead of replaced, so calling configure again on a recycled chart only swaps the values
 * and the label.
 */
package com.midetec.earnings.renderer

import android.content.Context

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.midetec.R
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.earnings.DayAxisValueFormatter
import com.midetec.earnings.EarningItems
import com.midetec.earnings.chart.ChartAxisValueFormatter
import com.midetec.earnings.chart.XYMarkerView

object EarningsChartMapper {

    const val TAG = "EarningsChartMapper"

    /**
     * Called per bind; the flags and axis settings are simply reapplied, and setData decides
     * whether to create or update the data set.
     */
    fun configure(
        context: Context,
        earningsChart: BarChart,
        item: EarningItems.Chart
    ) {
        LogUtils.logError(TAG, "configure ${item.toJson()}")
        setUp(earningsChart)

        earningsChart.apply {
            // The x-axis is disabled below, so its labels are not drawn even though this formatter
            // stays attached.
            val xAxisFormatter = DayAxisValueFormatter(this as BarLineChartBase<*>)

            xAxis.apply {
                // disables grid line
                position = XAxis.XAxisPosition.BOTTOM
                isEnabled = false
                setDrawGridLines(false)
                // A spacing of 1 matches the integer index x-values produced in setData.
                granularity = 1f // only intervals of 1 day
                labelCount = 8
                valueFormatter = xAxisFormatter
            }

            val custom = ChartAxisValueFormatter()

            // horizontal grid lines
            axisLeft.apply {
                // false makes 8 a target rather than an exact label count.
                setLabelCount(8, false)
                valueFormatter = custom
                setDrawGridLines(false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                // Leaves 15 percent headroom above the tallest bar.
                spaceTop = 15f
                axisMinimum = 0f // this replaces setStartAtZero(true)
            }

            axisRight.apply {
                isEnabled = false
            }

            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.SQUARE
                formSize = 9f
                textSize = 11f
                xEntrySpace = 4f
            }

            // create a custom MarkerView (extend MarkerView) and specify the layout
            // to use for it
            val mv = XYMarkerView(context, null, 0)
            mv.setChartView(this) // For bounds control
            marker = mv
        }

        setData(context, earningsChart, item)
    }

    /**
     * Turns off the description, bar shadow, grid background and all zooming, so the chart stays
     * at its initial scale.
     */
    private fun setUp(earningsChart: BarChart) {

        earningsChart.setDrawBarShadow(false)
        earningsChart.setDrawValueAboveBar(true)

        earningsChart.description.isEnabled = false

        // if more than 30 entries are displayed in the chart, no values will be
        // drawn
        earningsChart.setMaxVisibleValueCount(30)

        // scaling can now only be done on x- and y-axis separately
        earningsChart.setPinchZoom(false)

        earningsChart.setDrawGridBackground(false)

        // With scaling off, both pinch and double-tap zoom are disabled.
        earningsChart.setScaleEnabled(false)
    }

    private fun setData(
        context: Context,
        earningsChart: BarChart,
        chartItem: EarningItems.Chart
    ) {
        // For example, amounts 5.0, 0.0 and 12.5 become entries (0, 5), (1, 0) and (2, 12.5).
        val values = mutableListOf<BarEntry>()
        for (i in chartItem.data.indices) {
            values.add(BarEntry(i.toFloat(), chartItem.data[i].amount.toFloat()))
        }

        LogUtils.logError(TAG, "setData ${values.toJson()}")

        earningsChart.apply {
            // A rebind updates the existing set in place and takes the new period as its label. The data
            // recalculates its ranges, then the chart recomputes its axes and redraws.
            if (data != null && data.dataSetCount > 0) {
                val set1 = data.getDataSetByIndex(0) as BarDataSet
                set1.apply {
                    color = context.resources.getColor(R.color.colorPrimaryDark)
                    label = chartItem.period
                    setValues(values)
                    setDrawValues(false)
                }

                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                // On the first bind a new set is created, labelled with the period, with icons and
                // value text hidden.
                var set1 = BarDataSet(values, chartItem.period)
                set1.apply {
                    color = context.resources.getColor(R.color.colorPrimaryDark)
                    setDrawIcons(false)
                    setDrawValues(false)
                }


                val dataSets: ArrayList<IBarDataSet> = ArrayList()
                dataSets.add(set1)

                val data = BarData(dataSets)
                data.apply {
                    setValueTextSize(10f)
                    // Bars are 0.9 wide on a unit x-spacing, leaving a 0.1 gap between neighbours.
                    barWidth = 0.9f
                }

                // With one argument, this resolves to the chart's own setData(BarData), not to
                // this mapper's three-argument method.
                setData(data)
            }
        }
    }
}
