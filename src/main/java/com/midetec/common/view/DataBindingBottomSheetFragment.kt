/*
 * Base bottom sheet that inflates the subclass's layoutId with data binding in onCreateView, lets
 * configureBinding set it up, flushes pending bindings and returns the binding root as the sheet
 * content.
 */
package com.midetec.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class DataBindingBottomSheetFragment<T : ViewDataBinding>: BottomSheetDialogFragment(),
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

        // The dialog window resizes when the soft keyboard opens, so inputs in the sheet stay
        // visible; if dialog is still null at this point the call is skipped.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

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
        // attachToParent is false because the root is returned from onCreateView and the framework
        // attaches it itself.
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }
}
