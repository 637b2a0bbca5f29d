/*
 * Base fragment that inflates the subclass's layoutId via data binding in onCreateView, passes the
 * binding to configureBinding, applies pending bindings at once and returns the root view; unlike
 * the dialog variants it does not change any window soft-input mode.
 */
package com.midetec.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class DataBindingFragment<T : ViewDataBinding>: Fragment(),
    LifecycleObserverFragment {

    private lateinit var binding: T

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // container only supplies layout parameters here; inflation does not attach to it, because
        // the fragment manager adds the returned view.
        binding = bindToLayout(inflater, layoutId, container)
        configureBinding(binding)
        binding.executePendingBindings()

        val rootView = binding.root
        // Swallow clicks on the root view
        rootView.setOnClickListener {}
        return rootView
    }

    abstract val layoutId: Int

    abstract fun configureBinding(binding: T)

    private fun bindToLayout(
        inflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?
    ): T {
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }
}
