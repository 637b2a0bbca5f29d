/*
 * Renders the summary row of the earnings list: a net-total line, a date-range label that opens a
 * preset menu or a custom range picker, and two spinners for earning type and payment account.
 * Each choice is reported to EarningsListener, which also holds the current date range that the
 * label reads back. Spinner positions are kept in the shared SpinnerStatus rather than in the
 * renderer, so a newly bound row restores the last choice and does not report it again. inflate
 * must run before render, because render and every helper reach their views through containerView.
 */
package com.midetec.earnings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupMenu

import androidx.core.util.Pair

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.activity.HostAdapterListener
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.date.timestampInMs
import com.midetec.common.kotlin.toHtml
import com.midetec.common.log.LogUtils
import com.midetec.earnings.EarningItems
import com.midetec.earnings.EarningsListener
import com.midetec.earnings.SpinnerStatus
import com.midetec.earnings.domain.model.Earning.DateRange
import com.midetec.earnings.domain.model.EarningTypeMapper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_earning_information.view.*

import org.threeten.bp.LocalDate

/**
 * listener receives the date, type and account choices and supplies the current date range;
 * hostListener supplies the activity whose fragment manager shows the date picker.
 */
class EarningInformationRenderer(
    private val listener: EarningsListener,
    private val hostListener: HostAdapterListener
) : Renderer<EarningItems.Information>(), LayoutContainer {

    companion object {
        private const val TAG = "EarningInfoAdapter"
    }

    /**
     * Set by inflate; the synthetic view accessors resolve through it, so touching any view before
     * inflate throws for an uninitialized lateinit.
     */
    override lateinit var containerView: View

    /**
     * Made public and only delegates to super, which lets the Renderers library copy a prototype
     * renderer for each row.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Requires a non-null inflater, since the !! throws otherwise; inflates without attaching
     * because the parent adds the row itself, and stores the view as containerView before
     * returning it.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_earning_information, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        // The pending amount goes through toHtml before it is placed into the total_net string.
        containerView.earningInfoText.text = context.getString(R.string.total_net, content.pending.toHtml())
        updateDateRangeText()
        // The click handler is set again on each render, replacing the one left by the previous
        // bind.
        containerView.earningsRangeText.onClick { openDateRangeMenu(it) }
        setUpTypeAdapter()
        setUpAccountAdapter()
    }


    /**
     * Maps the listener's current range to a string resource, so the label shows whichever range
     * the listener last accepted.
     */
    private fun updateDateRangeText() {
        containerView.earningsRangeText.text =
            context.getText(EarningTypeMapper.dateRangeToResource(listener.currentDateRange))
    }

    /**
     * Opens a Material range picker preselected to today through today; only the positive button
     * produces a result.
     */
    private fun openDateRangePicker() {

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()

        builder.apply {
            setTitleText(R.string.date_range_custom_range)
            setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
            val todayInPeriod = LocalDate.now()
            setSelection(Pair(todayInPeriod.timestampInMs, todayInPeriod.timestampInMs))
            // setEnd caps the calendar at the month that contains today.
            constraintsBuilderRange.setEnd(LocalDate.now().timestampInMs)
            setCalendarConstraints(constraintsBuilderRange.build())
        }

        val picker = builder.build()
        // The picker's own toString serves as the fragment tag.
        picker.show(hostListener.hostActivity.supportFragmentManager, picker.toString())

        picker.addOnNegativeButtonClickListener {

        }

        picker.addOnPositiveButtonClickListener { selection ->
            LogUtils.logError("EarningInfoRenderer", "The selected date range is ${selection.first} - ${selection.second}")
            // The androidx Pair holds nullable millisecond values; both ends are checked here so
            // the !! calls below cannot throw.
            selection.first ?: return@addOnPositiveButtonClickListener
            selection.second ?: return@addOnPositiveButtonClickListener
            listener.onDateRangeSelected(
                DateRange.CustomRange(
                    DateFormatHelper.LocalDateTimeFrom(selection.first!!),
                    DateFormatHelper.LocalDateTimeFrom(selection.second!!)
                )
            )
            // Refreshes the label after the listener has taken the custom range.
            updateDateRangeText()
        }
    }

    private fun setUpTypeAdapter() {

        LogUtils.logError(TAG, "setUpTypeAdapter ${SpinnerStatus.currentTypeSelection}")

        val adapter = ArrayAdapter(
            context,
            R.layout.spinner_textview,
            context.resources.getStringArray(R.array.earning_types_array)
        )

        containerView.earningsTypeSpinner.adapter = adapter
        // The saved position is restored before the listener is attached; the spinner then reports
        // that position to the new listener, and the equality check in onItemSelected swallows it
        // so a rebind does not notify again.
        containerView.earningsTypeSpinner.setSelection(SpinnerStatus.currentTypeSelection)
        containerView.earningsTypeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                LogUtils.logError(TAG, "TypeSpinner:onItemSelected $position")
                // An equal position means nothing changed; for example, restored position 2
                // reported back as 2 returns before storing or notifying.
                if (SpinnerStatus.currentTypeSelection == position) return

                SpinnerStatus.currentTypeSelection = position
                // The label text, not the position, is mapped to a type key, so the result depends
                // on the strings in earning_types_array.
                listener.onTypeSelected(
                    EarningTypeMapper.toTypeKey(context, parent.getItemAtPosition(position).toString())
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Follows the same pattern as the type spinner, using the account array and onAccountSelected.
     */
    private fun setUpAccountAdapter() {

        LogUtils.logError(TAG, "setUpAccountAdapter ${SpinnerStatus.currentAccountSelection}")
        val adapter = ArrayAdapter(
            context,
            R.layout.spinner_textview,
            context.resources.getStringArray(R.array.payment_account_types_array)
        )

        containerView.earningsAccountsSpinner.adapter = adapter
        containerView.earningsAccountsSpinner.setSelection(SpinnerStatus.currentAccountSelection)
        containerView.earningsAccountsSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View,
                position: Int, id: Long
            ) {

                LogUtils.logError(TAG, "AccountsSpinner:onItemSelected $position")
                // Same guard as the type spinner: a repeat of the stored position is ignored.
                if (SpinnerStatus.currentAccountSelection == position) return
                //Save current selection

                SpinnerStatus.currentAccountSelection = position

                // Notify
                listener.onAccountSelected(
                    EarningTypeMapper.toAccountType(
                        context,
                        parent.getItemAtPosition(position).toString()
                    )
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Items are matched by comparing their titles with localized strings; a title that matches
     * none falls to else and returns false, leaving the click unconsumed.
     */
    private fun openDateRangeMenu(view: View) {
        val menu = PopupMenu(context, view)
        menu.menuInflater.inflate(R.menu.earning_date_range, menu.menu)
        menu.show()
        menu.setOnMenuItemClickListener { item ->

            when {
                item.title == context.getString(R.string.date_range_today) -> {
                    // Each preset branch reports its range, refreshes the label from the
                    // listener's current range, and returns true to consume the click.
                    listener.onDateRangeSelected(DateRange.Today)
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                item.title == context.getString(R.string.date_range_yesterday) -> {
                    listener.onDateRangeSelected(DateRange.Yesterday)
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                item.title == context.getString(R.string.date_range_last7days) -> {
                    listener.onDateRangeSelected(DateRange.Last7Days)
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                item.title == context.getString(R.string.date_range_last30days) -> {
                    listener.onDateRangeSelected(DateRange.Last30Days)
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                item.title == context.getString(R.string.date_range_this_month) -> {
                    listener.onDateRangeSelected(DateRange.ThisMonth)
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                item.title == context.getString(R.string.date_range_last_month) -> {
                    listener.onDateRangeSelected(DateRange.LastMonth)
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                item.title == context.getString(R.string.date_range_custom_range) -> {
                    // The picker only appears here, so the label refresh that follows runs before
                    // any date is chosen; the picker's positive button refreshes the label again
                    // once a range arrives.
                    openDateRangePicker()
                    updateDateRangeText()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
    }

    /**
     * All wiring happens in render, so these Renderer hooks stay empty.
     */
    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
