/*
 * Drives the home screen: it builds a RecyclerView of home items, observes four view-model streams
 * against the view lifecycle, and turns them into list contents, loading and error UI, navigation
 * actions and navigation badge counts. Each HomeItem subtype is bound to a renderer that calls
 * back into the view model through a listener interface. The fragment also runs the Valnorel VoIP
 * setup: a LOGIN_PHONE pick or an InitialiseValnorel action starts SDK activation, and
 * registration callbacks rewrite the call status item in the content list. An UNREGISTERED status
 * waits on a four-second CountDownTimer, and any other status cancels that timer. Injection in
 * onCreate must come before onViewCreated reads viewModelFactory.
 */
package com.midetec.home

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.UrlProvider
import com.midetec.common.android.bindTo
import com.midetec.common.android.copyToClipboard
import com.midetec.common.android.openAppSettings
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.permissions.NotificationsPermissionProvider
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.ShareOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.FragmentHomeBinding
import com.midetec.earnings.EarningsActivity
import com.midetec.earnings.IncomeType
import com.midetec.home.di.HomeViewModelFactory
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.home.renderer.CallStatusAction
import com.midetec.home.renderer.HomeCallStatusRenderer
import com.midetec.home.renderer.HomeEarningsRenderer
import com.midetec.home.renderer.HomeFansRenderer
import com.midetec.home.renderer.HomeNoProfileRenderer
import com.midetec.home.renderer.HomeProfileRenderer
import com.midetec.home.renderer.HomeProfileStrengthRenderer
import com.midetec.home.renderer.HomePromoListener
import com.midetec.home.renderer.HomePromoRenderer
import com.midetec.home.renderer.HomeReferralListener
import com.midetec.home.renderer.HomeReferralRenderer
import com.midetec.home.renderer.HomeTransactionsFooterRenderer
import com.midetec.home.renderer.HomeTransactionsRenderer
import com.midetec.home.renderer.HomeTransactionsTitleListener
import com.midetec.home.renderer.HomeTransactionsTitleRenderer
import com.midetec.home.renderer.HomeTutorialBannerListener
import com.midetec.home.renderer.HomeTutorialBannerRenderer
import com.midetec.home.renderer.HomeVoipCallBannerListener
import com.midetec.home.renderer.HomeVoipCallBannerRenderer
import com.midetec.home.renderer.VideoStatusAction
import com.midetec.login.RegistrationCreatePageActivity
import com.midetec.navigation.NavigationBadgeListener
import com.midetec.profile.PageEarningPotentialActivity
import com.midetec.profile.ProfileActivity
import com.midetec.profile.VerifyIdFragment
import com.midetec.root.MideTecApplication
import com.midetec.root.ValnorelSdkActivationListener
import com.midetec.user.domain.model.PhoneStatusMapper
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.VideoCallStatus
import com.midetec.user.domain.model.VideoStatusMapper
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import com.midetec.valnorel.VoipCallSetupActivity
import com.midetec.valnorel.domain.model.ValnorelRegistrationStatus
import com.midetec.valnorel.domain.usecase.IsSipEnabled
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount
import com.midetec.valnorel.notifications.ValnorelRegistrationNotificationCenter
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.fragment_home.view.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * As CallStatusPopupListener and VideoStatusPopupListener it receives the picks made in the
 * CallStatusPopup dialogs it opens itself. As a ValnorelRegistrationNotificationCenter subscriber
 * it receives registration callbacks for as long as the fragment instance lives.
 */
class HomeFragment : DataBindingFragment<FragmentHomeBinding>(), SnackbarOwner, DialogOwner, ShareOwner, CallStatusPopupListener, VideoStatusPopupListener,ValnorelRegistrationNotificationCenter.Subscriber {

    /**
     * Filled by the component injection in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: HomeViewModelFactory
    @Inject
    lateinit var registerValnorelAccount: RegisterValnorelAccount
    /**
     * Invoked as a function in initializeValnorelSdk, and its result is passed to the
     * application's initializeValnorelContext.
     */
    @Inject
    lateinit var isSipEnabled: IsSipEnabled

    override val layoutId: Int = R.layout.fragment_home

    /**
     * Assigned in setUpViewModel. That method runs before setUpViews, which hands this object to
     * every renderer.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Set through configureBinding. setUpViewModel writes the view model into it, so
     * configureBinding must already have been called when the view is created.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Holds the whole item list. It is cleared and refilled on every content emission instead of
     * being diffed.
     */
    private lateinit var adapter: RVRendererAdapter<HomeItem>

    /**
     * Non-null only while attached to a host that implements NavigationBadgeListener. Without such
     * a host, badge updates are silently dropped.
     */
    private var navigationBadgeListener: NavigationBadgeListener? = null
    /**
     * Non-null while an UNREGISTERED status is waiting to be shown. cancelVoipStatusTimer stops
     * the timer and nulls this reference, and onFinish checks the reference before touching the
     * UI.
     */
    private var voipStatusTimer: CountDownTimer? = null

    /**
     * Holds a LOGIN_PHONE choice made before the Valnorel account is registered. It is sent once on
     * REGISTERED or on the already-registered callback, then cleared. Other registration statuses
     * leave it pending.
     */
    private var pendingCallStatusToActivate: CallStatusAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication).component.inject(this)
        // The subscription is tied to the fragment instance, not its view, and ends in onDestroy.
        // Registration callbacks can therefore arrive while no view exists, which is why the UI
        // update paths check activity, isAdded and the view.
        ValnorelRegistrationNotificationCenter.plusAssign(this)
    }

    /**
     * setUpViewModel must run before setUpViews because the renderers are built with viewModel,
     * which is a lateinit property. The notification permission setup runs each time the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        setUpViews()
        setUpPullToRefresh()

        NotificationsPermissionProvider.configure(requireActivity())

    }

    override fun configureBinding(binding: FragmentHomeBinding) {
        this.binding = binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the badge listener only when it implements the interface.
        // Otherwise the field stays null.
        if (context is NavigationBadgeListener) {
            navigationBadgeListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        navigationBadgeListener = null
    }

    /**
     * Cancelling the timer stops a delayed UNREGISTERED update from firing after destruction. The
     * unsubscribe matches the subscription made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelVoipStatusTimer()
        ValnorelRegistrationNotificationCenter.minusAssign(this)
    }

    private fun setUpViews() {
        // Each renderer gets the view model cast to the listener interface it calls back on. If
        // HomeViewModel did not implement one of these interfaces, the cast would throw
        // ClassCastException while the view is being set up. Each item class bound here gets its
        // own renderer instance.
        @Suppress("UNCHECKED_CAST")
        val rendererBuilder =
            RendererBuilder<HomeItem>()
                .bind(HomeItem.Profile::class.java,
                    HomeProfileRenderer(Glide.with(this), viewModel as HomeProfileListener))
                .bind(HomeItem.NoProfile::class.java, HomeNoProfileRenderer(viewModel as HomeProfileListener))
                .bind(HomeItem.Content::class.java, HomeFansRenderer(viewModel as HomeContentListener))
                .bind(HomeItem.Earnings::class.java, HomeEarningsRenderer(viewModel as HomeContentListener))
                .bind(HomeItem.TransactionsTitle::class.java,
                    HomeTransactionsTitleRenderer(viewModel as HomeTransactionsTitleListener))
                .bind(HomeItem.TransactionsFooter::class.java, HomeTransactionsFooterRenderer())
                .bind(HomeItem.TransactionsContent::class.java,
                    HomeTransactionsRenderer(viewModel as HomeContentListener))
                .bind(HomeItem.CallStatusNew::class.java,
                    HomeCallStatusRenderer(viewModel as HomeCallStatusNewListener))
                .bind(HomeItem.VoipCallsBanner::class.java,
                    HomeVoipCallBannerRenderer(viewModel as HomeVoipCallBannerListener))
                .bind(HomeItem.Referral::class.java, HomeReferralRenderer(viewModel as HomeReferralListener))
                .bind(HomeItem.TutorialBanner::class.java,
                    HomeTutorialBannerRenderer(viewModel as HomeTutorialBannerListener))
                .bind(HomeItem.EarningPotential::class.java,
                    HomeProfileStrengthRenderer(viewModel as HomeProfileListener))
                .bind(HomeItem.PromotionPager::class.java,
                    HomePromoRenderer(viewModel as HomePromoListener, requireFragmentManager()))

        adapter = RVRendererAdapter(rendererBuilder)

        // Lays the list out vertically, top to bottom and not reversed.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun setUpPullToRefresh() {
        // A pull asks the view model to refresh. The spinner is stopped only when onLoaded or
        // handleError runs.
        homeSwipeRefresh.setOnRefreshListener {
            viewModel.refreshContent()
        }

        homeSwipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorPrimaryDark))
    }

    private fun setUpViewModel() {
        // The view model is scoped to the fragment, not to its view. It outlives view recreation,
        // while the observers below are added again for each new view lifecycle.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        binding.viewModel = viewModel

        // Bound to the fragment's lifecycle, unlike the four observers, which use
        // viewLifecycleOwner.
        viewModel.bindTo(lifecycle)

        // nonNull() filters out nulls, but the lambda parameter is still nullable, hence the extra
        // check. The observers are tied to the fragment's view lifecycle.
        val uiStateData = viewModel.uiState.nonNull()
        uiStateData
            .observe(viewLifecycleOwner,
                Removable(uiStateData) { uiState ->
                    if (uiState != null) onUiState(uiState)
                }.observer)

        val contentData = viewModel.content.nonNull()
        contentData
            .observe(viewLifecycleOwner,
                Removable(contentData) { items ->
                    if (items != null) onContentChanged(items)
                }.observer)

        val actionData = viewModel.action.nonNull()
        actionData
            .observe(viewLifecycleOwner, Removable(actionData) { action ->
                if (action != null) onAction(action)
            }.observer)

        // Badge counts go to the host activity through navigationBadgeListener, not to this
        // fragment's views.
        val badgeData = viewModel.badge.nonNull()
        badgeData
            .observe(viewLifecycleOwner, Removable(badgeData) { badge ->
                if (badge != null) onBadgeChanged(badge)
            }.observer)
    }

    /**
     * Routes each state to one handler. Loading may lock the window, and both Loaded and Error
     * undo that lock.
     */
    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> onLoading(uiState.lockScreen)
            UiState.Loaded -> onLoaded()
            is UiState.Error -> handleError(uiState.showAsPopup, uiState.message)
        }
    }

    /**
     * With lockScreen true, the whole window stops taking touches until onLoaded or handleError
     * clears FLAG_NOT_TOUCHABLE.
     */
    private fun onLoading(lockScreen: Boolean) {
        loadingProgressBar.visibility = View.VISIBLE
        val finalLockScreen = lockScreen

        // Blocks touches on the whole window while loading
        if (finalLockScreen) {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Clearing the flag when it was never set does nothing, so this is safe to call after an
     * unlocked load too.
     */
    private fun onLoaded() {
        loadingProgressBar.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        homeSwipeRefresh.isRefreshing = false
    }

    /**
     * Returns without changes when the fragment has no context or activity. Otherwise it undoes
     * the loading UI just as onLoaded does, then reports the error. A popup is used only when both
     * showAsPopup is true and a message exists. For example, showAsPopup true with a null message
     * falls through to showMessage with the generic_error text.
     */
    private fun handleError(showAsPopup: Boolean, errorMessage: String?) {
        context ?: return
        activity ?: return

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        loadingProgressBar.visibility = View.GONE
        homeSwipeRefresh.isRefreshing = false

        // The refresher is also reset at the start of every action in onAction.
        HomeScreenRefresher.reset()

        if (showAsPopup && errorMessage != null) {
            showDialog(
                requireContext(),
                DialogConfiguration(getString(R.string.error), errorMessage, getString(R.string.ok), null),
                onDialogClosed = {
                    onDialogClosed()
                },
                onDialogDismiss = {
                    onDialogClosed()
                })
        } else {
            val finalErrorMsg = errorMessage ?: getString(R.string.generic_error)

            showMessage(
                requireContext(),
                recyclerView,
                finalErrorMsg
            )
        }
    }

    /**
     * Ignores emissions that arrive while detached. An empty list empties the screen, and
     * notifyDataSetChanged rebinds every row.
     */
    private fun onContentChanged(items: List<HomeItem>) {
        context ?: return
        activity ?: return

        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Every action is logged as JSON before anything else, and HomeScreenRefresher is reset even
     * when the fragment has since been detached. Each branch then opens a screen, dialog, message
     * or banner. Actions not matched below fall into the empty else branch and are ignored.
     */
    private fun onAction(action: HomeViewModelContent.Action) {
        LogUtils.logError(TAG, "Action: " + action.toJson())

        HomeScreenRefresher.reset()

        context ?: return
        activity ?: return


        when (action) {
            is HomeViewModelContent.Action.ShowProfile -> {
                WebViewActivity.open(requireContext(),
                    WebViewConfiguration(UrlProvider.getProfile(action.bckey)))
            }
            is HomeViewModelContent.Action.ShowProfileByLink -> {
                WebViewActivity.open(requireContext(), WebViewConfiguration(action.url))
            }

            is HomeViewModelContent.Action.ShowUserList -> {

                // Followers open the generic user list with the type passed along. Subscribers
                // open their own activity, which takes no extras.
                when (action.type) {
                    UserListType.FOLLOWER -> {
                        UserListActivity.open(requireContext(), UserListExtras(action.type))
                    }
                    UserListType.SUBSCRIBER -> {
                        SubscribersListActivity.open(requireContext())
                    }
                }
            }

            is HomeViewModelContent.Action.ShowLiveCam -> {
                WebViewActivity.open(requireActivity(),
                    WebViewConfiguration(UrlProvider.getWebCam(action.bckey)))
            }

            is HomeViewModelContent.Action.ShowEarnings -> {
                EarningsActivity.open(requireContext(), IncomeType.EARNING)
            }

            is HomeViewModelContent.Action.ShowPayments -> {
                EarningsActivity.open(requireContext(),
                    IncomeType.PAYMENT)
            }

            is HomeViewModelContent.Action.ShowFanstream -> {
                WebViewActivity.open(requireActivity(),
                    WebViewConfiguration(UrlProvider.getFanstream(action.bckey)))
            }

            is HomeViewModelContent.Action.ShowCallStatusOptions -> {
                activity ?: return

                NotificationsPermissionProvider.configure(requireActivity())

                // With no phoneStatus on the status, no popup is shown and nothing is reported.
                val phoneStatus = action.status.phoneStatus ?: return

                val extras = Bundle()
                // The mapped status goes to the popup under the "EXTRAS" key. The second argument
                // is true here and false in the video branch, which uses the same popup class.
                extras.putParcelable("EXTRAS", CallStatusPopupExtras(PhoneStatusMapper.map(phoneStatus), true))

                val dialog = CallStatusPopup()
                // Wiring this listener makes the pick come back through onStatusSelected.
                dialog.callStatusPopupListener = this@HomeFragment
                dialog.arguments = extras
                dialog.show(childFragmentManager, "CallStatusPopup")
            }

            is HomeViewModelContent.Action.ShowCallStatusSuccess -> {
                // The when covers every CallStatusAction. GO_OFFLINE also pushes the VoIP status
                // NONE, which cancels any pending UNREGISTERED timer and rewrites the call status
                // item right away.
                val message: String = when (action.statusAction) {
                    CallStatusAction.LOGIN_PHONE -> getString(R.string.phone_status_available_success)
                    CallStatusAction.SET_AWAY -> getString(R.string.phone_status_away_success)
                    CallStatusAction.GO_OFFLINE -> {
                        updateVoIPStatusPrint(ValnorelRegistrationStatus.NONE)
                        getString(R.string.phone_status_offline_success)
                    }
                }
                showMessage(requireContext(), recyclerView, message)
            }

            is HomeViewModelContent.Action.ShareProfile -> {
                // Shares with an empty subject, and the profile URL is formatted into the body
                // string.
                share(requireActivity(), "", getString(R.string.preview_profile_share_body, action.url))
            }

            is HomeViewModelContent.Action.CopyProfile -> {
                // The copy and toast run only while an activity is attached.
                activity?.let {
                    it.copyToClipboard(action.url)

                    val copiedMessage = getString(R.string.copied_to_clipboard)

                    showToast(it, copiedMessage)
                }
            }

            is HomeViewModelContent.Action.ShareReferralLink -> {

                share(requireActivity(), "", getString(R.string.referral_share_content, action.url))
            }

            is HomeViewModelContent.Action.EditProfile -> {
                ProfileActivity.open(requireContext(), action.previewUrl, false)
            }

            HomeViewModelContent.Action.ShowNoProfileMessage -> {
                showDialog(
                    requireContext(),
                    DialogConfiguration(getString(R.string.profile_no_midetec_title),
                        getString(R.string.profile_no_midetec_body),
                        getString(R.string.ok),
                        null),
                    onDialogClosed = {
                        onDialogClosed()
                    },
                    onDialogDismiss = {
                        onDialogClosed()
                    })
            }

            HomeViewModelContent.Action.StartProfileCreationFlow -> {
                RegistrationCreatePageActivity.open(requireContext())
            }

            HomeViewModelContent.Action.ShowVoipCallSetup -> {
                VoipCallSetupActivity.open(requireContext())
            }

            HomeViewModelContent.Action.ShowVoipBannedMessage -> {
                showDialog(requireContext(),
                    DialogConfiguration(getString(R.string.voice_call_banned_title),
                        getString(R.string.voice_call_banned_body),
                        getString(R.string.close),
                        null),
                    onDialogClosed = { onDialogClosed() }, onDialogDismiss = { onDialogClosed() })
            }

            HomeViewModelContent.Action.ShowReferralSuccessMessage -> {
                showMessage(requireContext(),
                    recyclerView,
                    getString(R.string.referral_activation_success_message))
            }

            is HomeViewModelContent.Action.ShowVideoTutorial -> {
                WebViewActivity.open(requireActivity(),
                    WebViewConfiguration(UrlProvider.getVideoTutorials(action.bckey)))
            }

            HomeViewModelContent.Action.ShowRetryableError -> {
                showMessage(requireContext(), recyclerView, getString(R.string.generic_error))
            }

            HomeViewModelContent.Action.InitialiseValnorel -> {
                initializeValnorelSdk()
            }

            is HomeViewModelContent.Action.ShowVideoCallStatusOptions -> {
                activity ?: return

                // A missing videoStatus ends the action without showing a popup.
                val phoneStatus = action.status.videoStatus ?: return

                val extras = Bundle()
                extras.putParcelable("EXTRAS", CallStatusPopupExtras(VideoStatusMapper.map(phoneStatus), false))

                val dialog = CallStatusPopup()
                // Setting videoStatusPopupListener instead of callStatusPopupListener routes the
                // pick to onVideoStatusSelected.
                dialog.videoStatusPopupListener = this@HomeFragment
                dialog.arguments = extras
                dialog.show(childFragmentManager, "VideoStatusPopup")
            }
            is HomeViewModelContent.Action.ShowVideoCallStatusSuccess -> {
                // The when covers both VideoCallStatus values, so every video status success shows
                // a snackbar message.
                val message: String = when (action.statusAction) {
                    VideoCallStatus.Online -> getString(R.string.phone_status_available_success)
                    VideoCallStatus.Offline -> getString(R.string.phone_status_offline_success)
                }
                showMessage(requireContext(), recyclerView, message)
            }

            is HomeViewModelContent.Action.ShowPromotionPage -> {

                // The action's extras are handed to the promotion dialog unchanged, under the same
                // "EXTRAS" key used by the other dialogs.
                val extras = Bundle()
                extras.putParcelable("EXTRAS", action.extras)

                val fragment = PromotePageFragment()
                fragment.arguments = extras
                fragment.show(childFragmentManager, "PromotePageFragment")
            }

            is HomeViewModelContent.Action.ShowVerifyIdPopup -> {
                activity ?: return

                // Maps each proof status to a configuration. Unknown and Rejected pass true and
                // Pending passes false as the second argument. Unknown passes no message, while
                // the other two pass action.message.
                val configuration = when (action.status) {
                    UserAccount.ProofIdStatus.Unknown -> {
                        VerifyIdFragment.Configuration(action.matiUrl, true, null)
                    }
                    UserAccount.ProofIdStatus.Pending -> {
                        VerifyIdFragment.Configuration(action.matiUrl, false, action.message)
                    }
                    UserAccount.ProofIdStatus.Rejected -> {
                        VerifyIdFragment.Configuration(action.matiUrl, true, action.message)
                    }
                }

                val extras = Bundle()
                extras.putParcelable("EXTRAS", configuration)

                val dialog = VerifyIdFragment()
                dialog.arguments = extras
                dialog.show(childFragmentManager, "VerifyIdFragment")
            }

            HomeViewModelContent.Action.ShowProfileStrengthScreen -> {
                PageEarningPotentialActivity.open(requireContext())
            }

            is HomeViewModelContent.Action.ShowAlertBanner -> {

                showAlertBanner(action.message, action.url)

            }

            HomeViewModelContent.Action.ShowCallNeedHelp -> {
                WebViewActivity.open(requireContext(), WebViewConfiguration(UrlProvider.getVoiceCallsFaq()))
            }

            HomeViewModelContent.Action.ShowNotificationsDisabledMessage -> {
                // The button opens the app's system settings, and dismissing the dialog does
                // nothing.
                showDialog(requireContext(),
                    DialogConfiguration(getString(R.string.notifications_header),
                        getString(R.string.notifications_permissions_disabled_error_body),
                        getString(R.string.notifications_permissions_disabled_error_button),
                        null),
                    onDialogClosed = { onDialogGoToAppSettings() },
                    onDialogDismiss = { onDialogNotificationsErrorClosed() })
            }

            else -> {
            }
        }
    }

    /**
     * Makes the banner visible and sets its text. The button appears only when a URL is given.
     * Each call replaces the click listener, so the button opens the latest URL. No code in this
     * class hides alertBannerLayout again once it is shown.
     */
    private fun showAlertBanner(message: String, url: String?) {

        activity ?: return

        alertBannerLayout.setVisibilityVisible()

        alertBannerText.text = message

        if (url != null) {
            alertBannerButton.setVisibilityVisible()

            alertBannerButton.onClick {
                WebViewActivity.open(requireActivity(), WebViewConfiguration(url))
            }
        } else {
            alertBannerButton.setVisibilityGone()
        }
    }

    @Suppress("unused")
    private fun onRetryLoadScreen() {
        HomeScreenRefresher.reset()
        viewModel.onResume()
    }

    /**
     * REGISTERING is shown before activation starts. On success the account is registered and
     * later statuses arrive through onValnorelRegistrationStatus. On failure UNREGISTERED is shown
     * after the timer delay.
     */
    private fun initializeValnorelSdk() {

        // Detached calls do nothing, so no REGISTERING status is shown and no activation starts.
        if (activity == null) {
            return
        }

        // Showing REGISTERING goes through the non-UNREGISTERED path, which also cancels any
        // pending UNREGISTERED timer.
        updateVoIPStatusPrint(ValnorelRegistrationStatus.REGISTERING)


        (requireActivity().application as MideTecApplication).initializeValnorelContext(isSipEnabled(),
                                      object : ValnorelSdkActivationListener {

                    override fun onActivationSuccess() {
                        // Registration results come back later through the notification center as
                        // onValnorelRegistrationStatus or onValnorelAlreadyRegistered.
                        registerValnorelAccount()
                        viewModel.logCallEvents("1" ,"2","Valnorel Activation Success")


                    }

                    override fun onActivationFailure() {
                        // UNREGISTERED is shown only after the timer runs out. A later status that
                        // arrives within four seconds replaces it before it is ever shown.
                        updateVoIPStatusPrint(ValnorelRegistrationStatus.UNREGISTERED)
                        viewModel.logCallEvents("1","3","Valnorel Activation Failed")
                    }

                })
    }

    /**
     * Hops to the UI thread through the activity, so nothing happens when no activity is attached.
     * For example, UNREGISTERED followed by REGISTERED two seconds later cancels the timer, and
     * only REGISTERED reaches the screen.
     */
    private fun updateVoIPStatusPrint(status: ValnorelRegistrationStatus) {
        activity?.runOnUiThread {

            // The unregistered state is shown only after a short delay
            if (status == ValnorelRegistrationStatus.UNREGISTERED) {
                startVoipStatusTimer(status)
            } else {
                cancelVoipStatusTimer()
                updateVoIPStatusUI(status)
            }
        }
    }

    /**
     * Stops early if the fragment is not added, the activity is finishing, or the view has no
     * homeVoipStatus. Otherwise it stores the status on the view model and shows homeVoipStatus.
     * It then copies the current content and swaps in an updated CallStatusNew. Writing the list
     * back makes the content observer call onContentChanged, which redraws the list.
     */
    private fun updateVoIPStatusUI(status: ValnorelRegistrationStatus) {
        if (!isAdded) return
        if (activity?.isFinishing == false) {
            if (view?.homeVoipStatus != null) {
                viewModel.voipValnorelStatus = status
                view?.homeVoipStatus?.visibility = View.VISIBLE
                // When the content has no value yet, only the stored status and the visibility
                // change.
                val content = viewModel.content.value?.toMutableList() ?: return
                // Replaces the call status item with a copy carrying the new status
                var itemIndex = 2
                var item: HomeItem.CallStatusNew? = null
                // The loop keeps the last CallStatusNew it finds. For a list like [Profile,
                // Earnings, CallStatusNew, Referral], item is that third entry and itemIndex is 2.
                content.forEachIndexed { index, homeItem ->
                    if (homeItem is HomeItem.CallStatusNew) {
                        item = homeItem
                        itemIndex = index
                    }
                }
                // The starting value of itemIndex matters only when no call status item exists,
                // and then item is null and nothing is replaced.
                if (item != null && content.size > itemIndex) {
                    content.removeAt(itemIndex)
                    content.add(itemIndex, item!!.copy(voipStatus = status))
                    // setValue must run on the main thread. Callers reach this either inside
                    // runOnUiThread or through a CountDownTimer created inside runOnUiThread,
                    // whose callbacks run on that thread.
                    viewModel.content.value = content
                }
            }
        }
    }

    /**
     * Runs for 4000 ms with 1000 ms ticks. The ticks are ignored, and only onFinish acts. The new
     * timer replaces the reference in voipStatusTimer.
     */
    private fun startVoipStatusTimer(status: ValnorelRegistrationStatus) {
        val timerDurationInMillis = TimeUnit.SECONDS.toMillis(4)
        val timerIntervalInMillis = TimeUnit.SECONDS.toMillis(1)

        voipStatusTimer = object : CountDownTimer(timerDurationInMillis, timerIntervalInMillis) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // cancelVoipStatusTimer nulls voipStatusTimer, so a timer that was cancelled but
                // still finishes does not update the UI.
                if (activity != null && activity?.isFinishing == false && voipStatusTimer != null) {
                    LogUtils.logError(TAG, "startVoipStatusTimer:onFinish")
                    updateVoIPStatusUI(status)
                }
            }
        }

        voipStatusTimer?.start()
    }

    private fun cancelVoipStatusTimer() {
        LogUtils.logError(TAG, "cancelVoipStatusTimer")

        voipStatusTimer?.cancel()
        voipStatusTimer = null
    }

    /**
     * Public entry point that only logs and delegates to the view model.
     */
    fun checkOpentokStatus() {
        LogUtils.logError(TAG, "checkOpentokStatus")

        viewModel.checkOpentokStatus()
    }

    /**
     * Any status other than UNREGISTERED updates the UI at once. Only REGISTERED forwards and
     * clears a pending LOGIN_PHONE choice. Unlike onValnorelAlreadyRegistered, the forwarding here
     * runs on the calling thread, not inside runOnUiThread.
     */
    fun onValnorelRegistrationStatus(status: ValnorelRegistrationStatus) {
        LogUtils.logError(TAG, "onValnorelRegistrationStatus " + status.toJson())

        updateVoIPStatusPrint(status)

        if (status == ValnorelRegistrationStatus.REGISTERED) {
            pendingCallStatusToActivate?.let { viewModel.onUpdateCallStatus(it) }

            pendingCallStatusToActivate = null
        }
    }

    override fun onValnorelAlreadyRegistered() {

        LogUtils.logError(TAG, "onValnorelAlreadyRegistered")

        // Both the status update and the forwarding of the pending choice run on the UI thread,
        // and nothing runs when no activity is attached.
        activity?.runOnUiThread {

            updateVoIPStatusPrint(ValnorelRegistrationStatus.REGISTERED)


            pendingCallStatusToActivate?.let { viewModel.onUpdateCallStatus(it) }
            pendingCallStatusToActivate = null
        }
    }

    private fun onBadgeChanged(badge: HomeViewModelContent.Badge) {
        navigationBadgeListener?.let {
            it.onMessagesCountUpdated(badge.messagesCount)
            it.onNotificationsCountUpdated(badge.notificationsCount)
        }
    }

    /**
     * LOGIN_PHONE is deferred only when isDisabledForVoIP is exactly false. In that case it is
     * stored and SDK activation starts. Every other case sends the status at once: any other
     * action, a true value, or a null value. For example, with isDisabledForVoIP still unset,
     * LOGIN_PHONE goes straight to onUpdateCallStatus.
     */
    override fun onStatusSelected(status: CallStatusAction) {
        if (status == CallStatusAction.LOGIN_PHONE) {
            val disabledForVoIP = viewModel.isDisabledForVoIP.value
            if (disabledForVoIP == false) {
                // The call status is sent once the Valnorel account is registered
                pendingCallStatusToActivate = status
                initializeValnorelSdk()
                return
            }
        }
        LogUtils.logError(TAG, "VoIP Status disabled")
        viewModel.onUpdateCallStatus(status)
    }

    /**
     * Video status changes need no SDK setup and go straight to the view model.
     */
    override fun onVideoStatusSelected(status: VideoStatusAction) {
        viewModel.onUpdateVideoStatus(status)
    }

    private fun onDialogClosed() {

    }

    private fun onDialogNotificationsErrorClosed() {

    }

    /**
     * Opens the system settings only if an activity is still attached.
     */
    private fun onDialogGoToAppSettings() {

        activity?.let { it.openAppSettings() }
    }

    companion object {

        /**
         * Log tag used by every LogUtils call in this class.
         */
        private const val TAG = "HomeFragment"
    }

}
