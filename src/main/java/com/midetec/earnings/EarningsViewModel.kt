/*
 * Feeds the earnings and payments screens and picks its path by incomeType, which must be set
 * before the ON_CREATE event or any filter callback reads it. For earnings it exposes a paged list
 * whose data source factory copies the current date range, service id and account into each new
 * data source. Changing a filter invalidates the current source, so the next one picks up the new
 * values. For payments it calls getPayments inside async, wraps the work in Loading and Loaded
 * states and posts a list of rows to paymentsContent. Use-case failures reach action as ShowError,
 * and tapping a payment posts ShowPaymentDetail.
 */
package com.midetec.earnings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.date.DateFormatHelper.Pattern
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils.logError
import com.midetec.common.view.UiState
import com.midetec.common.view.UiState.Error
import com.midetec.common.view.UiState.Loaded
import com.midetec.common.view.UiState.Loading
import com.midetec.earnings.EarningItems.Content
import com.midetec.earnings.EarningItems.Empty
import com.midetec.earnings.EarningItems.Information
import com.midetec.earnings.EarningItems.NextPayment
import com.midetec.earnings.EarningItems.StatementItem
import com.midetec.earnings.EarningsViewModelContent.Action
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.Earning.DateRange
import com.midetec.earnings.domain.model.EarningTypeMapper.toDateRange
import com.midetec.earnings.domain.model.Earnings
import com.midetec.earnings.domain.model.EarningsDataSource
import com.midetec.earnings.domain.model.GetEarningsError
import com.midetec.earnings.domain.model.Payment
import com.midetec.earnings.domain.model.Payment.Account
import com.midetec.earnings.domain.model.Payment.Account.All
import com.midetec.earnings.domain.model.Payment.Account.Soscient
import com.midetec.earnings.domain.model.Payment.Account.Midetec
import com.midetec.earnings.domain.model.Payment.Account.Unknown
import com.midetec.earnings.domain.model.Payments
import com.midetec.earnings.domain.usecase.GetEarnings
import com.midetec.earnings.domain.usecase.GetPagedEarnings
import com.midetec.earnings.domain.usecase.GetPayments
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol
import com.midetec.posts.PagedItemsLoadingObserver

import kotlin.coroutines.CoroutineContext

import org.threeten.bp.LocalDateTime

class EarningsViewModel(
    override val asyncContext: CoroutineContext,
    private val getPagedEarnings: GetPagedEarnings,
    private val getEarnings: GetEarnings,
    private val getPayments: GetPayments,
    private val getMessagePriceSymbol: GetMessagePriceSymbol,
    private val resourcesManager: ResourcesManager
) : ViewModel(),
        LifecycleObserver,
        CoroutineExecutor,
        EarningsListener,
        PaymentsListener{

    /**
     * Read-only view of the selected range, so a picker can show the range already applied; it
     * defaults to the last seven days.
     */
    override val currentDateRange: DateRange
        get() = currentDateRangeValue
    private var currentDateRangeValue: DateRange = DateRange.Last7Days

    /**
     * Service filter passed as is to every use case and data source; only onTypeSelected replaces
     * it.
     */
    private var currentEarningType: String = ""
    private var currentAccountType: Account = All

    /**
     * Has no default. Reading it in onCreate, refreshContent or loadContent before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var incomeType: IncomeType

    /**
     * The mutable holders stay private and are exposed below as read-only LiveData. They are
     * written with postValue, so updates may come from a background thread.
     */
    private val _uiState = MutableLiveData<UiState>()
    private val _earningsContent = MutableLiveData<List<EarningItems>>()
    private val _paymentsContent = MutableLiveData<List<EarningItems>>()
    private val _action = MutableLiveData<EarningsViewModelContent.Action>()

    val uiState: LiveData<UiState> get() = _uiState
    val earningsContent: LiveData<List<EarningItems>> get() = _earningsContent
    val paymentsContent: LiveData<List<EarningItems>> get() = _paymentsContent
    val action: LiveData<Action> get() = _action

    /**
     * Runs on the observed owner's ON_CREATE. Earnings need no start here because the paged list
     * loads once it is observed; payments are fetched at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        when(incomeType) {
            IncomeType.EARNING -> nothing()
            IncomeType.PAYMENT -> refreshContent()
        }
    }

    /**
     * For earnings it invalidates the current data source, and the builder then calls the
     * factory's create again, which reads the updated filters; if no paged list value exists yet,
     * the safe call does nothing. For payments it turns the stored range into a start and end time
     * and reloads.
     */
    private fun refreshContent() {
        when(incomeType) {
            IncomeType.EARNING -> earningsPagedList.value?.dataSource?.invalidate()
            IncomeType.PAYMENT -> {
                val (startDate, endDate)= toDateRange(currentDateRangeValue)
                loadContent(startDate, endDate)
            }
        }
    }

    /**
     * Loaded is posted after the await whether the use case succeeded or failed; failures are
     * reported only through action, not through uiState.
     */
    private fun loadContent(startDate: LocalDateTime, endDate: LocalDateTime) = async {
        _uiState.postValue(Loading())
        await {
            when (incomeType) {
                IncomeType.EARNING -> loadEarnings(startDate, endDate)
                IncomeType.PAYMENT -> loadPayments(startDate, endDate)
            }
        }
        _uiState.postValue(Loaded)
    }

    /**
     * Runs the use case synchronously on the calling thread; success is mapped into list rows, and
     * failure becomes an error action.
     */
    internal fun loadEarnings(startDate: LocalDateTime, endDate: LocalDateTime) {
        when (val result = getEarnings(startDate, endDate, currentEarningType, currentAccountType, 1, 100)) {
            is Result.Success -> handleEarnings(result.value)
            is Result.Failure -> handleGetEarningsError(result.error)
        }
    }

    /**
     * Row order: one Information summary, then a header Content with empty fields, then one
     * Content per earning, then Empty only if there were no earnings. Two earnings give four rows;
     * none gives Information, header and Empty.
     */
    private fun handleEarnings(earnings: Earnings) {
        logError(TAG, "handleEarnings ${earnings.toJson()}")
        val earningsContent = mutableListOf<EarningItems>()
        // The price symbol is read once and shared by every earning row.
        val priceSymbol = getMessagePriceSymbol()

        earningsContent.add(Information(earnings.total, earnings.accountFilter, earnings.serviceFilter))
        earningsContent.add(Content(
            id = "id_header",
            isHeader = true,
            account = All,
            earning = "",
            description = "",
            descriptionService = null,
            date = "",
            print = "",
            subItem = null,
            currencySymbol = ""))
        for (earning in earnings.items) {
            // The earning text is trimmed, and the per-account detail pair is attached as subItem.
            val content = Content(
                    id = earning.id,
                    isHeader = false,
                    account = earning.account,
                    earning = earning.earning.trim(),
                    date = earning.date,
                    print = earning.descriptionCustomer,
                    description = earning.description,
                    descriptionService = earning.descriptionService,
                    currencySymbol = priceSymbol,
                    subItem = getEarningSubItems(earning)
            )

            earningsContent.add(content)
        }
        if (earnings.items.isEmpty()) {
            earningsContent.add(Empty)
        }

        _earningsContent.postValue(earningsContent)
    }

    // Extra detail lines shown for an earning, depending on the account it belongs to
    private fun getEarningSubItems(earning: Earning): Pair<String, String>? {
        // Midetec rows get (amount, fees) and Soscient rows get (paymentCode, appliedRate as
        // text), each only when both values are non-null. Every other account, and any row missing
        // a value, gets null.
        return when (earning.account) {
            Midetec -> {
                val amount = earning.amount
                val fees = earning.fees
                if (amount != null && fees != null) Pair(amount, fees) else null
            }
            Soscient -> {
                val paymentCode = earning.paymentCode
                val appliedRate = earning.appliedRate
                if (paymentCode != null && appliedRate != null) Pair(paymentCode, appliedRate.toString()) else null
            }
            else -> null
        }
    }

    /**
     * Uses the same date, service and account filters as earnings, and the same error handling.
     */
    internal fun loadPayments(startDate: LocalDateTime, endDate: LocalDateTime) {
        when (val result = getPayments(startDate, endDate, currentEarningType, currentAccountType)) {
            is Result.Success -> handlePayments(result.value)
            is Result.Failure -> handleGetEarningsError(result.error)
        }
    }

    /**
     * Row order: one NextPayment row, then a header StatementItem, then one StatementItem per
     * payment. A missing next payment date is replaced by a text from resources. A missing from or
     * to date becomes an empty string, so a payment with no end date shows a range ending in " -
     * ".
     */
    private fun handlePayments(payments: Payments) {
        logError(TAG, "handlePayments: ${payments.toJson()}")
        val paymentsContent = mutableListOf<EarningItems>()
        val paymentDate = payments.nextPaymentDate?.let {
            DateFormatHelper.format(it, Pattern.DefaultDate)
        } ?: run {
            resourcesManager.getString(R.string.payment_due_empty)
        }

        paymentsContent.add(NextPayment(
                date = paymentDate,
                amount = payments.nextPayment,
                paymentRate = payments.frequency,
                accountFilters = payments.accountFilter)
        )
        // Header row: empty texts, UNKNOWN status with the black colour and empty icon, and
        // isHeader set to true.
        paymentsContent.add(StatementItem(All,"","","","","","", Payment.Status.UNKNOWN, R.color.black, R.drawable.empty, true))
        payments.items.forEach { payment ->
            val fromDate = payment.fromDate?.let { DateFormatHelper.format(it, Pattern.DefaultDate) } ?: ""
            val toDate = payment.toDate?.let { DateFormatHelper.format(it, Pattern.DefaultDate) } ?: ""

            val statementItem = StatementItem(
                    account = payment.account,
                    dateRange = "$fromDate - $toDate",
                    amount = payment.netAmount,
                    date = payment.date,
                    gross = payment.gross,
                    bankFees = payment.bankFees,
                    platformFees = payment.platformFees,
                    status = payment.status,
                    statusColor = colorFromStatus(payment.status),
                    icon = iconFromStatus(payment.status),
                    isHeader = false
            )
            paymentsContent.add(statementItem)
        }

        _paymentsContent.postValue(paymentsContent)
    }

    /**
     * when is used as an expression over the enum, so it must cover every Payment.Status; a new
     * status will not compile until it is mapped here and in colorFromStatus.
     */
    private fun iconFromStatus(status: Payment.Status): Int {
        return when(status) {
            Payment.Status.PROCESSING -> R.drawable.icon_payment_status_processing
            Payment.Status.SUBMITTED -> R.drawable.icon_payment_status_paid
            Payment.Status.UNKNOWN -> R.drawable.empty
        }
    }

    private fun colorFromStatus(status: Payment.Status): Int {
        return when(status) {
            Payment.Status.PROCESSING -> R.color.processing_color
            Payment.Status.SUBMITTED -> R.color.submitted_color
            Payment.Status.UNKNOWN -> R.color.black
        }
    }

    /**
     * UnparsableDate posts ShowError with its default null message, while Unknown forwards the
     * error it carries.
     */
    private fun handleGetEarningsError(error: GetEarningsError) {
        when(error) {
            GetEarningsError.UnparsableDate -> _action.postValue(Action.ShowError())
            is GetEarningsError.Unknown -> _action.postValue(Action.ShowError(error.error))
        }
    }

    /**
     * Each filter callback stores the new value first and then refreshes, so the reload or the new
     * data source sees the updated filter.
     */
    override fun onTypeSelected(serviceId: String) {
        logError(TAG, "onTypeSelected $serviceId" )
        currentEarningType = serviceId
        refreshContent()
    }

    override fun onDateRangeSelected(dateRange: DateRange) {
        currentDateRangeValue = dateRange
        refreshContent()
    }

    override fun onAccountSelected(account: Account) {
        logError(TAG, "onAccountSelected $account")
        currentAccountType = account
        refreshContent()
    }

    /**
     * Turns the tapped row into detail extras. All maps to an empty account name, the two known
     * accounts map to string resources, and Unknown keeps its own name.
     */
    override fun onPaymentSelected(payment: StatementItem) {
        val accountName = when(payment.account) {
            All -> ""
            Midetec -> resourcesManager.getString(R.string.account_midetec)
            Soscient -> resourcesManager.getString(R.string.account_soscient)
            is Unknown -> payment.account.name
        }

        val newPayment = PaymentDetailsActivity.Extras(
                date = payment.date,
                total = payment.amount,
                account = accountName,
                dateRange = payment.dateRange,
                gross = payment.gross,
                bankFees = payment.bankFees,
                platformFees = payment.platformFees,
                status = payment.status)
        val newPaymentAction = Action.ShowPaymentDetail(newPayment)
        _action.postValue(newPaymentAction)
    }

    /**
     * This and the two callbacks below are handed to PagedItemsLoadingObserver, so paging progress
     * and errors reach uiState the same way eager loads do.
     */
    private fun onLoading(){
        _uiState.postValue(Loading())
    }

    /**
     * The page number is only logged; every finished page posts the same Loaded state.
     */
    private fun onLoaded(page: Int){
        logError(TAG, "onLoaded ${page}" )
        _uiState.postValue(Loaded)
    }

    private fun onError(message: String?){
        _uiState.postValue(Error(message = message))
    }

    /**
     * Assigned once in the init block below; refreshContent works through invalidation and never
     * replaces it.
     */
    var earningsPagedList: LiveData<PagedList<EarningItems>>

    init {
        // Pages of 30 items with placeholders off, so the list grows only as pages arrive.
        val config = PagedList.Config
                .Builder()
                .setPageSize(LIMIT_PER_PAGE)
                .setEnablePlaceholders(false)
                .build()

        earningsPagedList = initializedPagedListBuilder(config).build()
    }

    /**
     * Every create call builds a new EarningsDataSource from the filter values current at that
     * moment; all of these sources share one loading observer.
     */
    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<Int, EarningItems> {

        val pageLoadObserver = PagedItemsLoadingObserver(
                onLoading = ::onLoading,
                onDone = ::onLoaded,
                onError = ::onError)

        val newFactory = object : DataSource.Factory<Int, EarningItems>(){
            override fun create(): DataSource<Int, EarningItems> {
                logError(TAG, "DataSource.Factory onCreate ${currentDateRangeValue.toJson()}")
                val (startDate, endDate)= toDateRange(currentDateRangeValue)
                return EarningsDataSource(
                        EarningsDataSource.Configuration(
                                startDate = startDate,
                                endDate = endDate,
                                dateRange = currentDateRange,
                                serviceId = currentEarningType,
                                account = currentAccountType),
                        getPagedEarnings = getPagedEarnings,
                        pagedItemsLoadingObserver = pageLoadObserver)
            }
        }

        // Pages are keyed by Int; the builder calls create whenever the previous source is
        // invalidated.
        return LivePagedListBuilder(newFactory, config)
    }

    companion object {
        const val LIMIT_PER_PAGE = 30
        const val WELCOME_BONUS_ID: String = "3010"
        private const val TAG = "EarningsViewModel"
    }

}

private fun String.removeChars_v_c(): String {
    val noVStr = if(contains("(v)")) this.replace("(v)", "") else this
    return if(noVStr.contains("(e)")) noVStr.replace("(e)", "") else noVStr
}
