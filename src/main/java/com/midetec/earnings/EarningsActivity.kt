/*
 * Shows either earnings or payments in one list, chosen by an IncomeType passed in the launching
 * intent. onCreate injects dependencies, resets SpinnerStatus and sets up the toolbar, then builds
 * the view model and its observers, then creates the adapters. The IncomeType sets both the title
 * and which adapter the RecyclerView uses: paged lists go to EarningsPagedAdapter, and content
 * lists are diffed into the renderer adapter. Actions and UI states from the view model drive
 * snackbar messages, the progress bar and navigation to payment details.
 */
package com.midetec.earnings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.activity.HostAdapterListener
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityEarningsBinding
import com.midetec.earnings.di.EarningsViewModelFactory
import com.midetec.earnings.renderer.EarningContentRenderer
import com.midetec.earnings.renderer.EarningEmptyRenderer
import com.midetec.earnings.renderer.EarningInformationRenderer
import com.midetec.earnings.renderer.EarningsPagedAdapter
import com.midetec.earnings.renderer.NextPaymentRenderer
import com.midetec.earnings.renderer.PaymentStatementRenderer
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_earnings.*
import javax.inject.Inject

class EarningsActivity : DataBindingActivity<ActivityEarningsBinding>(),
    SnackbarOwner, HostAdapterListener {

    private lateinit var viewModel: EarningsViewModel
    override val layoutId = R.layout.activity_earnings
    private lateinit var adapter: RVRendererAdapter<EarningItems>
    private lateinit var pageAdapter: EarningsPagedAdapter

    @Inject lateinit var viewModelFactory: EarningsViewModelFactory

    /**
     * Lets the shared adapters and renderers reach this activity through HostAdapterListener.
     */
    override val hostActivity: FragmentActivity get() = this

    /**
     * Nothing is bound here; views are reached through the synthetic properties imported for
     * activity_earnings.
     */
    override fun configureBinding(binding: ActivityEarningsBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        SpinnerStatus.reset()
        setUpToolbar()
        // Runs before setUpAdapter because the renderers take viewModel and the adapter choice
        // reads viewModel.incomeType.
        setUpViewModel()
        setUpAdapter()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        // Opening the activity without extras fails here, and a missing or non-IncomeType value
        // under EXTRAS fails at the cast below.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(EarningsViewModel::class.java)
        // Set before setUpTitle and setUpAdapter, which both branch on it.
        viewModel.incomeType = extras.get(EXTRAS) as IncomeType
        // The observers below deliver values only once the activity is started, which is after
        // setUpAdapter has assigned both lateinit adapters in onCreate.
        viewModel.bindTo(lifecycle)

        with(viewModel) {
            val actionData = action.nonNull()
            actionData.observe(this@EarningsActivity, Removable(actionData, Observer { if (it != null) onAction(it) }).observer)
            val uiStateData = uiState.nonNull()
            uiStateData.observe(this@EarningsActivity, Removable(uiStateData, Observer { if (it != null) onUiState(it) }).observer)
            val earningsData = earningsContent.nonNull()
            earningsData.observe(this@EarningsActivity, Removable(earningsData, Observer { if (it != null) onContentChanged(it) }).observer)
            val paymentsData = paymentsContent.nonNull()
            paymentsData.observe(this@EarningsActivity,
                Removable(paymentsData, Observer { if (it != null) onContentPaymentsChanged(it) }).observer)
            // Observed without nonNull, so onEarningsLiveData checks for a null list itself.
            val pagedData = earningsPagedList
            pagedData.observe(this@EarningsActivity,
                Removable(pagedData, Observer { onEarningsLiveData(it) }).observer)
        }

        setUpTitle()
    }

    private fun onEarningsLiveData(pagedList: PagedList<EarningItems>?) {
        if (pagedList == null) return
        LogUtils.logError(TAG, "onEarningsLiveData ${pagedList.toJson()}")
        LogUtils.logError(TAG, "onEarningsLiveData ${pagedList.size}")
        pageAdapter.submitList(pagedList)
    }

    private fun setUpTitle() {
        // The when is exhaustive over both IncomeType values, so no else branch is needed.
        title = when (viewModel.incomeType) {
            IncomeType.PAYMENT -> getString(R.string.payments)
            IncomeType.EARNING -> getString(R.string.earnings)
        }
    }

    private fun setUpAdapter() {
        val builder = RendererBuilder<EarningItems>()
            .bind(EarningItems.Information::class.java, EarningInformationRenderer(viewModel, this))
            .bind(EarningItems.Content::class.java, EarningContentRenderer(viewModel))
            .bind(EarningItems.Empty::class.java, EarningEmptyRenderer())
            .bind(EarningItems.NextPayment::class.java, NextPaymentRenderer(viewModel))
            .bind(EarningItems.StatementItem::class.java, PaymentStatementRenderer(viewModel))

        // The renderer adapter picks a renderer by the EarningItems subclass of each item, using
        // the bindings above.
        adapter = RVRendererAdapter(builder)
        pageAdapter = EarningsPagedAdapter(this, viewModel, this)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Payments use the renderer adapter, earnings are shown through the paged adapter
        when (viewModel.incomeType) {
            IncomeType.PAYMENT -> recyclerView.adapter = adapter
            IncomeType.EARNING -> recyclerView.adapter = pageAdapter
        }
    }

    private fun onContentChanged(items: List<EarningItems>) {
        LogUtils.logError(TAG, "items: ${items.toJson()}")
        // diffUpdate compares the new list with the current items, so only the rows that changed
        // are updated.
        adapter.diffUpdate(items)
    }

    private fun onContentPaymentsChanged(items: List<EarningItems>) {
        LogUtils.logError(TAG, "items: ${items.toJson()}")
        adapter.diffUpdate(items)
    }

    private fun onAction(action: EarningsViewModelContent.Action) {
        // A finishing activity neither shows a snackbar nor starts PaymentDetailsActivity.
        if (isFinishing) {
            return
        }

        when(action){
            is EarningsViewModelContent.Action.ShowError -> showMessage(this, recyclerView, action.message ?: getString(R.string.generic_error))
            is EarningsViewModelContent.Action.ShowPaymentDetail -> PaymentDetailsActivity.open(this, action.extras)
        }
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            // Loaded is matched by equality as a single object, while Loading and Error are
            // matched by type.
            UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> {
                // Error goes through handleError, which also hides the progress bar that Loading
                // showed.
                handleError(uiState.message)
            }
        }
    }

    private fun handleError(errorMessage: String?) {
        if (isFinishing) {
            return
        }

        loadingProgressBar.visibility = View.GONE
        showMessage(this, recyclerView, errorMessage ?: getString(R.string.generic_error))
    }

    companion object {
        private const val EXTRAS = "Extras"
        private const val TAG = "EarningsActivity"

        /**
         * Stores incomeType under EXTRAS as an enum, which is Serializable; setUpViewModel reads
         * it back under the same key, so both must use this constant.
         */
        fun open(context: Context, incomeType: IncomeType) {
            context.startActivity(EarningsActivity::class) {
                putExtra(EXTRAS, incomeType)
            }
        }
    }
}
