/*
 * Hosts the create-page earn step. An injected factory builds a CreatePageEarnViewModel whose
 * uiState, action and items LiveData drive three things: the next button, the move to the next
 * step and a RecyclerView of title, service and footer rows. Injection in onCreate must come
 * before onViewCreated uses the factory. setUpViewModel relies on configureBinding having already
 * stored the binding, and it must run before setUpViews because the service renderer is handed the
 * view model.
 */
package com.midetec.login.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.LoadingOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentCreatePageEarnBinding
import com.midetec.login.RegistrationCreatePageListener
import com.midetec.login.di.CreatePageEarnViewModelFactory
import com.midetec.root.MideTecApplication
import javax.inject.Inject

class CreatePageEarnFragment : DataBindingFragment<FragmentCreatePageEarnBinding>(), LoadingOwner {
    override val layoutId = R.layout.fragment_create_page_earn

    @Inject
    lateinit var viewModelFactory: CreatePageEarnViewModelFactory
    /**
     * This is set only when the host implements RegistrationCreatePageListener and is cleared on
     * detach, so a Done action is then dropped.
     */
    private var listener: RegistrationCreatePageListener? = null
    private lateinit var viewModel: CreatePageEarnViewModel
    private lateinit var binding: FragmentCreatePageEarnBinding
    private lateinit var adapter: RVRendererAdapter<CreatePageEarnItem>

    /**
     * Fills viewModelFactory from the application component; setUpViewModel later passes this
     * factory to ViewModelProviders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationCreatePageListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        setUpViews()
    }

    private fun setUpViewModel() {
        // The view model is scoped to this fragment, so it survives view recreation. Observers use
        // viewLifecycleOwner so a new view does not pile up duplicate observers.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CreatePageEarnViewModel::class.java]
        viewModel.bindTo(lifecycle)
        binding.viewModel = viewModel

        viewModel.uiState.nonNull().observe(viewLifecycleOwner) { uiState ->
            onUiState(uiState)
        }

        viewModel.action.nonNull().observe(viewLifecycleOwner) { action ->
            onAction(action)
        }

        viewModel.items.nonNull().observe(viewLifecycleOwner) { items ->
            onItems(items)
        }
    }

    private fun onItems(items: List<CreatePageEarnItem>) {
        // diffUpdate compares against the adapter's current list, so only changed rows rebind.
        adapter.diffUpdate(items)
    }

    private fun onUiState(uiState: UiState) {
        // Returns early once the fragment has no context, so state updates that arrive after
        // detach are ignored.
        val context = context ?: return
        when (uiState) {
            // Loaded restores the button text to the next string. Loading and Error are handed to
            // the LoadingOwner helpers, and Error also gets the layout and the message.
            UiState.Loaded -> onLoaded(requireView().findViewById(R.id.btnCreatePageEarn), getString(R.string.next))
            is UiState.Loading -> onLoading(
                this,
                requireView().findViewById(R.id.btnCreatePageEarn)
            )
            is UiState.Error -> onError(
                context,
                requireView().findViewById(R.id.btnCreatePageEarn),
                requireView().findViewById(R.id.createPageEarnLayout),
                uiState.message
            )
        }
    }

    private fun onAction(action: CreatePageEarnAction) {
        when (action) {
            // listener is nullable, so Done does nothing while no host listener is attached.
            CreatePageEarnAction.Done -> listener?.onGoNext()
        }
    }

    private fun setUpViews() {
        // Maps each item subclass to its renderer. The service renderer receives Glide and
        // viewModel, so viewModel must already be initialized here.
        adapter = RVRendererAdapter(RendererBuilder<CreatePageEarnItem>()
            .bind(CreatePageEarnItem.Title::class.java, CreatePageEarnTitleRenderer())
            .bind(CreatePageEarnItem.Service::class.java, CreatePageEarnServiceRenderer(Glide.with(this), viewModel))
            .bind(CreatePageEarnItem.Footer::class.java, CreatePageEarnFooterRenderer()))
        requireView().findViewById<RecyclerView>(R.id.createPageEarnRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Turning off the item animator stops diff updates, such as a service changing
            // isSelected, from playing change animations.
            itemAnimator = null
            adapter = this@CreatePageEarnFragment.adapter
        }
    }

    override fun configureBinding(binding: FragmentCreatePageEarnBinding) {
        this.binding = binding
    }
}
