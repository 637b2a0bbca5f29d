/*
 * Shows a vertical list of notification toggles under a toolbar. onCreate injects the factory,
 * then builds the view model, then the adapter whose renderer receives that view model. Each
 * non-null item list the view model emits is diffed into the adapter. The order matters because
 * each step reads lateinit fields that the step before it sets.
 */
package com.midetec.settings

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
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
import com.midetec.databinding.ActivitySettingsNotificationBinding
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.SettingsNotificationViewModelFactory
import com.midetec.settings.renderer.SettingsNotificationRenderer
import javax.inject.Inject

class SettingsNotificationActivity : DataBindingActivity<ActivitySettingsNotificationBinding>() {

    companion object {
        private const val TAG = "SettNotificationActivity"

        fun open(context: Context) = context.startActivity(SettingsNotificationActivity::class)
    }

    private lateinit var viewModel: SettingsNotificationViewModel
    private lateinit var adapter: RVRendererAdapter<SettingsNotificationItem>

    override val layoutId = R.layout.activity_settings_notification
    override fun configureBinding(binding: ActivitySettingsNotificationBinding) {
    }

    @Inject
    lateinit var viewModelFactory: SettingsNotificationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication).component.inject(this)

        setUpToolbar()
        // Runs before setUpViews because the renderer is built with viewModel.
        setUpViewModel()
        setUpViews()
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.notifications_header)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The back arrow closes the activity with finish instead of navigating up to a parent
        // screen.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun setUpViews() {
        adapter = RVRendererAdapter(RendererBuilder<SettingsNotificationItem>()
                .bind(SettingsNotificationItem::class.java, SettingsNotificationRenderer(viewModel)))

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun setUpViewModel() {
        // The provider keeps one view model per activity, so it survives configuration changes
        // along with its items.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsNotificationViewModel::class.java)
        viewModel.bindTo(lifecycle)

        // The observer is registered before adapter exists. LiveData delivers only once the
        // activity is started, which is after onCreate has run setUpViews. Null values are
        // filtered out first.
        viewModel.items.nonNull().observe(this) { onItemsChanged(it) }
    }

    private fun onItemsChanged(items: List<SettingsNotificationItem>) {
        // Passes the whole new list to the adapter, which updates rows by diffing against its
        // current list.
        adapter.diffUpdate(items)
    }

}
