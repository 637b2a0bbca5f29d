package com.midetec.earnings

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Labels an x axis whose values count days, day 1 being the first of January of the current year:
 * "5 Mar" while the chart shows up to a month, only the month ("Mar") when it shows more.
 */
class DayAxisValueFormatter(private val chart: BarLineChartBase<*>) : ValueFormatter() {

    private val dayFormat = DateTimeFormatter.ofPattern("d MMM")
    private val monthFormat = DateTimeFormatter.ofPattern("MMM")

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val date = LocalDate.now().withDayOfYear(1).plusDays(value.roundToInt() - 1L)
        val visibleDays = chart.highestVisibleX - chart.lowestVisibleX
        val format = if (visibleDays > DAYS_IN_MONTH) monthFormat else dayFormat
        return date.format(format)
    }

    companion object {
        private const val DAYS_IN_MONTH = 30
    }
}
