/*
 * Backs a screen where the user types a profile name and submits it to create a profile. A
 * listener on profileNameField keeps isNextButtonActive in step with the text. onNextSelected runs
 * createProfile asynchronously and reports through uiState: first Loading, then either Loaded or
 * Error. On success, the name is saved to RegistrationSuccessCache and Done is posted on action.
 */
package com.midetec.login.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.view.UiState
import com.midetec.login.RegistrationSuccessCache
import com.midetec.login.domain.usecase.CreateProfile
import kotlin.coroutines.CoroutineContext

class CreatePageNameViewModel(
   override val asyncContext: CoroutineContext,
   private val createProfile: CreateProfile
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

   private val _uiState = MutableLiveData<UiState>()
   val uiState: LiveData<UiState> get() = _uiState

   private val _action = MutableLiveData<CreatePageNameAction>()
   val action: LiveData<CreatePageNameAction> get() = _action

   val profileNameField = ObservableField<String>("")

   val isNextButtonActive = ObservableBoolean(false)

   init {
      // The listener is attached once at construction, so the button stays false until the first
      // edit.
      profileNameField.addListener {
         updateSubmitButtonState()
      }
   }

   private fun updateSubmitButtonState() {
      val isActive = profileNameField.get().isNotEmptyOrNull()

      isNextButtonActive.set(isActive)
   }

   fun onNextSelected() {
      async {
         // A null name ends the coroutine before any Loading state is posted.
         val name = profileNameField.get() ?: return@async

         // postValue is used throughout because it can be called from a background thread.
         _uiState.postValue(UiState.Loading())

         val result = await { createProfile(name) }

         if (result is Result.Success) {
            // The name is cached before Done is posted, so a handler reacting to Done can read it.
            RegistrationSuccessCache.profileName = name

            _uiState.postValue(UiState.Loaded)

            _action.postValue(CreatePageNameAction.Done)
         } else if (result is Result.Failure) {
            handleError(result.error)
         }
      }
   }

   private fun handleError(error: ApiError) {
      // Only ApiError.Unknown posts an Error state; any other subtype posts nothing here.
      when (error) {
         is ApiError.Unknown -> _uiState.postValue(
            UiState.Error(message = error.error)
         )
      }
   }
}
