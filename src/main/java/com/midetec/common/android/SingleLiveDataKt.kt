/*
 * Adds an initial-value factory and get/set helpers to SingleLiveData. Both setters use postValue,
 * so updates arrive asynchronously. set skips values equal to the current value.
 */
@file:JvmName("SingleLiveDataKt")

package com.midetec.common.android

import com.shopify.livedataktx.SingleLiveData

/**
 * Assigns value directly, so it must run on the main thread.
 */
fun <T> SingleLiveData(initialValue: T) = SingleLiveData<T>().also { it.value = initialValue }

fun <T> SingleLiveData<T>.setForced(value: T) {
    this.postValue(value)
}

fun <T> SingleLiveData<T>.set(newValue: T) {
    if (newValue != this.value) {
        this.postValue((newValue))
    }
}

fun <T> SingleLiveData<T>.get(): T? {
    return this.value
}
