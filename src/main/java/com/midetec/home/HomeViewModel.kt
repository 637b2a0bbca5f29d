/*
 * Builds and drives the home dashboard. On resume it loads the account, earnings, phone status,
 * video status and profile strength in parallel, then builds an ordered list of HomeItem rows and
 * publishes it through content, alongside UiState, one-shot actions, badge counts and a
 * VoIP-disabled flag. Renderer listener callbacks turn taps into Action posts, often after
 * fetching a session token or checking system notifications first. State cached by the last resume
 * (userAccount, phoneStatus, videoStatus) feeds those later handlers. Status-change callbacks
 * re-fetch a single status and swap only the CallStatusNew row in the current list, and a Busy
 * phone status starts a bounded chain of delayed re-polls.
 */
package com.midetec.home

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.notification.AreSystemNotificationsEnabled
import com.midetec.common.util.NumberFormatHelper
import com.midetec.common.view.UiState
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.EarningTypeMapper
import com.midetec.earnings.domain.usecase.GetEarnings
import com.midetec.home.HomeItem.CallStatusNew
import com.midetec.home.HomeItem.Content
import com.midetec.home.HomeItem.EarningPotential
import com.midetec.home.HomeItem.NoProfile
import com.midetec.home.HomeItem.Profile
import com.midetec.home.HomeItem.PromotionPager
import com.midetec.home.HomeItem.Referral
import com.midetec.home.HomeItem.TransactionsContent
import com.midetec.home.HomeItem.TransactionsTitle
import com.midetec.home.HomeItem.TutorialBanner
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.home.renderer.CallStatusAction
import com.midetec.home.renderer.HomePromoListener
import com.midetec.home.renderer.HomeReferralListener
import com.midetec.home.renderer.HomeTransactionsTitleListener
import com.midetec.home.renderer.HomeTutorialBannerListener
import com.midetec.home.renderer.HomeVoipCallBannerListener
import com.midetec.home.renderer.VideoStatusAction
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.opentok.domain.OpenTokNotificationCenter
import com.midetec.profile.domain.usecase.GetProfileStrength
import com.midetec.push_notifications.domain.model.FirebaseToken
import com.midetec.push_notifications.domain.usecase.GetFirebaseToken
import com.midetec.push_notifications.domain.usecase.ScheduleRegisterTokenWork
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserAccount.LineTestStatus
import com.midetec.user.domain.model.UserAccount.VoipTestStatus
import com.midetec.user.domain.model.VideoCallStatus
import com.midetec.user.domain.usecase.ActivateReferralCode
import com.midetec.user.domain.usecase.GetPhoneStatus
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.GetVideoCallStatus
import com.midetec.user.domain.usecase.LoginToPhone
import com.midetec.user.domain.usecase.SetAwayStatus
import com.midetec.user.domain.usecase.SetUserDirty
import com.midetec.user.domain.usecase.UpdateVideoCallStatus
import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.domain.model.ValnorelRegistrationStatus
import com.midetec.valnorel.domain.usecase.LogApiEvents
import kotlin.coroutines.CoroutineContext

/**
 * Implements every home renderer listener itself, so each row's callbacks land here and are turned
 * into LiveData posts that the screen observes.
 */
class HomeViewModel(
    override val asyncContext: CoroutineContext,
    internal val getFirebaseToken: GetFirebaseToken,
    internal val getUserAccount: GetUserAccount,
    internal val getSessionToken: GetSessionToken,
    internal val getEarnings: GetEarnings,
    internal val getPhoneStatus: GetPhoneStatus,
    internal val setAwayStatus: SetAwayStatus,
    internal val loginToPhone: LoginToPhone,
    private val scheduleRegisterTokenWork: ScheduleRegisterTokenWork,
    internal val activateReferralCode: ActivateReferralCode,
    internal val setUserDirty: SetUserDirty,
    internal val updateVideoCallStatus: UpdateVideoCallStatus,
    internal val getVideoCallStatus: GetVideoCallStatus,
    internal val getProfileStrength: GetProfileStrength,
    internal val logApiEvents: LogApiEvents,
    internal val areSystemNotificationsEnabled: AreSystemNotificationsEnabled,
    private val resourcesManager: ResourcesManager) : ViewModel(),
                                                               LifecycleObserver,
                                                               CoroutineExecutor,
                                                               HomeProfileListener,
                                                               HomeContentListener,
                                                               HomeVoipCallBannerListener,
                                                               HomeReferralListener,
                                                               HomeTutorialBannerListener,
                                                               HomeCallStatusNewListener,
                                                               HomeTransactionsTitleListener,
                                                               HomePromoListener {

    // Each mutable LiveData is paired with a read-only view; all writes go through the mutable
    // side.
    internal val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState
    // Carries one-shot navigation and message actions; each user-facing reaction in this class is
    // a new value posted here.
    internal val mutableAction = MutableLiveData<HomeViewModelContent.Action>()
    val action: LiveData<HomeViewModelContent.Action> = mutableAction

    private val mutableContent = MutableLiveData<List<HomeItem>>()
    // content and contentData point to the same MutableLiveData; content is also the handle that
    // replaces the list after onResume and after status refreshes.
    val content: MutableLiveData<List<HomeItem>> = mutableContent
    val contentData: LiveData<List<HomeItem>> = mutableContent

    private val mutableBadge = MutableLiveData<HomeViewModelContent.Badge>()
    val badge: LiveData<HomeViewModelContent.Badge> = mutableBadge

    private val mutableIsDisabledForVoIP = MutableLiveData<Boolean>()
    val isDisabledForVoIP: LiveData<Boolean> = mutableIsDisabledForVoIP

    // Cached by onResume and read later by the banner and video handlers; it stays null until a
    // resume gets an account, and those handlers fall back to defaults while it is null.
    private var userAccount: UserAccount? = null
    // Only updated when the account has phone services, by onResume, onCallStatusSuccess or
    // refreshPhoneStatus; otherwise it keeps its earlier value.
    internal var phoneStatus: PhoneStatus? = null
    private var videoStatus: VideoCallStatus? = null
    // Set by checkOpentokStatus after notifying OpenTok, and read by onResume so the next resume
    // that sees Online video skips its own notification.
    private var hasNotifiedOpentok = false

    // Counts delayed phone-status polls since the last resume; onResume resets it to 0 and
    // scheduleRefreshPhoneStatus stops once it passes MAX_CALL_STATUS_REFRESH.
    private val callStatusRefreshAttempts = MutableLiveData(0)

    // Guards against posting InitialiseValnorel twice while the line is logged in.
    internal var isInitialisingValnorel = false
    private var isShowingLineTestBanner = false

    // Public and only read here; its value is copied into each CallStatusNew built on resume.
    var voipValnorelStatus: ValnorelRegistrationStatus = ValnorelRegistrationStatus.NONE

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        LogUtils.logError(TAG, "onResume")
        callStatusRefreshAttempts.value = 0

        // HomeScreenRefresher decides whether a reload is due; when it is not, no UiState is
        // posted and the current list stays as it is.
        if (HomeScreenRefresher.shouldRefresh().not()) {
            return@async
        }

        mutableUiState.postValue(UiState.Loading())

        // Rows are appended in display order: profile, optional profile strength, optional call
        // status, promotion, earnings, up to ten transactions, counts, optional referral, tutorial
        // banner.
        val items = mutableListOf<HomeItem>()

        val fcmResult = await { getFirebaseToken() }
        LogUtils.logError(TAG, "tokenResult: ${fcmResult.javaClass.simpleName}")

        // A token that is not yet uploaded only schedules background registration; a failure to
        // read the token does not stop the rest of the load.
        when (fcmResult) {
            is Result.Success -> checkTokenIsUploaded(fcmResult.value)
            is Result.Failure -> nothing()
        }

        val dateRange = EarningTypeMapper.toDateRange(Earning.DateRange.Last30Days)

        // The five loads run together, and the destructuring keeps the same order as the lambdas,
        // so reordering one side without the other swaps their results.
        val (userAccountResult,
             earningsResult,
             callStatusResult,
             videoStatusResult,
             profileStrengthResult) = awaitMultiple(
            { getUserAccount() },
            { resumeEarnings(dateRange) },
            { getPhoneStatus() },
            { getVideoCallStatus() },
            { getProfileStrength() }
        )

        LogUtils.logError(TAG, "userAccountResult: ${userAccountResult.javaClass.simpleName}")

        var profileName = "-"

        // A null forcedValue leaves the previously cached account in place, so later handlers keep
        // using the last account that loaded.
        userAccountResult.forcedValue?.let { userAccount = it }

        // "-" is the placeholder shown when the account fails to load or a balance is missing.
        var totalEarnings = "-"
        var currentEarnings = "-"
        var pendingPayout = "-"

        if (userAccountResult is Result.Success) {
            val account = userAccountResult.value
            totalEarnings = formatBalance(account.currencySymbol, account.totalEarnings)
            currentEarnings = formatBalance(account.currencySymbol, account.currentEarnings)
            pendingPayout = formatBalance(account.currencySymbol, account.pendingPayout)

            // substringBefore keeps the whole URL when "?hash" is absent; for "p?hash=x" it gives
            // "p". This shortened form goes to both Profile and PromotionPager.
            val shortProfile = account.externalUrl?.substringBefore("?hash")
            profileName = if (account.hasMidetecProfile) account.name else "-"

            // Accounts without a profile get a NoProfile row instead, which carries only the
            // exclusivity flag.
            if (account.hasMidetecProfile) {
                items.add(Profile(
                    profileName,
                    account.mainPhoto,
                    account.externalUrl,
                    shortProfile,
                    account.hasMidetecProfile,
                    account.isMidetecExclusive,
                    account.isPending
                ))
            }
            else {
                items.add(NoProfile(account.isMidetecExclusive))
            }

            // The strength row is added only when that load produced a value; without it the call
            // status row moves up one position.
            profileStrengthResult.forcedValue?.let {
                items.add(EarningPotential(it.pageLevel, it.pageLevelText, it.pageLevelPercentage))
            }

            val lineTestStatus = userAccount?.voIPStatus?.lineTest ?: LineTestStatus.UNKNOWN
            // The banner shows only when the line test is PENDING, REDO or FAILED, the account has
            // phone services and a SIP account, and the VoIP test status is one of the
            // failed-or-added set. Every other line test state hides it.
            when (lineTestStatus) {
                LineTestStatus.PENDING, LineTestStatus.REDO, LineTestStatus.FAILED -> {
                    isShowingLineTestBanner = if (userAccount?.hasPhoneServices == true &&
                        userAccount?.sipAccount != null &&
                        isVoipStatusFailedOrAddedToSipServer(userAccount?.voIPStatus?.voipTestStatus)) {
                        true
                    }
                    else {
                        false
                    }
                }

                LineTestStatus.HOST_BANNED,
                LineTestStatus.HOST_REQUESTED,
                LineTestStatus.SUCCESS,
                LineTestStatus.UNKNOWN -> {
                    isShowingLineTestBanner = false
                }
            }

            LogUtils.logError(TAG, "isShowingLineTestBanner: $isShowingLineTestBanner")

            var callStatusNewItem: CallStatusNew? = null
            // The call status row needs both phone services and a successful status load;
            // otherwise it may still come from the video branch below.
            if (account.hasPhoneServices && callStatusResult is Result.Success) {
                phoneStatus = callStatusResult.value
                // A Busy status starts the delayed polling chain in scheduleRefreshPhoneStatus.
                when (phoneStatus) {
                    is PhoneStatus.Busy -> scheduleRefreshPhoneStatus()
                    else -> nothing()
                }

                // voipValnorelStatus is whatever was last assigned from outside. It is not re-read
                // here.
                callStatusNewItem = CallStatusNew(callStatusResult.value, voipValnorelStatus, null, isShowingLineTestBanner)

                when (callStatusResult.value) {
                    is PhoneStatus.LoggedIn -> {
                        // The flag makes InitialiseValnorel post once while it stays set. Nothing in
                        // this class clears it.
                        if (!isInitialisingValnorel) {
                            isInitialisingValnorel = true
                            mutableAction.postValue(HomeViewModelContent.Action.InitialiseValnorel)
                        }
                    }
                    else -> nothing()
                }
            }

            // Uses setValue instead of postValue, so the flag updates at once. A missing VoIP
            // status counts as disabled, per isVoipStatusDisabled.
            mutableIsDisabledForVoIP.value = isVoipStatusDisabled(userAccount?.voIPStatus?.voipTestStatus)
            LogUtils.logError(TAG, "isDisabledForVoIP.value: ${mutableIsDisabledForVoIP.value}")

            // videoStatus falls back to Offline when the video load gave no value, so it is never
            // left null for video-enabled accounts.
            if (account.isVideoCallEnabled) {
                videoStatus = videoStatusResult.forcedValue ?: VideoCallStatus.Offline
                // If phone services gave no item, a video-only item is created with null call and
                // Valnorel status.
                callStatusNewItem = callStatusNewItem?.copy(videoStatus = videoStatusResult.forcedValue ?: VideoCallStatus.Offline)
                    ?: CallStatusNew(null, null, videoStatusResult.forcedValue ?: VideoCallStatus.Offline, isShowingLineTestBanner)
                // Worked case: after checkOpentokStatus has notified, the next Online resume goes
                // to the else branch and only clears the flag; the resume after that notifies
                // again.
                if (videoStatusResult.forcedValue == VideoCallStatus.Online && hasNotifiedOpentok.not()) {
                    OpenTokNotificationCenter.notifyConnectToPublicSession()
                }
                else {
                    hasNotifiedOpentok = false
                }
            }

            // The call row, if any, always comes before the promotion pager.
            callStatusNewItem?.let { items.add(it) }
            items.add(PromotionPager(profileName, account.mainPhoto, shortProfile))

            // The alert banner is sent as an action, not as a row, so it does not change the list
            // positions.
            account.alertBanner?.let {
                mutableAction.postValue(HomeViewModelContent.Action.ShowAlertBanner(it.text, it.url))
            }

            mutableBadge.postValue(HomeViewModelContent.Badge(account.messagesCount, account.notificationsCount))
        }
        else if (userAccountResult is Result.Failure) {
            items.add(Profile("-", null, null, null, false, true, false))
            mutableAction.postValue(HomeViewModelContent.Action.ShowRetryableError)
        }

        // The earnings row is added in both outcomes; after a failure it shows the "-"
        // placeholders.
        items.add(HomeItem.Earnings(
                    totalEarnings,
                    currentEarnings,
                    resourcesManager.getString(R.string.current_earnings),
                    HomeContentType.EARNINGS,
                    pendingPayout,
                    resourcesManager.getString(R.string.pending_payout),
                    HomeContentType.PAYOUT))

        // A missing descriptionCustomer becomes an empty string and trim removes the leading
        // space, so only the date remains in the subtitle.
        val transactions = when (earningsResult) {
            is Result.Success -> earningsResult.value.items.map {
                TransactionsContent(it.description, "${it.descriptionCustomer ?: ""} ${it.date}".trim(), it.earning)
            }
            is Result.Failure -> listOf()
        }

        // The title is added only when there are transactions; for 25 transactions the list gets
        // the title plus the first 10.
        if (transactions.isNotEmpty()) {
            items.add(TransactionsTitle)
            items.addAll(transactions.take(MAX_RECENT_TRANSACTIONS))
        }

        // A null count shows "-"; the inner "?: 0" fallback is never used, because let only runs
        // when the count is non-null.
        val subscribersCount = userAccountResult.forcedValue?.subscribersCount?.let {
            NumberFormatHelper.largeNumberFormatted(userAccountResult.forcedValue?.subscribersCount ?: 0)
        } ?: "-"

        val followersCount = userAccountResult.forcedValue?.followersCount?.let {
            NumberFormatHelper.largeNumberFormatted(userAccountResult.forcedValue?.followersCount ?: 0)
        } ?: "-"

        items.add(Content(
            subscribersCount,
            resourcesManager.getString(R.string.subscribers),
            HomeContentType.SUBSCRIBERS,
            followersCount,
            resourcesManager.getString(R.string.followers),
            HomeContentType.FOLLOWERS))

        userAccountResult.forcedValue?.referrals?.let {
            items.add(Referral(it.count, it.url))
        }

        items.add(TutorialBanner)

        // The whole list is replaced with setValue before Loaded is posted, so observers see the
        // new rows no later than the loaded state.
        content.value = items

        mutableUiState.postValue(UiState.Loaded)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = async {
        resetOnDestroy()
    }

    // Pull-to-refresh is throttled by HomeScreenRefresher. When it is allowed, the time is
    // recorded before onResume, which still applies its own shouldRefresh gate. When it is
    // refused, Loaded is posted so the refresh indicator stops.
    fun refreshContent() {
        if (HomeScreenRefresher.shouldPullToRefresh()) {
            HomeScreenRefresher.setLastPullToRefresh(System.currentTimeMillis())
            onResume()
        }
        else {
            mutableUiState.postValue(UiState.Loaded)
        }
    }

    // Decides the VoIP half of the line test banner rule in onResume: null, and any status outside
    // these five, return false.
    private fun isVoipStatusFailedOrAddedToSipServer(status: VoipTestStatus?): Boolean {
        if (status == null) {
            return false
        }
        return when (status) {
            VoipTestStatus.FAILED,
            VoipTestStatus.ADDED_TO_SIP_SERVER,
            VoipTestStatus.BANNED,
            VoipTestStatus.LINE_FAILED,
            VoipTestStatus.NO_VOIP -> true

            else -> false
        }
    }

    // A null status counts as disabled, as does NO_VOIP; every other status leaves VoIP enabled.
    private fun isVoipStatusDisabled(status: VoipTestStatus?): Boolean {
        if (status == null) {
            return true
        }
        return when (status) {
            VoipTestStatus.NO_VOIP -> true

            else -> false
        }
    }

    // A null balance gives "-"; otherwise the symbol is placed directly in front of the formatted
    // amount with no space.
    private fun formatBalance(currencySymbol: String?, balance: String?): String {
        return if (balance == null) {
            "-"
        }
        else {
            "${currencySymbol}${NumberFormatHelper.largeBalanceFromString(balance)}"
        }
    }

    // Registration is only scheduled here; the upload itself happens in the scheduled work.
    private fun checkTokenIsUploaded(firebaseToken: FirebaseToken) {
        if (firebaseToken.isUploaded.not()) {
            scheduleRegisterTokenWork()
        }
    }

    // Delegates to previewProfile, passing the receiver of the async block.
    override fun onPreviewProfileSelected(item: Profile) = async {
        previewProfile(this, item)
    }

    // A missing public URL is passed as an empty string, so the promotion page always gets a
    // non-null URL.
    override fun onShareProfileSelected(item: Profile) {
        mutableAction.postValue(HomeViewModelContent.Action.ShowPromotionPage(
            PromotePageExtras(
                item.profileName, item.publicUrl ?: "", item.photoPath)))
    }

    // With no public URL, nothing is posted and the tap has no effect.
    override fun onCopyProfileSelected(item: Profile) {
        item.publicUrl?.let {
            mutableAction.postValue(HomeViewModelContent.Action.CopyProfile(it))
        }
    }

    override fun onEditProfile(item: Profile) = async {
        editProfile(this, item)
    }

    override fun onProfileNotFound() {
        mutableAction.postValue(HomeViewModelContent.Action.ShowNoProfileMessage)
    }

    override fun onExclusiveProfileNotFound() {
        mutableAction.postValue(HomeViewModelContent.Action.StartProfileCreationFlow)
    }

    // Earnings and payout need a session token and so run asynchronously; the two user lists post
    // at once, and any other type is ignored.
    override fun onContentTypeSelected(type: HomeContentType) {
        when (type) {
            HomeContentType.EARNINGS -> onEarningsSelected()
            HomeContentType.PAYOUT -> onPaymentsSelected()
            HomeContentType.FOLLOWERS -> onUserListSelected(UserListType.FOLLOWER)
            HomeContentType.SUBSCRIBERS -> onUserListSelected(UserListType.SUBSCRIBER)
            else -> { }
        }
    }

    // Every token-gated handler here follows the same pattern: a null session token ends the
    // coroutine without posting an action.
    override fun onTutorialBannerSelected() = async {
        val token = await { getSessionToken() } ?: return@async
        mutableAction.postValue(HomeViewModelContent.Action.ShowVideoTutorial(token))
    }

    private fun onEarningsSelected() = async {
        val token = await { getSessionToken() } ?: return@async
        mutableAction.postValue(HomeViewModelContent.Action.ShowEarnings(token))
    }

    private fun onPaymentsSelected() = async {
        val token = await { getSessionToken() } ?: return@async
        mutableAction.postValue(HomeViewModelContent.Action.ShowPayments(token))
    }

    fun onFanstreamSelected() = async {
        val token = await { getSessionToken() } ?: return@async
        mutableAction.postValue(HomeViewModelContent.Action.ShowFanstream(token))
    }

    // Both branches post the same ShowUserList action; the type parameter alone tells the two
    // lists apart.
    fun onUserListSelected(type: UserListType) {
        when(type) {
            UserListType.SUBSCRIBER -> mutableAction.postValue(HomeViewModelContent.Action.ShowUserList(type))
            UserListType.FOLLOWER -> mutableAction.postValue(HomeViewModelContent.Action.ShowUserList(type))
        }
    }

    fun onLiveCamSelected() = async {
        val token = await { getSessionToken() } ?: return@async
        mutableAction.postValue(HomeViewModelContent.Action.ShowLiveCam(token))
    }

    // Disabled system notifications take priority over opening the status options.
    override fun onShowCallStatusOptions(status: CallStatusNew) {
        async {
            if (await { areSystemNotificationsEnabled() }.not()) {
                mutableAction.postValue(HomeViewModelContent.Action.ShowNotificationsDisabledMessage)
            }
            else {
                mutableAction.postValue(HomeViewModelContent.Action.ShowCallStatusOptions(status))
            }
        }
    }

    override fun onSetUpVoipCallBannerClicked() {
        onVoipCallBannerSelected()
    }

    // Builds OnUpdateCallStatusAction with this view model and invokes it with the receiver of the
    // async block. onCallStatusSuccess and onCallStatusError are the internal entry points this
    // class exposes for its outcome.
    override fun onUpdateCallStatus(action: CallStatusAction) {
        async {
            OnUpdateCallStatusAction(action, this@HomeViewModel)(this)
        }
    }

    // Only ApiError.Unknown is surfaced as a UiState error; every other error type is dropped
    // here.
    internal fun onCallStatusError(apiError: ApiError) {
        if (apiError is ApiError.Unknown) {
            mutableUiState.postValue(UiState.Error(true, apiError.error))
        }
    }

    // After the success action, it re-reads the phone status, swaps it into the current call
    // status row, posts Loaded and then logs the action as an API event.
    internal fun onCallStatusSuccess(statusAction: CallStatusAction) = async {
        mutableAction.postValue(HomeViewModelContent.Action.ShowCallStatusSuccess(statusAction))

        val phoneStatusResult = await { getPhoneStatus() }

        if (phoneStatusResult is Result.Success) {
            // When no list has been built yet, the cached phoneStatus is not updated either.
            val items = content.value
            if (items != null) {
                phoneStatus = phoneStatusResult.value

                val itemsWithSpinner = items.toMutableList()

                // The last call status item is replaced; without one the list is left as it is
                var indexOfSpinnerItem = CALL_ITEM_INDEX
                var spinnerItem: CallStatusNew? = null
                itemsWithSpinner.forEachIndexed { index, item ->
                    if (item is CallStatusNew) {
                        indexOfSpinnerItem = index
                        spinnerItem = item
                    }
                }

                // The size check is always true once a row was found, since the index came from
                // the list itself; the copy keeps the row's video status and banner flag.
                if (spinnerItem != null && itemsWithSpinner.size > indexOfSpinnerItem) {
                    itemsWithSpinner.removeAt(indexOfSpinnerItem)
                    itemsWithSpinner.add(indexOfSpinnerItem, spinnerItem!!.copy(phoneStatus = phoneStatusResult.value))
                    content.value = itemsWithSpinner
                }
            }
        } else if (phoneStatusResult is Result.Failure) {
            nothing()
        }

        // Loaded is posted whether or not the status re-fetch succeeded.
        mutableUiState.postValue(UiState.Loaded)

        // The when covers every CallStatusAction, so adding a new action makes this expression
        // fail to compile until an event is given for it.
        val event = when (statusAction) {
            CallStatusAction.LOGIN_PHONE -> ApiLogEvent(serviceId = "1", eventType = "2", eventData = "Action Go Online")
            CallStatusAction.SET_AWAY -> ApiLogEvent(serviceId = "1", eventType = "2", eventData = "Action Go Away")
            CallStatusAction.GO_OFFLINE -> ApiLogEvent(serviceId = "1", eventType = "3", eventData = "Action Go Offline")
        }

        await { logApiEvents(event) }
    }

    // Sends the event without waiting for its result and ignores the outcome.
    fun logCallEvents(serviceId: String, eventType: String, eventData: String) {
        async {
            await { logApiEvents(ApiLogEvent(serviceId, eventType, eventData)) }
        }
    }

    // Checks run in order: notifications disabled, then ID verification, then the verify-ID popup.
    // A missing account counts as verified, and a missing VoIP status is treated as UNKNOWN, which
    // leads to call setup.
    override fun onVoipCallBannerSelected() = async {
        val areNotificationsEnabled = await { areSystemNotificationsEnabled() }
        val isIdVerified = userAccount?.isIdVerified ?: true
        val proofIdStatus = userAccount?.proofIdStatus ?: UserAccount.ProofIdStatus.Unknown

        when {
            areNotificationsEnabled.not() -> {
                mutableAction.postValue(HomeViewModelContent.Action.ShowNotificationsDisabledMessage)
            }

            isIdVerified -> {
                val status = userAccount?.voIPStatus?.voipTestStatus ?: UserAccount.VoipTestStatus.UNKNOWN
                when (status) {
                    UserAccount.VoipTestStatus.BANNED -> mutableAction.postValue(HomeViewModelContent.Action.ShowVoipBannedMessage)
                    else -> mutableAction.postValue(HomeViewModelContent.Action.ShowVoipCallSetup)
                }
            }

            else -> mutableAction.postValue(HomeViewModelContent.Action.ShowVerifyIdPopup(userAccount?.matiUrl, proofIdStatus, userAccount?.proofIdMessage))
        }
    }

    // Delegates to onReferralCodeSelectedCoroutine, passing the receiver of the async block.
    override fun onReferralCodeSelected(referral: Referral) = async {
        onReferralCodeSelectedCoroutine(this, referral)
    }

    // Uses the same precedence as onVoipCallBannerSelected, but a verified user opens the video
    // status options without any ban check.
    override fun onShowVideoCallStatusOptions(status: CallStatusNew) {
        async {
            val areNotificationsEnabled = await { areSystemNotificationsEnabled() }
            val isIdVerified = userAccount?.isIdVerified ?: true
            val proofIdStatus = userAccount?.proofIdStatus ?: UserAccount.ProofIdStatus.Unknown

            when {
                areNotificationsEnabled.not() -> {
                    mutableAction.postValue(HomeViewModelContent.Action.ShowNotificationsDisabledMessage)
                }

                isIdVerified -> {
                    mutableAction.postValue(HomeViewModelContent.Action.ShowVideoCallStatusOptions(status))
                }

                else -> mutableAction.postValue(HomeViewModelContent.Action.ShowVerifyIdPopup(userAccount?.matiUrl, proofIdStatus, userAccount?.proofIdMessage))
            }
        }
    }

    // Same delegation as onUpdateCallStatus, using OnUpdateVideoStatusAction; onVideoStatusSuccess
    // is its internal success hook.
    override fun onUpdateVideoStatus(action: VideoStatusAction) {
        async {
            OnUpdateVideoStatusAction(action, this@HomeViewModel)(this)
        }
    }

    override fun onCallNeedHelpClicked() {
        mutableAction.postValue(HomeViewModelContent.Action.ShowCallNeedHelp)
    }

    override fun onProfilePromote(item: Profile) {
        mutableAction.postValue(HomeViewModelContent.Action.ShowPromotionPage(
            PromotePageExtras(
                item.profileName, item.publicUrl ?: "", item.photoPath)))
    }

    // Re-reads the video status and replaces only the videoStatus field of the last call status
    // row, keeping its phone and Valnorel state.
    internal fun onVideoStatusSuccess() = async {
        val videoStatusResult = await { getVideoCallStatus() }

        if (videoStatusResult is Result.Success) {
            val items = content.value
            if (items != null) {
                videoStatus = videoStatusResult.value

                val itemsWithSpinner = items.toMutableList()

                // The last call status item is replaced; nothing changes without one
                var indexOfSpinnerItem = 3
                var spinnerItem: CallStatusNew? = null
                itemsWithSpinner.forEachIndexed { index, item ->
                    if (item is CallStatusNew) {
                        indexOfSpinnerItem = index
                        spinnerItem = item
                    }
                }

                // With no call status row, the coroutine returns before posting Loaded.
                val videoItem = spinnerItem ?: return@async

                if (itemsWithSpinner.size > indexOfSpinnerItem) {
                    itemsWithSpinner.removeAt(indexOfSpinnerItem)
                    itemsWithSpinner.add(indexOfSpinnerItem, videoItem.copy(videoStatus = videoStatusResult.value))
                    content.value = itemsWithSpinner
                }
            }
        }
        else if (videoStatusResult is Result.Failure) {
            nothing()
        }

        mutableUiState.postValue(UiState.Loaded)
    }

    // Only an Online status notifies; it also sets hasNotifiedOpentok so that the next resume does
    // not notify a second time.
    fun checkOpentokStatus() {
        if (videoStatus == VideoCallStatus.Online) {
            hasNotifiedOpentok = true
            OpenTokNotificationCenter.notifyConnectToPublicSession()
        }
    }

    override fun onProfileStrengthSelected() {
        mutableAction.postValue(HomeViewModelContent.Action.ShowProfileStrengthScreen)
    }

    // Reuses the earnings navigation, so "see all" opens the same screen as the earnings row.
    override fun onTransactionsSeeAllSelected() {
        onEarningsSelected()
    }

    override fun onPromoSelected(item: PromotionPager) {
        mutableAction.postValue(HomeViewModelContent.Action.ShowPromotionPage(
            PromotePageExtras(item.profileName, item.publicUrl ?: "", item.photoPath)))
    }

    // The counter is raised before the check. Starting from 0 after a resume, attempts 1 and 2
    // post a refresh and attempt 3 stops, so a status that stays Busy is polled at most twice,
    // 8000 ms apart.
    private fun scheduleRefreshPhoneStatus() {
        LogUtils.logError(TAG, "scheduleRefreshPhoneStatus")
        callStatusRefreshAttempts.value = (callStatusRefreshAttempts.value ?: 0) + 1
        if ((callStatusRefreshAttempts.value ?: 0) > MAX_CALL_STATUS_REFRESH) {
            return
        }
        // The no-argument Handler binds to the looper of the calling thread, so the delayed
        // refresh runs on that thread.
        Handler().postDelayed({ refreshPhoneStatus() }, CALL_STATUS_DELAY)
    }

    // Applies the same last-row swap as onCallStatusSuccess but posts no UiState. A still-Busy
    // result schedules the next attempt, which keeps the chain going until the attempt limit.
    private fun refreshPhoneStatus() = async {
        LogUtils.logError(TAG, "refreshPhoneStatus")

        val phoneStatusResult = await { getPhoneStatus() }

        if (phoneStatusResult is Result.Success) {
            val items = content.value
            if (items != null) {
                phoneStatus = phoneStatusResult.value

                val itemsWithSpinner = items.toMutableList()

                // The last call status item is replaced; without one the list is left as it is
                var indexOfSpinnerItem = CALL_ITEM_INDEX
                var spinnerItem: CallStatusNew? = null
                itemsWithSpinner.forEachIndexed { index, item ->
                    if (item is CallStatusNew) {
                        indexOfSpinnerItem = index
                        spinnerItem = item
                    }
                }

                if (spinnerItem != null && itemsWithSpinner.size > indexOfSpinnerItem) {
                    itemsWithSpinner.removeAt(indexOfSpinnerItem)
                    itemsWithSpinner.add(indexOfSpinnerItem, spinnerItem!!.copy(phoneStatus = phoneStatusResult.value))
                    content.value = itemsWithSpinner
                }

                // Runs only when a list exists, so a refresh before the first list is built ends
                // the chain.
                when (phoneStatus) {
                    is PhoneStatus.Busy -> scheduleRefreshPhoneStatus()
                    else -> nothing()
                }
            }
        }
        else if (phoneStatusResult is Result.Failure) {
            nothing()
        }
    }

    companion object {
        private const val TAG = "HomeViewModel"
        /**
         * Exposed to the rest of the module as a shared constant.
         */
        internal const val INVALID_RESULT = -1
        const val MAX_RECENT_TRANSACTIONS = 10
        /**
         * Fallback index for the call status row when none is found; in that case the swap is
         * skipped, so the value is never used to edit the list.
         */
        internal const val CALL_ITEM_INDEX = 2
        /**
         * Delay in milliseconds between Busy re-polls.
         */
        private const val CALL_STATUS_DELAY: Long = 8000
        private const val MAX_CALL_STATUS_REFRESH = 2
    }
}
