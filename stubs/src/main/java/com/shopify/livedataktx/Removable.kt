// Stand-in for livedata-ktx's Removable (com.shopify.livedataktx, not served here): wraps the observer that
// the caller registers on liveData; the app only reads observer back.
package com.shopify.livedataktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class Removable<T>(@Suppress("UNUSED_PARAMETER") liveData: LiveData<T>, val observer: Observer<T>) {
    constructor(liveData: LiveData<T>, onChanged: (T?) -> Unit) : this(liveData, Observer<T> { onChanged(it) })
}
