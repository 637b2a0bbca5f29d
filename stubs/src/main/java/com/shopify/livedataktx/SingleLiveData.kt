// Stand-in for livedata-ktx's SingleLiveData (com.shopify.livedataktx, not served here): the app only stores
// and reads a value in it, as in a MutableLiveData.
package com.shopify.livedataktx

import androidx.lifecycle.MutableLiveData

class SingleLiveData<T> : MutableLiveData<T>()
