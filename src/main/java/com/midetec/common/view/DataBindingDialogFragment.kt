/*
 * Base dialog fragment with the same binding flow: onCreateView asks the dialog window to resize
 * for the soft keyboard, inflates layoutId without attaching it, calls configureBinding, flushes
 * pending bindings once and returns the binding root.
 */
package com.midetec.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class DataBindingDialogFragment<T : ViewDataBinding>: DialogFragment(),
    LifecycleObserverFragment {

    /**
     * Set only in onCreateView; subclasses reach the binding through the configureBinding
     * argument, since this field is private.
     */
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

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding = bindToLayout(inflater, layoutId, container)
        configureBinding(binding)
        // Forces binding expressions to apply now, so the view is fully populated before it is
        // returned.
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
