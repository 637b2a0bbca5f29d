/*
 * Renders the footer of the delete-account list, which holds a submit button and a free-text field
 * for another reason. render forwards submit clicks and every text change to
 * DeleteAccountBottomListener. The renderer remembers the watcher it last attached so that the
 * next render can detach it first.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.DeleteAccountBottomListener
import com.midetec.settings.DeleteAccountViewModel.DeleteAccountItem.BottomView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_delete_account_bottom_view.view.deleteAccountSubmitBtn
import kotlinx.android.synthetic.main.row_delete_account_bottom_view.view.deleteAccountTextHint

class DeleteAccountBottomViewRenderer(
    val listener: DeleteAccountBottomListener,
) : Renderer<BottomView>(), LayoutContainer {

    override lateinit var containerView: View

    /**
     * Watcher attached by the most recent render; it stays null until render has run once.
     */
    private var otherReasonWatcher: KoiTextWatcher? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!
            .inflate(R.layout.row_delete_account_bottom_view, parent, false)
            .also { containerView = it }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // Each render sets the submit action again; the listener gets no item data, only the
        // click.
        containerView.deleteAccountSubmitBtn.onClick {
            listener.onDeleteClicked()
        }
        // The previous watcher must be removed before a new one is added. Otherwise each re-render
        // of a reused row would stack another watcher, and every keystroke would reach the
        // listener once per stacked watcher.
        containerView.deleteAccountTextHint.removeTextChangedListener(otherReasonWatcher)
        containerView.deleteAccountTextHint.addTextChangedListener(
            object : KoiTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Sends the whole current text on every change, not just the inserted
                    // characters, so the listener always holds the latest full reason.
                    listener.onOtherReasonText(s.toString())
                }
            }.also { otherReasonWatcher = it }
        )
    }

    override fun setUpView(rootView: View?) {
        // do nothing
    }
}
