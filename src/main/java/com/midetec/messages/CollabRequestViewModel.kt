/*
 * Drives the screen for answering a collaboration request. On creation it loads the user's
 * validations, attaches a character counter to the message text and publishes the request details.
 * On accept it checks the entered price and submits the acceptance. User input arrives through the
 * textContent and priceContent ObservableFields. Results go out through LiveData for content, UI
 * state, remaining characters, button enablement and one-off actions. The validations fetched in
 * onCreate supply both the character minimum and the price range that onAccept uses.
 */
package com.midetec.messages

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.addListener
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.messages.domain.model.AcceptCollabError
import com.midetec.messages.domain.usecase.AcceptCollab
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetUserValidations
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class CollabRequestViewModel @Inject constructor(
    override val asyncContext: CoroutineContext,
    private val acceptCollab: AcceptCollab,
    private val getUserValidations: GetUserValidations,
    private val resourcesManager: ResourcesManager,
) : ViewModel(),
    LifecycleObserver,
    CoroutineExecutor,
    CollabRequestListener {

    companion object {
        private const val TAG = "CollabRequestViewModel"
        /**
         * Fallback minimum message length, used when validations are missing or have no
         * minCollabCharsCount.
         */
        private const val MIN_CHARS = 250
    }

    /**
     * Must be assigned before onCreate or onAccept runs, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var collabRequestExtras: CollabRequestExtras

    private val _content = MutableLiveData<CollabRequestContent>()
    private val _uiState = MutableLiveData<UiState>()
    private val _inputCharsLeft = MutableLiveData<String>()
    private val _isButtonEnabled = MutableLiveData<Boolean>()
    private val _action = MutableLiveData<CollabRequestAction>()
    /**
     * Stays null until the fetch in onCreate completes, and while it is null onAccept skips the
     * price range check.
     */
    private var validations: UserAccount.Validations? = null

    val content: LiveData<CollabRequestContent>
        get() = _content
    val uiState: LiveData<UiState>
        get() = _uiState
    val inputCharsLeft: LiveData<String>
        get() = _inputCharsLeft
    val isButtonEnabled: LiveData<Boolean>
        get() = _isButtonEnabled
    val textContent = ObservableField<String>("")
    val priceContent = ObservableField<String>("")
    val action: LiveData<CollabRequestAction>
        get() = _action

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        validations = await {
            getUserValidations()
        }
        textContent.addListener {
            // Example: with no loaded minimum the limit is 250, so 200 typed characters post "50"
            // and keep the button disabled, while 250 or more post an empty string and enable it.
            val minChars = (validations?.minCollabCharsCount ?: MIN_CHARS) - it.length
            if (minChars > 0) {
                _inputCharsLeft.postValue(minChars.toString())
                _isButtonEnabled.postValue(false)
            } else {
                _inputCharsLeft.postValue("")
                _isButtonEnabled.postValue(true)
            }
        }
        LogUtils.logError(TAG, "CollabRequest ${collabRequestExtras.toJson()}")
        _content.postValue(
            CollabRequestContent(
                profileName = collabRequestExtras.username,
                message = collabRequestExtras.message,
                reference = collabRequestExtras.reference,
                date = collabRequestExtras.date,
                companyName = collabRequestExtras.companyName,
                socialMedia = collabRequestExtras.socialNetwork,
                website = collabRequestExtras.website,
                isVerified = collabRequestExtras.isVerified,
            )
        )
    }

    override fun onAccept() = async {
        val price = priceContent.get()?.toFloatOrNull()
        LogUtils.logError(TAG, "onAccept:price $price")
        LogUtils.logError(TAG, "validations $validations")
        // A blank or non-numeric price such as "abc" makes toFloatOrNull return null, so this
        // branch posts an error message and nothing is submitted.
        if (price == null) {
            _uiState.postValue(
                UiState.Error(
                    message = resourcesManager.getString(R.string.collab_price_error)
                )
            )
            return@async
        }
        val minPrice = validations?.minCollabRate
        val maxPrice = validations?.maxCollabRate
        // The range check runs only when both bounds are known, and the bounds are inclusive, so
        // with 10 to 100 a price of 100 passes and 100.5 posts PriceError.
        if (minPrice != null && maxPrice != null) {
            if (price < minPrice || price > maxPrice) {
                _action.postValue(CollabRequestAction.PriceError(minPrice, maxPrice))
                return@async
            }
        }
        // Loading is posted only after validation passes, so rejected input never enters the
        // loading state.
        _uiState.postValue(UiState.Loading())
        val result = await {
            acceptCollab(
                targetId = collabRequestExtras.targetId,
                collabId = collabRequestExtras.id,
                message = textContent.get() ?: "",
                messageRate = price
            )
        }
        LogUtils.logError(TAG, "onAccept:result $result")
        // Success posts Loaded and then the CollabAccepted action, while any failure goes to
        // handleError to become an error state.
        when (result) {
            is Result.Success ->  {
                _uiState.postValue(UiState.Loaded)
                _action.postValue(CollabRequestAction.CollabAccepted)
            }
            is Result.Failure -> handleError(result.error)
        }
    }

    /**
     * EncryptionFailed yields an Error with no message, while Unknown passes its own error text
     * through.
     */
    private fun handleError(error: AcceptCollabError) {
        when (error) {
            AcceptCollabError.EncryptionFailed -> _uiState.postValue(
                UiState.Error()
            )
            is AcceptCollabError.Unknown -> _uiState.postValue(
                UiState.Error(message = error.error)
            )
        }
    }
}
