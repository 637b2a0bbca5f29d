/*
 * Shows a list of category items for creating a page in a RecyclerView, and drives its single
 * button from a view model. Dependencies are injected in onCreate and the host activity is kept as
 * the registration listener in onAttach. onViewCreated then builds the view model before the
 * views, because the item renderer needs it as its listener. Three LiveData streams (UI state,
 * one-shot actions and item lists) are observed for the view's lifetime and routed to the button,
 * a message, the adapter or the listener.
 */
package com.midetec.login.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.getScreenWidth
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.LoadingOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentCreatePageCategoryBinding
import com.midetec.login.RegistrationCreatePageListener
import com.midetec.login.di.CreatePageCategoryViewModelFactory
import com.midetec.profile.renderer.EditProfileCategoryItem
import com.midetec.profile.renderer.EditProfileCategoryListener
import com.midetec.profile.renderer.EditProfileCategoryRenderer
import com.midetec.root.MideTecApplication
import javax.inject.Inject

class CreatePageCategoryFragment : DataBindingFragment<FragmentCreatePageCategoryBinding>(), LoadingOwner {
    override val layoutId = R.layout.fragment_create_page_category

    @Inject
    lateinit var viewModelFactory: CreatePageCategoryViewModelFactory
    private lateinit var viewModel: CreatePageCategoryViewModel
    /**
     * Assigned only in configureBinding, so that call must happen before setUpViewModel writes the
     * view model into it.
     */
    private lateinit var binding: FragmentCreatePageCategoryBinding
    private lateinit var adapter: RVRendererAdapter<EditProfileCategoryItem>

    /**
     * Stays null when the host activity does not implement the interface; then Done does nothing
     * and the button shows "next".
     */
    private var listener: RegistrationCreatePageListener? = null

    /**
     * The factory is injected here so it is ready before onViewCreated asks for the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegistrationCreatePageListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it has left.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist first, because setUpViews hands it to the renderer.
        setUpViewModel()
        setUpViews()
    }

    private fun setUpViews() {
        val rendererBuilder = RendererBuilder<EditProfileCategoryItem>()
        // The view model is cast to EditProfileCategoryListener, so item events from the renderer
        // go straight to it.
        rendererBuilder.bind(
            EditProfileCategoryItem::class.java,
            EditProfileCategoryRenderer(viewModel as EditProfileCategoryListener)
        )
        adapter = RVRendererAdapter(rendererBuilder)
        requireView().findViewById<RecyclerView>(R.id.createPageCategoryRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.createPageCategoryRecyclerView).adapter = adapter
        // Only an attached listener that is not creating a page switches the button to "done"
        if (listener?.isCreatingPage() == false) {
            requireView().findViewById<Button>(R.id.btnCreatePageCategory).text = getString(R.string.done)
        }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreatePageCategoryViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // The screen width is given to the view model before the binding and observers are set up.
        val width = requireActivity().getScreenWidth()
        viewModel.screenWidth = width
        binding.viewModel = viewModel

        // nonNull drops null emissions, and observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        viewModel.uiState.nonNull().observe(viewLifecycleOwner) {
            onUiState(it)
        }

        viewModel.action.nonNull().observe(viewLifecycleOwner) {
            onAction(it)
        }

        viewModel.items.nonNull().observe(viewLifecycleOwner) {
            onItemsChanged(it)
        }
    }

    /**
     * With no listener, null == false is false, so "next" is returned.
     */
    private fun nextText() =
        if (listener?.isCreatingPage() == false) {
            getString(R.string.done)
        }
        else {
            getString(R.string.next)
        }

    private fun onUiState(uiState: UiState) {
        // Skips updates that arrive while the fragment has no context.
        if (context != null) {
            if (uiState == UiState.Loaded) {
                // Loaded restores the button with the same done/next text chosen in setUpViews.
                onLoaded(requireView().findViewById<Button>(R.id.btnCreatePageCategory), nextText())
            }
            else if (uiState is UiState.Loading) {
                onLoading(this, requireView().findViewById<Button>(R.id.btnCreatePageCategory))
            }
            else if (uiState is UiState.Error) {
                onError(
                    requireContext(),
                    requireView().findViewById<Button>(R.id.btnCreatePageCategory),
                    requireView().findViewById(R.id.btnCreatePageCategoryLayout),
                    uiState.message
                )
            }
        }
    }

    private fun onItemsChanged(items: List<EditProfileCategoryItem>) {
        // Hands the whole new list to the adapter, which diffs it against the current items.
        adapter.diffUpdate(items)
    }

    /**
     * A ShowErrorMessage with a null message falls back to the general error string; Done passes
     * control to the listener's onGoNext.
     */
    private fun onAction(action: CreatePageCategoryAction) {
        when (action) {
            is CreatePageCategoryAction.ShowErrorMessage -> showMessage(
                requireContext(),
                requireView().findViewById(R.id.btnCreatePageCategoryLayout),
                action.message ?: getString(R.string.general_error)
            )
            CreatePageCategoryAction.Done -> {
                listener?.onGoNext()
            }
        }
    }

    override fun configureBinding(binding: FragmentCreatePageCategoryBinding) {
        this.binding = binding
    }

}
