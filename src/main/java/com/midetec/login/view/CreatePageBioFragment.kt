/*
 * Hosts the bio step of page creation: it connects a CreatePageBioViewModel to the data-binding
 * layout, shows the view model's UI state on the next button, and passes the Done action to the
 * host activity. The activity is reached only through RegistrationCreatePageListener, which is
 * held from onAttach to onDetach, so each call on it is null-safe. Injection in onCreate must come
 * before onViewCreated, because onViewCreated builds the view model from the injected factory. It
 * then sets the counter to its starting value and wires the buttons. Bio edits come back through
 * bioCharCounter and are either accepted, which updates the counter, or reverted to previousBio.
 */
package com.midetec.login.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.LoadingOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.databinding.FragmentCreatePageBioBinding
import com.midetec.login.RegistrationCreatePageListener
import com.midetec.login.di.CreatePageBioViewModelFactory
import com.midetec.root.MideTecApplication
import java.net.URLEncoder
import javax.inject.Inject

class CreatePageBioFragment: DataBindingFragment<FragmentCreatePageBioBinding>(), LoadingOwner {

    private lateinit var viewModel: CreatePageBioViewModel
    private lateinit var binding: FragmentCreatePageBioBinding
    private var listener: RegistrationCreatePageListener? = null
    /**
     * The last bio whose encoded length fit the limit; it is the value restored when an edit goes
     * over.
     */
    private var previousBio: String? = null
    /**
     * The action observer is tied to the fragment's own lifecycle, not the view's. This flag keeps
     * it from being added again when the view is recreated, which would call onGoNext once for
     * each extra observer.
     */
    private var actionObserved = false

    @Inject
    lateinit var viewModelFactory: CreatePageBioViewModelFactory

    override val layoutId: Int = R.layout.fragment_create_page_bio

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
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        // Shows "0 / 500" before any input and sets previousBio to the empty bio.
        setupCharCounter("")
        setUpViews()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CreatePageBioViewModel::class.java)
        viewModel.bindTo(lifecycle)
        binding.viewModel = viewModel

        viewModel.uiState.nonNull().observe(viewLifecycleOwner, Observer { state -> onUiState(state) })
        if (!actionObserved) {
            actionObserved = true
            viewModel.action.nonNull().observe(this, Observer { action -> onAction(action) })
        }
        viewModel.bioCharCounter.nonNull().observe(viewLifecycleOwner, Observer { bio-> onBioCharCounter(bio) })
    }

    private fun setUpViews() {
        // Without a listener the fragment acts as when not creating a page: there is no skip
        // button and the next button reads done.
        val creatingPage = listener?.isCreatingPage() ?: false
        if(!creatingPage){
            requireView().findViewById<View>(R.id.createPageBioSkipButton).setVisibilityGone()
            requireView().findViewById<Button>(R.id.createPageBioNextButton).text = getString(R.string.done)
        }

        requireView().findViewById<View>(R.id.createPageBioNextButton).onClick {
            viewModel.onNextSelected()
        }
    }

    private fun onUiState(uiState: UiState) {
        // Ignores states that arrive while no context is attached.
        if (context == null) return

        when {
            uiState === UiState.Loaded -> {
                onLoaded(requireView().findViewById<Button>(R.id.createPageBioNextButton), getString(R.string.next))

            }

            uiState is UiState.Loading -> {
                onLoading(this, requireView().findViewById<Button>(R.id.createPageBioNextButton))
            }

            uiState is UiState.Error -> {
                onError(context, requireView().findViewById<Button>(R.id.createPageBioNextButton),
                        requireView().findViewById<ViewGroup>(R.id.createPageBioLayout), uiState.message)
            }
        }
    }

    private fun onAction(action: CreatePageBioAction) {
        when (action) {
            CreatePageBioAction.Done -> listener?.onGoNext()
        }
    }

    private fun setupCharCounter(bio: String) {
        previousBio = bio
        val currentBio = URLEncoder.encode(bio, "UTF-8")
        requireView().findViewById<TextView>(R.id.editBioCounter).text = "${currentBio.length} / 500"
    }

    // The limit applies to the URL-encoded bio; longer input is reverted to the last accepted bio.
    private fun onBioCharCounter(bio: String) {
        if (previousBio == null) {
            previousBio = bio
        }

        val currentBio = URLEncoder.encode(bio, "UTF-8")
        // Each non-ASCII UTF-8 byte encodes as three characters. So 84 copies of é give 504 and
        // are rejected, while 500 plain letters give exactly 500 and pass.
        if (currentBio.length > 500) {
            // Writing the previous bio back to the bound field undoes the edit; the counter text
            // keeps its last accepted value.
            viewModel.bioContent.set(previousBio)
            return
        } else {
            previousBio = bio
            requireView().findViewById<TextView>(R.id.editBioCounter).text = "${currentBio.length} / 500"
        }

    }

    override fun configureBinding(binding: FragmentCreatePageBioBinding) {
        // Stored for setUpViewModel, which assigns the view model to it; this must run before
        // onViewCreated or the lateinit read throws.
        this.binding = binding
    }
}
