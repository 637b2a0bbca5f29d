package com.midetec.messages

internal class ButtonEnabledUpdater(private val viewModel: MessagesThreadViewModel)  {

    operator fun invoke(text: String) {
        // Enablement follows isDataInserted. postValue allows calling from a background thread.
        viewModel.isButtonEnabled.postValue(viewModel.isDataInserted)

    }
}
