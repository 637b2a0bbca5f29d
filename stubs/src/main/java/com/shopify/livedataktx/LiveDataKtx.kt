// Stand-in for Shopify's livedata-ktx (com.shopify.livedataktx, not served here): nonNull() passes on only the
// values that are not null; observe takes a Kotlin lambda.
package com.shopify.livedataktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class NonNullLiveData<T> : MediatorLiveData<T>()

fun <T> LiveData<T>.nonNull(): NonNullLiveData<T> {
    val result = NonNullLiveData<T>()
    result.addSource(this) { if (it != null) result.value = it }
    return result
}

fun <T> NonNullLiveData<T>.observe(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    observe(owner, Observer<T> { observer(it) })
}
