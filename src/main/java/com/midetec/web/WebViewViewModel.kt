/*
 * An empty ViewModel that is also a LifecycleObserver; it declares no state and no behavior.
 */
package com.midetec.web

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel(), LifecycleObserver {


}
