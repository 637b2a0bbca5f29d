// Stand-in for koi's view and activity extensions (com.mcxiaoke.koi.ext, not served here): listener setters
// taking Kotlin lambdas.
package com.mcxiaoke.koi.ext

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment

fun View.onClick(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
}

fun View.onFocusChange(listener: (View, Boolean) -> Unit) {
    setOnFocusChangeListener { view, hasFocus -> listener(view, hasFocus) }
}

fun CompoundButton.onCheckedChanged(listener: (CompoundButton, Boolean) -> Unit) {
    setOnCheckedChangeListener { button, isChecked -> listener(button, isChecked) }
}

fun Activity.getActivity(): Activity = this

/** Finishes the activity that hosts this fragment. */
fun Fragment.finish() {
    activity?.finish()
}
