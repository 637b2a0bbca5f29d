/*
 * Drives a screen where the user writes a profile bio. On the first ON_CREATE it links the text
 * field to the button state and counter, then prefills the field from the fetched profile. Next
 * saves the text and emits Done or an error state, while Skip emits Done without saving.
 */
package com.midetec.login.view

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.view.UiState
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.domain.usecase.UpdateProfileBio
import kotlin.coroutines.CoroutineContext

internal class CreatePageBioViewModel(
    override val asyncContext: CoroutineContext,
    private val updateProfileBio: UpdateProfileBio,
    private val getProfileInfo: GetProfileInfo
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    private val _uiState = MutableLiveData<UiState>()
    private val _action = MutableLiveData<CreatePageBioAction>()
    private val _bioCharCounter = MutableLiveData<String>()

    val uiState: LiveData<UiState> get() = _uiState
    val action: LiveData<CreatePageBioAction> get() = _action
    val bioCharCounter: LiveData<String> get() = _bioCharCounter

    val isNextButtonActive: ObservableField<Boolean> = ObservableField(false)
    val bioContent: ObservableField<String> = ObservableField("")

    private var initialized = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Guards against a repeated ON_CREATE, which would register a second listener on
        // bioContent.
        if (initialized) return
        initialized = true
        async {

        // Add Listeners
        bioContent.addListener{
            // An empty field disables Next, so "" gives false and "a" gives true.
            isNextButtonActive.set(it.length > 0)
            // Posts the raw text, not a number, so observers derive the count themselves.
            _bioCharCounter.postValue(it)
        }

        val result = await { getProfileInfo() }

        // Set initial value
        result.forcedValue?.let { info ->
            info.profile.description?.let {
                bioContent.set(it)
            }
        }
    } }

    fun onNextSelected() = async {
        val result = await {
            // A null field is sent as an empty bio.
            val message = bioContent.get() ?: ""
            updateProfileBio(message)
        }

        when(result) {
            is Result.Success -> _action.postValue(CreatePageBioAction.Done)
            is Result.Failure -> handleError(result.error)
        }
    }

    private fun handleError(error: ApiError) {
        // Only the Unknown variant is turned into an error state, carrying its error text as the
        // message.
        when (error) {
            is ApiError.Unknown -> _uiState.postValue(UiState.Error(message = error.error))
        }
    }

    fun onSkipSelected() { _action.postValue(CreatePageBioAction.Done) }
}
