/*
 * Shows a static help screen as a vertical RecyclerView list of title and body rows. In onCreate,
 * the activity is injected, then the toolbar, adapter and view model are set up in turn. The view
 * model's content LiveData is observed, and each new HelpViewModelContent is diffed into the
 * renderer adapter. Title and Body items are mapped to their own renderers.
 */
package com.midetec.help

import android.content.Context
import android.os.Bundle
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
import com.midetec.databinding.ActivityHelpBinding
import com.midetec.help.di.HelpViewModelFactory
import com.midetec.help.renderer.HelpBodyRenderer
import com.midetec.help.renderer.HelpTitleRenderer
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_help.*
import javax.inject.Inject

class HelpActivity : DataBindingActivity<ActivityHelpBinding>() {
    companion object {
        private const val TAG = "HelpActivity"

        /**
         * Lets callers start this screen from any Context without building the Intent themselves.
         */
        fun open(context: Context) = context.startActivity(HelpActivity::class)
    }

    @Inject lateinit var viewModelFactory: HelpViewModelFactory
    private lateinit var viewModel: HelpViewModel

    private lateinit var adapter: RVRendererAdapter<HelpItem>

    override val layoutId = R.layout.activity_help
    override fun configureBinding(binding: ActivityHelpBinding) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        setUpToolbar()
        // The adapter must exist before the view model is observed, because the observer calls
        // adapter.diffUpdate. A lateinit adapter would throw if content arrived first.
        setUpAdapter()
        setUpViewModel()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.help)
        // The up arrow closes the activity instead of navigating to a parent.
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HelpViewModel::class.java)
        // HelpViewModel fills content only from its ON_CREATE lifecycle handler, so it has to be
        // linked to this lifecycle.
        viewModel.bindTo(lifecycle)

        // nonNull skips null values, so onContentChanged always gets real content.
        viewModel.content.nonNull().observe(this) { onContentChanged(it) }
    }

    private fun onContentChanged(content: HelpViewModelContent) {
        adapter.diffUpdate(content.helpItems)
    }

    private fun setUpAdapter() {
        val builder = RendererBuilder<HelpItem>()
            .bind(HelpItem.Title::class.java, HelpTitleRenderer())
            .bind(HelpItem.Body::class.java, HelpBodyRenderer())

        adapter = RVRendererAdapter(builder)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }
}
