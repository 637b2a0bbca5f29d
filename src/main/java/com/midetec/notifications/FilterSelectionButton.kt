package com.midetec.notifications

import android.widget.Button
import androidx.annotation.StringRes

/**
 * The filter button names the section shown and opens the filter choices.
 */
fun Button.configure(@StringRes section: Int, onClick: () -> Unit) {
    setText(section)
    setOnClickListener { onClick() }
}
