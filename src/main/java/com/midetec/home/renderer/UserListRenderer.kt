/*
 * Binds a UserListItem to the row_user_list layout for the Renderers library. inflate creates the
 * row and stores it as containerView, hookListeners wires a click that hands the current content
 * to onItemSelected, and render fills in the name, state label, icon visibility and avatar.
 * containerView is lateinit, so inflate must run before hookListeners or render touch it.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.UserListType
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_user_list.view.*

class UserListRenderer(
    val glide: RequestManager,
    val onItemSelected: ((user: UserListItem) -> Unit)
) : Renderer<UserListItem>(), LayoutContainer {
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.row_user_list, parent, false).apply { containerView = this }

    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {
        containerView.rowUserList.onClick {
            // content is read when the click happens, so a reused row reports the item it last
            // rendered.
            onItemSelected.invoke(content)
        }
    }

    override lateinit var containerView: View

    override fun render() {
        containerView.rowUserName.text = content.name
        val stateText = when(content.type) {
            UserListType.SUBSCRIBER -> context.getString(R.string.subscriber)
            UserListType.FOLLOWER -> context.getString(R.string.follower)
        }
        containerView.rowUserListState.text = stateText
        // The message icon and the state label are never both visible; one is VISIBLE and the
        // other GONE.
        if(content.showMessageIcon){
            containerView.rowUserListMessageIcon.visibility = View.VISIBLE
            containerView.rowUserListState.visibility = View.GONE
        } else {
            containerView.rowUserListMessageIcon.visibility = View.GONE
            containerView.rowUserListState.visibility = View.VISIBLE
        }
        // Every row loads the same bundled avatar drawable, circle-cropped.
        glide.load(R.drawable.user_avatar)
            .apply(RequestOptions().circleCrop())
            .into(containerView.rowUserIcon)
    }
}
