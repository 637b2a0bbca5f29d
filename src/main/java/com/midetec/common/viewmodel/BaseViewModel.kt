/*
 * Holds screen state as LiveData starting at Loaded, and delivers one-shot events through a
 * channel read as a flow.
 */
package com.midetec.common.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.midetec.common.view.UiEvent
import com.midetec.common.view.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(),
    LifecycleObserver {

    private val _uiState = MutableLiveData<UiState>(UiState.Loaded)
    val uiState: LiveData<UiState> = _uiState

    private val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    fun updateUiState(uiState: UiState) {
        // postValue lets any thread call this, but several posts made before the main thread runs
        // collapse to the last one.
        _uiState.postValue(uiState)
    }

    fun updateUiEvent(uiEvent: UiEvent): Job {
        return viewModelScope.launch {
            // The channel is unbuffered, so this coroutine suspends until a collector takes the
            // event, and each event reaches only one collector.
            _uiEvent.send(uiEvent)
        }
    }
}
