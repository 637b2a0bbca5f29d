/*
 * Binds paged user list items to row_user_list rows, compared by UserListDiffUtilCallback. Each
 * bind fills the name, a subscriber or follower label, the avatar and a tap handler that passes
 * the item to onItemSelected.
 */
package com.midetec.home.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.home.UserListType

class UserListAdapter(
    private val context: Context,
    private val glide: RequestManager,
    val onItemSelected: (UserListItem) -> Unit
) : PagedListAdapter<UserListItem, UserListViewHolder>(UserListDiffUtilCallback()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserListViewHolder {
    return UserListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_user_list, parent, false))
  }

  override fun onBindViewHolder(holder: UserListViewHolder, position: Int) {
    // A null item, such as one not loaded yet, leaves the row unbound.
    val item = getItem(position) ?: return
    holder.itemView.findViewById<TextView>(R.id.rowUserName).text = item.name
    // The label text is set even when the branch below hides it.
    holder.itemView.findViewById<TextView>(R.id.rowUserListState).text = when (item.type) {
      UserListType.SUBSCRIBER -> context.getString(R.string.subscriber)
      UserListType.FOLLOWER -> context.getString(R.string.follower)
    }

    // The message icon and the state label are exclusive; both are set on every bind because rows
    // are recycled.
    if (item.showMessageIcon) {
      holder.itemView.findViewById<ImageView>(R.id.rowUserListMessageIcon).visibility = View.VISIBLE
      holder.itemView.findViewById<TextView>(R.id.rowUserListState).visibility = View.GONE
    } else {
      holder.itemView.findViewById<ImageView>(R.id.rowUserListMessageIcon).visibility = View.GONE
      holder.itemView.findViewById<TextView>(R.id.rowUserListState).visibility = View.VISIBLE
    }

    // Every user gets the same bundled avatar, cropped to a circle.
    glide.load(R.drawable.user_avatar)
        .apply(RequestOptions().circleCrop())
        .into(holder.itemView.findViewById<ImageView>(R.id.rowUserIcon))

    // The listener is set again on each bind so a tap reports the item bound now.
    holder.itemView.findViewById<ConstraintLayout>(R.id.rowUserList).onClick { onItemSelected(item) }
  }
}
