/*
 * Shows the user's subscription bundles in a vertical list and turns the view model's LiveData
 * output into screen changes. The view model is injected in onCreate and created in onViewCreated
 * before the list is built. Its three streams are observed from then on: UI state toggles the
 * progress bar, one-off actions open dialogs or show messages, and item lists replace the adapter
 * contents. The create button opens the create dialog only when a base price exists, passing the
 * months already used by existing bundles.
 */
package com.midetec.settings.rates

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.FragmentRatesBundleBinding
import com.midetec.posts.PostsTotalNotificationCenter
import com.midetec.profile.VerifyIdFragment
import com.midetec.root.MideTecApplication
import com.midetec.settings.rates.di.RatesBundleViewModelFactory
import com.midetec.settings.rates.renderer.SubscriptionBundleListener
import com.midetec.settings.rates.renderer.SubscriptionBundleRenderer
import com.midetec.user.domain.model.UserAccount
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_rates_bundle.*

class FragmentRatesBundle : DataBindingFragment<FragmentRatesBundleBinding>(), SnackbarOwner, DialogOwner {

    // Filled by the application component in onCreate, so it is ready before setUpViewModel reads
    // it in onViewCreated.
    @Inject
    lateinit var viewModelFactory: RatesBundleViewModelFactory
    private lateinit var viewModel: RatesBundleViewModel
    // Assigned in configureBinding, which must run before setUpViewModel, or reading this lateinit
    // field throws.
    private lateinit var binding: FragmentRatesBundleBinding
    private lateinit var adapter: RVRendererAdapter<SubscriptionBundleItem>

    override val layoutId: Int = R.layout.fragment_rates_bundle

    override fun configureBinding(binding: FragmentRatesBundleBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setUpViews, which casts viewModel to the renderer's listener. The
        // adapter is created right after the observers are registered, and LiveData delivers only
        // once the view lifecycle is started, so onItems never sees an uninitialized adapter.
        setUpViewModel()
        setUpViews()

        ratesBundleCreateBtn.onClick {
            // Bundles need a base monthly price first, so an empty price shows an error message
            // instead of the dialog.
            if (viewModel.originalBundlePrice.isEmpty()) {
                showMessage(
                    requireContext(),
                    ratesBundleRoot,
                    getString(R.string.monthly_sub_price_not_set_error)
                )
            } else {
                val bundle =
                    Bundle().also {
                        // The create dialog reads its configuration under the EXTRAS key, and it
                        // carries the months already covered by bundles.
                        it.putParcelable(
                            "EXTRAS",
                            CreateBundleFragment.Configuration(viewModel.getMonthsBundleAlreadySetup())
                        )
                    }

                CreateBundleFragment().also { it.arguments = bundle }.show(
                    childFragmentManager,
                    "CreateBundleFragment"
                )
            }
        }
    }

    private fun setUpViewModel() {
            viewModel =
                ViewModelProviders.of(this, viewModelFactory)[RatesBundleViewModel::class.java]
        // The view model is also exposed to the layout so data-binding expressions can read it.
        viewModel.bindTo(lifecycle)
        binding.viewModel = viewModel

        // nonNull drops null emissions, so each handler receives only real values.
        viewModel.uiState.nonNull().observe(viewLifecycleOwner) {
            onUiState(it)
        }

        viewModel.action.nonNull().observe(viewLifecycleOwner) {
            onAction(it)
        }

        viewModel.bundleItems.nonNull().observe(viewLifecycleOwner) {
            onItems(it)
        }
    }

    // No-op dialog callbacks
    private fun onDialogClosed() {}

    private fun onUiState(uiState: UiState) {
        // Loaded is matched as a single object and the others by type. Only Error checks the
        // context, because it needs requireContext for the message.
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.setVisibilityVisible()
            UiState.Loaded -> loadingProgressBar.setVisibilityGone()
            is UiState.Error -> {
                // requireContext throws when the fragment is detached, so the error is silently
                // dropped in that case.
                if (context == null) {
                    return
                }
                loadingProgressBar.setVisibilityGone()
                showMessage(
                    requireContext(),
                    ratesBundleRoot,
                    getString(R.string.error)
                )
            }
        }
    }

    private fun onAction(action: RatesBundleAction) {
        when (action) {
            is RatesBundleAction.ShowVerifyIdPopup -> {
                if (activity == null) {
                    return
                }
                // Used as an expression, this when must cover every status. Unknown passes no
                // message, Pending passes false, and Rejected passes true with the message.
                val config = when (action.status) {
                    UserAccount.ProofIdStatus.Unknown -> VerifyIdFragment.Configuration(action.matiUrl, true, null)
                    UserAccount.ProofIdStatus.Pending -> VerifyIdFragment.Configuration(action.matiUrl, false, action.message)
                    UserAccount.ProofIdStatus.Rejected -> VerifyIdFragment.Configuration(action.matiUrl, true, action.message)
                }

                val bundle = Bundle().also { it.putParcelable("EXTRAS", config) }
                VerifyIdFragment().also { it.arguments = bundle }.show(childFragmentManager, "VerifyIdFragment")

                // Called after the dialog is shown, so the view model is told the verification
                // flow has started.
                viewModel.onVerifyIdStarted()
            }
            is RatesBundleAction.ShowPendingVerifyIdPopup -> {
                if (activity == null) {
                    return
                }
                // The pending popup gets no URL, only the message.
                val config = VerifyIdFragment.Configuration(null, false, action.message)

                val bundle = Bundle().also { it.putParcelable("EXTRAS", config) }
                VerifyIdFragment().also { it.arguments = bundle }.show(childFragmentManager, "VerifyIdFragment")
            }
            is RatesBundleAction.ShowRejectedVerifyIdPopup -> {
                if (activity == null) {
                    return
                }
                val config = VerifyIdFragment.Configuration(action.matiUrl, true, action.message)

                val bundle = Bundle().also { it.putParcelable("EXTRAS", config) }
                VerifyIdFragment().also { it.arguments = bundle }.show(childFragmentManager, "VerifyIdFragment")
            }
            RatesBundleAction.CloseKeyboard -> {
                closeKeyboard()
            }
            is RatesBundleAction.ShowDeleteBundleConfirmation -> {
                // Without a context no confirmation dialog appears, so the bundle is not deleted.
                if (context == null) {
                    return
                }

                // The positive button deletes and the negative one cancels. The captured bundleId
                // is confirmed only from the positive callback.
                showDialog(
                    requireContext(),
                    DialogConfiguration(
                        title = getString(R.string.delete),
                        message = getString(R.string.delete_subscription_bundle_confirmation),
                        positiveButton = getString(R.string.delete),
                        negativeButton = getString(R.string.cancel)
                    ),
                    {
                        // The bundleId comes from the action that asked for confirmation, so a
                        // later action cannot change which bundle is deleted.
                        viewModel.onConfirmedDeleteBundle(action.bundleId)
                    },
                    ::onNothing
                )
            }
            is RatesBundleAction.ShowUpdatedMessage -> {
                if (context == null) {
                    return
                }

                showMessage(
                    requireContext(),
                    ratesBundleRoot,
                    getString(R.string.updated)
                )
                // After a successful update the subscriber banner in posts is also asked to hide.
                PostsTotalNotificationCenter.notifyHideSubscriberBanner()
            }
            is RatesBundleAction.ShowInvalidPriceSet -> {
                if (context == null) {
                    return
                }

                // There is only an OK button. Both the close and dismiss paths go to the no-op
                // callback, so nothing follows the error.
                showDialog(
                    context = requireContext(),
                    configuration = DialogConfiguration(
                        title = getString(R.string.error),
                        message = getString(R.string.voice_call_price_error_format, action.min, action.max),
                        positiveButton = getString(R.string.ok),
                        negativeButton = null
                    ),
                    onDialogClosed = ::onDialogClosed,
                    onDialogDismiss = ::onDialogClosed
                )
            }
        }
    }

    // Passed as the negative callback of the delete dialog, so cancelling does nothing.
    private fun onNothing() {

    }

    // Each emission replaces the whole list. With a full refresh, an empty list leaves the
    // RecyclerView empty.
    private fun onItems(items: List<SubscriptionBundleItem>) {
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private fun setUpViews() {
        // Every SubscriptionBundleItem is drawn by SubscriptionBundleRenderer, which reports
        // clicks to the view model. The cast throws if the view model does not implement the
        // listener.
        val builder =
            RendererBuilder<SubscriptionBundleItem>().bind(
                SubscriptionBundleItem::class.java,
                SubscriptionBundleRenderer(
                    viewModel as SubscriptionBundleListener
                )
            )

        adapter = RVRendererAdapter(builder)

        ratesBundleRecycleList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        ratesBundleRecycleList.adapter = adapter
    }
}
