/*
 * Turns chart values into text for the chart library. Plain values become the nearest whole
 * number, while axis labels keep one decimal place with digit grouping; both paths log the rounded
 * value first.
 */
package com.midetec.earnings.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.midetec.common.log.LogUtils
import java.text.DecimalFormat
import kotlin.math.roundToInt

class ChartAxisValueFormatter : ValueFormatter() {
    /**
     * Separators come from the default locale, so in an English locale 1234.56 prints as
     * "1,234.6".
     */
    private val mFormat: DecimalFormat = DecimalFormat("###,###,###,##0.0")

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        LogUtils.logError("ChatXFomatter", "Value ${value.roundToInt()}")
        // roundToInt rounds ties upward, so 2.5 gives "3" and -2.5 gives "-2".
        return value.roundToInt().toString()
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        LogUtils.logError("ChatXFomatter LABEL", "Value ${value.roundToInt()}")
        return mFormat.format(value)
    }
}
