/*
 * Turns the screen's Extras into the ordered list of rows the activity displays. The activity
 * assigns extras and then ties this object to its lifecycle. When ON_CREATE fires, the list is
 * built once and posted to content.
 */
package com.midetec.earnings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager

class PaymentDetailsViewModel(private val resourcesManager: ResourcesManager) : ViewModel(), LifecycleObserver {

    /**
     * Must be assigned before ON_CREATE, otherwise onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extras: PaymentDetailsActivity.Extras

    private val _content = MutableLiveData<List<PaymentDetailsItems>>()
    val content: LiveData<List<PaymentDetailsItems>> = _content

    /**
     * Builds eight items: a header, then seven labelled rows in a fixed display order. Labels come
     * from string resources and values come straight from extras. postValue delivers the list on
     * the main thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        _content.postValue(mutableListOf<PaymentDetailsItems>().also {
            it.add(PaymentDetailsItems.Header(date = extras.date, total = extras.total, state = extras.status))
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.payment_date), value = extras.date))
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.account), value = extras.account))
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.pay_period), value = extras.dateRange))
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.gross), value = extras.gross))
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.processing_fees), value = extras.bankFees))
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.platform_fees), value = extras.platformFees))
            // Net amount is shown twice...
            it.add(PaymentDetailsItems.Content(label = resourcesManager.getString(R.string.net), value = extras.total))
        })
    }
}
