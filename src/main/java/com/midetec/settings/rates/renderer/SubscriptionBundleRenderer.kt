/*
 * Renders one subscription bundle row in a Renderers-library list. inflate creates the row and
 * stores it as containerView. render then sets the title and wires the delete icon to the
 * listener.
 */
package com.midetec.settings.rates.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.rates.SubscriptionBundleItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_subscription_bundle.view.rowSubsBundleDeleteIcon
import kotlinx.android.synthetic.main.row_subscription_bundle.view.rowSubsBundleTitle

class SubscriptionBundleRenderer(
    private val listener: SubscriptionBundleListener,
) : Renderer<SubscriptionBundleItem>(), LayoutContainer {

    /**
     * Assigned in inflate and read by render; reading it before inflate has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!
            .inflate(R.layout.row_subscription_bundle, parent, false)
            .also { containerView = it }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        containerView.rowSubsBundleTitle.text = content.title
        // The handler reads content when tapped, not when bound, so a reused row reports the
        // bundleId of the item most recently rendered into it.
        containerView.rowSubsBundleDeleteIcon.onClick {
            listener.onDeleteBundle(content.bundleId)
        }
    }

    override fun setUpView(rootView: View?) {
        // do nothing
    }
}
