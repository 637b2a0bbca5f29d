/*
 * Drives a screen for managing a subscription price and its month bundles. Each resume marks the
 * user dirty, loads the user account (the fresh result if it has one, else the stored one) and
 * fetches the subscription bundle. A successful fetch fills the price field and the bundle rows; a
 * failed one turns the error into a verification status. Saving the price checks that status
 * first, showing verification popups instead of saving until the status is Active, then checks the
 * price range before calling the save use case. Registration with RatesBundleNotificationCenter
 * happens on create and is removed on destroy; change notifications, confirmed deletes and a
 * started verification all reload through onResume.
 */
package com.midetec.settings.rates

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.shopify.livedataktx.SingleLiveData
import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.util.NumberFormatHelper
import com.midetec.common.view.UiState
import com.midetec.profile.data.api.SubscriptionError
import com.midetec.profile.domain.model.OperatorSubscriptions
import com.midetec.profile.domain.model.containMonths
import com.midetec.profile.domain.usecase.DeleteSubscriptionBundle
import com.midetec.profile.domain.usecase.GetSubscriptionBundle
import com.midetec.profile.domain.usecase.SaveSubscriptionPrice
import com.midetec.settings.rates.domain.usecase.RatesBundleNotificationCenter
import com.midetec.settings.rates.renderer.SubscriptionBundleListener
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetStoredUserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.SetUserDirty
import kotlin.coroutines.CoroutineContext

class RatesBundleViewModel(
    override val asyncContext: CoroutineContext,
    private val getStoredUserAccount: GetStoredUserAccount,
    private val getUserAccount: GetUserAccount,
    private val setUserDirty: SetUserDirty,
    private val getSubscriptionBundle: GetSubscriptionBundle,
    private val deleteSubscriptionBundle: DeleteSubscriptionBundle,
    private val saveSubscriptionPrice: SaveSubscriptionPrice
) : ViewModel(),
    LifecycleObserver,
    CoroutineExecutor,
    RatesBundleNotificationCenter.Subscriber,
    SubscriptionBundleListener {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState
    private val _action = MutableLiveData<RatesBundleAction>()
    val action: LiveData<RatesBundleAction> = _action
    private val _bundleItems = MutableLiveData<List<SubscriptionBundleItem>>()
    val bundleItems: LiveData<List<SubscriptionBundleItem>> = _bundleItems

    /**
     * Holds the last successful fetch and stays empty until then. getMonthsBundleAlreadySetup and
     * the price bounds in onSaveBundlePrice both read it.
     */
    private val operatorSubscriptions = SingleLiveData<OperatorSubscriptions>()

    val isSaveButtonEnabled = ObservableBoolean(false)
    val bundlePriceField = ObservableField<String>("")

    val isCreateBundleButtonVisible = ObservableBoolean(false)

    private val userAccountData = MutableLiveData<UserAccount>()

    /**
     * Each successful fetch resets this to Active. handleError replaces it for the three
     * verification errors; an Unknown error leaves the previous value as it was.
     */
    private var rateBundleStatus: RateBundleStatus = RateBundleStatus.Active
    /**
     * Guards against adding a second field listener if ON_CREATE fires again on the same instance.
     */
    private var isPriceFieldListenerAdded = false
    /**
     * The formatted price from the last fetch. The save button stays disabled while the field
     * equals it, and a successful save does not update it.
     */
    var originalBundlePrice: String = ""

    fun getMonthsBundleAlreadySetup(): List<Int> {
        // Before the first successful fetch there is nothing to map, so no months are reported.
        val operatorSubscriptions = operatorSubscriptions.value ?: return emptyList()
        return operatorSubscriptions.bundles.map { it.month }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        // whenever the bundle price field changes, update the save button state
        if (!isPriceFieldListenerAdded) {
            // The flag is set before the listener is attached, so a later onCreate skips this
            // block.
            isPriceFieldListenerAdded = true
            bundlePriceField.addListener {
                updateSaveButtonState()
            }
        }

        // add listener for rate bundle notifications
        RatesBundleNotificationCenter += this@RatesBundleViewModel
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        RatesBundleNotificationCenter -= this@RatesBundleViewModel
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        LogUtils.logError(TAG, "onResume")

        _uiState.postValue(UiState.Loading())

        await { setUserDirty() }

        val userAccount = await { getUserAccount() }

        // use user account data if given, otherwise attempt to fetch from cache
        if (userAccount.forcedValue != null) {
            // If neither the fresh account nor the stored one is available, userAccountData keeps
            // its earlier value, which may be null, and the verification URL read later may then
            // be null.
            userAccountData.value = userAccount.forcedValue
        } else {
            val storedAccount = await { getStoredUserAccount() }
            if (storedAccount != null) {
                userAccountData.value = storedAccount
            }
        }

        // get the subscriptions data
        when (val result = await { getSubscriptionBundle() }) {
            is Result.Success -> {
                LogUtils.logError(TAG, "Result: ${result.value.toJson()}")

                rateBundleStatus = RateBundleStatus.Active

                operatorSubscriptions.value = result.value
                // originalBundlePrice is assigned before the field is set, because setting the
                // field fires the listener and updateSaveButtonState compares against it; in this
                // order the loaded price leaves the save button disabled.
                originalBundlePrice =
                    NumberFormatHelper.simplePriceNumberFormatted(result.value.subscriptionRate)
                bundlePriceField.set(originalBundlePrice)

                // Shown only when the server allows bundle creation and bundles.containMonths(3,
                // 6) is false.
                isCreateBundleButtonVisible.set(
                    result.value.showCreateBundle && !result.value.bundles.containMonths(
                        3,
                        6
                    )
                )

                _bundleItems.value = result.value.bundles.map {
                    SubscriptionBundleItem(
                        it.toDescription(
                            result.value.subscriptionRate,
                            result.value.currencySymbol
                        ),
                        it.id.toString()
                    )
                }

                _uiState.postValue(UiState.Loaded)
            }

            is Result.Failure -> {
                // Loaded is posted before handleError, so the Error state that an Unknown error
                // posts arrives last.
                _uiState.postValue(UiState.Loaded)
                handleError(result.error)
            }
        }
    }

    override fun onRatesBundleChanged() {
        // Any change announced by the notification center triggers a full reload.
        onResume()
    }

    private fun handleError(error: SubscriptionError) {
        LogUtils.logError(TAG, "handleError: $error")

        // VerifyAccount is matched by equality, while the other cases are matched by type and
        // carry a message into the status. All three verification states show the create button.
        if (error is SubscriptionError.Unknown) {
            _uiState.postValue(
                UiState.Error(false, error.message)
            )
        } else if (error == SubscriptionError.VerifyAccount) {
            rateBundleStatus = RateBundleStatus.IdVerify

            isCreateBundleButtonVisible.set(true)
        } else if (error is SubscriptionError.PendingVerifyAccount) {
            rateBundleStatus = RateBundleStatus.Pending(error.message)

            isCreateBundleButtonVisible.set(true)
        } else if (error is SubscriptionError.RejectedVerifyAccount) {
            rateBundleStatus = RateBundleStatus.Rejected(error.message)

            isCreateBundleButtonVisible.set(true)
        }
    }

    /**
     * Only ApiError.Unknown posts a state here; other error types post nothing.
     */
    private fun handleGenericError(error: ApiError) {
        if (error is ApiError.Unknown) {
            _uiState.postValue(
                UiState.Error(false, error.error)
            )
        }
    }

    fun onSaveBundlePrice() = async {
        // The status is copied once, so each check below sees the same value even if a reload
        // changes the field meanwhile.
        val status = rateBundleStatus

        // if user hasn't yet uploaded their id docs, show information modal instead of trying to
        // save price
        if (status == RateBundleStatus.IdVerify) {
            val verificationUrl = userAccountData.value?.matiUrl

            _action.postValue(
                RatesBundleAction.ShowVerifyIdPopup(
                    verificationUrl,
                    UserAccount.ProofIdStatus.Unknown,
                    null
                )
            )
            return@async
        }

        // verification documents are still under review
        if (status is RateBundleStatus.Pending) {
            _action.postValue(RatesBundleAction.ShowPendingVerifyIdPopup(status.message))
            return@async
        }

        // edge case to handle where user has been rejected and they need to resubmit docs
        if (status is RateBundleStatus.Rejected) {
            val verificationUrl = userAccountData.value?.matiUrl

            _action.postValue(RatesBundleAction.ShowRejectedVerifyIdPopup(verificationUrl, status.message))
            return@async
        }

        // we have an active bundle, we'll continue with saving bundle price
        if (status == RateBundleStatus.Active) {
            // Active falls through to the save below; every other status has already returned.
            nothing()
        }

        // return if the bundle price is missing or not a number
        val bundlePrice = bundlePriceField.get()?.toDoubleOrNull() ?: return@async

        // dismiss software keyboard on save button clicked
        _action.postValue(RatesBundleAction.CloseKeyboard)

        // validate the bundle price
        val minSubscriptionPrice = operatorSubscriptions.value?.minSubscriptionPrice ?: 0.0
        // Without loaded subscriptions the bounds default to 0.0 and 10000.0. The check below is
        // inclusive: with bounds 5.0 to 100.0, both 5.0 and 100.0 are accepted and 4.99 is
        // rejected.
        val maxSubscriptionPrice = operatorSubscriptions.value?.maxSubscriptionPrice ?: 10000.0

        if (bundlePrice < minSubscriptionPrice || bundlePrice > maxSubscriptionPrice) {
            val minSubscriptionPriceStr =
                NumberFormatHelper.largeBalanceFromString(minSubscriptionPrice.toString())
            val maxSubscriptionPriceStr =
                NumberFormatHelper.largeBalanceFromString(maxSubscriptionPrice.toString())

            // A formatted minimum that starts with a dot gets a leading zero, for example ".5"
            // becomes "0.5". The maximum is passed on unchanged.
            val minSubscriptionPriceFormatted =
                if (minSubscriptionPriceStr.startsWith(".")) "0$minSubscriptionPriceStr" else minSubscriptionPriceStr

            _action.postValue(
                RatesBundleAction.ShowInvalidPriceSet(
                    min = minSubscriptionPriceFormatted,
                    max = maxSubscriptionPriceStr
                )
            )
            return@async
        }

        _uiState.postValue(UiState.Loading())

        // On success the screen shows a confirmation message, and originalBundlePrice still holds
        // the fetched value until the next reload.
        when (val result = await { saveSubscriptionPrice(bundlePrice) }) {
            is Result.Success -> {
                _uiState.postValue(UiState.Loaded)

                _action.postValue(RatesBundleAction.ShowUpdatedMessage)
            }

            is Result.Failure -> {
                handleGenericError(result.error)
            }
        }
    }

    fun updateSaveButtonState() {
        // Enabled only for a non-empty field that differs from the loaded price: with
        // originalBundlePrice "10", a field of "10" disables the button and "12" enables it.
        isSaveButtonEnabled.set(
            bundlePriceField.get()
                .isNotEmptyOrNull() && bundlePriceField.get() != originalBundlePrice
        )
    }

    override fun onDeleteBundle(bundleId: String) {
        // Only asks for confirmation; the deletion itself happens in onConfirmedDeleteBundle.
        _action.postValue(RatesBundleAction.ShowDeleteBundleConfirmation(bundleId))
    }

    fun onConfirmedDeleteBundle(bundleId: String) = async {
        _uiState.postValue(UiState.Loading())

        when (val result = await { deleteSubscriptionBundle(bundleId) }) {
            is Result.Success -> {
                // A successful delete reloads everything through onResume, which posts Loading
                // again and rebuilds the bundle list.
                onResume()
            }

            is Result.Failure -> {
                // A failed delete posts an Error with default arguments, carrying none of the
                // failure's details.
                _uiState.postValue(UiState.Error())
            }
        }
    }

    companion object {
        private const val TAG = "RatesBundleViewModel"
    }

    /**
     * Reloads so that rateBundleStatus reflects the verification state after the flow has started.
     */
    fun onVerifyIdStarted() = async {
        onResume()
    }

}
