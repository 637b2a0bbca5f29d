/*
 * Drives the registration create-page flow: a private state machine decides each step, and the
 * resulting step and a matching fragment action are published through LiveData. The ON_CREATE
 * lifecycle callback must run first, since it starts the machine; next and back selections then
 * advance it. Reaching FINISHED on next marks the user dirty before that step is published.
 */
package com.midetec.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.view.UiState
import com.midetec.login.domain.model.CreatePageAction
import com.midetec.login.domain.model.CreatePageFlowStateMachine
import com.midetec.login.domain.model.CreatePageStep
import com.midetec.user.domain.usecase.SetUserDirty
import kotlin.coroutines.CoroutineContext

class RegistrationCreatePageViewModel(
    override val asyncContext: CoroutineContext,
    private val setUserDirty: SetUserDirty
) : ViewModel(), LifecycleObserver, CoroutineExecutor {
    /**
     * Holds the flow position; it is private, so it changes only through start and nextStep in
     * this class.
     */
    private val stateMachine = CreatePageFlowStateMachine()

    private val uiStateData = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = uiStateData

    private val createPageStepData = MutableLiveData<CreatePageStep>()
    val createPageStep: LiveData<CreatePageStep> get() = createPageStepData

    private val fragmentActionData = MutableLiveData<CreatePageFragmentAction>()
    val fragmentAction: LiveData<CreatePageFragmentAction> get() = fragmentActionData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val step = stateMachine.start()
        // The step is set at once while the action is posted, so step observers see the new value
        // before the Load action arrives.
        createPageStepData.value = step
        fragmentActionData.postValue(CreatePageFragmentAction.Load(step))
    }

    fun onNextSelected() {
        async {
            val step = stateMachine.nextStep(CreatePageAction.GoNext)
            if (step == CreatePageStep.FINISHED) {
                await {
                    setUserDirty()
                }
            }
            fragmentActionData.postValue(CreatePageFragmentAction.Next(step))
            createPageStepData.value = step
        }
    }

    fun onBackSelected() {
        val step = stateMachine.nextStep(CreatePageAction.GoBack)
        fragmentActionData.postValue(CreatePageFragmentAction.Back(step))
        createPageStepData.value = step
    }
}
