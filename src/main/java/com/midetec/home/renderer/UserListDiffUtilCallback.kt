/*
 * Matches UserListItem rows by id, and counts a matched row as unchanged only when old and new
 * compare equal with ==.
 */
package com.midetec.home.renderer

import androidx.recyclerview.widget.DiffUtil

class UserListDiffUtilCallback : DiffUtil.ItemCallback<UserListItem>() {
    override fun areItemsTheSame(oldItem: UserListItem, newItem: UserListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserListItem, newItem: UserListItem): Boolean {
        return oldItem == newItem
    }
}
