package com.midetec.valnorel

// Marks the user as dirty when the line test is selected.
class UserDirtyNotifier(private val viewModel: VoipCallSetupViewModel) {
    suspend operator fun invoke() {
        // Returns nothing; the caller gets no status back from setUserDirty.
        viewModel.setUserDirty.invoke()
    }
}
