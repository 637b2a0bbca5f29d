/*
 * Renders a paged earnings list in a RecyclerView where the row kind comes from the position: an
 * information header, a chart, then transaction rows or an empty-state row. Binding sends each row
 * to a render method only when the item's class matches the row kind. The header wires a
 * date-range popup menu, a Material date-range picker and two spinners, and reports each choice to
 * EarningsListener. Spinner choices are stored as indices in the shared SpinnerStatus, so they
 * survive rebinds. Transaction rows expand or collapse by flipping the item's isCollapsed flag and
 * rebinding that row.
 */
package com.midetec.earnings.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.core.util.Pair
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.activity.HostAdapterListener
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.date.timestampInMs
import com.midetec.common.kotlin.toHtml
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.earnings.EarningItems
import com.midetec.earnings.EarningItems.Chart
import com.midetec.earnings.EarningItems.Content
import com.midetec.earnings.EarningItems.Information
import com.midetec.earnings.EarningsListener
import com.midetec.earnings.SpinnerStatus
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.EarningTypeMapper
import com.midetec.earnings.domain.model.Payment
import org.threeten.bp.LocalDate

/**
 * context is used to inflate rows and resolve strings. listener receives every filter and range
 * choice and supplies the current range. hostListener provides the activity whose fragment manager
 * shows the date picker. PagedListAdapter compares items with EarningsDiffUtilCallback.
 */
class EarningsPagedAdapter(
    private val context: Context,
    private val listener: EarningsListener,
    private val hostListener: HostAdapterListener
) : PagedListAdapter<EarningItems, RecyclerView.ViewHolder>(EarningsDiffUtilCallback()) {
    /**
     * The four view-type codes returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder. TAG labels this adapter's log lines.
     */
    private companion object {
        const val TAG = "EarningsPagedAdapter"
        const val INFO = 0
        const val CHART = 1
        const val CONTENT = 2
        const val EMPTY = 3
    }

    /**
     * The type depends on position, not on the item. Position 0 is always INFO and 1 is always
     * CHART. Position 2 is always CONTENT, even for an Empty item. Position 3 is EMPTY only when
     * it holds EarningItems.Empty, and 5 or later is CONTENT. getItem at position 3 can trigger a
     * paged load like any other access.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> INFO
            1 -> CHART
            2 -> CONTENT
            3 -> {
                if (getItem(position) is EarningItems.Empty) return EMPTY
                return CONTENT
            }
            else -> CONTENT
        }
    }

    /**
     * Each type inflates its own layout without attaching it to the parent, since RecyclerView
     * attaches rows itself. A code outside the four constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            INFO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_earning_information, parent, false)
                return EarningsInfoViewHolder(view)
            }
            CHART -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_earnings_chart, parent, false)
                return EarningsChartViewHolder(view)
            }
            CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_earnings_content, parent, false)
                return EarningsContentViewHolder(view)
            }
            EMPTY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_earning_empty, parent, false)
                return EarningsEmptyViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    /**
     * getItem returns null for a paged placeholder that has not loaded, and the holder is then
     * left as it was. The type is recomputed from the same position, so each cast matches the
     * holder class created for it. A mismatched item class returns before any cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (getItemViewType(position)) {
            INFO -> {
                if (item !is Information) return
                item.let { renderInfo(it, holder as EarningsInfoViewHolder) }
            }
            CHART -> {
                if (item !is Chart) return
                item.let { renderChart(it, holder as EarningsChartViewHolder) }
            }
            CONTENT -> {
                if (item !is Content) return
                item.let { renderContent(it, holder as EarningsContentViewHolder, position) }
            }
            EMPTY -> (holder as EarningsEmptyViewHolder).let {
                renderEmpty(it)
            }
        }
    }

    /**
     * Every bind rewrites the total, the range label and both spinners. This keeps recycled header
     * holders from keeping values from an earlier bind.
     */
    private fun renderInfo(item: Information, holder: EarningsInfoViewHolder) = with(holder) {
        earningInfoText.text = context.getString(
            R.string.total_net,
            item.pending.toHtml()
        )
        // The label reads listener.currentDateRange, so it shows whatever range the listener holds
        // when the row binds.
        updateDateRangeText(this)
        // The holder is passed along so a preset picked from the menu can refresh this row's label
        // straight away.
        earningsRangeText.onClick { openDateRangeMenu(it, this) }
        setUpTypeAdapter(item, this)
        setUpAccountAdapter(item, this)
    }

    /**
     * The listener's current range is mapped to a string resource. Call this only after the
     * listener has recorded a new range, or the old label stays.
     */
    private fun updateDateRangeText(holder: EarningsInfoViewHolder) {
        holder.earningsRangeText.text =
            context.getText(EarningTypeMapper.dateRangeToResource(listener.currentDateRange))
    }

    /**
     * Opens a range picker with both ends preselected as today and a calendar that ends at now.
     * The chosen range is delivered later by the positive-button callback, not returned.
     */
    private fun openDateRangePicker() {
        // Create the picker
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText(R.string.date_range_custom_range)
        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)

        val now = LocalDate.now().timestampInMs
        builder.setSelection(Pair(now, now))

        val constraints = CalendarConstraints.Builder()
            .setEnd(LocalDate.now().timestampInMs)
            .build()
        builder.setCalendarConstraints(constraints)

        val datePicker = builder.build()
        // The picker is a fragment shown through the host activity's fragment manager. Its own
        // toString serves as the fragment tag.
        datePicker.show(hostListener.hostActivity.supportFragmentManager, datePicker.toString())
        datePicker.addOnNegativeButtonClickListener {
            // Nothing, Discard when cancelled
        }
        datePicker.addOnPositiveButtonClickListener {
            LogUtils.logError("EarningInfoRenderer", "The selected date range is ${it.first} - ${it.second}")
            // The selection is a pair of nullable millisecond timestamps. A CustomRange is built
            // only when both ends are present, each converted by DateFormatHelper. Otherwise
            // nothing is reported.
            it.first?.let { start ->
                it.second?.let { end ->
                    listener.onDateRangeSelected(
                        Earning.DateRange.CustomRange(
                            DateFormatHelper.LocalDateTimeFrom(start),
                            DateFormatHelper.LocalDateTimeFrom(end)
                        )
                    )
                }
            }
        }
    }

    private fun setUpTypeAdapter(item: Information, holder: EarningsInfoViewHolder) {
        LogUtils.logError(
            "EarningInfoAdapter",
            "setUpTypeAdapter ${SpinnerStatus.currentTypeSelection}"
        )
        LogUtils.logError("EarningInfoAdater", "Type items: ${item.serviceFilter.values.toJson()}")

        // Entries with an empty key go first, then the rest in map order. For {"ride"→Ride,
        // ""→All, "food"→Food} the spinner shows [All, Ride, Food]. With no filters, a fixed
        // string-array resource is used instead.
        val items = if (item.serviceFilter.isNotEmpty()) {
            val ordered = item.serviceFilter
                .filter { it.key.isNotEmpty() }
                .map { it.value.value }
            (item.serviceFilter
                .filter { it.key.isEmpty() }
                .map { it.value.value } + ordered).toTypedArray()
        } else {
            context.resources.getStringArray(
                R.array.earning_types_array
            )
        }

        val valueAdapter = ArrayAdapter(context, R.layout.spinner_textview, items)
        holder.earningsTypeSpinner.adapter = valueAdapter
        // The stored index is applied as a position, so it points to whatever label sits there in
        // the current list. Spinner may report this initial selection to the listener set below.
        // The equality guard then turns that report into a no-op.
        holder.earningsTypeSpinner.setSelection(SpinnerStatus.currentTypeSelection)
        holder.earningsTypeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                LogUtils.logError(TAG, "TypeSpinner:onItemSelected $position")
                // This skips reporting a choice that is already stored, including the spinner's
                // own report after setSelection.
                if (SpinnerStatus.currentTypeSelection == position) return
                SpinnerStatus.currentTypeSelection = position
                val stringValue = parent.getItemAtPosition(position).toString()
                // The key starts as EarningTypeMapper's mapping of the label text. If a filter
                // entry's display value equals that text, its key wins. Choosing "Food" with
                // {"food"→Food} reports "food".
                var serviceType = EarningTypeMapper.toTypeKey(
                    context,
                    parent.getItemAtPosition(position).toString()
                )
                val filteredServiceTypes = item.serviceFilter.filter {
                    it.value.value == stringValue
                }.keys.toList()
                if (filteredServiceTypes.isNotEmpty()) {
                    serviceType = filteredServiceTypes.first()
                }
                LogUtils.logError(TAG, "serviceType: $serviceType")
                listener.onTypeSelected(serviceType)
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }
    }

    /**
     * The account spinner mirrors the type spinner but shows the map's values unsorted.
     */
    private fun setUpAccountAdapter(item: Information, holder: EarningsInfoViewHolder) {
        LogUtils.logError(
            "EarningInfoAdapter",
            "setUpAccountAdapter ${SpinnerStatus.currentAccountSelection} items ${item.accountFilters}"
        )
        val items = item.accountFilters.values.toTypedArray()
        // With no account filters, both the wrapper layout and the spinner are hidden and no
        // listener is attached. The method returns early, so the old adapter stays in place.
        if (items.isEmpty()) {
            holder.earningsAccountsSpinnerLayout.visibility = View.GONE
            holder.earningsAccountsSpinner.visibility = View.GONE
            return
        }

        holder.earningsAccountsSpinnerLayout.visibility = View.VISIBLE
        holder.earningsAccountsSpinner.visibility = View.VISIBLE
        val valueAdapter = ArrayAdapter(context, R.layout.spinner_textview, items)
        holder.earningsAccountsSpinner.adapter = valueAdapter
        holder.earningsAccountsSpinner.setSelection(SpinnerStatus.currentAccountSelection)
        holder.earningsAccountsSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                LogUtils.logError(TAG, "AccountsSpinner:onItemSelected $position")
                // This is the same no-op guard as the type spinner. Here the fallback account is
                // computed before the stored index is updated.
                if (SpinnerStatus.currentAccountSelection == position) return
                val stringValue = parent.getItemAtPosition(position).toString()
                val currentFilter = EarningTypeMapper.toAccountType(
                    context,
                    stringValue
                )
                SpinnerStatus.currentAccountSelection = position
                val filters = item.accountFilters.filter {
                    it.value == stringValue
                }.keys.toList()
                listener.onAccountSelected(
                    if (filters.isNotEmpty()) {
                        filters.first()
                    } else {
                        currentFilter
                    }
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }
    }

    /**
     * Menu items are matched by their displayed title against localized strings. Each title in
     * R.menu.earning_date_range must equal one of these strings, or the click falls through to
     * false. Preset choices notify the listener first and then refresh the label, so the label
     * reflects the new range.
     */
    private fun openDateRangeMenu(view: View, holder: EarningsInfoViewHolder) {
        val popup = PopupMenu(context, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.earning_date_range, popup.menu)
        popup.show()
        popup.setOnMenuItemClickListener {
            when (it.title) {
                context.getString(R.string.date_range_today) -> {
                    listener.onDateRangeSelected(Earning.DateRange.Today)
                    updateDateRangeText(holder)
                    true
                }
                context.getString(R.string.date_range_yesterday) -> {
                    listener.onDateRangeSelected(Earning.DateRange.Yesterday)
                    updateDateRangeText(holder)
                    true
                }
                context.getString(R.string.date_range_last7days) -> {
                    listener.onDateRangeSelected(Earning.DateRange.Last7Days)
                    updateDateRangeText(holder)
                    true
                }
                context.getString(R.string.date_range_last30days) -> {
                    listener.onDateRangeSelected(Earning.DateRange.Last30Days)
                    updateDateRangeText(holder)
                    true
                }
                context.getString(R.string.date_range_this_month) -> {
                    listener.onDateRangeSelected(Earning.DateRange.ThisMonth)
                    updateDateRangeText(holder)
                    true
                }
                context.getString(R.string.date_range_last_month) -> {
                    listener.onDateRangeSelected(Earning.DateRange.LastMonth)
                    updateDateRangeText(holder)
                    true
                }
                // The custom choice only opens the picker. The range reaches the listener later,
                // through the picker's positive callback.
                context.getString(R.string.date_range_custom_range) -> {
                    openDateRangePicker()
                    updateDateRangeText(holder)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The selection listener only logs. All chart data and styling come from
     * EarningsChartMapper.configure with this item.
     */
    private fun renderChart(item: Chart, holder: EarningsChartViewHolder) = with(holder) {
        earningsChart.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onNothingSelected() {
                    LogUtils.logError(TAG, "onNothingSelected")
                }

                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e ?: return
                    h ?: return
                    LogUtils.logError(TAG, "onValueSelected $e, Highlight: $h")
                }
            }
        )
        EarningsChartMapper.configure(context, earningsChart, item)
    }

    private fun renderContent(
        item: Content,
        holder: EarningsContentViewHolder,
        position: Int
    ) = with(holder) {
        // Both branches set all three views, so a recycled holder never keeps the visibility of a
        // header or payment row.
        if (item.isHeader) {
            transactionsTabText.visibility = View.VISIBLE
            tabDivider.visibility = View.VISIBLE
            paymentItemContentLayout.visibility = View.GONE
        } else {
            transactionsTabText.visibility = View.GONE
            tabDivider.visibility = View.GONE
            paymentItemContentLayout.visibility = View.VISIBLE
        }
        earningsContentDate.text = item.date
        earningsContentType.text = item.description
        earningsContentAmount.text = item.earning.toHtml()
        // A null print hides the buyer line, and otherwise it is shown with that text.
        if (item.print != null) {
            earningsContentBuyer.visibility = View.VISIBLE
            earningsContentBuyer.text = item.print
        } else {
            earningsContentBuyer.visibility = View.GONE
        }
        LogUtils.logError(TAG, "item.subItem ${item.subItem}")
        // Sub-item labels are filled only when both pair strings are non-empty and the description
        // is not the literal "Welcome Bonus". Otherwise descriptionService is used if present, and
        // if not, both labels are cleared.
        if (item.subItem != null &&
            item.subItem.first.isNotEmpty() &&
            item.subItem.second.isNotEmpty() &&
            item.description != "Welcome Bonus"
        ) {
            setUpSubItem(item.account, item.subItem, this)
        } else if (item.descriptionService != null) {
            LogUtils.logError(TAG, "item.descriptionService ${item.descriptionService}")
            // The placeholder is replaced with the item's currency symbol before HTML conversion.
            // "Paid in [%CURRENCY%]" with "$" becomes "Paid in $".
            val currency = if (item.descriptionService.contains("[%CURRENCY%]")) {
                item.descriptionService.replace(
                    "[%CURRENCY%]",
                    item.currencySymbol
                )
            } else {
                item.descriptionService
            }
            earningsAmountText.text = currency.toHtml()
            earningsFeesText.text = ""
        } else {
            earningsAmountText.text = ""
            earningsFeesText.text = ""
        }
        // The extras section follows the item's own flag, which handleRowClicked flips.
        if (item.isCollapsed) {
            earningExtrasLayout.visibility = View.GONE
        } else {
            earningExtrasLayout.visibility = View.VISIBLE
        }
        // The position is read at click time instead of capturing the bound one, because rows can
        // move after binding. NO_POSITION means the row is being removed, so the click is ignored.
        statementLayout.onClick {
            if (adapterPosition != RecyclerView.NO_POSITION) handleRowClicked(item, adapterPosition)
        }
    }

    /**
     * Rows with a null subItem never toggle. A pair with empty strings still toggles, even though
     * its labels were not filled.
     */
    private fun handleRowClicked(item: Content, position: Int) {
        LogUtils.logError(TAG, "handleRowClicked: ${item.toJson()}")
        if (item.subItem == null) return
        switchCollapseState(item, position)
    }

    /**
     * The item is changed in place and only this row is rebound. The new bind reads isCollapsed
     * again and shows or hides the extras.
     */
    private fun switchCollapseState(item: Content, position: Int) {
        item.isCollapsed = !item.isCollapsed
        notifyItemChanged(position)
    }

    /**
     * The when lists every account case. Unknown is matched as a type and All by equality, and
     * Midetec and Soscient fill the labels through format strings.
     */
    private fun setUpSubItem(account: Payment.Account, subitem: kotlin.Pair<String, String>, holder: EarningsContentViewHolder) = with(holder) {
        LogUtils.logError(TAG, "Subitem: ${subitem.toJson()}")
        // Each account type picks which labels the pair fills. For Midetec it is amount and fees,
        // for Soscient it is payment code and rate, and both are blank for Unknown and All.
        when (account) {
            Payment.Account.Midetec -> {
                earningsAmountText.text = context.getString(
                    R.string.amount_formatted,
                    subitem.first.toHtml()
                )
                earningsFeesText.text = context.getString(
                    R.string.fees_formatted,
                    subitem.second.toHtml()
                )
            }
            Payment.Account.Soscient -> {
                earningsAmountText.text = context.getString(
                    R.string.payment_code_formatted,
                    subitem.first.toHtml()
                )
                earningsFeesText.text = context.getString(
                    R.string.rate_formatted,
                    subitem.second.toHtml()
                )
            }
            is Payment.Account.Unknown, Payment.Account.All -> {
                earningsAmountText.text = ""
                earningsFeesText.text = ""
            }
        }
    }

    /**
     * Each bind sets the view visible and the title again, so a recycled holder always shows the
     * empty state.
     */
    private fun renderEmpty(holder: EarningsEmptyViewHolder) = with(holder) {
        layoutEmptyView.visibility = View.VISIBLE

        emptyViewTitle.text = context.getString(R.string.earnings_empty_records)
    }
}
