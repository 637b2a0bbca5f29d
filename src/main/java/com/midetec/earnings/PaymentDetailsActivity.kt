/*
 * Shows one payment's breakdown as a vertical list, built from values handed to the screen when it
 * is opened. Callers use open, which parcels an Extras object into the intent. onCreate injects
 * dependencies, sets up the toolbar, passes the unparcelled Extras to the view model and then
 * creates the adapter. Each list the view model publishes is diffed into a renderer adapter, which
 * picks the header or content renderer by item class. Extras crosses the intent by writing and
 * reading its fields in one fixed order.
 */
package com.midetec.earnings

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityPaymentDetailsBinding
import com.midetec.earnings.di.PaymentDetailsViewModelFactory
import com.midetec.earnings.domain.model.Payment
import com.midetec.earnings.renderer.PaymentDetailContentRenderer
import com.midetec.earnings.renderer.PaymentDetailHeaderRenderer
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_payment_details.*
import javax.inject.Inject

class PaymentDetailsActivity : DataBindingActivity<ActivityPaymentDetailsBinding>() {

    override val layoutId = R.layout.activity_payment_details

    @Inject lateinit var viewModelFactory: PaymentDetailsViewModelFactory
    private lateinit var viewModel: PaymentDetailsViewModel
    private lateinit var adapter: RVRendererAdapter<PaymentDetailsItems>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        // Injection must come before these steps, because setUpViewModel reads the lateinit
        // viewModelFactory.
        setUpToolbar()
        setUpViewModel()
        setUpAdapter()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.payment_details)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        // Fails fast when the screen was started without extras, for example other than through
        // open.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PaymentDetailsViewModel::class.java]
        // This throws if the EXTRAS key is missing or holds another type. Extras is assigned
        // before bindTo so it is already set when the view model's ON_CREATE handler reads it.
        viewModel.extras = extras[EXTRAS] as Extras
        viewModel.bindTo(lifecycle)

        // The observer is registered before setUpAdapter assigns adapter. This works because
        // LiveData only delivers to observers that are at least started, which happens after
        // onCreate returns.
        viewModel.content.nonNull().observe(this, this::onContentChanged)
    }

    private fun setUpAdapter() {
        val builder = RendererBuilder<PaymentDetailsItems>()
                .bind(PaymentDetailsItems.Header::class.java, PaymentDetailHeaderRenderer())
                .bind(PaymentDetailsItems.Content::class.java, PaymentDetailContentRenderer())

        adapter = RVRendererAdapter(builder)

        DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
            // Throws if the divider drawable cannot be loaded.
            val drawable = ContextCompat.getDrawable(this@PaymentDetailsActivity, R.drawable.list_divider)!!
            setDrawable(drawable)

            // Inside apply the receiver is the decoration, so the activity has to be named
            // explicitly wherever a Context is needed.
            recyclerView.addItemDecoration(this)
            recyclerView.layoutManager = LinearLayoutManager(this@PaymentDetailsActivity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    private fun onContentChanged(content: List<PaymentDetailsItems>) {
        adapter.diffUpdate(content)
    }

    override fun configureBinding(binding: ActivityPaymentDetailsBinding) {

    }

    /**
     * Display-ready strings plus the payment status, carried from open to the view model.
     */
    data class Extras(val date: String,
                      val total: String,
                      val account: String,
                      val dateRange: String,
                      val gross: String,
                      val bankFees: String,
                      val platformFees: String,
                      val status: Payment.Status) : Parcelable {
        /**
         * This order must match the reads in createFromParcel. The status goes in as its enum
         * constant name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeString(total)
            parcel.writeString(account)
            parcel.writeString(dateRange)
            parcel.writeString(gross)
            parcel.writeString(bankFees)
            parcel.writeString(platformFees)
            parcel.writeString(status.name)
        }

        override fun describeContents() = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR: Parcelable.Creator<Extras> {
            override fun newArray(size: Int): Array<Extras?> = arrayOfNulls(size)

            /**
             * Reads the fields in the same order writeToParcel wrote them; the pay period lands in
             * dateRange. valueOf throws if the stored name is not a Payment.Status constant.
             */
            override fun createFromParcel(parcel: Parcel): Extras {
                parcel.run {
                    val date = readString()
                    val total = readString()
                    val account = readString()
                    val payPeriod = readString()
                    val gross = readString()
                    val bankFees = readString()
                    val platformFees = readString()
                    val status = readString()

                    return Extras(date, total, account, payPeriod, gross, bankFees, platformFees, Payment.Status.valueOf(status))
                }
            }
        }
    }

    companion object {
        private val TAG = "PaymentDetailsActivity"
        /**
         * The same key is used to store the extras in open and to read them in setUpViewModel.
         */
        private const val EXTRAS = "Extras"

        fun open(context: Context, extras: Extras) {
            context.startActivity(PaymentDetailsActivity::class) {
                putExtra(EXTRAS, extras)
            }
        }
    }
}
