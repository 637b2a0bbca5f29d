/*
 * Shows a bar chart of randomly generated values on the earnings screen. onCreate injects
 * dependencies through the application component. setUpView then sets up the chart's axes, legend
 * and marker before filling it with 14 random bars, so the formatters are in place when the data
 * arrives. The activity registers itself as the chart's selection listener, and both selection
 * callbacks only write log lines. The two-argument setData either replaces the values of the
 * chart's first bar data set or, on first use, builds a new set.
 */
package com.midetec.earnings

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.facebook.stetho.common.LogUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityEarningsChartBinding
import com.midetec.earnings.chart.ChartAxisValueFormatter
import com.midetec.earnings.chart.XYMarkerView
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_earnings_chart.*

class EarningsChartActivity : DataBindingActivity<ActivityEarningsChartBinding>(), OnChartValueSelectedListener {

    override val layoutId: Int = R.layout.activity_earnings_chart
    var xAxis: XAxis? = null
    var yAxis: YAxis? = null

    companion object {
        private const val TAG = "EarningsChartActivity"
        /**
         * Starts this activity through the shared startActivity extension without extras, so what
         * the chart shows depends only on the activity itself.
         */
        fun open(context: Context) = context.startActivity(EarningsChartActivity::class)
    }

    // Injection runs right after super.onCreate and before the setup steps, so injected members
    // already exist when the toolbar, view model and view are set up.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        setUpToolbar()

        setUpViewModel()

        setUpView()
    }

    override fun onNothingSelected() {
        LogUtil.e(TAG, "onNothingSelected")
    }

    // Only logs: the picked entry and highlight, the lowest and highest visible x values, and the
    // chart's min and max on both axes. A selection changes nothing else on screen.
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {

        LogUtil.e(TAG, "onValueSelected $entry highlight: $highlight")
        LogUtil.e(TAG, "low: ${earningsChart.lowestVisibleX}, high: ${earningsChart.highestVisibleX}")
        LogUtil.e(TAG, "xMin: ${earningsChart.xChartMin}, xMax: ${earningsChart.xChartMax}, yMin: ${earningsChart.yChartMin}, yMax: ${earningsChart.yChartMax}")
    }

    private fun setUpView() {

        setUpBarCharView()
        // Builds 14 bars at x = 1 to 14, with heights drawn from 0 up to just below 51 (range 50
        // plus 1).
        setData(14, 50F)
    }

    private fun setUpBarCharView() {

        // Routes taps on bars to onValueSelected and onNothingSelected of this activity.
        earningsChart.setOnChartValueSelectedListener(this)
        earningsChart.setDrawBarShadow(false)
        earningsChart.setDrawValueAboveBar(true)
        earningsChart.description.isEnabled = false

        // if more than 60 entries are displayed in the chart, no values will be drawn
        earningsChart.setMaxVisibleValueCount(60)

        // scaling can now only be done on x- and y-axis separately
        earningsChart.setPinchZoom(false)

        earningsChart.setDrawGridBackground(false)

        val xAxisFormatter: ValueFormatter =
            DayAxisValueFormatter(earningsChart)
        val xAxis: XAxis = earningsChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f // only intervals of 1 day
        // Asks for seven labels across up to 14 bars; granularity 1 keeps any label from landing
        // between two whole x values.
        xAxis.labelCount = 7
        xAxis.valueFormatter = xAxisFormatter

        val custom: ValueFormatter? = ChartAxisValueFormatter()
        val leftAxis: YAxis = earningsChart.getAxisLeft()
        // Asks for eight labels on the left axis; false means the count is not forced, so the
        // chart may round label positions to tidy values.
        leftAxis.setLabelCount(8, false)
        leftAxis.valueFormatter = custom
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // Keeps 15 percent of the axis range free above the tallest bar, which leaves room for the
        // value text drawn above each bar.
        leftAxis.spaceTop = 15f
        // Bars start at zero; the generated values are never negative, so no bar is cut off below
        // the axis.
        leftAxis.axisMinimum = 0f

        val rightAxis: YAxis = earningsChart.getAxisRight()
        // Only the left axis shows value labels.
        rightAxis.isEnabled = false

        val l: Legend = earningsChart.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)
        l.setForm(Legend.LegendForm.SQUARE)
        l.setFormSize(9f)
        l.setTextSize(11f)
        l.setXEntrySpace(4f)

        val mv = XYMarkerView(this, null, 0)
        mv.chartView = earningsChart // For bounds control
        earningsChart.setMarker(mv)
    }

    // Generates count entries at x = 1 to count, each with a random height in [0, range + 1).
    // About one in four also carries the star drawable. The data set built here turns icon drawing
    // off.
    private fun setData(count: Int, range: Float) {

        val yVals: MutableList<BarEntry> = mutableListOf()
        for (i in 1 until count + 1) {
            val mult = range + 1
            val `val` = (Math.random() * mult).toFloat()
            // Math.random() * 100 is below 25 about a quarter of the time; for example, 17.3
            // attaches the star and 62.0 does not.
            if (Math.random() * 100 < 25) {
                yVals.add(
                    BarEntry(
                        i.toFloat(), `val`,
                        resources.getDrawable(R.drawable.star)
                    )
                )
            } else {
                yVals.add(BarEntry(i.toFloat(), `val`))
            }
        }

        // If the chart already holds a data set, its values are swapped in place. Both the data
        // and the chart are then notified, so the axis bounds and the drawing are worked out again
        // from the new values.
        if (earningsChart.getData() != null && (earningsChart.getData() as BarData).getDataSetCount() > 0) {
            val set1: BarDataSet = earningsChart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setColor(resources.getColor(R.color.colorPrimaryDark))
            set1.setValues(yVals)

            earningsChart.getData().notifyDataChanged()
            earningsChart.notifyDataSetChanged()
        } else {
            // First call: build one bar data set in the dark primary colour, wrap it in BarData
            // and hand it to the chart.
            val set1 = BarDataSet(yVals, "2021")
            set1.setColor(resources.getColor(R.color.colorPrimaryDark))
            set1.setDrawIcons(false)
            val dataSets: MutableList<IBarDataSet> = mutableListOf()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Bars sit one x unit apart, so a width of 0.9 leaves a 0.1-unit gap between
            // neighbours.
            data.setBarWidth(0.9f)
            earningsChart.setData(data)
        }
    }

    private fun setData(count: Int) {

        val values = ArrayList<Entry>()

        for (i in 0 until count) {
        }

        val set1: LineDataSet

        if (earningsChart.getData() != null &&
            (earningsChart.getData() as BarData).getDataSetCount() > 0
        ) {
            set1 = earningsChart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            set1.notifyDataSetChanged()
            earningsChart.getData().notifyDataChanged()
            earningsChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "Last 30 Days")

            set1.setDrawIcons(false)

            // draw dashed line
            set1.enableDashedLine(10f, 5f, 0f)

            // black lines and points
            set1.setColor(Color.BLACK)
            set1.setCircleColor(Color.BLACK)

            // line thickness and point size
            set1.setLineWidth(1f)
            set1.setCircleRadius(3f)

            // draw points as solid circles
            set1.setDrawCircleHole(false)

            // customize legend entry
            set1.setFormLineWidth(1f)
            set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
            set1.setFormSize(15f)

            // text size of values
            set1.setValueTextSize(9f)

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f)

            // set the filled area
            set1.setDrawFilled(true)
            set1.setFillFormatter(IFillFormatter { dataSet, dataProvider ->
                earningsChart.getAxisLeft().axisMinimum
            })

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(this, R.drawable.chart_fade)
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.BLACK)
            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            LineData(dataSets)
        }
    }

    private fun setUpViewModel() {
    }

    private fun setUpToolbar() {
    }

    override fun configureBinding(binding: ActivityEarningsChartBinding) {
    }
}
