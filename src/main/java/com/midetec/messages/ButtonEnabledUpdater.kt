/*
 * Posts the view model's isDataInserted result to _isButtonEnabled, whatever text is passed in.
 */
package com.midetec.messages

internal class ButtonEnabledUpdater(private val viewModel: MessagesThreadViewModel)  {

    operator fun invoke(text: String) {
        viewModel._isButtonEnabled.postValue(viewModel.isDataInserted())

    }
}
