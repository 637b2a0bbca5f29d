/*
 * Adds lambda change listeners and value helpers to data-binding observables. Each addListener
 * wraps the lambda in an OnPropertyChangedCallback that rereads the current value on every
 * notification. setForced notifies listeners even when the new value equals the old one.
 */
@file:JvmName("ObservableNullableFieldKt")

package com.midetec.common.android

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

fun <T> ObservableField<T>.getNotNull() = get()!!

fun <T> ObservableField<T>.addListener(listener: (value: T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Throws NullPointerException if the field holds null when notified, so nullable
            // fields should use the ObservableNullableField overload.
            listener(getNotNull())
        }
    })
}

/**
 * A null value stays null and f is not called.
 */
fun <T> ObservableField<T>.map(f: (T) -> T) = set(get()?.let(f))

fun <T> ObservableNullableField<T>.setForced(value: T) {
    val didNotChange = (get() == value)
    set(value)
    // set skips notification for an equal value, so this fires listeners anyway; for example,
    // setting "a" over "a" still notifies.
    if (didNotChange) notifyChange()
}

fun <T> ObservableNullableField<T>.addListener(listener: (value: T?) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            listener(get())
        }
    })
}

fun ObservableBoolean.addListener(listener: (value: Boolean) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            listener(get())
        }
    })
}

fun ObservableBoolean.setForced(value: Boolean) {
    val didNotChange = (get() == value)
    set(value)
    if (didNotChange) notifyChange()
}

fun ObservableInt.addListener(listener: (value: Int) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            listener(get())
        }
    })
}
