/*
 * Renders the header of the delete-account list. Its title link runs the onContactSupport callback
 * given at construction, and the bound TopView content is never read.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.DeleteAccountViewModel.DeleteAccountItem.TopView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_delete_account_top_view.view.deleteAccountTitleLink

/**
 * The contact-support action is a plain function, so the owner can pass a lambda or method
 * reference instead of implementing a listener interface.
 */
class DeleteAccountTopViewRenderer(
    private val onContactSupport: () -> Unit,
) : Renderer<TopView>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!
            .inflate(R.layout.row_delete_account_top_view, parent, false)
            .also { containerView = it }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // The click action is set again on every render and runs the same callback whichever item
        // is bound.
        containerView.deleteAccountTitleLink.onClick {
            onContactSupport.invoke()
        }
    }

    override fun setUpView(rootView: View?) {
        // do nothing
    }
}
