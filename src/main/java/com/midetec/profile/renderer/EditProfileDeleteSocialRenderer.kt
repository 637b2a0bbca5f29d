/*
 * Renders the delete-button row of the social edit list and reports taps to the shared listener.
 * Inflation stores the row view in containerView, which render then reads.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import kotlinx.android.extensions.LayoutContainer

class EditProfileDeleteSocialRenderer(
    private val listener: EditProfileSocialListener
) : Renderer<EditProfileSocialItem.DeleteButton>(), LayoutContainer {

    override lateinit var containerView: View

    /**
     * The non-null assertion throws if the framework passes no inflater.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.row_social_delete, parent, false).also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    /**
     * Each bind sets a new click listener, replacing the one from the item this view last showed.
     * The callback carries no item because the delete row has no data.
     */
    override fun render() {
        containerView.findViewById<Button>(R.id.rowSocialDeleteBtn).onClick {
            listener.onFollowersDeleteButtonSelected()
        }
    }
}
