/*
 * Renders one checkbox option of the delete-account list. render sets the label from the bound
 * Option and reports check-state changes, together with that Option, to
 * DeleteAccountOptionListener.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.DeleteAccountOptionListener
import com.midetec.settings.DeleteAccountViewModel.DeleteAccountItem.Option
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_delete_account_option.view.deleteAccountOptionCheckbox

class DeleteAccountOptionRenderer(
    val listener: DeleteAccountOptionListener,
) : Renderer<Option>(), LayoutContainer {

    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!
            .inflate(R.layout.row_delete_account_option, parent, false)
            .also { containerView = it }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        containerView.deleteAccountOptionCheckbox.text = content.text

        // content is read when the check changes, not when rendered, so the Option passed is
        // whichever item was last bound to this row; checked is the box's new state.
        containerView.deleteAccountOptionCheckbox.onCheckedChanged { _, checked ->
            listener.onItemSelected(content, checked)
        }
    }

    override fun setUpView(rootView: View?) {
        // do nothing
    }
}
