/*
 * Runs the registration step where the user names a page: it injects a view-model factory, binds
 * the view model to the layout, and reacts to its state and action streams. Loading, loaded and
 * error states switch the submit button between a progress look and a clickable label. A Done
 * action is passed to the hosting activity through the listener captured in onAttach.
 */
package com.midetec.login.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mcxiaoke.koi.ext.onFocusChange
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.addListener
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentCreatePageNameBinding
import com.midetec.login.RegistrationCreatePageListener
import com.midetec.login.di.CreatePageNameViewModelFactory
import com.midetec.root.MideTecApplication

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_create_page_name.*

class CreatePageNameFragment : DataBindingFragment<FragmentCreatePageNameBinding>(), SnackbarOwner{

    // Filled by the component in onCreate, so it is ready before setUpViewModel reads it in
    // onViewCreated.
    @Inject
    lateinit var viewModelFactory: CreatePageNameViewModelFactory

    override val layoutId = R.layout.fragment_create_page_name

    private lateinit var viewModel: CreatePageNameViewModel

    // Stays null when the host context does not implement the interface, in which case a Done
    // action does nothing.
    private var listener: RegistrationCreatePageListener? = null

    private  lateinit var binding: FragmentCreatePageNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is RegistrationCreatePageListener)
            listener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached fragment from calling into the old activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist first because setUpViews subscribes to its profileNameField.
        setUpViewModel()
        setUpViews()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CreatePageNameViewModel::class.java)

        // The binding is lateinit and must already be set through configureBinding here, or this
        // access throws.
        binding.viewModel = viewModel

        // Bind the view model to the fragment lifecycle
        viewModel.bindTo(this.lifecycle)

        // Observing with viewLifecycleOwner ends the subscriptions when the view is destroyed, so
        // callbacks never touch a dead view.
        viewModel.uiState.nonNull().observe(viewLifecycleOwner) { onUiState(it) }

        viewModel.action.nonNull().observe(viewLifecycleOwner) { onAction(it) }
    }

    private fun setUpViews() {
        //Change Divider when focused
        createPageNameEditText.onFocusChange { _, hasFocus ->
            when (hasFocus) {
                true -> createPageNameDivider.setBackgroundResource(R.drawable.container_line_selected)
                false -> createPageNameDivider.setBackgroundResource(R.drawable.container_dropshadow)
            }
        }

        // Whatever the field holds is copied straight into the result label as it changes.
        viewModel.profileNameField.addListener {
            createPageNameResult.text = it
        }
    }

    private fun onUiState(uiState: UiState) {
        //skip when the fragment is not attached
        context ?: return

        // Loaded is matched by equality, while Loading and Error are matched by type; any other
        // state is ignored.
        when {
            uiState == UiState.Loaded -> {
                btnCreatePageName.isClickable = true
                btnCreatePageName.hideProgress(getString(R.string.next))
            }

            uiState is UiState.Loading -> onLoading()

            uiState is UiState.Error -> onError(uiState.message)

            else -> {
            }
        }
    }

    private fun onLoading() {
        closeKeyboard()

        // Blocking clicks while loading keeps the request from being submitted twice.
        btnCreatePageName.isClickable = false

        btnCreatePageName.showProgress {
            buttonTextRes = R.string.please_wait
            progressColor = Color.WHITE
        }
    }

    private fun onError(message: String?) {
        //skip when the fragment is not attached
        context ?: return

        btnCreatePageName.isClickable = true

        btnCreatePageName.hideProgress(R.string.registration_continue)

        // A null message falls back to the generic error text.
        val errorMessage = message ?: getString(R.string.general_error)

        showMessage(requireContext(), createPageNameLayout, errorMessage)
    }

    private fun onAction(action: CreatePageNameAction) {
        when (action) {
            CreatePageNameAction.Done -> listener?.onGoNext()
        }
    }

    override fun configureBinding(binding: FragmentCreatePageNameBinding) {
        this.binding = binding
    }
}
